/*
 * Wraps calls to three bottom sheets as two-argument functions for the Compose runtime, selected
 * by an int variant. Each call receives two Function0 actions and one argument held as Object.
 * Variant 0 shows LPOASkipAgreementBottomSheet, variant 1 LoggedOutModal, and any other value
 * LPOAPortfolioActionsBottomSheetKt.BottomSheetContent.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.domain.full.models.broker.BrokerName;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LPOABrokerSheetLambda implements Function2 {
    public final int variant;
    public final Function0 $value;
    /**
     * Its type depends on the variant: a BrokerName for 0 and 1, and a BottomSheetUIContent
     * otherwise.
     */
    public final Object argument;
    public final Function0 secondAction;

    public LPOABrokerSheetLambda(Object argument, Function0 action, Function0 secondAction, int i, int i2) {
        // The stored argument must match the chosen variant. For example, variant 2 with a
        // BrokerName fails the BottomSheetUIContent cast on invoke.
        this.variant = i2;
        this.argument = argument;
        this.$value = action;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // For the first two variants the flags and composer come first, then the broker
                // name and the two actions.
                LPOAAutomaticTradingBottomSheetKt.LPOASkipAgreementBottomSheet(RecomposeScopeImplKt.updateChangedFlags(1), composer, (BrokerName) this.argument, this.$value, this.secondAction);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                LPOAAutomaticTradingBottomSheetKt.LoggedOutModal(RecomposeScopeImplKt.updateChangedFlags(1), composer2, (BrokerName) this.argument, this.$value, this.secondAction);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                LPOAPortfolioActionsBottomSheetKt.BottomSheetContent((BottomSheetUIContent) this.argument, this.$value, this.secondAction, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor always sets variant 1, so its BrokerName goes to LoggedOutModal.
     */
    public LPOABrokerSheetLambda(Function0 action, Function0 secondAction, BrokerName brokerName, int i) {
        this.variant = 1;
        this.$value = action;
        this.secondAction = secondAction;
        this.argument = brokerName;
    }
}
