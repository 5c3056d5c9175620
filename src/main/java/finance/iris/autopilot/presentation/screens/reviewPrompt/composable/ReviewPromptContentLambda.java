/*
 * Function2 that re-runs ReviewPromptContent with the stored state, action callback and option
 * whenever the runtime calls invoke.
 */
package finance.iris.autopilot.presentation.screens.reviewPrompt.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.domain.full.models.remoteConfig.ReviewPromptOption;
import finance.iris.autopilot.presentation.screens.reviewPrompt.state.ReviewPromptState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReviewPromptContentLambda implements Function2 {
    public final ReviewPromptState state;
    public final Function1 onAction;
    public final ReviewPromptOption option;

    /**
     * The changed argument is not kept; the stored fields are read on every invoke.
     */
    public ReviewPromptContentLambda(ReviewPromptState reviewPromptState, Function1 onAction, ReviewPromptOption reviewPromptOption, int changed) {
        this.state = reviewPromptState;
        this.onAction = onAction;
        this.option = reviewPromptOption;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // changedObj is ignored and the mask is always updateChangedFlags(1), so the re-run does
        // not depend on the mask the runtime hands in.
        ReviewPromptContentKt.ReviewPromptContent(this.state, this.onAction, this.option, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
