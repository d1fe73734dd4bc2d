/*
 * Gets a MigrationApi from ServiceFactory for the URL returned by ServerUrls.getPmidEndpointUrl
 * and starts the migration, returning the call's Flowable without changing it.
 */
package migration

import android.content.Context

import app.migration.model.MigrationDomain
import app.migration.model.MigrationResponse
import app.network.ServerUrls
import app.network.ServiceFactory
import app.ui.base3.TokenManager

import io.reactivex.Flowable

class MigrationService(
	context: Context
) : TokenManager(context) {

	fun startMigration(migrationDomain: MigrationDomain):Flowable<MigrationResponse> {
		return ServiceFactory.create(
			ServerUrls.getPmidEndpointUrl(),
			MigrationApi::class.java
		).createMigration(migrationDomain)
	}

}
