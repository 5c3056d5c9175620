/*
 * Wraps a KycManuallyAddressViewModel and an action code as a no-argument Kotlin function, so one
 * class can serve as either of two UI callbacks that send an intent to the view model.
 */
package finance.iris.autopilot.presentation.screens.kyc.address;

import finance.iris.autopilot.presentation.screens.kyc.address.intent.KycManuallyIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KycManuallyAddressActionCallback implements Function0 {
	// 0 dismisses the cancel-changes dialog, any other value presses done
	public final int action;
	public final KycManuallyAddressViewModel viewModel;

	public KycManuallyAddressActionCallback(KycManuallyAddressViewModel kycManuallyAddressViewModel, int action) {
		this.action = action;
		this.viewModel = kycManuallyAddressViewModel;
	}

	/**
	 * Each call sends one singleton intent; any code other than 0, say 1 or 7, falls to PressDone,
	 * and Unit is returned in both cases as Function0 needs.
	 */
	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		int action = this.action;
		KycManuallyAddressViewModel kycManuallyAddressViewModel = this.viewModel;
		switch (action) {
			case 0:
				kycManuallyAddressViewModel.onProceedIntent(KycManuallyIntent.DismissDialogCancelChanges.INSTANCE);
				return Unit.INSTANCE;
			default:
				kycManuallyAddressViewModel.onProceedIntent(KycManuallyIntent.PressDone.INSTANCE);
				return Unit.INSTANCE;
		}
	}
}
