// Stand-in for the "IU" ad SDK's VAS screen (not in this tree; the SDK's ad server that fills it is not rebuilt): it
// holds the ad and its analytics row, and its action task ends the screen with the action's result.
package dorlaza.iu.com.amlibrary.vas;

import android.app.Activity;

import app.ads.action.AdActionHandler;
import dorlaza.iu.com.amlibrary.data.Ad;
import dorlaza.iu.com.amlibrary.data.AdAnalytics;

public class VasControllerActivity extends Activity {
    public Ad ad;
    public AdAnalytics adAnalytics;

    /** Ends the screen: RESULT_OK when the ad's action succeeded, RESULT_CANCELED otherwise. */
    public class ActionTask {
        public AdActionHandler.ActionResult status;

        public void execute(Ad ad) {
            setResult(status == AdActionHandler.ActionResult.SUCCESS ? RESULT_OK : RESULT_CANCELED);
            finish();
        }
    }
}
