package app.feature.navigation

import android.app.Activity
import android.content.Context
import com.valrobex.network.feature.chat.model.domain.ChatDomain

/**
 * Opens the chat screens (written from its implementation, ChatNavigatorImpl).
 */
interface ChatNavigator {
    fun openClosing(activity: Activity, requestCode: Int)

    fun openEvaluation(activity: Activity, requestCode: Int)

    fun openEvaluationSuccess(activity: Activity, requestCode: Int)

    fun openHome(context: Context)

    fun openMessage(context: Context, data: ChatDomain, session: String)

    fun openCustomerService(context: Context)
}
