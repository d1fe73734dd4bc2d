package com.accenture.valrobex.event;

import java.io.Serializable;

/**
 * Empty serializable event; its type alone is the signal.
 */
public class RefreshOfferInfoFragmentEvent implements Serializable {
    public RefreshOfferInfoFragmentEvent() {
    }
}
