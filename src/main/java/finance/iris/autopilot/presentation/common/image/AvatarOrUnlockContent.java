/*
 * Replays one of two composables, chosen by which constructor built the object. The first
 * constructor sets mode 0 and draws AvatarImageKt.Avatar; the second sets mode 1 and draws
 * UnlockPortfolioContentKt.UnlockAnimatedContent. target holds the Modifier or the
 * UnlockAnimationState, and size goes to both.
 */
package finance.iris.autopilot.presentation.common.image;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.composable.UnlockPortfolioContentKt;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.state.UnlockAnimationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AvatarOrUnlockContent implements Function2 {

    public final int mode;

    public final Object target;

    public final float size;
    /**
     * The meaning depends on mode: in mode 0 it is the value argument handed to Avatar, and in
     * mode 1 it is the changed mask used to build the flags.
     */
    public final int value;

    public AvatarOrUnlockContent(float size, int value, int changed, Modifier modifier) {
        this.mode = 0;
        this.target = modifier;
        this.size = size;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object target = this.target;
        float size = this.size;
        switch (this.mode) {
            case 0:
                Modifier modifier = (Modifier) target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Mode 0 uses a fixed flag constant, and the changed argument of the first
                // constructor is not stored.
                int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                AvatarImageKt.Avatar(this.value, modifier, size, composer, flags);
                return Unit.INSTANCE;
            default:
                UnlockAnimationState unlockAnimationState = (UnlockAnimationState) target;
                Composer unlockComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                // For example, a changed of 6 becomes 7 before updateChangedFlags.
                int unlockFlags = RecomposeScopeImplKt.updateChangedFlags(1 | this.value);
                UnlockPortfolioContentKt.UnlockAnimatedContent(unlockAnimationState, size, unlockComposer, unlockFlags);
                return Unit.INSTANCE;
        }
    }

    public AvatarOrUnlockContent(UnlockAnimationState unlockAnimationState, float size, int changed) {
        this.mode = 1;
        this.target = unlockAnimationState;
        this.size = size;
        this.value = changed;
    }
}
