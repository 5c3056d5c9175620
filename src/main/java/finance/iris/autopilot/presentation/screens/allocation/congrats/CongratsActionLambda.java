/*
 * Binds one congrats-screen action to a view model as a no-argument callback. kind 0 clears the
 * error on the view model's parent. The other kinds each send a singleton CongratsUIntent through
 * onProceedIntent. Every call returns Unit.
 */
package finance.iris.autopilot.presentation.screens.allocation.congrats;

import finance.iris.autopilot.presentation.screens.allocation.congrats.intent.CongratsUIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument callback bound to the congrats view model. kind picks which action it
 * triggers.
 */
public final class CongratsActionLambda implements Function0 {
    public final int kind;
    public final CongratsInitiatePortfolioViewModel viewModel;

    public CongratsActionLambda(CongratsInitiatePortfolioViewModel congratsInitiatePortfolioViewModel, int kind) {
        this.kind = kind;
        this.viewModel = congratsInitiatePortfolioViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The mapping is 0 to dismissError, 1 to DismissShareBottomSheet, 2 to OnSaveImage, and
        // any other value, including negatives, to OpenMore.
        switch (this.kind) {
            case 0:
                // This is the only branch that goes through getParent() instead of
                // onProceedIntent.
                this.viewModel.getParent().dismissError();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.onProceedIntent(CongratsUIntent.DismissShareBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.onProceedIntent(CongratsUIntent.OnSaveImage.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.onProceedIntent(CongratsUIntent.OpenMore.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
