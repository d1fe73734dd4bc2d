/*
 * Drives a RecyclerView of usage cards for one dependent line, keyed by its msisdn. The
 * constructor builds a DependentPresenter and a row list holding only the header. It then requests
 * or loads data, depending on whether the profiles fragment still lists the line as associated.
 * Results come back through onDataUsageReceived or showError, which update the shared loading,
 * packages and dataMyUsage fields and redraw row 0 on the UI thread. setExtraPackageDecorator adds
 * or removes a second, additional-packages row, and each row type has one cached view holder that
 * is handed the whole adapter when bound.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import com.accenture.valrobex.UnitedArch.controllerlayer.fragment.AssociatedProfilesFragment;
import com.accenture.meutim.UnitedArch.controllerlayer.viewholder.DependentAditionalPackagesViewHolder;
import com.accenture.valrobex.UnitedArch.controllerlayer.viewholder.DependentDataViewHolder;
import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.ROPackages;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.decorator.UsageDataExtraPackageDecorator;
import com.accenture.valrobex.decorator.UsageDataPackageDecorator;
import com.accenture.meutim.dto.DataMyUsageDTO;
import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.meutim.model.balance.BalanceGroups;

import app.presenter.DependentPresenter;
import app.balancehistory.ConfigManager;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class DependentUsageAdapter extends RecyclerView.Adapter {
    public ArrayList<ROPackages> packages = null;
    public ArrayList<BalanceGroups> balanceGroups = null;
    /**
     * Set by requestDataUsage and cleared by a non-null result or by showError.
     */
    public boolean loading = false;
    public Context appContext;
    public UsageDataPackageDecorator packageDecorator;
    public UsageDataExtraPackageDecorator extraPackageDecorator;
    /**
     * Ordered row types: its size is the item count, and each entry is also the view type at its
     * position. It starts as [Header] and holds at most one Additional.
     */
    public List<Integer> itemTypes;
    /**
     * Created once by onCreateViewHolder and reused for the header row, and also handed usage data
     * directly when a result arrives.
     */
    public DependentDataViewHolder dataViewHolder;
    public DependentAditionalPackagesViewHolder additionalPackagesViewHolder;
    public String msisdn;
    public DependentPresenter usageLoader;
    public DataMyUsageDTO dataMyUsage;
    public AssociatedProfilesFragment profilesFragment;

    public DependentUsageAdapter(AssociatedProfilesFragment profilesFragment, String msisdn) {
        appContext = profilesFragment.getContext();
        this.msisdn = msisdn;
        this.profilesFragment = profilesFragment;

        // The presenter and the row list must exist before the branch below, because both paths
        // call into usageLoader and may redraw row 0.
        initUsageLoader();
        initItemTypes();

        // A line still marked as associated goes through requestDataUsage. Any other line asks the
        // presenter to refresh.
        if (this.profilesFragment.hasAssociatedLine(msisdn)) {
            requestDataUsage();
        } else {
            loadDataUsage();
        }
    }

    /**
     * Inserts Additional just after Header's index, so it goes after Header: [Header] becomes
     * [Header, Additional]. Does nothing if Header is missing or Additional is already there, so
     * there is never more than one.
     */
    public synchronized void addAdditionalPackagesItem() {
        if (itemTypes.contains(UsageElementType.Header) && !itemTypes.contains(UsageElementType.Additional)) {
            itemTypes.add(itemTypes.indexOf(UsageElementType.Header) + 1, UsageElementType.Additional);
        }
    }

    public void loadDataUsage() {
        usageLoader.refresh();
    }

    public final boolean shouldShowExtraPackages(UsageDataExtraPackageDecorator packageDecorator) {
        // True only when the decorator has at least one extra package and the module is active; a
        // null or empty list gives false before the config is read.
        return packageDecorator.getExtraPackages() != null && packageDecorator.getExtraPackages().size() > 0 && isExtraPackageModuleActive();
    }

    public int getDependentIndex() {
        // Position of this adapter's msisdn in the list held by the fragment's own adapter.
        return profilesFragment.getAdapter().getPriveRia().indexOfMsisdn(msisdn);
    }

    public String getMsisdn() {
        return msisdn;
    }

    public final void initItemTypes() {
        itemTypes = new ArrayList<>();
        itemTypes.add(UsageElementType.Header);
    }

    public final void initUsageLoader() {
        usageLoader = new DependentPresenter(this, appContext, this.msisdn);
    }

    public boolean isExtraPackageModuleActive() {
        // Any exception while reading the config, and a missing module, both give false, so
        // setExtraPackageDecorator then removes the additional row.
        try {
            Module dataExtraPackageModule = ConfigManager.getInstance(appContext).getConfig2().getModuleByName("usage-data-extra-package");
            return dataExtraPackageModule != null && dataExtraPackageModule.isActive();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Removes the single Additional entry if present; the caller must still notify the
     * RecyclerView, as setExtraPackageDecorator does.
     */
    public synchronized void removeAdditionalPackagesItem() {
        if (itemTypes.contains(UsageElementType.Additional)) {
            itemTypes.remove(itemTypes.indexOf(UsageElementType.Additional));
        }
    }

    public void onDataUsageReceived(DataMyUsageDTO dataMyUsageDTO) {
        // A null result is ignored and leaves loading set. An empty package list clears loading
        // but keeps the earlier packages and does not redraw. Otherwise the packages are copied
        // into a fresh list and row 0 is redrawn.
        if (dataMyUsageDTO != null) {
            loading = false;

            if (dataMyUsageDTO.getPackages().size() > 0) {
                dataMyUsage = dataMyUsageDTO;
                packages = new ArrayList<>();
                packages.addAll(dataMyUsageDTO.getPackages());
                // Before any header holder exists the data is only kept in the fields, and
                // balanceGroups is cleared.
                if (dataViewHolder != null) {
                    dataViewHolder.setUsageData(dataMyUsageDTO);
                } else {
                    balanceGroups = null;
                }
                notifyItemChangedOnUiThread(0);
            }
        }
    }

    /**
     * The presenter's load failed: row 0 stops loading and shows the data it had, or the error
     * text when there is none.
     */
    public void showError() {
        loading = false;
        notifyItemChangedOnUiThread(0);
    }

    public void requestDataUsage() {
        Timber.tag("erro").d("requestDataUsageDependent");
        // Row 0 is marked as loading and redrawn before the presenter is released, and then the
        // fragment is asked to remove the associated line for this msisdn.
        this.loading = true;
        notifyItemChangedOnUiThread(0);
        usageLoader.release();
        profilesFragment.removeAssociatedLine(msisdn);
    }

    public void setExtraPackageDecorator(UsageDataExtraPackageDecorator extraPackageDecorator) {
        this.extraPackageDecorator = extraPackageDecorator;

        // Example: from [Header], a decorator with two extra packages and an active module gives
        // [Header, Additional] and two items; an empty list turns it back into [Header].
        if (shouldShowExtraPackages(extraPackageDecorator)) {
            addAdditionalPackagesItem();
        } else {
            removeAdditionalPackagesItem();
        }

        // A full notify is used because a row may have been inserted or removed.
        notifyDataSetChanged();
    }

    public void setPackageDecorator(UsageDataPackageDecorator packageDecorator) {
        this.packageDecorator = packageDecorator;
    }

    /**
     * Requires appContext to be a MainActivity, or the cast throws ClassCastException. The
     * notification is posted to the UI thread, so callbacks on other threads can use this method.
     */
    public final synchronized void notifyItemChangedOnUiThread(final int position) {
        ((MainActivity) appContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifyItemChanged(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemTypes.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return itemTypes.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder argument is only null-checked. Binding goes through the cached holder fields,
        // which are the same objects that onCreateViewHolder returned.
        if (holder != null) {
            int itemType = itemTypes.get(position);

            switch (itemType) {
                case UsageElementType.Header:
                    dataViewHolder.bindData(this);
                    return;
                case UsageElementType.Additional:
                    additionalPackagesViewHolder.bindPackages(this);
                    return;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        switch (viewType) {
            case UsageElementType.Header:
                // A new view is inflated each time, but once a holder is cached it keeps its first
                // view and the new one is dropped.
                view = LayoutInflater.from(appContext).inflate(R.layout.card_data_main, parent, false);
                if (dataViewHolder == null) {
                    dataViewHolder = new DependentDataViewHolder(view, appContext, this);
                }
                return dataViewHolder;

            case UsageElementType.Additional:
                view = LayoutInflater.from(appContext).inflate(R.layout.additional_card_layout_container, parent, false);
                if (additionalPackagesViewHolder == null) {
                    additionalPackagesViewHolder = new DependentAditionalPackagesViewHolder(view, appContext);
                }
                return additionalPackagesViewHolder;

            // Unknown view types fall back to the header holder.
            default:
                return dataViewHolder;
        }
    }
}

/**
 * View-type codes stored in itemTypes and returned by getItemViewType. Header is row 0 in every
 * list built here, because it is added first and never removed.
 */
class UsageElementType {
    static final int Header = 0;
    static final int Additional = 1;
}
