/*
 * Keeps the DataMyPackages collection it is given plus an ArrayList copy for indexed access; a
 * null collection leaves packages null but packageList empty, and the getter recreates an empty
 * list if the public field was set to null.
 */
package com.accenture.meutim.dto;

import com.accenture.meutim.model.datamy.DataMyPackages;

import java.util.ArrayList;
import java.util.Collection;

public class DataMyDTO {

    public Collection<DataMyPackages> packages;

    public ArrayList<DataMyPackages> packageList;

    public DataMyDTO(Collection<DataMyPackages> packges){
        this.packages = packges;

        if(this.packages != null)
            this.packageList = new ArrayList<>(this.packages);
        else
            packageList = new ArrayList<>();
    }

    public ArrayList<DataMyPackages> getPackageList() {
        if (packageList == null) {
            packageList = new ArrayList<>();
        }

        return packageList;
    }
}
