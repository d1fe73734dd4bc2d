package com.valrobex.model.profile.entity;

/**
 * The stored line's customer as the legacy home profile card reads it: whether the line opted in
 * to a promotion (then the card shows the line's own plan) and that plan. Written from its caller
 * (com.accenture.meutim.adapters.holders.ProfileViewHolder); made by ProfileMapper.map.
 */
public class CustomerInfo {

    private final boolean optedIn;
    private final Plan plan;

    public CustomerInfo(boolean optedIn, Plan plan) {
        this.optedIn = optedIn;
        this.plan = plan;
    }

    public boolean isOptedIn() {
        return optedIn;
    }

    /** The line's plan; null when the stored line names none. */
    public Plan getPlan() {
        return plan;
    }

    /** A plan as the card shows it: its name. */
    public static class Plan {

        private final String name;

        public Plan(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
