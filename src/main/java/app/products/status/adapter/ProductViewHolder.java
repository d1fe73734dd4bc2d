/*
 * RecyclerView holder that only wraps the item view and adds no fields or binding.
 */
package app.products.status.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ProductViewHolder extends RecyclerView.ViewHolder {

    public ProductViewHolder(View itemView) {
        super(itemView);
    }
}
