/*
 * Checks whether a class carries an HPClassMarker annotation whose classType equals the given
 * string. It returns false when the annotation is missing, the values differ, or reading the
 * annotation throws.
 */
package com.hp.rum.mobile.markers;

import com.hp.rum.mobile.utils.RLog;

/**
 * Resolve marked classes types by marker annotation.
 */
public class HPClassMarkerResolver {

    public static boolean isClassOfType(Class cls, final String checkedClassType){
        boolean classIsOfCheckType = false;

        try {
            // A null cls throws here; the catch logs it and the result stays false.
            HPClassMarker classTypeAnnotation = (HPClassMarker)cls.getAnnotation(HPClassMarker.class);

            if(classTypeAnnotation != null){
                String retrievedClassType = classTypeAnnotation.classType();
                classIsOfCheckType = retrievedClassType.equals(checkedClassType);
            }
        }
        catch (Exception ex){
            RLog.log('d', "Failed to retrieve annotation class type based on HPClassMarker annotation");
        }

        return classIsOfCheckType;
    }
}
