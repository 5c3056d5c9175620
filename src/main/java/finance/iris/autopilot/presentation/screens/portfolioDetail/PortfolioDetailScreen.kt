/*
 * Renders the portfolio detail screen from a PortfolioDetailsViewModel. PortfolioDetailScreen
 * collects the view model's state flows, maps its one-off events to navigation or a share action,
 * and stacks the page, a loading spinner and a set of bottom sheets inside one full-size Box. User
 * actions go back to the view model as ReviewPortfolioIntent values through a single remembered
 * onProceedIntent callback. Pilot-level sheets send PilotStateIntent values through
 * PilotStateSheets instead. A ReviewScrollStateManager is the mutable state shared between layers:
 * the page writes its height and header offset, the body writes its scroll offset and the footer
 * sheet writes its root y position, and comparing the last two decides whether the page may be
 * dragged down.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.flag.GeneralFlags
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.navigation.helper.paywallRouteFromScreen
import finance.iris.autopilot.presentation.navigation.route.ConnectYourBrokerRoute
import finance.iris.autopilot.presentation.navigation.route.InitiatePortfolioGraph
import finance.iris.autopilot.presentation.navigation.route.InvestorUpdateDetailRoute
import finance.iris.autopilot.presentation.navigation.route.OnboardingBrokerageConnectionRoute
import finance.iris.autopilot.presentation.navigation.route.QuestionBrokerageConnectionRoute
import finance.iris.autopilot.presentation.navigation.route.SelectBrokerAccountRoute
import finance.iris.autopilot.presentation.navigation.route.TradeUpdateDetailRoute
import finance.iris.autopilot.presentation.navigation.route.TradeUpdatesRoute
import finance.iris.autopilot.presentation.navigation.route.UnlockPortfolioRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.navigation.route.TeamDetailRoute
import finance.iris.autopilot.presentation.common.image.AsyncAvatarImage
import androidx.compose.ui.layout.positionInRoot
import finance.iris.autopilot.presentation.screens.assets.assetDetail.composable.AssetDetailBottomModalSheet
import finance.iris.autopilot.presentation.screens.delegate.PilotStateDelegation
import finance.iris.autopilot.presentation.screens.delegate.intent.PilotStateIntent
import finance.iris.autopilot.presentation.navigation.navigator.navigateToLpoaGraph
import finance.iris.autopilot.presentation.screens.profile.SupportInteractionHelper
import finance.iris.autopilot.presentation.screens.delegate.ProcessPortfolioActions
import finance.iris.autopilot.presentation.screens.home.portfolio.composable.TradingStateBottomSheet
import finance.iris.autopilot.presentation.screens.home.portfolio.entity.TradingStateModalType
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.LPOAPortfolioActionsBottomSheet
import finance.iris.autopilot.presentation.screens.kyc.review.composable.RiskToleranceMismatchBottomSheet
import finance.iris.autopilot.presentation.screens.notification.pilotModal.NotificationPermissionPilotBottomSheet
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.PortfolioDetailFooterOptionsBottomSheet
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.ReviewPortfolioContent
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.ReviewPortfolioPage
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.ReviewPortfolioStateBottomSheet
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.rememberReviewScrollState
import finance.iris.autopilot.presentation.screens.portfolioDetail.event.ReviewPortfolioEvent
import finance.iris.autopilot.presentation.screens.portfolioDetail.intent.ReviewPortfolioIntent
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.AllocationHistoryUiState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceUiState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PortfolioRiskToleranceUiState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewScrollStateManager
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent
import finance.iris.autopilot.utils.shareText

val DefaultHeaderHeight = 90.dp

/**
 * Draws the screen's sheets and modals over the page; it extends BoxScope so the footer can align
 * to the bottom centre of the parent Box. PortfolioDetailScreen passes the same view model as both
 * delegation and viewModel. Each dismiss or confirm callback becomes a ReviewPortfolioIntent sent
 * through onProceedIntent, so the visibility of these sheets follows whatever state the view model
 * publishes back.
 */
