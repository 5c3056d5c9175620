/*
 * Renders the subscription cancellation reason screen and turns the one-off events from
 * SubscriptionCancelReasonViewModel into navigation, sheets, support contact and external app
 * launches. The view model's state stream drives the loading indicator and the error dialog, and
 * its event stream is handled in one when branch per event type. User choices go back to the view
 * model as SubscriptionCancelUiIntent values through onProceedIntent, closing the loop.
 * RadioButtonIcon and LeavingFeedbackHeader are small building blocks for the reason list and its
 * heading.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel

import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.intent.SubscriptionCancelUiIntent
import androidx.compose.ui.graphics.Color
import finance.iris.autopilot.presentation.common.textfield.BackIconButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.screen.ActionButton
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.BottomModalConfig
import finance.iris.autopilot.presentation.common.screen.FullScreenLoadingIndicator
import finance.iris.autopilot.presentation.common.screen.ModalStyle
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.modifiers.LocalBottomModalConfig
import finance.iris.autopilot.presentation.navigation.route.LosingPerksRoute
import finance.iris.autopilot.presentation.navigation.route.OfferCreditRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.TopPerformingRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom
import finance.iris.autopilot.presentation.screens.profile.SupportInteractionHelper
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.event.SubscriptionCancelUiEvent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.OpenedIntercomEvent
import finance.iris.autopilot.utils.launchEffectEvent
import finance.iris.autopilot.utils.openExternalApp
import finance.iris.autopilot.utils.domainHelper.getIntercomClient

/**
 * Swaps between the checked and unchecked drawables at a fixed 24 dp size; the content description
 * is null, so the icon carries no accessibility label of its own.
 */
@Composable
fun RadioButtonIcon(checked: Boolean, modifier: Modifier = Modifier) {
    val radioButtonIcon: Painter =
        painterResource(
            id =
                if (checked) {
                    R.drawable.radio_button_checked
                } else {
                    R.drawable.radio_button_unchecked
                },
        )
    Icon(
        painter = radioButtonIcon,
        contentDescription = null,
        modifier = modifier.size(24.dp),
    )
}

/**
 * The default title and description are resolved with stringResource when the composable is
 * called, so callers can pass their own strings or omit them and get the leaving-feedback texts.
 */
@Composable
fun LeavingFeedbackHeader(
    title: String = stringResource(R.string.leaving_feedback_title),
    description: String = stringResource(R.string.leaving_feedback_description),
) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(
            text = title,
            style = APFont.subheading.copy(fontWeight = FontWeight.Bold),
        )
        Text(
            text = description,
            color = APColor.textSecondary,
            style = APFont.titleSmall.copy(fontWeight = FontWeight.Medium),
        )
    }
}

/**
 * Wires the view model to the screen: the navigation lambdas come from the caller, while the
 * bottom sheet, focus, context and review navigator come from composition locals.
 */
