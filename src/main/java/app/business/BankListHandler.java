package app.business;

import android.content.Context;

import com.lanlevio.module.data.model.bankaccount.BankBusinessObject;
import com.lanlevio.module.data.model.bankaccount.BankContainerBusinessObject;
import com.lanlevio.module.data.model.bankaccount.BankContainerPresenterObject;
import com.lanlevio.module.data.model.bankaccount.BankEnum;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * Written from its caller (PaymentAccountPresenter): the banks a bill can be paid at, which are the
 * app's own list (BankEnum), handed to the presenter as a BankContainerPresenterObject event.
 */
public class BankListHandler extends BaseContextBusiness {

    public BankListHandler(Context context) {
        this.context = context;
    }

    public void postBankList() {
        List<BankBusinessObject> banks = new ArrayList<>();
        for (BankEnum bank : BankEnum.values()) {
            banks.add(new BankBusinessObject(bank));
        }
        BankContainerBusinessObject container = new BankContainerBusinessObject();
        container.setBanks(banks);
        EventBus.getDefault().post(new BankContainerPresenterObject(container));
    }
}
