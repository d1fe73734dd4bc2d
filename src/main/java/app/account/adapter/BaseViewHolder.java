package app.account.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Common supertype for holders: RecyclerView.ViewHolder with a bind by position.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

	public BaseViewHolder(View itemView) {
		super(itemView);
	}

	/** Binds the holder's section for its position; the sections that read their list's state override it. */
	public void bindData(int position) {
	}

	/** Refreshes the holder's views for its position; the holders that show their list's state override it. */
	public void refreshAtPosition(int position) {
	}
}
