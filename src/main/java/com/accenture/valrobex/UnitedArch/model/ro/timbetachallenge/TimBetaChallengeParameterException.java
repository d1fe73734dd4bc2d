package com.accenture.valrobex.UnitedArch.model.ro.timbetachallenge;

/**
 * The "parameterException" object of a TimBetaChallenge error body. No caller reads its fields.
 */
public class TimBetaChallengeParameterException {
}
