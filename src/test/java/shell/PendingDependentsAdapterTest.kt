package shell

import android.view.View
import android.widget.FrameLayout
import app.family.pending.PendingDependentViewHolder
import app.family.pending.PendingDependentsAdapter
import app.profile.dashboard.FamilyDependentsFragment
import com.lanlevio.module.data.model.customer.CustomerGroupMember
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Family dependents: a line waiting for the holder's unblock shows its actions; one awaiting release shows its nickname. */
@RunWith(RobolectricTestRunner::class)
class PendingDependentsAdapterTest {

    @Test
    fun eachPendingStatusHasItsOwnRow() {
        val app = RuntimeEnvironment.getApplication()
        val members = listOf(
            CustomerGroupMember("DEPENDENTE", "11911112222", "Pendente Desbloqueio", "Bia"),
            CustomerGroupMember("DEPENDENTE", "11933334444", "Aguardando Liberação", "Caio")
        )
        val adapter = PendingDependentsAdapter(app, FamilyDependentsFragment(), members, true)
        val parent = FrameLayout(app)
        assertEquals(2, adapter.itemCount)

        val pending = adapter.onCreateViewHolder(parent, 0) as PendingDependentViewHolder
        pending.bindMember(members[0], true)
        assertEquals(View.VISIBLE, pending.pendingLayout.visibility)
        assertEquals(View.GONE, pending.waitingLayout.visibility)
        assertEquals(View.GONE, pending.nameText.visibility)
        assertEquals("11911112222", pending.numberText.text.toString())
        assertFalse(pending.approveButton.isEnabled)

        val waiting = adapter.onCreateViewHolder(parent, 0) as PendingDependentViewHolder
        waiting.bindMember(members[1], true)
        assertEquals(View.GONE, waiting.pendingLayout.visibility)
        assertEquals(View.VISIBLE, waiting.waitingLayout.visibility)
        assertEquals("Caio", waiting.nameText.text.toString())
    }
}
