/*
 * Combines two user actions by copying naming fields from the newer one into the one that is kept.
 * The hook names that produced each action decide which fields move. Every if tests a distinct
 * pair of names, and no block changes those names, so at most one block runs; any other pair
 * leaves the kept action unchanged apart from the log line.
 */
package com.hp.rum.mobile.useractions;

import com.hp.rum.mobile.useractions.dataobjects.UserAction;
import com.hp.rum.mobile.utils.RLog;

public class UserActionMerger {


    /**
     * Copies naming details from the new user action into the current one,
     * depending on which hooks created the two user actions.
     *
     * @param currentUserAction the user action that is kept
     * @param newUserAction     the user action merged into it
     */
    public void merge(UserAction currentUserAction, UserAction newUserAction) {

        // Both arguments are dereferenced here before any check, and the current action's invoking
        // function name must be non-null because equals is called on it directly.
        RLog.log('d', "Merging UA: %s with UA:%s",currentUserAction.toShortString(),newUserAction.toShortString());

        // An item click followed by a focus change takes only the control name and id of the
        // focused item.
        if(currentUserAction.getOriginalInvokingFunctionName().equals("onItemClickStartHook") &&
                newUserAction.getOriginalInvokingFunctionName().equals("onFocusChangeHook")) {
            currentUserAction.setControlName(newUserAction.getControlName());
            currentUserAction.setControlId(newUserAction.getControlId());
        }

        // For repeated hooks of the same kind (adapter, child transformation, navigation, tab),
        // the later event's control name and id replace the earlier one's.
        if(currentUserAction.getOriginalInvokingFunctionName().equals("getViewAdapterHook") &&
                newUserAction.getOriginalInvokingFunctionName().equals("getViewAdapterHook")) {
            currentUserAction.setControlName(newUserAction.getControlName());
            currentUserAction.setControlId(newUserAction.getControlId());
        }

        if(currentUserAction.getOriginalInvokingFunctionName().equals("getChildStaticTransformationHook") &&
                newUserAction.getOriginalInvokingFunctionName().equals("getChildStaticTransformationHook")) {
            currentUserAction.setControlName(newUserAction.getControlName());
            currentUserAction.setControlId(newUserAction.getControlId());
        }

        // Navigation selections also carry over the context type, which the adapter and
        // transformation pairs leave alone.
        if(currentUserAction.getOriginalInvokingFunctionName().equals("onNavigationItemSelectedHook") &&
                newUserAction.getOriginalInvokingFunctionName().equals("onNavigationItemSelectedHook")) {
            currentUserAction.setControlName(newUserAction.getControlName());
            currentUserAction.setContextType(newUserAction.getContextType());
            currentUserAction.setControlId(newUserAction.getControlId());
        }

        // A menu selection followed by an options item takes only the control name and id, unlike
        // the item-click case below, which also copies the context and gesture fields.
        if(currentUserAction.getOriginalInvokingFunctionName().equals("onMenuItemSelectedHook") &&
                newUserAction.getOriginalInvokingFunctionName().equals("onOptionsItemSelectedHook")) {
            currentUserAction.setControlName(newUserAction.getControlName());
            currentUserAction.setControlId(newUserAction.getControlId());
        }

        // An item click followed by an options item takes all of the new action's naming: control
        // name and id, context name and type, control type and gesture properties.
        if(currentUserAction.getOriginalInvokingFunctionName().equals("onItemClickStartHook") &&
                newUserAction.getOriginalInvokingFunctionName().equals("onOptionsItemSelectedHook")) {
            currentUserAction.setControlName(newUserAction.getControlName());
            currentUserAction.setControlId(newUserAction.getControlId());
            currentUserAction.setContextName(newUserAction.getContextName());
            currentUserAction.setContextType(newUserAction.getContextType());
            currentUserAction.setControlType(newUserAction.getControlType());
            currentUserAction.setGestureProps(newUserAction.getGestureProps());
        }

        // Only a control name starting with ImageButton, for example "ImageButton3", is replaced
        // along with the id; a name such as "Save" stays, while the context and gesture fields are
        // copied in either case.
        if(currentUserAction.getOriginalInvokingFunctionName().equals("onClickHook") &&
                newUserAction.getOriginalInvokingFunctionName().equals("onOptionsItemSelectedHook")) {
            // only a generic image button name is replaced by the new control
            if(currentUserAction.getControlName().startsWith("ImageButton")) {
                currentUserAction.setControlName(newUserAction.getControlName());
                currentUserAction.setControlId(newUserAction.getControlId());
            }
            currentUserAction.setContextName(newUserAction.getContextName());
            currentUserAction.setContextType(newUserAction.getContextType());
            currentUserAction.setControlType(newUserAction.getControlType());
            currentUserAction.setGestureProps(newUserAction.getGestureProps());
        }

        // Two menu selections in a row keep the first control and take only the later context
        // name.
        if(currentUserAction.getOriginalInvokingFunctionName().equals("onMenuItemSelectedHook") &&
                newUserAction.getOriginalInvokingFunctionName().equals("onMenuItemSelectedHook")) {
            currentUserAction.setContextName(newUserAction.getContextName());
        }

        // the control name is taken from the menu item selected after the options menu
        if(currentUserAction.getOriginalInvokingFunctionName().equals("onOptionsItemSelectedHook") &&
                newUserAction.getOriginalInvokingFunctionName().equals("onMenuItemSelectedHook")) {
            // Only the control name moves here; the kept action's control id stays as it was.
            currentUserAction.setControlName(newUserAction.getControlName());
        }

        // Tab selections are the only pair that copies the context id, so the merged action
        // carries the later tab's context id as well as its name and type.
        if(currentUserAction.getOriginalInvokingFunctionName().equals("onTabSelectedHook") &&
                newUserAction.getOriginalInvokingFunctionName().equals("onTabSelectedHook")) {
            currentUserAction.setControlName(newUserAction.getControlName());
            currentUserAction.setContextName(newUserAction.getContextName());
            currentUserAction.setContextId(newUserAction.getContextId());
            currentUserAction.setContextType(newUserAction.getContextType());
            currentUserAction.setControlId(newUserAction.getControlId());
        }

    }

}
