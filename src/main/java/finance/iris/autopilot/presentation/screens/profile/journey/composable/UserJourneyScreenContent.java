/*
 * Compose restart lambda that runs UserJourneyScreenContent again with the captured steps, the
 * expanded and enabled flags, an int option, the divider and badge flags, and the click handler.
 */
package finance.iris.autopilot.presentation.screens.profile.journey.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.domain.full.models.user.OnboardingSteps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UserJourneyScreenContent implements Function2 {
    /**
     * The last int is dropped, while flags is stored and forwarded as an ordinary argument of the
     * composable, not as change bits.
     */
    public UserJourneyScreenContent(OnboardingSteps steps, boolean isExpanded, boolean isEnabled, int flags,
            boolean showDivider, boolean showBadge, Function0 onClick, int ignored) {
        this.steps = steps;
        this.isExpanded = isExpanded;
        this.isEnabled = isEnabled;
        this.flags = flags;
        this.showDivider = showDivider;
        this.showBadge = showBadge;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Unlike the title and content wrappers, this one merges in no captured changed value, and
        // the flags start from the constant 1 every time.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        UserJourneyContentKt.UserJourneyScreenContent(this.steps, this.isExpanded, this.isEnabled, this.flags, this.showDivider, this.showBadge, this.onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }

    public final OnboardingSteps steps;
    public final boolean isExpanded;
    public final boolean isEnabled;
    public final boolean showDivider;
    public final Function0 onClick;
    public final int flags;
    public final boolean showBadge;
}
