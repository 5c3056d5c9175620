/*
 * Holds no code; its annotation tells Hilt to add the AutopilotApplication_GeneratedInjector entry
 * point to SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "finance.iris.autopilot.app.AutopilotApplication_GeneratedInjector"
)
public class _finance_iris_autopilot_app_AutopilotApplication_GeneratedInjector {
}
