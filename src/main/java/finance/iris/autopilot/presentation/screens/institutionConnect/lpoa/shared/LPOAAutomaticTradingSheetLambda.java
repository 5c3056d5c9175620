/*
 * Wraps calls to LPOAAutomaticTradingBottomSheetKt as two-argument functions for the Compose
 * runtime, with the sheet chosen by an int variant. The first constructor takes the variant from
 * i2 and stores a WarningPromptStyle.LPOAAutomaticTrading with a Function1 handler. The second
 * constructor fixes the variant at 2 and stores a BrokerName with an AccountTier. The two Object
 * fields are cast back to these types on invoke.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.domain.full.models.broker.BrokerName;
import finance.iris.autopilot.domain.full.models.home.AccountTier;
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LPOAAutomaticTradingSheetLambda implements Function2 {
    /**
     * variant decides how $updateFlags and payload are read. For 0 or 1 they are the trading style
     * and the Function1 handler; for any other value they are the BrokerName and the AccountTier.
     */
    public final int variant;
    public final Object $updateFlags;
    public final Function0 $value;
    public final Function0 secondAction;
    public final Object payload;

    /**
     * Callers must pass 0 or 1 as i2. Any other value routes to the default branch, whose
     * BrokerName cast fails on the stored trading style.
     */
    public LPOAAutomaticTradingSheetLambda(WarningPromptStyle.LPOAAutomaticTrading trading, Function0 action, Function0 secondAction, Function1 handler, int i, int i2) {
        this.variant = i2;
        this.$updateFlags = trading;
        this.$value = action;
        this.secondAction = secondAction;
        this.payload = handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0 and 1 make the same LPOAAutomaticTradingBottomSheet call. Every branch passes
        // updateChangedFlags(1) as the flags, whatever Integer arrives.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                LPOAAutomaticTradingBottomSheetKt.LPOAAutomaticTradingBottomSheet((WarningPromptStyle.LPOAAutomaticTrading) this.$updateFlags, this.$value, this.secondAction, (Function1) this.payload, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                LPOAAutomaticTradingBottomSheetKt.LPOAAutomaticTradingBottomSheet((WarningPromptStyle.LPOAAutomaticTrading) this.$updateFlags, this.$value, this.secondAction, (Function1) this.payload, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The two Function0 values are passed after the broker and tier, in the same order
                // they were given to the second constructor.
                LPOAAutomaticTradingBottomSheetKt.AccountTierNotSupportedBottomSheet((BrokerName) this.$updateFlags, (AccountTier) this.payload, this.$value, this.secondAction, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public LPOAAutomaticTradingSheetLambda(BrokerName brokerName, AccountTier accountTier, Function0 action, Function0 secondAction, int i) {
        this.variant = 2;
        this.$updateFlags = brokerName;
        this.payload = accountTier;
        this.$value = action;
        this.secondAction = secondAction;
    }
}
