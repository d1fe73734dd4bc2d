/*
 * Adapter base for a flat list of header rows (type 1000) and child rows. A group's children are
 * the non-header items that follow its header in allItems, or that precede it for the "above"
 * variants. visibleItems holds what the RecyclerView shows, and visibleIndexes gives each shown
 * row's index in allItems, so both lists are changed together at the same positions.
 * expandedStates is keyed by a header's allItems index. A header tap goes through toggleExpand,
 * which picks the below or above variant by checking the adapter's toString and, in mode 1,
 * collapses other open groups.
 */
package app.recycler.expand;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpandableAdapter<T extends ExpandableAdapter.Item2> extends RecyclerView.Adapter<ExpandableAdapter.BaseHolder> {

    public List<T> allItems = new ArrayList<>();
    public List<T> visibleItems = new ArrayList<>();
    /**
     * Parallel to visibleItems: entry k is the allItems index of visible row k.
     */
    public List<Integer> visibleIndexes = new ArrayList<>();
    /**
     * Values are only ever put as 1 and deleted on collapse, so a missing key (read back as -1)
     * means collapsed.
     */
    public SparseIntArray expandedStates = new SparseIntArray();
    public Context context;
    /**
     * When 1, opening one group collapses every other open group.
     */
    public int mode;

    public static class BaseHolder extends RecyclerView.ViewHolder {
        public BaseHolder(View itemView) {
            super(itemView);
        }
    }

    public interface ToggleListener {
        void onExpand();
        void onCollapse();
    }

    public class GroupHolder extends BaseHolder {

        public View headerView;
        public ImageView arrow;
        public ToggleListener listener;

        public GroupHolder(View v, final ImageView arrow) {
            super(v);
            headerView = v;
            this.arrow = arrow;
        }

        public void bindArrow(int position) {
            // -180 degrees marks an expanded group, matching the end angle of rotateArrowOpen.
            arrow.setRotation(isExpanded(position) ? -180f : 0f);
        }

        public void bindClick() {
            headerView.setOnClickListener(view -> onHeaderClick(view));
        }

        private void onHeaderClick(View view) {
            performToggle();
        }

        /**
         * The arrow is animated open before the toggle. toggleItem returns false when it collapsed
         * the group, and then the arrow is animated back closed.
         */
        public void performToggle() {
            openArrow(arrow);
            if (isExpanded(getLayoutPosition())) {
                if(listener!=null) {
                    listener.onExpand();
                }
            } else {
                if (listener != null) {
                    listener.onCollapse();
                }
            }


            if(!toggleItem(ExpandableAdapter.this, getLayoutPosition(), false)) {
                closeArrow(arrow);
            }
        }
    }

    public class SpacerHolder extends BaseHolder {

        protected SpacerHolder() {
            super(null);
        }
    }

    public ExpandableAdapter(Context context) {
        this.context = context;
    }

    @Override public long getItemId(int i) {
        return i;
    }

    /**
     * Maps the adapter position to its allItems index, then looks that index up in expandedStates.
     */
    public boolean isExpanded(int adapterPosition) {
        return expandedStates.get(visibleIndexes.get(adapterPosition), -1) >= 0;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Clears all expansion state and shows only headers. For example, types [1000,1,1,1000,2] give
     * visibleIndexes [0,3].
     */
    public void setItems(List<T> groups) {
        allItems = groups;

        List<T> list = new ArrayList<T>();
        expandedStates.clear();
        visibleIndexes.clear();

        // only headers (type 1000) are visible at first
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i).type == 1000) {
                visibleIndexes.add(i);
                list.add(groups.get(i));
            }
        }
        visibleItems = list;

        notifyDataSetChanged();
    }

    /**
     * Counts children by walking allItems from the header's index up to the next header or the end
     * of the list. Each child is removed at headerPosition+1, because every removal shifts the
     * next child into that slot. With a header at row 0 and two children, rows 1 and 2 go, and the
     * range (1,2) is reported.
     */
    public final void collapse(int headerPosition, boolean shouldNotify) {
        int index = visibleIndexes.get(headerPosition);
        int childrenCount = 0;
        for (int i = index + 1; i < allItems.size(); i++) {
            if (allItems.get(i).type != 1000) {
                childrenCount++;
                visibleItems.remove(headerPosition + 1);
                visibleIndexes.remove(headerPosition + 1);
            } else {
                break;
            }
        }
        notifyItemRangeRemoved(headerPosition + 1, childrenCount);
        int headerIndex = visibleIndexes.get(headerPosition);
        expandedStates.delete(headerIndex);
        if (shouldNotify) notifyItemChanged(headerPosition);
    }

    /**
     * Each child is inserted one slot after the previous one, so children keep their allItems
     * order. A header at row 1 pointing at index 3 with children 4 and 5 puts them at rows 2 and
     * 3.
     */
    public final void expand(int headerPosition, boolean shouldNotify) {
        int index = visibleIndexes.get(headerPosition);
        int childrenCount = 0;
        int visibleIndex = headerPosition;
        for (int i = index + 1; i < allItems.size(); i++) {
            if (allItems.get(i).type != 1000) {
                visibleIndex++;
                childrenCount++;
                visibleItems.add(visibleIndex, allItems.get(i));
                visibleIndexes.add(visibleIndex, i);
            } else {
                break;
            }
        }
        notifyItemRangeInserted(headerPosition + 1, childrenCount);
        int headerIndex = visibleIndexes.get(headerPosition);
        expandedStates.put(headerIndex, 1);
        if (shouldNotify) notifyItemChanged(headerPosition);
    }

    /**
     * Each non-header item found from index-1 onward is inserted at headerPosition, which pushes
     * the header down one row per insert. That is why the header's key is read from
     * headerPosition+1.
     */
    public final void expandAbove(int headerPosition, boolean shouldNotify) {
        int index = visibleIndexes.get(headerPosition);
        int childrenCount = 0;
        for (int i = index - 1; i < allItems.size(); i++) {
            if (allItems.get(i).type != 1000) {
                childrenCount++;
                visibleItems.add(headerPosition, allItems.get(i));
                visibleIndexes.add(headerPosition, i);
            } else {
                break;
            }
        }
        notifyItemRangeInserted(headerPosition, childrenCount);
        int headerIndex = visibleIndexes.get(headerPosition + 1);
        expandedStates.put(headerIndex, 1);
        if (shouldNotify) notifyItemChanged(headerPosition);
    }

    /**
     * Removes rows at headerPosition-1, the slot just before the header, for each non-header item
     * found from index-1 onward.
     */
    public final void collapseAbove(int headerPosition, boolean shouldNotify) {
        int index = visibleIndexes.get(headerPosition);

        int count = 0;
        for (int i = index - 1; i < allItems.size(); i++) {
            if (allItems.get(i).type != 1000) {
                count++;
                visibleItems.remove(headerPosition-1);
                visibleIndexes.remove(headerPosition-1);
            } else {
                break;
            }
        }
        notifyItemRangeRemoved(headerPosition-1, count);
        int headerIndex = visibleIndexes.get(headerPosition-1);
        expandedStates.delete(headerIndex);
        if (shouldNotify) notifyItemChanged(headerPosition);
    }

    public static boolean toggleItem(ExpandableAdapter adapter, int position, boolean notify) {
        return adapter.toggleExpand(position, notify);
    }

    // Rollover adapters keep a group's children above its header
    public final boolean toggleExpand(int position, boolean notify) {
        if (isExpanded(position)) {
            String string = toString();
            if(string.contains("RolloverXavierExpandableItemAdapter")){
                collapseAbove(position, notify);
            }else {
                collapse(position, notify);
            }
            return false;
        } else {
            String string = toString();
            if(string.contains("RolloverXavierExpandableItemAdapter")){
                expandAbove(position, notify);
            }else {
                expand(position, notify);
            }
            if (mode == 1) {
                String string2 = toString();
                if(string2.contains("RolloverXavierExpandableItemAdapter")){
                    collapseOtherGroups(position+1);
                }else {
                    collapseOthers(position);
                }
            }
            return true;
        }
    }

    public final void collapseOthers(int newHeaderPosition) {
        // Walking from the end means a collapse only removes rows after i, which have already been
        // visited, so lower positions stay valid. newHeaderPosition is skipped.
        for (int i = visibleItems.size() - 1; i >= 0; i--) {
            if (i != newHeaderPosition && getItemViewType(i) == 1000) {
                if (isExpanded(i)) {
                    collapse(i, true);
                }
            }
        }
    }

    public final void collapseOtherGroups(int newHeaderPosition) {
        // Same backward walk as collapseOthers, but it uses collapseAbove for open headers.
        for (int i = visibleItems.size() - 1; i >= 0; i--) {
            if (i != newHeaderPosition && getItemViewType(i) == 1000) {
                if (isExpanded(i)) {
                    collapseAbove(i, true);
                }
            }
        }
    }

    @Override public int getItemCount() {
        return visibleItems == null ? 0 : visibleItems.size();
    }

    @Override public int getItemViewType(int position) {
        // The item's type is its view type, so 1000 marks header rows to callers such as
        // collapseOthers.
        return visibleItems.get(position).type;
    }

    public static void openArrow(View view) {
        rotateArrowOpen(view);
    }

    public static void closeArrow(View view) {
        rotateArrowClosed(view);
    }

    public static void rotateArrowClosed(View view) {
        // Rotations animate over 150 ms to 0 (closed) or -180 degrees (open).
        view.animate().setDuration(150).rotation(0f);
    }

    public static void rotateArrowOpen(View view) {
        view.animate().setDuration(150).rotation(-180f);
    }

    public View inflate(int resourceID, ViewGroup parent) {
        // Passing false for attach lets the RecyclerView add the view itself, while the parent
        // still supplies layout params.
        return LayoutInflater.from(context).inflate(resourceID, parent, false);
    }

    public static class Item2 {

        /**
         * 1000 marks a header; any other value is a child row.
         */
        public int type;

        public Item2(int type) {
            this.type = type;
        }
    }

}
