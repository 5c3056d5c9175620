/*
 * Draws an AI-generated notice: a divider on top, then a row with a tinted sparkle icon and a text
 * label. The icon is sized from the label's measured height, so it follows the text style. The
 * text is measured again only when the text or style changes. Its pixel height is converted to dp
 * and used by a custom layout that sets the icon's box height and centres the icon in that box.
 * The preview renders it inside UiComposeAndroidTheme with all colors set to onBackground.
 */
package zendesk.ui.compose.android.conversation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import zendesk.ui.compose.android.R
import zendesk.ui.compose.android.theme.UiComposeAndroidTheme

/**
 * The text defaults to a string resource and textStyle to the theme's bodyMedium, both resolved in
 * the caller's composition; the three colors have no defaults and must be passed.
 */
@Composable
public fun AiDisclaimer(
    textColor: Color,
    iconTint: Color,
    dividerColor: Color,
    modifier: Modifier = Modifier,
    text: String = stringResource(id = R.string.zuia_generated_by_ai),
    textStyle: TextStyle = MaterialTheme.typography.bodyMedium
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalDivider(
            modifier = Modifier.height(
                dimensionResource(id = R.dimen.zuic_ai_disclaimer_border_vertical_height)
            ),
            color = dividerColor
        )
        // Padding comes from dimension resources; the icon, spacer and label are centred
        // vertically within the row.
        Row(
            modifier = Modifier.padding(
                horizontal = dimensionResource(id = R.dimen.zuic_ai_disclaimer_message_horizontal_padding),
                vertical = dimensionResource(id = R.dimen.zuic_ai_disclaimer_message_vertical_padding)
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val textMeasurer = rememberTextMeasurer()
            // Keyed on text, textStyle and textMeasurer; text is measured without a width
            // constraint, so the height is that of unwrapped lines.
            val textHeight by remember(text, textStyle, textMeasurer) {
                // Because derivedStateOf sits inside remember, the measurement reruns only when a
                // key changes; textHeight is the height in whole pixels.
                derivedStateOf {
                    // align the icon to the text height
                    textMeasurer
                        .measure(text = text, style = textStyle.copy(textAlign = TextAlign.Start))
                        .size.height
                }
            }
            // Converts the pixel height to dp with the current density; for example, 40 px at
            // density 2.0 gives 20 dp, which layout turns back into 40 px.
            val iconSize = with(LocalDensity.current) { textHeight.toDp() }
            // The image is measured with a minimum width of half the text height, so a 40 px text
            // height gives a minWidth of 20; the other parent constraints pass through unchanged.
            Image(
                modifier = Modifier
                    .testTag("ZuicIcAiTag")
                    .layout { measurable, constraints ->
                        val placeable = measurable.measure(
                            constraints.copy(
                                minWidth = iconSize.toPx().toInt() / 2
                            )
                        )
                        // Reports the text height as the box height; the y offset below centres the icon in it.
                        layout(
                            width = placeable.width,
                            height = iconSize.toPx().toInt()
                        ) {
                            // Integer centring: with a 40 px box and a 24 px tall icon, y = 20 -
                            // 12 = 8; an icon taller than the box gets a negative y and extends
                            // above it.
                            placeable.place(
                                x = 0,
                                y = (iconSize.toPx().toInt() / 2) - (placeable.height / 2)
                            )
                        }
                    },
                painter = painterResource(id = R.drawable.zuic_ic_ai_sparkles),
                contentDescription = null,
                colorFilter = ColorFilter.tint(iconTint)
            )
            // A fixed gap, taken from a dimension resource, between the icon and the label.
            Spacer(
                modifier = Modifier.width(
                    dimensionResource(
                        id = R.dimen.zuic_horizontal_spacing_xxsmall
                    )
                )
            )
            // Uses the same text and style that were measured, so the heights match while the
            // label fits on one line; if it wraps, the icon stays sized to a single line.
            Text(
                text = text,
                color = textColor,
                style = textStyle
            )
        }
    }
}

/**
 * Preview calls UiComposeAndroidTheme with false and sets all three colors to the theme's
 * onBackground.
 */
@Preview
@Composable
private fun PreviewAiDisclaimer() {
    UiComposeAndroidTheme(false) {
        AiDisclaimer(
            textColor = MaterialTheme.colorScheme.onBackground,
            iconTint = MaterialTheme.colorScheme.onBackground,
            dividerColor = MaterialTheme.colorScheme.onBackground
        )
    }
}
