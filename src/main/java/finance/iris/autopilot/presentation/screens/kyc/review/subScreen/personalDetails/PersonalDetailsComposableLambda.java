/*
 * A two-argument Compose function object whose behaviour the constructor picks by setting
 * selector. The three-argument constructor captures the UI-state and RIA-status delegates and
 * renders KycPersonalDetailsContent, passing it a remembered callback that forwards intents to the
 * view model's onProceedIntent. The four-argument constructor captures the back and intent
 * callbacks and calls KycPersonalDetailsScreen again with the same view model. The two capture
 * fields hold different types for each selector, so invoke's casts only succeed when the selector
 * matches the constructor that filled them.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate;
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.composable.KycPersonalDetailsContentKt;
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.state.KycPersonalDetailsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class PersonalDetailsComposableLambda implements Function2 {
    // 0 renders the screen content, 1 re-invokes the screen composable
    public final int selector;
    public final KycPersonalDetailsViewModel viewModel;
    /**
     * For selector 0 this holds the UI-state delegate, and for selector 1 the back callback; it is
     * typed Object so one field serves both.
     */
    public final Object firstCapture;
    /**
     * For selector 0 this holds the RIA-status delegate, and for selector 1 the intent callback.
     */
    public final Object secondCapture;

    public PersonalDetailsComposableLambda(KycPersonalDetailsViewModel $viewModel, MutableState uiState$delegate, MutableState riaStatus$delegate) {
        this.selector = 0;
        this.viewModel = $viewModel;
        this.firstCapture = uiState$delegate;
        this.secondCapture = riaStatus$delegate;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer $composer;
        int $changed;
        switch (selector) {
            case 1 -> {
                // Only the first argument is read in this branch; the second is ignored.
                $composer = (Composer) first;
                Function0 onBack = (Function0) this.firstCapture;
                Function1 onIntent = (Function1) this.secondCapture;
                KycPersonalDetailsScreenKt.KycPersonalDetailsScreen(this.viewModel, onBack, onIntent, $composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            default -> {
                $composer = (Composer) first;
                // This branch needs the second argument to be an Integer; a null or any other type
                // fails at this cast.
                $changed = ((Integer) second).intValue();
                State uiState$delegate = (State) this.firstCapture;
                State riaStatus$delegate = (State) this.secondCapture;
                // The two values passed to r come from the low two bits of $changed: $changed = 2
                // gives 2 & 1 = 0 and (2 & 3) != 2 false, while $changed = 3 gives 1 and true.
                if ($composer.r($changed & 1, ($changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    boolean viewModelChanged = $composer.C(this.viewModel);
                    Object rememberedValue = $composer.A();
                    // A new callable reference is built only when C reports a change for the view
                    // model or A returns Composer.Companion.b; otherwise the reference from the
                    // previous pass is reused, so the callback keeps the same identity.
                    if (viewModelChanged || rememberedValue == Composer.Companion.b) {
                        KycPersonalDetailsScreenKt$KycPersonalDetailsScreen$3$1$1 kycPersonalDetailsScreenKt$KycPersonalDetailsScreen$3$1$1 = new KycPersonalDetailsScreenKt$KycPersonalDetailsScreen$3$1$1(1,
                                this.viewModel, KycPersonalDetailsViewModel.class, "onProceedIntent",
                                "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/kyc/review/subScreen/personalDetails/intent/KycPersonalDetailsIntent;)V",
                                0);
                        // The new reference is passed to s and also becomes rememberedValue, so
                        // this pass uses it straight away.
                        $composer.s(kycPersonalDetailsScreenKt$KycPersonalDetailsScreen$3$1$1);
                        rememberedValue = kycPersonalDetailsScreenKt$KycPersonalDetailsScreen$3$1$1;
                    }
                    // The delegates are read through getValue here, so the content gets the
                    // current UI state and RIA status; the cast through KFunction lets the stored
                    // reference be used as a one-argument callback.
                    KycPersonalDetailsContentKt.KycPersonalDetailsContent((Function1) ((KFunction) rememberedValue), (KycPersonalDetailsState) uiState$delegate.getValue(), (RiaStatusDelegate) riaStatus$delegate.getValue(), $composer, 512);
                } else {
                    $composer.I();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The trailing int is not stored; only the view model and the two callbacks are kept, and
     * selector is fixed at 1.
     */
    public PersonalDetailsComposableLambda(KycPersonalDetailsViewModel $viewModel, Function0 function0, Function1 function1, int i) {
        this.selector = 1;
        this.viewModel = $viewModel;
        this.firstCapture = function0;
        this.secondCapture = function1;
    }
}
