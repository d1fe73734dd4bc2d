/*
 * Base RecyclerView adapter for a flat list of items grouped under header items (itemType
 * TYPE_HEADER); only headers are shown until one is expanded. `items` is the full list and
 * `visibleItems` is what the RecyclerView shows. `visiblePositions` maps each visible row to its
 * index in `items`, and the two visible lists must always change together. `expandedStates`
 * records expanded headers by their index in `items`. setItems must run first to build the visible
 * lists; after that, toggleItem (usually called from HeaderViewHolder2.onHeaderClick) inserts or
 * removes a header's children and notifies the exact range.
 */
package app.documents.loyalty.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpandableAdapter<T extends ExpandableAdapter.ExpandableItem> extends RecyclerView.Adapter<ExpandableAdapter.BaseViewHolder> {

    private static final long DURATION_ANIMATION_MS = 150L;

    /**
     * Item type that marks a header; any other itemType is treated as a child of the nearest
     * header before it in items.
     */
    public static final int TYPE_HEADER = 1000;
    public Context context;
    public List<T> items = new ArrayList<>();
    public List<T> visibleItems = new ArrayList<>();
    /**
     * Kept parallel to visibleItems: entry n is the index in items of visible row n.
     */
    public final List<Integer> visiblePositions = new ArrayList<>();
    /**
     * Keys are indices into items of expanded headers; the presence of a key, not its value, means
     * expanded.
     */
    public final SparseIntArray expandedStates = new SparseIntArray();

    /**
     * When 1, expanding a header collapses every other expanded header (see toggleItem).
     */
    public int mode;

    public ExpandableAdapter(Context context) {
        this.context = context;
    }

    public static void resetArrow(View arrow) {
        arrow.animate().setDuration(DURATION_ANIMATION_MS).rotation(0);
    }

    public static void rotateArrowUp(View arrow) {
        arrow.animate().setDuration(DURATION_ANIMATION_MS).rotation(-180);
    }

    public void collapseOthers(int forbiddenIndex) {
        // Walks from the end, so collapsing a lower header never shifts the positions still to be
        // visited.
        for (int position = (visibleItems.size() - 1); position >= 0; --position) {
            if (position != forbiddenIndex && getItemViewType(position) == TYPE_HEADER && isExpanded(position)) {
                collapseItem(position, true);
            }
        }
    }

    /**
     * Removes the children that follow the header at this visible position. The header must
     * currently be expanded, because its children are taken to be the rows right after it.
     * Example: with items [H0,c1,c2,H3] fully shown, collapsing position 0 removes visible index 1
     * twice, leaves [H0,H3] and notifies range (1, 2).
     */
    public void collapseItem(int position, boolean shouldNotify) {
        int start = visiblePositions.get(position);
        int visibleStart = position;

        int childrenRemoved = 0;
        for (int i = start + 1; i < items.size(); ++i) {
            if (items.get(i).itemType == TYPE_HEADER) break;
            ++childrenRemoved;
            // Always removes at the same index, because each removal shifts the next child down
            // into it.
            visibleItems.remove(visibleStart + 1);
            visiblePositions.remove(visibleStart + 1);
        }

        notifyItemRangeRemoved(position + 1, childrenRemoved);
        // Read after the removals; the header's own entry at position is not moved by them.
        expandedStates.delete(visiblePositions.get(position));

        if (shouldNotify)
            notifyItemChanged(position);
    }

    /**
     * Inserts the header's children directly after it; the header must be collapsed, or its
     * children appear twice. Example: with visible [H0,H3] and positions [0,3], expanding position
     * 0 adds c1 at 1 and c2 at 2, gives [H0,c1,c2,H3] and notifies an insert of (1, 2).
     */
    public void expandItem(int position, boolean shouldNotify) {
        int start = visiblePositions.get(position);
        int visibleStart = position, added = 0;
        for (int i = start + 1; i < items.size(); ++i) {
            if (items.get(i).itemType == TYPE_HEADER)
                break;

            ++visibleStart;
            ++added;

            visibleItems.add(visibleStart, items.get(i));
            visiblePositions.add(visibleStart, i);
        }

        notifyItemRangeInserted(position + 1, added);

        expandedStates.put(visiblePositions.get(position), 1);

        if (shouldNotify)
            notifyItemChanged(position);
    }

    public View inflateView(int layoutResId, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutResId, parent, false);
    }

    public boolean isExpanded(int position) {
        int index = visiblePositions.get(position);
        // The -1 default means no entry, so any stored value (always 1 here) reports expanded.
        return expandedStates.get(index, -1) >= 0;
    }

    /**
     * Replaces the data and resets every header to collapsed, so children stay hidden until
     * expanded; an empty list gives zero rows.
     */
    public void setItems(List<T> items) {
        this.items = items;
        List<T> newVisibleItems = new ArrayList<>();
        expandedStates.clear();
        visiblePositions.clear();

        for (int i = 0; i < items.size(); ++i) {
            if (items.get(i).itemType == TYPE_HEADER) {
                visiblePositions.add(i);
                newVisibleItems.add(items.get(i));
            }
        }

        this.visibleItems = newVisibleItems;
        this.notifyDataSetChanged();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * @return true if item expanded / false if collapsed
     */
    public boolean toggleItem(int position, boolean shouldNotify) {
        boolean expanded = isExpanded(position);

        if (expanded) {
            collapseItem(position, shouldNotify);
            return false;
        }

        expandItem(position, shouldNotify);

        // Others are collapsed only after this header's children are inserted, and the pass skips
        // this header's position.
        if (mode == 1) {
            collapseOthers(position);
        }

        return true;
    }

    @Override
    public int getItemCount() {
        return visibleItems == null ? 0 : visibleItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return visibleItems.get(position).itemType;
    }

    /**
     * Uses the adapter position as the item id.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * An inner class, so it reads the adapter's context and expansion state directly.
     */
    public class HeaderViewHolder2 extends BaseViewHolder {

        public View itemView;
        public ImageView arrowImage;
        public ConstraintLayout headerLayout;

        public HeaderViewHolder2(View itemView, ImageView arrowImage, ConstraintLayout headerLayout) {
            super(itemView);
            this.itemView = itemView;

            this.arrowImage = arrowImage;
            this.headerLayout = headerLayout;
        }

        /**
         * Sets the rotation at once to match the expansion state when a row is bound, without
         * animating.
         */
        public void updateArrow(int position) {
            arrowImage.setRotation(isExpanded(position) ? -180 : 0);
        }

        public final void tintArrow(boolean isSelected) {
            int color;

            if (isSelected) {
                color = ContextCompat.getColor(context, R.color.arrow_documentation);
            } else {
                color = ContextCompat.getColor(context, R.color.arrow_documentation_opened);
            }

            Drawable drawableValue = arrowImage.getDrawable();
            DrawableCompat.setTint(drawableValue, color);
        }

        /**
         * Passing true gives a white background with the divider visible; passing false gives a
         * transparent background with the divider gone.
         */
        public final void updateHeaderState(boolean isSelected) {

            View lineDivisor = headerLayout.findViewById(R.id.line_header_documentation);

            int colorHeader;
            if (isSelected) {
                colorHeader = ContextCompat.getColor(context, R.color.white);
                lineDivisor.setVisibility(View.VISIBLE);
            } else {
                colorHeader = ContextCompat.getColor(context, R.color.transparent);
                lineDivisor.setVisibility(View.GONE);
            }

            headerLayout.setBackgroundColor(colorHeader);
        }


        /**
         * Passes false, so the row is not rebound and the holder restyles itself instead.
         * Expanding restyles with false and animates the arrow to -180; collapsing restyles with
         * true and animates it back to 0.
         */
        public void onHeaderClick(View view) {
            boolean selected = toggleItem(getLayoutPosition(), false);

            if (selected) {
                updateHeaderState(false);
                tintArrow(false);
                rotateArrowUp(arrowImage);

            } else {
                updateHeaderState(true);
                tintArrow(true);
                resetArrow(arrowImage);
            }
        }

    }

    /**
     * Base type for adapter items; itemType decides header or child and is fixed at construction.
     */
    public static class ExpandableItem {
        public final int itemType;

        public ExpandableItem(int itemType) {
            this.itemType = itemType;
        }
    }
}
