/*
 * Replays a composable call when Compose restarts its scope: each instance holds an int, a click
 * callback, a modifier and a flags int. invoke(composer, changed) forwards them to
 * LockedHoldingContent or to JourneyItem. The constructor that built the object fixes which call
 * that is.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.presentation.screens.profile.journey.composable.UserJourneyContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Recomposition callback: variant 0 restarts LockedHoldingContent, variant 1 the user journey item. */
public final class LockedHoldingLambda implements Function2 {
    public final int value;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int flags;
    /**
     * Only the constructors set this: 0 from the four-argument one, 1 from the five-argument one.
     * invoke treats any value but 0 as variant 1.
     */
    public final int variant;

    public LockedHoldingLambda(int value, int flags, Modifier modifier, Function0 onClick) {
        this.variant = 0;
        this.value = value;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    public LockedHoldingLambda(int value, int flags, Function0 onClick, Modifier modifier, int ignored) {
        this.variant = 1;
        this.value = value;
        this.flags = flags;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                // The changed argument is cast to Integer and dereferenced, so a null or
                // non-Integer throws; its value is never used.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Variant 0 uses flags as the changed mask, with the lowest bit set first. For
                // example, flags 6 becomes 7 before updateChangedFlags adjusts it.
                LockedHoldingContentKt.LockedHoldingContent(
                    this.value,
                    this.onClick,
                    this.modifier,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Here flags is an ordinary JourneyItem argument, and the mask is the constant 1.
                UserJourneyContentKt.JourneyItem(
                    this.value,
                    this.flags,
                    this.onClick,
                    this.modifier,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(1)
                );
                return Unit.INSTANCE;
            }
        }
    }
}
