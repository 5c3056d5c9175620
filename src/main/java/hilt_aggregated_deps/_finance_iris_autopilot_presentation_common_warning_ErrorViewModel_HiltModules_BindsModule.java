/*
 * Installs ErrorViewModel_HiltModules.BindsModule into ViewModelComponent, while the matching
 * KeyModule marker goes to ActivityRetainedComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "finance.iris.autopilot.presentation.common.warning.ErrorViewModel_HiltModules.BindsModule"
)
public class _finance_iris_autopilot_presentation_common_warning_ErrorViewModel_HiltModules_BindsModule {
}
