/*
 * Asks CommunicationMessageService to verify an email address, passing the channel name "email"
 * and a fixed third argument. It returns the resulting Flowable of CommunicationMessage without
 * subscribing.
 */
package app.debit.profile

import android.content.Context
import com.lanlevio.module.data.model.communicationmessage.CommunicationMessage
import com.lanlevio.module.data.source.remote.api.customer.communicationmessage.CommunicationMessageService
import io.reactivex.Flowable

class EmailVerificationRepository(
    private val context: Context,
    private val service: CommunicationMessageService
) {

    fun fetchEmailVerification(email: String): Flowable<CommunicationMessage> {
        return service.responseGetVerify("email", email, "APPTIMEM")
    }

}
