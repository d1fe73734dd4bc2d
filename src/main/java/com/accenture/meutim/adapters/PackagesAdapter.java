package com.accenture.meutim.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import com.accenture.meutim.fragments.PackagesFragment;
import com.accenture.valrobex.model.packageRenewUpgrade.RenewPackage;
import com.accenture.valrobex.model.packageRenewUpgrade.UpsellPackage;

import java.util.List;

/**
 * Written from its caller (com.accenture.meutim.fragments.PackagesFragment): the rows of its renew
 * packages (type 1, RenewPackage) or upsell packages (type 2, UpsellPackage), each with its volume
 * and cost; a single package is selected at once. (app.account.adapter.PackagesAdapter is the
 * other package list's, of the ixrevex PackageDomain.)
 */
public class PackagesAdapter extends ArrayAdapter<Object> {

    private final int type;
    private final PackagesFragment fragment;

    @SuppressWarnings("unchecked")
    public PackagesAdapter(Context context, List<?> packages, int type, PackagesFragment fragment) {
        super(context, 0, (List<Object>) packages);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.packages_list_item, parent, false);
        }
        TextView volume = (TextView) convertView.findViewById(R.id.txtPackageVolume);
        TextView cost = (TextView) convertView.findViewById(R.id.txtPackageCost);
        ImageView selected = (ImageView) convertView.findViewById(R.id.selected_row_item);

        String id;
        String name;
        if (type == 1) {
            RenewPackage item = (RenewPackage) getItem(position);
            id = item.getId();
            name = item.getName();
            volume.setText(item.getElement() != null ? item.getElement().getVolume() : name);
            cost.setText(item.getCost());
        } else {
            UpsellPackage item = (UpsellPackage) getItem(position);
            id = item.getId();
            name = item.getName();
            volume.setText(item.getElement() != null ? item.getElement().getVolume() : name);
            cost.setText(item.getCost());
        }

        if (getCount() == 1) {
            fragment.packageId = id;
            fragment.packageName = name;
        }
        selected.setVisibility(id != null && id.equals(fragment.packageId) ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
