/*
 * Renders the subscription detail screen from a view model. State flows in through viewModel.state
 * and is read as one snapshot per recomposition. One-off events from viewModel.event are turned
 * into navigation callbacks or toasts by a remembered handler passed to launchEffectEvent. User
 * actions go back to the view model as intents through onProceedIntent, from the options dialog,
 * the error dialog, the floating button and the page content. The options dialog, error dialog and
 * loading overlay are each shown only while their state flags call for them.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.detail

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.AppPageTitle
import finance.iris.autopilot.presentation.common.screen.FullScreenLoadingIndicator
import finance.iris.autopilot.presentation.common.warning.CustomDialog
import finance.iris.autopilot.presentation.common.warning.ToastConfig
import finance.iris.autopilot.presentation.common.warning.ToastStyle
import finance.iris.autopilot.presentation.modifiers.LocalToastState
import finance.iris.autopilot.presentation.navigation.route.OfferCreditRoute
import finance.iris.autopilot.presentation.navigation.route.PortfolioSunsetCancellationRoute
import finance.iris.autopilot.presentation.navigation.route.PreCancelSubscriptionRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.SubscriptionCancelReasonRoute
import finance.iris.autopilot.presentation.screens.profile.account.subscription.composable.SubscriptionDetailOptionsDialog
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.event.SubscriptionDetailUiEvent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.intent.SubscriptionDetailUiIntent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.time.Duration.Companion.seconds

@Composable
fun SubscriptionDetailScreen(
    onNavigateBack: () -> Unit,
    onNavigateTo: (ScreenRoute) -> Unit,
    onChangeCard: (id: String) -> Unit,
    onChangePaymentCard: (id: String) -> Unit,
    onNavigateHome: () -> Unit,
    viewModel: SubscriptionDetailViewModel,
) {
    // collectAsState recomposes this function on every emission of the view model's state, so all
    // the dialogs, the title and the content below read the same snapshot.
    val state by viewModel.state.collectAsState()
    val toast = LocalToastState.current
    val resources = LocalResources.current

    val event = viewModel.event
    // The handler captures every callback, the toast holder and resources, so they are listed as
    // remember keys and the lambda is rebuilt whenever one changes. The CoroutineScope argument is
    // ignored.
    val uiEventHandler = remember<suspend (CoroutineScope, SubscriptionDetailUiEvent) -> Unit>(
        onNavigateBack, onNavigateTo, toast, resources, onNavigateHome, onChangeCard, onChangePaymentCard
    ) {
        { _: CoroutineScope, ev: SubscriptionDetailUiEvent ->
            when (ev) {
                SubscriptionDetailUiEvent.NavigateBack -> {
                    onNavigateBack()
                }

                is SubscriptionDetailUiEvent.NavigateToPreCancellationScreen -> {
                    onNavigateTo(PreCancelSubscriptionRoute(ev.subscriptionId))
                }

                // Each toast branch assigns a new ToastConfig to toast.value, which replaces
                // whatever toast config the holder had before.
                SubscriptionDetailUiEvent.FailedRetryPayment -> {
                    toast.value = ToastConfig(
                        resources.getString(R.string.lbl_payment_failed),
                        resources.getString(R.string.lbl_error_retry_card),
                        toastStyle = ToastStyle.ERROR
                    )
                }

                SubscriptionDetailUiEvent.SuccessRetryPayment -> {
                    toast.value = ToastConfig(
                        resources.getString(R.string.lbl_payment_successful),
                        resources.getString(R.string.lbl_success_retry_card),
                        toastStyle = ToastStyle.SUCCESS_INTERNATIONAL
                    )
                    // The success toast is set before navigating home.
                    onNavigateHome()
                }

                is SubscriptionDetailUiEvent.NavigateToChangeCreditCards -> {
                    // A non-null subscription id takes precedence and goes to onChangeCard.
                    // Otherwise paymentId is passed through orEmpty so onChangePaymentCard
                    // receives a non-null String.
                    if (ev.subscriptionId != null) {
                        onChangeCard(ev.subscriptionId)
                    } else {
                        onChangePaymentCard(ev.paymentId.orEmpty())
                    }
                }

                SubscriptionDetailUiEvent.PaymentMethodChangedSuccessfully -> {
                    toast.value = ToastConfig(
                        resources.getString(R.string.til_update_payment_method),
                        resources.getString(R.string.desc_update_payment_method),
                        toastStyle = ToastStyle.SUCCESS_INTERNATIONAL
                    )
                }

                is SubscriptionDetailUiEvent.UpgradePlanSuccess -> {
                    // The renewal text has the literal "Renews " removed before it is formatted
                    // into the description, so "Renews " followed by a date becomes just the date.
                    // replace removes every occurrence, not only a leading one. The toast stays
                    // for 5 seconds instead of the default.
                    toast.value = ToastConfig(
                        resources.getString(R.string.til_upgrade_plan_success, ev.interval),
                        resources.getString(
                            R.string.desc_upgrade_plan_success,
                            ev.renewalDate.replace("Renews ", "")
                        ),
                        toastStyle = ToastStyle.SUCCESS_INTERNATIONAL,
                        duration = 5.seconds
                    )
                }

                SubscriptionDetailUiEvent.UpgradePlanError -> {
                    toast.value = ToastConfig(
                        resources.getString(R.string.til_upgrade_plan_error),
                        resources.getString(R.string.desc_upgrade_plan_error),
                        toastStyle = ToastStyle.ERROR,
                        duration = 5.seconds,
                    )
                }

                is SubscriptionDetailUiEvent.NavigateToCancellationCreditOffer ->
                    onNavigateTo(OfferCreditRoute(ev.subscriptionId))

                is SubscriptionDetailUiEvent.NavigateToSmartSurvey ->
                    onNavigateTo(SubscriptionCancelReasonRoute(ev.subscriptionId))

                is SubscriptionDetailUiEvent.NavigateToSunsetPreCancellation ->
                    onNavigateTo(PortfolioSunsetCancellationRoute(ev.portfolioKey, ev.teamKey, ev.subscriptionId))
            }
        }
    }
    // launchEffectEvent connects the view model's event stream to the handler above.
    launchEffectEvent(event = event, eventHandler = uiEventHandler)

    if (state.showOptionsDialog) {
        // The dialog receives the intent function itself, so its choices go straight to the view
        // model.
        SubscriptionDetailOptionsDialog(viewModel::onProceedIntent)
    }

    // Both conditions must hold. A set flag with a null error shows no dialog.
    if (state.showErrorDialog && state.error != null) {
        // Keyed on viewModel, so the dismiss and retry lambdas stay the same instance across
        // recompositions.
        val onDismiss = remember(viewModel) {
            { viewModel.onProceedIntent(SubscriptionDetailUiIntent.DismissError) }
        }
        val onRetry = remember(viewModel) {
            { viewModel.onProceedIntent(SubscriptionDetailUiIntent.TryAgainLoadUpgradePlanInfo) }
        }

        // After three failed attempts the retry button is hidden and a generic message is shown
        CustomDialog(
            onDismiss = onDismiss,
            onAccept = onRetry,
            title = stringResource(R.string.oops),
            message = if (state.retryCount < 3) {
                // With retryCount 0, 1 or 2 the dialog shows the error's own message, made
                // non-null through orEmpty. From 3 onward it shows the fixed string resource
                // instead.
                state.error?.message.orEmpty()
            } else {
                stringResource(R.string.lbl_upgrade_plan_info_error)
            },
            primaryText = stringResource(R.string.ok),
            secondaryText = if (state.retryCount < 3) stringResource(R.string.try_again) else "",
        )
    }

    // The title depends on the nullable flag: true gives the payment details title, false the
    // subscription title, and null (no subscriptionDetail yet) gives null, which orEmpty turns
    // into the page title text.
    val title = when (state.subscriptionDetail?.isScreenRetryPaymentFailed) {
        true -> stringResource(R.string.til_payment_details)
        false -> stringResource(R.string.subscription)
        else -> null
    }

    // Main Screen
    AppPage(
        screenName = ScreenName.SubscriptionDetail(),
        pageTitle = AppPageTitle.TextTitle(title.orEmpty()),
        topBarContent = {
            IconButton(onClick = onNavigateBack) {
                // The back button calls onNavigateBack directly, without going through a view
                // model event.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        fabContent = {
            IconButton(onClick = { viewModel.onProceedIntent(SubscriptionDetailUiIntent.ShowOptionsDialog) }) {
                // The floating button only sends ShowOptionsDialog. The options dialog above
                // appears once state.showOptionsDialog is true.
                Icon(Icons.Outlined.Info, contentDescription = null)
            }
        },
    ) {
        // The content gets the whole state and the same intent function as the dialogs, so every
        // user action passes through onProceedIntent.
        SubscriptionDetailContent(
            onIntent = viewModel::onProceedIntent,
            state = state,
        )
    }

    // The overlay is composed after AppPage, so while state.isLoading is true it is drawn over the
    // page.
    FullScreenLoadingIndicator(isLoading = state.isLoading)
}
