/*
 * Stores a modifier and a text and, when called with a Composer and an Integer of flags, draws one
 * of two header composables picked by kind.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetLambda implements Function2 {
    public final int kind;
    public final String text;
    public final Modifier modifier;

    /**
     * kind is stored as given. 0 selects the refund sheet header, and every other value, such as 1
     * or -1, selects the portfolio benefits header.
     */
    public BottomSheetLambda(int flags, int kind, Modifier modifier, String text) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).getClass();
        // The cast and getClass above throw if the flags argument is null or not an Integer. After
        // that its value is ignored, since both branches pass updateChangedFlags(1).
        switch (kind) {
            case 0:
                Cancel7DayFullRefundBottomSheetKt.RefundBottomSheetHeader(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, text);
                return Unit.INSTANCE;
            default:
                PaywallContentV3Kt.PortfolioBenefitsHeader(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, text);
                return Unit.INSTANCE;
        }
    }
}
