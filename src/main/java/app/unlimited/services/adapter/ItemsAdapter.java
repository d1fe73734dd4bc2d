/*
 * Adapts a list of ServiceItem objects into 36dp square image cells for an AdapterView, one
 * ImageView per item. Each cell's image URL is first passed through DisplayUtils.replaceResolution
 * with the context and then handed to the image-loading chain, so a recycled cell is reused but
 * always reloads the image of its new position.
 */
package app.unlimited.services.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import br.com.timbrasil.valrobex.R;

import app.util.DisplayUtils;

import g.t.i.unlimited.model.ServiceItem;
import com.squareup.picasso.Callback;
import g.w.a.t_2;

import java.util.List;

public class ItemsAdapter extends BaseAdapter {
    /**
     * Held as passed in rather than copied, so getCount and getItem always reflect the caller's
     * current list contents.
     */
    public final List<ServiceItem> items;
    public Context context;

    public ItemsAdapter(Context context, List<ServiceItem> itensItemListDomain) {
        this.context = context;
        items = itensItemListDomain;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int i) {
        return items.get(i);
    }

    public long getItemId(int i) {
        // Every position reports id 0, so ids cannot tell items apart.
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView appView;
        // A new view is created only when there is no recycled convertView; either way the image
        // request runs for this position's item.
        if (convertView == null) {
            appView = new ImageView(context);
            // Both sides use the same 36dp value converted to pixels for this context, giving a
            // square cell.
            appView.setLayoutParams(new AbsListView.LayoutParams((int) DisplayUtils.dpToPx(context, 36),
                    (int) DisplayUtils.dpToPx(context, 36)));
            // CENTER_INSIDE keeps the whole image visible and never scales it above its own size.
            appView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            appView = (ImageView) convertView;
        }

        // The URL is taken from the item at this position at bind time, so changes to the list are
        // picked up on the next getView.
        t_2.h().l(DisplayUtils.replaceResolution(items.get(position).getImageUrl(), context))
                .l(R.drawable.grey)
                .k()
                .g(appView, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
        return appView;
    }

}
