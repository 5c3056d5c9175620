/*
 * Renders a paragraph asking the user to log into their brokerage, with the brokerage's display
 * title styled as a link, and runs action when the paragraph is tapped. The title comes from
 * getInstitutionDisplay on the given BrokerName.
 */
package finance.iris.autopilot.presentation.screens.addFunds.chooseBank.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

@Composable
fun BrokerageLinkText(
    brokerageName: BrokerName,
    action: () -> Unit
) {
    // Build annotated string for clickable portion
    val annotatedText = buildAnnotatedString {
        append("Want to use a different account? Log into your ")

        // Everything appended until the matching pop is covered by this URL annotation, whose
        // value is the broker's name. The click handler checks only whether the annotation exists
        // and never reads its value.
        pushStringAnnotation(
            tag = "URL",
            annotation = brokerageName.name
        )

        withStyle(
            style = SpanStyle(
                color = Color.Blue,
                fontFamily = APFont.body.fontFamily,
                fontSize = APFont.body.fontSize,
                fontWeight = FontWeight.Normal
            )
        ) {
            // A null display result appends nothing, which leaves an empty link between two
            // spaces.
            append(brokerageName.getInstitutionDisplay()?.title ?: "")
        }

        pop()

        append(" account to add your preferred bank. Once added, it will be displayed here.")
    }
    BasicText(
        text = annotatedText,
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.padding_medium))
            .clickable {
                // The clickable modifier covers the whole text, so every tap checks the annotation
                // list across the full length, and action runs when at least one URL annotation is
                // found.
                annotatedText.getStringAnnotations(tag = "URL", start = 0, end = annotatedText.length)
                    .firstOrNull()
                    ?.let { action() }
            },
        style = APFont.body.copy(
            color = APColor.textColor,
            textAlign = TextAlign.Start
        )
    )
}
