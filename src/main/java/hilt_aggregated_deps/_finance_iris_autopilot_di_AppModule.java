/*
 * Empty class whose annotation installs AppModule in SingletonComponent for Hilt to pick up.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "finance.iris.autopilot.di.AppModule"
)
public class _finance_iris_autopilot_di_AppModule {
}
