/*
 * Builds the order-cancellation request body by filling the {{...}} placeholders in a JSON
 * template string with fields from PostOrderCancellationBody. The filled string is then wrapped as
 * a UTF-8 JSON RequestBody that PostOrderCancellationUseCase can send.
 */
package com.valrobex.network.feature.cancellation.data.usecase.ordercancellation

import com.valrobex.network.feature.cancellation.data.model.ordercancellation.PostOrderCancellationBody

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class GetPostOrderBodyUseCaseImpl: GetPostOrderBodyUseCase {
    companion object{
        const val DOCUMENT = "{{document.number}}"
        const val MSISDN = "{{msisdn}}"
        const val DROPDOWN_BOX = "{{inputs.dropdownbox.id}}"
        const val INPUTS_NAME = "{{inputs.name}}"
        const val ACTION_DESC = "{{action.desc}}"
        const val SYSDATE = "{{sysdate}}"
        const val PLAN_CODE = "{{profile.planCode}}"
        const val PROTOCOL_MSISDN = "{{protocol.msisdn}}"
        const val PROTOCOL_EMAIL = "{{protocol.email}}"
        const val EMAIL = "{{email}}"
        const val MEDIA_TYPE = "application/json; charset=utf-8"
    }

    /**
     * Each replace swaps every occurrence of its placeholder, and a null field becomes an empty
     * string. For example, with document null, {"doc":"{{document.number}}"} becomes {"doc":""}.
     * profileMsisdn fills {{msisdn}} while msisdn fills {{protocol.msisdn}}. Placeholders not
     * listed here stay in the output unchanged. A value inserted early that itself contains a
     * later placeholder would be rewritten by the later replace.
     */
    private fun replaceBodyInfo(body: String, customerInfo: PostOrderCancellationBody):String{
        return body
            .replace(DOCUMENT, customerInfo.document ?: "")
            .replace(MSISDN, customerInfo.profileMsisdn ?: "")
            .replace(DROPDOWN_BOX, customerInfo.dropdown ?: "")
            .replace(INPUTS_NAME, customerInfo.inputsName ?: "")
            .replace(ACTION_DESC, customerInfo.actionDesc ?: "")
            .replace(SYSDATE, customerInfo.systemTime ?: "")
            .replace(PLAN_CODE, customerInfo.planCode ?: "")
            .replace(PROTOCOL_MSISDN, customerInfo.msisdn ?: "")
            .replace(PROTOCOL_EMAIL, customerInfo.email ?: "")
    }

    override fun getBody(body: String, customerInfo: PostOrderCancellationBody): RequestBody {
        // Because the media type names charset=utf-8, toRequestBody encodes the filled string as
        // UTF-8 bytes.
        return replaceBodyInfo(body, customerInfo).toRequestBody(MEDIA_TYPE.toMediaType())
    }
}
