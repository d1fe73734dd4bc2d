/*
 * A ConstraintLayout that inflates its timeline layout into itself and lists protocol
 * notifications in a RecyclerView. setList creates a new WelbeLiaAdapter and a vertical
 * LinearLayoutManager on each call, replacing any previous ones. The RecyclerView is found lazily
 * on its first use.
 */
package com.lanlevio.module.welbelia.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.base.R
import app.protocol.detail.view.WelbeLiaAdapter
import com.lanlevio.module.protocol.model.domain.ProtocolDetailsDomain

class TimeLineWelbeLiaWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val recyclerViewLazy = lazy { findViewById<RecyclerView>(R.id.rvDetails) }

    init {
        // Inflation in init has to come before any setList call, because the lazy RecyclerView
        // lookup needs rvDetails to exist.
        inflate(context, R.layout.timeline_protocol_detail_widget, this)
    }

    fun setList(items: List<ProtocolDetailsDomain.Notification>) {
        recyclerView.run {
            adapter = WelbeLiaAdapter(
                this@TimeLineWelbeLiaWidget.context,
                items
            )

            layoutManager = LinearLayoutManager(this@TimeLineWelbeLiaWidget.context)
        }
    }

    private val recyclerView: RecyclerView get() = recyclerViewLazy.value
}
