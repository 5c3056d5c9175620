/*
 * Shows a centered survey confirmation card over a dimmed backdrop, fading and scaling it in and
 * out. AnimatedSurveyDialog works out visibility from the dialog type and remembers the last
 * visible type, so the card keeps its content while it animates away. It then hands that type to
 * SurveyConfirmationContent. The content picks its accent colour, title, body text and buttons
 * from the type, treating Negative100K and NegativeBoughtStock as negative. Both of its buttons
 * report only through the one onProceedIntent callback, as PressedContinue or PressedBack.
 */
package finance.iris.autopilot.presentation.screens.survey.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.DeviceType
import finance.iris.autopilot.presentation.common.rememberDeviceType
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.screens.survey.intent.SurveyIntent
import finance.iris.autopilot.presentation.screens.survey.state.SurveyConfirmationDialog
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy
import androidx.compose.ui.unit.dp

/**
 * Builds the card for one dialog type; it holds no state, so the same type always yields the same
 * texts and buttons.
 */
@Composable
internal fun SurveyConfirmationContent(dialog: SurveyConfirmationDialog, onProceedIntent: (SurveyIntent) -> Unit) {
    val deviceType = rememberDeviceType()
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Phones get a card as wide as the screen; every other device type gets a fixed 354dp card
        // centered in the column.
        val cardModifier = when (deviceType) {
            DeviceType.PHONE -> Modifier.fillMaxWidth()
            else -> Modifier.width(354.dp)
        }
        // Only these two values count as negative; any other value, None included, takes the
        // positive branch everywhere below.
        val isNegative = dialog == SurveyConfirmationDialog.Negative100K || dialog == SurveyConfirmationDialog.NegativeBoughtStock
        // The first padding sits outside the clip and so acts as a margin around the rounded card;
        // the second sits inside the background and spaces the content from the card edge.
        // Swapping them would change the look.
        Column(
            modifier = cardModifier
                .padding(dimensionResource(R.dimen.padding_extra_large))
                .clip(
                    RoundedCornerShape(
                        dimensionResource(R.dimen.padding_small)
                    )
                )
                .background(APColor.cardBackground)
                .padding(dimensionResource(R.dimen.padding_extra_large)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            val background = if (isNegative) {
                APColor.negativeAccent
            } else {
                APColor.positiveAccent
            }
            // The 80dp circle uses the accent at 10% alpha, while the 44dp icon inside uses the
            // full accent as its tint, so both follow isNegative together.
            Box(
                modifier = Modifier
                    .size(80.dp)
                    .clip(CircleShape)
                    .background(background.copy(alpha = 0.1f))
            ) {
                Icon(
                    modifier = Modifier
                        .size(44.dp)
                        .align(Alignment.Center),
                    painter = painterResource(R.drawable.info_blue),
                    contentDescription = null,
                    tint = background
                )
            }
            Spacer(modifier = Modifier.height(32.dp))
            // Both negative types share the literal title; only positive types use the string
            // resource.
            Text(
                text = if (!isNegative) {
                    stringResource(R.string.welcome_to_autopilot)
                } else {
                    "That’s Okay"
                },
                style = APFont.headlineSmall
                    .copy(color = Color.White, fontWeight = FontWeight.Bold)
                    .reduceLetterSpacingBy()
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_12)))
            // Three cases: Negative100K, NegativeBoughtStock and a fallback for everything else,
            // which is the positive text.
            Text(
                text = if (dialog == SurveyConfirmationDialog.Negative100K) {
                    "However, Autopilot is designed for those with larger sums of money to invest."
                } else if (dialog == SurveyConfirmationDialog.NegativeBoughtStock) {
                    "Lots of people start with Autopilot. It's actually one of the easiest ways to invest!"
                } else {
                    "We’re excited to have you join the most exciting way to invest."
                },
                style = APFont.bodyMedium
                    .copy(color = APColor.bodyText, fontWeight = FontWeight.Light,
                        textAlign = TextAlign.Center)
                    .reduceLetterSpacingBy()
            )
            Spacer(modifier = Modifier.height(72.dp))
            // Only Negative100K gets the "continue anyways" label; NegativeBoughtStock shows the
            // plain continue label. For every type the click sends the same PressedContinue, so
            // the receiver must tell the cases apart from its own state.
            ThemedButton(
                text = if (dialog == SurveyConfirmationDialog.Negative100K) {
                    stringResource(R.string.lbl_continue_anyways)
                } else {
                    stringResource(R.string.continue_button)
                },
                onClick = { onProceedIntent(SurveyIntent.PressedContinue) },
                style = ButtonStyle.Regular,
                modifier = Modifier
                    .testTag("CONTINUE_BUTTON"),
                containerColor = Color.White.copy(alpha = 0.05f),
                textStyle = APFont.bodyMedium
                    .copy(color = Color.White.copy(alpha = 0.8f), fontWeight = FontWeight.Normal),
            )
        }
        // Negative answers get a way back, below the card
        if (isNegative) {
            // This button appears only for the two negative types and sends PressedBack; unlike
            // the continue button it has no test tag.
            ThemedButton(
                text = stringResource(R.string.go_back),
                onClick = { onProceedIntent(SurveyIntent.PressedBack) },
                style = ButtonStyle.Regular,
                containerColor = Color.Transparent,
                textStyle = APFont.bodyMedium
                    .copy(color = Color.White.copy(alpha = 0.8f), fontWeight = FontWeight.Normal),
            )
        }
    }
}

