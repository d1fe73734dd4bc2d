/*
 * Fetches the unlimited-services card for the profile's active realizing service, maps it to a
 * ServiceBucketGroup, and picks buckets out of a ServiceCard list by type and label. The init
 * block stores the context on the inherited field before getUnlimitedServices reads it.
 */
package myplan.benefits

import android.content.Context
import app.ui.base3.CustomerDataProvider
import app.unlimited.mapper.UnlimitedMapper
import app.unlimited.service.UnlimitedServiceClient
import com.valrobex.core.manager.ProfileManager
import com.valrobex.data.entity.unlimitedservice.UnlimitedServicesCardResponse
import g.t.i.unlimited.model.ServiceBucketGroup
import g.t.i.unlimited.model.ServiceCard
import io.reactivex.Observable

class BenefitBucketFilter(context: Context) : CustomerDataProvider() {

    init {
        this.context = context
    }

    private val detailIdUseCase = UnlimitedServiceClient(context)

    companion object {
        fun mapToCard(response: UnlimitedServicesCardResponse): ServiceBucketGroup {
            return UnlimitedMapper.mapCard(response)
        }
    }

    fun getUnlimitedServices(): Observable<ServiceBucketGroup> {
        // If there is no active realizing service, fetchCard receives a null id.
        val activeRealizingService = ProfileManager.findActiveRealizingService(context)
        return detailIdUseCase.fetchCard(
            activeRealizingService?.id
        ).map {
            mapToCard(it)
        }
    }

    fun filterTypeThreeBuckets(buckets: List<ServiceCard>): List<ServiceCard> {
        return buckets.filter {
            it.type == "3"
        }
    }

    fun filterMinuteBuckets(buckets: List<ServiceCard>): List<ServiceCard> {
        return buckets.filter {
            // The minutes filter ignores case, so "Minutos" passes. The SMS filter below needs
            // exactly "SMS".
            it.type == "1" && it.label.toUpperCase() == "MINUTOS"
        }
    }

    fun filterSmsBuckets(buckets: List<ServiceCard>): List<ServiceCard> {
        return buckets.filter {
            it.type == "1" && it.label == "SMS"
        }
    }

}
