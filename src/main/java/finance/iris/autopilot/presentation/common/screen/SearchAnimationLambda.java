/*
 * Captures every argument of an AnimatedSearchBar call in final fields and, when invoked with a
 * Composer, calls AnimatedSearchBar again with those same values. The stored values never change,
 * so each invocation repeats the call with the given composer. Only the changed flags are
 * recomputed, from changedFlags, rather than taken from the incoming argument.
 */
package finance.iris.autopilot.presentation.common.screen;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SearchAnimationLambda implements Function2 {
    public final String query;
    public final Function1 onQueryChange;
    public final Function1 onSearchAction;
    public final Modifier modifier;
    public final FocusRequester focusRequester;
    public final int flags;
    public final Dp horizontalPadding;
    public final Function3 content;
    public final SharedTransitionScope sharedTransitionScope;
    public final AnimatedContentScope animatedContentScope;
    public final boolean isVisible;
    public final Function0 onDismiss;
    public final FiniteAnimationSpec animationSpec;
    public final int extraFlags;
    public final int optionFlags;
    public final int changedFlags;
    /**
     * Passed last, after the composer and the recomputed changed value, rather than next to the
     * other int flags.
     */
    public final int defaultFlags;

    public SearchAnimationLambda(String query, Function1 onQueryChange, Function1 onSearchAction, Modifier modifier, FocusRequester focusRequester, int flags, Dp horizontalPadding, Function3 content, SharedTransitionScope sharedTransitionScope, AnimatedContentScope animatedContentScope, boolean isVisible, Function0 onDismiss, FiniteAnimationSpec animationSpec, int extraFlags, int optionFlags, int changedFlags, int defaultFlags) {
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.onSearchAction = onSearchAction;
        this.modifier = modifier;
        this.focusRequester = focusRequester;
        this.flags = flags;
        this.horizontalPadding = horizontalPadding;
        this.content = content;
        this.sharedTransitionScope = sharedTransitionScope;
        this.animatedContentScope = animatedContentScope;
        this.isVisible = isVisible;
        this.onDismiss = onDismiss;
        this.animationSpec = animationSpec;
        this.extraFlags = extraFlags;
        this.optionFlags = optionFlags;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // The incoming changed value is read only for its Number cast and then discarded. Instead,
        // changedFlags with its lowest bit set goes to updateChangedFlags: 0 becomes 1 and 6
        // becomes 7, while an already odd value such as 5 stays 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Modifier modifier = this.modifier;
        // Fifteen stored values are passed in constructor order, then the composer, the recomputed
        // flags and defaultFlags. Reordering the constructor or fields without matching this call
        // would silently shift arguments of the same type, such as the int flags.
        SearchAnimationKt.AnimatedSearchBar(this.query, this.onQueryChange, this.onSearchAction, modifier, this.focusRequester, this.flags, this.horizontalPadding, this.content, this.sharedTransitionScope, this.animatedContentScope, this.isVisible, this.onDismiss, this.animationSpec, this.extraFlags, this.optionFlags, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