@Composable
fun BoxScope.PortfolioDetailContent(
  state: ReviewPortfolioUiState,
  riskToleranceState: PortfolioRiskToleranceUiState,
  userInformation: User?,
  isNotVisibleNotificationPrompt: Boolean,
  performanceState: PerformanceUiState,
  onProceedIntent: (ReviewPortfolioIntent) -> Unit,
  delegation: PortfolioDetailsViewModel,
  updateOffsetYBottomSheet: (Float) -> Unit,
  viewModel: PortfolioDetailsViewModel,
) {

  // Converts the footer's layout coordinates to a y position relative to the root, so it can be
  // compared with the body's scroll offset in ScreenContent; PortfolioDetailScreen stores it as
  // offsetYBottomSheet.
  PortfolioDetailFooterOptionsBottomSheet(
    state,
    delegation = delegation,
    onProceedIntent = onProceedIntent,
    updateOffsetYBottomSheet = { updateOffsetYBottomSheet(it.positionInRoot().y) },
    modifier = Modifier.align(Alignment.BottomCenter),
  )

  // The sheet is visible exactly while a holding is selected. Negative asset keys are dropped
  // through takeIf: an assetKey of -1.0 yields a null iconId, while 0.0 or 12.0 pass through
  // unchanged. Zero window insets are passed explicitly.
  AssetDetailBottomModalSheet(
    iconId = state.currentHolding?.assetKey?.takeIf { it >= 0.0 },
    symbol = state.currentHolding?.symbol.orEmpty(),
    avatar = { AsyncAvatarImage(url = state.currentHolding?.pictureUrl.orEmpty(), size = 32.dp) },
    description = state.currentHolding?.assetDescription,
    name = state.currentHolding?.name.orEmpty(),
    isVisible = state.currentHolding != null,
    onDismissed = { onProceedIntent(ReviewPortfolioIntent.DismissHolding) },
    insets = WindowInsets(0, 0, 0, 0),
  )

  // The prompt shows when the view model's hide flag is false. isEnabled stays true for a null
  // user or when autoPilotOnboardingCompleted is null or false, and is false only when it is
  // exactly true.
  NotificationPermissionPilotBottomSheet(
    namePilot = state.autopilotMasterPortfolio?.title.orEmpty(),
    onDismiss = { onProceedIntent(ReviewPortfolioIntent.HidePromptNotificationPermission) },
    showPilot = !isNotVisibleNotificationPrompt,
    isEnabled = userInformation?.autoPilotOnboardingCompleted != true,
  )

  // When no mismatch level is present, both risk values fall back to RiskTolerance.UNKNOWN__.
  // Visibility comes from a separate flag, so the fallback only matters if that flag is set
  // without a mismatch level.
  RiskToleranceMismatchBottomSheet(
    currentRiskPortfolio = riskToleranceState.mismatchRiskLevel?.riskTolerancePortfolio
      ?: RiskTolerance.UNKNOWN__,
    currentRiskUser = riskToleranceState.mismatchRiskLevel?.riskToleranceUser
      ?: RiskTolerance.UNKNOWN__,
    shows = riskToleranceState.isMismatchRiskLevelVisible,
    dismiss = { onProceedIntent(ReviewPortfolioIntent.DismissRiskLevelAlert) },
    confirmRiskToleranceMismatch = { onProceedIntent(ReviewPortfolioIntent.ConfirmRiskToleranceMismatch) },
  )

  ReviewPortfolioStateBottomSheet(
    state,
    performanceState,
    onProceedIntent,
  )

  // Passing the view model here relies on PortfolioDetailsViewModel also being a
  // PilotStateDelegation; these sheets read their own flows rather than the review state.
  PilotStateSheets(viewModel)

}

/**
 * Screen entry point. It subscribes to seven state flows of the view model, so an emission on any
 * of them recomposes this function and hands fresh values down to ScreenContent and
 * PortfolioDetailContent.
 */
