/*
 * Hosts the interests RecyclerView and switches it against a tap-to-refresh layout and an empty
 * layout, reporting events to an AccountInterestsContract.Listener. refreshAtPosition builds a
 * fresh InterestExpandableItemAdapter of placeholder parents, attaches it if the list exists and
 * then tells the listener the adapter is ready. Tapping the refresh layout shows the list and asks
 * the listener to refresh. showInvalidField marks matching fields in the rows currently laid out.
 */
package com.valrobex.presentation.accountinterests.view.viewholder;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.UnitedArch.presenterlayer.po.InterestPO;
import com.accenture.valrobex.activities.MainActivity;
import app.account.adapter.BaseViewHolder;
import com.valrobex.presentation.accountinterests.AccountInterestsContract;
import com.valrobex.presentation.accountinterests.view.adapter.InterestExpandableItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class InterestsViewHolder extends BaseViewHolder {
	
	/**
	 * Nullable bindings, yet the show methods and showInvalidField use them unchecked, so callers
	 * need a layout that contains them.
	 */
	@Bind(R.id.main_recycler) @Nullable RecyclerView mainRecycler;
	@Bind(R.id.refreshLayout) @Nullable LinearLayout refreshLayout;
	@Bind(R.id.emptyLayout) @Nullable LinearLayout emptyLayout;

	@Bind(R.id.last_line)
	@Nullable View lastLine;
	/**
	 * Replaced by a new instance on each populateList.
	 */
	public InterestExpandableItemAdapter adapter;


	@OnClick(R.id.refreshLayout)
	void refresh(){
		showContent();
	}
	private AccountInterestsContract.Listener listener;
	private Context context;

	/**
	 * markFieldInvalid casts this context to MainActivity, so it has to be that activity.
	 */
	public InterestsViewHolder(Context pContext, View itemView, AccountInterestsContract.Listener pListener) {
		super(itemView);
		ButterKnife.bind(this, itemView);
		context = pContext;
		listener = pListener;
	}

	public void refreshAtPosition(int position){
		populateList();
	}

	public void showLoading(){
		refreshLayout.setVisibility(View.VISIBLE);
		mainRecycler.setVisibility(View.GONE);
	}

	/**
	 * The list is made visible before onRefresh runs, so the listener works against the shown
	 * list.
	 */
	private void showContent(){
		refreshLayout.setVisibility(View.GONE);
		mainRecycler.setVisibility(View.VISIBLE);
		listener.onRefresh();
	}

	private void populateList(){
		List<InterestExpandableItemAdapter.ParentItem> mainParentItemList = new ArrayList<>();
		// Four parent items of view type 1000, each with an empty interest
		for(int i = 0; i <= 3; i++){
			InterestExpandableItemAdapter.ParentItem parentItem = new InterestExpandableItemAdapter.ParentItem(1000, new InterestPO());
			mainParentItemList.add(parentItem);
		}
		// Passing this lets the adapter call back into the holder.
		adapter = new InterestExpandableItemAdapter(context, mainParentItemList, this);
		if(mainRecycler != null && mainRecycler.getContext() != null) {
			mainRecycler.setLayoutManager(new LinearLayoutManager(mainRecycler.getContext()));
			mainRecycler.setAdapter(adapter);
		}
		// Fires even when no recycler was present to attach the adapter to.
		listener.onAdapterReady();
	}

	public void showEmpty(){
		emptyLayout.setVisibility(View.VISIBLE);
		mainRecycler.setVisibility(View.GONE);
	}

	public void showInvalidField(String field, Integer idError){
		// getChildCount covers only rows currently laid out, so fields in scrolled-away rows are
		// not marked. Each EditText whose tag equals field is marked, and each one shows its own
		// message.
		for(int i=0; i<mainRecycler.getChildCount();i++){
			if(mainRecycler.getChildAt(i).findViewById(idError)!=null){
				EditText editText = (EditText) mainRecycler.getChildAt(i).findViewById(idError);
				if(editText.getTag().equals(field)){
					markFieldInvalid(editText);
				}
			}
		}
	}
	public void showRetry(){
		listener.onRetry();
	}

	private void markFieldInvalid(EditText editText){
		((MainActivity) context).showMessage(context.getResources().getString(R.string.data_change_invalid_text), 1);
		editText.setText("");
		editText.setHint(context.getText(R.string.mandatory_field));
		editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_edit_azul, 0);
	}

	public void clearHint(EditText editText){
		editText.setHint("");
	}
}
