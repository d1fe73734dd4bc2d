package p11;

import android.content.Intent;
import android.view.View;

import com.lanlevio.module.data.model.customer.UsageConsumptionCustomer;
import com.lanlevio.module.data.model.customer.UsageConsumptionObject;
import com.lanlevio.module.memberdetail.MemberDetailActivity;
import com.valrobex.essential.cache.hawk.init.ModuleHawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * Member detail (the family list's route): the app's component gives the screen its nickname
 * presenter and the view-model factory its product list comes from, and the screen shows the
 * member it was opened on.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberDetailScreenTest {

    @Test
    public void theScreenOpensOnItsMember() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberDetailActivity.class).putExtra("member",
                new UsageConsumptionObject(new UsageConsumptionCustomer("21998761235", "DEPENDENT", false, "Filho", null), null));
        MemberDetailActivity activity = Robolectric.buildActivity(MemberDetailActivity.class, intent).setup().get();
        assertEquals("Filho", activity.memberName.getText().toString());
    }

    @Test
    public void aMemberPendingRemovalKeepsTheDeleteButtonHidden() {
        ModuleHawk.INSTANCE.init(RuntimeEnvironment.getApplication());
        ModuleHawk.INSTANCE.put("isExceededDependentLimit", true);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberDetailActivity.class).putExtra("member",
                    new UsageConsumptionObject(new UsageConsumptionCustomer("21998761235", "DEPENDENT", false, "Filho", null), null))
                    .putExtra("pendingCustomer", "pendenteremocao");
            MemberDetailActivity activity = Robolectric.buildActivity(MemberDetailActivity.class, intent).setup().get();
            assertEquals(View.GONE, activity.deleteMember.getVisibility());
        } finally {
            ModuleHawk.INSTANCE.delete("isExceededDependentLimit");
        }
    }
}
