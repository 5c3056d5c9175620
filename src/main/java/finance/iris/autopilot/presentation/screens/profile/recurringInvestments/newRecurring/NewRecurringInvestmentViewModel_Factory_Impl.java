/*
 * Dagger-generated implementation of the new recurring investment view model's assisted Factory
 * interface, which BindsModule places into Hilt's assisted view model map.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.NewRecurringArgs;

@DaggerGenerated
public final class NewRecurringInvestmentViewModel_Factory_Impl implements NewRecurringInvestmentViewModel.Factory {
    @Override
    public final NewRecurringInvestmentViewModel create(NewRecurringArgs newRecurringArgs) {
        throw null;
    }
}
