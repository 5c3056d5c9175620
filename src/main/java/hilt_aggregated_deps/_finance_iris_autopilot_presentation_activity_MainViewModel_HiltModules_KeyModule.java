/*
 * Installs MainViewModel_HiltModules.KeyModule into ActivityRetainedComponent, while the matching
 * BindsModule marker puts its sibling module in ViewModelComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "finance.iris.autopilot.presentation.activity.MainViewModel_HiltModules.KeyModule"
)
public class _finance_iris_autopilot_presentation_activity_MainViewModel_HiltModules_KeyModule {
}