@Composable
fun SubscriptionCancelReasonView(
    viewModel: SubscriptionCancelReasonViewModel,
    onBackPressed: () -> Unit,
    onNavigateToHome: () -> Unit,
    onNavigateProfile: () -> Unit,
    onNavigateTo: (ScreenRoute) -> Unit,
) {
    // Collected as State, so each new state from the view model recomposes the loading indicator
    // and error dialog below.
    val state = viewModel.state.collectAsState()

    // Shared holder for the bottom sheet; writing a BottomModalConfig to its value is how the
    // cancellation confirmation sheet gets shown.
    val modalState = LocalBottomModalConfig.current
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current

    // Graph-scoped navigator used only by the two pilot events, which both open the review screen
    // with the offboarding origin.
    val navigator = LocalGraphScopedViewModel.current

    // Each event is handled once through launchEffectEvent; the when is exhaustive over the event
    // types, so a new event type needs a branch here.
    viewModel.event.launchEffectEvent { event ->
        when (event) {
            SubscriptionCancelUiEvent.CancelSubscriptionSuccess -> onNavigateToHome()
            SubscriptionCancelUiEvent.NavigateBack -> onBackPressed()
            is SubscriptionCancelUiEvent.NavigateToShortDelayPilots -> {
                // The short-delay and top-pilot events take the same path here, both calling
                // navigateToReview with true and OFFBOARDING_STATS_VIEW.
                navigator.navigateToReview(true, from = ReviewPortfolioFrom.OFFBOARDING_STATS_VIEW)
            }
            is SubscriptionCancelUiEvent.NavigateToTopPilots -> {
                navigator.navigateToReview(true, from = ReviewPortfolioFrom.OFFBOARDING_STATS_VIEW)
            }
            SubscriptionCancelUiEvent.NavigateToProfile -> onNavigateProfile()
            SubscriptionCancelUiEvent.OpenCancellationDialog -> {
                // Builds a confirmation sheet with two buttons; the second positional argument of
                // ConfirmationSheet is passed as null.
                modalState.value = BottomModalConfig(
                    modalStyle = ModalStyle.ConfirmationSheet(
                        title = "Are you sure you want to cancel?",
                        null,
                        actionButtons = listOf(
                            ActionButton(
                                title = "Confirm Cancel",
                                style = ButtonStyle.Destructive,
                            ) {
                                // Confirming sends CancelSubscription with a null argument to the
                                // view model, which then reports the outcome through state and
                                // events such as CancelSubscriptionSuccess.
                                viewModel.onProceedIntent(
                                    SubscriptionCancelUiIntent.CancelSubscription(null)
                                )
                            },
                            ActionButton(
                                title = "Go Back",
                                style = ButtonStyle.StrokedBorder,
                                action = {},
                            ),
                        ),
                    ),
                )
            }
            is SubscriptionCancelUiEvent.NavigateToOfferCredit -> onNavigateTo(
                OfferCreditRoute(
                    subscriptionKey = event.subscriptionKey,
                )
            )
            is SubscriptionCancelUiEvent.ContactSupport -> {
                // The event itself chooses the support channel: with the flag set, the in-app
                // messenger is used, otherwise an email is started.
                if (event.isIntercomEnabled) {
                    (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl).track(
                        OpenedIntercomEvent("CancellationSupportView")
                    )
                    // The support request is tracked first; if getIntercomClient returns null, the
                    // safe call skips the composer, so the tracking event is still sent but
                    // nothing opens.
                    getIntercomClient()?.displayMessageComposer(
                        "Can I talk to a human? I have issues with my portfolio and I want to cancel my subscription."
                    )
                } else {
                    // Fallback when the messenger flag is off: hands the email to
                    // SupportInteractionHelper with the current context.
                    SupportInteractionHelper.sendEmail(context, "support@helpdesk.example")
                }
            }
            is SubscriptionCancelUiEvent.NavigateToCreatePublicAccount -> {
                val referralLink = event.referralLink
                val brokerName = event.brokerName
                // A present referral link is passed as both urlWeb and packageName; without one,
                // the broker's urlAPI and appApplication values are used.
                if (referralLink != null) {
                    context.openExternalApp(
                        urlWeb = referralLink,
                        packageName = referralLink,
                    )
                } else {
                    context.openExternalApp(
                        urlWeb = brokerName.urlAPI,
                        packageName = brokerName.appApplication,
                    )
                }
            }
            is SubscriptionCancelUiEvent.NavigateToExploreOtherPortfolios -> onNavigateTo(
                TopPerformingRoute(event.teamKey, false)
            )
            is SubscriptionCancelUiEvent.NavigateToLosingPerks -> onNavigateTo(
                LosingPerksRoute(
                    reason = event.reason,
                    reasonDescription = event.reasonDescription,
                    teamKey = event.teamKey,
                    subscriptionKey = event.subscriptionKey,
                )
            )
            // Lets the view model drop keyboard focus, for example from a text field, without
            // holding a focus manager itself.
            SubscriptionCancelUiEvent.ClearFocus -> focusManager.clearFocus()
        }
    }

    // The page body is drawn entirely by CancelReasonScreenContent, and the back button in the top
    // bar runs CancelReasonIntentAction with the view model and 1.
    AppPage(
        screenName = ScreenName.SubscriptionCancelReason(),
        bodyContent = {
            CancelReasonScreenContent(viewModel)
        },
        topBarContent = {
            BackIconButton(onClick = { CancelReasonIntentAction(viewModel, 1).invoke() }, enabled = true, tint = Color.Black, modifier = Modifier)
        }
    )

    // Shown whenever the latest state has isLoading set.
    finance.iris.autopilot.presentation.common.screen.FullScreenLoadingIndicator(isLoading = state.value.isLoading)
    // Dismissing sends DismissError so the view model clears the error from its state; the screen
    // name tags the dialog's origin.
    finance.iris.autopilot.presentation.common.warning.ErrorDialog(
        error = state.value.error,
        screenName = "SubscriptionCancelReasonView",
        onDismiss = { viewModel.onProceedIntent(SubscriptionCancelUiIntent.DismissError) },
    )
}
