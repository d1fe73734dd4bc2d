/*
 * Resolver the factory creates for the "DropDownList" control type; generateUserAction always
 * returns null, so no user action results.
 */
package com.hp.rum.mobile.naming.resolvers;

import com.hp.rum.mobile.useractions.dataobjects.UserAction;

public class DropdownInfoResolver extends ControlInfoResolver {
    public DropdownInfoResolver(String controlType, Object context, Object controlObject) {
        super(controlType, context, controlObject);
    }

    @Override
    public UserAction generateUserAction() {
       return null;
    }
}
