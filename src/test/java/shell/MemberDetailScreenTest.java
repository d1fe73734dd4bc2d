package shell;

import android.content.Intent;

import com.lanlevio.module.data.model.customer.UsageConsumptionCustomer;
import com.lanlevio.module.data.model.customer.UsageConsumptionObject;
import com.lanlevio.module.memberdetail.MemberDetailActivity;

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
}
