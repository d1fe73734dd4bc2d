// Stand-in for the minified name d.b0.d.n_2: androidx.recyclerview.widget.ListAdapter.
package d.b0.d;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

public abstract class n_2<T, VH extends RecyclerView.ViewHolder> extends androidx.recyclerview.widget.ListAdapter<T, VH> {
    protected n_2(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }
}
