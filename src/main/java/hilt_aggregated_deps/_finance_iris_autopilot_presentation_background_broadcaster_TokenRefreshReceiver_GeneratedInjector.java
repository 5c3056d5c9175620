/*
 * Registers TokenRefreshReceiver_GeneratedInjector as an entry point on SingletonComponent, the
 * same component the BootReceiver marker uses.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "finance.iris.autopilot.presentation.background.broadcaster.TokenRefreshReceiver_GeneratedInjector"
)
public class _finance_iris_autopilot_presentation_background_broadcaster_TokenRefreshReceiver_GeneratedInjector {
}