@Composable
fun PortfolioDetailScreen(
  viewModel: PortfolioDetailsViewModel,
) {

  val uiState by viewModel.stateFlow.collectAsState()
  val riskToleranceUiState by viewModel.riskTolerance.collectAsState()
  val performanceUiState by viewModel.performanceUiState.collectAsState()
  val userInformation by viewModel.userInformation.collectAsState()
  val subscriptionState by viewModel.subscriptionState.collectAsState()
  val isNotVisibleNotificationPrompt by viewModel.isNotVisibleNotificationPrompt.collectAsState()
  val allocationHistoryUiState by viewModel.allocationHistoryUiState.collectAsState()

  val context = LocalContext.current
  val navigator = LocalGraphScopedViewModel.current
  // The scroll state is obtained with the portfolio key's string form as its key. It is then
  // shared by ScreenContent and by the footer sheet callback below.
  val scrollState = rememberReviewScrollState(uiState.portfolioKey.toString())
  // Recomputed only when the subscription state or the team key changes; a null team key is
  // replaced with the orEmpty fallback before asking whether a product exists for that team.
  val isEnableHeaderTeam = remember(subscriptionState, uiState.team?.teamKey) {
    subscriptionState.hasProductForTeam(uiState.team?.teamKey.orEmpty())
  }

  // Remembered without keys, so the method reference is created once per composition and children
  // receive the same callback instance across recompositions.
  val onProceedIntent: (ReviewPortfolioIntent) -> Unit = remember { viewModel::onProceedIntent }
  ProcessPortfolioActions(action = viewModel)

  // Maps each one-off event from the view model to a navigation call or a share action.
  // Brokerage-related events go through navigateToInstitution and the rest through navigateTo.
  viewModel.event.launchEffectEvent { event ->
    when (event) {
      ReviewPortfolioEvent.BackPressed -> navigator.canGoBack()
      ReviewPortfolioEvent.NavigateToSelectBrokerage -> navigator.navigateToInstitution(ConnectYourBrokerRoute)

      is ReviewPortfolioEvent.NavigateToSelectPortfolio -> {
        // Starts the portfolio initiation graph directly at broker account selection; a null
        // portfolio key is replaced with the orEmpty fallback.
        navigator.navigateTo(
          InitiatePortfolioGraph(
            autopilotSettings = event.autopilotSettings,
            masterPortfolioKey = event.portfolioKey.orEmpty(),
            startRoute = SelectBrokerAccountRoute
          )
        )
      }

      is ReviewPortfolioEvent.NavigateToPilot -> {
        navigator.navigateTo(TeamDetailRoute(event.pilotId))
      }

      is ReviewPortfolioEvent.NavigateToPrivatePortfolios -> navigator.navigateTo(
        UnlockPortfolioRoute(
          portfolioKey = event.portfolioKey,
          unlock = event.unlock
        )
      )

      is ReviewPortfolioEvent.NavigateToPaywall -> navigator.navigateTo(
        paywallRouteFromScreen(event.teamId, event.type)
      )

      is ReviewPortfolioEvent.SharePortfolio -> {
        // Opens a share action whose message is the event's deeplink and whose title is the
        // localized share label.
        context.shareText(
          message = event.deeplink,
          title = context.getString(R.string.lbl_share_portfolio)
        )
      }

      is ReviewPortfolioEvent.NavigateToTradeUpdateDetail -> navigator.navigateTo(
        TradeUpdateDetailRoute(
          allocationKey = event.allocationKey,
        )
      )

      is ReviewPortfolioEvent.NavigateToTradeUpdateList -> navigator.navigateTo(
        TradeUpdatesRoute(
          portfolioKey = event.portfolioKey,
        )
      )

      is ReviewPortfolioEvent.NavigateToInvestorUpdate -> navigator.navigateTo(
        InvestorUpdateDetailRoute(
          0,
          overrideContent = event.content,
        )
      )

      ReviewPortfolioEvent.NavigateToOnboardingBrokerage -> navigator.navigateToInstitution(
        OnboardingBrokerageConnectionRoute
      )

      ReviewPortfolioEvent.NavigateToQuestionBrokerage -> navigator.navigateToInstitution(
        QuestionBrokerageConnectionRoute
      )
    }
  }

  // Only AddPilot and InstitutionConnect errors produce a dialog error; any other typeError,
  // including null, leaves error null.
  val error = when (val currentError = uiState.typeError) {
    is ReviewPortfolioUiState.ReviewPortfolioError.AddPilot -> currentError.error
    is ReviewPortfolioUiState.ReviewPortfolioError.InstitutionConnect -> currentError.error
    else -> null
  }

  // Called on every composition with the derived error; dismissing it sends ErrorDismissed back to
  // the view model.
  ErrorDialog(
    error = error,
    screenName = "ReviewPilotView",
    onDismiss = { onProceedIntent(ReviewPortfolioIntent.ErrorDismissed) },
  )

  // Children of a Box are drawn in order, so the spinner and then the sheets from
  // PortfolioDetailContent paint above the page.
  Box(modifier = Modifier.Companion.fillMaxSize()) {
    // The screen name carries the portfolio key and the source names read from GeneralFlags at
    // composition time; originSource is null when pendingReviewPortfolioFrom is null.
    AppPage(
      screenName = ScreenName.PortfolioDetail(
        portfolioKey = uiState.portfolioKey,
        source = GeneralFlags.reviewPortfolioFrom.name,
        originSource = GeneralFlags.pendingReviewPortfolioFrom?.name,
      ),
      statusBarMode = SystemBarMode.OnDarkTransparent,
      navigationBarMode = SystemBarMode.OnLightTransparent,
      showTopBar = false,
    ) {

      ScreenContent(
        scrollState = scrollState,
        uiState = uiState,
        performanceUiState = performanceUiState,
        portfolioActionDelegation = viewModel,
        allocationHistoryUiState = allocationHistoryUiState,
        isEnableHeaderTeam = isEnableHeaderTeam,
        onProceedIntent = onProceedIntent,
      )
    }

    when {
      // The spinner is centered over the page only while isLoading is true; otherwise nothing
      // extra is drawn.
      uiState.isLoading -> {
        CircularProgressIndicator(
          modifier = Modifier
            .Companion
            .align(Alignment.Companion.Center)
        )
      }

      else -> Unit
    }

    PortfolioDetailContent(
      state = uiState,
      riskToleranceState = riskToleranceUiState,
      userInformation = userInformation,
      isNotVisibleNotificationPrompt = isNotVisibleNotificationPrompt,
      performanceState = performanceUiState,
      onProceedIntent = onProceedIntent,
      delegation = viewModel,
      updateOffsetYBottomSheet = { scrollState.offsetYBottomSheet = it },
      viewModel = viewModel,
    )
  }

}

