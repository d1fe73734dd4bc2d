/*
 * Drives a RecyclerView of collapsible groups kept as one flat list. Items of type 1000 are group
 * headers, and the items up to the next header are that header's children. allItems holds the full
 * list and visibleItems the rows on screen. visibleIndexes gives the allItems position of each
 * visible row, and expandedStates marks expanded headers by that position. toggleGroup inserts or
 * removes a group's children right after its header and notifies the adapter; in single-open mode
 * it also collapses the other expanded headers.
 */
package app.account.adapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpandableAdapter<T extends ExpandableAdapter.ExpandableItem>
		extends
		RecyclerView.Adapter<ExpandableAdapter.ExpandableViewHolder> {

	/**
	 * With this mode only one group stays open; any other value, including the default 0, lets
	 * several be open at once.
	 */
	protected static final int MODE_ONLY_ONE_OPENED = 1;
	private static final int DURATION_ROTATE = 150;
	// view type of the group header items
	private static final int EXPANDABLE_HEADER = 1000;
	public List<T> allItems = new ArrayList<>();
	public List<T> visibleItems = new ArrayList<>();

	// position in allItems of each visible item
	public List<Integer> visibleIndexes = new ArrayList<>();

	/**
	 * Keys are allItems positions of expanded headers; only a key's presence is checked, the
	 * stored 1 is never read.
	 */
	public SparseIntArray expandedStates = new SparseIntArray();

	public Context context;

	public int mode;

	public ExpandableAdapter(Context context) {
		this.context = context;
	}

	public static void resetArrow(View arrow) {
		arrow.animate().setDuration(DURATION_ROTATE).rotation(0);
	}

	public static void rotateArrow(View arrow) {
		arrow.animate().setDuration(DURATION_ROTATE).rotation(-180);
	}

	public final void collapseOtherGroups(int curIndex) {
		// Walks from the last row to the first: collapsing the group at row i removes only rows
		// after i, which were already visited, so rows still to check keep their positions.
		for (int i = visibleItems.size() - 1; i >= 0; i--) {
			if (i == curIndex) {
				continue;
			}

			if (getItemViewType(i) != EXPANDABLE_HEADER) {
				continue;
			}

			if (isExpanded(i)) {
				collapseGroup(i, true);
			}
		}
	}

	public final void collapseOtherGroupsFrom(int curIndex) {
		for (int i = visibleItems.size() - 1; i >= 0; i--) {
			if (i == curIndex) {
				continue;
			}

			if (getItemViewType(i) != EXPANDABLE_HEADER) {
				continue;
			}

			if (isExpanded(i)) {
				collapseAbove(i, true);
			}
		}
	}

	/**
	 * Expects the group at row index to be expanded. Example: allItems [H0, c1, c2, H3] all
	 * visible; collapseGroup(0) removes row 1 twice (rows shift up each time), stops at H3,
	 * notifies 2 rows removed from row 1 and deletes key 0.
	 */
	public final void collapseGroup(int index, boolean collapseOthers) {
		int itemCount = 0;
		int from = visibleIndexes.get(index);

		for (int i = from + 1; i < allItems.size(); i++) {
			if (allItems.get(i).type == EXPANDABLE_HEADER) {
				break;
			}

			itemCount++;
			visibleItems.remove(index + 1);
			visibleIndexes.remove(index + 1);
		}

		notifyItemRangeRemoved(index + 1, itemCount);

		int key = visibleIndexes.get(index);
		expandedStates.delete(key);

		// The flag only decides whether the header row is rebound, for example to redraw its
		// arrow.
		if (collapseOthers) {
			notifyItemChanged(index);
		}
	}

	public final void collapseAbove(int index, boolean collapseOthers) {
		int itemCount = 0;
		int from = visibleIndexes.get(index);

		for (int i = from - 1; i < allItems.size(); i++) {
			if (allItems.get(i).type == EXPANDABLE_HEADER) {
				break;
			}

			itemCount++;
			visibleItems.remove(index - 1);
			visibleIndexes.remove(index - 1);
		}

		notifyItemRangeRemoved(index - 1, itemCount);

		int key = visibleIndexes.get(index - 1);
		expandedStates.delete(key);

		if (collapseOthers) {
			notifyItemChanged(index - 1);
		}
	}

	/**
	 * Example: visible rows [H0, H3] with visibleIndexes [0, 3]; expandGroup(0) inserts c1 at row
	 * 1 and c2 at row 2 with their allItems positions, stops at H3, notifies 2 rows inserted from
	 * row 1 and stores key 0.
	 */
	public final void expandGroup(int index, boolean expandOthers) {
		int itemCount = 0;
		int from = visibleIndexes.get(index);
		int to = index;

		for (int i = from + 1; i < allItems.size(); i++) {
			if (allItems.get(i).type == EXPANDABLE_HEADER) {
				break;
			}

			to++;
			itemCount++;
			visibleItems.add(to, allItems.get(i));
			visibleIndexes.add(to, i);
		}

		notifyItemRangeInserted(index + 1, itemCount);

		int key = visibleIndexes.get(index);
		expandedStates.put(key, 1);

		if (expandOthers) {
			notifyItemChanged(index);
		}
	}

	public final void expandAbove(int index, boolean expandOthers) {
		int itemCount = 0;
		int from = visibleIndexes.get(index);
		int to = index;

		for (int i = from - 1; i < allItems.size(); i++) {
			if (allItems.get(i).type == EXPANDABLE_HEADER) {
				break;
			}

			itemCount++;
			visibleItems.add(to, allItems.get(i));
			visibleIndexes.add(to, i);
		}

		notifyItemRangeInserted(index, itemCount);

		int key = visibleIndexes.get(index + 1);
		expandedStates.put(key, 1);

		if (expandOthers) {
			notifyItemChanged(index);
		}
	}

	public View inflateView(int resource, ViewGroup parent) {
		return LayoutInflater.from(context).inflate(resource, parent, false);
	}

	/**
	 * Reports expanded only when the adapter's toString() text contains one of the three listed
	 * names and the row's allItems position is a key in expandedStates; otherwise it always
	 * returns false.
	 */
	public boolean isExpanded(int index) {
		if (this.toString().contains("DoubtsExpandableItemAdapter")) {
			int key = visibleIndexes.get(index);
			return expandedStates.get(key, -1) >= 0;
		} else if (this.toString().contains("RolloverXavierExpandableItemAdapter")) {
			int key = visibleIndexes.get(index);
			return expandedStates.get(key, -1) >= 0;
		} else if (this.toString().contains("BalanceHistoryDetailedExpandableAdapter")) {
			int key = visibleIndexes.get(index);
			return expandedStates.get(key, -1) >= 0;
		}
		return false;
	}

	/**
	 * Keeps the caller's list as allItems, rebuilds the visible rows from its headers alone and
	 * clears expandedStates, so every group starts collapsed; a list with no type-1000 items gives
	 * no rows.
	 */
	public void setItems(List<T> items) {
		this.allItems = items;
		List<T> tmpVisibleItems = new ArrayList<>();
		expandedStates.clear();
		visibleIndexes.clear();

		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).type == EXPANDABLE_HEADER) {
				visibleIndexes.add(i);
				tmpVisibleItems.add(items.get(i));
			}
		}

		this.visibleItems = tmpVisibleItems;
		notifyDataSetChanged();
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	/**
	 * Returns false when this call collapsed the group and true when it expanded it. The variant
	 * whose toString() contains the Rollover name uses the Above methods and spares row index + 1
	 * when closing others.
	 */
	public boolean toggleGroup(int index, boolean expandOthers) {
		if (isExpanded(index)) {
			if(this.toString().contains("RolloverXavierExpandableItemAdapter")) {
				collapseAbove(index, expandOthers);
			} else {
				collapseGroup(index, expandOthers);
			}
			return false;
		} else {

			if(this.toString().contains("RolloverXavierExpandableItemAdapter")) {
				expandAbove(index, expandOthers);
			} else {
				expandGroup(index, expandOthers);
			}

			if (mode != MODE_ONLY_ONE_OPENED) {
				/* multiple mode */
			} else {
				/* single mode - close other headers */
				if(this.toString().contains("RolloverXavierExpandableItemAdapter")) {
					collapseOtherGroupsFrom(index + 1);
				} else {
					collapseOtherGroups(index);
				}
			}
			return true;
		}
	}

	@Override
	public int getItemCount() {
		return visibleItems == null ? 0 : visibleItems.size();
	}

	@Override
	public int getItemViewType(int position) {
		return visibleItems.get(position).type;
	}

	/**
	 * The id is the row position, so it does not follow an item when rows are inserted or removed
	 * before it.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	public interface OnExpandListener {

		void onExpanded();

		void onCollapsed();
	}

	public class ExpandableViewHolder extends RecyclerView.ViewHolder {

		public ExpandableViewHolder(View itemView) {
			super(itemView);
		}
	}

	public class ExpandableHeaderViewHolder extends ExpandableViewHolder {

		public View itemView;
		public ImageView arrow;

		public OnExpandListener expandListener;

		public ExpandableHeaderViewHolder(View itemView, ImageView arrow) {
			super(itemView);

			this.itemView = itemView;
			this.arrow = arrow;
		}

		/**
		 * Sets the rotation at once, without animation, to the angles the animated helpers use.
		 */
		public void bindArrow(int position) {
			arrow.setRotation(isExpanded(position) ? -180 : 0);
		}

		public void unbindClick() {
			itemView.setOnClickListener(null);
		}

		/**
		 * The arrow turns before the toggle and is turned back if the group collapsed. The
		 * listener is called first, choosing its callback from the state before the click.
		 */
		public void onHeaderClick() {
			rotateArrow(arrow);

			if (isExpanded(getLayoutPosition())) {
				if (expandListener != null) {
					expandListener.onExpanded();
				}
			} else {
				if (expandListener != null) {
					expandListener.onCollapsed();
				}
			}

			boolean alreadyExpanded = toggleGroup(getLayoutPosition(), false);

			if (!alreadyExpanded) {
				resetArrow(arrow);
			}
		}

		public void setExpandListener(OnExpandListener listener) {
			this.expandListener = listener;
		}
	}

	public class EmptyViewHolder extends ExpandableViewHolder {

		public EmptyViewHolder(View itemView) {
			super(itemView);
		}
	}

	/**
	 * type doubles as the view type: 1000 marks a header, any other value a child row.
	 */
	public static class ExpandableItem {

		public int type;

		public ExpandableItem(int type) {
			this.type = type;
		}
	}
}
