/*
 * Base RecyclerView holder that binds ButterKnife fields on construction; subclasses render one T
 * in bindItem.
 */
package app.unlimited.services.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class ServiceViewHolder<T> extends RecyclerView.ViewHolder {

    public ServiceViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public abstract void bindItem(T obj);
}
