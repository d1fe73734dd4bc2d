/*
 * Gson holder that reads the "promotions" JSON array into a list of ActiveServiceRestObject; the
 * list stays null when the key is absent.
 */
package com.accenture.valrobex.UnitedArch.model.ro.activeservice;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActiveServiceResponseRestObject {

    @SerializedName("promotions")
    private List<ActiveServiceRestObject> activeServiceRestObjects;

    public List<ActiveServiceRestObject> getActiveServiceRestObjects() {
        return activeServiceRestObjects;
    }

    public void setActiveServiceRestObjects(List<ActiveServiceRestObject> activeServiceRestObjects) {
        this.activeServiceRestObjects = activeServiceRestObjects;
    }
}
