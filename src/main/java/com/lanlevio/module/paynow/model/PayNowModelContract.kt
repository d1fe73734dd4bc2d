/*
 * Pay-now model interfaces: the use case returns an observable protocol response for a bar code.
 */
package com.lanlevio.module.paynow.model

import com.lanlevio.module.protocol.model.domain.ProtocolPostResponse
import io.reactivex.Observable

interface PayNowModelContract {

    interface Service
    interface UseCase {
        fun getProtocolNumber(barCode: String): Observable<ProtocolPostResponse>
    }

}
