/*
 * Resolver the factory creates for the "Application" control type; its generateUserAction always
 * returns null, so it yields no user action.
 */
package com.hp.rum.mobile.naming.resolvers;

import com.hp.rum.mobile.useractions.dataobjects.UserAction;

public class AppVisibleInfoReolver extends ControlInfoResolver{
    public AppVisibleInfoReolver(String controlType, Object context, Object controlObject) {
        super(controlType, context, controlObject);
    }

    @Override
    public UserAction generateUserAction() {
        return null;
    }
}
