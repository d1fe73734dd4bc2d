/*
 * Holds a hook name, a callback name and the hook's arguments for ClassificationHook. The
 * three-argument-name constructor joins the callback as "class.function", or uses the class alone
 * when the function is null. The other constructor takes the callback name as given.
 */
package com.hp.rum.mobile.hooks;

import java.util.List;

public class ClassificationObjects {

    public String hookName = null;
    public String callBackName = null;
    public List<Object> argList = null;

    public ClassificationObjects(String hName, String cbClass, String cbFunction, List aList) {
        hookName = hName;

        if (cbFunction != null) {
            callBackName = cbClass + "." + cbFunction;
        } else {
            callBackName = cbClass;
        }

        argList = aList;
    }

    public ClassificationObjects(String hName, String cbName, List aList) {
        hookName = hName;
        callBackName = cbName;
        argList = aList;
    }
}
