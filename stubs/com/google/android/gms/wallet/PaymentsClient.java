// Stand-in for com.google.android.gms.wallet.PaymentsClient (play-services-wallet is not served). Billing stand-in:
// isReadyToPay answers false and loadPaymentData fails, so no payment goes through Google Pay here.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    private final Wallet.WalletOptions options;

    PaymentsClient(Wallet.WalletOptions options) {
        this.options = options;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(false);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forException(new ApiException(new Status(WalletConstants.ERROR_CODE_UNSUPPORTED_API_VERSION,
                "Google Pay is not available on this device")));
    }
}
