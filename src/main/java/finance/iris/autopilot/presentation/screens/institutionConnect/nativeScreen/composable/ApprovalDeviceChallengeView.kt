/*
 * Draws the device-approval screen shown while a broker connection waits for the user to approve a
 * login in the broker's own app. ApprovalDeviceChallengeView stacks an animated image card, a
 * headline, a two-factor notice and three numbered steps joined by dashed dividers. Every accent
 * colour comes from the broker's palette through getInstitutionDisplay. When that returns null,
 * the colour falls back to InstitutionPalette.defaultPalette, and DashedDivider repeats that
 * lookup itself from the BrokerName it receives. The only state is one saved boolean flipped on a
 * timer, which drives the card animation; the rest is stateless layout.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.InstitutionPalette
import finance.iris.autopilot.utils.domainHelper.getBrokerDisplayName
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * The caller's modifier is applied only to the outer Column, and every child builds its own
 * Modifier. Sizing passed in therefore shapes the whole column, not the card or the steps.
 */
@Composable
fun ApprovalDeviceChallengeView(
    currentInstitution: BrokerName,
    modifier: Modifier
) {
    // Saved with rememberSaveable, so the current animation phase survives configuration changes
    // instead of restarting at false.
    var showUnlockedContent by rememberSaveable { mutableStateOf(false) }

    // Keyed on Unit, the loop starts once when the view enters composition and is cancelled when
    // it leaves; isActive ends the loop once the coroutine is cancelled. With a 3000 ms period and
    // 500 ms transitions, each swap finishes and the card then rests for 2500 ms before the next
    // one.
    LaunchedEffect(Unit) {
        while (isActive) {
            delay(3000)
            showUnlockedContent = !showUnlockedContent
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Animated image container
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp)
                .border(
                    width = 2.dp,
                    color = Color.White.copy(alpha = 0.04f),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.padding_medium))
                )
                .clip(RoundedCornerShape(dimensionResource(R.dimen.padding_medium))),
            contentAlignment = Alignment.TopStart
        ) {
            // Each flip swaps the image with a vertical slide and fade lasting 500 ms. Going to
            // true, the new image enters from one full height above (initialOffsetY = -it) while
            // the old one leaves downward. Going to false reverses both directions. The alignment
            // switch also moves the content between the top and bottom of the 160dp card, so the
            // image settles at a different edge in each phase.
            AnimatedContent(
                targetState = showUnlockedContent,
                modifier = Modifier
                    .fillMaxWidth(0.9F)
                    .align(
                        if (showUnlockedContent) Alignment.BottomCenter else Alignment.TopCenter
                    ),
                transitionSpec = {
                    if (targetState) {
                        (slideInVertically(initialOffsetY = { -it }, animationSpec = tween(500)) + fadeIn(animationSpec = tween(500)))
                            .togetherWith(slideOutVertically(targetOffsetY = { it }, animationSpec = tween(500)) + fadeOut(animationSpec = tween(500)))
                    } else {
                        (slideInVertically(initialOffsetY = { it }, animationSpec = tween(500)) + fadeIn(animationSpec = tween(500)))
                            .togetherWith(slideOutVertically(targetOffsetY = { -it }, animationSpec = tween(500)) + fadeOut(animationSpec = tween(500)))
                    }
                },
                label = "NotificationImageTransition"
            ) { isUnlocked ->
                PortfolioImg(
                    modifier = Modifier
                        .fillMaxWidth(0.9f),
                    isForBroker = true,
                    brokerName = currentInstitution
                )
            }
        }

        Spacer(modifier = Modifier.height(48.dp))

        // Check label
        Text(
            text = buildAnnotatedString {
                // The broker name span uses the palette's secondaryColor over the white headline
                // style. The parenthesised elvis picks the default palette whenever
                // getInstitutionDisplay returns null.
                append("Approve Device in ")
                withStyle(
                    SpanStyle(
                        color = (currentInstitution.getInstitutionDisplay()?.palette ?: InstitutionPalette.defaultPalette).secondaryColor,
                        fontWeight = FontWeight.Normal
                    )
                ) {
                    append(currentInstitution.getBrokerDisplayName())
                }
            },
            style = APFont.headlineSmall.copy(
                color = Color.White,
                fontWeight = FontWeight.Normal
            )
        )

        // The two-factor notice below formats the broker display name into the
        // lbl_account_2fa_enabled string resource.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_12)))

        // Two-factor notice
        Text(
            text = stringResource(R.string.lbl_account_2fa_enabled, currentInstitution.getBrokerDisplayName()),
            style = APFont.labelSmall.copy(
                color = APColor.textSecondary,
                fontWeight = FontWeight.Light
            )
        )

        Spacer(modifier = Modifier.height(32.dp))

        // All three steps pass the same colour expression that DashedDivider computes internally,
        // so the steps and dividers share one colour for a given broker.
        NumberedStep(
            number = 1,
            text = "Check Your ${currentInstitution.getBrokerDisplayName()} App",
            color = currentInstitution.getInstitutionDisplay()?.palette?.secondaryColor
                ?: InstitutionPalette.defaultPalette.secondaryColor,
        )

        // The 15dp start padding draws the dashed line at 15dp from the left edge. That is next to
        // the 16dp centre of the 32dp step circles, so the line reads as joining the steps above
        // and below.
        DashedDivider(
            name = currentInstitution,
            modifier = Modifier
                .padding(start = 15.dp)
                .padding(vertical = 4.dp)
        )

        NumberedStep(
            number = 2,
            text = "Approve Device Login",
            color = currentInstitution.getInstitutionDisplay()?.palette?.secondaryColor
                ?: InstitutionPalette.defaultPalette.secondaryColor
        )

        DashedDivider(
            name = currentInstitution,
            modifier = Modifier
                .padding(start = 15.dp)
                .padding(vertical = 4.dp)
        )

        NumberedStep(
            number = 3,
            text = "Come Back to Autopilot App",
            color = currentInstitution.getInstitutionDisplay()?.palette?.secondaryColor
                ?: InstitutionPalette.defaultPalette.secondaryColor
        )
    }
}

