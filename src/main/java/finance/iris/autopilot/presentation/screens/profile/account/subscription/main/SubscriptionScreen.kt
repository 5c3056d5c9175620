/*
 * Renders the subscription list page and ties it to SubscriptionViewModel in a one-way loop. UI
 * callbacks are wrapped as SubscriptionUiIntent values and passed to onProceedIntent. The view
 * model's state flow drives what is drawn, and its event stream carries one-off navigation
 * requests back to the screen. On first composition a non-refreshing LoadService intent is sent,
 * and pull-to-refresh sends the same intent with isRefreshing true. Back, detail and paywall
 * navigation go through caller-supplied lambdas, while the portfolio review route uses the
 * graph-scoped navigator read from a composition local.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.main

import finance.iris.autopilot.presentation.screens.profile.account.subscription.composable.SubscriptionScreenContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.AppPageTitle
import finance.iris.autopilot.presentation.navigation.helper.paywallRouteFromScreen
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.event.SubscriptionUiEvent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.intent.SubscriptionUiIntent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

/**
 * The model parameter defaults to a Hilt-provided instance, so callers normally pass only the
 * three navigation callbacks.
 */
@Composable
fun SubscriptionScreen(
	model: SubscriptionViewModel = hiltViewModel(),
	onBackPressed: () -> Unit,
	onNavigateToSubscriptionDetail: (arg: String) -> Unit,
	onNavigateTo: (route: ScreenRoute) -> Unit,
) {
	// The content lambda reads state.value, so each new state emitted by the view model recomposes
	// the page.
	val state = model.state.collectAsState()
	val navigator: NavigatorInterface = LocalGraphScopedViewModel.current

	// Because the effect is keyed on Unit, the initial load runs once when the screen enters
	// composition, not on every recomposition.
	LaunchedEffect(Unit) {
		model.onProceedIntent(
			SubscriptionUiIntent.LoadService(
				isRefreshing = false,
			)
		)
	}

	model.event.launchEffectEvent { event ->
		when (event) {
			is SubscriptionUiEvent.NavigateDetailEvent -> {
				onNavigateToSubscriptionDetail(event.subscriptionDetail.subscriptionId)
			}

			SubscriptionUiEvent.NavigateBack -> {
				onBackPressed()
			}
			is SubscriptionUiEvent.NavigateToPaywall ->
				onNavigateTo(paywallRouteFromScreen(event.teamId, event.type))

			is SubscriptionUiEvent.NavigatePortfoliosScreen -> {
				navigator.navigateToReview(
					from =
						ReviewPortfolioFrom.PROFILE_SUBSCRIPTION,
				)
			}
		}
	}

	AppPage(
		screenName = ScreenName.SubscriptionList(),
		pageTitle =
			AppPageTitle.TextTitle(
				title = stringResource(R.string.subscription),
			),
		topBarContent = {
			IconButton(onClick = onBackPressed) {
				Icon(
					imageVector = Icons.AutoMirrored.Filled.ArrowBack,
					contentDescription = null,
				)
			}
		},
	) {
		// Click handlers pass their argument straight into the matching intent, so detail
		// navigation only happens once the view model emits NavigateDetailEvent.
		SubscriptionScreenContent(
			subscriptionDetails = state.value.result.value,
			onClickSubscription = { model.onProceedIntent(SubscriptionUiIntent.NavigateSubscriptionDetail(it)) },
			onNavigatePortfolios = { model.onProceedIntent(SubscriptionUiIntent.NavigateBrowsePortfolios) },
			onNavigateSubscriptionPage = { model.onProceedIntent(SubscriptionUiIntent.OpenUpgradeBottomSheet(it)) },
			onRefresh = { model.onProceedIntent(SubscriptionUiIntent.LoadService(isRefreshing = true)) },
			isRefreshing = state.value.isRefreshing,
		)
	}
}
