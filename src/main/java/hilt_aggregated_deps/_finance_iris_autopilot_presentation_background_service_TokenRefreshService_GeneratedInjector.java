/*
 * Adds TokenRefreshService_GeneratedInjector to ServiceComponent as an entry point, whereas
 * TokenRefreshReceiver's injector is placed in SingletonComponent by its own marker.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ServiceComponent",
    entryPoints = "finance.iris.autopilot.presentation.background.service.TokenRefreshService_GeneratedInjector"
)
public class _finance_iris_autopilot_presentation_background_service_TokenRefreshService_GeneratedInjector {
}
