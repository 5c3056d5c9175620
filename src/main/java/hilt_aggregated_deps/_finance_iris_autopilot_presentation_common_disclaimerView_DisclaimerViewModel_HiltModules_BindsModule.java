/*
 * Installs DisclaimerViewModel_HiltModules.BindsModule into ViewModelComponent, while its paired
 * KeyModule marker places the sibling module in ActivityRetainedComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerViewModel_HiltModules.BindsModule"
)
public class _finance_iris_autopilot_presentation_common_disclaimerView_DisclaimerViewModel_HiltModules_BindsModule {
}
