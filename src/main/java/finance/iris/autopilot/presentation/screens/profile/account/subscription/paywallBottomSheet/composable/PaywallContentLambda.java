/*
 * Defers one of three paywall composable calls until it is called with a Composer and an Integer
 * of flags; first and second hold the two arguments for the chosen call. Kind 0 draws a title and
 * subtitle, and any kind other than 0 or 1 draws the V3 paywall content from a view model and a
 * content lambda. Kind 1 passes the UI state's productLoading value to AnimatedContentKt.b,
 * together with a lambda kept in the composer's remembered slot and a PaywallContentSwitcher built
 * from the same state and view model. The two-argument constructor always produces kind 1.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.composable.CancelScreenLambda;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.PaywallViewModel;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state.PaywallUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaywallContentLambda implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int kind;
    /**
     * Holds a title String for kind 0, a MutableState of PaywallUiState for kind 1, and a
     * PaywallViewModel for other kinds.
     */
    public final Object first;
    /**
     * Holds a subtitle String for kind 0, a PaywallViewModel for kind 1, and a content Function2
     * for other kinds.
     */
    public final Object second;

    public PaywallContentLambda(MutableState uiState, PaywallViewModel viewModel) {
        kind = 1;
        first = uiState;
        second = viewModel;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    String title = (String) first;
                    String subtitle = (String) second;
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).getClass();
                    AUMFeeBottomSheetKt.TitleWithSubtitle(title, subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    MutableState uiState = (MutableState) first;
                    PaywallViewModel viewModel = (PaywallViewModel) second;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) flagsObj;
                    // r receives the low flag bit and whether the two low bits differ from 2. For
                    // example, flags 2 give (0, false) and flags 3 give (1, true). When r returns
                    // false, only composer.I runs.
                    if (composer.r(changed & 1, (changed & 3) != 2)) {
                        OpaqueKey key = ComposerKt.a;
                        // Only productLoading is taken from the state here; the whole state and
                        // view model go on to PaywallContentSwitcher.
                        Boolean productLoading = ((PaywallUiState) uiState.getValue()).productLoading;
                        Object remembered = composer.A();
                        Composer.Companion.getClass();
                        // A new CancelScreenLambda is built and passed to composer.s only when A
                        // returns the same object as Composer.Companion.b. Otherwise the object
                        // returned by A is reused.
                        if (remembered == Composer.Companion.b) {
                            remembered = new CancelScreenLambda(16);
                            composer.s(remembered);
                        }
                        AnimatedContentKt.b(productLoading, null, (Function1) remembered, null, "PaywallContent", null,
                                ComposableLambdaKt.c(-1583034675, composer, new PaywallContentSwitcher(uiState, viewModel)), composer, 1597824, 42);
                    } else {
                        composer.I();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    PaywallViewModel viewModel = (PaywallViewModel) first;
                    Function2 content = (Function2) second;
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).getClass();
                    // The caller's flags are only checked for null; this branch always passes
                    // updateChangedFlags(1).
                    PaywallContentV3Kt.PaywallContentV3(viewModel, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * kind comes from the caller, so first and second must have the types that this kind's case
     * casts to, or invoke throws ClassCastException.
     */
    public PaywallContentLambda(Object first, Object second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
