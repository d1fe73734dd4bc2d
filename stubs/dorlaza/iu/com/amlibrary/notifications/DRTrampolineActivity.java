// Stand-in for the "IU" ad SDK's trampoline screen (not in this tree), which an ad notification's tap opens to hand
// the ad on to the ad screen: the ad dispatcher's stand-in serves no ads, so it only closes.
package dorlaza.iu.com.amlibrary.notifications;

import android.app.Activity;
import android.os.Bundle;

public class DRTrampolineActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
