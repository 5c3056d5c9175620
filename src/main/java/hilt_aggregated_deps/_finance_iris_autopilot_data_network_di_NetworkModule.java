/*
 * Registers NetworkModule with Hilt for SingletonComponent; the class has no members and only
 * carries the annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "finance.iris.autopilot.data.network.di.NetworkModule"
)
public class _finance_iris_autopilot_data_network_di_NetworkModule {
}
