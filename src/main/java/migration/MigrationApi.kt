/*
 * A Retrofit interface with one POST call that sends a MigrationDomain as the request body and
 * emits a MigrationResponse through a Flowable.
 */
package migration

import app.migration.model.MigrationDomain
import app.migration.model.MigrationResponse

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

interface MigrationApi {
	@POST("/customers/v1/migrations")
	fun createMigration(
		@Body migrationDomain: MigrationDomain
	): Flowable<MigrationResponse>
}
