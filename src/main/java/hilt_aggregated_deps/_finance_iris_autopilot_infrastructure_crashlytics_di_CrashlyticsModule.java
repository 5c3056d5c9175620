/*
 * Records for Hilt that CrashlyticsModule is installed in SingletonComponent; the class has no
 * fields or methods of its own.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "finance.iris.autopilot.infrastructure.crashlytics.di.CrashlyticsModule"
)
public class _finance_iris_autopilot_infrastructure_crashlytics_di_CrashlyticsModule {
}
