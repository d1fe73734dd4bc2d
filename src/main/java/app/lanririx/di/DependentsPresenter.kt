/*
 * Drives the delete-dependent dialog. After attach supplies the view and context, it builds the
 * dialog title, the HTML message and the error title from the plan-change, cancel and profile
 * flags. It then calls the group-management delete service and reports the outcome to the view and
 * to analytics. The request runs on an I/O thread and returns to the main thread, where success
 * shows the returned protocol and failure shows an error. Most methods read the lateinit view or
 * context, so attach must run before them.
 */
package app.lanririx.di

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import app.resources2.StringResourceIds
import app.analytics.ga.AnalyticsManager
import app.dependents.DependentsView
import app.dependents.analytics.DependentEvents
import app.injection.BasePresenter
import app.injection.Presenter
import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.lanlevio.module.data.model.customer.UsageConsumptionObject
import com.lanlevio.module.data.source.remote.api.customer.balancegroupmanagement.CustomerGroupManagementService
import com.lanlevio.module.data.source.remote.api.customer.consumptiongroupmanagement.CustomerConsumptionService
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.StringUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DependentsPresenter(
    private val customerGroupManagementService: CustomerGroupManagementService,
    private val consumptionService: CustomerConsumptionService
) : BasePresenter(), Presenter {

    /**
     * This and context are set only by attach; reading either earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: DependentsView
    private lateinit var context: Context
    /**
     * Lines listed in the plan-change dialog message through buildPhoneList.
     */
    private var selectedUsages = ArrayList<UsageConsumptionObject>()

    // Logs the close action of the result dialog, only for SMB profiles
    fun trackDeleteResult(isChangePlan: Boolean, isCancelingPlan: Boolean, isSuccess: Boolean) {
        // Non-SMB profiles log nothing here. The plan-change case is checked before isSuccess, so
        // a plan change logs the same event on success and on failure. For example, isChangePlan
        // false, isSuccess false and isCancelingPlan true log
        // "Excluir-Usuario-Excluir-Linhas-Erro".
        if (ProfileManagerFamily.isSMB()) {
            ProfileManagerFamily.isMaster()
            if (isChangePlan) {
                if (isCancelingPlan) {
                    AnalyticsManager.init(context).sendLabeledEvent("AppExemplo-{SEGMENT}-Cancelamento-Plano", "Cancelamento-Excluir-Linhas", "Fechar")
                } else {
                    AnalyticsManager.init(context).sendLabeledEvent("AppExemplo-{SEGMENT}-Cancelamento-Plano", "Cancelamento-Linhas-Pre-Pago", "Fechar")
                }
            } else if (isSuccess) {
                if (isCancelingPlan) {
                    AnalyticsManager.init(context).sendLabeledEvent("AppExemplo-{SEGMENT}-Gerenciar-Usuarios", "Excluir-Usuario-Excluir-Linha-Sucesso", "Fechar")
                } else {
                    AnalyticsManager.init(context).sendLabeledEvent("AppExemplo-{SEGMENT}-Gerenciar-Usuarios", "Excluir-Usuario-Migrar-linha-para-pre-pago-Sucesso", "Fechar")
                }
            } else if (isCancelingPlan) {
                AnalyticsManager.init(context).sendLabeledEvent("AppExemplo-{SEGMENT}-Gerenciar-Usuarios", "Excluir-Usuario-Excluir-Linhas-Erro", "Fechar")
            } else {
                AnalyticsManager.init(context).sendLabeledEvent("AppExemplo-{SEGMENT}-Gerenciar-Usuarios", "Excluir-Usuario-Migrar-linha-para-pre-pago-Erro", "Fechar")
            }
        }
    }

    fun attach(view: DependentsView, context: Context) {
        this.view = view
        this.context = context
    }

    /**
     * Each selected line is masked and followed by a break, and the last one also gets a trailing
     * space. For example, two lines a and b give "mask(a)<br/>mask(b)<br/> ", and an empty list
     * gives "".
     */
    fun buildPhoneList(): String {
        val phones = StringBuilder()
        selectedUsages.forEachIndexed { index, usage ->
            phones.append(StringUtil.addInternationalPhoneMask(usage.customer.id))

            if (index != selectedUsages.size - 1) {
                phones.append("<br/>")
            } else {
                phones.append("<br/> ")
            }
        }
        return phones.toString()
    }

    fun isSmbProfile() = ProfileManagerFamily.isSMB()

    /**
     * msisdn is used only for non-SMB profiles; on SMB the number comes from the view instead.
     */
    fun deleteDependent(msisdn: String, isRemoval: Boolean, isSmb: Boolean) {
        var serviceNumber = msisdn
        if (isSmb) {
            serviceNumber = view.getMsisdn()
        }

        // The call is subscribed on the I/O scheduler and observed on the Android main thread, so
        // the view callbacks run on the UI thread. The subscription is passed to delegate only
        // when delegate is non-null.
        customerGroupManagementService.delete(serviceNumber, isRemoval)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                trackSuccess(result[0].protocol)
                // Stores false under this key after a successful delete.
                ModuleHawk.put("isExceededDependentLimit", false)
                view.showProtocol(result[0].protocol)
            }, { e ->
                trackError()
                view.showError()
            }).let { delegate?.add(it) }
    }

    /**
     * The checks run in order, so isChangePlan wins over isRemoval. For example, both true give
     * cancel_plan_error_title.
     */
    fun getErrorTitle(isChangePlan: Boolean, isCancelingPlan: Boolean, isRemoval: Boolean): Int {
        return when {
            isChangePlan -> StringResourceIds.cancel_plan_error_title
            isRemoval -> StringResourceIds.delete_smb_dependent_dialog_error_title
            else -> StringResourceIds.remove_dependent_dialog_error_title
        }
    }

    /**
     * The string resource is formatted with formatArg before being parsed as HTML. API 24 and up
     * uses the legacy mode flag, and older versions use the one-argument call.
     */
    fun getHtmlString(stringId: Int, formatArg: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(context.getString(stringId, formatArg), Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(context.getString(stringId, formatArg))
        }
    }

    /**
     * Plan-change messages list every selected line through buildPhoneList. The other messages
     * show only the view's number with the international mask. SMB profiles get their own wording
     * everywhere except plan migration.
     */
    fun getDialogMessage(isChangePlan: Boolean, isCancelingPlan: Boolean): Spanned {
        return if (isChangePlan) {
            if (!isCancelingPlan) {
                getHtmlString(StringResourceIds.plan_migration_message, buildPhoneList())
            } else {
                if (isSMBProfile()) {
                    getHtmlString(StringResourceIds.plan_cancel_message_smb, buildPhoneList())
                } else {
                    getHtmlString(StringResourceIds.plan_cancel_message, buildPhoneList())
                }
            }
        } else {
            if (!isCancelingPlan) {
                if (isSMBProfile()) {
                    getHtmlString(StringResourceIds.prepaid_smb_dependent_dialog_message, StringUtil.addInternationalPhoneMask(view.getMsisdn()))
                } else {
                    getHtmlString(StringResourceIds.remove_dependent_dialog_message, StringUtil.addInternationalPhoneMask(view.getMsisdn()))
                }
            } else {
                if (isSMBProfile()) {
                    getHtmlString(StringResourceIds.delete_smb_dependent_dialog_message, StringUtil.addInternationalPhoneMask(view.getMsisdn()))
                } else {
                    getHtmlString(StringResourceIds.delete_dependent_dialog_message, StringUtil.addInternationalPhoneMask(view.getMsisdn()))
                }
            }
        }
    }

    /**
     * Plan-change titles come from resources, while the delete title is the literal "Excluir "
     * followed by the nickname.
     */
    fun getDialogTitle(isChangePlan: Boolean, isCancelingPlan: Boolean, nickname: String): String {
        return if (isChangePlan) {
            if (!isCancelingPlan) {
                context.getString(StringResourceIds.plan_migration_title)
            } else {
                context.getString(StringResourceIds.plan_cancel_title)
            }
        } else {
            "Excluir " + nickname
        }
    }

    /**
     * Same check as isSmbProfile; getDialogMessage calls this one.
     */
    fun isSMBProfile(): Boolean = ProfileManagerFamily.isSMB()

    /**
     * The protocol is sent as the serviceNumber field of the success event.
     */
    fun trackSuccess(protocol: String) = DependentEvents.trackDeleteSuccess(protocol)
    fun trackError() = DependentEvents.trackDeleteError()
}
