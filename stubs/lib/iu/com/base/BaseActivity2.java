// Stand-in for the "IU" ad SDK's base activity (lib.iu.com.base, not in this tree) that its ad screens extend: a plain
// AppCompatActivity.
package lib.iu.com.base;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity2 extends AppCompatActivity {
}
