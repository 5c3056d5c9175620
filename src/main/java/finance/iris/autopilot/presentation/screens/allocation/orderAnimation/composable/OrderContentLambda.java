/*
 * Captures the arguments for one of two calls and makes that call when invoked with a Composer.
 * Kind 0 draws MultiAssetOrderView and kind 1 shows OfferCreditBottomSheet. Each constructor fixes
 * the kind and fills shared fields whose types depend on it: primary holds a List or a Function0,
 * and secondary holds a Modifier or a String.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.composable.OfferCreditBottomSheetKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OrderContentLambda implements Function2 {
    public final int kind;
    public final Object primary;
    public final boolean enabled;
    public final Object secondary;
    public final long amount;
    public final Function0 callback;
    public final int changed;

    /**
     * Sets kind 0 and stores the list in primary and the modifier in secondary, which the case 0
     * branch casts back to List and Modifier.
     */
    public OrderContentLambda(List list, boolean enabled, Modifier modifier, long amount, Function0 function0, int changed) {
        this.kind = 0;
        this.primary = list;
        this.enabled = enabled;
        this.secondary = modifier;
        this.amount = amount;
        this.callback = function0;
        this.changed = changed;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                List displayState = (List) this.primary;
                Modifier modifier = (Modifier) this.secondary;
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MultiAssetOrderViewKt.MultiAssetOrderView(displayState, this.enabled, modifier, this.amount, this.callback, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Function0 onDismissRequest = (Function0) this.primary;
                String appFlowName = (String) this.secondary;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).getClass();
                // In kind 1 the changed field goes to OfferCreditBottomSheet as an ordinary
                // argument, and the flags are the fixed updateChangedFlags(1) instead of being
                // derived from changed.
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                OfferCreditBottomSheetKt.OfferCreditBottomSheet(this.callback, onDismissRequest, this.changed, appFlowName, this.amount, this.enabled, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 1, storing the second callback in primary and the text in secondary. The default
     * branch of invoke casts these exact slots, so moving a value here makes those casts fail.
     */
    public OrderContentLambda(Function0 function0, Function0 function02, int changed, String text, long amount, boolean enabled, int i) {
        this.kind = 1;
        this.callback = function0;
        this.primary = function02;
        this.changed = changed;
        this.secondary = text;
        this.amount = amount;
        this.enabled = enabled;
    }
}
