/*
 * Renders the agreement signing screen from a RiaAgreementState and reports user actions through
 * the one onProceedIntent callback. The composable keeps no state of its own: the checkbox and
 * swipe control both show state fields and only send intents, so the caller must produce a new
 * state before anything on screen changes. A legal sentence is built first as annotated text, then
 * placed in a column of title, description, agreement card, checkbox row and swipe control. The
 * swipe control is passed isAgreementCheck as its enabled flag, so the checkbox gates signing.
 */
package finance.iris.autopilot.presentation.screens.kyc.agreement.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.material3.Checkbox
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.screens.kyc.agreement.intent.RiaAgreementIntent
import finance.iris.autopilot.presentation.screens.kyc.agreement.state.RiaAgreementState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun RiaAgreementContent(
    onProceedIntent: (RiaAgreementIntent) -> Unit,
    state: RiaAgreementState
) {
    val context = LocalContext.current
    val legalText = buildAnnotatedString {
        append("I agree to the ${state.userAgreement?.name.orEmpty()}")

        val esignDisclosureAgreement = state.electronicConsentDisclosure
        if (esignDisclosureAgreement != null) {
            // Electronic Disclosure Agreement URL link
            append(" and ")
            // Keyed on state and context, so a new listener is created whenever either one
            // changes. This keeps the listener from holding an older state or context.
            val eDisclosureAgreementLinkListener = remember(state, context) {
                AgreementLinkListener(state, context)
            }
            // LinkAnnotation.Clickable hands the tap to the listener rather than opening a URL
            // itself. The "URL" string is only a tag and is not an address.
            withLink(
                LinkAnnotation.Clickable(
                    tag = "URL",
                    styles = TextLinkStyles(
                        style = SpanStyle(
                            color = APColor.paletteP,
                            fontWeight = FontWeight.SemiBold,
                            textDecoration = TextDecoration.Underline
                        )
                    ),
                    linkInteractionListener = eDisclosureAgreementLinkListener
                )
            ) {
                append("Electronic Disclosure Agreement")
            }
        } else {
            // unable to display electronic disclosure agreement text
            append(" and terms")
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen.padding_extra_large)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = "Autopilot\n${state.userAgreement?.name.orEmpty()}",
            style = APFont.subheading.copy(textAlign = TextAlign.Center, fontWeight = FontWeight.Bold),
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.padding_medium)),
            text = "Before you continue, understand and agree to ${state.userAgreement?.description.orEmpty()}.",
            style = APFont.bodyLarge.copy(fontWeight = FontWeight.Normal, textAlign = TextAlign.Center),
        )
        Spacer(modifier = Modifier.height(40.dp))
        // weight(1f) gives the card whatever height the column has left after its other children
        // are measured. This keeps the checkbox row and the swipe control pinned to the bottom of
        // the screen, whatever the card's content.
        AgreementContentCard(
            agreement = state.userAgreement,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = dimensionResource(R.dimen.padding_medium))
                .padding(
                    top = dimensionResource(R.dimen.padding_medium),
                    bottom = dimensionResource(R.dimen.padding_small)
                )
        )
        // Agreement view
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.padding_medium)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Material 3 normally pads a checkbox out to a minimum touch size. Providing 0.dp
            // removes that padding so the box sits tight against the legal text in the row. The
            // tap area also shrinks to the drawn size.
            CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 0.dp) {
                // Each tap sends PressedCheckedAgreement; the box shows state.isAgreementCheck.
                Checkbox(
                    checked = state.isAgreementCheck,
                    onCheckedChange = { onProceedIntent(RiaAgreementIntent.PressedCheckedAgreement) },
                    colors = CheckboxDefaults.colors(
                        checkedColor = Color(APColor.checkedColor.toULong()),
                        checkmarkColor = Color.White
                    )
                )
            }
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_small)))
            // The annotated legalText is passed to Text, which keeps the link styling and the
            // click handling from the withLink span.
            Text(
                text = legalText,
                style = APFont.labelSmall.copy(
                    fontWeight = FontWeight.Normal,
                )
            )
        }

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_large)))
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = "Swipe to electronically sign the agreement",
            style = APFont.labelLarge.copy(
                fontWeight = FontWeight.SemiBold,
                color = APColor.paletteG,
                textAlign = TextAlign.Center
            )
        )

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))

        // Swipe to sign CTA
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.padding_medium)),
            contentAlignment = Alignment.TopStart
        ) {
            // remember(onProceedIntent) keeps the same onSwipe lambda across recompositions until
            // the callback itself changes. isLoading and enabled come straight from state, so a
            // completed swipe does nothing visible until the caller sends back a new state.
            SwipeToActionButton(
                isLoading = state.isLoading,
                onSwipe = remember(onProceedIntent) {
                    { onProceedIntent(RiaAgreementIntent.SwipeComplete) }
                },
                enabled = state.isAgreementCheck
            )
        }
    }
}
