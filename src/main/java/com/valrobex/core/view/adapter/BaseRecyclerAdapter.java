package com.valrobex.core.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Expandable list: only headers (type 1000) show at first; tapping a header opens the rows that
 * follow it up to the next header. items holds the rows on screen, allItems every row. With item
 * type 1 only one header stays open at a time.
 */
public abstract class BaseRecyclerAdapter<T extends BaseRecyclerItem> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 1000;

    protected final Context context;
    protected List<T> items = new ArrayList<>();
    private List<T> allItems = new ArrayList<>();
    private final List<Integer> openHeaders = new ArrayList<>();
    private int itemType;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> rows) {
        allItems = rows;
        openHeaders.clear();
        items = new ArrayList<>();
        for (T row : rows) {
            if (row.itemType == TYPE_HEADER) {
                items.add(row);
            }
        }
        notifyDataSetChanged();
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    protected View inflate(int layout, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layout, parent, false);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).itemType;
    }

    private boolean isOpen(int position) {
        return openHeaders.contains(allItems.indexOf(items.get(position)));
    }

    private int childCount(int position) {
        int count = 0;
        for (int i = allItems.indexOf(items.get(position)) + 1; i < allItems.size() && allItems.get(i).itemType != TYPE_HEADER; i++) {
            count++;
        }
        return count;
    }

    private void close(int position) {
        int count = childCount(position);
        for (int i = 0; i < count; i++) {
            items.remove(position + 1);
        }
        openHeaders.remove(Integer.valueOf(allItems.indexOf(items.get(position))));
        notifyItemRangeRemoved(position + 1, count);
        notifyItemChanged(position);
    }

    private void open(int position) {
        int start = allItems.indexOf(items.get(position));
        int count = childCount(position);
        items.addAll(position + 1, allItems.subList(start + 1, start + 1 + count));
        openHeaders.add(start);
        notifyItemRangeInserted(position + 1, count);
        notifyItemChanged(position);
    }

    private void toggle(int position) {
        if (isOpen(position)) {
            close(position);
            return;
        }
        if (itemType == 1) {
            T header = items.get(position);
            for (int p = items.size() - 1; p >= 0; p--) {
                if (p != position && items.get(p).itemType == TYPE_HEADER && isOpen(p)) {
                    close(p);
                }
            }
            position = items.indexOf(header);
        }
        open(position);
    }

    public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

        public BaseRecyclerViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Header row: a tap opens or closes its rows and turns the arrow (-180 degrees when open).
     */
    public class BaseHeaderViewHolder extends BaseRecyclerViewHolder {

        private final ImageView arrow;
        private boolean expandable = true;

        public BaseHeaderViewHolder(View itemView, ImageView arrow) {
            super(itemView);
            this.arrow = arrow;
            itemView.setOnClickListener(v -> {
                if (expandable && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    toggle(getAdapterPosition());
                }
            });
        }

        public void bind(int position) {
            if (arrow != null) {
                arrow.setRotation(isOpen(position) ? -180 : 0);
            }
        }

        public void resetExpansion() {
            expandable = true;
        }

        public void disableExpansion() {
            expandable = false;
        }
    }
}
