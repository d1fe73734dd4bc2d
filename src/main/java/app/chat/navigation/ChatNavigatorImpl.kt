/*
 * Implements ChatNavigator by starting the chat screens with explicit intents. The closing,
 * evaluation and evaluation-success screens start from an Activity with startActivityForResult, so
 * the caller gets their result under the given requestCode. Home, message and customer service
 * start from any Context and return no result. Only openMessage passes extras: the welcome data
 * and the session string.
 */
package app.chat.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.feature.navigation.ChatNavigator
import com.valrobex.feature.chat.presentation.view.ui.closing.ChatClosingActivity
import com.valrobex.feature.chat.presentation.view.ui.customerservice.CustomerServiceActivity
import com.valrobex.feature.chat.presentation.view.ui.evaluation.ChatEvaluationActivity
import com.valrobex.feature.chat.presentation.view.ui.evaluationSuccess.ChatEvaluationSuccessActivity
import com.valrobex.feature.chat.presentation.view.ui.home.ChatHomeActivity
import com.valrobex.feature.chat.presentation.view.ui.message.ChatMessageActivity
import com.valrobex.network.feature.chat.model.domain.ChatDomain

class ChatNavigatorImpl : ChatNavigator {
    override fun openClosing(activity: Activity, requestCode: Int) {
        val intent = Intent(activity, ChatClosingActivity::class.java)
        activity.startActivityForResult(intent, requestCode)
    }

    override fun openEvaluation(activity: Activity, requestCode: Int) {
        val intent = Intent(activity, ChatEvaluationActivity::class.java)
        activity.startActivityForResult(intent, requestCode)
    }

    override fun openEvaluationSuccess(activity: Activity, requestCode: Int) {
        val intent = Intent(activity, ChatEvaluationSuccessActivity::class.java)
        activity.startActivityForResult(intent, requestCode)
    }

    override fun openHome(context: Context) {
        val intent = Intent(context, ChatHomeActivity::class.java)
        context.startActivity(intent)
    }

    override fun openMessage(context: Context, data: ChatDomain, session: String) {
        val intent = Intent(context, ChatMessageActivity::class.java)
        // The message screen must read these under the same "welcome_data_extra" and
        // "session_data_extra" keys. putExtra accepts ChatDomain only if it is Serializable or
        // Parcelable.
        intent.putExtra("welcome_data_extra", data)
        intent.putExtra("session_data_extra", session)
        context.startActivity(intent)
    }

    override fun openCustomerService(context: Context){
        val intent = Intent(context, CustomerServiceActivity::class.java)
        context.startActivity(intent)
    }


}
