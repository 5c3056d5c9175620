/*
 * Dagger-generated implementation of LPOAAgreementViewModel.Factory, the assisted factory
 * interface that BindsModule places in the Hilt assisted view model map. Its create method
 * receives the navigation graph and route.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.LPOAAgreementRoute;
import finance.iris.autopilot.presentation.navigation.route.LPOAGraph;

@DaggerGenerated
public final class LPOAAgreementViewModel_Factory_Impl implements LPOAAgreementViewModel.Factory {
    @Override
    public LPOAAgreementViewModel create(LPOAGraph graph, LPOAAgreementRoute route) {
        throw null;
    }
}
