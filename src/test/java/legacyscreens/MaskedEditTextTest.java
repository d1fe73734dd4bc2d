package legacyscreens;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.AttributeSet;

import com.accenture.valrobex.util.MaskedEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.MaskUtils;
import br.com.timbrasil.valrobex.R;

/** The legacy forms' masked field: the mask type from the layout shapes what the user types. */
@RunWith(RobolectricTestRunner.class)
public class MaskedEditTextTest {

    private MaskedEditText field(String maskType) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.maskType, maskType).build();
        return new MaskedEditText(activity, attrs);
    }

    @Test
    public void cpfTypeMasksTheDocument() {
        MaskedEditText cpf = field("0");
        cpf.setText("12345678901");
        assertEquals("123.456.789-01", cpf.getText().toString());
        assertEquals("12345678901", MaskUtils.stripSeparators(cpf.getText().toString()));
    }

    @Test
    public void phoneTypeSwitchesToTheMobileLayoutPastTenDigits() {
        MaskedEditText landline = field("3");
        landline.setText("1134567890");
        assertEquals("(11) 3456-7890", landline.getText().toString());

        MaskedEditText mobile = field("3");
        mobile.setText("11987654321");
        assertEquals("(11) 98765-4321", mobile.getText().toString());
    }
}
