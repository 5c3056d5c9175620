/*
 * Lets Compose replay a TradingStateStory call. It keeps the animation state, the story state and
 * the onFinished callback, and on invoke it draws the story again through the given Composer.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.common.AnimationState;
import finance.iris.autopilot.presentation.screens.trades.delegate.entity.StoryState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TradingStateCardContent implements Function2 {
    public final StoryState storyState;
    public final Function0 onFinished;
    public final AnimationState animationState;

    public TradingStateCardContent(
            AnimationState animationState,
            StoryState storyState,
            Function0 onFinished,
            int changed
    ) {
        this.animationState = animationState;
        this.storyState = storyState;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is only type-checked as an Integer and is not used after that.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags are built from the constant 1 alone, so only the force bit is set and no
        // per-argument change bits reach TradingStateStory.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        TradingStateCardKt.TradingStateStory(this.animationState, storyState, onFinished, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
