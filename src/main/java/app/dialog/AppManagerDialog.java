/*
 * Base fragment that, when readArguments() is called, takes an AppSession stored under
 * "BLAppManager" into appManager2; loadContent and bindViews do nothing here.
 */
package app.dialog;

import android.os.Bundle;

import app.business.AppSession;

public class AppManagerDialog extends BaseFragment {

    protected AppSession appManager2;

    /**
     * appManager2 is left unchanged when arguments are missing or hold another type.
     */
    public void readArguments() {

        Bundle args = getArguments();
        if (args != null){
            if(args.getSerializable("BLAppManager") != null) {
                if (args.getSerializable("BLAppManager") instanceof AppSession) {
                    this.appManager2 = (AppSession) args.getSerializable("BLAppManager");
                }
            }
        }
    }

    @Override
    public void loadContent() {

    }

    @Override
    public void bindViews() {

    }
}
