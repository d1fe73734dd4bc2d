/*
 * Scroll view that draws only a bottom fading edge: the top strength is fixed at zero and the
 * bottom at full, whatever the scroll position.
 */
package com.lanlevio.module.shared.util.uicomponent

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class FadeScrollView : ScrollView {
    override fun getBottomFadingEdgeStrength(): Float = 1.0F

    override fun getTopFadingEdgeStrength(): Float = 0.0F

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

}
