/*
 * Builds the paywall from one collected PaywallViewModel state. A column holds an upper area that
 * switches between a spinner and a lazy list (team title, tab picker, the selected tier's product
 * cards, the selected product's perks) and a footer below it that stays visible in both cases.
 * User actions go up as PaywallUiIntent values through one onIntent lambda, while the footer's
 * payment-method row calls onNavigateTo directly with the payment method list route. A card counts
 * as selected when its price singleId equals perkIdSelected.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.payment.PaymentRedirection
import finance.iris.autopilot.domain.full.models.remoteConfig.PaywallRefundGuaranteeCopy
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.navigation.helper.paymentMethodListRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.PaywallViewModel
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.intent.PaywallUiIntent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state.PaymentMethodState
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state.PricingState
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state.ProcessState
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state.TeamChallengeState
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state.UiConfigState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.sdk.mobile.schema.TappedPaywallSubscribeButtonEvent

/**
 * Paywall body: the pricing content (a spinner while products load) above the footer with the
 * payment method and the subscribe button. [onNavigateTo] opens the payment method list.
 */
@Composable
fun PaywallContentV3(
    viewModel: PaywallViewModel,
    onNavigateTo: (ScreenRoute, Boolean) -> Unit,
) {
    // Each state emission recomposes the code that reads uiState.value.
    val uiState = viewModel.state.collectAsState()
    // remember, keyed on the view model, keeps one lambda across recompositions, so children that
    // take onIntent get an equal argument and can skip recomposing; a new view model gives a new
    // lambda.
    val onIntent: (PaywallUiIntent) -> Unit = remember(viewModel) { viewModel::onProceedIntent }
    Column(Modifier.fillMaxSize()) {
        // Animates between spinner and content when isProductLoading flips. weight(1f) gives it
        // the height the footer leaves, so the footer stays at the bottom.
        AnimatedContent(
            targetState = uiState.value.isProductLoading,
            modifier = Modifier.weight(1f),
            label = "PaywallContent",
        ) { isLoading ->
            if (isLoading) {
                // Uses the same paletteP background as the list and footer, so the background
                // colour does not change when loading ends.
                Box(
                    modifier = Modifier.fillMaxSize().background(APColor.paletteP, RectangleShape),
                    contentAlignment = Alignment.Center,
                ) { CircularProgressIndicator(color = Color.White) }
            } else {
                val state = uiState.value
                PaywallContent(
                    onIntent,
                    Modifier,
                    state.pricingState,
                    state.teamChallengeState,
                    state.uiConfigState.isRoundedPricingPage,
                    state.perkIdSelected,
                    state.uiConfigState,
                )
            }
        }
        // Placed outside AnimatedContent, so the footer and its button render while products are
        // still loading.
        val state = uiState.value
        AnimatedPaywallFooter(
            APColor.paletteP,
            state.paymentMethodState,
            state.pricingState,
            onIntent,
            onNavigateTo,
            Modifier,
            state.processState,
            state.uiConfigState.refundGuaranteeCopy,
        )
    }
}

