/*
 * Looks up a string property of a named module in the loaded config, returning "" when the module
 * is missing, inactive or lacks the property.
 */
package app.setup;

import android.content.Context;

import com.accenture.valrobex.model.appSetup.Module;

import app.balancehistory.ConfigManager;

public class ModuleSettings {
    /**
     * Overwritten on every getModuleProperty call and shared by all callers.
     */
    public static Module currentModule;

    public static String getModuleProperty(Context context,String moduleName,String propertyName){
        currentModule = ConfigManager.getInstance(context).getConfig2().getModuleByName(moduleName);
        if(isModuleActive(currentModule)){
            String aux = currentModule.getPropertiesMap().get(propertyName);
            if(aux != null) {
                return aux;
            }
        }
            return "";
    }



    public static boolean isModuleActive(Module module){
        return (module != null) && module.isActive();
    }
}
