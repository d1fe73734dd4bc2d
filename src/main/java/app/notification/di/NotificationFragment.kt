/*
 * Shows the user's stored notifications and lets them clear all of them. onCreateView binds the
 * views, wires up the toolbar and the clear button, builds a NotificationSectionViewHolder with
 * the presenter, and then shows the empty or list state according to that holder's
 * notificationCount. notificationPresenter must be assigned from outside before the view is
 * created, because the section holder receives it. Clearing goes through a confirmation dialog
 * that deletes through the presenter, refreshes the section holder and switches the visible state
 * again.
 */
package app.notification.di

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources2.DrawableIds
import app.resources2.LayoutRes
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import app.fragment.FragmentNavigator
import app.injection.Presenter
import app.injection.PresenterFragment
import app.injection.PresenterView
import app.notification.presenter.NotificationPresenter
import com.lanlevio.module.shared.util.uicomponent.AppDialog

class NotificationFragment : PresenterFragment<Presenter>(), PresenterView {

    private lateinit var toolbar: Toolbar
    private lateinit var txtNotificationClean: TextView
    private lateinit var containerNotificationEmpty: LinearLayout
    /**
     * Shown and hidden together with the clear button.
     */
    private lateinit var view8: View

    private lateinit var notificationSection: ViewGroup
    private lateinit var notificationRecyclerview: RecyclerView
    private lateinit var notificationViewHolder: NotificationSectionViewHolder


    // Presenter
    lateinit var notificationPresenter: NotificationPresenter



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(LayoutRes.frag_notification, container, false)

        // Binding has to come first, because the two setup calls use the bound fields.
        bindViews(view)
        setupToolbar()
        setupCleanButton()

        // This reads the lateinit presenter, so an unassigned presenter fails here with
        // UninitializedPropertyAccessException.
        notificationViewHolder = NotificationSectionViewHolder(view.context, view, false, notificationPresenter)

        // The empty or list state is shown first according to the count.
        if(notificationViewHolder.notificationCount == 0) {
            showEmptyVisibility()
        } else {
            showListVisibility()
        }

        return view
    }

    private fun bindViews(view: View) {
        toolbar = view.findViewById(ViewIds.toolbar_notification)
        txtNotificationClean = view.findViewById(ViewIds.text_notification_clean)
        containerNotificationEmpty = view.findViewById(ViewIds.container_notification_empty)
        view8 = view.findViewById(ViewIds.view8)
        notificationSection = view.findViewById(ViewIds.notification_section)
        notificationRecyclerview = view.findViewById(ViewIds.notification_recyclerview)
    }

    private fun setupCleanButton() {
        txtNotificationClean.setOnClickListener { v -> onClickCleanNotification() }
    }

    private fun setupToolbar() {
        // The back icon and its handler are set only while attached to an activity; tapping back
        // pops this fragment by its own id.
        activity?.let { fragmentActivity ->
            toolbar.navigationIcon = ContextCompat.getDrawable(fragmentActivity, DrawableIds.icn_back)
            toolbar.setNavigationOnClickListener {
                FragmentNavigator.popFragment(fragmentActivity, id)
            }
        }

        if (activity != null) {
            toolbar.findViewById<TextView>(ViewIds.tv_header_title)
                .setText(StringResourceIds.notification_title2)
        }
    }

    /**
     * The exact opposite of showEmptyVisibility: the empty placeholder goes away, and the clear
     * button and view8 appear.
     */
    private fun showListVisibility() {
        containerNotificationEmpty.visibility = View.GONE
        txtNotificationClean.visibility = View.VISIBLE
        view8.visibility = View.VISIBLE

    }

    private fun showEmptyVisibility() {
        containerNotificationEmpty.visibility = View.VISIBLE
        txtNotificationClean.visibility = View.GONE
        view8.visibility = View.GONE
    }

    /**
     * The dialog is built as not dismissable, so it closes only through the confirm or cancel
     * actions.
     */
    private fun onClickCleanNotification() {
        val builder = AppDialog.Builder(
            StringResourceIds.mensagem_button_clean,
            this.resources.getString(StringResourceIds.mensagem_confirmar_limpar_notificacao)
        )

        builder
            .setContext(requireContext())
            .setIcon(DrawableIds.icn_feedback_alert)
            .confirmButtonLabel(StringResourceIds.action_confirm)
            .notDismissable()
            .setConfirmAction(object : AppDialog.DialogAction {
                override fun perform(nickname: String) {
                    // The loading state is set before the synchronous delete and refresh calls
                    // below, and the dialog is dismissed only after they return.
                    builder.setLoadingStatus(true)

                    // Deletion runs before the reload and setupList, and the count check comes
                    // after setupList has run, so the visible state follows the refreshed section.
                    notificationPresenter.deleteNotifications()
                    notificationPresenter.getNotifications()
                    notificationViewHolder.setupList()

                    if(notificationViewHolder.notificationCount == 0) {
                        showEmptyVisibility()
                    } else {
                        showListVisibility()
                    }

                    builder.dismiss()
                }
            })
            .cancelButtonLabel(StringResourceIds.mensagem_button_cancelar)
            .setCancelAction(object : AppDialog.DialogAction {
                override fun perform(nickname: String) {
                    builder.dismissable()
                }
            })
            .build()
            .show()
    }

    companion object {
    }

    override fun setPresenter() {
        // Caches the logged-in msisdn so that later presenter reads, saves and deletes are scoped
        // to that number.
        notificationPresenter.loadMsisdn()
    }

}
