/*
 * Presenter that forwards every ThemeColorProvider property to a ThemeColorSourceImpl built from
 * the given context, so values are read fresh on each access.
 */
package app.theme.viewmodel

import android.content.Context
import app.theme.api.ThemeColorProvider
import app.theme.provider.ThemeColorSource
import app.theme.provider.impl.ThemeColorSourceImpl
import app.ui.base3.BasePresenter

class ThemeViewModel(
    context: Context
) : BasePresenter(), ThemeColorProvider {

    /**
     * Created on the first property read, then reused for the rest of this presenter's lifetime.
     */
    private val provider: ThemeColorSource by lazy {
        ThemeColorSourceImpl(context)
    }

    override val dividerColor: String
        get() = provider.dividerColor

    override val headerColor: String
        get() = provider.headerColor

    override val planName: String
        get() = provider.planName

    override val firstName: String
        get() = provider.firstName

    override val lineName: String
        get() = provider.lineName

    override val formattedPhone: String
        get() = provider.formattedPhone
}
