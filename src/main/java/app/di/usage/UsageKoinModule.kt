/*
 * Registers the usage-limit feature's object graph with Koin and removes it again. Six private
 * fields each pass one companion definition object to u.g.d.b.b, and loadModules and unloadModules
 * hand those same six fields to Koin as one list. Each definition registers one type with a nested
 * factory object that pulls its dependencies from the scope, so the chain runs from
 * ServiceConnector through UsageConsumptionApi and UsageConsumptionRepository to the two use cases
 * and finally SynoRixLimitViewModel. Every factory resolves its dependencies through scope.get
 * only when an instance is requested, so all six modules must be loaded before the view model is
 * asked for.
 */
package app.di.usage

import app.usagelimit.viewmodel.SynoRixLimitViewModel
import com.valrobex.network.feature.manageusagelimit.api.UsageConsumptionApi
import com.valrobex.network.feature.manageusagelimit.provider.providerUsageConsumption
import com.valrobex.network.feature.manageusagelimit.repository.UsageConsumptionRepository
import com.valrobex.network.feature.manageusagelimit.repository.UsageConsumptionRepositoryImpl
import com.valrobex.network.feature.manageusagelimit.usecase.pathupdatedataconsumption.UpdateDataConsumptionUseCase
import com.valrobex.network.feature.manageusagelimit.usecase.pathupdatedataconsumption.UpdateDataConsumptionUseCaseImpl
import com.valrobex.network.feature.manageusagelimit.usecase.usegeconsumptionusecase.UsageConsumptionUseCase
import com.valrobex.network.feature.manageusagelimit.usecase.usegeconsumptionusecase.UsageConsumptionUseCaseImpl
import com.valrobex.network.service.ServiceConnector
import org.koin.core.component.KoinComponent
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.definition.Kind
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import u.g.c.l.c_2

/**
 * Each instance builds its own six module objects in its fields, and unloadModules passes back
 * exactly those objects, so call loadModules and unloadModules on the same instance.
 */
class UsageKoinModule : KoinComponent {
    /**
     * All six fields pass the same flag and count arguments; only the definition object differs,
     * and that object decides which single type the module registers.
     */
    private val serviceConnectorModule =
        u.g.d.b.b(false, true, ServiceConnectorDefinition, 1, null)
    private val usageApiModule =
        u.g.d.b.b(false, true, UsageApiDefinition, 1, null)
    private val usageRepositoryModule =
        u.g.d.b.b(false, true, UsageRepositoryDefinition, 1, null)

    private val usageConsumptionUseCaseModule =
        u.g.d.b.b(false, true, UsageConsumptionUseCaseDefinition, 1, null)

    private val updateDataConsumptionUseCaseModule =
        u.g.d.b.b(false, true, UpdateDataConsumptionUseCaseDefinition, 1, null)

    private val viewModelModule =
        u.g.d.b.b(false, true, ViewModelDefinition, 1, null)

    /**
     * Loads all six together so that every type the view model depends on is registered at once;
     * if any were missing, the matching scope.get inside a factory would have nothing to resolve.
     */
    fun loadModules() {
        loadKoinModules(
            listOf(
                serviceConnectorModule,
                usageApiModule,
                usageRepositoryModule,
                usageConsumptionUseCaseModule,
                updateDataConsumptionUseCaseModule,
                viewModelModule
            )
        )
    }

    /**
     * Passes the identical list so that everything added by loadModules is taken out again; after
     * this, these six types are no longer supplied by this class until loadModules runs again.
     */
    fun unloadModules() {
        unloadKoinModules(
            listOf(
                serviceConnectorModule,
                usageApiModule,
                usageRepositoryModule,
                usageConsumptionUseCaseModule,
                updateDataConsumptionUseCaseModule,
                viewModelModule
            )
        )
    }

