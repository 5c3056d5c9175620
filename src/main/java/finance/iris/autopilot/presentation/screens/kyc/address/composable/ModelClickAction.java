/*
 * Wraps a KycAddressViewModel and an action code as a no-argument Kotlin function, so one class
 * can serve as either of two click handlers that send an intent to the view model.
 */
package finance.iris.autopilot.presentation.screens.kyc.address.composable;

import finance.iris.autopilot.presentation.screens.kyc.address.KycAddressViewModel;
import finance.iris.autopilot.presentation.screens.kyc.address.intent.KycAddressIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModelClickAction implements Function0 {
	// 0 clears the address, any other value opens manual address entry
	public final int action;
	public final KycAddressViewModel viewModel;

	public ModelClickAction(KycAddressViewModel kycAddressViewModel, int action) {
		this.action = action;
		this.viewModel = kycAddressViewModel;
	}

	/**
	 * Each call sends one singleton intent; any code other than 0, say 1 or 4, falls to
	 * NavigateToEnterManuallyAddress, and Unit is returned in both cases as Function0 needs.
	 */
	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		int action = this.action;
		KycAddressViewModel kycAddressViewModel = this.viewModel;
		switch (action) {
			case 0:
				kycAddressViewModel.onProceedIntent(KycAddressIntent.PressedCleanAddress.INSTANCE);
				return Unit.INSTANCE;
			default:
				kycAddressViewModel.onProceedIntent(KycAddressIntent.NavigateToEnterManuallyAddress.INSTANCE);
				return Unit.INSTANCE;
		}
	}
}