@Composable
internal fun AnimatedSurveyDialog(
    type: SurveyConfirmationDialog,
    onProceedIntent: (SurveyIntent) -> Unit
) {
    // None hides the dialog and the backdrop once the exit animation ends, so callers can keep this
    // composable in the tree all the time and switch it through the type alone.
    val visible = type != SurveyConfirmationDialog.None
    // A one-slot array is used as a mutable holder that survives recomposition, and writing into
    // it does not itself trigger a recomposition. When type changes to None, the exit animation
    // still draws the card. Reading this slot keeps the last visible type on screen during the
    // fade. For example, going from Negative100K to None fades out the negative card instead of
    // switching its text to the positive fallback.
    val lastShown = remember { arrayOf(type) }
    // The slot is written only while visible, so a None value never replaces the remembered type.
    if (visible) {
        lastShown[0] = type
    }
    // A full-screen box lets the backdrop cover everything and lets the card align to the center.
    Box(modifier = Modifier.fillMaxSize()) {
        // The backdrop has its own visibility block with fade only, so it never scales. It takes
        // 150ms to appear and 120ms to leave.
        AnimatedVisibility(
            visible = visible,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn(animationSpec = tween(durationMillis = 150)),
            exit = fadeOut(animationSpec = tween(durationMillis = 120)),
        ) {
            // Dimmed backdrop behind the dialog
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.5f))
            )
        }

        // The card combines fade and scale from 96%. On enter the fade ends at 150ms and the scale
        // at 220ms, so the card is fully opaque before it reaches full size. On exit the scale
        // runs 150ms against a 120ms fade, so the card stays in the tree for about 150ms after the
        // type turns None.
        AnimatedVisibility(
            modifier = Modifier
                .testTag("CUSTOM_DIALOG")
                .align(Alignment.Center)
                .fillMaxWidth(),
            visible = visible,
            enter = fadeIn(animationSpec = tween(durationMillis = 150)) +
                    scaleIn(
                        animationSpec = tween(durationMillis = 220, easing = FastOutSlowInEasing),
                        initialScale = 0.96f
                    ),
            exit = fadeOut(animationSpec = tween(durationMillis = 120)) +
                    scaleOut(
                        animationSpec = tween(durationMillis = 150, easing = FastOutLinearInEasing),
                        targetScale = 0.96f
                    ),
        ) {
            // This reads the remembered type rather than the parameter, which keeps the content
            // stable during the exit animation.
            SurveyConfirmationContent(lastShown[0], onProceedIntent)
        }
    }
}
