package legacyscreens.legacy;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import br.com.timbrasil.valrobex.R;

import com.accenture.meutim.fragments.AuthenticationErrorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The login's error page tells a network failure apart from a refused sign-in, also after the screen is rebuilt. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationErrorScreenTest {

    private static AuthenticationErrorFragment show(boolean network) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AuthenticationErrorFragment fragment = AuthenticationErrorFragment.newInstance(network);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void networkFailureAndRefusedSignInShowTheirOwnTexts() {
        AuthenticationErrorFragment network = show(true);
        assertEquals(network.getString(R.string.no_connection_title), network.tvTitle.getText().toString());
        assertEquals(network.getString(R.string.no_connection_body), network.tvSubtitle.getText().toString());
        TextView toolbarTitle = network.toolbar.findViewById(R.id.toolbar_title);
        assertEquals(network.getString(R.string.title_authentication_error), toolbarTitle.getText().toString());

        AuthenticationErrorFragment refused = show(false);
        assertEquals(refused.getString(R.string.subtitle_authentication_error), refused.tvTitle.getText().toString());
        assertEquals(refused.getString(R.string.authentication_error_message), refused.tvSubtitle.getText().toString());
    }

    @Test
    public void aNetworkFailureKeepsItsTextsWhenTheScreenIsRebuilt() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, AuthenticationErrorFragment.newInstance(true), "autenticationError").commitNow();
        // the screen turns: the system rebuilds it and the page
        controller.recreate();
        AuthenticationErrorFragment network = (AuthenticationErrorFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag("autenticationError");
        assertEquals(network.getString(R.string.no_connection_title), network.tvTitle.getText().toString());
        assertEquals(network.getString(R.string.no_connection_body), network.tvSubtitle.getText().toString());
    }
}