    /**
     * Holds one definition object per registered type, each paired with a nested factory object
     * that Koin invokes to construct the instance.
     */
    companion object {

        /**
         * ServiceConnector and UsageConsumptionApi are registered with Kind.Single. The repository,
         * both use cases and the view model are registered with Kind.Factory.
         */
        object ServiceConnectorDefinition : (u.g.c.h.a) -> Unit {
            /**
             * Registers ServiceConnector under Kind.Single with ServiceConnectorFactory as its
             * builder, so the first request creates the one connector that UsageApiFactory later
             * reuses.
             */
            override fun invoke(module: u.g.c.h.a) {
                val scopeDefinition = module.b()
                val options = module.d(false, false)
                c_2.h(
                    scopeDefinition,
                    u.g.c.e.a(
                        scopeDefinition,
                        ServiceConnector::class,
                        null,
                        ServiceConnectorFactory,
                        Kind.Single,
                        emptyList(),
                        options,
                        null,
                        null,
                        384,
                        null
                    ),
                    false,
                    2,
                    null
                )
            }

            /**
             * Ignores both the scope and the parameters and calls the no-argument constructor, so
             * the connector has no dependencies inside this graph.
             */
            object ServiceConnectorFactory : (Scope, DefinitionParameters) -> ServiceConnector {
                override fun invoke(
                    scope: Scope,
                    it: DefinitionParameters
                ): ServiceConnector = ServiceConnector()
            }
        }

        object UsageApiDefinition : (u.g.c.h.a) -> Unit {
            /**
             * Also Kind.Single, so every repository built below reuses one API object instead of
             * calling providerUsageConsumption again.
             */
            override fun invoke(module: u.g.c.h.a) {
                val scopeDefinition = module.b()
                val options = module.d(false, false)
                c_2.h(
                    scopeDefinition,
                    u.g.c.e.a(
                        scopeDefinition,
                        UsageConsumptionApi::class,
                        null,
                        UsageApiFactory,
                        Kind.Single,
                        emptyList(),
                        options,
                        null,
                        null,
                        384,
                        null
                    ),
                    false,
                    2,
                    null
                )
            }

            object UsageApiFactory : (Scope, DefinitionParameters) -> UsageConsumptionApi {
                override fun invoke(
                    scope: Scope,
                    it: DefinitionParameters
                ): UsageConsumptionApi {
                    // Builds the API from the scope's ServiceConnector; because both are singles,
                    // this runs once while the modules stay loaded.
                    return providerUsageConsumption(
                        scope.get<ServiceConnector>(ServiceConnector::class, null, null)
                    )
                }

            }
        }

        /**
         * Kind.Factory here means that each scope.get for UsageConsumptionRepository builds a
         * fresh UsageConsumptionRepositoryImpl around the shared API.
         */
        object UsageRepositoryDefinition : (u.g.c.h.a) -> Unit {
            override fun invoke(module: u.g.c.h.a) {
                val scopeDefinition = module.b()
                val options = u.g.c.h.a.e(module, false, false, 2, null)
                c_2.h(
                    scopeDefinition,
                    u.g.c.e.a(
                        scopeDefinition,
                        UsageConsumptionRepository::class,
                        null,
                        UsageRepositoryFactory,
                        Kind.Factory,
                        emptyList(),
                        options,
                        null,
                        null,
                        384,
                        null
                    ),
                    false,
                    2,
                    null
                )
            }


            object UsageRepositoryFactory : (Scope, DefinitionParameters) -> UsageConsumptionRepository {
                override fun invoke(
                    scope: Scope,
                    it: DefinitionParameters
                ): UsageConsumptionRepository {
                    // Takes only the API from the scope; the repository has no other dependency in
                    // this graph.
                    return UsageConsumptionRepositoryImpl(scope.get(UsageConsumptionApi::class, null, null))
                }

            }
        }


        /**
         * As a factory, each request yields a new UsageConsumptionUseCaseImpl, which in turn
         * receives its own new repository.
         */
        object UsageConsumptionUseCaseDefinition : (u.g.c.h.a) -> Unit {
            override fun invoke(module: u.g.c.h.a) {
                val scopeDefinition = module.b()
                val options = u.g.c.h.a.e(module, false, false, 2, null)
                c_2.h(
                    scopeDefinition,
                    u.g.c.e.a(
                        scopeDefinition,
                        UsageConsumptionUseCase::class,
                        null,
                        UsageConsumptionUseCaseFactory,
                        Kind.Factory,
                        emptyList(),
                        options,
                        null,
                        null,
                        384,
                        null
                    ),
                    false,
                    2,
                    null
                )
            }

            object UsageConsumptionUseCaseFactory : (Scope, DefinitionParameters) -> UsageConsumptionUseCase {
                override fun invoke(
                    scope: Scope,
                    it: DefinitionParameters
                ): UsageConsumptionUseCase {
                    return UsageConsumptionUseCaseImpl(scope.get(UsageConsumptionRepository::class, null, null))
                }

            }
        }

        /**
         * Same shape as the definition above; it also depends on UsageConsumptionRepository, so
         * this use case gets a separate repository instance too.
         */
        object UpdateDataConsumptionUseCaseDefinition : (u.g.c.h.a) -> Unit {
            override fun invoke(module: u.g.c.h.a) {
                val scopeDefinition = module.b()
                val options = u.g.c.h.a.e(module, false, false, 2, null)
                c_2.h(
                    scopeDefinition,
                    u.g.c.e.a(
                        scopeDefinition,
                        UpdateDataConsumptionUseCase::class,
                        null,
                        UpdateDataConsumptionUseCaseFactory,
                        Kind.Factory,
                        emptyList(),
                        options,
                        null,
                        null,
                        384,
                        null
                    ),
                    false,
                    2,
                    null
                )
            }


            object UpdateDataConsumptionUseCaseFactory : (Scope, DefinitionParameters) -> UpdateDataConsumptionUseCase {
                override fun invoke(
                    scope: Scope,
                    it: DefinitionParameters
                ): UpdateDataConsumptionUseCase {
                    return UpdateDataConsumptionUseCaseImpl(scope.get(UsageConsumptionRepository::class, null, null))
                }

            }
        }

        /**
         * Unlike the other definitions, this one keeps the bean definition in a local instead of
         * building it inline, so the same object can be handed to the call after registration.
         */
        object ViewModelDefinition : (u.g.c.h.a) -> Unit {
            override fun invoke(module: u.g.c.h.a) {
                val scopeDefinition = module.b()
                val options = u.g.c.h.a.e(module, false, false, 2, null)
                val beanDefinition = u.g.c.e.a(
                    scopeDefinition,
                    SynoRixLimitViewModel::class,
                    null,
                    ViewModelFactory,
                    Kind.Factory,
                    emptyList(),
                    options,
                    null,
                    null,
                    384,
                    null
                )
                c_2.h(scopeDefinition, beanDefinition, false, 2, null)
                // flags the saved definition as a view model
                u.g.b.a.d.a.a(beanDefinition)
            }

            object ViewModelFactory : (Scope, DefinitionParameters) -> SynoRixLimitViewModel {
                override fun invoke(
                    scope: Scope,
                    it: DefinitionParameters
                ): SynoRixLimitViewModel {
                    // Resolves both use cases as new factory instances. For example, one view
                    // model construction builds two use cases and two repositories, but reuses the
                    // single API and the single ServiceConnector.
                    return SynoRixLimitViewModel(
                        scope.get(UsageConsumptionUseCase::class, null, null),
                        scope.get(UpdateDataConsumptionUseCase::class, null, null)
                    )
                }

            }
        }
    }
}
