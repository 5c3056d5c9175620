/*
 * Registers MainActivity_GeneratedInjector as an entry point of ActivityComponent, tying it to an
 * activity's component instead of the singleton one.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "finance.iris.autopilot.presentation.activity.MainActivity_GeneratedInjector"
)
public class _finance_iris_autopilot_presentation_activity_MainActivity_GeneratedInjector {
}
