package com.accenture.meutim.UnitedArch.presenterlayer.po;

/** An active promotion of the customer as the services section shows it: its name. */
public class PromotionPo {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
