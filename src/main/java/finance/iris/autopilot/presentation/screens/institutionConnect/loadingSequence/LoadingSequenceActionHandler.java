/*
 * Maps a fixed index to one action on LoadingSequenceViewModel. Indexes 0 to 2 send a
 * LoadingSequenceIntent through onProceedIntent and return Unit. Indexes 3 to 5, and every other
 * index, return whatever a static view-model helper returns.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence;

import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.intent.LoadingSequenceIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadingSequenceActionHandler implements Function0 {
    public final int index;
    public final LoadingSequenceViewModel viewModel;

    public LoadingSequenceActionHandler(LoadingSequenceViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        LoadingSequenceViewModel viewModel = this.viewModel;
        switch (index) {
            // Index 0 and index 2 both send OnBack, so two separate callers can trigger the same
            // back intent.
            case 0:
                viewModel.onProceedIntent(LoadingSequenceIntent.OnBack.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                viewModel.onProceedIntent(LoadingSequenceIntent.PressedCustomerSupport.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                viewModel.onProceedIntent(LoadingSequenceIntent.OnBack.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                return LoadingSequenceViewModel.isGeckoEnabledFor(viewModel);
            case 4:
                return LoadingSequenceViewModel.resolveUserKey(viewModel);
            case 5:
                return LoadingSequenceViewModel.currentUserKey(viewModel);
            // Covers 6 and every other value, including negatives. For example, index 9 returns
            // the result of resetStepTimeoutOf.
            default:
                return LoadingSequenceViewModel.resetStepTimeoutOf(viewModel);
        }
    }
}
