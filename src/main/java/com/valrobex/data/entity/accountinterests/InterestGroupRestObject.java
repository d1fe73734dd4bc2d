package com.valrobex.data.entity.accountinterests;

/**
 * One entry of the "interestGroup" list of InterestResponseRestObject; its callers read none of
 * its values.
 */
public class InterestGroupRestObject {
}