/** Team title, tab picker, the selected tab's product cards and the selected product's perks. */
@Composable
fun PaywallContent(
    onIntent: (PaywallUiIntent) -> Unit,
    modifier: Modifier,
    pricingState: PricingState,
    teamChallengeState: TeamChallengeState,
    isRoundedPricingPage: Boolean,
    perkIdSelected: String,
    uiConfigState: UiConfigState,
) {
    LazyColumn(modifier.fillMaxSize().background(APColor.paletteP, RectangleShape)) {
        item {
            // The title is empty while pilot data has no value.
            Text(
                teamChallengeState.pilotData.value?.title.orEmpty(),
                Modifier.padding(dimensionResource(R.dimen.padding_large)),
                style = APFont.headlineSmall.copy(color = Color.White, fontWeight = FontWeight.Bold),
            )
        }
        item {
            // Picking a tab only sends SelectedTabOption; the cards below change when the state's
            // selectedTier does.
            SegmentedPicker(
                Modifier,
                pricingState.pricingContainers,
                pricingState.parentTabOption,
            ) { onIntent(PaywallUiIntent.SelectedTabOption(it)) }
        }
        // Shows the selected tier's products, and none when no tier is selected. Tapping a card
        // sends its singleId through orEmpty, and a card whose singleId is null never shows as
        // active. isEnabled takes isRoundedPricingPage as it is.
        items(pricingState.selectedTier?.products.orEmpty()) { product ->
            pricingCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.padding_large)),
                isActive = product.price.singleId == perkIdSelected,
                productUiPresentation = product,
                onClick = { onIntent(PaywallUiIntent.ChangeTypePayment(it.price.singleId.orEmpty())) },
                isEnabled = isRoundedPricingPage,
                option = uiConfigState.aumPricingPageOption,
                onClickAUMInfo = { onIntent(PaywallUiIntent.ShowAUMBottomSheet) },
            )
        }
        // Perks follow selectedProduct, which the state holds apart from perkIdSelected.
        items(pricingState.selectedProduct?.perks.orEmpty()) { perk ->
            PerkItem(perk, Modifier.padding(horizontal = dimensionResource(R.dimen.padding_large)))
        }
    }
}

/**
 * Footer: the refund guarantee preview, the current payment method (tapping it opens the payment
 * method list through [onNavigateTo]) and the subscribe button.
 */
@Composable
fun AnimatedPaywallFooter(
    containerColor: Color,
    paymentMethodState: PaymentMethodState,
    pricingState: PricingState,
    onIntent: (PaywallUiIntent) -> Unit,
    onNavigateTo: (ScreenRoute, Boolean) -> Unit,
    modifier: Modifier,
    processState: ProcessState,
    refundGuaranteeCopy: PaywallRefundGuaranteeCopy?,
) {
    // navigationBarsPadding keeps the button above the system navigation bar, and padding_large
    // then applies inside that.
    Column(
        modifier
            .fillMaxWidth()
            .background(containerColor, RectangleShape)
            .navigationBarsPadding()
            .padding(dimensionResource(R.dimen.padding_large)),
    ) {
        // The refund row needs a paid selection and refund copy; tapping it sends
        // ShowCancel7DayFullRefundBottomSheet.
        if (pricingState.isPaid() && refundGuaranteeCopy != null) {
            CancelRefundPreviewRow(
                refundGuaranteeCopy.previewText,
                Modifier.clickable { onIntent(PaywallUiIntent.ShowCancel7DayFullRefundBottomSheet) },
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
        }
        val paymentMethod = paymentMethodState.currentPaymentMethod
        // The payment row appears only for a paid selection with a known method. Tapping it routes
        // to the payment method list with PAYWALL_SHEET as the redirection and the current
        // method's id.
        if (pricingState.isPaid() && paymentMethod != null) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable {
                        onNavigateTo(paymentMethodListRoute(PaymentRedirection.PAYWALL_SHEET, paymentMethod.id), false)
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    paymentMethod.previewText,
                    Modifier.weight(1f),
                    style = APFont.bodyMedium.copy(color = Color.White),
                )
                Text(
                    stringResource(R.string.lbl_change),
                    style = APFont.bodyMedium.copy(color = Color.White, fontWeight = FontWeight.Bold),
                )
            }
            Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
        }
        // The subscribe button is shown for every selection, paid or not. It shows loading while
        // either additional services load or the payment sheet is being configured.
        ThemedButton(
            text = stringResource(R.string.lbl_subscribe),
            onClick = {
                onIntent(
                    PaywallUiIntent.OnSubscribeButtonPressed(TappedPaywallSubscribeButtonEvent.Source.PAYWALL_SUBSCRIBE),
                )
            },
            style = ButtonStyle.Regular,
            modifier = Modifier.fillMaxWidth(),
            isLoading = processState.isAdditionalServicesLoading || processState.isConfiguringPaymentSheet,
        )
    }
}
