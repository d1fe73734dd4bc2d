/*
 * Keeps one classification response as a JSON string in a private SharedPreferences file, with a
 * boolean flag marking that a response was saved. set writes both values and clear removes both.
 * Every lookup re-reads and re-parses the whole JSON, then matches categories, subcategories or
 * vasType entries by their value text. A lookup falls back to an empty string, or to 99 for sort,
 * when any step of the chain is missing.
 */
package com.valrobex.network.feature.classification.data.source.local

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.valrobex.network.feature.classification.model.entity.ClassificationCategory
import com.valrobex.network.feature.classification.model.entity.ClassificationResponse
import com.valrobex.network.feature.classification.model.entity.ClassificationSubCategory
import com.valrobex.network.feature.classification.model.entity.ClassificationUrl

object ClassificationPreferences {
    private const val CLASSIFICATION = "classification"
    private const val HAS_CLASSIFICATION = "has_classification"

    private fun get(context: Context): ClassificationResponse? {
        // A missing key yields the default "" rather than null, so the null branch is skipped and
        // Gson's fromJson returns null for that empty input.
        val data: String? = getSharedPreferences(context)?.getString(CLASSIFICATION, "")

        return if (data != null) {
            Gson().fromJson(data, ClassificationResponse::class.java)
        } else {
            null
        }
    }

    private fun getSharedPreferences(context: Context): SharedPreferences? {
        return context.getSharedPreferences(CLASSIFICATION, Context.MODE_PRIVATE)
    }

    private fun setHasClassification(context: Context) {
        // apply queues the write in the background, so the flag may not be on disk yet when this
        // returns.
        getSharedPreferences(context)?.edit()?.putBoolean(HAS_CLASSIFICATION, true)?.apply()
    }

    /**
     * Data and flag are removed in two separate edits, so hasClassification reads false once the
     * second edit is applied.
     */
    fun clear(context: Context) {
        getSharedPreferences(context)?.edit()?.remove(CLASSIFICATION)?.apply()
        getSharedPreferences(context)?.edit()?.remove(HAS_CLASSIFICATION)?.apply()
    }

    /**
     * Returns "" when nothing is stored or when no category
     * matches.
     */
    fun getCategoryIdByName(context: Context, categoryName: String) = get(context)?.categories?.find {
        it.value == categoryName
    }?.id ?: ""

    fun getSubCategoryIconByName(context: Context, categoryName: String, subCategoryName: String): String {
        val category: ClassificationCategory? = get(context)?.categories?.find {
            it.value == categoryName
        }

        val subCategory: ClassificationSubCategory? = category?.subCategories?.find {
            it.value == subCategoryName
        }

        val icon: ClassificationUrl? = subCategory?.icon?.find {
            // Only the icon entry whose type is "android" counts; the first such match wins.
            it.type.equals("android")
        }

        return icon?.url ?: ""
    }

    fun getSubCategoryIdByName(context: Context, categoryName: String, subCategoryName: String): String {
        val category: ClassificationCategory? = get(context)?.categories?.find {
            it.value == categoryName
        }

        val subCategory: ClassificationSubCategory? = category?.subCategories?.find {
            it.value == subCategoryName
        }

        return subCategory?.id ?: ""
    }

    fun getSubCategorySortByName(context: Context, categoryName: String, subCategoryName: String): Int {
        val category: ClassificationCategory? = get(context)?.categories?.find {
            it.value == categoryName
        }

        val subCategory: ClassificationSubCategory? = category?.subCategories?.find {
            it.value == subCategoryName
        }

        // The value 99 is returned when the category or subcategory is not found or has no sort.
        return subCategory?.sort ?: 99
    }

    /**
     * Like getCategoryIdByName, returns "" if vasType is absent or has no match.
     */
    fun getVasTypeIdByName(context: Context, vasTypeName: String) = get(context)?.vasType?.find {
        it.value == vasTypeName
    }?.id ?: ""

    fun hasClassification(context: Context): Boolean = getSharedPreferences(context)?.getBoolean(HAS_CLASSIFICATION, false) ?: false

    fun set(context: Context, classifications: ClassificationResponse) {
        // The whole response is serialized each time, replacing any earlier JSON under the same
        // key.
        val data: String = Gson().toJson(classifications) ?: ""

        getSharedPreferences(context)?.edit()?.putString(CLASSIFICATION, data)?.apply()
        // The flag is set after the data write is queued, so callService stops fetching only once
        // a response has been stored.
        setHasClassification(context)
    }
}
