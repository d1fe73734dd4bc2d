/*
 * List helpers for customer promotions and combo products: keeping one domain per promotionId,
 * grouping domains by promotionId, picking the combo products of one promotion, and sorting combo
 * products newest first. Each helper returns a new list or map rather than changing its input.
 */
package app.customer.grouping

import com.valrobex.model.profile.domain.CustomerComboProduct
import com.valrobex.model.profile.domain.CustomerDomain

class CustomerGrouping {
    companion object{
        fun distinctDomainsByName(customerDomain : List<CustomerDomain>): List<CustomerDomain>{
            val addedPromotionNames = HashSet<String?>()
            val distinctDomains = mutableListOf<CustomerDomain>()

            customerDomain.forEach {
                // HashSet.add returns false for an id already seen, so only the first domain per
                // promotionId is kept, in input order. For example, ids A, B, A, null, null keep
                // the first A, B and the first null.
                if (addedPromotionNames.add(it.promotionId))
                    distinctDomains.add(it)
            }

            return distinctDomains
        }

        /**
         * Grouping
         */
        fun groupDomainsByName(customerDomain : List<CustomerDomain>): Map<String?, List<CustomerDomain>>{
            // Keys keep first-seen order, and a null promotionId forms its own group.
            return customerDomain.groupBy { it.promotionId }
        }

        /**
         * Filtering
         */
        fun filterComboProducts(comboProducts: List<CustomerComboProduct>,
                                promotionId: String?): List<CustomerComboProduct>{
            val filtered = mutableListOf<CustomerComboProduct>()

            comboProducts.forEach {
                // A null promotionId argument selects the products whose promotionId is also null.
                if (it.promotionId == promotionId)
                    filtered.add(it)
            }

            return filtered
        }

        /**
         * Sorting
         */
        fun sortComboProducts(comboProduct: List<CustomerComboProduct>): List<CustomerComboProduct>{
            return comboProduct.sortedWith(ComboProductComparator())
        }

        /**
         * Comparator, orders by purchase date descending
         */
        class ComboProductComparator : Comparator<CustomerComboProduct> {
            override fun compare(pr1: CustomerComboProduct, pr2: CustomerComboProduct): Int {
                // The arguments are swapped so later dates sort first. Because compareValues
                // treats null as smallest, products with a null purchaseDate end up last.
                return compareValues(pr2.purchaseDate, pr1.purchaseDate)
            }
        }
    }
}
