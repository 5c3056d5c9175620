/*
 * Composes the hood mode more-detail content as a composition lambda. Each run reads the current
 * HoodMoreDetailUiState from the state delegate and gets a remembered intent handler bound to the
 * view model's onProceedIntent. It then hands both to HoodMoreDetailContent, which therefore gets
 * the same handler object across runs until the view model changes.
 */
package finance.iris.autopilot.presentation.screens.notice.hoodMode.learnMore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.State;

import finance.iris.autopilot.presentation.screens.notice.hoodMode.learnMore.composable.HoodMoreDetailContentKt;
import finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.HoodModeViewModel;
import finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.state.HoodMoreDetailUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class HoodLearnMoreLambda implements Function2 {
    public final HoodModeViewModel $viewModel;
    public final State $uiState$delegate;

    public HoodLearnMoreLambda(HoodModeViewModel hoodModeViewModel, MutableState mutableState) {
        this.$viewModel = hoodModeViewModel;
        this.$uiState$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The low two bits of the flags feed composer.r, for example 0 and false when the flags
        // are 2. When r returns false, composer.I() runs and nothing below is composed.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            // Reading the state inside this body ties it to the state's changes, so a new UI state
            // shows up on the next run.
            HoodMoreDetailUiState uiState = (HoodMoreDetailUiState) $uiState$delegate.getValue();
            HoodModeViewModel viewModel = $viewModel;
            boolean changed = composer.C(viewModel);
            Object onIntent = composer.A();
            // Recreate the remembered intent handler only when the view model changed or nothing is remembered yet
            remember: {
                if (!changed) {
                    Composer.a.getClass();
                    if (onIntent != Composer.Companion.b) {
                        break remember;
                    }
                }
                // Builds a one-argument function reference to onProceedIntent on this view model;
                // the signature string shows it takes a HoodMoreDetailIntent and returns nothing.
                onIntent = new HoodMoreDetailScreenKt$HoodMoreDetailScreen$3$1$1(1, viewModel, HoodModeViewModel.class,
                        "onProceedIntent",
                        "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/notice/hoodMode/shared/intent/HoodMoreDetailIntent;)V",
                        0);
                composer.s(onIntent);
            }
            // The KFunction cast lets the reference go out as a plain Function1 callback.
            HoodMoreDetailContentKt.HoodMoreDetailContent(uiState, (Function1) (KFunction) onIntent, composer, 8);
        } else {
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
