/*
 * Drives an expandable list of family member lines: one group per phone number from
 * PriveRiaMembers, each holding a single child that shows that number's usage in a nested
 * RecyclerView. The constructor builds the groups once, and the expandable item library's count,
 * id and bind callbacks read them. When a group is toggled, setGroupExpanded collapses the
 * previously toggled group through the item manager and adjusts a separator view outside the list.
 * It then stores the new position, and the fragment is told which line was clicked. Group binding
 * sets the label, then sets the arrow and header view from the holder's expand state flags.
 */
package com.accenture.valrobex.UnitedArch.controllerlayer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.card.model.PriveRiaMembers;
import app.ui.adapter.DependentUsageAdapter;

import com.accenture.valrobex.UnitedArch.controllerlayer.fragment.AssociatedProfilesFragment;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;

import androidx.recyclerview.widget.DefaultItemAnimator;

import java.util.ArrayList;
import java.util.List;

public class AssociatedProfilesAdapter extends com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter<AssociatedProfilesAdapter.GroupViewHolder, AssociatedProfilesAdapter.ChildViewHolder> {

    /**
     * Built by buildGroups: group i has id i and exactly one child with id 0.
     */
    public List<GroupItem> groups;

    public RecyclerViewExpandableItemManager mExpandableItemManager;

    /**
     * A view outside this list, shown or hidden by updateSeparatorVisibility when the last group
     * is toggled.
     */
    public View separatorView;

    public AssociatedProfilesFragment fragment;

    public PriveRiaMembers priveRia;

    /**
     * Position passed to the latest setGroupExpanded call, whether it expanded or collapsed.
     * Because it starts at 0, the first expand asks the manager to collapse group 0.
     */
    public int expandedPosition = 0;

    /**
     * Has no members of its own; all view fields come from MyBaseViewHolder.
     */
    public class GroupViewHolder extends MyBaseViewHolder {

        public GroupViewHolder(View v) {
            super(v);
        }
    }

    public class ChildViewHolder extends MyBaseChildViewHolder {

        public ChildViewHolder(View v) {
            super(v);
        }
    }

    public AssociatedProfilesAdapter(RecyclerViewExpandableItemManager expandableItemManager,
                                     AssociatedProfilesFragment fragment, PriveRiaMembers poPriveRia,
                                     View viewSeparatorFromSuccessLayout) {

        // Stable ids come from getGroupId and getChildId, which return the ids assigned in
        // buildGroups.
        setHasStableIds(true);
        this.mExpandableItemManager = expandableItemManager;
        this.fragment = fragment;
        this.priveRia = poPriveRia;
        this.separatorView = viewSeparatorFromSuccessLayout;
        // Must come after priveRia is assigned, because buildGroups reads it.
        buildGroups();
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(GroupViewHolder groupViewHolder, int i, int i2, int i3, boolean expand) {
        // Returning true below lets every requested expand or collapse proceed. The group position
        // i is also what the fragment receives for click tracking.
        setGroupExpanded(i, expand);
        fragment.trackLineClick(i);
        return true;
    }

    @Override
    public long getGroupId(int i) {
        return groups.get(i).id;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildCount(int i) {
        // Always 1 for groups built by buildGroups.
        return groups.get(i).children.size();
    }

    @Override
    public AssociatedProfilesAdapter.ChildViewHolder onCreateChildViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.associated_profiles_content, viewGroup, false);
        AssociatedProfilesAdapter.ChildViewHolder vh = new AssociatedProfilesAdapter.ChildViewHolder(v);

        return vh;
    }

    @Override
    public void onBindChildViewHolder(AssociatedProfilesAdapter.ChildViewHolder holder, int groupPosition, int childPosition, int i2) {
        // The child's text is the digits-only form of its group's number, set in buildGroups.
        final ChildItem item = groups.get(groupPosition).children.get(childPosition);
        // Builds a fresh DependentUsageAdapter on every bind, so a recycled holder drops the
        // adapter of the number it showed before.
        holder.bindProfiles(fragment, item.text);
    }


