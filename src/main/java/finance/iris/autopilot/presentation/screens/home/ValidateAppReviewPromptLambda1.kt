/*
 * Decides whether to show an app review prompt and which kind. It first collects a previously
 * initiated prompt key, the store review status and baseline visibility. It then waits and applies
 * a fixed priority, so at most one prompt is shown per call.
 */
package finance.iris.autopilot.presentation.screens.home

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.remoteConfig.AppStoreReviewStatus
import finance.iris.autopilot.domain.full.models.remoteConfig.ReviewPromptOption
import finance.iris.autopilot.domain.full.usecase.misc.IsReviewPromptInBaselineVisibleUseCase
import finance.iris.autopilot.presentation.screens.home.model.PortfolioUIState

import kotlinx.coroutines.delay

suspend fun HomeViewModel.validateAppReviewPromptLambda1(isDepositInProgress: Double, portfolios: List<PortfolioUIState>) {
    // getOrNull turns a failed use case into null, which disables the first branch below.
    val reviewPromptKeyInInitiated = this.reviewPromptKeyInInitiated.invoke(NoRequest()).getOrNull()

    val playStoreReviewStatus = getPlayStoreReviewStatusUseCase.invoke(NoRequest()).getOrNull()

    val existingPortfolios = subscriptionState.value.subscriptions?.value

    val isBasePromptVisible =
             isReviewPromptInBaselineVisible.invoke(IsReviewPromptInBaselineVisibleUseCase.Params(!existingPortfolios.isNullOrEmpty(), isDepositInProgress))
                .getOrNull()?.success.orEmpty()

    // Every value checked below was fetched before this 1.5 second wait, so the check does not
    // re-read them.
    delay(1500)

    // For example, an initiated key "A" and a portfolio whose settings key is "A" show the default
    // prompt even when the baseline would be visible.
    if (reviewPromptKeyInInitiated?.id != null && portfolios.any {
            it.slavePortfolio?.autoPilotSettingsKey == reviewPromptKeyInInitiated?.id
        }
    ) {
        showAppReviewPrompt()
    } else if (isBasePromptVisible) {
        showAppReviewPrompt(ReviewPromptOption.BASELINE)
    } else if (playStoreReviewStatus == AppStoreReviewStatus.SHOULD_REQUEST_APP_STORE_REVIEW) {
        showAppReviewPrompt()
    }
}
