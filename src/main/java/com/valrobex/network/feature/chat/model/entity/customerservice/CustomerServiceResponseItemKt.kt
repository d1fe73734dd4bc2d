@file:JvmName("CustomerServiceResponseItemKt")

package com.valrobex.network.feature.chat.model.entity.customerservice

import com.valrobex.network.feature.chat.model.domain.customerservicedomain.CustomerServiceDomain
import com.valrobex.network.feature.chat.model.domain.customerservicedomain.CustomerServiceTextBoxDomain
import com.valrobex.network.feature.chat.model.domain.customerservicedomain.DropdownBox1Domain
import com.valrobex.network.feature.chat.model.domain.customerservicedomain.DropdownBox2Domain
import com.valrobex.network.feature.chat.model.domain.customerservicedomain.DropdownBoxDomain
import com.valrobex.network.feature.chat.model.domain.customerservicedomain.FirebaseDomain
import com.valrobex.network.feature.chat.model.domain.customerservicedomain.GAnalyticsDomain
import com.valrobex.network.feature.chat.model.domain.customerservicedomain.HeaderButtonDomain
import com.valrobex.network.feature.chat.model.domain.customerservicedomain.InputsDomain
import com.valrobex.network.feature.chat.model.domain.customerservicedomain.OptionDomain
import com.valrobex.network.feature.chat.model.domain.customerservicedomain.ReasonDomain
import com.valrobex.network.feature.chat.model.domain.customerservicedomain.ServiceButtonDomain
import com.valrobex.network.feature.chat.model.domain.customerservicedomain.TaggingDomain

/**
 * Builds the domain option only by copying fields. All constructor calls are positional, so
 * argument order must follow each domain type's parameter order, and same-typed fields put in the
 * wrong slot would still compile. Each button's tagging is copied along with its name, openWith,
 * sendRequest, template and url. The header button is copied the same way but without sendRequest
 * or template. Empty button or dropdown lists give empty domain lists.
 */
private fun CustomerServiceResponseItem.optionDomain(): OptionDomain =
    OptionDomain(
        option.buttons.map { ServiceButtonDomain(it.name, it.openWith, it.sendRequest, TaggingDomain(
            FirebaseDomain(
                it.tagging.firebase.event,
                it.tagging.firebase.param,
                it.tagging.firebase.screenName,
                it.tagging.firebase.value
            ), GAnalyticsDomain(
                it.tagging.gAnalytics.action,
                it.tagging.gAnalytics.category,
                it.tagging.gAnalytics.id,
                it.tagging.gAnalytics.label))
			,it.template, it.url) },
        option.footer,
        HeaderButtonDomain(
                option.headerButton.name, option.headerButton.openWith, TaggingDomain(
                FirebaseDomain(
                    option.headerButton.tagging.firebase.event,
                    option.headerButton.tagging.firebase.param,
                    option.headerButton.tagging.firebase.screenName,
                    option.headerButton.tagging.firebase.value),
                GAnalyticsDomain(
                    option.headerButton.tagging.gAnalytics.action,
                    option.headerButton.tagging.gAnalytics.category,
                    option.headerButton.tagging.gAnalytics.id,
                    option.headerButton.tagging.gAnalytics.label)),
                option.headerButton.url),
        option.headerTitle,
        InputsDomain(
            option.inputs.dropdownBox.map {
                // The inner lambda's it shadows the outer one: inside reason.map, it is a Reason,
                // so each dropdown's reasons become ReasonDomain entries under that same dropdown.
                DropdownBoxDomain(
                    it.id,
                    it.label,
                    it.reason.map { ReasonDomain(it.label, it.openWith, it.url) }
                )
            },
            DropdownBox1Domain(
                option.inputs.dropdownBox1.label,
                option.inputs.dropdownBox1.placeholder
            ),
            DropdownBox2Domain(
                option.inputs.dropdownBox2.label,
                option.inputs.dropdownBox2.placeholder
            ),
            CustomerServiceTextBoxDomain(
                option.inputs.textBox.label,
                option.inputs.textBox.maxLength,
                option.inputs.textBox.minLength,
                option.inputs.textBox.placeholder
            )
        ),
        option.name,
        option.pageTemplate,
        TaggingDomain(
            FirebaseDomain(
                option.tagging.firebase.event,
                option.tagging.firebase.param,
                option.tagging.firebase.screenName,
                option.tagging.firebase.value
            ), GAnalyticsDomain(
                option.tagging.gAnalytics.action,
                option.tagging.gAnalytics.category,
                option.tagging.gAnalytics.id,
                option.tagging.gAnalytics.label)),
        option.text,
        option.urlImage)

/**
 * Produces exactly one CustomerServiceDomain per item, in the same order, so an empty list gives
 * an empty list. The sort value is only copied: items that arrive with sort 2 then 1 stay in that
 * order.
 */
fun List<CustomerServiceResponseItem>.toDomain(): List<CustomerServiceDomain> =
    map { it: CustomerServiceResponseItem ->
        CustomerServiceDomain(
            it.id,
            it.optionDomain(),
            it.sort
        )
    }
