// Stand-in for the compliance (consent) screen of the "IU" ad SDK (dorlaza amlibrary), which is not in this tree:
// the host app's screen extends it and shows its own layout.
package dorlaza.iu.com.amlibrary.activities;

import android.app.Activity;

public class DRComplianceActivity extends Activity {
}
