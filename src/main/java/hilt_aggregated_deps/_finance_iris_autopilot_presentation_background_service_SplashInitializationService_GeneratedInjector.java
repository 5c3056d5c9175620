/*
 * Registers SplashInitializationService_GeneratedInjector as an entry point of ServiceComponent,
 * so it belongs to a service's component and not the application's.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ServiceComponent",
    entryPoints = "finance.iris.autopilot.presentation.background.service.SplashInitializationService_GeneratedInjector"
)
public class _finance_iris_autopilot_presentation_background_service_SplashInitializationService_GeneratedInjector {
}
