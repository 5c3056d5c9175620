/*
 * Implements MismatchRiskToleranceViewModel.Factory, the interface that BindsModule maps under the
 * view model's class key; create receives a MismatchRiskToleranceRoute.
 */
package finance.iris.autopilot.presentation.screens.kyc.mismatchRisk;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.MismatchRiskToleranceRoute;

@DaggerGenerated
public final class MismatchRiskToleranceViewModel_Factory_Impl implements MismatchRiskToleranceViewModel.Factory {

    @Override
    public final MismatchRiskToleranceViewModel create(MismatchRiskToleranceRoute route) {
        throw new NullPointerException();
    }
}
