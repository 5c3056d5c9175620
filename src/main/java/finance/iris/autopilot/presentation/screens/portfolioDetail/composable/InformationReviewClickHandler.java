/*
 * Click callback that turns one field of a PerformanceStatsState into a request to open an
 * information-review bottom sheet. The int code picks which stat is used. Each branch wraps the
 * value in an InformationReviewPilotState, wraps that in
 * ReviewPortfolioIntent.SelectInformationReviewBottomSheet, passes it to onSheetSelected, and then
 * returns Unit. Codes 0 to 3 cover performance type, average delay, total AUM and autopiloting
 * count, and codes 4 to 7 cover the same four stats with the last two swapped. The two groups
 * check the delay value differently. Both constructors store the same three fields and differ only
 * in argument order.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable;

import finance.iris.autopilot.common.ValidationNullKt;
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio;
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.InformationReviewPilotState;
import finance.iris.autopilot.presentation.screens.portfolioDetail.intent.ReviewPortfolioIntent;
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceStatsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class InformationReviewClickHandler implements Function0<Unit> {
    /**
     * Branch selector; code 7, any higher code and any negative code reach the default branch.
     */
    public final int type;
    public final PerformanceStatsState performanceStats;
    public final Function1 onSheetSelected;

    public InformationReviewClickHandler(PerformanceStatsState performanceStats, Function1 onSheetSelected, int i) {
        this.type = i;
        this.performanceStats = performanceStats;
        this.onSheetSelected = onSheetSelected;
    }

    /**
     * Stores the same fields as the other constructor with the first two arguments swapped, so
     * call sites can pass them in either order.
     */
    public InformationReviewClickHandler(Function1 onSheetSelected, PerformanceStatsState performanceStats, int i) {
        this.type = i;
        this.onSheetSelected = onSheetSelected;
        this.performanceStats = performanceStats;
    }

    @Override
    public Unit invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        PerformanceStatsState performanceStats = this.performanceStats;
        Function1 onSheetSelected = this.onSheetSelected;
        switch (i) {
            case 0:
                MainPortfolio.PerformanceMetadata performanceType = performanceStats.performanceType;
                // No sheet opens when the stats carry no performance type, so the tap has no
                // effect.
                if (performanceType != null) {
                    onSheetSelected.invoke(new ReviewPortfolioIntent.SelectInformationReviewBottomSheet(new InformationReviewPilotState.PerformanceType(performanceType, false)));
                }
                return unit;
            case 1:
                String tradeDelayTime = performanceStats.tradeDelayTime;
                // Opens the sheet only when the delay is non-null and StringsKt.C returns false
                // for it; the field is then read again and passed through orEmpty before it is
                // wrapped.
                if (!(tradeDelayTime == null || StringsKt.C(tradeDelayTime))) {
                    onSheetSelected.invoke(new ReviewPortfolioIntent.SelectInformationReviewBottomSheet(new InformationReviewPilotState.AverageDelay(ValidationNullKt.orEmpty(performanceStats.tradeDelayTime))));
                }
                return unit;
            case 2:
                // Total AUM and the autopiloting count are passed as read, with no null check in
                // either branch.
                onSheetSelected.invoke(new ReviewPortfolioIntent.SelectInformationReviewBottomSheet(new InformationReviewPilotState.TotalAUM(performanceStats.totalAUM)));
                return unit;
            case 3:
                onSheetSelected.invoke(new ReviewPortfolioIntent.SelectInformationReviewBottomSheet(new InformationReviewPilotState.Autopiloting(performanceStats.nAutopiloting)));
                return unit;
            case 4:
                MainPortfolio.PerformanceMetadata performanceType2 = performanceStats.performanceType;
                if (performanceType2 != null) {
                    onSheetSelected.invoke(new ReviewPortfolioIntent.SelectInformationReviewBottomSheet(new InformationReviewPilotState.PerformanceType(performanceType2, false)));
                }
                return unit;
            case 5:
                String tradeDelayTime2 = performanceStats.tradeDelayTime;
                // This branch only rejects null and skips the StringsKt.C check that code 1
                // applies.
                if (tradeDelayTime2 == null) {
                    return unit;
                }
                onSheetSelected.invoke(new ReviewPortfolioIntent.SelectInformationReviewBottomSheet(new InformationReviewPilotState.AverageDelay(tradeDelayTime2)));
                return unit;
            case 6:
                onSheetSelected.invoke(new ReviewPortfolioIntent.SelectInformationReviewBottomSheet(new InformationReviewPilotState.Autopiloting(performanceStats.nAutopiloting)));
                return unit;
            // Code 7 and every unlisted code open the total AUM sheet.
            default:
                onSheetSelected.invoke(new ReviewPortfolioIntent.SelectInformationReviewBottomSheet(new InformationReviewPilotState.TotalAUM(performanceStats.totalAUM)));
                return unit;
        }
    }
}
