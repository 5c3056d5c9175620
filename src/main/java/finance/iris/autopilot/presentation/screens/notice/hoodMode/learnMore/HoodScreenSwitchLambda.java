/*
 * Selects one of two hood mode screens from a stored variant and composes it. Variant 0 calls
 * HoodMoreDetailScreen, and any other value calls HoodAdditionalInformationScreen. Both receive
 * the same dismiss callback, action callback and view model, plus the given composer and flags
 * from RecomposeScopeImplKt.a(1).
 */
package finance.iris.autopilot.presentation.screens.notice.hoodMode.learnMore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.notice.hoodMode.moreDetail.HoodAdditionalInformationScreenKt;
import finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.HoodModeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HoodScreenSwitchLambda implements Function2 {
    // 0: more detail screen, otherwise: additional information screen
    public final int variant;
    public final Function0 $onDismiss;
    public final Function1 $onAction;
    public final HoodModeViewModel $viewModel;

    /**
     * The last int sets the variant; for example, 0 picks the more-detail screen.
     */
    public HoodScreenSwitchLambda(Function0 function0, Function1 function1, HoodModeViewModel hoodModeViewModel, int i, int i2) {
        this.variant = i2;
        this.$onDismiss = function0;
        this.$onAction = function1;
        this.$viewModel = hoodModeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0: {
                int a = RecomposeScopeImplKt.a(1);
                HoodMoreDetailScreenKt.HoodMoreDetailScreen(this.$onDismiss, this.$onAction, this.$viewModel, composer, a);
                return Unit.INSTANCE;
            }
            // Every non-zero variant, negative values included, lands here.
            default: {
                int a2 = RecomposeScopeImplKt.a(1);
                HoodAdditionalInformationScreenKt.HoodAdditionalInformationScreen(this.$onDismiss, this.$onAction, this.$viewModel, composer, a2);
                return Unit.INSTANCE;
            }
        }
    }
}
