/*
 * Installs MainViewModel_HiltModules.BindsModule into ViewModelComponent, while its partner
 * KeyModule marker targets ActivityRetainedComponent, so the two halves land in different
 * components.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "finance.iris.autopilot.presentation.activity.MainViewModel_HiltModules.BindsModule"
)
public class _finance_iris_autopilot_presentation_activity_MainViewModel_HiltModules_BindsModule {
}
