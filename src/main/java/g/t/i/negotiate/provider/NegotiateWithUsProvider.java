/*
 * Reads the "negotiate-with-us" module from the ConfigManager config and copies five of its
 * properties into a NegotiateWithUsContent. It returns null when the module is missing or
 * inactive.
 */
package g.t.i.negotiate.provider;

import android.content.Context;

import app.balancehistory.ConfigManager;

import g.t.i.negotiate.model.NegotiateWithUsContent;

import com.accenture.valrobex.model.appSetup.Module;

public class NegotiateWithUsProvider {
    public Context context;

    public NegotiateWithUsProvider(Context context) {
        this.context = context;
    }

    /**
     * Returns the negotiate with us screen content
     *
     * @return content or null , if module is inactive
     */
    public NegotiateWithUsContent getNegotiateContent() {
        // Created before the check and simply dropped on the null path.
        NegotiateWithUsContent content = new NegotiateWithUsContent();
        Module module = ConfigManager
                .getInstance(context)
                .getConfig2()
                .getModuleByName("negotiate-with-us");

        if (isModuleActive(module)) {
            // Property keys differ from the field names: "title-text" fills the title body, "text"
            // the description and "button-text" the bottom title.
            content.setTitleScreen(module.getPropertiesMap().get("title-screen"));
            content.setTitleBody(module.getPropertiesMap().get("title-text"));
            content.setDescription(module.getPropertiesMap().get("text"));
            content.setTitleBottom(module.getPropertiesMap().get("button-text"));
            content.setUrl(module.getPropertiesMap().get("url"));
            return content;
        }
        return null;
    }

    /**
     * A missing module counts as inactive, so a null from getModuleByName never reaches isActive.
     */
    public final boolean isModuleActive(Module module) {
        return module != null && module.isActive();
    }

}
