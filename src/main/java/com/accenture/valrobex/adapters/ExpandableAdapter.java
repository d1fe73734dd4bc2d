package com.accenture.valrobex.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for lists of collapsible groups (written from its caller InterestExpandableItemAdapter).
 * Items of type 1000 are group headers; every following item up to the next header belongs to
 * the group. Groups start collapsed: items holds the rows shown, in adapter order.
 */
public abstract class ExpandableAdapter<T extends ExpandableAdapter.BaseExpandableItem>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int HEADER = 1000;
    private static final int DURATION_ROTATE = 150;

    private final List<T> allItems = new ArrayList<>();
    private final List<Boolean> expanded = new ArrayList<>();
    public List<T> items = new ArrayList<>();

    protected final Context context;

    public ExpandableAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<? extends T> newItems) {
        allItems.clear();
        expanded.clear();
        allItems.addAll(newItems);
        for (int i = 0; i < allItems.size(); i++) {
            expanded.add(false);
        }
        refreshVisible();
        notifyDataSetChanged();
    }

    private void refreshVisible() {
        items = new ArrayList<>();
        boolean open = true;
        for (int i = 0; i < allItems.size(); i++) {
            T item = allItems.get(i);
            if (item.type == HEADER) {
                open = expanded.get(i);
                items.add(item);
            } else if (open) {
                items.add(item);
            }
        }
    }

    public boolean isExpanded(int position) {
        int index = allItems.indexOf(items.get(position));
        return index >= 0 && expanded.get(index);
    }

    /** Opens a collapsed header's group or closes an open one; returns whether it is now open. */
    public boolean toggle(int position) {
        int index = allItems.indexOf(items.get(position));
        boolean open = !expanded.get(index);
        expanded.set(index, open);
        refreshVisible();
        notifyDataSetChanged();
        return open;
    }

    public View inflate(int resourceID, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(resourceID, parent, false);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    public static class BaseExpandableItem {
        final int type;

        public BaseExpandableItem(int type) {
            this.type = type;
        }
    }

    public class BaseExpandableViewHolder extends RecyclerView.ViewHolder {
        public BaseExpandableViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** A row inside a group. */
    public class ChildViewHolderBase extends BaseExpandableViewHolder {
        public ChildViewHolderBase(View itemView) {
            super(itemView);
        }
    }

    /** A group's header: a tap opens or closes the group and turns the arrow. */
    public class HeaderViewHolderBase extends BaseExpandableViewHolder {
        private final ImageView arrow;

        public HeaderViewHolderBase(View itemView, ImageView arrow) {
            super(itemView);
            this.arrow = arrow;
        }

        public void bind(int position) {
            itemView.setOnClickListener(v -> {
                int current = getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    toggle(current);
                }
            });
        }

        /** A header that shows its data: its arrow in its group's state. */
        public void prepareForData() {
            resetState();
        }

        /** A header still loading: a tap opens nothing. */
        public void prepareForLoading() {
            itemView.setOnClickListener(null);
        }

        /** Puts the arrow back to the state of the group the recycled holder now shows. */
        public void resetState() {
            int current = getAdapterPosition();
            boolean open = current != RecyclerView.NO_POSITION && isExpanded(current);
            if (arrow != null) {
                arrow.animate().setDuration(DURATION_ROTATE).rotation(open ? -180 : 0);
            }
        }
    }
}
