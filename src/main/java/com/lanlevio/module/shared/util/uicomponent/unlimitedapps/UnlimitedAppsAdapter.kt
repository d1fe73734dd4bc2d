/*
 * Shows a list of UnlimitedApp entries as RecyclerView rows. onCreateViewHolder inflates one item
 * layout per row, and onBindViewHolder passes the entry at that position to ViewHolder.bind, which
 * loads the icon with Glide, sets the name and wires a click to AppUtils.openAppForPackage. The
 * entries live in recyclerList from BaseRecyclerAdapter. Setting hideAppName before binding
 * switches the rows to icon-only mode.
 */
package com.lanlevio.module.shared.util.uicomponent.unlimitedapps

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lanlevio.module.shared.base.BaseRecyclerAdapter
import com.lanlevio.module.shared.util.network.GlideApp
import com.lanlevio.module.shared.util.uicomponent.AppUtils
import com.lanlevio.module.shared.util.uicomponent.unlimitedapps.UnlimitedAppsComponent.UnlimitedApp

import app.resources2.LayoutRes
import app.resources2.ViewIds

class UnlimitedAppsAdapter : BaseRecyclerAdapter<UnlimitedApp>() {

    /**
     * This is read on every bind; when it is true, each bound row drops its name and its container
     * shrinks to fit its content.
     */
    var hideAppName: Boolean = false

    override fun getItemCount(): Int {
        return recyclerList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(recyclerList[position] as UnlimitedApp)
        if (hideAppName) {
            holder.appName.visibility = View.GONE
            // The new params are wrap_content in both directions, so the row takes the size of the
            // icon alone.
            holder.container.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(LayoutRes.item_unlimited_apps, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var appIcon: ImageView = view.findViewById(ViewIds.app_icon)
        var appName: TextView = view.findViewById(ViewIds.app_name)
        var container: ConstraintLayout = view.findViewById(ViewIds.cl_item_unlimited_apps)

        fun bind(unlimitedApp: UnlimitedApp) {
            // This runs first because a recycled holder may still be hidden after an earlier
            // entry's icon failed to load.
            container.visibility = View.VISIBLE
            GlideApp.with(view.context).load(unlimitedApp.iconUrl).listener(object:
                RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // A row whose icon cannot load disappears completely; returning false keeps
                    // Glide's normal failure handling on the target.
                    container.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide put the drawable into appIcon itself.
                    return false
                }

            }
                ).into(appIcon)
            appName.text = unlimitedApp.name
            // The listener is replaced on each bind, so a recycled row passes its current entry's
            // onCLick value.
            this.itemView.setOnClickListener {
                AppUtils.openAppForPackage(view.context, unlimitedApp.onCLick)
            }
        }
    }
}
