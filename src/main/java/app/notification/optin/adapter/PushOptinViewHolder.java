/*
 * Shows one switch row per push-notification Config in a container and tracks the user's edits.
 * createItemView inflates a row and gives its root the config's list index as its id, and
 * rebuildItems refills the container with a row for every config. A switch tap writes "active" or
 * "inactive" into the matching config, then compares configs with statusList, an earlier snapshot,
 * to set the fragment's save button.
 */
package app.notification.optin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutRes;
import app.resources2.ViewIds;

import com.accenture.meutim.model.configPush.Config;

import java.util.ArrayList;

public class PushOptinViewHolder extends RecyclerView.ViewHolder {

    public ArrayList<Config> configs;
    /**
     * Baseline compared position by position with configs; it must hold separate Config objects,
     * or status edits appear in both lists and no change is seen.
     */
    public ArrayList<Config> statusList;
    public TextView titleText;
    public TextView descriptionText;
    public SwitchCompat pushSwitch;
    public LinearLayout itemContainer;
    public LinearLayout initialBorder, finalBorder, separatorBorder;
    public PushOptinFragment2 fragment;

    public PushOptinViewHolder(View itemView, PushOptinFragment2 fragment, ArrayList<Config> configs, ArrayList<Config> statusList) {
        super(itemView);
        this.configs = configs;
        this.statusList = statusList;
        this.fragment = fragment;
        // itemContainer is set only when the root view is the list container itself; rebuildItems
        // needs it set, since it clears the container before looking it up again.
        if (itemView.getId() == ViewIds.lstDetailedUsageMain) {
            itemContainer = itemView.findViewById(ViewIds.lstDetailedUsageMain);
        }
    }

    private void onSwitchTapped(View view) {
        onClickSwitch((SwitchCompat)view);
    }

    public final void bindViews(View view) {
        titleText = view.findViewById(ViewIds.tvPush);
        pushSwitch = view.findViewById(ViewIds.stPush);
        descriptionText = view.findViewById(ViewIds.txtOptinDescription);
        separatorBorder = view.findViewById(ViewIds.linear_separator);
        finalBorder = view.findViewById(ViewIds.linear_final_bord);
        initialBorder = view.findViewById(ViewIds.linear_initial_bord);
    }

    public final View createItemView(Config config) {
        View containerLayout = LayoutInflater.from(fragment.getActivity())
                .inflate(LayoutRes.frag_push_optin_success, itemContainer, false);
        bindViews(containerLayout);
        bindSwitchListener();
        titleText.setText(config.getTitle());
        descriptionText.setText(config.getDescription());
        if (config.getStatus().equals("active")) {
            pushSwitch.setChecked(true);
        }
        // Borders depend on position: the first row shows the top border, and the last hides its
        // separator and shows the bottom one, so a one-config list gets both. indexOf uses equals,
        // so equal configs take the first match's index.
        if (this.configs.indexOf(config) == 0) {
            initialBorder.setVisibility(View.VISIBLE);
        }
        if (this.configs.indexOf(config) == this.configs.size() - 1) {
            separatorBorder.setVisibility(View.GONE);
            finalBorder.setVisibility(View.VISIBLE);
        }
        // The index becomes the root id so onClickSwitch can find this row's config; for example,
        // the third config gets id 2.
        containerLayout.setId(this.configs.indexOf(config));
        return containerLayout;
    }

    public void rebuildItems() {
        itemContainer.removeAllViews();
        itemContainer = itemView.findViewById(ViewIds.lstDetailedUsageMain);
        for(Config config : this.configs) {
            View view = createItemView(config);
            itemContainer.addView(view);
        }
    }

    /**
     * Null lists or differing sizes count as a change; otherwise true at the first differing
     * status, e.g. [active, inactive] against [active, active].
     */
    public final boolean hasStatusChanged() {
        if (this.configs != null && this.statusList!= null && this.configs.size() == this.statusList.size()) {
            for(int i=0; i<statusList.size(); i++) {
                if (!this.configs.get(i).getStatus().equals(this.statusList.get(i).getStatus())) {
                    return true;
                }
            }
        } else {
            return true;
        }
        return false;
    }

    public ArrayList<Config> getChangedConfigs() {
        ArrayList<Config> result = new ArrayList<>();
        // Unlike hasStatusChanged, null lists or differing sizes give an empty result rather than
        // every config.
        if (this.configs != null && this.statusList!= null && this.configs.size() == this.statusList.size()) {
            for(int i=0; i<statusList.size(); i++) {
                if (!this.configs.get(i).getStatus().equals(this.statusList.get(i).getStatus())) {
                    result.add(this.configs.get(i));
                }
            }
        }
        return result;
    }

    public void setConfigs(ArrayList<Config> configs) {
        this.configs = configs;
    }

    public void setStatusList(ArrayList<Config> configsBackup) {
        this.statusList = configsBackup;
    }

    /**
     * listeners
     */
    public final void bindSwitchListener() {
        pushSwitch.setOnClickListener(view -> onSwitchTapped(view));
    }

    public void onClickSwitch(SwitchCompat view) {
        // the id of the item's root view is the index of its config
        if (view.isChecked()) {
            // The switch's grandparent is the row root from createItemView, whose id is the config
            // index, so the layout must keep the switch two levels below it.
            configs.get(((ViewGroup)view.getParent().getParent()).getId()).setStatus("active");
        } else {
            configs.get(((ViewGroup)view.getParent().getParent()).getId()).setStatus("inactive");
        }
        // Save is enabled only while some status differs from the baseline, so flipping a switch
        // back disables it again.
        fragment.saveButton.setEnabled(hasStatusChanged());

    }
}
