/*
 * Reads one captured State and derives a single value from it, with the constructor's id choosing
 * the projection. Most ids cast the state's value to a screen state type and return one field or a
 * collection size. Others turn a number into a boolean, a ratio or a Float. Nothing is cached, so
 * each invoke reads the state again.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Dp;

import finance.iris.autopilot.common.ValidationNullKt;
import finance.iris.autopilot.domain.full.models.home.SlavePerformanceForSpan;
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio;
import finance.iris.autopilot.presentation.screens.allocation.tradeHold.TradesOnHoldViewModel;
import finance.iris.autopilot.presentation.screens.delegate.state.AnimationStepUiState;
import finance.iris.autopilot.presentation.screens.home.state.HomePortfolioState;
import finance.iris.autopilot.presentation.screens.initialLandingView.state.WelcomeUiState;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.LoginState;
import finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen.composable.InstitutionInfoAnimationLoadingKt;
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.state.RewardsFriendsState;
import finance.iris.autopilot.utils.ImmutableWrapper;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class n implements Function0 {
    public final int a;
    public final State b;

    public n(State state, int id) {
        this.a = id;
        this.b = state;
    }

    @Override
    public final Object invoke() {
        boolean hasRecurringInvestment = false;
        boolean positive = true;
        switch (this.a) {
            case 0: {
                float f = TextFieldImplKt.a;
                // The result is true only for values strictly above 0, so 0 and negatives give
                // false; ids 0 and 1 share this test.
                if (((Number) this.b.getValue()).floatValue() <= 0.0f) {
                    positive = false;
                }
                return Boolean.valueOf(positive);
            }
            case 1: {
                float f = TextFieldImplKt.a;
                if (((Number) this.b.getValue()).floatValue() <= 0.0f) {
                    positive = false;
                }
                return Boolean.valueOf(positive);
            }
            case 2:
                return ((TradesOnHoldViewModel.TradesOnHoldViewState) this.b.getValue()).balancingDecisions;
            case 3:
                return ((TradesOnHoldViewModel.TradesOnHoldViewState) this.b.getValue()).isLoading;
            case 4: {
                // A null portfolio and a portfolio with no recurring investment both give false.
                InvestmentPortfolio investmentPortfolio = (InvestmentPortfolio) this.b.getValue();
                if ((investmentPortfolio != null ? investmentPortfolio.getRecurringInvestment() : null) != null) {
                    hasRecurringInvestment = true;
                }
                return Boolean.valueOf(hasRecurringInvestment);
            }
            case 5:
                // The value must be an ImmutableWrapper around a List, and the result is that
                // list's element count.
                return Integer.valueOf(((List) ((ImmutableWrapper) this.b.getValue()).value).size());
            case 6: {
                // A null performance and a null percentage both reach ValidationNullKt.orEmpty as
                // null.
                SlavePerformanceForSpan performance = ((HomePortfolioState) this.b.getValue()).performanceForSelectedSpan();
                Double totalProfitLossPercent = performance != null ? performance.getTotalProfitLossPercent() : null;
                return ValidationNullKt.orEmpty(totalProfitLossPercent);
            }
            case 7:
                return Integer.valueOf(((WelcomeUiState) this.b.getValue()).featurePortfolios.items.size());
            case 8:
                return ((AnimationStepUiState) this.b.getValue()).currentAnimation;
            case 9:
                return (LoginState) this.b.getValue();
            case 10: {
                float f = InstitutionInfoAnimationLoadingKt.DotSize;
                // Returns the Dp value as a fraction of ContainerSize, so half the container size
                // gives 0.5.
                return Float.valueOf(((Dp) this.b.getValue()).a / InstitutionInfoAnimationLoadingKt.ContainerSize);
            }
            case 11: {
                float f = InstitutionInfoAnimationLoadingKt.DotSize;
                // The Dp value goes through RangesKt.c with 46 and ContainerSize as the bounds,
                // and the result is wrapped in a new Dp.
                return new Dp(RangesKt.c(((Dp) this.b.getValue()).a, 46.0f, InstitutionInfoAnimationLoadingKt.ContainerSize));
            }
            case 12:
                return Float.valueOf(((Number) this.b.getValue()).floatValue());
            case 13:
                // Turns a percentage into a fraction: 75 becomes 0.75.
                return Float.valueOf(((Number) this.b.getValue()).floatValue() / 100);
            case 14:
                return ((RewardsFriendsState) this.b.getValue()).friendsViewState;
            case 15:
                return ((RewardsFriendsState) this.b.getValue()).rewardsViewState;
            // Every id above 15 shares this plain Float conversion with id 12.
            default:
                return Float.valueOf(((Number) this.b.getValue()).floatValue());
        }
    }
}
