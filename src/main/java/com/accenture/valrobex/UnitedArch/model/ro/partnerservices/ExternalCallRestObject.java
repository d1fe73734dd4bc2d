package com.accenture.valrobex.UnitedArch.model.ro.partnerservices;

/**
 * The "externalCall" object of a partner service (PartnerServicesRestObject). Nothing reads a field of it yet, so Gson fills
 * none.
 */
public class ExternalCallRestObject {
}
