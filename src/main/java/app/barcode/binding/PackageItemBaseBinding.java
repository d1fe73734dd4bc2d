/*
 * Declares the data-binding base for a package row. It passes the binding component, root and
 * observable-field count to ViewDataBinding and stores six typed view references, while the bound
 * PackageDomain lives in the @Bindable field mItem. The concrete subclass supplies the views from
 * its mapped bindings array and implements setItem to store the item and schedule a rebind.
 */
package app.barcode.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valrobex.network.feature.purchase.model.domain.PackageDomain;

public abstract class PackageItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final Guideline ixreVexGuideline;

    @NonNull
    public final ConstraintLayout packageItem;

    @NonNull
    public final ImageView selectedRowItem;

    @NonNull
    public final TextView txtPackageCost;

    @NonNull
    public final TextView txtPackageFrequency;

    @NonNull
    public final TextView txtPackageVolume;

    /**
     * Written by setItem and read during executeBindings; null is allowed and leaves the three
     * bound texts null.
     */
    @Bindable
    public PackageDomain mItem;

    public PackageItemBaseBinding(@Nullable java.lang.Object bindingComponent,
                                  @NonNull View root, int localFieldCount, @NonNull Guideline ixreVexGuideline,
                                  @NonNull ConstraintLayout packageItem, @NonNull ImageView selectedRowItem,
                                  @NonNull TextView txtPackageCost, @NonNull TextView txtPackageFrequency,
                                  @NonNull TextView txtPackageVolume) {
        super(bindingComponent, root, localFieldCount);
        this.ixreVexGuideline = ixreVexGuideline;
        this.packageItem = packageItem;
        this.selectedRowItem = selectedRowItem;
        this.txtPackageCost = txtPackageCost;
        this.txtPackageFrequency = txtPackageFrequency;
        this.txtPackageVolume = txtPackageVolume;
    }

    public abstract void setItem(@Nullable PackageDomain Item);
}
