/*
 * Compose restart lambda that calls UserJourneyContent again with every captured argument: two
 * colors, the onboarding steps, display flags, and the retry and intent callbacks. Both captured
 * ints are kept: changed feeds the flag update, while flags is passed through unchanged as the
 * last argument.
 */
package finance.iris.autopilot.presentation.screens.profile.journey.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.domain.full.models.user.OnboardingSteps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UserJourneyContentWrapper implements Function2 {
    /**
     * The parameter order must match the call in invoke position for position, because several
     * neighbouring parameters share a type and a swap would still compile.
     */
    public UserJourneyContentWrapper(long backgroundColor, long contentColor, OnboardingSteps steps, boolean showProgress,
            Function0 onRetry, boolean showHeader, Function1 onIntent, boolean compact, int changed, int flags) {
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.steps = steps;
        this.showProgress = showProgress;
        this.onRetry = onRetry;
        this.showHeader = showHeader;
        this.onIntent = onIntent;
        this.compact = compact;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // A stored changed of 0 yields 0 | 1 = 1 before updateChangedFlags runs.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        UserJourneyContentKt.UserJourneyContent(this.backgroundColor, this.contentColor, this.steps, this.showProgress, this.onRetry, this.showHeader, this.onIntent, this.compact, composer, updatedFlags, flags);
        return Unit.INSTANCE;
    }

    public final long backgroundColor;
    public final long contentColor;
    public final OnboardingSteps steps;
    public final boolean showProgress;
    public final Function0 onRetry;
    public final boolean showHeader;
    public final Function1 onIntent;
    public final boolean compact;
    public final int changed;
    public final int flags;
}
