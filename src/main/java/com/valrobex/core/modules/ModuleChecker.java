package com.valrobex.core.modules;

import com.accenture.meutim.dto.CustomerDTO;
import com.accenture.valrobex.model.appSetup.Module;

/**
 * Whether a module of the app setup may be offered: it must be in the setup and active (dates
 * and status), and a customer must be signed in.
 */
public class ModuleChecker {

    public static boolean isUnavailable(Module module, CustomerDTO customer) {
        return module == null || customer == null || !module.isActive();
    }
}
