// Stand-in for the "IU" ad SDK's VAS screen (not in this tree; it subscribes the user to the service that a VAS ad
// offers through the SDK's server, which is not rebuilt): it holds the ad and its analytics row, closes without a
// subscription, and its action task ends the screen with the action's result.
package dorlaza.iu.com.amlibrary.vas;

import android.app.Activity;
import android.os.Bundle;

import app.ads.action.AdActionHandler;
import dorlaza.iu.com.amlibrary.data.Ad;
import dorlaza.iu.com.amlibrary.data.AdAnalytics;

public class VasControllerActivity extends Activity {
    public Ad ad;
    public AdAnalytics adAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }

    /** Ends the screen: RESULT_OK when the ad's action succeeded, RESULT_CANCELED otherwise. */
    public class ActionTask {
        public AdActionHandler.ActionResult status;

        public void execute(Ad ad) {
            setResult(status == AdActionHandler.ActionResult.SUCCESS ? RESULT_OK : RESULT_CANCELED);
            finish();
        }
    }
}
