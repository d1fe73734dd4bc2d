/*
 * Calls ActivityHooks and RUMApplicationHook around the lifecycle and back-press callbacks of an
 * AppCompatActivity base class. onCreate, onStart and onResume run a hook, then the super call
 * through a private HP_WRAP_ method, then an end hook. onStop and onPause notify
 * RUMApplicationHook before calling super, and onBackPressed brackets super with begin and end
 * hooks.
 */
package android.support.v7.app;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;

import com.hp.rum.mobile.hooks.application.RUMApplicationHook;
import com.hp.rum.mobile.hooks.uihooks.ActivityHooks;

@Deprecated
public class ActionBarActivity extends AppCompatActivity {
    public ActionBarActivity() {
    }

    protected void onStart() {
        ActivityHooks.onActivityOnStartStartHook(this);
        this.HP_WRAP_onStart();
        ActivityHooks.onActivityOnStartEndHook(this);
    }

    /**
     * Keeps the super call in its own method so the start and end hooks run strictly before and
     * after the framework's onStart work.
     */
    private void HP_WRAP_onStart() {
        super.onStart();
    }

    protected void onStop() {
        RUMApplicationHook.onActivityStopped(this);
        super.onStop();
    }

    protected void onCreate(Bundle savedInstanceState) {
        ActivityHooks.onActivityOnCreateStartHook(this);
        this.HP_WRAP_onCreate(savedInstanceState);
        ActivityHooks.onActivityOnCreateEndHook(this);
    }

    private void HP_WRAP_onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void onResume() {
        RUMApplicationHook.onActivityResumed(this);
        this.HP_WRAP_onResume();
        ActivityHooks.onActivityResumeEndHook(this);
    }

    private void HP_WRAP_onResume() {
        super.onResume();
    }

    protected void onPause() {
        RUMApplicationHook.onActivityPaused(this);
        super.onPause();
    }

    public void onBackPressed() {
        ActivityHooks.onBackPressedBeginHook(this);
        super.onBackPressed();
        ActivityHooks.onBackPressedEndHook();
    }
}
