/*
 * Stores the arguments for one of two composable calls in a Function2 so they can be replayed
 * later with a Composer. classId 0 renders PortfolioDetailViewKt.cashHolding and classId 1 renders
 * HeaderKt.rewardsBalanceHeader. Each constructor fixes classId, and the untyped fields payload
 * and holdingType hold different types for each id, which invoke casts back.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet;
import finance.iris.autopilot.presentation.screens.home.model.HoldingDisplayType;
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history.composable.HeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PortfolioDetailLambda implements Function2 {
    public final int classId;
    /**
     * Holds a HoldingDisplayType when classId is 0 and a Modifier when classId is 1. Because
     * invoke casts by classId, a mismatched value fails with ClassCastException.
     */
    public final Object holdingType;
    public final Function0 onClick;
    public final Object payload;
    public final double totalValue;

    /**
     * Sets classId to 1, puts the second callback in payload and the Modifier in holdingType, and
     * ignores i. For example, (250.0, onTap, onInfo, modifier, 0) later calls
     * rewardsBalanceHeader(250.0, onTap, onInfo, modifier, composer, flags).
     */
    public PortfolioDetailLambda(double totalValue, Function0 onClick, Function0 payload, Modifier modifier, int i) {
        this.classId = 1;
        this.totalValue = totalValue;
        this.onClick = onClick;
        this.payload = payload;
        this.holdingType = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int holdingFlags;
        int headerFlags;
        switch (this.classId) {
            case 0:
                SlaveAutoPilotPortfoliosGet.CurrentPosition currentPosition = (SlaveAutoPilotPortfoliosGet.CurrentPosition) this.payload;
                HoldingDisplayType holdingDisplayType = (HoldingDisplayType) this.holdingType;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only null-checked, and the flags come from a fixed
                // constant rather than from it.
                holdingFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                PortfolioDetailViewKt.cashHolding(this.totalValue, currentPosition, holdingDisplayType, this.onClick, composer, holdingFlags);
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) this.payload;
                Modifier modifier = (Modifier) this.holdingType;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                headerFlags = RecomposeScopeImplKt.updateChangedFlags(3505);
                HeaderKt.rewardsBalanceHeader(this.totalValue, this.onClick, function0, modifier, composer2, headerFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets classId to 0, puts the CurrentPosition in payload and the HoldingDisplayType in
     * holdingType, and ignores i.
     */
    public PortfolioDetailLambda(double totalValue, SlaveAutoPilotPortfoliosGet.CurrentPosition currentPosition, HoldingDisplayType holdingDisplayType, Function0 onClick, int i) {
        this.classId = 0;
        this.totalValue = totalValue;
        this.payload = currentPosition;
        this.holdingType = holdingDisplayType;
        this.onClick = onClick;
    }
}
