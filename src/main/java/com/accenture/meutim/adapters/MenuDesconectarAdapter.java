/*
 * Lists the entries of the menu_desconectar_array string resource as single-type rows, inflating
 * item_menu and reusing recycled rows through a ViewHolder stored in each view's tag. getView
 * wraps the real work in HP_WRAP_getView between AdapterHooks begin and end calls.
 */
package com.accenture.meutim.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.valrobex.activities.LoginActivity;
import com.hp.rum.mobile.hooks.threading.AdapterHooks;

public class MenuDesconectarAdapter extends BaseAdapter {
    protected Context context;
    /**
     * Static, so all instances share it and each constructor overwrites it.
     */
    protected static String[] menuItems;

    public class ViewHolder {
        @Bind(R.id.title_menu_item) TextView tv;
        @Bind(R.id.icon_menu) ImageView img;

        public ViewHolder(View item) {
            ButterKnife.bind(this, item);
        }
    }

    public MenuDesconectarAdapter(Context ctx) {
        this.context = ctx;

        menuItems = ctx.getResources().getStringArray(R.array.menu_desconectar_array);
    }

    @Override
    public int getCount() {
        return menuItems.length;
    }

    @Override
    public Object getItem(int i) {
        return new LoginActivity();
    }

    @Override
    public long getItemId(int i) {
        return 1;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // position % 1 is 0 for every position, matching the single type from getViewTypeCount.
        return position % 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterHooks.onBeginGetViewHook(this);
        View result = HP_WRAP_getView(position, convertView, parent);
        AdapterHooks.onEndGetViewHook(this, position, convertView, parent);
        return result;
    }

    private View HP_WRAP_getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view;

        // A recycled row already carries its holder in its tag, so the views are not looked up by
        // id again.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        else {
            view = LayoutInflater.from(context).inflate(R.layout.item_menu, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }

        // Only position 0 gets the logout icon and its title; any other position keeps what the
        // inflated or recycled row already shows.
        switch (position) {
            case 0:
                viewHolder.img.setImageResource(R.drawable.icn_menu_logout_red);
                viewHolder.tv.setText(menuItems[position]);
                break;
        }

        return view;
    }
}
