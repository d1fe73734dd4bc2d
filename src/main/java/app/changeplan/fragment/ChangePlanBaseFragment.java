/*
 * Base class for the change-plan step fragments, which must be hosted by ChangePlanActivity. Each
 * UI helper casts the host activity and forwards button, loading, header or address state to it,
 * and does nothing while the fragment is detached. A text watcher asks the subclass's
 * isNextEnabled on every text change and passes the answer to the confirm button. toBundle and
 * restoreChangePlanDomain save and read the ChangePlanDomain under the same string-resource key.
 */
package app.changeplan.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import br.com.timbrasil.valrobex.R;

import com.valrobex.model.accountdata.domain.AccountAddressDomain;
import com.valrobex.model.changeplan.domain.ChangePlanDomain;
import com.valrobex.presentation.changeplan.view.activity.ChangePlanActivity;

import app.changeplan.contract.ScreenTracker;
import app.ui.base3.BaseFragment;
import app.ui.base3.Presenter;
import app.util.DisplayUtils;

public abstract class ChangePlanBaseFragment<P extends Presenter> extends BaseFragment<P> {

    public ScreenTracker activityListener = null;

    /**
     * Subclasses decide from their current input whether the confirm action is allowed; this is
     * checked again on each text change.
     */
    public abstract boolean isNextEnabled();

	public TextWatcher createTextWatcher() {
		return new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Runs on every keystroke, so the confirm button follows the input right away.
				setNextEnabled( isNextEnabled() );
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		};
	};

    /**
     * Returns null while detached; the cast throws ClassCastException if the host is not
     * ChangePlanActivity.
     */
    public AccountAddressDomain getAccountAddress(){
       if(getActivity() != null)
            return ((ChangePlanActivity)getActivity()).getAccountAddress();
       return null;
    }

    /**
     * Returns null when there is no saved state, and reads the key that toBundle writes.
     */
    public ChangePlanDomain restoreChangePlanDomain(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
           return savedInstanceState.getParcelable(getString(R.string.param_change_plan_domain));
        }
        return null;
    }


	/**
	 * Does nothing while the fragment is not attached to an activity.
	 */
	public void setNextEnabled(boolean option) {
        if(getActivity() != null)
        	((ChangePlanActivity) getActivity()).setConfirmButtonEnabled(option);
	}

    public void setProgressVisible(boolean option){
        if(getActivity() != null)
            ((ChangePlanActivity)getActivity()).setConfirmLoading(option);
    }

    public void setHeaderVisible(boolean option) {
        if(getActivity() != null)
            ((ChangePlanActivity) getActivity()).setConfirmButtonVisible(option);
    }

    public void setFooterVisible(boolean option) {
        if(getActivity() != null)
            ((ChangePlanActivity) getActivity()).setHeaderNextStepVisible(option);
    }

    public void showAccountAddress(AccountAddressDomain accountAddressDomain) {
        if(getActivity() != null)
            ((ChangePlanActivity) getActivity()).setAccountAddress(accountAddressDomain);
    }

    public void setActivityListener(ScreenTracker listener) {
        this.activityListener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Hides the soft keyboard each time the fragment starts.
        DisplayUtils.hideKeyboard(getActivity(), getView());
    }

    /**
     * Uses the key that restoreChangePlanDomain reads, so a bundle made here can be read back
     * there.
     */
    public Bundle toBundle(ChangePlanDomain changePlanDomain) {
        Bundle args = new Bundle();
        args.putParcelable(getString(R.string.param_change_plan_domain), changePlanDomain);
        return args;
    }
}
