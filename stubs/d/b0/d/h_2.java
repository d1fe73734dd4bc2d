// Stand-in for the minified name d.b0.d.h_2: androidx.recyclerview.widget.DiffUtil, with its ItemCallback as f_2
// (a = areContentsTheSame, b = areItemsTheSame), which hands the real calls on to a and b.
package d.b0.d;

import androidx.recyclerview.widget.DiffUtil;

public final class h_2 {
    private h_2() {
    }

    public abstract static class f_2<T> extends DiffUtil.ItemCallback<T> {
        public abstract boolean a(T oldItem, T newItem);

        public abstract boolean b(T oldItem, T newItem);

        @Override
        public boolean areItemsTheSame(T oldItem, T newItem) {
            return b(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(T oldItem, T newItem) {
            return a(oldItem, newItem);
        }
    }
}
