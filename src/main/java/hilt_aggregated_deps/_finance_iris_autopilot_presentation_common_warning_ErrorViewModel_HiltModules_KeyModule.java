/*
 * Installs ErrorViewModel_HiltModules.KeyModule into ActivityRetainedComponent, while its
 * BindsModule partner is installed in ViewModelComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "finance.iris.autopilot.presentation.common.warning.ErrorViewModel_HiltModules.KeyModule"
)
public class _finance_iris_autopilot_presentation_common_warning_ErrorViewModel_HiltModules_KeyModule {
}
