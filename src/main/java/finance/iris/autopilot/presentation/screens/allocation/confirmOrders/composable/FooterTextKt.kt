/*
 * Renders the order disclaimer under the previews. It fills the broker's display title into a
 * string resource, appends a coloured link phrase that carries a tagged string annotation, and
 * shows the result as clickable text whose taps go to a remembered click handler.
 */
@file:JvmName("FooterTextKt")

package finance.iris.autopilot.presentation.screens.allocation.confirmOrders.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

@Composable
public fun FooterText(
    brokerName: BrokerName?
) {
    // Uses the word "brokerage" when brokerName is null or has no institution display, so the
    // disclaimer's broker slot is never blank.
    val brokerTitle = brokerName?.getInstitutionDisplay()?.title ?: "brokerage"
    val disclaimer = stringResource(R.string.order_disclaimer, brokerTitle)
    val linkText = stringResource(R.string.read_full_disclosure)
    val annotatedString = buildAnnotatedString {
        append(disclaimer)
        append(" ")
        // The annotation is pushed inside the link style and popped before withStyle ends, so the
        // tag covers exactly the link phrase and not the disclaimer or the space before it.
        withStyle(style = SpanStyle(color = APColor.link)) {
            pushStringAnnotation(tag = "terms and conditions", annotation = "https://company.example/terms-and-conditions")
            append(linkText)
            pop()
        }
    }
    val context = LocalContext.current

    // ClickableText calls onClick with the tapped character offset. The handler is remembered per
    // annotatedString and context, so it is rebuilt only when the text or the context changes.
    ClickableText(
        text = annotatedString,
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .padding(bottom = 24.dp),
        style = APFont.labelLarge.copy(color = APColor.mutedText),
        onClick = remember(annotatedString, context) { @Suppress("UNCHECKED_CAST") (AnnotatedLinkClickHandler(annotatedString, context, 0) as (Int) -> Unit) }
    )
}
