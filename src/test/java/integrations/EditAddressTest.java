package integrations;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.norririx.web.ResourceIds2;
import ui.fragment.EditAddressFragment;

/** The map's address form shows the resolved address and sends the edited one with the pin's position. */
@RunWith(RobolectricTestRunner.class)
public class EditAddressTest {
    public static class Host extends FragmentActivity implements EditAddressFragment.OnAddressSendListener {
        String address;
        String number;
        LatLng position;

        @Override
        public void onSendAddress(String address, String number, LatLng latLng) {
            this.address = address;
            this.number = number;
            this.position = latLng;
        }
    }

    @Test
    public void sendsTheEditedAddress() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        EditAddressFragment fragment = new EditAddressFragment();
        Bundle args = new Bundle();
        args.putString("ARG_ADDRESS", "Rua A");
        args.putString("ARG_CITY", "Recife");
        args.putString("ARG_NUMBER", "12");
        args.putDouble("ARG_LAT", -8.05);
        args.putDouble("ARG_LONG", -34.9);
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        EditText number = fragment.getView().findViewById(ResourceIds2.fragment_edit_address_edittext_number);
        assertEquals("12", number.getText().toString());
        number.setText("14");
        fragment.sendButton.performClick();

        assertEquals("Rua A, Recife", host.address);
        assertEquals("14", host.number);
        assertEquals(-8.05, host.position.latitude, 0);
        assertEquals(-34.9, host.position.longitude, 0);
    }
}
