/*
 * Implements the view model's Factory interface, whose create method takes a
 * ManageRecurringInvestmentRoute and is declared to return a ManageRecurringInvestmentViewModel.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.ManageRecurringInvestmentRoute;

@DaggerGenerated
public final class ManageRecurringInvestmentViewModel_Factory_Impl implements ManageRecurringInvestmentViewModel.Factory {
    @Override
    public final ManageRecurringInvestmentViewModel create(ManageRecurringInvestmentRoute route) {
        throw null; 
    }
}
