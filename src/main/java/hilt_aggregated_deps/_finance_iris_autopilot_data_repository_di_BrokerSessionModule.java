/*
 * Marker whose annotation installs BrokerSessionModule into SingletonComponent, so its bindings
 * live in the application-wide component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "finance.iris.autopilot.data.repository.di.BrokerSessionModule"
)
public class _finance_iris_autopilot_data_repository_di_BrokerSessionModule {
}
