/*
 * Stores the arguments for one of four composable calls so the call can run later as a
 * two-argument function of a Composer and a changed value. Each constructor sets a kind tag from 0
 * to 3 and places its arguments in eight shared untyped slots. invoke switches on that tag, casts
 * the slots back to the types that constructor took, and calls the matching composable. A slot
 * means something different for each kind, so a constructor and its case in invoke must be edited
 * together.
 */
package finance.iris.autopilot.presentation.common.pilots;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.domain.full.models.broker.BrokerName;
import finance.iris.autopilot.domain.full.models.broker.FinancialInfo;
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState;
import finance.iris.autopilot.domain.full.models.home.AccountTier;
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.composable.AllPreviewsModalBottomSheetKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.composable.LPOAAgreementIdleContentKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.state.LPOAAgreementUiState;
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.HoldingsData;
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.PageScrollState;
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.ReviewPortfolioPilotKt;
import finance.iris.autopilot.utils.ImmutableWrapper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PilotContentLambda implements Function2 {
    /**
     * Picks the branch in invoke: 0 is the portfolio card, 1 the previews sheet, 2 the agreement
     * content, and any other value, including 3, the holdings section.
     */
    public final int kind;
    /**
     * First object slot: a FinancialInfo, a preview List, a ColumnScope or HoldingsData, depending
     * on kind.
     */
    public final Object subject;
    public final boolean primaryFlag;
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;
    public final boolean secondaryFlag;

    /**
     * Kind 0 slot layout: onClick goes to firstValue, modifier to secondValue, statusPortfolio to
     * thirdValue and label to fourthValue. Case 0 reads them back in that layout.
     */
    public PilotContentLambda(FinancialInfo financialInfo, boolean selected, Function0 onClick, boolean showDetails, Modifier modifier, FinancialInfoState.StatusPortfolio statusPortfolio, String label, int flags) {
        this.kind = 0;
        this.subject = financialInfo;
        this.primaryFlag = selected;
        this.firstValue = onClick;
        this.secondaryFlag = showDetails;
        this.secondValue = modifier;
        this.thirdValue = statusPortfolio;
        this.fourthValue = label;
    }

    /**
     * Kind 1 stores title in fourthValue and the previews list in subject, so the slot order does
     * not follow the parameter order. Case 1 casts subject back to List and fourthValue to String.
     */
    public PilotContentLambda(boolean visible, String title, Function0 onDismiss, List previews, BrokerName brokerName, Function1 onPreviewClick, boolean loading, int flags) {
        this.kind = 1;
        this.primaryFlag = visible;
        this.fourthValue = title;
        this.firstValue = onDismiss;
        this.subject = previews;
        this.secondValue = brokerName;
        this.thirdValue = onPreviewClick;
        this.secondaryFlag = loading;
    }

    /**
     * Kind 2 puts uiState in firstValue and the onEvent callback in fourthValue. checked goes to
     * primaryFlag and loading to secondaryFlag.
     */
    public PilotContentLambda(ColumnScope columnScope, LPOAAgreementUiState uiState, ImmutableWrapper immutableWrapper, boolean checked, AccountTier accountTier, boolean loading, Function1 onEvent, int flags) {
        this.kind = 2;
        this.subject = columnScope;
        this.primaryFlag = checked;
        this.firstValue = uiState;
        this.secondValue = immutableWrapper;
        this.thirdValue = accountTier;
        this.secondaryFlag = loading;
        this.fourthValue = onEvent;
    }

    /**
     * Kind 3 puts onItemClick in secondValue and onPrimaryAction in firstValue. Swapping these
     * would cast a Function1 to Function0 in the default case and throw ClassCastException.
     */
    public PilotContentLambda(HoldingsData holdingsData, boolean expanded, Function1 onItemClick, Function0 onPrimaryAction, Function0 onSecondaryAction, PageScrollState pageScrollState, boolean loading, int flags) {
        this.kind = 3;
        this.subject = holdingsData;
        this.primaryFlag = expanded;
        this.secondValue = onItemClick;
        this.firstValue = onPrimaryAction;
        this.thirdValue = onSecondaryAction;
        this.fourthValue = pageScrollState;
        this.secondaryFlag = loading;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // Every branch returns this Unit, so invoke yields Unit.INSTANCE whichever composable
        // runs.
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object secondValue = this.secondValue;
        Object firstValue = this.firstValue;
        Object fourthValue = this.fourthValue;
        Object thirdValue = this.thirdValue;
        boolean secondaryFlag = this.secondaryFlag;
        boolean primaryFlag = this.primaryFlag;
        Object subject = this.subject;
        switch (kind) {
            case 0:
                // The line that follows casts the changed argument to Number and calls getClass on
                // it only to reject a null or non-numeric value. The incoming number is otherwise
                // ignored.
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).getClass();
                // The flags are built from the fixed value 1, not from the caller's changed value.
                // Each case passes its own fixed value here.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PortfolioCardKt.PortfolioCard((FinancialInfo) subject, primaryFlag, (Function0) firstValue, secondaryFlag, (Modifier) secondValue, (FinancialInfoState.StatusPortfolio) thirdValue, (String) fourthValue, composer, changed);
                return unit;
            case 1:
                Composer composer2 = (Composer) composerObject;
                ((Number) changedObject).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                AllPreviewsModalBottomSheetKt.AllPreviewsModalBottomSheet(primaryFlag, (String) fourthValue, (Function0) firstValue, (List) subject, (BrokerName) secondValue, (Function1) thirdValue, secondaryFlag, composer2, changed2);
                return unit;
            case 2:
                Composer composer3 = (Composer) composerObject;
                ((Number) changedObject).getClass();
                // This case uses 7 instead of 1, because the agreement content takes a different
                // parameter list from the other three composables.
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(7);
                LPOAAgreementIdleContentKt.LPOAAgreementContent((ColumnScope) subject, (LPOAAgreementUiState) firstValue, (ImmutableWrapper) secondValue, primaryFlag, (AccountTier) thirdValue, secondaryFlag, (Function1) fourthValue, composer3, changed3);
                return unit;
            // Reached for kind 3 and for any tag outside 0 to 2. The constructors here only ever
            // set 3.
            default:
                Composer composer4 = (Composer) composerObject;
                ((Number) changedObject).getClass();
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(262145);
                ReviewPortfolioPilotKt.HoldingsSection((HoldingsData) subject, primaryFlag, (Function1) secondValue, (Function0) firstValue, (Function0) thirdValue, (PageScrollState) fourthValue, secondaryFlag, composer4, changed4);
                return unit;
        }
    }
}
