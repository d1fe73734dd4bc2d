package app.account.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.account.address.mapper.AccountAddressMapper;

import com.valrobex.data.entity.accountdata.AccountAddressPatchRequest;
import com.valrobex.data.entity.accountdata.AccountAddressResponse;
import com.valrobex.model.accountdata.domain.AccountAddressContactMediumDomain;
import com.valrobex.model.accountdata.domain.AccountAddressDomain;

import com.valrobex.data.entity.postcode.PostCodeResponse;

import g.t.i.postcode.mapper.PostCodeMapper;
import g.t.i.postcode.model.AddressSearchResult;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

import java.util.List;

/** The contact data as the server sends it, read into the address screen's domain and sent back. */
public class AccountAddressMapperTest {

    private static final String CONTACT = "{\"id\":\"7\",\"cpf\":\"12345678909\",\"name\":\"Ana\",\"motherName\":\"Bia\","
            + "\"contactMedium\":["
            + "{\"type\":\"Email\",\"preferred\":true,\"characteristic\":{\"emailAddress\":\"ana@example.com\"}},"
            + "{\"type\":\"Email\",\"characteristic\":{\"emailAddress\":\"old@example.com\"}},"
            + "{\"type\":\"PostalAddress\",\"characteristic\":{\"type\":\"Rua\",\"street\":\"Flores\",\"streetNumber\":\"10\",\"city\":\"Recife\",\"postCode\":\"50000000\"}}]}";

    @Test
    public void readsOneMediumPerTypeAndWritesThemBack() {
        AccountAddressResponse response = new com.google.gson.Gson().fromJson(CONTACT, AccountAddressResponse.class);
        AccountAddressDomain domain = AccountAddressMapper.toAddressDomain(response);

        assertEquals("Ana", domain.getName());
        assertEquals("Bia", domain.getMotherName());
        List<AccountAddressContactMediumDomain> media = domain.getContactMediumList();
        assertEquals(2, media.size());
        assertEquals("ana@example.com", media.get(0).getCharacteristic().getEmailAddress());
        assertTrue(media.get(0).isPreferred());
        assertEquals("Flores", media.get(1).getCharacteristic().getStreet());
        assertEquals("Recife", media.get(1).getCharacteristic().getCity());

        AccountAddressPatchRequest request = AccountAddressMapper.toPatchRequest(domain);
        String json = new com.google.gson.Gson().toJson(request);
        assertTrue(json, json.contains("\"emailAddress\":\"ana@example.com\""));
        assertTrue(json, json.contains("\"streetNumber\":\"10\""));
        assertTrue(json, !json.contains("Bia"));
    }

    @Test
    public void noResponseAndNoMedia() {
        assertNull(AccountAddressMapper.toAddressDomain(null));
        AccountAddressDomain domain = AccountAddressMapper.toAddressDomain(new AccountAddressResponse());
        assertEquals(1, domain.getContactMediumList().size());
        assertNull(domain.getContactMediumList().get(0).getType());
    }

    /** The postcode search fills the address form only from a first location with state, city and postcode. */
    @Test
    public void postcodeAnswerIsValidOnlyWithAFullFirstLocation() {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        AddressSearchResult full = PostCodeMapper.toSearchResult(gson.fromJson(
                "{\"locations\":[{\"postCode\":\"50000000\",\"cityName\":\"Recife\",\"stateCode\":\"PE\",\"streetName\":\"Flores\"}]}",
                PostCodeResponse.class));
        assertTrue(full.isValid());
        assertEquals("Flores", full.getLocations().get(0).getStreetName());

        assertFalse(PostCodeMapper.toSearchResult(gson.fromJson(
                "{\"locations\":[{\"postCode\":\"50000000\",\"stateCode\":\"PE\"},{\"postCode\":\"1\",\"cityName\":\"X\",\"stateCode\":\"Y\"}]}",
                PostCodeResponse.class)).isValid());
        assertFalse(PostCodeMapper.toSearchResult(new PostCodeResponse()).isValid());
    }
}
