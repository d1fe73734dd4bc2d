package com.accenture.valrobex.UnitedArch.model.ro.timbetachallenge;

/**
 * The "requestSuccess" object of a TimBetaChallenge response. No caller reads its fields.
 */
public class TimBetaChallengeResponseSuccessRestObject {
}
