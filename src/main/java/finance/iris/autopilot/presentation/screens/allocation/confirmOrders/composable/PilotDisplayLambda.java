/*
 * Stores a portfolio, its financial info and a modifier, and replays PilotDisplay with them
 * whenever Compose calls the Function2 with a Composer. The Int argument is unboxed but not used.
 * The changed-flags value is a constant, so every replay passes the same flags whatever was given
 * to the constructor.
 */
package finance.iris.autopilot.presentation.screens.allocation.confirmOrders.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.domain.base.models.portfolio.AutoPilotMasterPortfolio;
import finance.iris.autopilot.domain.full.models.broker.FinancialInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PilotDisplayLambda implements Function2 {
    public final AutoPilotMasterPortfolio $portfolio;
    public final FinancialInfo $financialInfo;
    public final Modifier $modifier;

    /**
     * The trailing int parameter is accepted but not stored.
     */
    public PilotDisplayLambda(AutoPilotMasterPortfolio autoPilotMasterPortfolio, FinancialInfo financialInfo, Modifier modifier, int i) {
        this.$portfolio = autoPilotMasterPortfolio;
        this.$financialInfo = financialInfo;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // 385 is a literal here and does not come from any constructor argument.
        PilotDisplayKt.PilotDisplay(this.$portfolio, this.$financialInfo, this.$modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
