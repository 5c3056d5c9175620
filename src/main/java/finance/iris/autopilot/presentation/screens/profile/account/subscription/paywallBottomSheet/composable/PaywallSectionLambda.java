/*
 * Lays out the paywall scaffold again on each invoke with a Composer, using the top content,
 * bottom content and modifier captured at construction.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaywallSectionLambda implements Function2 {
    public final ComposableLambdaImpl topContent;
    public final ComposableLambdaImpl bottomContent;
    public final Modifier modifier;

    public PaywallSectionLambda(ComposableLambdaImpl topContent, ComposableLambdaImpl bottomContent, Modifier modifier, int changedFlags) {
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // PaywallScaffold takes the mask and composer first, then the two content slots and the
        // modifier; the mask is a constant, not the incoming changed value.
        PaywallContentV3Kt.PaywallScaffold(RecomposeScopeImplKt.updateChangedFlags(55), composer, this.topContent, this.bottomContent, this.modifier);
        return Unit.INSTANCE;
    }
}
