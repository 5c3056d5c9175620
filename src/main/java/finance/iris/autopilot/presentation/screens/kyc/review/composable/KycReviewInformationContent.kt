/*
 * Renders the KYC review screen body: a scrollable list holding the review sections and then an
 * agreement row, with a confirm button pinned beneath it. Address results posted to this screen's
 * route on the result event bus are passed to a personal-details view model, which the review
 * sections also receive. The confirm button first scrolls the list to its last item and sends
 * PressedConfirm only once that item is visible. The button is enabled only when the stored KYC
 * record is valid, nothing is loading, and any listed RIA agreement has been checked. Checkbox and
 * confirm actions leave as intents through onProceedIntent; the checked state comes back in
 * through the screen state.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.composable

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import finance.iris.autopilot.presentation.navigation.common.event.ResultEffect
import finance.iris.autopilot.presentation.navigation.route.KycReviewInformationRoute
import finance.iris.autopilot.presentation.navigation.route.UpdatePersonalDetailsRoute
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.user.AgreementNameType
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.screen.BoxAlphaGradientView
import finance.iris.autopilot.presentation.navigation.common.event.LocalResultEventBus
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.kyc.review.intent.KycReviewInformationIntent
import finance.iris.autopilot.presentation.screens.kyc.review.state.KycReviewInformationState
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.KycPersonalDetailsViewModel
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.intent.KycPersonalDetailsIntent
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.state.AddressInformation
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Shows a checkbox next to text with two links, one to the RIA agreement and one to the electronic
 * consent disclosure. Each link's URL comes from the first agreement of the matching type in
 * agreements.
 */
@Composable
fun KycReviewAgreementRow(
    isAgreementEnabled: Boolean,
    onProceedIntent: (KycReviewInformationIntent) -> Unit,
    agreements: List<User.Agreement>,
    modifier: Modifier,
) {
    // The lookups are redone only when agreements changes by equality, not on every recomposition.
    val riaAgreement = remember(agreements) {
        agreements.firstOrNull { it.agreementNameType == AgreementNameType.RIA_AGREEMENT }
    }
    val consentDisclosure = remember(agreements) {
        agreements.firstOrNull { it.agreementNameType == AgreementNameType.ELECTRONIC_CONSENT_DISCLOSURE }
    }
    val context = LocalContext.current

    // Each link carries its agreement URL as a "URL" annotation
    val annotatedString = buildAnnotatedString {
        append("I agree to the ")
        // When no RIA agreement is listed, the annotation is empty. The click handler skips empty
        // annotations, so the text still looks like a link but opens nothing.
        pushStringAnnotation(tag = "URL", annotation = riaAgreement?.url ?: "")
        withStyle(
            SpanStyle(
                color = APColor.link,
                fontWeight = FontWeight.SemiBold,
                textDecoration = TextDecoration.Underline,
            )
        ) {
            append("RIA Agreement")
        }
        pop()
        // The line break puts the second link on its own line.
        append(" and the\n")
        pushStringAnnotation(tag = "URL", annotation = consentDisclosure?.url ?: "")
        withStyle(
            SpanStyle(
                color = APColor.link,
                fontWeight = FontWeight.SemiBold,
                textDecoration = TextDecoration.Underline,
            )
        ) {
            append("Electronic Consent Disclosure")
        }
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 0.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Material3 pads a checkbox out to a minimum touch size; Dp.Unspecified removes that
        // padding so the box sits close to the text.
        CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
            Checkbox(
                checked = isAgreementEnabled,
                onCheckedChange = { onProceedIntent(KycReviewInformationIntent.PressedCheckedAgreement) },
            )
        }
        // The tap offset is a character index. Only an annotation that covers that index and holds
        // a non-empty URL starts a view intent, so taps on the plain text do nothing.
        ClickableText(
            text = annotatedString,
            style = APFont.body.copy(fontWeight = FontWeight.Normal),
            onClick = { offset ->
                annotatedString.getStringAnnotations(tag = "URL", start = offset, end = offset)
                    .firstOrNull { it.item.isNotEmpty() }
                    ?.let { annotation ->
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(annotation.item)))
                    }
            },
        )
    }
}

/**
 * Lays out the list and the confirm button, and wires address results into the personal-details
 * view model.
 */
