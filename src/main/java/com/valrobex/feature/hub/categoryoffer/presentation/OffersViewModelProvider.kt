/*
 * Implements the zero-argument function that lazy expects, so the activity can put off resolving
 * its view model until first use, with qualifier and parameters passed through unchanged.
 */
package com.valrobex.feature.hub.categoryoffer.presentation

import androidx.lifecycle.ViewModelStoreOwner
import app.hub.categoryoffer.presentation.CategoryOfferViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the category offer view model through Koin for the given owner.
internal class OffersViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : Function0<CategoryOfferViewModel> {
    /**
     * getViewModel scopes the instance to the owner's ViewModelStore, so it outlives configuration
     * changes.
     */
    override fun invoke(): CategoryOfferViewModel = owner.getViewModel(qualifier = qualifier, clazz = CategoryOfferViewModel::class, parameters = parameters)
}
