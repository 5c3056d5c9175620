/*
 * Puts two composable bodies behind one Function2, and the constructor used decides which one
 * runs. The state-taking constructor sets mode 0, which reads the current TradeUpdateDetailUiState
 * and renders the content with a remembered handler that forwards intents to the view model. The
 * callback-taking constructor sets mode 1, which calls TradeUpdateDetailScreen again with the
 * callback and the view model. The captured object is a MutableState or a Function0 to match, and
 * invoke casts it according to mode.
 */
package finance.iris.autopilot.presentation.screens.allocationHistory.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import finance.iris.autopilot.presentation.screens.allocationHistory.detail.composable.TradeUpdateDetailContentKt;
import finance.iris.autopilot.presentation.screens.allocationHistory.detail.state.TradeUpdateDetailUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Mode 0 renders the detail content from a UI state; mode 1 recomposes the whole detail screen.
 */
public final class TradeUpdateDetailComposeLambda implements Function2 {
    public final int mode;
    public final TradeUpdateDetailViewModel model;
    /**
     * Typed Object because it holds a MutableState in mode 0 and a Function0 in mode 1. Each
     * constructor pairs it with the matching mode, so the casts in invoke succeed.
     */
    public final Object tradeUpdateDetailOut;

    public TradeUpdateDetailComposeLambda(TradeUpdateDetailViewModel model, MutableState uiState) {
        this.mode = 0;
        this.model = model;
        this.tradeUpdateDetailOut = uiState;
    }

    public TradeUpdateDetailComposeLambda(Function0 callback, TradeUpdateDetailViewModel model, int changed) {
        this.mode = 1;
        this.tradeUpdateDetailOut = callback;
        this.model = model;
    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        int mode = this.mode;
        Object captured = this.tradeUpdateDetailOut;
        switch (mode) {
            case 0:
                {
                    State state = (MutableState) captured;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    // Same two-bit test as the avatar lambda: flags 2 yield 0 and false, which
                    // takes the else branch and skips the content.
                    if (composer.r(flags & 1, (flags & 3) != 2)) {
                        OpaqueKey opaqueKey = ComposerKt.a;
                        TradeUpdateDetailUiState uiState = (TradeUpdateDetailUiState) state.getValue();
                        TradeUpdateDetailViewModel model = this.model;
                        boolean modelChanged = composer.C(model);
                        Object onIntent = composer.A();
                        // Remembered intent handler, recreated when the view model changes.
                        if (modelChanged || onIntent == Composer.Companion.b) {
                            // Builds a reference to onProceedIntent bound to this view model, with
                            // arity 1 and the JVM signature that takes a TradeUpdateDetailIntent
                            // and returns void.
                            onIntent = new TradeUpdateDetailScreenKt$TradeUpdateDetailScreen$4$1$1(1, model,
                                    TradeUpdateDetailViewModel.class, "onProceedIntent",
                                    "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/allocationHistory/detail/intent/TradeUpdateDetailIntent;)V",
                                    0);
                            composer.s(onIntent);
                        }
                        // The remembered reference is cast through KFunction to Function1, so each
                        // intent the content raises goes straight to onProceedIntent.
                        TradeUpdateDetailContentKt.TradeUpdateDetailContent(uiState, (Function1) (KFunction) onIntent, composer, 8);
                    } else {
                        composer.I();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 callback = (Function0) captured;
                    Composer composer = (Composer) p1;
                    // Ignores the second argument and passes updateChangedFlags(1) as the changed
                    // mask.
                    TradeUpdateDetailScreenKt.TradeUpdateDetailScreen(callback, model, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
