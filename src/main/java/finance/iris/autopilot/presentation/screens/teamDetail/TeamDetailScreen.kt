/*
 * Hosts the team detail screen: it collects the view model's UI state and subscription state,
 * turns one-shot view model events into navigation, a toast or a share sheet, and chooses between
 * a loading indicator, an error with retry, or the pilot content. User actions go back to the view
 * model as ReviewPilotUiIntent values through onProceedIntent, from the content screen, the retry
 * button or the bottom sheet. All navigation is handed to the caller through onNavigateTo and
 * onNavigateUp.
 */
package finance.iris.autopilot.presentation.screens.teamDetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import finance.iris.autopilot.presentation.common.screen.CenteredLoadingIndicator
import finance.iris.autopilot.presentation.common.textfield.errorMessageWithTryAgain
import finance.iris.autopilot.presentation.screens.teamDetail.composable.ReviewPilotContentScreen
import finance.iris.autopilot.presentation.screens.teamDetail.intent.ReviewPilotUiIntent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.flag.GeneralFlags
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.warning.ToastConfig
import finance.iris.autopilot.presentation.common.warning.ToastStyle
import finance.iris.autopilot.presentation.modifiers.LocalToastState
import finance.iris.autopilot.presentation.navigation.helper.portfolioDetailRoute
import finance.iris.autopilot.presentation.navigation.route.PaywallRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.SearchPilotsRoute
import finance.iris.autopilot.presentation.navigation.route.UpgradeToYearlyRoute
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource
import finance.iris.autopilot.presentation.screens.teamDetail.composable.ReviewPilotBottomSheet
import finance.iris.autopilot.presentation.screens.teamDetail.event.ReviewPilotUiEvent
import finance.iris.autopilot.presentation.screens.teamDetail.state.ReviewPilotUiState
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent
import finance.iris.autopilot.utils.shareText
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Composable
fun TeamDetailScreen(
    onNavigateUp: () -> Unit,
    onNavigateTo: (ScreenRoute) -> Unit,
    viewModel: TeamDetailsViewModel,
) {
    // Delegated reads go through the State object, so a later read, such as the teamKey read in an
    // event branch, sees the value current at that moment, not the one from when the lambda was
    // created.
    val state by viewModel.state.collectAsState()
    val subscriptionState by viewModel.subscriptionState.collectAsState()
    // A toast is shown by writing a ToastConfig into this holder, as the error branch below does.
    val toastState = LocalToastState.current
    val context = LocalContext.current
    val resources = LocalResources.current

    // Each branch maps one ReviewPilotUiEvent to a side effect; only the error and share branches
    // act locally, and every other branch asks the caller to navigate.
    viewModel.event.launchEffectEvent { event ->
        when (event) {
            is ReviewPilotUiEvent.NavigatePortfolioScreen -> {
                // The route records the team detail view as its origin, together with the global
                // pending origin flag.
                onNavigateTo(
                    portfolioDetailRoute(
                        event.portfolioId,
                        ReviewPortfolioFrom.TEAM_DETAIL_VIEW,
                        GeneralFlags.pendingReviewPortfolioFrom,
                    )
                )
            }

            ReviewPilotUiEvent.NavigateSearchScreen -> {
                onNavigateTo(
                    SearchPilotsRoute(
                        isFromDiscoverPortfolio = true,
                    )
                )
            }

            is ReviewPilotUiEvent.NavigatePaywallChallengeScreen -> {
                // A missing priceId becomes an empty string through orEmpty, and the source is
                // passed as the enum constant's name.
                onNavigateTo(
                    PaywallRoute(
                        teamKey = event.teamKey,
                        priceId = event.priceId.orEmpty(),
                        fromScreen = PricingFlowSource.TeamDetail.name
                    )
                )
            }

            // Unlike the paywall branch, the team key comes from the current UI state rather than
            // from the event.
            ReviewPilotUiEvent.NavigateToUpgradeToYearlyScreen -> {
                onNavigateTo(
                    UpgradeToYearlyRoute(
                        teamKey = state.teamKey,
                        fromSource = "teamDetail",
                    )
                )
            }

            is ReviewPilotUiEvent.ShowErrorToast -> {
                // The toast has a fixed localized message, no second argument and a three second
                // duration, whatever error the event carries.
                toastState.value = ToastConfig(
                    resources.getString(R.string.lbl_try_again_later),
                    null,
                    ToastStyle.OTHER,
                    3.toDuration(DurationUnit.SECONDS),
                )
            }

            is ReviewPilotUiEvent.Share -> {
                // The event's deeplink is shared as plain text under a localized title.
                context.shareText(
                    message = event.deeplink,
                    title = resources.getString(R.string.lbl_share_pilot)
                )
            }
        }
    }

    // The analytics screen name carries the team key, so it changes when the state's team key
    // changes.
    AppPage(
        screenName = ScreenName.TeamDetail(state.teamKey),
    ) {
        // Loading first, then the error, then the pilot; with none of them the box stays empty.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            if (state.isLoading) {
                CenteredLoadingIndicator()
            } else if (state.error != null) {
                // The retry lambda is remembered per view model, so recompositions pass the same
                // instance; retrying sends LoadService.
                errorMessageWithTryAgain(
                    R.string.problem_fetching_pilots,
                    remember(viewModel) { { viewModel.onProceedIntent(ReviewPilotUiIntent.LoadService) } },
                )
            } else if (state.pilot != null) {
                // The content receives both the remembered intent callback and the view model
                // itself, plus the separately collected subscription state.
                ReviewPilotContentScreen(
                    state,
                    onNavigateUp,
                    remember(viewModel) { viewModel::onProceedIntent },
                    subscriptionState,
                    viewModel,
                )
            }
        }
    }

    // Composed after the page on every pass, whether the page is loading, failed or showing the
    // pilot, and it reads the same state object.
    ReviewPilotBottomSheet(
        reviewPilotUiState = state,
        onProceedIntent = viewModel::onProceedIntent
    )
}
