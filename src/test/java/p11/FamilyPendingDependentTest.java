package p11;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.family.pending.PendingDependentViewHolder;
import app.profile.dashboard.FamilyDependentsFragment;
import app.start.SignedIn;
import br.com.timbrasil.valrobex.R;
import com.google.gson.JsonObject;
import com.valrobex.core.manager.ProfileManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A family master's family tab lists a dependent waiting for the master's unblock (backend data 51997651111 and its
 * dependent 51997652222): accepting it names it and lets it into the group, refusing it asks first and it leaves; each
 * answer's dialog shows the protocol.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyPendingDependentTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
        ProfileManager.INSTANCE.clear();
    }

    private PendingDependentViewHolder pendingRow() throws Exception {
        signedIn = new SignedIn("51997651111", "4321");
        signedIn.server.data().customer("51997652222").addProperty("memberStatus", "Pendente Desbloqueio");
        signedIn.main.getBottomNavigationView().setSelectedItemId(R.id.nav_perfil);
        SignedIn.settle();
        for (Fragment shown : signedIn.main.getSupportFragmentManager().getFragments()) {
            if (shown instanceof FamilyDependentsFragment) {
                RecyclerView rows = shown.requireView().findViewById(R.id.rv_dependents_pending);
                rows.measure(0, 0);
                rows.layout(0, 0, 1000, 2000);
                return (PendingDependentViewHolder) rows.findViewHolderForAdapterPosition(0);
            }
        }
        throw new AssertionError("no family tab");
    }

    private static String answeredProtocol() {
        SignedIn.settle();
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.protocalMessage)).getText().toString();
    }

    @Test
    public void acceptingNamesTheDependentAndLetsItIn() throws Exception {
        PendingDependentViewHolder row = pendingRow();
        assertEquals("51997652222", row.getNumberText().getText().toString());
        row.getApproveButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog naming = ShadowDialog.getLatestDialog();
        ((EditText) naming.findViewById(R.id.et_nickname)).setText("Lipe");
        naming.findViewById(R.id.btn_confirm).performClick();

        assertFalse(answeredProtocol().isEmpty());
        JsonObject dependent = signedIn.server.data().customer("51997652222");
        assertEquals("Lipe", dependent.get("nickName").getAsString());
        assertFalse(dependent.has("memberStatus"));
    }

    @Test
    public void refusingAsksFirstAndTheDependentLeaves() throws Exception {
        pendingRow().getDenyButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();

        assertFalse(answeredProtocol().isEmpty());
        assertTrue(!signedIn.server.data().customer("51997652222").has("group"));
    }
}
