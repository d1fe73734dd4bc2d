/*
 * Pay-now API interface; it declares no members.
 */
package com.lanlevio.module.paynow.model.service

interface PayNowAPI {
}
