/*
 * Builds the bank choices for the pay-now flow from the properties of the "pay-now" config module,
 * which is fetched again through ConfigManager on every call. getBankItemKeys collects the suffix
 * of each bank-item-applink- or bank-url- key. getBankOptions turns each suffix into a BankOption
 * by matching the four prefixed keys, and filterAndSortOptions drops untitled options and orders
 * the rest by title. The three text getters read the module's properties map and give an empty
 * string when title-bank-selection is empty.
 */
package app.bank;

import android.content.Context;
import android.text.TextUtils;

import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.valrobex.model.appSetup.Property;
import com.valrobex.model.invoicepayment.domain.BankOption;

import app.balancehistory.ConfigManager;
import app.ui.base3.CustomerDataProvider;
import app.util.CollectionUtils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BankOptionsProvider extends CustomerDataProvider {

    public Context context;

    public BankOptionsProvider(Context context) {
        this.context = context;
    }

    /**
     * Returns a new list and leaves the input untouched, and a null or empty input gives an empty
     * list. Sorting uses String.compareTo, so it is case-sensitive and character-based: titles
     * "b", "A" and "" come out as "A", "b".
     */
    public final List<BankOption> filterAndSortOptions(List<BankOption> ret) {
        List<BankOption> filteredList = new ArrayList<>();

        if (!CollectionUtils2.isEmpty(ret))
            for (BankOption option : ret)
                if (!option.getTitle().isEmpty())
                    filteredList.add(option);

        Collections.sort(filteredList, (obj1, obj2) -> obj1.getTitle().compareTo(obj2.getTitle()));
        return filteredList;
    }

    public final List<String> getBankItemKeys() {
        List<String> bankItems = new ArrayList<>();
        String keyNumber;

        // Returns an empty list when the module is missing, has no properties, or has a null
        // properties map. Suffixes keep the order in which their properties first appear.
        if (getPayNowModule() != null && !CollectionUtils2.isEmpty(getPayNowModule().getProperties()) && getPayNowModule().getPropertiesMap() != null) {
            for (Property property : getPayNowModule().getProperties()) {
                // This runs for every property key. A key with no "-" gives the whole key, which
                // matches no bank key below.
                keyNumber = property.getKey().substring(property.getKey().lastIndexOf("-") + 1).replace("-", "");

                // An applink or url key is added only when its suffix is not
                // already listed.
                if ((property.getKey().contains("bank-item-applink-") || property.getKey().contains("bank-url-")) && !bankItems.contains(keyNumber))
                    bankItems.add(keyNumber);
            }
        }

        return bankItems;
    }

    public final Module getPayNowModule() {
        return ConfigManager.getInstance(context).getConfig2().getModuleByName("pay-now");
    }

    public String getBankMessage() {
        // Gives the description-bank-message value only when title-bank-selection is non-empty,
        // and an empty string otherwise.
        return !TextUtils.isEmpty(getPayNowModule().getPropertiesMap().get("title-bank-selection")) ? getPayNowModule().getPropertiesMap().get("description-bank-message") : "";
    }

    public String getBankSelectionDescription() {
        return !TextUtils.isEmpty(getPayNowModule().getPropertiesMap().get("title-bank-selection")) ? getPayNowModule().getPropertiesMap().get("description-bank-selection") : "";
    }

    public String getBankSelectionTitle() {
        return !TextUtils.isEmpty(getPayNowModule().getPropertiesMap().get("title-bank-selection")) ? getPayNowModule().getPropertiesMap().get("title-bank-selection") : "";
    }

    public List<BankOption> getBankOptions() {
        List<BankOption> options = new ArrayList<>();
        BankOption option;

        if (!CollectionUtils2.isEmpty(getBankItemKeys())) {
            for (String item : getBankItemKeys()) {
                option = new BankOption();
                option.setTitle(item);

                // Each property is checked against all four keys for this suffix, so a key such as
                // bank-url-7 fills the url of option "7". Keys that match none are ignored, and a
                // later duplicate key overwrites an earlier one.
                for (Property property : getPayNowModule().getProperties()) {
                    if (property.getKey().equals("bank-item-applink-" + item))
                        option.setAppLink(property.getValue());
                    else if (property.getKey().equals("deeplink-path-" + item))
                        option.setAppLinkParam(property.getValue());
                    else if (property.getKey().equals("bank-store-" + item))
                        option.setStore(property.getValue());
                    else if (property.getKey().equals("bank-url-" + item))
                        option.setUrl(property.getValue());
                }

                options.add(option);
            }
        }

        return filterAndSortOptions(options);
    }
}