/**
 * The page body: the collapsing header page, whose scroll offsets live in the shared scroll
 * state, with the review content below it.
 */
@Composable
private fun ScreenContent(
  scrollState: ReviewScrollStateManager,
  uiState: ReviewPortfolioUiState,
  performanceUiState: PerformanceUiState,
  portfolioActionDelegation: PortfolioDetailsViewModel,
  allocationHistoryUiState: AllocationHistoryUiState,
  isEnableHeaderTeam: Boolean,
  onProceedIntent: (ReviewPortfolioIntent) -> Unit,
) {
  // The page reads its last measured height, the header offset and the drag permission from the
  // scroll state, and writes height and offset back through callbacks. These callbacks are
  // remembered per scroll state instance, so they are rebuilt only if a different manager is
  // supplied.
  ReviewPortfolioPage(
    screenHeight = scrollState.pageHeight,
    canDragDown = scrollState.hasScrolledPastBottom,
    threshold = scrollState.offsetY,
    onChangeHeight = remember(scrollState) { { height: Int -> scrollState.pageHeight = height } },
    onChangeOffsetY = remember(scrollState) {
      { offset: Float ->
        scrollState.offsetY = offset
        scrollState.offsetYBodyContent = scrollState.offsetYBodyContent
      }
    },
    viewModel = portfolioActionDelegation,
  ) { pageScrollState ->
    ReviewPortfolioContent(
      onProceedIntent,
      uiState,
      allocationHistoryUiState,
      scrollState.pageHeight,
      scrollState.offsetY,
      remember(scrollState) {
        { offset: Float ->
          scrollState.offsetYBodyContent = offset
          // The page may be dragged down once the body offset exceeds the footer's y position. For
          // example, with the footer at 800f, an offset of 850f sets hasScrolledPastBottom to
          // true, and an offset of 700f sets it to false.
          scrollState.hasScrolledPastBottom = scrollState.offsetYBottomSheet < offset
        }
      },
      performanceUiState,
      portfolioActionDelegation,
      isEnableHeaderTeam,
      pageScrollState,
    )
  }
}

/**
 * Hosts the two pilot-level sheets, the LPOA actions sheet and the trading state sheet. Both read
 * their content from the delegation's flows and send dismissals back as PilotStateIntent values.
 */
@Composable
fun PilotStateSheets(
  pilotStateDelegation: PilotStateDelegation,
) {

  val tradingBottomSheetType by pilotStateDelegation.tradingBottomSheetType.collectAsState()
  val lpoaPortfolioAction by pilotStateDelegation.lpoaPortfolioAction.collectAsState()
  val navigator = LocalGraphScopedViewModel.current
  val resources = LocalResources.current
  val context = LocalContext.current

  // The LPOA sheet's action comes straight from the delegation. Choosing the agreement passes the
  // action's broker name and portfolio key into the LPOA graph, and contacting support opens an
  // email through SupportInteractionHelper.
  LPOAPortfolioActionsBottomSheet(
    action = lpoaPortfolioAction,
    onDismiss = { pilotStateDelegation.onProceedIntentPilot(PilotStateIntent.DismissLPOABottomSheet) },
    contactSupport = { SupportInteractionHelper.sendEmail(context, "support@aerowing.example") },
    navigateToLpoaAgreement = { action ->
      navigator.navigateToLpoaGraph(false, true, action.brokerName, action.portfolioKey)
    },
  )

  // Visible for any trading modal type other than None. The primary and secondary buttons open the
  // same support email, and dismissing sends DismissTradingBottomSheet.
  TradingStateBottomSheet(
    isVisible = tradingBottomSheetType !is TradingStateModalType.None,
    tradingStateModalType = tradingBottomSheetType,
    primaryAction = { SupportInteractionHelper.sendEmail(context, "support@aerowing.example") },
    secondaryAction = { SupportInteractionHelper.sendEmail(context, "support@aerowing.example") },
    dismiss = { pilotStateDelegation.onProceedIntentPilot(PilotStateIntent.DismissTradingBottomSheet) },
  )

}
