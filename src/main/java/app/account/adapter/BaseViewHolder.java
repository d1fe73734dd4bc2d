package app.account.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Common supertype for holders; adds nothing to RecyclerView.ViewHolder.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

	public BaseViewHolder(View itemView) {
		super(itemView);
	}
}
