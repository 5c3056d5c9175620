/*
 * Empty marker whose annotation lists HiltWrapper_ConfigModule as a module of SingletonComponent
 * for Hilt to include there.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "finance.iris.autopilot.infrastructure.config.di.HiltWrapper_ConfigModule"
)
public class _finance_iris_autopilot_infrastructure_config_di_HiltWrapper_ConfigModule {
}
