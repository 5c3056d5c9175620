/*
 * Annotation-only class registering OtherServicesModule with Hilt's SingletonComponent, so its
 * bindings are shared across the whole application.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "finance.iris.autopilot.infrastructure.otherServices.di.OtherServicesModule"
)
public class _finance_iris_autopilot_infrastructure_otherServices_di_OtherServicesModule {
}
