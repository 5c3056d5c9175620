/*
 * One class serves two composables, told apart by kind. The first constructor sets kind 0 and
 * stores an AllocationHistory for TradeUpdateItem; the second sets kind 1 and stores a click
 * callback for UnlockButton. Both use the single payload field, so invoke casts it according to
 * kind before making the call. The remaining fields go to either composable in the same positions.
 */
package finance.iris.autopilot.presentation.common.trade;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.domain.base.models.allocationHistory.AllocationHistory;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.composable.UnlockPortfolioContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TradeUpdateItemOrUnlockLambda implements Function2 {
    public final int kind;
    /**
     * Holds an AllocationHistory when kind is 0 and a Function0 otherwise. A payload whose type
     * does not match its kind fails the cast in invoke with a ClassCastException.
     */
    public final Object payload;
    public final boolean selected;
    public final Modifier modifier;
    public final boolean enabled;
    public final float elevation;

    public TradeUpdateItemOrUnlockLambda(AllocationHistory item, boolean selected, Modifier modifier, boolean enabled, float elevation, int changedFlags) {
        this.kind = 0;
        this.payload = item;
        this.selected = selected;
        this.modifier = modifier;
        this.enabled = enabled;
        this.elevation = elevation;
    }
    /**
     * Arguments come in a different order from the first constructor: the two booleans and
     * elevation first, then the callback, then the modifier, which matches UnlockButton's
     * parameter order.
     */
    public TradeUpdateItemOrUnlockLambda(boolean selected, boolean enabled, float elevation, Function0 onClick, Modifier modifier, int changedFlags) {
        this.kind = 1;
        this.selected = selected;
        this.enabled = enabled;
        this.elevation = elevation;
        this.payload = onClick;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        // Kind 0 renders a trade update item, any other kind the unlock button.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // The mask is only the force bit, so TradeUpdateItem is asked to recompose
                // whatever its inputs are.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                TradeUpdateItemKt.TradeUpdateItem((AllocationHistory) this.payload, this.selected, this.modifier, this.enabled, this.elevation, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                UnlockPortfolioContentKt.UnlockButton(this.selected, this.enabled, this.elevation, (Function0) this.payload, this.modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
