/*
 * Keeps a flat list of items in which entries of type 1000 are group headers, and the entries
 * after each header, up to the next header, are its children. visibleItems holds the rows the
 * RecyclerView shows, and visiblePositions maps each shown row back to its index in items.
 * setItems resets both lists to headers only, and expand and collapse insert or remove a header's
 * children in both lists together before notifying that range. In accordion mode, expanding one
 * group collapses every other expanded group.
 */
package app.plan.expandable;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpandableAdapter<T extends ExpandableAdapter.Item2> extends RecyclerView.Adapter<ExpandableAdapter.ItemViewHolder> {

    /**
     * Any other mode value lets several groups stay open at once.
     */
    public static final int MODE_ACCORDION = 1;
    public Context context;
    public int mode;
    public List<T> items = new ArrayList<>();
    public List<T> visibleItems = new ArrayList<>();
    public final List<Integer> visiblePositions = new ArrayList<>();
    /**
     * Keyed by the header's index in items, not by row position, so a group's state stays correct
     * while rows shift as other groups open and close; a value of 1 means expanded and a missing
     * key means collapsed.
     */
    public final SparseIntArray expandedStates = new SparseIntArray();

    public ExpandableAdapter(Context context) {
        this.context = context;

    }

    public static void resetArrow(View iv) {
        iv.animate().setDuration(150).rotation(0);
    }

    public static void rotateArrow(View iv) {
        iv.animate().setDuration(150).rotation(-180);
    }

    public void setMode(int mode) {
        this.mode = mode;

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

    }

    public class ArrowViewHolder extends ItemViewHolder {
        public ImageView arrowImage;

        public ArrowViewHolder(View itemView, final ImageView arrow) {
            super(itemView);
            arrowImage = arrow;
        }

        public void updateArrow(int position) {

            // The angles match rotateArrow and resetArrow, so a rebound row shows the same arrow
            // as one that was animated.
            float newRotation = isExpanded(position) ? -180f : 0f;
            arrowImage.setRotation(newRotation);

        }

        public void onToggleClick() {
            // toggle runs with animate false, so the row gets no notifyItemChanged refresh; this
            // holder turns its own arrow from toggle's result instead.
            if (toggle(getLayoutPosition(), false)) {
                rotateArrow(arrowImage);
            } else {
                resetArrow(arrowImage);
            }

        }
    }


    public static class Item2 {
        public int itemType;

        public Item2(int itemType) {
            this.itemType = itemType;
        }
    }

    // Returns true when the group at the position got expanded, false when it got collapsed
    public boolean toggle(final int position, final boolean animate) {
        if (isExpanded(position)) {
            collapse(position, animate);
            return false;
        }
        expand(position, animate);
        if (mode == MODE_ACCORDION) {
            collapseOthers(position);
        }
        return true;
    }

    public void collapseOthers(final int position) {
        // Walks from the end, so collapsing a later group, which removes rows after it, does not
        // shift the indexes still to be checked.
        for (int i = visibleItems.size() - 1; i >= 0; i--) {
            if (i != position && getItemViewType(i) == 1000 && isExpanded(i)) {
                collapse(i, true);
            }
        }

    }

    public void collapse(int position, final boolean animate) {
        // always remove top of its child
        int pos = visiblePositions.get(position) + 1;
        int count = 0;
        // items of type 1000 are group headers; the children run up to the next header
        while (pos < items.size() && items.get(pos).itemType != 1000) {
            count++;
            visibleItems.remove(position + 1);
            visiblePositions.remove(position + 1);
            pos++;
        }

        // Example: items [H0, c1, c2, H3] shown as [H0, c1, c2, H3] with H0 expanded; collapse(0)
        // removes row 1 twice, so count is 2 and [H0, H3] is left.
        notifyItemRangeRemoved(position + 1, count);
        int origPosition = visiblePositions.get(position);
        expandedStates.delete(origPosition);

        if (animate) {
            notifyItemChanged(position);
        }
    }

    public void expand(int position, boolean animate) {
        int pos = visiblePositions.get(position) + 1;
        int count = 0;
        int insertPosition = position;
        // Example: items [H0, c1, c2, H3] shown as [H0, H3] with positions [0, 3]; expand(0)
        // inserts c1 at row 1 and c2 at row 2, giving positions [0, 1, 2, 3], notifies rows 1 to 2
        // and records key 0 as expanded. A header with no children gets count 0 but is still
        // marked expanded.
        while (pos < items.size() && items.get(pos).itemType != 1000) {
            insertPosition++;
            count++;
            visibleItems.add(insertPosition, items.get(pos));
            visiblePositions.add(insertPosition, pos);
            pos++;
        }

        notifyItemRangeInserted(position + 1, count);
        int origPosition = visiblePositions.get(position);
        expandedStates.put(origPosition, 1);

        if (animate) {
            notifyItemChanged(position);
        }
    }

    public boolean isExpanded(int position) {
        int origPosition = visiblePositions.get(position);
        // SparseIntArray.get returns the -1 default for a missing key, so only a stored header
        // counts as expanded.
        return expandedStates.get(origPosition, -1) >= 0;
    }

    public View inflateItem(int resourceID, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(resourceID, parent, false);
    }

    public void setItems(List<T> items) {
        this.items = items;
        List<T> displayItems = new ArrayList<>();
        expandedStates.clear();
        visiblePositions.clear();

        // only group headers are visible until a group gets expanded
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).itemType == 1000) {
                visiblePositions.add(i);
                displayItems.add(items.get(i));
            }
        }

        this.visibleItems = displayItems;
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {

        return visibleItems == null ? 0 : visibleItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return visibleItems.get(position).itemType;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so an id follows the row rather than the item shown in it.
        return position;
    }
}