@Composable
fun NumberedStep(number: Int, text: String, color: Color) {
    // Each step shows a 32dp disc filled with the accent colour at 12% alpha, with the number
    // drawn in the full colour. A padding_12 gap and the white instruction text follow. The number
    // is shown through toString, so any Int renders as is.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Circle with number
        Box(
            modifier = Modifier
                .background(
                    color = color.copy(alpha = 0.12f),
                    shape = CircleShape
                )
                .size(32.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = number.toString(),
                modifier = Modifier,
                style = APFont.titleMedium.copy(
                    color = color,
                    fontWeight = FontWeight.Normal
                )
            )
        }

        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_12)))

        // Instruction text
        Text(
            text = text,
            style = APFont.titleSmall.copy(
                color = Color.White,
                fontWeight = FontWeight.Normal
            )
        )
    }
}

@Composable
fun DashedDivider(
    modifier: Modifier,
    name: BrokerName
) {
    // Looks up the colour itself from the BrokerName, using the same default-palette fallback the
    // caller uses for the steps.
    val color = name.getInstitutionDisplay()?.palette?.secondaryColor
        ?: InstitutionPalette.defaultPalette.secondaryColor

    // Remembered, so the dash effect is built once rather than on every recomposition. The
    // intervals are in pixels: 10 on and 10 off, starting at phase 0. At a density of 2.625 the
    // 20dp box is 52.5px tall, which gives dashes at 0–10, 20–30 and 40–50.
    val pathEffect = remember {
        PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
    }

    Box(
        modifier = modifier
            .width(1.dp)
            .height(20.dp)
            .drawBehind {
                // The 2px stroke is centred on x = 0, the box's left edge, so half of it falls
                // outside the 1dp-wide box. The number of dashes changes with screen density,
                // because the height is in dp while the dash lengths are in pixels.
                drawLine(
                    color = color,
                    start = Offset(0f, 0f),
                    end = Offset(0f, size.height),
                    strokeWidth = 2f,
                    pathEffect = pathEffect
                )
            }
    )
}

/**
 * The picture in the approval card: the broker's logo when isForBroker is set and the broker has
 * one, otherwise the generic broker notification image.
 */
@Composable
fun PortfolioImg(modifier: Modifier, isForBroker: Boolean, brokerName: BrokerName) {
    val logo = if (isForBroker) brokerName.getInstitutionDisplay()?.logo else null
    // contentDescription is null, so accessibility services treat the picture as decorative.
    Image(
        painter = painterResource(logo ?: R.drawable.img_notify_brokers),
        contentDescription = null,
        modifier = modifier,
    )
}
