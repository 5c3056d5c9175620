/*
 * Callback with no arguments that sends a fixed ReviewPromptIntent to the captured view model
 * through onProceedIntent, choosing the intent by kind.
 */
package finance.iris.autopilot.presentation.screens.reviewPrompt;

import finance.iris.autopilot.presentation.screens.reviewPrompt.intent.ReviewPromptIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReviewPromptActionLambda implements Function0 {
    public final int kind;
    public final ReviewPromptViewModel viewModel;

    public ReviewPromptActionLambda(ReviewPromptViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Only kind 1 sends UserCompleteReviewInExternalPrompt; kind 0 and every other value send
        // ClickOutsidePrompt.
        switch (this.kind) {
            case 0:
                this.viewModel.onProceedIntent(ReviewPromptIntent.ClickOutsidePrompt.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.onProceedIntent(ReviewPromptIntent.UserCompleteReviewInExternalPrompt.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.onProceedIntent(ReviewPromptIntent.ClickOutsidePrompt.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
