/*
 * Dagger-generated implementation of InternationalWaitListViewModel.Factory, whose create method
 * takes an InternationalWaitListRoute and is declared to return the wait-list view model.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.InternationalWaitListRoute;

@DaggerGenerated
public final class InternationalWaitListViewModel_Factory_Impl implements InternationalWaitListViewModel.Factory {
    @Override
    public final InternationalWaitListViewModel create(InternationalWaitListRoute internationalWaitListRoute) {
        throw null;
    }
}
