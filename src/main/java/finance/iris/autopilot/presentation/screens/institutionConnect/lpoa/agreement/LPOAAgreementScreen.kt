/*
 * Draws the LPOA agreement screen from its view model and turns the view model's one-off events
 * into navigation. The main composable collects several state flows, hands the event flow to the
 * second overload, draws AgreementContent inside AppPage, and then lays the error dialog, the
 * bottom sheets and the preflight sheets over the page. Each overlay is shown from a field of
 * uiState or from the preflight state, and each dismissal goes back as an LPOAAgreementIntent or a
 * view model callback, so the view model owns all visibility. LpoaPreflightContent chooses between
 * the session-expired modal, the retry sheet, or nothing.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.navigation.navigator.redirectToPortfolioGraph
import finance.iris.autopilot.presentation.navigation.route.LPOAGraph
import finance.iris.autopilot.presentation.navigation.route.LPOALoadingSequenceRoute
import finance.iris.autopilot.presentation.navigation.route.LPOAResultRoute
import finance.iris.autopilot.presentation.navigation.route.WelcomeKycAndRiaRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.composable.AgreementContent
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.composable.LPOAAccountLinkingBottomSheet
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.composable.LPOABottomSheet
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.LPOAAccountTierNotSupportedBottomSheet
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.LPOASkipAgreementBottomSheet
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.LoggedOutModal
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.event.LPOAAgreementEvent
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.intent.LPOAAgreementIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.state.LpoaPreflightState
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.launchEffectEvent
import finance.iris.autopilot.utils.openExternalApp
import kotlinx.coroutines.flow.Flow

/** LPOA agreement screen: collects the view model's states and draws the agreement content. */
@Composable
fun LPOAAgreementScreen(
    graph: LPOAGraph,
    viewModel: LPOAAgreementViewModel,
) {
    // The context is passed to the agreement engine, and the events use it to open the broker app.
    val context = LocalContext.current
    // The navigator comes from a composition local and is used only by the event overload below.
    val navigator: NavigatorInterface = LocalGraphScopedViewModel.current
    val uiState = viewModel.state.collectAsState()
    val browserEngine = viewModel.agreementEngine.collectAsState()
    val portfolios = viewModel.financialPortfolios.collectAsState()
    val portfoliosLoading = viewModel.isPortfoliosLoading.collectAsState()
    val accountTier = viewModel.accountTierNotSupported.collectAsState()
    val preflightState = viewModel.preflightState.collectAsState()
    // Every collectAsState makes this composable recompose on each new value. The values are read
    // through .value where they are used, so the lambdas and overlays below always see the latest
    // value.
    val numberRetry = viewModel.numberRetry.collectAsState()

    // Navigation is handled in the event overload rather than in the page content, and it gets the
    // same navigator, context and graph as this screen.
    LPOAAgreementScreen(viewModel.event, navigator, context, graph)

    // The analytics screen name carries the broker enum's name, so each broker is recorded as a
    // separate LPOA agreement screen.
    AppPage(screenName = ScreenName.LpoaAgreement(graph.brokerName.name)) {
        // The lambda is remembered against the view model and the context, so AgreementContent
        // receives the same instance on each recomposition. It is rebuilt only when one of the two
        // changes.
        val handleUrl: (String) -> Unit = remember(viewModel, context) {
            { url -> viewModel.ensureAgreementEngine(context, url) }
        }
        // The method reference is remembered against the view model for the same reason: it keeps
        // a stable identity for AgreementContent across recompositions.
        val onIntent: (LPOAAgreementIntent) -> Unit = remember(viewModel) { viewModel::onProceedIntent }
        // Loading shows while the preflight validates or the agreement url is being fetched.
        val showLoading = preflightState.value is LpoaPreflightState.Validating ||
            uiState.value.isLPOAAgreementLoading
        // The last argument lets the user navigate up when the graph allows it or once any retry
        // has happened. For example, navigateUpEnabled false with numberRetry 1 gives true, and
        // navigateUpEnabled false with numberRetry 0 gives false.
        AgreementContent(
            uiState.value,
            browserEngine.value,
            handleUrl,
            portfolios.value,
            portfoliosLoading.value,
            accountTier.value,
            showLoading,
            onIntent,
            graph.navigateUpEnabled || numberRetry.value != 0,
        )
    }

    // The dialog stays as long as uiState.error is non-null. Dismissing it only sends
    // DismissError, so hiding it depends on the view model.
    uiState.value.error?.let {
        ErrorDialog(
            error = it,
            screenName = "LPOAAgreementScreen",
            onDismiss = { viewModel.onProceedIntent(LPOAAgreementIntent.DismissError) },
        )
    }

    // The learn-more sheet and the account-linking sheet below are always composed and get their
    // visibility as a flag, so these composables handle the hidden case themselves.
    LPOABottomSheet(
        isVisible = uiState.value.isLearnMoreSheetVisible,
        title = uiState.value.resolvedAgreementCopy,
        onDismiss = { viewModel.onProceedIntent(LPOAAgreementIntent.DismissLearnMore) },
        brokerName = graph.brokerName,
    )

    LPOAAccountLinkingBottomSheet(
        isVisible = uiState.value.isAccountLinkingAgreementSheetVisible,
        agreements = uiState.value.accountLinkingAgreements,
        onDismiss = { viewModel.onProceedIntent(LPOAAgreementIntent.DismissAccountLinkingAgreements) },
        brokerName = graph.brokerName,
    )

    // Unlike the sheets above, the skip sheet is composed only while its flag is true. Both of its
    // buttons send intents and do not navigate directly.
    if (uiState.value.isSkipModalVisible) {
        LPOASkipAgreementBottomSheet(
            brokerName = graph.brokerName,
            onFinishLater = { viewModel.onProceedIntent(LPOAAgreementIntent.PressedFinishLater) },
            dismiss = { viewModel.onProceedIntent(LPOAAgreementIntent.DismissSkipModal) },
        )
    }

    // The tier modal appears whenever updateAccountTierModal holds a tier, and that tier is passed
    // to the sheet. Closing sends one intent, and the secondary button sends another to confirm
    // the tier update.
    uiState.value.updateAccountTierModal?.let { tier ->
        LPOAAccountTierNotSupportedBottomSheet(
            brokerName = graph.brokerName,
            accountTier = tier,
            dismiss = { viewModel.onProceedIntent(LPOAAgreementIntent.CloseUpdateAccountTierModal) },
            secondaryButtonPressed = { viewModel.onProceedIntent(LPOAAgreementIntent.ConfirmUpdateAccountTier) },
        )
    }

    // The preflight sheets are composed after every other overlay. Reconnect and dismiss go to the
    // view model through method references.
    LpoaPreflightContent(
        preflightState.value,
        graph.brokerName,
        viewModel::onReconnectRequested,
        viewModel::onSessionSheetDismissed,
    )
}

