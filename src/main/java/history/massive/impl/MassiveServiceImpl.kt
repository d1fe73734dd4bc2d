package history.massive.impl

import android.content.Context

import app.ui.base3.CustomerDataProvider
import app.warning.config.WarningConfig

import history.massive.MassiveService
import history.massive.api.MassiveHistoryClient
import history.massive.model.MassiveResponse

import io.reactivex.Observable

class MassiveServiceImpl(context: Context) : CustomerDataProvider(context), MassiveService {
    /**
     * Lazy, so the client is built on the first fetch rather than when the service is constructed.
     */
    val client : MassiveHistoryClient by lazy {
        MassiveHistoryClient(context)

    }

    override fun setMassiveEnabled(isEnabled: Boolean) {
        WarningConfig.massiveEnabled = isEnabled
    }

    override fun fetchMassiveHistory(): Observable<MassiveResponse> {
        // The JWT (customer data) and the msisdn or installation number are read at call time, so
        // each call sends their current values.
        return client.fetchMassiveHistory(customerData, documentOrProfileNumber)
    }

}
