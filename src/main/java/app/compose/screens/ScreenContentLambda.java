/*
 * Renders a pair of strings through one of five Compose row composables, as a two-argument
 * function that Compose calls with its Composer. The variant fixed at construction picks the
 * composable. Each branch passes first, then second, then the composer, and returns Unit. The
 * second argument Compose passes to invoke is not read.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.approval.setting.ApprovalSettingScreenKt;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.betaBrokerPrimer.composable.BetaBrokerPrimerContentKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.LPOAPortfolioActionsBottomSheetKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.composable.OfferCreditClaimedContentKt;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmOrder.composable.InfoRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {

    /**
     * Values 0 to 3 each pick a fixed composable, and any other value, negative included, falls to
     * the default branch.
     */
    public final int variant;

    public final String first;

    public final String second;

    public ScreenContentLambda(String str, String str2, int i, int i2) {
        this.variant = i2;
        this.first = str;
        this.second = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // The first argument must be a Composer; anything else throws ClassCastException before
        // any branch runs.
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // Only this branch passes 7 to updateChangedFlags; every other branch passes 1.
                InfoRowKt.InfoRow(this.first, this.second, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 1:
                ApprovalSettingScreenKt.LabelWithValue(this.first, this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                LPOAPortfolioActionsBottomSheetKt.ActionItem(this.first, this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                OfferCreditClaimedContentKt.OfferSavingsText(this.first, this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                BetaBrokerPrimerContentKt.TitledDescription(this.first, this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
