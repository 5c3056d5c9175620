package finance.iris.autopilot.presentation.common.warning

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.screen.DefaultDivider
import finance.iris.autopilot.presentation.common.screen.runComposable
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Dialog card (title, optional message, up to two buttons) drawn through the Composer it is
 * invoked with. Kotlin call form of the decompiled CustomDialogContent.java.
 */
class CustomDialogContent(
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val primaryText: String,
    @JvmField val primaryModifier: Modifier,
    @JvmField val isPrimaryEnabled: Boolean,
    @JvmField val onPrimaryClick: () -> Unit,
    @JvmField val secondaryText: String,
    @JvmField val secondaryModifier: Modifier,
    @JvmField val onSecondaryClick: () -> Unit,
    @JvmField val secondaryStyle: ButtonStyle,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        runComposable(composer) {
            // The shadow corner radius uses padding_medium, the same value the card clip uses, so
            // the shadow outline matches the card. The "CUSTOM_DIALOG" tag sits on the outermost
            // node so tests can find the whole dialog.
            Column(
                modifier = Modifier
                    .shadow(
                        dimensionResource(R.dimen.padding_tiny),
                        RoundedCornerShape(dimensionResource(R.dimen.padding_medium))
                    )
                    .testTag("CUSTOM_DIALOG"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The card fills the parent width. It is clipped with the same padding_medium
                // radius as the shadow; the background is chained after the clip, so the fill
                // takes the rounded corners.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(1.0f)
                        .clip(RoundedCornerShape(dimensionResource(R.dimen.padding_medium)))
                        .background(Color.White, RectangleShape),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The content column holds only the title and the message; the button row is
                    // a sibling under the card rather than inside the padded column.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(1.0f)
                            .padding(horizontal = dimensionResource(R.dimen.padding_large), vertical = 36.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = title,
                            color = APColor.paletteP,
                            style = APFont.titleMedium.copy(fontWeight = FontWeight.Bold),
                        )
                        // The spacer and the message text are added only when the message is not
                        // blank. Otherwise the title stands alone.
                        if (!message.isBlank()) {
                            Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))
                            Text(
                                text = message,
                                color = APColor.paletteL,
                                style = APFont.bodyMediumSmall.copy(fontWeight = FontWeight.Normal),
                            )
                        }
                    }
                    // The row fills the card width; both buttons get weight 1f, filled.
                    Row(
                        modifier = Modifier.fillMaxWidth(1.0f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        if (!primaryText.isBlank()) {
                            // The primary button always uses ButtonStyle.Regular. Only the
                            // secondary button's style comes from the caller. The test tag is
                            // "CUSTOM_DIALOG" followed by the button text, and the enabled
                            // argument receives the negation of isPrimaryEnabled.
                            ThemedButton(
                                text = primaryText,
                                onClick = onPrimaryClick,
                                style = ButtonStyle.Regular,
                                modifier = primaryModifier.testTag("CUSTOM_DIALOG$primaryText").weight(1.0f, true),
                                enabled = !isPrimaryEnabled,
                                textStyle = APFont.bodyXLarge.copy(color = Color.White, fontWeight = FontWeight.Light),
                            )
                        }
                        // The divider is added only between two buttons.
                        if (!secondaryText.isBlank() && !primaryText.isBlank()) {
                            DefaultDivider()
                        }
                        if (!secondaryText.isBlank()) {
                            // This class has no separate flag for the secondary button. Both its
                            // enabled and selected arguments are derived from isPrimaryEnabled.
                            ThemedButton(
                                text = secondaryText,
                                onClick = onSecondaryClick,
                                style = secondaryStyle,
                                modifier = secondaryModifier.testTag("CUSTOM_DIALOG$secondaryText").weight(1.0f, true),
                                enabled = !isPrimaryEnabled,
                                textStyle = APFont.bodyXLarge.copy(color = Color.White, fontWeight = FontWeight.Bold),
                                isLoading = isPrimaryEnabled,
                            )
                        }
                    }
                }
            }
        }
    }
}
