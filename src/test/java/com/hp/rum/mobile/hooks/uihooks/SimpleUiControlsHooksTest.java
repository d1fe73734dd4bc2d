package com.hp.rum.mobile.hooks.uihooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;

import com.hp.rum.mobile.hooks.UAHookHelpers;
import com.hp.rum.mobile.useractions.UserActionsManager;
import com.hp.rum.mobile.useractions.dataobjects.UserAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SimpleUiControlsHooksTest {

    private Button showMoreButton(final boolean endsAction) {
        ActivityController<ActionBarActivity> controller = Robolectric.buildActivity(ActionBarActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        ActionBarActivity activity = controller.create().start().postCreate(null).resume().visible().get();
        Button button = new Button(activity);
        button.setText("Show more");
        activity.setContentView(button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleUiControlsHooks.onClickHook(this, v);
                if (endsAction)
                    UAHookHelpers.onUserActionEndHook();
            }
        });
        return button;
    }

    @Test
    public void tapOnInstrumentedListenerBeginsUserAction() {
        showMoreButton(false).performClick();

        UserAction action = UserActionsManager.getInstance().getCurrentActiveUserAction();
        assertNotNull(action);
        assertEquals("Tap", action.getGestureName());
        assertEquals("Show more", action.getControlName());
    }

    @Test
    public void endHookClosesTheUserAction() {
        showMoreButton(true).performClick();

        assertFalse(UserActionsManager.getInstance().isUserActionInProcess());
        assertEquals("Show more", UserActionsManager.getInstance().getLastActiveUserAction().getControlName());
    }
}
