/*
 * Holds the eight arguments of one CodeTextField call and repeats that call, in the same order,
 * each time Compose invokes it with a composer.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Recomposition callback that restarts CodeTextField with the captured arguments. */
public final class UnlockPortfolioFieldLambda implements Function2 {
    /**
     * The fields mirror CodeTextField's parameters in order, and they are final, so every restart
     * replays the values captured at construction.
     */
    public final String headline;
    public final String body;
    public final long durationMs;
    public final float durationSeconds;
    public final boolean enabled;
    public final boolean selected;
    public final FocusRequester focusRequester;
    public final Function1 onAnimationComplete;

    /**
     * The trailing changed parameter is accepted but not kept.
     */
    public UnlockPortfolioFieldLambda(
        String headline, String body, long durationMs, float durationSeconds, boolean enabled,
        boolean selected, FocusRequester focusRequester, Function1 onAnimationComplete, int changed) {
        this.headline = headline;
        this.body = body;
        this.durationMs = durationMs;
        this.durationSeconds = durationSeconds;
        this.enabled = enabled;
        this.selected = selected;
        this.focusRequester = focusRequester;
        this.onAnimationComplete = onAnimationComplete;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The mask is the constant 1 whatever changed value arrives. The incoming argument only
        // has to be a non-null Integer; otherwise the cast or getClass throws.
        UnlockPortfolioContentKt.CodeTextField(
            this.headline, this.body, this.durationMs, this.durationSeconds, this.enabled, this.selected,
            this.focusRequester, this.onAnimationComplete, composer, RecomposeScopeImplKt.updateChangedFlags(1)
        );
        return Unit.INSTANCE;
    }
}
