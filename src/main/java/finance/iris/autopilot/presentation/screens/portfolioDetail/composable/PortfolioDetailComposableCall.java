/*
 * Replays one of twelve composable calls from three untyped slots and integer flags, casting the
 * slots back to concrete types inside invoke. The variant number picks the target. Most
 * constructors take it as a parameter, but the TextStyle, PortfolioWidgetUiState and (Function0,
 * Function1, Function1, int) overloads fix it at 4, 6 and 7. Because the slots are plain Objects,
 * arguments that don't match the chosen variant only fail with ClassCastException when invoke
 * runs. Variants 0 to 5 and the default force bit 0 of the mask and return Unit. Variants 6 to 10
 * forward the raw Integer and flags and return the callee's result.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import finance.iris.autopilot.domain.base.models.disclaimer.Disclaimer;
import finance.iris.autopilot.presentation.screens.deletePortfolio.common.DeletePortfolioSharedViewModel;
import finance.iris.autopilot.presentation.screens.deletePortfolio.deleteInfo.DeletePortfolioInformationScreenKt;
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceUiState;
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseAmount.ChooseRecurringInvestmentAmountKt;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseAmount.ChooseRecurringInvestmentAmountViewModel;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage.ManageRecurringInvestmentViewKt;
import finance.iris.autopilot.presentation.screens.trades.portfolioTraded.composable.StoriesKt;
import finance.iris.autopilot.presentation.screens.trades.portfolioTraded.state.StoriesState;
import finance.iris.autopilot.widgets.portfolios.PortfoliosWidget;
import finance.iris.autopilot.widgets.portfolios.state.PortfolioWidgetUiState;

import io.intercom.android.sdk.helpcenter.search.ArticleSearchState;
import io.intercom.android.sdk.helpcenter.search.HelpCenterSearchTopBarKt;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchScreenKt;
import io.intercom.android.sdk.m5.components.FooterNoticeKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.EmojiQuestionKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PortfolioDetailComposableCall implements Function2 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    /**
     * The meaning of this slot depends on the variant. For example, it holds a Disclaimer for 0, a
     * view model for 3 and for the default, a String for 4 and 9, and a List for 10.
     */
    public final Object first;
    public final Object second;
    /**
     * For variant 9 this slot holds the List, which invoke passes to FooterNoticeKt.a before the
     * Function0 in second.
     */
    public final Object third;
    /**
     * For most variants this is the changed mask. For variant 4 it is the default mask passed last
     * to LabeledValue, and for variants 6 to 10 it is handed to the callee unchanged.
     */
    public final int flags;
    /**
     * Only the TextStyle constructor sets this, and only variant 4 reads it; elsewhere it stays 0.
     */
    private int changedFlags;

    /**
     * In the general form, flags comes first, then the variant, then the three slots in order.
     */
    public PortfolioDetailComposableCall(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.flags = i;
    }

    /**
     * The second argument goes to third and the Function0 goes to second. This is the shape that
     * variants 0, 8, 9 and the default read back out, for example a (String, List, Function0) call
     * for variant 9.
     */
    public PortfolioDetailComposableCall(Object obj, Object obj2, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.third = obj2;
        this.second = function0;
        this.flags = i;
    }

    /**
     * This overload is fixed to variant 7. The Function0 goes to second and the two Function1
     * values to first and third, matching the order in which case 7 reads them.
     */
    public PortfolioDetailComposableCall(Function0 function0, Function1 function1, Function1 function12, int i) {
        this.variant = 7;
        this.second = function0;
        this.first = function1;
        this.third = function12;
        this.flags = i;
    }

    /**
     * This overload is fixed to variant 4 and is the only one that fills changedFlags, because
     * LabeledValue takes both a changed mask and a default mask.
     */
    public PortfolioDetailComposableCall(String str, String str2, TextStyle textStyle, int i, int i2) {
        this.variant = 4;
        this.first = str;
        this.second = str2;
        this.third = textStyle;
        this.changedFlags = i;
        this.flags = i2;
    }

    /**
     * This overload is fixed to variant 6. Here flags is passed as the first argument of
     * PortfoliosWidget.renderContent.
     */
    public PortfolioDetailComposableCall(int i, PortfolioWidgetUiState portfolioWidgetUiState, PortfoliosWidget portfoliosWidget, Function1 function1) {
        this.variant = 6;
        this.flags = i;
        this.first = portfolioWidgetUiState;
        this.second = portfoliosWidget;
        this.third = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Disclaimer disclaimer = (Disclaimer) this.first;
                Function0 function0 = (Function0) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Each Unit-returning branch unboxes the Integer only to reject null, then ORs bit
                // 0 into flags before making the call.
                ReviewPortfolioPilotKt.DisclaimerRow(disclaimer, function0, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                ReviewPortfolioUiState reviewPortfolioUiState = (ReviewPortfolioUiState) this.first;
                PerformanceUiState performanceUiState = (PerformanceUiState) this.second;
                Function1 function1 = (Function1) this.third;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The bottom sheet receives the review state, the performance state and a
                // Function1 callback, in slot order.
                ReviewPortfolioStateBottomSheetKt.ReviewPortfolioStateBottomSheet(reviewPortfolioUiState, performanceUiState, function1, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                ColumnScope columnScope = (ColumnScope) this.first;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.second;
                Modifier modifier2 = (Modifier) this.third;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The content must be a ComposableLambdaImpl, not just any Function2, or the cast
                // throws.
                ReviewPortfolioViewBodyKt.BodySection(columnScope, composableLambdaImpl, modifier2, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                ChooseRecurringInvestmentAmountViewModel chooseRecurringInvestmentAmountViewModel = (ChooseRecurringInvestmentAmountViewModel) this.first;
                Function0 function02 = (Function0) this.second;
                Function0 function03 = (Function0) this.third;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The two Function0 callbacks are passed in slot order: second, then third.
                ChooseRecurringInvestmentAmountKt.ChooseRecurringInvestmentAmount(chooseRecurringInvestmentAmountViewModel, function02, function03, composer4, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                String str = (String) this.first;
                String str2 = (String) this.second;
                TextStyle textStyle = (TextStyle) this.third;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // This is the only branch that reads changedFlags. It becomes the forced changed
                // mask, and flags goes through unchanged as the default mask.
                ManageRecurringInvestmentViewKt.LabeledValue(str, str2, textStyle, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
                return Unit.INSTANCE;
            case 5:
                ArrayList arrayList = (ArrayList) this.first;
                StoriesState storiesState = (StoriesState) this.second;
                ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl) this.third;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The list must be a java.util.ArrayList; any other List stored in first makes
                // this cast throw.
                StoriesKt.Stories(arrayList, storiesState, composableLambdaImpl2, composer6, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                PortfolioWidgetUiState portfolioWidgetUiState = (PortfolioWidgetUiState) this.first;
                PortfoliosWidget portfoliosWidget = (PortfoliosWidget) this.second;
                Function1 function12 = (Function1) this.third;
                Composer composer7 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // From here on, each branch returns the callee's value and passes the Integer and
                // flags on without adjusting them.
                return PortfoliosWidget.renderContent(this.flags, portfolioWidgetUiState, portfoliosWidget, function12, composer7, intValue);
            case 7:
                Function0 function04 = (Function0) this.second;
                Function1 function13 = (Function1) this.first;
                Function1 function14 = (Function1) this.third;
                Composer composer8 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Both first and third are Function1, so swapping them at construction is not
                // caught by any cast.
                return HelpCenterSearchTopBarKt.b(function04, function13, function14, this.flags, composer8, intValue2);
            case 8:
                ArticleSearchState articleSearchState = (ArticleSearchState) this.first;
                Function0 function05 = (Function0) this.second;
                Function1 function15 = (Function1) this.third;
                Composer composer9 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                // The search state, back callback and Function1 are passed in slot order.
                return IntercomArticleSearchScreenKt.a(articleSearchState, function05, function15, this.flags, composer9, intValue3);
            case 9:
                String str3 = (String) this.first;
                Function0 function06 = (Function0) this.second;
                List list = (List) this.third;
                Composer composer10 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                // The arguments are reordered on the way out: the List from third comes before the
                // Function0 from second.
                return FooterNoticeKt.a(str3, list, function06, this.flags, composer10, intValue4);
            case 10:
                List list2 = (List) this.first;
                Answer answer = (Answer) this.second;
                Function1 function16 = (Function1) this.third;
                Composer composer11 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                // This branch needs a List in first, an Answer in second and a Function1 in third.
                return EmojiQuestionKt.a(list2, answer, function16, this.flags, composer11, intValue5);
            default:
                DeletePortfolioSharedViewModel deletePortfolioSharedViewModel = (DeletePortfolioSharedViewModel) this.first;
                Function1 function17 = (Function1) this.third;
                Function0 function07 = (Function0) this.second;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Any variant above 10 lands here and casts first to
                // DeletePortfolioSharedViewModel, so a wrong variant number fails at this cast.
                DeletePortfolioInformationScreenKt.DeletePortfolioInformationScreen(deletePortfolioSharedViewModel, function17, function07, composer12, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
