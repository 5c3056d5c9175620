/*
 * Installs AddFundsAllocationViewModel_HiltModules.BindsModule into ViewModelComponent, while the
 * paired KeyModule marker puts that view model's other module into ActivityRetainedComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "finance.iris.autopilot.presentation.screens.addFunds.allocation.AddFundsAllocationViewModel_HiltModules.BindsModule"
)
public class _finance_iris_autopilot_presentation_screens_addFunds_allocation_AddFundsAllocationViewModel_HiltModules_BindsModule {
}
