package com.accenture.meutim.UnitedArch.model.ro.velrara;

/**
 * One entry of the special credit payload's "ruleList" (VelraRaRestObject.getRules). Nothing reads a field of it yet,
 * so Gson fills none.
 */
public class RuleRestObject {
}
