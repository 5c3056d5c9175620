/*
 * Shows the image-validation progress screen, or hands off to it, depending on mode. Both
 * arguments are cast before the switch, to a Composer and an Integer flag word. In mode 0 it emits
 * a single box and places MismatchValidatingImage inside it. That call gets state.progress and a
 * ProceedIntentAction with code 5, which sends LoadingAnimationFinished to the view model. In mode
 * 1 it calls KycAndRiaIdentityMismatchScreenKt.ValidatingContent with the same state and view
 * model.
 */
package finance.iris.autopilot.presentation.screens.kyc.identifyMismatch;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable.MismatchValidatingImageKt;
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.state.KycAndRiaIdentityMismatchState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Content for the ValidatingImage state
public final class ValidatingImageContent implements Function2 {
    /**
     * 0 draws the box inline; other values delegate to ValidatingContent. Only the constructors
     * set it.
     */
    public final int mode;

    public final KycAndRiaIdentityMismatchState state;

    public final KycAndRiaIdentityMismatchViewModel viewModel;

    public ValidatingImageContent(KycAndRiaIdentityMismatchState state, KycAndRiaIdentityMismatchViewModel viewModel) {
        mode = 0;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        KycAndRiaIdentityMismatchViewModel viewModel = this.viewModel;
        KycAndRiaIdentityMismatchState state = this.state;
        // Because these casts come before the switch, a wrong argument type throws
        // ClassCastException in either mode, even though mode 1 never reads changedFlags.
        Composer composer = (Composer) obj;
        Integer changedFlags = (Integer) obj2;
        switch (mode) {
            case 0:
                {
                    // Unboxing here means a null changedFlags throws NullPointerException, and
                    // only in mode 0.
                    int intValue = changedFlags;
                    // Skips the layout and calls composer.I when intValue & 3 equals 2, for
                    // example for 2 or 6.
                    if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                        Modifier modifier = SizeKt.e(Modifier.Companion, 1.0F);
                        MeasurePolicy policy = BoxKt.d(Alignment.Companion.f, false);
                        // The hash, local map and materialized modifier are captured before the
                        // node opens, in the same sequence as the other layouts of this screen.
                        int compositeKeyHash = Long.hashCode(composer.n());
                        PersistentCompositionLocalMap localMap = composer.p();
                        Modifier materialized = ComposedModifierKt.c(composer, modifier);
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                        if (composer.k() == null) {
                            ComposablesKt.c();
                            throw null;
                        }
                        composer.F();
                        if (composer.g()) {
                            composer.H(constructor);
                        } else {
                            composer.q();
                        }
                        Updater.d(composer, policy, ComposeUiNode.Companion.g);
                        Updater.d(composer, localMap, ComposeUiNode.Companion.f);
                        Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.j);
                        Updater.c(composer, ComposeUiNode.Companion.k);
                        Updater.d(composer, materialized, ComposeUiNode.Companion.d);
                        // Read from the state given at construction, so a new progress value needs
                        // a new ValidatingImageContent instance.
                        float progress = state.progress;
                        boolean viewModelChanged = composer.C(viewModel);
                        Object finishAction = composer.A();
                        // Rebuilt only when composer.C(viewModel) is true or the slot holds the
                        // Empty sentinel, so the finish callback keeps its identity across
                        // invocations with the same view model.
                        if (viewModelChanged || finishAction == Composer.Companion.Empty) {
                            finishAction = new ProceedIntentAction(viewModel, 5);
                            composer.s(finishAction);
                        }
                        MismatchValidatingImageKt.MismatchValidatingImage(progress, null, (Function0) finishAction,
                                composer, 0);
                        // Pairs with the composer.F() call above.
                        composer.t();
                    } else {
                        composer.I();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    KycAndRiaIdentityMismatchScreenKt.ValidatingContent(state, viewModel, composer,
                            RecomposeScopeImplKt.a(1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Choosing this overload sets mode 1 whatever int is passed.
     */
    public ValidatingImageContent(KycAndRiaIdentityMismatchState state, KycAndRiaIdentityMismatchViewModel viewModel,
            int i) {
        mode = 1;
        this.state = state;
        this.viewModel = viewModel;
    }
}
