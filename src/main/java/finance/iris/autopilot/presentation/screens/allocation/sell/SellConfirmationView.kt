/*
 * Renders the sell-confirmation screen of the allocation flow. It reads this screen's view-model
 * state and the parent allocation view model's shared state, turns one-shot events into navigation
 * callbacks, and forwards user actions as intents. A confirmation sheet is composed alongside the
 * page, whose header shows the pilot portfolio and whose body is handed to
 * SellConfirmationContent. The page button only asks for the confirmation dialog; orders are
 * submitted from the sheet.
 */
package finance.iris.autopilot.presentation.screens.allocation.sell

import finance.iris.autopilot.presentation.screens.allocation.sell.composable.SellConfirmationContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.textfield.BackIconButton
import finance.iris.autopilot.presentation.theme.APColor
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.usecase.cache.clipToAvatarShape
import finance.iris.autopilot.presentation.common.image.composable.APAsyncImage
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.AppPageTitle
import finance.iris.autopilot.presentation.navigation.route.AskWhyRoute
import finance.iris.autopilot.presentation.navigation.route.DeletePortfolioGraph
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel
import finance.iris.autopilot.presentation.screens.allocation.sell.event.SellConfirmationUiEvent
import finance.iris.autopilot.presentation.screens.allocation.sell.intent.SellConfirmationUiIntent
import finance.iris.autopilot.domain.full.models.allocation.AllocationState
import finance.iris.autopilot.presentation.screens.home.composable.SellPortfolioConfirmationSheet
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

/**
 * The three callbacks are called only from view-model events, apart from the back button, which
 * calls onNavigateBack directly.
 */
@Composable
fun SellConfirmationView(
    viewModel: SellConfirmViewModel,
    onConfirmed: () -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToRoute: (ScreenRoute) -> Unit,
) {
    // Precondition: the view model's parent must be an AllocationSharedViewModel, or this
    // unchecked cast throws ClassCastException on the first composition.
    val sharedViewModel = viewModel.parent as AllocationSharedViewModel
    // The shared state is collected with the lifecycle, so collection pauses while the screen is
    // below STARTED. The screen's own uiState on the next lines is collected without that pause.
    val sharedStateHolder = sharedViewModel.sharedState.collectAsStateWithLifecycle()
    val sharedState by sharedStateHolder
    val uiState by viewModel.uiState.collectAsState()
    // Each event maps to exactly one callback. DeletePortfolio passes its settings key into a new
    // delete graph that starts at AskWhyRoute.
    viewModel.event.launchEffectEvent { uiEvent ->
        when (uiEvent) {
            SellConfirmationUiEvent.OnComplete -> onConfirmed()
            SellConfirmationUiEvent.NavigateBack -> onNavigateBack()
            is SellConfirmationUiEvent.DeletePortfolio -> onNavigateToRoute(
                DeletePortfolioGraph(
                    autopilotSettings = uiEvent.autoPilotSettingKey,
                    startRoute = AskWhyRoute,
                )
            )
        }
    }
    // Confirm and Continue behave the same: the dismiss intent is sent before SubmitOrders, so the
    // dialog closes before the orders are submitted. A null slave portfolio falls back to
    // BrokerName.UNKNOWN__ and the title "Pilot". For example, with no portfolio loaded the sheet
    // shows an unknown broker and a team called Pilot.
    SellPortfolioConfirmationSheet(
        onConfirm = {
            viewModel.onProceedIntent(SellConfirmationUiIntent.DismissDialogConfirmation)
            viewModel.onProceedIntent(SellConfirmationUiIntent.SubmitOrders)
        },
        onDismiss = {
            viewModel.onProceedIntent(SellConfirmationUiIntent.DismissDialogConfirmation)
        },
        onContinue = {
            viewModel.onProceedIntent(SellConfirmationUiIntent.DismissDialogConfirmation)
            viewModel.onProceedIntent(SellConfirmationUiIntent.SubmitOrders)
        },
        brokerName = uiState.slavePortfolio.value?.brokerName ?: BrokerName.UNKNOWN__,
        teamName = uiState.slavePortfolio.value?.autopilotMasterPortfolio?.title
            ?: "Pilot",
        type = uiState.sellPortfolioState,
    )
    // The page is tagged with ScreenName.SellConfirmation, and the back button in the top bar is
    // always enabled.
    AppPage(
        screenName = ScreenName.SellConfirmation(),
        // The header reads the shared view model's pilot portfolio, not uiState.slavePortfolio, so
        // the two can differ.
        pageTitle = AppPageTitle.ComposableTitle {
            // A missing portfolio shows an empty image URL and an empty title; the second line is
            // left out when there is no title.
            val masterPortfolio = sharedState.pilotPortfolioDetail.value
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    APAsyncImage(
                        masterPortfolio?.profileImageUrl.orEmpty(),
                        Modifier.padding(end = 6.dp).size(24.dp).clipToAvatarShape(),
                    )
                    Text(
                        text = masterPortfolio?.title.orEmpty(),
                        modifier = Modifier.padding(bottom = 2.dp),
                        fontWeight = FontWeight.Bold,
                        style = APFont.bodyXLarge,
                    )
                }
                // This line repeats the same title as the bold text above, in a smaller style.
                masterPortfolio?.title?.let { Text(text = it, style = APFont.bodySmall) }
            }
        },
        topBarContent = {
            BackIconButton(onClick = onNavigateBack, enabled = true, tint = APColor.iconPrimary, modifier = Modifier)
        },
    ) {
        // sellAll is true only when the shared mode is AllocationState.SubtractAll; any other mode
        // passes false. The button sends only ShowSellDialogConfirmation, so submitting the orders
        // still needs confirmation in the sheet.
        SellConfirmationContent(
            sharedState = sharedState,
            uiState = uiState,
            sellAll = sharedState.mode == AllocationState.SubtractAll,
            onClickButton = { viewModel.onProceedIntent(SellConfirmationUiIntent.ShowSellDialogConfirmation) },
        )
    }
}
