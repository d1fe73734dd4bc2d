/*
 * Base RecyclerView holder; each subclass binds an untyped model.
 */
package app.documents.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class DocumentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bindData(model: Any)
}
