/*
 * Installs AddFundsAllocationViewModel_HiltModules.KeyModule into ActivityRetainedComponent,
 * complementing the BindsModule marker that installs the same view model's sibling module in
 * ViewModelComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "finance.iris.autopilot.presentation.screens.addFunds.allocation.AddFundsAllocationViewModel_HiltModules.KeyModule"
)
public class _finance_iris_autopilot_presentation_screens_addFunds_allocation_AddFundsAllocationViewModel_HiltModules_KeyModule {
}