@Composable
fun KycReviewInformationContent(
    state: KycReviewInformationState,
    delegateState: RiaStatusDelegate,
    onNavigateTo: (ScreenRoute) -> Unit,
    onProceedIntent: (KycReviewInformationIntent) -> Unit,
) {

    // Listen for address information results
    val personalDetailsViewModel =
        hiltViewModel<KycPersonalDetailsViewModel, KycPersonalDetailsViewModel.Factory>(
            creationCallback = { factory -> factory.create(UpdatePersonalDetailsRoute()) }
        )
    // The callback below is keyed to KycReviewInformationRoute with AddressInformation as its
    // payload. Its six address fields are passed on unchanged, in order.
    val resultEventBus = LocalResultEventBus.current()
    // Addresses confirmed for this screen go to the shared personal-details view model, whose
    // state the review sections also receive.
    resultEventBus.ResultEffect<KycReviewInformationRoute, AddressInformation> { info ->
        personalDetailsViewModel.onProceedIntent(
            KycPersonalDetailsIntent.UpdateAddressManually(
                info.address1,
                info.address2,
                info.city,
                info.state,
                info.country,
                info.zipCode
            )
        )
    }

    // Both are shared by the end-of-list check and by the confirm button, which scrolls the list
    // from a click handler.
    val lazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // True once the last item of the list is visible
    val scrolledToEndState = remember {
        // Because layoutInfo is read inside derivedStateOf, readers are notified only when the
        // boolean flips, not on every scroll frame. With the two items here (sections at 0,
        // agreement row at 1), it is true once index 1 is visible. An empty list gives null
        // compared with -1, which is false.
        derivedStateOf {
            val layoutInfo = lazyListState.layoutInfo
            layoutInfo.visibleItemsInfo.lastOrNull()?.index == layoutInfo.totalItemsCount - 1
        }
    }
    // The value is read during composition, so the click lambda below always sees the latest
    // result.
    val isScrolledToEnd by rememberUpdatedState(scrolledToEndState.value)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(id = R.dimen.padding_small),
                bottom = dimensionResource(id = R.dimen.padding_medium)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives the list the space left over, which keeps the button box at the bottom
        // of the column.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .testTag("SCROLLABLE_LIST"),
            state = lazyListState,
            contentPadding = PaddingValues(bottom = 32.dp),
        ) {
            kycReviewInformationSections(
                delegateState = delegateState,
                personalDetailsViewModel = personalDetailsViewModel,
                onNavigateTo = onNavigateTo,
                onProceedIntent = onProceedIntent,
            )
            // The agreement row is the last item, so reaching the end of the list means it has
            // been shown.
            item {
                KycReviewAgreementRow(
                    isAgreementEnabled = state.isAgreementEnabled,
                    onProceedIntent = onProceedIntent,
                    agreements = state.agreements,
                    modifier = Modifier,
                )
            }
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen.padding_medium))
        ) {
            // Shifting the gradient up by its own 40 height places it over the bottom of the list,
            // directly above the button.
            BoxAlphaGradientView(
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .offset(y = (-40).dp),
                Color.White.value,
                heightOfShadow = 40f,
            )
            ThemedButton(
                text = stringResource(id = R.string.lbl_confirm),
                // Confirm only after the whole list was seen, otherwise scroll to its end first
                onClick = {
                    if (isScrolledToEnd) {
                        onProceedIntent(KycReviewInformationIntent.PressedConfirm)
                    } else {
                        coroutineScope.launch {
                            // This jumps without animation to the last index, for example 1 here.
                            // Once layout settles the end check becomes true, so the next press
                            // confirms.
                            lazyListState.scrollToItem(lazyListState.layoutInfo.totalItemsCount - 1)
                        }
                    }
                },
                modifier = Modifier.testTag("reviewInformationConfirmButton"),
                style = ButtonStyle.Regular,
                enabled = (delegateState.kycFromLocalDB?.isValid == true && !state.isLoading) && state.agreements.firstOrNull() { it.agreementNameType == AgreementNameType.RIA_AGREEMENT }.run {
                    if (this == null) {
                        return@run true
                    }
                    if (state.isAgreementEnabled) {
                        return@run true
                    } else {
                        return@run false
                    }
                },
            )
        }
    }
}

/**
 * The review sections: personal details (name, phone and email rows) and the investment details
 * that ReviewInformationBodyRedesign lays out after them.
 */
private fun LazyListScope.kycReviewInformationSections(
    delegateState: RiaStatusDelegate,
    personalDetailsViewModel: KycPersonalDetailsViewModel,
    onNavigateTo: (ScreenRoute) -> Unit,
    onProceedIntent: (KycReviewInformationIntent) -> Unit,
) {
    // The whole body sits in a single item, which makes the total item count two once the
    // agreement row is added.
    item {
        ReviewInformationBodyRedesign(
            delegateState = delegateState,
            onNavigateTo = onNavigateTo,
            personalDetails = { ReviewInformationBodyLambda(delegateState, onProceedIntent, 0)(this) },
            personalDetailsViewModel = personalDetailsViewModel,
        )
    }
}