    @Override
    public AssociatedProfilesAdapter.GroupViewHolder onCreateGroupViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.associated_profiles_header, viewGroup, false);
        AssociatedProfilesAdapter.GroupViewHolder vh = new AssociatedProfilesAdapter.GroupViewHolder(v);
        return vh;
    }

    @Override
    public void onBindGroupViewHolder(AssociatedProfilesAdapter.GroupViewHolder holder, int groupPosition, int i2) {
        final GroupItem item = groups.get(groupPosition);
        holder.headerAdapter.setText(item.text);
        // Applies the arrow rotation and header visibility from the expand flags before the
        // last-group check below can hide the header.
        updateArrow(holder);

        // The last group's header view is hidden whatever its expand state. The match is by number
        // text, so an earlier group holding the same number also matches.
        if(isLastGroup(item)) {
            setHeaderVisibility(holder, View.INVISIBLE);
        }
    }

    public static abstract class MyBaseViewHolder extends com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder {

        @Bind(R.id.txt_dependent)
        public TextView headerAdapter;

        @Bind(R.id.view_associated_profile_header)
        public View viewHeader;

        @Bind(R.id.item_arrow)
        public ImageView btnArrow;

        public MyBaseViewHolder(View v) {
            super(v);
            // Fills headerAdapter, viewHeader and btnArrow through the MyBaseViewHolder
            // ViewBinder, which requires every one of these views in the inflated layout.
            ButterKnife.bind(this, v);
        }
    }


    public static abstract class MyBaseChildViewHolder extends com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder {

        @Bind(R.id.recyclerViewDependentProfiles)
        public RecyclerView recyclerView;

        public DependentUsageAdapter profilesAdapter;

        public MyBaseChildViewHolder(View v) {
            super(v);
            // Fills recyclerView through its ViewBinder, where that lookup is optional.
            ButterKnife.bind(this, v);
        }

        public void bindProfiles(AssociatedProfilesFragment fragment, String pstrMsisdnDependent) {
            // Each call creates a new adapter and layout manager for the given number, and the
            // layout manager takes its context from the fragment.
            profilesAdapter = new DependentUsageAdapter(fragment, pstrMsisdnDependent);

            recyclerView.setItemAnimator(new DefaultItemAnimator());

            recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
            recyclerView.setAdapter(profilesAdapter);
        }
    }

    @Override
    public long getChildId(int i, int i1) {
        // Always 0, since each group holds one child created with id 0.
        return groups.get(i).children.get(i1).id;
    }

    // Collapses the previously expanded group before expanding another one
    public final void setGroupExpanded(int i, boolean expand) {
        if (expand) {
            // Collapses the group from the previous call. Example: with group 1 open, tapping
            // group 3 collapses 1, hides the separator only if 3 is the last group, then stores 3.
            mExpandableItemManager.collapseGroup(expandedPosition);
            updateSeparatorVisibility(i, View.INVISIBLE);
        }
        else {
            updateSeparatorVisibility(i, View.VISIBLE);
        }
        // Stored on collapse too, so after collapsing group 2 the next expand asks the manager to
        // collapse group 2 again.
        expandedPosition = i;
    }
    /**
     * Shared id and label for groups and children, both fixed once the item is built.
     */
    public static abstract class ExpandableItem {
        public final long id;
        public final String text;

        public ExpandableItem(long id, String text) {
            this.id = id;
            this.text = text;
        }
    }

    public static class GroupItem extends ExpandableItem {
        /**
         * Starts empty; buildGroups adds exactly one child.
         */
        public final List<ChildItem> children;

        public GroupItem(long id, String text) {
            super(id, text);
            this.children = new ArrayList<>();
        }
    }

    public static class ChildItem extends ExpandableItem {
        public ChildItem(long id, String text) {
            super(id, text);
        }
    }

    public final List<GroupItem> buildGroups() {
        // Replaces the previous list rather than appending, so a later call rebuilds the groups
        // from the current family numbers.
        groups = new ArrayList();

        // An empty family list yields no groups.
        for (int i = 0; i < priveRia.getFamilyMsisdns().size(); i++) {
            final String msisdnsDependents = priveRia.getFamilyMsisdns().get(i);
            // The loop index becomes the group id, so ids follow list order: the third number gets
            // id 2.
            AssociatedProfilesAdapter.GroupItem group = new AssociatedProfilesAdapter.GroupItem(i, msisdnsDependents);
            // The child keeps only the digits of the number, which bindProfiles passes on to
            // DependentUsageAdapter.
            group.children.add(new AssociatedProfilesAdapter.ChildItem(0, priveRia.digitsOnly(msisdnsDependents)));
            groups.add(group);
        }
        return groups;
    }

    public final boolean isLastGroup(AssociatedProfilesAdapter.GroupItem group) {
        // Reads the family list afresh, so the comparison uses the list's current last entry
        // rather than the last built group.
        String lastMsisdn = priveRia.getFamilyMsisdns().get(priveRia.getFamilyMsisdns().size() - 1);
        return lastMsisdn.equals(group.text);
    }

    public PriveRiaMembers getPriveRia() {
        return priveRia;
    }

    public final void setHeaderVisibility(AssociatedProfilesAdapter.GroupViewHolder holder, int visibility) {
        holder.viewHeader.setVisibility(visibility);
    }

    // Only the last group may hide the separator; otherwise it stays visible
    public final void updateSeparatorVisibility(int groupPosition, int visibility) {
        // getGroupCount() is the group count. With 3 groups, only position 2 applies the requested visibility,
        // and every other position forces the separator visible.
        if(groupPosition == (getGroupCount() - 1)) {
            // Reached with INVISIBLE when the last group expands and with VISIBLE when it
            // collapses, as setGroupExpanded passes them.
            separatorView.setVisibility(visibility);
        }
        else {
            separatorView.setVisibility(View.VISIBLE);
        }
    }
    public final void updateArrow(GroupViewHolder holder) {
        final int expandState = holder.getExpandStateFlags();
        // 0x80000000: state updated, 4: group expanded
        if ((expandState & 0x80000000) != 0) {

            // While expanded, the arrow turns upside down over 150 ms and the header view is
            // hidden. The collapsed branch turns the arrow back and shows the header.
            if ((expandState & 4) != 0) {
                holder.btnArrow.animate().setDuration(150L).rotation(-180.0f);
                setHeaderVisibility(holder, View.INVISIBLE);
            } else {
                holder.btnArrow.animate().setDuration(150L).rotation(0.0f);
                setHeaderVisibility(holder, View.VISIBLE);
            }

        }
    }
}
