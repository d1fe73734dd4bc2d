/*
 * A RecyclerView holder that fills a LinearLayout container with one row per push-notification
 * Config, each row showing a title, a description and an on/off switch. Each row is bound into the
 * holder's shared widget fields, so after inflation those fields point at the most recently built
 * row. A switch click finds its row through the parent chain and uses the row's id as the index
 * into configs. Toggling rewrites that Config's status and its row colors, then compares configs
 * with configsBackup position by position to enable or disable the fragment's save button.
 */
package com.accenture.meutim.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.meutim.fragments.PushOptinFragment;
import com.accenture.meutim.model.configPush.Config;

import java.util.ArrayList;

public class PushOptinHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tvPush)
    public TextView tvPushInfo;
    @Bind(R.id.stPush)
    public SwitchCompat stPushInfo;
    @Bind(R.id.txtOptinDescription)
    public TextView txtOptinDescription;
    @Bind(R.id.linear_separator)
    public LinearLayout lnSeparator;
    @Bind(R.id.message_push_optin)
    public TextView lastMessage;

    public PushOptinFragment fragment;
    public ArrayList<Config> configs;
    /**
     * Statuses to compare against; matched to configs by index, so both lists must share one
     * order.
     */
    public ArrayList<Config> configsBackup;
    public LinearLayout container;

    public PushOptinHolder(View itemView, PushOptinFragment fragment, ArrayList<Config> configs, ArrayList<Config> status) {
        super(itemView);
        this.configs = configs;
        this.configsBackup = status;
        this.fragment = fragment;
        // The container is filled in here only when itemView is itself the list; otherwise it
        // stays null until rebuildViews runs.
        if (itemView.getId() == R.id.lstDetailedUsageMain) {
            container = (LinearLayout) itemView.findViewById(R.id.lstDetailedUsageMain);
        }
    }

    public final View inflateConfigView(Config c) {
        // Inflated with container as parent for layout params but not attached; rebuildViews adds
        // it.
        View v = LayoutInflater.from(this.fragment.getActivity()).inflate(R.layout.fragment_push_optin_success, container, false);
        // Rebinding moves the holder's widget fields to this new row and wires its switch to
        // onClickSwitch.
        ButterKnife.bind(this, v);
        tvPushInfo.setText(c.getTitle());
        txtOptinDescription.setText(c.getDescription());
        // Only the exact string "active" turns the switch on; any other status leaves the layout's
        // switch state and grays both texts.
        if (c.getStatus().equals("active")) {
            stPushInfo.setChecked(true);
        } else {
            tvPushInfo.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.GrayPushOptionOff));
            txtOptinDescription.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.GrayPushOptionOff));
        }

        // For 3 configs the one at index 2 equals size - 1, so only that row hides its separator
        // and shows the closing message.
        if (configs.indexOf(c) == (configs.size() - 1)) {
            lnSeparator.setVisibility(View.INVISIBLE);
            lastMessage.setVisibility(View.VISIBLE);
        } else {
            lastMessage.setVisibility(View.GONE);
        }

        // The row's id holds the config's index, used by onClickSwitch
        v.setId(configs.indexOf(c));
        return v;
    }


    /**
     * Rows are added in list order, so row i gets id i from inflateConfigView.
     */
    public void rebuildViews() {
        // The container is looked up again before the old rows are cleared.
        this.container = (LinearLayout) itemView.findViewById(R.id.lstDetailedUsageMain);
        this.container.removeAllViews();

        for (Config config : configs) {
            container.addView(inflateConfigView(config));
        }
    }


    /**
     * Returns true when either list is null or their sizes differ; otherwise true at the first
     * index whose status strings differ. Example: configs [active, inactive] against backup
     * [active, active] differ at index 1, giving true.
     */
    public final boolean hasChanges() {
        if (configs != null && configsBackup != null
                && configs.size() == configsBackup.size()) {
            for (int i = 0; i < configsBackup.size(); i++) {
                if (!configs.get(i).getStatus().equals(configsBackup.get(i).getStatus())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Unlike hasChanges, null lists or differing sizes yield an empty list rather than reporting
     * everything as changed.
     */
    public ArrayList<Config> getChangedConfigs() {
        ArrayList<Config> result = new ArrayList<>();
        if (configs != null && configsBackup != null && configs.size() == configsBackup.size()) {
            for (int i = 0; i < configsBackup.size(); i++) {
                if (!configs.get(i).getStatus().equals(configsBackup.get(i).getStatus())) {
                    result.add(configs.get(i));
                }
            }
        }
        return result;
    }

    /**
     * Looks widgets up inside the given row, not in the holder fields, which point at the last
     * inflated row; missing views are skipped.
     */
    public final void applyActiveColors(ViewGroup vg) {
        TextView tvTextTitle = (TextView) vg.findViewById(R.id.tvPush);
        TextView tvDesctiption = (TextView) vg.findViewById(R.id.txtOptinDescription);

        if (tvTextTitle != null) {
            tvTextTitle.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.BlueTextTitlePushOptin));
        }

        if (tvDesctiption != null) {
            tvDesctiption.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.GrayPushOptionOn));
        }
    }


    public final void applyInactiveColors(ViewGroup vg) {
        TextView tvTextTitle = (TextView) vg.findViewById(R.id.tvPush);
        TextView tvDesctiption = (TextView) vg.findViewById(R.id.txtOptinDescription);

        if (tvTextTitle != null) {
            tvTextTitle.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.GrayPushOptionOff));
        }

        if (tvDesctiption != null) {
            tvDesctiption.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.GrayPushOptionOff));
        }
    }


    public ArrayList<Config> getConfigs() {
        return configs;
    }

    public void setConfigs(ArrayList<Config> configs) {
        this.configs = configs;
    }

    public void setConfigsBackup(ArrayList<Config> configsBackup) {
        this.configsBackup = configsBackup;
    }

    @OnClick(R.id.stPush)
    public void onClickSwitch(SwitchCompat sw) {
        // Two levels above the switch is the row root whose id inflateConfigView set to the
        // config's index.
        ViewGroup vgBox = (ViewGroup) sw.getParent().getParent();

        if (sw.isChecked()) {
            this.configs.get(vgBox.getId()).setStatus("active");
            applyActiveColors(vgBox);
        } else {
            this.configs.get(vgBox.getId()).setStatus("inactive");
            applyInactiveColors(vgBox);
        }

        // Save stays enabled only while some status differs, so switching a row back to its
        // original state disables it again.
        boolean changed = hasChanges();
        this.fragment.savePushConfig.setEnabled(changed);
    }
}
