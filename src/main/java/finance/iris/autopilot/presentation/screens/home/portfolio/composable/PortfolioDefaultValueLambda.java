/*
 * Serves many zero-argument defaults from one class and picks the value by the classId fixed at
 * construction. Many ids return Unit, several pass a fixed Boolean or null to SnapshotStateKt.g,
 * two return the results of view-model helpers, and any unlisted id returns a new
 * mutableIntStateOf(0).
 */
package finance.iris.autopilot.presentation.screens.home.portfolio.composable;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.WebBackendInstitutionConnectViewModel;
import finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen.composable.InstitutionInfoAnimationLoadingKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.tradesPendingAgreement.TradesPendingAgreementViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PortfolioDefaultValueLambda implements Function0 {
    public final int classId;

    /**
     * classId is the only state and never changes, so each instance always yields the same kind of
     * value.
     */
    public PortfolioDefaultValueLambda(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 through 28 are matched explicitly; any other value, including a negative one,
        // reaches default.
        switch (this.classId) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                // Ids 3, 4, 5, 6, 10, 15 and 16 all return SnapshotStateKt.g(Boolean.FALSE). Id 23
                // passes TRUE and id 12 passes null instead.
                return SnapshotStateKt.g(Boolean.FALSE);
            case 4:
                return SnapshotStateKt.g(Boolean.FALSE);
            case 5:
                return SnapshotStateKt.g(Boolean.FALSE);
            case 6:
                return SnapshotStateKt.g(Boolean.FALSE);
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                // Returns whatever WebBackendInstitutionConnectViewModel.performAutomatedLogin2()
                // returns, not a fixed constant.
                return WebBackendInstitutionConnectViewModel.performAutomatedLogin2();
            case 10:
                return SnapshotStateKt.g(Boolean.FALSE);
            case 11:
                return Unit.INSTANCE;
            case 12:
                return SnapshotStateKt.g(null);
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return SnapshotStateKt.g(Boolean.FALSE);
            case 16:
                float dotSize = InstitutionInfoAnimationLoadingKt.DotSize;
                return SnapshotStateKt.g(Boolean.FALSE);
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                // Likewise returns the result of TradesPendingAgreementViewModel.noOp().
                return TradesPendingAgreementViewModel.noOp();
            case 23:
                return SnapshotStateKt.g(Boolean.TRUE);
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                // Each invoke builds a new int state starting at 0. For example, classId 29 or -1
                // lands here.
                return SnapshotIntStateKt.mutableIntStateOf(0);
        }
    }
}
