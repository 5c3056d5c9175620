/*
 * Compose restart lambda that redraws UserJourneyContentTitle with the captured selection flag,
 * visibility flag and color.
 */
package finance.iris.autopilot.presentation.screens.profile.journey.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserJourneyContentTitle implements Function2 {
    /**
     * changed holds the caller's original changed bits, kept so that a restart can reuse them.
     */
    public UserJourneyContentTitle(int changed, long color, boolean isSelected, boolean isVisible) {
        this.isSelected = isSelected;
        this.isVisible = isVisible;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets the lowest bit on the stored value before updating, so a stored changed of 6
        // becomes 7, and 7 stays 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        UserJourneyContentKt.UserJourneyContentTitle(this.isSelected, this.isVisible, this.color, composer, updatedFlags);
        return Unit.INSTANCE;
    }

    public final boolean isSelected;
    public final boolean isVisible;
    public final long color;
    public final int changed;
}
