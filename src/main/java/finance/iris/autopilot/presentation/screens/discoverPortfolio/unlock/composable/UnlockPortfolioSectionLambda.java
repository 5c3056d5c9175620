/*
 * Captures twelve arguments for a MorphableCodeToLock call, among them code text, loading and
 * error flags, a focus requester and two callbacks. It replays them in parameter order whenever it
 * is invoked with a composer.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Recomposition callback that restarts MorphableCodeToLock with the captured arguments. */
public final class UnlockPortfolioSectionLambda implements Function2 {
    public final String headline;
    public final String body;
    public final long durationMs;
    public final float durationSeconds;
    public final boolean enabled;
    /**
     * Unlike the other flags, this is a boxed Boolean, so it can be null; it is passed through as
     * is.
     */
    public final Boolean selected;
    public final String code;
    public final boolean loading;
    public final boolean error;
    public final FocusRequester focusRequester;
    /**
     * The Function1 and the Function0 callback go to the call in this order, after the focus
     * requester.
     */
    public final Function1 onAnimationComplete;
    public final Function0 animationComplete;

    /**
     * The trailing changed value is not stored; restarts always send mask 1.
     */
    public UnlockPortfolioSectionLambda(
        String headline, String body, long durationMs, float durationSeconds, boolean enabled, Boolean selected,
        String code, boolean loading, boolean error, FocusRequester focusRequester, Function1 onAnimationComplete,
        Function0 animationComplete, int changed) {
        this.headline = headline;
        this.body = body;
        this.durationMs = durationMs;
        this.durationSeconds = durationSeconds;
        this.enabled = enabled;
        this.selected = selected;
        this.code = code;
        this.loading = loading;
        this.error = error;
        this.focusRequester = focusRequester;
        this.onAnimationComplete = onAnimationComplete;
        this.animationComplete = animationComplete;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed argument is cast to Integer and dereferenced, so a null or non-Integer
        // throws before the call; its value is then discarded.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        UnlockPortfolioContentKt.MorphableCodeToLock(
            this.headline, this.body, this.durationMs, this.durationSeconds, this.enabled, this.selected,
            this.code, this.loading, this.error, this.focusRequester, this.onAnimationComplete,
            this.animationComplete, composer,
            RecomposeScopeImplKt.updateChangedFlags(1)
        );
        return Unit.INSTANCE;
    }
}
