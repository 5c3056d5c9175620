/*
 * Shows the user's payment methods in a Compose page and routes every user action to
 * `EditPaymentViewModel` as an `EditPaymentUiIntent`. The view model answers through two channels:
 * `state`, which drives the list, title, dialogs and loading overlay, and one-shot `event`s, which
 * this screen turns into navigation callbacks or a Stripe `PaymentSheet`. Adding a card takes two
 * steps. The row only sends `ShowAddCardSheet`, and the sheet opens only when a
 * `ShowAddPaymentCardSheet` event arrives. That event uses the client secret held in state at that
 * moment. Sheet results go back through `onPaymentSheetResult`.
 */
package finance.iris.autopilot.presentation.screens.profile.account.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.stripe.android.paymentsheet.PaymentSheet

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.models.payment.PaymentMethod
import finance.iris.autopilot.domain.full.models.payment.PaymentRedirection
import finance.iris.autopilot.presentation.common.button.ChevronIcon
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.AppPageTitle
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.common.screen.FullScreenLoadingIndicator
import finance.iris.autopilot.presentation.common.warning.CustomDialog
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.screens.profile.account.payment.composable.PaymentMethodCard
import finance.iris.autopilot.presentation.screens.profile.account.payment.event.EditPaymentUiEvent
import finance.iris.autopilot.presentation.screens.profile.account.payment.intent.EditPaymentUiIntent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

@Suppress("LongMethod")
@Composable
fun EditPaymentView(
    viewModel: EditPaymentViewModel,
    onBackPressed: (PaymentRedirection?) -> Unit,
    onNavigateDetailSubscription: (PaymentMethod?) -> Unit,
    onNavigateDetailCreditCard: (String) -> Unit,
    onNavigatePaywallChallenge: (PaymentMethod) -> Unit,
    onNavigateToUpgradeToYearly: (PaymentMethod?) -> Unit
) {
    // Each new state emission recomposes the whole screen, so every branch below reads the latest
    // snapshot.
    val state by viewModel.state.collectAsState()

    // Only the builder is remembered, which keeps `onPaymentSheetResult` as the single result
    // callback across recompositions; `build()` sits outside `remember`.
    val paymentSheet = remember { PaymentSheet.Builder(viewModel::onPaymentSheetResult) }.build()

    // The event collector outlives individual compositions, so this wrapper lets it read the
    // current `clientSecret` rather than the value captured when collection started.
    val currentSetupIntentId by rememberUpdatedState(state.clientSecret)

    launchEffectEvent(viewModel.event) { _, event ->
        when (event) {
            is EditPaymentUiEvent.NavigateBack -> {
                onBackPressed(event.redirectEnum)
            }

            is EditPaymentUiEvent.ShowAddPaymentCardSheet -> {
                // A null secret falls back to an empty string here instead of skipping the
                // presentation.
                paymentSheet.presentWithSetupIntent(
                    setupIntentClientSecret = currentSetupIntentId ?: "",
                    configuration = event.config
                )
            }

            // On success no payment method is passed, unlike the paywall variant below, which
            // forwards the event's method.
            EditPaymentUiEvent.ChangeDefaultPaymentMethodSuccess -> onNavigateDetailSubscription(null)

            is EditPaymentUiEvent.NavigateDetailPaymentMethod -> onNavigateDetailCreditCard(
                event.paymentMethodId
            )

            is EditPaymentUiEvent.NavigatePaywallSheet -> onNavigatePaywallChallenge(event.paymentMethod)
            is EditPaymentUiEvent.NavigateToSubscriptionDetailPaywallSheet -> onNavigateDetailSubscription(
                event.paymentMethod
            )

            is EditPaymentUiEvent.NavigateUpgradeToYearly -> onNavigateToUpgradeToYearly(event.paymentMethod)
        }
    }

    // The error dialog stays up as long as `state.error` is non-null; dismissing it sends the same
    // `PressedBack` intent as cancelling the confirmation dialog.
    state.error?.let { error ->
        ErrorDialog(
            error = error,
            screenName = "PaymentMethodListView",
            onDismiss = { viewModel.onProceedIntent(EditPaymentUiIntent.PressedBack) }
        )
    }

    // Accepting sends `ChangeDefaultPaymentMethod`, and dismissing sends `PressedBack`. The
    // message text depends on `failedPaymentPending`, which is read from the view model rather
    // than from `state`.
    if (state.showDialogPaymentMethod) {
        CustomDialog(
            onDismiss = { viewModel.onProceedIntent(EditPaymentUiIntent.PressedBack) },
            onAccept = { viewModel.onProceedIntent(EditPaymentUiIntent.ChangeDefaultPaymentMethod) },
            title = stringResource(R.string.update_payment_method_title),
            message = stringResource(
                R.string.update_payment_method_message,
                if (viewModel.failedPaymentPending) "immediately" else "on the next billing cycle"
            ),
            primaryText = stringResource(R.string.nevermind),
            secondaryText = stringResource(R.string.update)
        )
    }

    AppPage(
        screenName = ScreenName.PaymentMethodList(),
        pageTitle = AppPageTitle.TextTitle(
            title = if (state.valueKey.orEmpty().isBlank()) {
                stringResource(R.string.payment_methods)
            } else {
                stringResource(R.string.lbl_choose_payment_methods)
            }
        ),
    ) {
        Column {
            // The list is the only weighted child, so it takes all height left after the add row
            // is measured; the 0.9 fraction has no effect while it is alone.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.9f)
                    .background(APColor.paletteI)
            ) {
                // A null wrapper or null list renders as an empty list. Keying by `id` keeps each
                // card's identity when the list changes, and `LazyColumn` requires these keys to
                // be unique.
                items(state.paymentMethods?.value.orEmpty(), key = { it.id }) { method ->
                    PaymentMethodCard(
                        paymentMethod = method,
                        onProceedIntent = viewModel::onProceedIntent
                    )
                }
            }
            // The add row sits outside the scrolling list, so it stays visible below it however
            // many methods exist.
            AddPaymentMethodRow(viewModel::onProceedIntent)
        }
    }

    // The overlay is shown only when `loadingWithText` is non-null and non-empty, and it is drawn
    // last so it covers the page.
    FullScreenLoadingIndicator(
        isLoading = !state.loadingWithText.isNullOrEmpty()
    )
}

/**
 * The whole row is the tap target. It only emits `ShowAddCardSheet` and leaves all sheet handling
 * to the view model and the event collector.
 */
@Composable
fun AddPaymentMethodRow(
    onProceed: (EditPaymentUiIntent) -> Unit
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onProceed(EditPaymentUiIntent.ShowAddCardSheet) }
                .padding(
                    horizontal = dimensionResource(id = R.dimen.padding_medium),
                    vertical = dimensionResource(id = R.dimen.padding_medium)
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The fixed 24dp box wraps the 22dp icon so the label starts at the same offset
            // whatever the icon's own bounds.
            Box(
                modifier = Modifier.size(24.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                Icon(
                    imageVector = Icons.Default.Add,
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = APColor.paletteI,
                )
            }
            Text(
                modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.padding_medium)),
                text = "Add payment method",
                style = APFont.bodyMedium.copy(fontWeight = FontWeight.Bold),
                color = APColor.paletteK,
            )
            // The spacer soaks up the free width, pushing the chevron to the far end.
            Spacer(modifier = Modifier.weight(1f))
            ChevronIcon()
        }
        // The divider belongs to this composable, so it follows the row wherever the row is
        // placed.
        Divider()
    }
}
