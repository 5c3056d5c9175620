/*
 * Draws one row of the portfolio action list as a ProfileItemView: add money, withdraw money or
 * recurring investments, chosen by the int code. Every branch follows the same steps. It decides
 * from the incoming flags whether to draw or skip, loads the icon and label resources, and derives
 * the enabled flag from the portfolio. It then reuses or rebuilds a remembered
 * AddFundsAllocationClickHandler bound to onAction and the shared MutableState. The three branches
 * differ only in icon, string and the handler code they pass: 3, 2 or 4.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import finance.iris.autopilot.R;
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet;
import finance.iris.autopilot.presentation.screens.addFunds.allocation.composable.AddFundsAllocationClickHandler;
import finance.iris.autopilot.presentation.screens.profile.profile.composable.ProfileItemViewKt;
import finance.iris.autopilot.presentation.screens.profile.profile.model.TrailingItemType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PortfolioActionItemsComposable implements Function2 {
    /**
     * 0 draws the add money row, 1 the withdraw money row, and any other value the recurring
     * investments row.
     */
    public final int type;
    /**
     * May be null; a null portfolio leaves the row enabled.
     */
    public final SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio portfolio;
    /**
     * Handed to the click handler, and passed to composer.P together with onAction to decide
     * whether the remembered handler must be rebuilt.
     */
    public final MutableState state;
    public final Function1 onAction;

    public PortfolioActionItemsComposable(SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio slaveAutoPilotPortfolio, MutableState mutableState, Function1 function1, int i) {
        this.type = i;
        this.portfolio = slaveAutoPilotPortfolio;
        this.state = mutableState;
        this.onAction = function1;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        // The two lowest bits feed the draw-or-skip test below; for example, 2 gives arguments 0
        // and false, and 3 gives 1 and true.
        int intValue = ((Number) obj2).intValue();
        int i = this.type;
        Function1 function1 = this.onAction;
        MutableState mutableState = this.state;
        SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio slaveAutoPilotPortfolio = this.portfolio;
        switch (i) {
            case 0:
                // When composer.r returns false, skipToGroupEnd skips the whole row and what was
                // composed before is kept.
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Painter painter = PainterResources_androidKt.painterResource(R.drawable.tab_search, composer, 0);
                    String e = StringResources_androidKt.d(composer, R.string.add_money);
                    TrailingItemType.IosArrow trailingItemType = TrailingItemType.IosArrow.instance;
                    // The row is disabled only while a non-null portfolio reports that it is being
                    // deleted.
                    boolean enabled = slaveAutoPilotPortfolio == null || !slaveAutoPilotPortfolio.isDeletingPortfolio();
                    // Bitwise | ensures both composer.P calls always run, whatever the first
                    // returns.
                    boolean changed = composer.P(mutableState) | composer.P(function1);
                    Object onClick = composer.rememberedValue();
                    // A new handler is built and stored only when either check reports true or the
                    // remembered value equals Composer.Companion.b; otherwise the stored handler
                    // is reused, so ProfileItemView gets the same instance across recompositions.
                    if (changed || onClick == Composer.Companion.b) {
                        onClick = new AddFundsAllocationClickHandler(function1, mutableState, 3);
                        composer.updateRememberedValue(onClick);
                    }
                    ProfileItemViewKt.ProfileItemView(painter, 0.0f, e, trailingItemType, null, null, (Function0) onClick, false, enabled, 0.0f, false, composer, 3080, 3506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey2 = ComposerKt.a;
                    Painter painter2 = PainterResources_androidKt.painterResource(R.drawable.ic_go_out, composer, 0);
                    String e2 = StringResources_androidKt.d(composer, R.string.withdraw_money);
                    TrailingItemType.IosArrow trailingItemType2 = TrailingItemType.IosArrow.instance;
                    boolean enabled2 = slaveAutoPilotPortfolio == null || !slaveAutoPilotPortfolio.isDeletingPortfolio();
                    boolean changed2 = composer.P(mutableState) | composer.P(function1);
                    Object onClick2 = composer.rememberedValue();
                    if (changed2 || onClick2 == Composer.Companion.b) {
                        // Uses handler code 2 here, against 3 in the add money row and 4 in the
                        // recurring row; AddFundsAllocationClickHandler interprets these codes.
                        onClick2 = new AddFundsAllocationClickHandler(function1, mutableState, 2);
                        composer.updateRememberedValue(onClick2);
                    }
                    ProfileItemViewKt.ProfileItemView(painter2, 0.0f, e2, trailingItemType2, null, null, (Function0) onClick2, false, enabled2, 0.0f, false, composer, 3080, 3506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // Code 2 and any other unlisted code draw the recurring investments row.
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey3 = ComposerKt.a;
                    Painter painter3 = PainterResources_androidKt.painterResource(R.drawable.icon_subscription, composer, 0);
                    String e3 = StringResources_androidKt.d(composer, R.string.recurring_investments);
                    TrailingItemType.IosArrow trailingItemType3 = TrailingItemType.IosArrow.instance;
                    boolean enabled3 = slaveAutoPilotPortfolio == null || !slaveAutoPilotPortfolio.isDeletingPortfolio();
                    boolean changed3 = composer.P(mutableState) | composer.P(function1);
                    Object onClick3 = composer.rememberedValue();
                    if (changed3 || onClick3 == Composer.Companion.b) {
                        onClick3 = new AddFundsAllocationClickHandler(function1, mutableState, 4);
                        composer.updateRememberedValue(onClick3);
                    }
                    ProfileItemViewKt.ProfileItemView(painter3, 0.0f, e3, trailingItemType3, null, null, (Function0) onClick3, false, enabled3, 0.0f, false, composer, 3080, 3506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
