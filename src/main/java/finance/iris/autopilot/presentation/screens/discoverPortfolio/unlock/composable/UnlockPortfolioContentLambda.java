/*
 * Restarts one of two composables that take only the unlock UI state; the caller picks which one
 * through the variant.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.state.UnlockPortfolioUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Recomposition callback: variant 0 restarts BackgroundImage, any other variant CongratulationsSection. */
public final class UnlockPortfolioContentLambda implements Function2 {
    public final UnlockPortfolioUiState uiState;
    public final int variant;

    /**
     * The changed parameter is not stored; each branch of invoke supplies its own constant mask
     * instead.
     */
    public UnlockPortfolioContentLambda(UnlockPortfolioUiState uiState, int changed, int variant) {
        this.variant = variant;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        // The changed argument only has to be a non-null Integer, or the cast and getClass throw;
        // its value is discarded.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Variant 0 calls BackgroundImage with mask 49. Every other value, not just 1, reaches
        // CongratulationsSection with mask 1.
        switch (i) {
            case 0:
                UnlockPortfolioContentKt.BackgroundImage(
                    this.uiState,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(49)
                );
                return Unit.INSTANCE;
            default:
                UnlockPortfolioContentKt.CongratulationsSection(
                    this.uiState,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(1)
                );
                return Unit.INSTANCE;
        }
    }
}
