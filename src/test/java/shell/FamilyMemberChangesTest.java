package shell;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.backend.Data;
import app.family.pending.PendingDependentViewHolder;
import app.profile.dashboard.FamilyDependentsFragment;
import app.start.SignedIn;
import com.lanlevio.module.lanririx.presentation.LanriRixActivity;
import com.lanlevio.module.memberdetail.MemberDetailActivity;
import br.com.timbrasil.valrobex.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valrobex.core.manager.ProfileManager;

import java.util.function.Consumer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A family master's changes to a member of the group (backend data 51997651111 and its dependent 51997652222): the family
 * tab lists a dependent waiting for the master's unblock, accepting it names it and lets it into the group, refusing it
 * asks first and it leaves; the member's details rename it or remove it (a change the server refuses shows the error). Each
 * answer's dialog shows the protocol. A member whose removal is processing keeps its details without the removal.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyMemberChangesTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
        ProfileManager.INSTANCE.clear();
    }

    /** The first row of a family tab's list, with the dependent in the member status given (none: an active member). */
    private RecyclerView.ViewHolder familyRow(String memberStatus, int list) throws Exception {
        return familyRow(memberStatus, list, null);
    }

    /** With backend, the backend's data changed so before the app starts (none: as it is). */
    private RecyclerView.ViewHolder familyRow(String memberStatus, int list, Consumer<Data> backend) throws Exception {
        signedIn = new SignedIn("51997651111", "4321", backend);
        if (memberStatus != null) {
            signedIn.server.data().customer("51997652222").addProperty("memberStatus", memberStatus);
        }
        signedIn.main.getBottomNavigationView().setSelectedItemId(R.id.nav_perfil);
        SignedIn.settle();
        for (Fragment shown : signedIn.main.getSupportFragmentManager().getFragments()) {
            if (shown instanceof FamilyDependentsFragment) {
                RecyclerView rows = shown.requireView().findViewById(list);
                rows.measure(0, 0);
                rows.layout(0, 0, 1000, 2000);
                return rows.findViewHolderForAdapterPosition(0);
            }
        }
        throw new AssertionError("no family tab");
    }

    private PendingDependentViewHolder pendingRow() throws Exception {
        return (PendingDependentViewHolder) familyRow("Pendente Desbloqueio", R.id.rv_dependents_pending);
    }

    /** Accepts the waiting dependent of the row, naming it "Lipe". */
    private static void accept(PendingDependentViewHolder row) {
        row.getApproveButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog naming = ShadowDialog.getLatestDialog();
        ((EditText) naming.findViewById(R.id.et_nickname)).setText("Lipe");
        naming.findViewById(R.id.btn_confirm).performClick();
    }

    private static String answeredProtocol() {
        SignedIn.settle();
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.protocalMessage)).getText().toString();
    }

    @Test
    public void acceptingNamesTheDependentAndLetsItIn() throws Exception {
        PendingDependentViewHolder row = pendingRow();
        assertEquals("51997652222", row.getNumberText().getText().toString());
        accept(row);

        assertFalse(answeredProtocol().isEmpty());
        JsonObject dependent = signedIn.server.data().customer("51997652222");
        assertEquals("Lipe", dependent.get("nickName").getAsString());
        assertFalse(dependent.has("memberStatus"));
    }

    /** The profile tab's badge counts the dependents waiting; once none is, it is gone. */
    @Test
    public void theProfileTabsBadgeGoesOnceNoDependentIsWaiting() throws Exception {
        PendingDependentViewHolder row = pendingRow();
        View profileItem = signedIn.main.getBottomNavigationView().findViewById(R.id.nav_perfil);
        assertEquals("1", ((TextView) profileItem.findViewById(R.id.notifications_badge)).getText().toString());
        accept(row);
        answeredProtocol();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        SignedIn.settle();
        assertNull(profileItem.findViewById(R.id.notifications_badge));
    }

    @Test
    public void refusingAsksFirstAndTheDependentLeaves() throws Exception {
        pendingRow().getDenyButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();

        assertFalse(answeredProtocol().isEmpty());
        assertTrue(!signedIn.server.data().customer("51997652222").has("group"));
    }

    /** A dependent that left the group meanwhile (its line no longer in the master's group): the server refuses a change. */
    private void dependentLeft() {
        signedIn.server.data().customer("51997652222").remove("group");
    }

    private static String errorShown() {
        SignedIn.settle();
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString();
    }

    @Test
    public void anAcceptOrRefusalTheServerRefusesShowsTheError() throws Exception {
        PendingDependentViewHolder row = pendingRow();
        String error = signedIn.main.getString(R.string.error_message_dialog);
        dependentLeft();
        accept(row);
        assertEquals(error, errorShown());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();

        row.getDenyButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals(error, errorShown());
        assertFalse(signedIn.server.data().customer("51997652222").has("nickName"));
    }

    private MemberDetailActivity memberDetails() throws Exception {
        return memberDetails(null);
    }

    private MemberDetailActivity memberDetails(String memberStatus) throws Exception {
        return memberDetails(memberStatus, null);
    }

    private MemberDetailActivity memberDetails(String memberStatus, Consumer<Data> backend) throws Exception {
        familyRow(memberStatus, R.id.rv_dependents_approved, backend).itemView.findViewById(R.id.view_area).performClick();
        return Robolectric.buildActivity(MemberDetailActivity.class, shadowOf(signedIn.main).getNextStartedActivity()).setup().get();
    }

    /** The member's details' removal: its screen asks first; confirming asks the server to remove the member. */
    private LanriRixActivity removal(boolean leftBefore) throws Exception {
        MemberDetailActivity detail = memberDetails();
        detail.findViewById(R.id.tv_delete_member).performClick();
        LanriRixActivity screen = Robolectric.buildActivity(LanriRixActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        if (leftBefore) {
            signedIn.server.data().customer("51997652222").remove("group");
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        SignedIn.settle();
        return screen;
    }

    @Test
    public void theMembersDetailsRemoveItFromTheGroup() throws Exception {
        removal(false);
        assertFalse(signedIn.server.data().customer("51997652222").has("group"));
        assertTrue(signedIn.server.data().customer("51997651111").has("group"));
        assertFalse(answeredProtocol().isEmpty());
    }

    @Test
    public void aRemovalTheServerRefusesShowsTheErrorAndItsCloseEndsTheScreen() throws Exception {
        LanriRixActivity screen = removal(true);
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.try_again), ((TextView) error.findViewById(R.id.message)).getText().toString());
        error.findViewById(R.id.btn_cancel).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theDetailsOfAMemberWhoseRemovalIsProcessingSayItAndOfferNoRemoval() throws Exception {
        MemberDetailActivity detail = memberDetails("Pendente Remoção");
        assertEquals(detail.getString(R.string.remove_dependent_processing_message),
                ((TextView) detail.findViewById(R.id.tv_peding_message_dependant)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_delete_member).getVisibility());
    }

    /** With the configuration's member removal on (the "remove-dependent" module), the details' resume still offers no removal. */
    @Test
    public void aMemberWhoseRemovalIsProcessingGetsNoRemovalBackWhenItsDetailsResume() throws Exception {
        JsonObject removal = new Gson().fromJson("{\"name\": \"remove-dependent\", \"status\": \"active\", \"retire-date\": \"2030-12-31\", "
                + "\"profiles\": [], \"groups\": [], \"plan-ids\": [], \"ddd-cods\": [], \"properties\": []}", JsonObject.class);
        MemberDetailActivity detail = memberDetails("Pendente Remoção", data -> data.list("modules").add(removal));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_delete_member).getVisibility());
    }

    @Test
    public void aRenameTheServerRefusesShowsTheError() throws Exception {
        MemberDetailActivity detail = memberDetails();
        dependentLeft();
        detail.findViewById(R.id.tv_member_edit_btn).performClick();
        Dialog naming = ShadowDialog.getLatestDialog();
        ((EditText) naming.findViewById(R.id.et_nickname)).setText("Lipe");
        naming.findViewById(R.id.btn_confirm).performClick();
        assertEquals(detail.getString(R.string.error_message_dialog), errorShown());
        assertFalse("Lipe".equals(detail.memberName.getText().toString()));
    }

    @Test
    public void theMembersDetailsRenameIt() throws Exception {
        MemberDetailActivity detail = memberDetails();
        detail.findViewById(R.id.tv_member_edit_btn).performClick();
        Dialog naming = ShadowDialog.getLatestDialog();
        ((EditText) naming.findViewById(R.id.et_nickname)).setText("Lipe");
        naming.findViewById(R.id.btn_confirm).performClick();

        assertFalse(answeredProtocol().isEmpty());
        assertEquals("Lipe", detail.memberName.getText().toString());
        assertEquals("Lipe", signedIn.server.data().customer("51997652222").get("nickName").getAsString());
    }
}
