/*
 * Spinner adapter that shows balance option strings verbatim, one inflated row per item, with the
 * row separator hidden on the last item and on the row built by getView. getView raises
 * separatorPending before delegating to bindView, and getDropDownView calls bindView directly.
 */
package app.balancehistory.basket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import java.util.List;

public class BasketOptionAdapter extends ArrayAdapter<String> {

    public LayoutInflater inflater;
    public int layoutResource;
    public List<String> balanceOptions;
    /**
     * True from construction and after each getView; the first bindView that sees it hides the
     * separator and clears it, so a dropdown built before any getView call also loses the
     * separator on its first row.
     */
    public boolean separatorPending;

    public BasketOptionAdapter(Context context, int resource, List<String> items) {
        super(context, resource, items);
        this.inflater = LayoutInflater.from(context);
        this.layoutResource = resource;
        this.balanceOptions = items;
        separatorPending = true;
    }

    public final View bindView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused; because every row is new, hiding the separator once is
        // enough.
        View view = inflater.inflate(layoutResource, parent, false);
        TextView label = (TextView) view.findViewById(R.id.tv_filter_option);
        View separator = view.findViewById(R.id.view_separator_filter_options);
        String option = balanceOptions.get(position);
        label.setText(option);
        // Hide the separator on the last row and on the first row bound after getView()
        if (((position == balanceOptions.size() - 1) || separatorPending)) {
            separatorPending = false;
            separator.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public View getDropDownView(final int pos, View convertView, ViewGroup parent) {
        return bindView(pos, convertView, parent);
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        separatorPending = true;
        return bindView(pos, convertView, parent);
    }
}
