package com.accenture.meutim.UnitedArch.model.ro.velrara;

/**
 * The "eligibility" object of the special credit payload (VelraRaRestObject). Nothing reads a field of it yet, so
 * Gson fills none.
 */
public class EligibilityRestObject {
}
