// Stand-in for the "IU" ad SDK's VAS subscription screen (not in this tree; it subscribes the user to the service
// that a VAS ad offers through the SDK's server): the server is not there, so it closes without a subscription.
package dorlaza.iu.com.amlibrary.vas;

import android.app.Activity;
import android.os.Bundle;

public class VasControllerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
