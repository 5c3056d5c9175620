/*
 * Annotation-only class that has Hilt install HiltWrapper_AnalyticsModule in SingletonComponent,
 * placing its bindings in the application-wide component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "finance.iris.autopilot.infrastructure.analytics.di.HiltWrapper_AnalyticsModule"
)
public class _finance_iris_autopilot_infrastructure_analytics_di_HiltWrapper_AnalyticsModule {
}
