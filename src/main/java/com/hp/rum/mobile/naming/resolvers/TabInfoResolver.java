/*
 * Builds a tab user action through the shared getMessage helper, using id -1, empty names and no
 * flags rather than values read from the control object.
 */
package com.hp.rum.mobile.naming.resolvers;

import android.view.View;
import android.widget.TabHost;

import com.hp.rum.mobile.hooks.uihooks.TabInfo;
import com.hp.rum.mobile.useractions.dataobjects.UserAction;
import com.hp.rum.mobile.utils.RLog;

public class TabInfoResolver extends ControlInfoResolver {

    public TabInfoResolver(String controlType, Object context, Object controlObject) {
        super(controlType, context, controlObject);
    }

    @Override
    public UserAction generateUserAction() {

        long msgID = -1;
        String controlName = "";
        String gestureProperties = "";
        String hashCode = "";
        String contextName = "";
        String contextType = "";
        String contextId = "";
        int moreType = -1;

        UserAction message;

        // The final instanceof Object check holds for any non-null object, so the warning branch
        // is reached only when the control object is null.
        if (mControlObject instanceof TabInfo || mControlObject instanceof TabHost || mControlObject instanceof View || mControlObject instanceof Object) {
            // An empty hash code passes the "exception" check, so the control id becomes an empty
            // string; moreType -1 leaves the flags unset.
            message = getMessage(msgID, controlName, gestureProperties, mControlType, hashCode, contextName, contextType, contextId, moreType);
        } else {
            RLog.log('w', "Cant extract control info for type %s. Received %s", mControlType, mControlObject == null ? null : mControlObject.getClass().getCanonicalName());
            message = null;
        }

        return message;

    }
}
