/*
 * Draws the header of a welcome screen, and its layout depends on the WelcomeScreenReimagineOption
 * it receives. One composable stacks a logo, then a gap sized by variant, then one of two bodies.
 * The first body is a static headline with a coloured badge. The second is a headline whose middle
 * words animate between two phrasings. The caller drives the animation only by flipping isToggled,
 * which swaps all three animated word groups at once. Values not named in the second when get only
 * the logo and spacing.
 */
package finance.iris.autopilot.presentation.screens.initialLandingView.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.remoteConfig.WelcomeScreenReimagineOption
import finance.iris.autopilot.presentation.common.image.CardLogo
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy

/**
 * Stateless header: all content comes from the parameters, so recomposing with a new state or a
 * flipped isToggled is the only way to change what is shown.
 */
@Composable
fun HeaderView(
    modifier: Modifier,
    state: WelcomeScreenReimagineOption,
    index: Int,
    isToggled: Boolean
) {
    // Children stack from the top and are centred horizontally; the caller's modifier decides the
    // overall size and position.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        CardLogo(32.dp)

        // The rolling variant gets a 42.dp gap below the logo and every other value gets 32.dp, so
        // the rolling headline sits 10.dp lower than the badge layouts.
        when (state) {
            WelcomeScreenReimagineOption.ROLLING_ANIMATION -> {
                Spacer(modifier = Modifier.height(42.dp))
            }

            else -> {
                Spacer(modifier = Modifier.height(32.dp))
            }
        }

        when (state) {
            // These three variants share one layout. Only TOTAL_INVESTED changes the badge colours
            // and label, so BASELINE and TRUSTED_BY_INVESTOR render identically.
            WelcomeScreenReimagineOption.BASELINE, WelcomeScreenReimagineOption.TOTAL_INVESTED, WelcomeScreenReimagineOption.TRUSTED_BY_INVESTOR -> {
                // The text colour, background colour and label below all test the same condition,
                // so they always switch together as a set.
                val textColor: Color = if (state == WelcomeScreenReimagineOption.TOTAL_INVESTED) {
                    APColor.investedBadgeContent
                } else {
                    APColor.trustBadgeContent
                }
                val bgColor: Color = if (state == WelcomeScreenReimagineOption.TOTAL_INVESTED) {
                    APColor.investedBadgeBackground
                } else {
                    APColor.trustBadgeBackground
                }

                // Only the trailing phrase of each label is bold, giving a plain lead-in followed
                // by the emphasised figure.
                val label: AnnotatedString =
                    if (state == WelcomeScreenReimagineOption.TOTAL_INVESTED) {
                        buildAnnotatedString {
                            append("Over ")
                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                // The backslash keeps the dollar sign a literal character instead
                                // of a string template marker.
                                append("\$1 Billion invested on Autopilot")
                            }
                        }
                    } else {
                        buildAnnotatedString {
                            append("Trusted by ")
                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                append("150,000+ investors")
                            }
                        }
                    }
                // The subheading repeats the primary colour in its span even though the base style
                // already uses it, so only the bold weight visibly changes "Stock Picker".
                Text(
                    text = buildAnnotatedString {
                        append("Your ")
                        withStyle(
                            style = SpanStyle(
                                color = APColor.primaryText,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append("Stock Picker")
                        }
                        // The embedded newline forces the sentence onto a second line, and the
                        // centred text alignment centres both lines.
                        append("\nbuys and sells for you.")
                    },
                    style = APFont.subheading.copy(
                        color = APColor.primaryText,
                        textAlign = TextAlign.Center
                    ).reduceLetterSpacingBy()
                )
                // The gap comes from a dimension resource rather than a literal dp value, so it
                // follows whatever padding_medium resolves to.
                Spacer(
                    modifier = Modifier.height(
                        dimensionResource(R.dimen.padding_medium)
                    )
                )
                // Badge: check icon followed by the social-proof label
                Row(
                    modifier = Modifier
                        .background(
                            color = bgColor,
                            shape = RoundedCornerShape(2.dp)
                        )
                        .padding(
                            start = 8.dp,
                            top = 2.dp,
                            end = 10.dp,
                            bottom = 2.dp
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // A null contentDescription leaves the icon out of accessibility output, so
                    // screen readers announce only the label text beside it.
                    Icon(
                        painter = painterResource(R.drawable.ic_check_validation),
                        contentDescription = null,
                        tint = textColor
                    )
                    // The 6.dp gap separates the check icon from the label. The badge's own
                    // padding is asymmetric: 8.dp at the start and 10.dp at the end.
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(
                        text = label,
                        style = APFont.caption.copy(
                            color = textColor,
                            fontWeight = FontWeight.Normal
                        ).reduceLetterSpacingBy()
                    )
                }
            }

            // This branch splits the question into fixed pieces and three animated pieces in one
            // Row. Every trailing space is part of its piece, because the Row itself adds no
            // spacing between children.
            WelcomeScreenReimagineOption.ROLLING_ANIMATION -> {
                // Headline whose middle words switch with an animation whenever isToggled changes
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Text(
                        text = "Don't know ",
                        style = APFont.heading.copy(
                            color = APColor.primaryText,
                            fontWeight = FontWeight.Normal
                        ).reduceLetterSpacingBy()
                    )
                    // AnimatedContent animates whenever isToggled changes. New text slides in from
                    // one full height below while the old text slides out to one full height
                    // above, and both fade. For 40px-tall text, the new text starts at +40, the
                    // old text ends at -40, and both meet at 0.
                    AnimatedContent(
                        isToggled,
                        transitionSpec = {
                            (slideInVertically { height -> height } + fadeIn()) togetherWith
                                (slideOutVertically { height -> -height } + fadeOut())
                        },
                        label = "when_what_animation"
                    ) { isReversed ->
                        Text(
                            text = if (isReversed) "what " else "when ",
                            style = APFont.heading.copy(
                                color = APColor.primaryText,
                                fontWeight = FontWeight.Normal
                            ).reduceLetterSpacingBy()
                        )
                    }
                    // This group uses the same spec and the same isToggled key as the other two
                    // animated groups, so all three swap in the same frame. Only the label
                    // differs, which keeps each animation distinct in tooling.
                    AnimatedContent(
                        isToggled,
                        transitionSpec = {
                            (slideInVertically { height -> height } + fadeIn()) togetherWith
                                (slideOutVertically { height -> -height } + fadeOut())
                        },
                        label = "to_animation"
                    ) { isReversed ->
                        Text(
                            text = if (isReversed) "where to " else "what to ",
                            style = APFont.heading.copy(
                                color = APColor.primaryText,
                                fontWeight = FontWeight.Normal
                            ).reduceLetterSpacingBy()
                        )
                    }
                    // Traced through all three groups, false reads "Don't know when what to invest
                    // ?" and true reads "Don't know what where to buy and sell ?".
                    AnimatedContent(
                        isToggled,
                        transitionSpec = {
                            (slideInVertically { height -> height } + fadeIn()) togetherWith
                                (slideOutVertically { height -> -height } + fadeOut())
                        },
                        label = "buy_sell_animation"
                    ) { isReversed ->
                        Text(
                            text = if (isReversed) "buy and sell " else "invest ",
                            style = APFont.heading.copy(
                                color = APColor.primaryText,
                                fontWeight = FontWeight.Normal
                            ).reduceLetterSpacingBy()
                        )
                    }
                    // The closing mark stays outside the animated groups, so it never moves during
                    // a swap. It does shift sideways as the width of the animated words changes.
                    Text(
                        text = "?",
                        style = APFont.heading.copy(
                            color = APColor.primaryText,
                            fontWeight = FontWeight.Normal
                        ).reduceLetterSpacingBy()
                    )
                }
                Spacer(
                    modifier = Modifier.height(
                        dimensionResource(R.dimen.padding_medium)
                    )
                )
                // The trailing space inside the bold span separates "Stock Picker" from "Does."
                // Without it, the two words would run together, since the following append adds no
                // space.
                Text(
                    text = buildAnnotatedString {
                        append("Your ")
                        withStyle(
                            style = SpanStyle(
                                color = APColor.primaryText,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append("Stock Picker ")
                        }
                        append(
                            "Does."
                        )
                    },
                    style = APFont.subheading.copy(
                        color = APColor.primaryText,
                        textAlign = TextAlign.Center
                    ).reduceLetterSpacingBy()
                )
            }
        }
    }
}
