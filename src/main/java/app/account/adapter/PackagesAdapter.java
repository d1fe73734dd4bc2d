/*
 * Lists PackageDomain entries in a ListView, one packages_list_item row each, reusing row views
 * through a PackageRowHolder kept as the view's tag. Each row shows a volume or name, a formatted
 * price and a unit label. When the list holds just one package, its row is marked selected and its
 * code and volume are written into the fragment's fields.
 */
package app.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import com.valrobex.feature.ixrevex.model.domain.PackageDomain;
import com.valrobex.feature.ixrevex.presentation.view.fragment.PackagesFragment;

import java.util.List;

public class PackagesAdapter extends ArrayAdapter<PackageDomain> {
	public List<PackageDomain> packages;
	public PackagesFragment fragment;

	public PackagesAdapter(Context context, List<PackageDomain> packages, PackagesFragment frag, int resourceId) {
		super(context, 0, packages);
		this.packages = packages;
		this.fragment = frag;
	}

	@Override
	public int getCount() {
		return this.packages.size();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		PackageRowHolder holder;

		// New rows look up their four views once and keep them in the tag; recycled rows read them
		// back, so convertView must come from this adapter.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.packages_list_item, parent, false);

			holder = new PackageRowHolder();
			holder.volumeText = (TextView) convertView.findViewById(R.id.txtPackageVolume);
			holder.costText = (TextView) convertView.findViewById(R.id.txtPackageCost);
			holder.selectedIcon = (ImageView) convertView.findViewById(R.id.selected_row_item);
			holder.frequencyText = (TextView) convertView.findViewById(R.id.txtPackageFrequency);

			convertView.setTag(holder);
		} else {
			holder = (PackageRowHolder) convertView.getTag();
		}

		PackageDomain item = packages.get(position);

		// free packages show their name instead of the volume
		if(item.getPriceRate().getValue() == 0) {
			holder.volumeText.setText(item.getName());
		} else {
			holder.volumeText.setText(item.getVolume());
		}

		holder.costText.setText(item.getPriceRate().getFormattedValue());

		// The frequency label is set only for paid packages whose unit has a name. Otherwise the
		// label is cleared.
		if(item.getUnitMeasure() != null && item.getUnitMeasure().getName() != null && item.getPriceRate().getValue() != 0)  {
			holder.frequencyText.setText(item.getUnitMeasure().getName());
		} else {
			holder.frequencyText.setText("");
		}

		// a single package is selected automatically
		if(getCount() == 1) {
			holder.selectedIcon.setVisibility(View.VISIBLE);
			fragment.packageCode = item.getCommercialCode();
			fragment.packageName = item.getVolume();
		}

		return convertView;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();	
	}

	/**
	 * Caches a row's views so recycled rows skip findViewById.
	 */
	public class PackageRowHolder{
		public TextView volumeText;
		public TextView costText;
		public TextView frequencyText;
		public ImageView selectedIcon;
	}
}
