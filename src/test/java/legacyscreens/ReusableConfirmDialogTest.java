package legacyscreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.accenture.meutim.fragments.ReusableConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.timbrasil.valrobex.R;

/** The legacy confirm dialog: shows its title and message over the blurred screen and answers its target fragment. */
@RunWith(RobolectricTestRunner.class)
public class ReusableConfirmDialogTest {

    public static class Host extends Fragment implements ReusableConfirmDialog.ConfirmCallback {
        int confirmed;
        int cancelled;

        @Override
        public void onConfirm() {
            confirmed++;
        }

        @Override
        public void onCancel() {
            cancelled++;
        }
    }

    private ReusableConfirmDialog show(FragmentActivity activity, Host host) {
        ReusableConfirmDialog dialog = new ReusableConfirmDialog();
        Bundle args = new Bundle();
        args.putString("title", "Sair");
        args.putString("message", "Deseja sair?<br>Os dados serão perdidos");
        dialog.setArguments(args);
        dialog.backgroundActivity = activity;
        dialog.setTargetFragment(host, 0);
        dialog.show(activity.getSupportFragmentManager(), "confirm");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void confirmAnswersTheTargetAndCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();

        ReusableConfirmDialog fragment = show(activity, host);
        Dialog dialog = fragment.getDialog();
        assertEquals("Sair", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertTrue(dialog.findViewById(R.id.rl_dialog_father).getBackground() instanceof BitmapDrawable);

        fragment.btYes.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, host.confirmed);
        assertEquals(0, host.cancelled);
        assertTrue(fragment.getDialog() == null || !fragment.getDialog().isShowing());
    }

    @Test
    public void cancelAnswersTheTarget() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();

        ReusableConfirmDialog fragment = show(activity, host);
        fragment.btCancel.performClick();
        assertEquals(1, host.cancelled);
        assertEquals(0, host.confirmed);
    }
}
