/*
 * Status values numbered 0 to 5, with a lookup from the number back to the constant.
 */
package com.hp.rum.mobile.utils;

public enum  FeatureStatus {
    UNINITIALIZED(0),
    ACTIVATED(1),
    DISABLED(2),    
    ERROR(3),
    WARN(4),
    DEBUG(5);

    private FeatureStatus(int index){
        this.index = index;
    }
    private int index;

    public int getIndex(){
        return index;
    }

    /**
     * Numbers outside 0–5, e.g. -1 or 6, map to DISABLED rather than null.
     */
    public static FeatureStatus getStatus(int status){
        FeatureStatus retVal = null;
        switch(status){
            case 0:
                retVal  = UNINITIALIZED;
                break;
            case 1:
                retVal  = ACTIVATED;
                break;
            case 2:
                retVal  = DISABLED;
                break;
            case 3:
                retVal  = ERROR;
                break;
            case 4:
                retVal  = WARN;
                break;
            case 5:
                retVal  = DEBUG;
                break;
            default:
                retVal = DISABLED;
        }
        return retVal;
    }
}
