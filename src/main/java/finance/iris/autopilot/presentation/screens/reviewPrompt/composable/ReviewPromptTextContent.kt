/*
 * Builds the content lambda for an AnimatedContent keyed by the String being shown, and styles
 * that text by variant. Variant 0 gives a bold headline, white for SHARE_PILOT_CARD and paletteN
 * otherwise. Every other variant gives medium-weight bodyMedium text in paletteG.
 */
package finance.iris.autopilot.presentation.screens.reviewPrompt.composable

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import finance.iris.autopilot.domain.full.models.remoteConfig.ReviewPromptOption
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

fun ReviewPromptTextContent(
    variant: Int,
    option: ReviewPromptOption,
): @Composable AnimatedContentScope.(String) -> Unit = { text: String ->
    when (variant) {
        // Only the value 0 selects the headline style. Any other value, including 1 or a negative
        // number, takes the else branch.
        0 -> {
            Text(
                text = text,
                style = APFont.headlineSmall
                    .copy(
                        color = if (option == ReviewPromptOption.SHARE_PILOT_CARD) {
                            Color.White
                        } else {
                            APColor.paletteN
                        },
                        fontWeight = FontWeight.Bold,
                    ),
            )
        }

        else -> {
            // The option is ignored in this branch, so every option gets the same paletteG body
            // text.
            Text(
                text = text,
                style = APFont.bodyMedium
                    .copy(
                        color = APColor.paletteG,
                        fontWeight = FontWeight.Medium,
                    ),
            )
        }
    }
}
