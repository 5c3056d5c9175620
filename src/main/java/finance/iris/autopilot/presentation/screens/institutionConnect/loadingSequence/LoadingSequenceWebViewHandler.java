/*
 * Click handlers that forward to the view model's web-view builder delegate only while a Compose
 * boolean state is true. Index 0 calls onPrimaryAction, and any other index calls
 * onSecondaryAction.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadingSequenceWebViewHandler implements Function0 {
    public final int index;
    public final MutableState enabled;
    public final LoadingSequenceViewModel viewModel;

    public LoadingSequenceWebViewHandler(MutableState enabled, LoadingSequenceViewModel viewModel, int index) {
        this.index = index;
        this.enabled = enabled;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // The state is read on each click rather than at construction, so a click after it
                // turns false does nothing. A null value would fail the Boolean unboxing with a
                // NullPointerException.
                if ((Boolean) this.enabled.getValue()) {
                    this.viewModel.getWebViewBuilderDelegate().onPrimaryAction();
                }
                return Unit.INSTANCE;
            default:
                if ((Boolean) this.enabled.getValue()) {
                    this.viewModel.getWebViewBuilderDelegate().onSecondaryAction();
                }
                return Unit.INSTANCE;
        }
    }
}
