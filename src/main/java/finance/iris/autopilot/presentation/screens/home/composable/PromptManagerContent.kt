/*
 * Turns the home view model's prompt and portfolio-story streams into navigation. Each new
 * `promptState` is copied into a local `prompt` only after it has stayed unchanged for 500 ms. A
 * second effect, keyed on that local copy, dispatches on the prompt type, either setting up the
 * KYC/RIA delegation, navigating, or sending an intent. A separate effect navigates to the head of
 * the story queue whenever the story state changes. The notification-permission prompt is shown as
 * a bottom sheet rather than as navigation.
 */
package finance.iris.autopilot.presentation.screens.home.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.user.UserPrompt
import finance.iris.autopilot.presentation.navigation.route.EDCAgreementRoute
import finance.iris.autopilot.presentation.navigation.route.HolidayPromptRoute
import finance.iris.autopilot.presentation.navigation.route.HolidayScreenRoute
import finance.iris.autopilot.presentation.navigation.route.IncompleteKycRoute
import finance.iris.autopilot.presentation.navigation.route.MismatchRiskToleranceRoute
import finance.iris.autopilot.presentation.navigation.route.PortfolioTradeOverviewRoute
import finance.iris.autopilot.presentation.navigation.route.PortfolioTradedRoute
import finance.iris.autopilot.presentation.navigation.route.RiaAgreementRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.SubscriptionCancelledKycRoute
import finance.iris.autopilot.presentation.navigation.route.WelcomeKycAndRiaRoute
import finance.iris.autopilot.presentation.screens.delegate.state.RiaState
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.home.HomeViewModel
import finance.iris.autopilot.presentation.screens.home.intent.HomeIntent
import finance.iris.autopilot.presentation.screens.notification.NotificationPermissionBottomModalSheet
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.entities.UpgradePromptSource
import finance.iris.autopilot.presentation.screens.trades.delegate.intent.PortfolioStoriesIntent
import kotlinx.coroutines.delay

@Composable
internal fun PromptManagerContent(
    viewModel: HomeViewModel,
    onNavigateTo: (ScreenRoute) -> Unit
) {
    val promptState = viewModel.promptState.collectAsState()
    val portfolioStoriesState = viewModel.portfolioStoriesState.collectAsState()
    // This local copy lags `promptState`, so the type dispatch below reacts only to settled
    // values.
    val prompt = remember { mutableStateOf<UserPrompt?>(null) }

    // On first composition `prompt.value` is null and nothing happens. The effect restarts only
    // when the local copy changes to an unequal value.
    LaunchedEffect(prompt.value) {
        logE("PromptManagerContent", "each propmt here ${prompt.value}")
        when (prompt.value?.typePrompt) {
            UserPrompt.TypePrompt.UNKNOWN -> Unit
            UserPrompt.TypePrompt.RIA_AGREEMENT -> onNavigateTo(RiaAgreementRoute)
            UserPrompt.TypePrompt.INCOMPLETE_KYC -> {
                // The prompt carries the key of the institution that needs KYC; the welcome opens
                // on it in the initial KYC state.
                viewModel.setupRedirectionFinalStep(RiaStatusDelegate.RedirectTo.Home)
                // `toIntOrNull` yields null for a missing or non-numeric `valuePrompt`: "12" gives
                // 12, while "abc" or null gives null.
                viewModel.initializeDelegation(
                    institutionKey = prompt.value?.valuePrompt?.toIntOrNull(),
                    currentState = RiaState.InitialKYC,
                    forceFetch = false
                )
                onNavigateTo(IncompleteKycRoute)
            }
            UserPrompt.TypePrompt.SUBSCRIPTION_CANCELLED_KYC -> onNavigateTo(SubscriptionCancelledKycRoute)
            UserPrompt.TypePrompt.MISSING_EDC_SIGNATURE -> onNavigateTo(EDCAgreementRoute)
            UserPrompt.TypePrompt.SHOW_HOLIDAY_PROMPT -> onNavigateTo(HolidayPromptRoute)
            UserPrompt.TypePrompt.SHOULD_SHOWN_GIFT_CLAIM -> onNavigateTo(HolidayScreenRoute)
            UserPrompt.TypePrompt.NEEDS_UPDATE_KYC -> {
                viewModel.setupRedirectionFinalStep(RiaStatusDelegate.RedirectTo.Home)
                // Unlike the incomplete-KYC branch, no key is taken from the prompt; a fixed -1 is
                // passed.
                viewModel.initializeDelegation(
                    institutionKey = -1,
                    currentState = RiaState.UpdateIsNeeded,
                    forceFetch = false
                )
                onNavigateTo(WelcomeKycAndRiaRoute)
            }

            // Handled by the sheet at the bottom, whose visibility depends on this type.
            UserPrompt.TypePrompt.NOTIFICATION_PERMISSION -> Unit
            UserPrompt.TypePrompt.MISMATCH_RISK_TOLERANCE -> onNavigateTo(MismatchRiskToleranceRoute(false))
            // The value is read from the latest `promptState` rather than from the local `prompt`.
            UserPrompt.TypePrompt.UPGRADE_TO_YEARLY -> viewModel.onProceedIntent(
                HomeIntent.ClickUpgradeToYearly(
                    promptState.value?.valuePrompt?.toIntOrNull(),
                    UpgradePromptSource.LANDING_PROMPT
                )
            )

            null -> Unit
        }
    }

    // Restarts on every new story state, but acts only while `isQueueAvailable` is true.
    LaunchedEffect(portfolioStoriesState.value) {
        portfolioStoriesState.value.takeIf { it.isQueueAvailable }?.let { newPortfolioState ->
            newPortfolioState.queueStory.value.firstOrNull()?.let { portfolioTraded ->
                if (portfolioTraded.allocations.isEmpty()) {
                    viewModel.portfolioStoriesIntent(
                        intent = PortfolioStoriesIntent.RemoveFromTheQueue(
                            autopilotSettingsKey = portfolioTraded.storyKey
                        )
                    )
                    onNavigateTo(
                        PortfolioTradeOverviewRoute(
                            autopilotSettings = portfolioTraded.storyKey,
                            isAutoPrompt = true
                        )
                    )
                    return@LaunchedEffect
                }
            }
            // The queue is re-read, and here the head is not removed from the queue before
            // navigating.
            newPortfolioState.queueStory.value.firstOrNull()?.let { portfolioTraded ->
                onNavigateTo(
                    PortfolioTradedRoute(
                        autoPilotSettingsKey = portfolioTraded.storyKey,
                        isAutoPrompt = true
                    )
                )
            }
        }
    }


    LaunchedEffect(promptState.value) {
        // If `promptState` changes again within 500 ms, this effect is cancelled and restarted.
        // Only a value that stays unchanged for the whole delay reaches `prompt`.
        delay(500)
        if (promptState.value != prompt.value) {
            logE("PromptManagerContent", "each asdsad propmt here ${promptState.value}")
            prompt.value = promptState.value
        }
    }

    // Dismissing the sheet tells the view model to hide the modal. The sheet stays visible while
    // the local `prompt` remains a notification-permission prompt.
    NotificationPermissionBottomModalSheet(
        visible = prompt.value?.typePrompt == UserPrompt.TypePrompt.NOTIFICATION_PERMISSION,
        onDismissed = { viewModel.onProceedIntent(HomeIntent.HideNotificationModal) }
    )
}
