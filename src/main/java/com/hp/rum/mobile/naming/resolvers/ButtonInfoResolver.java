/*
 * Resolver the factory creates for the "button" control type; generateUserAction always returns
 * null, so no user action results.
 */
package com.hp.rum.mobile.naming.resolvers;

import com.hp.rum.mobile.useractions.dataobjects.UserAction;

public class ButtonInfoResolver extends ControlInfoResolver{

    public ButtonInfoResolver(String controlType, Object context, Object controlObject) {
        super(controlType, context, controlObject);
    }

    @Override
    public UserAction generateUserAction() {
        return null;
    }
}
