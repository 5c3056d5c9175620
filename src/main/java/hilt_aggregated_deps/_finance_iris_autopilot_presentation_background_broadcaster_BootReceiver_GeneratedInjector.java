/*
 * Adds BootReceiver_GeneratedInjector as a SingletonComponent entry point; unlike the activity and
 * service injectors here, it uses the singleton component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "finance.iris.autopilot.presentation.background.broadcaster.BootReceiver_GeneratedInjector"
)
public class _finance_iris_autopilot_presentation_background_broadcaster_BootReceiver_GeneratedInjector {
}
