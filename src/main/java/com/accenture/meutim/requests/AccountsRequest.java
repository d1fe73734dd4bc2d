package com.accenture.meutim.requests;

import android.content.Context;

import com.accenture.meutim.dto.MyAccountsDTO;
import com.accenture.meutim.rest.RequestCallBackError;

import de.greenrobot.event.EventBus;

import feature.caltelin.repository.CalteLinRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks the line's last bills (the complete-invoices service, latest due dates first, at most six)
 * and posts them on the event bus as a MyAccountsDTO; a failure is posted as a RequestCallBackError
 * named "requestLastInvoices". Written from its caller (MyAccountsExpandableItemAdapter).
 */
public class AccountsRequest {

    private final Context context;

    public AccountsRequest(Context context) {
        this.context = context;
    }

    public void execute() {
        final CalteLinRepository repository = new CalteLinRepository(context);
        repository.getCompleteInvoices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> EventBus.getDefault().post(new MyAccountsDTO(repository.sortPaymentItems(result).getPaymentItems())),
                        error -> EventBus.getDefault().post(new RequestCallBackError(error.getMessage(), 0, "requestLastInvoices")));
    }
}
