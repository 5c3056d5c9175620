/*
 * Dagger-generated implementation of LPOAResultViewModel.Factory, whose create method receives an
 * LPOAResultRoute.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.result;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.LPOAResultRoute;

@DaggerGenerated
public final class LPOAResultViewModel_Factory_Impl implements LPOAResultViewModel.Factory {
    @Override
    public final LPOAResultViewModel create(LPOAResultRoute route) {
        throw null;
    }
}
