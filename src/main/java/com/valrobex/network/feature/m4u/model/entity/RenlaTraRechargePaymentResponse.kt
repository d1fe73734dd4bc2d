package com.valrobex.network.feature.m4u.model.entity

/**
 * Written from its caller (PayNowPresenter2): the partner's authorization code that opens the
 * recharge payment of a line.
 */
class RenlaTraRechargePaymentResponse(val authCode: String)