/** Handles the one-off navigation events of the LPOA agreement view model. */
@Composable
fun LPOAAgreementScreen(
    events: Flow<LPOAAgreementEvent>,
    navigator: NavigatorInterface,
    context: Context,
    graph: LPOAGraph,
) {
    // Each event is handled once, in the when below. Every branch calls the navigator, except
    // OpenBrokerApp, which uses the context.
    events.launchEffectEvent { event ->
        when (event) {
            is LPOAAgreementEvent.NavigateBack -> {
                // With the exit flow enabled the whole LPOA flow is left, otherwise one screen.
                if (event.isExitFlowEnabled) {
                    // Leaves the LPOA flow for the portfolio graph.
                    navigator.redirectToPortfolioGraph()
                } else {
                    navigator.canGoBack()
                }
            }

            // The confirmation and rejected events both open LPOAResultRoute with the graph's
            // portfolioKey. They differ only in isSuccess: true here, false for rejection.
            LPOAAgreementEvent.NavigateToConfirmation ->
                navigator.navigateTo(LPOAResultRoute(isSuccess = true, portfolioKey = graph.portfolioKey))

            is LPOAAgreementEvent.NavigateToLoadingSequence ->
                navigator.navigateTo(LPOALoadingSequenceRoute(numberRetry = event.numberRetry, url = event.url))

            LPOAAgreementEvent.NavigateToRejected ->
                navigator.navigateTo(LPOAResultRoute(isSuccess = false, portfolioKey = graph.portfolioKey))

            is LPOAAgreementEvent.NavigateToBrokerReconnect -> navigator.navigateToInstitution(event.route)

            // When the user skips, users marked for RIA redirection go to the KYC and RIA welcome
            // route. All others go back to the portfolio graph, the same target as an exit-flow
            // back event.
            LPOAAgreementEvent.PressedSkip -> {
                if (graph.shouldRedirectRIA) {
                    navigator.navigateTo(WelcomeKycAndRiaRoute, false)
                } else {
                    navigator.redirectToPortfolioGraph()
                }
            }

            is LPOAAgreementEvent.OpenBrokerApp -> context.openExternalApp(
                urlWeb = event.brokerName.urlAPI,
                packageName = event.brokerName.appApplication,
            )
        }
    }
}

/**
 * Preflight sheets: an expired broker session offers to reconnect ([onFirstAction]); an
 * unexpected validation error only informs. Dismissing either calls [onSecondAction].
 */
@Composable
fun LpoaPreflightContent(
    state: LpoaPreflightState,
    brokerName: BrokerName,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
) {
    // An expired session takes precedence: its modal is shown, and the early return keeps the
    // retry sheet from being composed as well.
    if (state is LpoaPreflightState.SessionExpired) {
        LoggedOutModal(onDismiss = onSecondAction, onLoginClick = onFirstAction, brokerName = brokerName)
        return
    }
    // Any state other than SessionExpired or UnexpectedError draws nothing here. The Validating
    // state is shown instead through the main screen's loading flag.
    if (state !is LpoaPreflightState.UnexpectedError) return
    // The sheet skips the partially expanded state, so it opens fully at once.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // A swipe down or a tap outside the sheet calls onSecondAction, the same callback as the OK
    // button, so every way of closing goes through one path.
    ModalBottomSheet(
        onDismissRequest = onSecondAction,
        sheetState = sheetState,
        containerColor = Color.White,
    ) {
        // Navigation bar padding keeps the button above the system navigation bar inside the
        // sheet.
        Column(
            Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(dimensionResource(R.dimen.padding_medium)),
        ) {
            Text(
                stringResource(R.string.til_session_retry_needed),
                style = APFont.title.copy(color = Color.Black, fontWeight = FontWeight.Bold),
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
            Text(
                stringResource(R.string.desc_sheet_something_went_wrong),
                style = APFont.body.copy(color = APColor.textSecondary),
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.padding_large)))
            ThemedButton(
                text = stringResource(R.string.ok),
                onClick = onSecondAction,
                style = ButtonStyle.Regular,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
