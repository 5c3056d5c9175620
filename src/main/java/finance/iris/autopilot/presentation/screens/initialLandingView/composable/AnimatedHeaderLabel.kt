/*
 * Renders one of three small header text pieces chosen by the constructor's kind value, each
 * switching on isConfirmed: kind 0 gives "when" or "what", kind 1 a fixed " to ", and any other
 * kind a bold highlighted "sell" or "buy" chip. Every piece uses titleSmall with reduced letter
 * spacing.
 */
package finance.iris.autopilot.presentation.screens.initialLandingView.composable

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy

/* header labels shown inside AnimatedContent; kind selects which label is drawn */
class AnimatedHeaderLabel(private val kind: Int) {
            /**
             * As an operator invoke, an instance is called like a composable function, for example
             * label(scope, isConfirmed).
             */
            @Composable
            operator fun invoke(
                scope: AnimatedContentScope,
                isConfirmed: Boolean,
            ) {
                // Any kind other than 0 or 1, negatives included, falls through to the chip
                // branch.
                when (kind) {
                    0 -> Text(
                        text = if (isConfirmed) "when" else "what",
                        style = APFont.titleSmall.copy(color = APColor.paletteP, fontWeight = FontWeight.Normal)
                            .reduceLetterSpacingBy()
                    )

                    1 -> Text(
                        text = " to ",
                        style = APFont.titleSmall.copy(color = APColor.paletteP, fontWeight = FontWeight.Normal)
                            .reduceLetterSpacingBy()
                    )

                    else -> {
                        // Text color, fill and word all flip together on isConfirmed, so a
                        // confirmed state shows "sell" on paletteU0 and an unconfirmed one "buy"
                        // on paletteH0.
                        val color = if (isConfirmed) APColor.paletteZ0 else APColor.paletteQ0
                        val backgroundColor = if (isConfirmed) APColor.paletteU0 else APColor.paletteH0
                        val text = if (isConfirmed) "sell" else "buy"
                        // Background comes before padding, so the rounded 2.dp fill extends 4.dp
                        // past the text on each side and 2.dp above and below.
                        Text(
                            text = text,
                            style = APFont.titleSmall.copy(color = color, fontWeight = FontWeight.Bold)
                                .reduceLetterSpacingBy(),
                            modifier = Modifier.background(
                                color = backgroundColor,
                                shape = RoundedCornerShape(2.dp)
                            ).padding(horizontal = 4.dp, vertical = 2.dp)
                        )
                    }
                }
            }
        }
