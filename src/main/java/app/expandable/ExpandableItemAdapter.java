/*
 * Turns a flat list into a collapsible RecyclerView list, in which items of type 1000 head groups
 * and the items after each header, up to the next one, are its children. allItems holds
 * everything, visibleItems holds what is shown, and visibleIndexes runs parallel to visibleItems,
 * giving each shown item's index in allItems. expandedStates records, by allItems index, which
 * headers are open. setItems must run first; header holders then call toggleGroup, which splices
 * children in or out, sends range notifications, and in selection mode 1 collapses other open
 * groups.
 */
package app.expandable;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpandableItemAdapter<T extends ExpandableItemAdapter.ExpandableItem> extends RecyclerView.Adapter<ExpandableItemAdapter.BaseViewHolder> {

    /**
     * Every change below inserts into or removes from visibleItems and visibleIndexes at the same
     * slot, keeping the two lists aligned.
     */
    public List<T> allItems = new ArrayList<>();
    public List<T> visibleItems = new ArrayList<>();
    public List<Integer> visibleIndexes = new ArrayList<>();
    /**
     * A key present with value 1 means that allItems index heads an open group; a missing key
     * means closed.
     */
    public SparseIntArray expandedStates = new SparseIntArray();
    public Context context;
    /**
     * Only the value 1 makes opening a group close the others; any other value leaves groups
     * independent.
     */
    public int selectionMode;

    public ExpandableItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Animates over 150 ms back to 0 degrees, the closed pose that updateArrow also uses.
     */
    public static void resetArrow(View arrow) {
        arrow.animate().setDuration(150).rotation(0);
    }

    /**
     * Animates over 150 ms to -180 degrees, the open pose that updateArrow also uses.
     */
    public static void rotateArrow(View arrow) {
        arrow.animate().setDuration(150).rotation(-180);
    }

    /**
     * Walks from the end so that removing a later group's children does not shift the positions of
     * earlier headers still to be checked; position itself is skipped.
     */
    public final void collapseOthers(int position) {
        int count = visibleItems.size();
        for (int p = count - 1; p >= 0; p--) {
            if (p != position && getItemViewType(p) == 1000 && isExpanded(p)) {
                collapseGroup(p, true);
            }
        }
    }

    public final void collapseOthersAbove(int position) {
        int count = visibleItems.size();
        for (int p = count - 1; p >= 0; p--) {
            if (p != position && getItemViewType(p) == 1000 && isExpanded(p)) {
                collapseGroupAbove(p, true);
            }
        }
    }

    /**
     * Meant for an open group, since it removes one visible row per child it finds in allItems.
     * Removal always happens at position + 1 because each removal shifts the next child into that
     * slot. Example: a header at position 2 holding allItems index 4, with children 5 and 6,
     * removes twice at slot 3, stops at the header at index 7, and notifies the range (3, 2).
     */
    public final void collapseGroup(int position, boolean shouldResetArrow) {

        int startPosition = visibleIndexes.get(position) + 1;
        int endPosition = startPosition;
        int removed = 0;

        while (endPosition < allItems.size()) {

            T item = allItems.get(endPosition);

            if (item.itemType == 1000) {
                break;
            }

            visibleItems.remove(position + 1);
            visibleIndexes.remove(position + 1);
            removed++;

            endPosition++;
        }

        // Notifies once for the whole range, then clears the open state keyed by the header's
        // allItems index; notifyItemChanged lets the header rebind its arrow.
        notifyItemRangeRemoved(position + 1, removed);
        int ind = visibleIndexes.get(position);
        expandedStates.delete(ind);
        if (shouldResetArrow) {
            notifyItemChanged(position);
        }
    }

    /**
     * Starts at the allItems entry just before the header and scans forward to the next header,
     * removing the visible row above position for each non-header entry it meets. A header at
     * allItems index 0 makes the first lookup use index -1, which throws.
     */
    public final void collapseGroupAbove(int position, boolean shouldResetArrow) {

        int startPosition = visibleIndexes.get(position) - 1;
        int endPosition = startPosition;
        int delete = 0;
        while (endPosition < allItems.size()) {
            T item = allItems.get(endPosition);

            if (item.itemType == 1000) {
                break;
            }
            delete++;
            visibleItems.remove(position - 1);
            visibleIndexes.remove(position - 1);

            endPosition++;
        }

        // Reads the allItems index stored at position - 1 after the removals and clears its open
        // state.
        notifyItemRangeRemoved(position - 1, delete);
        int ind = visibleIndexes.get(position - 1);
        expandedStates.delete(ind);
        if (shouldResetArrow) {
            notifyItemChanged(position);
        }
    }

    /**
     * Inserts each child right after the previous one, starting just below the header, and records
     * its allItems index alongside it. Example: a header at position 2 for allItems index 4 with
     * children 5 and 6 places them at positions 3 and 4, notifies the range (3, 2) and marks key 4
     * open.
     */
    public final void expandGroupBelow(int position, boolean shouldRotateArrow) {

        int insertPosition = position;
        int startPosition = visibleIndexes.get(position) + 1;
        int endPosition = startPosition;
        int insert = 0;

        while (endPosition < allItems.size()) {

            T item = allItems.get(endPosition);

            if (item.itemType == 1000) {
                break;
            }
            insertPosition++;
            insert++;
            visibleItems.add(insertPosition, allItems.get(endPosition));
            visibleIndexes.add(insertPosition, endPosition);
            endPosition++;
        }

        notifyItemRangeInserted(position + 1, insert);
        int ind = visibleIndexes.get(position);
        expandedStates.put(ind, 1);

        if (shouldRotateArrow) {
            notifyItemChanged(position);
        }

    }

    /**
     * Every entry is inserted at the header's old position, pushing the header down one slot each
     * time. The open state is then keyed by the index found at insertPosition + 1, which is the
     * header's index after exactly one insertion.
     */
    public final void expandGroupAbove(int position, boolean shouldRotateArrow) {

        int insertPosition = position;
        int startPosition = visibleIndexes.get(position) - 1;
        int endPosition = startPosition;
        int insert = 0;

        while (endPosition < allItems.size()) {

            T item = allItems.get(endPosition);

            if (item.itemType == 1000) {
                break;
            }
            insert++;
            visibleItems.add(insertPosition, allItems.get(endPosition));
            visibleIndexes.add(insertPosition, endPosition);
            endPosition++;
        }
        notifyItemRangeInserted(insertPosition, insert);
        int ind = visibleIndexes.get(insertPosition + 1);
        expandedStates.put(ind, 1);

        if (shouldRotateArrow) {
            notifyItemChanged(position);
        }
    }

    public View inflateView(int resourceID, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(resourceID, parent, false);
    }

    /**
     * Goes through the item's allItems index, so the answer survives rows shifting; the -1 default
     * reads as closed, and child items are never keys.
     */
    public boolean isExpanded(int position) {
        int index = visibleIndexes.get(position);
        return expandedStates.get(index, -1) >= 0;
    }

    /**
     * Whether the group at this position is open, read after a header's toggle: true when the
     * click opened it.
     */
    public boolean isExpandable(int position) {
        return isExpanded(position);
    }

    /**
     * Shows headers only and forgets every open group, so each call starts fully collapsed; the
     * list is stored by reference, not copied.
     */
    public void setItems(List<T> items) {
        this.allItems = items;

        List<T> visible = new ArrayList<>();
        expandedStates.clear();
        visibleIndexes.clear();

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).itemType == 1000) {
                visibleIndexes.add(i);
                visible.add(items.get(i));
            }
        }

        this.visibleItems = visible;
        this.notifyDataSetChanged();
    }

    public void setSelectionMode(int mode) {
        this.selectionMode = mode;
    }

    /**
     * Returns true when the call opened the group and false when it closed it. The above/below
     * choice rests on the runtime toString text, which by default starts with the class name.
     */
    public boolean toggleGroup(int position, boolean shouldResetArrowAfterExpansion) {
        // Rollover adapters keep a group's children above its header
        if (isExpanded(position)) {
            if (this.toString().contains("RolloverXavierExpandableItemAdapter")) {
                collapseGroupAbove(position, shouldResetArrowAfterExpansion);
            } else {
                collapseGroup(position, shouldResetArrowAfterExpansion);
            }
            return false;
        } else {
            if (this.toString().contains("RolloverXavierExpandableItemAdapter")) {
                expandGroupAbove(position, shouldResetArrowAfterExpansion);
            } else {
                expandGroupBelow(position, shouldResetArrowAfterExpansion);
            }

            // position + 1 is the header's slot after expandGroupAbove has inserted a single row
            // above it.
            if (selectionMode == 1) {
                if (this.toString().contains("RolloverXavierExpandableItemAdapter")) {
                    collapseOthersAbove(position + 1);
                } else {
                    collapseOthers(position);
                }
            }
            return true;
        }
    }

    @Override
    public int getItemCount() {
        return (visibleItems == null) ? 0 : visibleItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return visibleItems.get(position).itemType;
    }

    /**
     * Ids are positions, so an id follows the slot rather than the item when groups open or close.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    // Items of type 1000 are group headers; the others are children shown when their group is expanded.
    public static class ExpandableItem {

        public int itemType;

        public ExpandableItem(int type) {
            this.itemType = type;
        }
    }

    /**
     * Header holder whose whole row toggles its group once bindClick has been called.
     */
    public class ArrowViewHolder extends BaseViewHolder {

        public View itemView;
        public ImageView arrow;
        public ExpandCollapseListener listener;

        public ArrowViewHolder(View itemView, final ImageView imageView) {
            super(itemView);

            this.itemView = itemView;
            this.arrow = imageView;

        }

        /**
         * Sets the rotation at once, without animation, so a rebound header matches its group's
         * current state.
         */
        public void updateArrow(int position) {
            arrow.setRotation(isExpanded(position) ? -180f : 0);
        }

        public void bindClick() {
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onArrowClick();
                }
            });
        }

        /**
         * Rotates first, then reports through the listener using the state before the toggle:
         * onExpand fires when the group was open and is about to close, and onCollapse fires when
         * it was closed. If toggleGroup closed the group, the arrow is animated back to 0.
         */
        public void onArrowClick() {
            rotateArrow(arrow);

            if (isExpanded(getLayoutPosition())) {

                if (listener != null) listener.onExpand();

            } else {

                if (listener != null) listener.onCollapse();
            }
            if (!toggleGroup(getLayoutPosition(), false)) {
                resetArrow(arrow);
            }
        }

        public void setListener(ExpandCollapseListener listener) {
            this.listener = listener;
        }

    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface ExpandCollapseListener {

        void onExpand();

        void onCollapse();
    }

}
