/*
 * Marker whose annotation installs PerformanceModule in SingletonComponent; nothing else is
 * declared, so the annotation is its whole content.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "finance.iris.autopilot.infrastructure.performance.di.PerformanceModule"
)
public class _finance_iris_autopilot_infrastructure_performance_di_PerformanceModule {
}
