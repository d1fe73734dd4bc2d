/*
 * Requests a postal-code lookup through the token store. The result is handled separately in
 * onPostCodeResult, which posts either a PostCodeDTO or a RequestCallBackError on the default
 * EventBus. Exceptions from the request or from posting are only printed.
 */
package app.balancehistory;

import android.content.Context;

import com.accenture.meutim.dto.PostCodeDTO;
import com.lanlevio.module.data.model.postcode.PostCode;
import com.accenture.meutim.rest.RequestCallBackError;

import de.greenrobot.event.EventBus;

import app.valrobex.network.EnvironmentConfig;

public class PostCodeController extends BaseBusinessManager {

    public Context context;

    public PostCodeController(Context context) {
        this.context = context;
    }

    public synchronized void requestPostCode(String cep) {
        try {
            EnvironmentConfig.getTokenStore(context).requestPostCode(cep);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void postPostCodeResult(PostCode postCode) {
        try {
            PostCodeDTO dto = new PostCodeDTO(postCode);
            EventBus.getDefault().post(dto);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public synchronized void onPostCodeResult(PostCode postCode) {
        // A null result, or a result with no locations, counts as a failure. It is posted as a
        // generic 500 error tagged requestPostCode.
        if (postCode != null && postCode.getLocations() != null) {
            postPostCodeResult(postCode);
        } else {
            RequestCallBackError error = new RequestCallBackError("N/A", 500, "requestPostCode");
            EventBus.getDefault().post(error);
        }
    }
}
