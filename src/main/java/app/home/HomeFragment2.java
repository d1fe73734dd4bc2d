package app.home;

import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsTracker;

/**
 * The family dashboard's home screen: holds the dashboard presenter and analytics that HomeInjector sets, and the plan
 * and expanded states that the member dialogs' actions switch. The invoice cards (LastAccountCard/LastAccountCard2) ask
 * it to reload the invoices, refresh the home, open or download an invoice and log a share.
 */
public class HomeFragment2 extends Fragment {

    public AnalyticsTracker base_dashboardManager;
    public DashboardPresenter base_homePresenter;

    /** Whether the plan part of the home is shown; the member dialogs hide it on close and show it after a removal. */
    public boolean planVisible = true;
    /** Whether the home's expanded (nickname) state is open; the nickname dialog's confirm closes it. */
    public boolean expandedState;

    public static void setPlanVisibility(HomeFragment2 instance, boolean visible) {
        instance.planVisible = visible;
    }

    public static void setExpandedState(HomeFragment2 instance, boolean expanded) {
        instance.expandedState = expanded;
    }

    public DashboardPresenter getHomePresenter() {
        return base_homePresenter;
    }

    public void reloadInvoices() {
        base_homePresenter.fetchCompleteInvoices();
    }

    public void refreshHome() {
        base_homePresenter.fetchBalance();
        base_homePresenter.fetchCompleteInvoices();
    }

    public void logShareEvent(String event) {
        base_homePresenter.trackEvent(event);
    }

    public void openInvoiceDetail(String invoiceId) {
        downloadInvoice(invoiceId);
    }

    public void downloadInvoice(String invoiceId) {
        base_homePresenter.fetchInvoicePdf(invoiceId);
    }
}
