/*
 * Draws a small delivery receipt under a chat message. It is a status icon beside caption-sized
 * text, laid out in a row whose order, alignment, drawable and animation depend on the
 * MessageReceiptPosition. MessageReceipt hands its arguments to MessageReceiptContent. That
 * function derives a vertical offset and a text opacity from one boolean transition, then routes
 * inbound positions to InboundMessageReceipt and outbound ones to OutboundMessageReceipt. Both
 * build the row from the shared MessageReceiptText and MessageReceiptIcon pieces, and only the
 * outbound path scales its icon, pulsing it while a message is sending.
 */
package zendesk.ui.compose.android.conversation

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import zendesk.ui.compose.android.R
import zendesk.ui.compose.android.common.model.MessageReceiptPosition
import zendesk.ui.compose.android.theme.DIM_DOT_SCALE
import zendesk.ui.compose.android.theme.captionSize
import zendesk.ui.compose.android.utils.selectableModifier

/**
 * Internal entry point; it adds nothing and forwards every argument unchanged to
 * MessageReceiptContent.
 */
@Composable
internal fun MessageReceipt(
    text: String,
    textColor: Color,
    backgroundColor: Color,
    position: MessageReceiptPosition,
    modifier: Modifier = Modifier,
) {
    MessageReceiptContent(
        modifier = modifier,
        text = text,
        textColor = textColor,
        backgroundColor = backgroundColor,
        position = position
    )
}

@Composable
private fun MessageReceiptContent(
    text: String,
    textColor: Color,
    backgroundColor: Color,
    position: MessageReceiptPosition,
    modifier: Modifier
) {
    // One boolean transition drives both the row offset and the text opacity below, so the two
    // values always read the same state.
    val animationTransition =
        updateTransition(targetState = true, label = "MessageReceiptTransition")
    // Maps the state to a vertical offset: true gives 0.dp and false gives -14.dp; a move toward
    // true waits 600 ms and then eases with FastOutSlowInEasing.
    val displayMessageReceiptIcon: Dp by animationTransition.animateDp(
        transitionSpec = {
            tween(
                delayMillis = if (targetState) 600 else 0,
                easing = FastOutSlowInEasing
            )
        }, label = ""
    ) { visible -> if (visible) 0.dp else (-14).dp }

    // The receipt stays hidden while it is still mostly offset out of place
    if (displayMessageReceiptIcon >= (-12).dp) {
        // The offset moves the whole row, so text and icon shift together; with a range of -14.dp
        // to 0.dp, the row is composed only for offsets from -12.dp upward.
        Row(
            modifier = modifier.offset(y = displayMessageReceiptIcon),
            verticalAlignment = when (position) {
                // Outbound sending and sent rows align their children to the bottom; every other
                // position, including both failed ones, centers them vertically.
                MessageReceiptPosition.INBOUND -> Alignment.CenterVertically
                MessageReceiptPosition.INBOUND_FAILED -> Alignment.CenterVertically
                MessageReceiptPosition.OUTBOUND_SENDING -> Alignment.Bottom
                MessageReceiptPosition.OUTBOUND_SENT -> Alignment.Bottom
                MessageReceiptPosition.OUTBOUND_FAILED -> Alignment.CenterVertically
            },
            horizontalArrangement = Arrangement.Start
        ) {
            // Opacity is carried as a Dp so animateDp can drive it, and its raw value is read as
            // the alpha: 1.dp becomes fully opaque text and 0.dp hides it. It waits 300 ms, then
            // tweens for 300 ms.
            val messageReceiptTextOpacity: Dp by animationTransition.animateDp(
                transitionSpec = {
                    tween(durationMillis = 300, delayMillis = 300)
                }, label = ""
            ) { visible -> if (visible) 1.dp else 0.dp }

            // Inbound positions put the icon before the text, outbound ones put the text before
            // the icon. Sending and sent share the sending drawable and differ only in icon scale,
            // while both failed positions use the outbound failed drawable.
            when (position) {
                MessageReceiptPosition.INBOUND -> InboundMessageReceipt(
                    R.drawable.zuia_message_status_inbound,
                    backgroundColor,
                    text,
                    textColor,
                    messageReceiptTextOpacity.value
                )
                MessageReceiptPosition.INBOUND_FAILED -> InboundMessageReceipt(
                    R.drawable.zuia_message_status_outbound_failed,
                    backgroundColor,
                    text,
                    textColor,
                    messageReceiptTextOpacity.value
                )
                MessageReceiptPosition.OUTBOUND_SENDING -> OutboundMessageReceipt(
                    R.drawable.zuia_message_status_outbound_sending,
                    backgroundColor,
                    text,
                    textColor,
                    messageReceiptTextOpacity.value,
                    position
                )
                MessageReceiptPosition.OUTBOUND_SENT -> OutboundMessageReceipt(
                    R.drawable.zuia_message_status_outbound_sending,
                    backgroundColor,
                    text,
                    textColor,
                    messageReceiptTextOpacity.value,
                    position
                )
                MessageReceiptPosition.OUTBOUND_FAILED -> OutboundMessageReceipt(
                    R.drawable.zuia_message_status_outbound_failed,
                    backgroundColor,
                    text,
                    textColor,
                    messageReceiptTextOpacity.value,
                    position
                )
            }
        }
    }
}

/**
 * Lays out the icon first and the text after it, separated by the xxsmall start padding; textAlpha
 * fades only the text, and the icon keeps full opacity and is never scaled.
 */
@Composable
private fun RowScope.InboundMessageReceipt(
    @DrawableRes @RawRes iconRes: Int,
    backgroundColor: Color,
    text: String,
    textColor: Color,
    textAlpha: Float
) {
    MessageReceiptIcon(
        iconRes = iconRes,
        backgroundColor = backgroundColor
    )
    MessageReceiptText(
        text = text,
        textColor = textColor,
        modifier = Modifier
            .padding(
                start = dimensionResource(id = R.dimen.zuic_spacing_xxsmall)
            )
            .alpha(textAlpha)
    )
}

/**
 * Lays out the text first and the icon after it, with the xxsmall gap as end padding on the text,
 * and scales the icon according to position.
 */
@Composable
private fun RowScope.OutboundMessageReceipt(
    @DrawableRes @RawRes iconRes: Int,
    backgroundColor: Color,
    text: String,
    textColor: Color,
    textAlpha: Float,
    position: MessageReceiptPosition,
) {
    val infiniteTransition =
        rememberInfiniteTransition(label = "InfiniteTransition")
    val animationTransition =
        updateTransition(
            targetState = position,
            label = "PulsingTransition"
        )
    // Swings between 1f and DIM_DOT_SCALE, 600 ms each way with linear easing, and reverses at
    // each end so the dot shrinks and grows without a jump.
    val infiniteScale: Float by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = DIM_DOT_SCALE,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 600,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Reverse
        ), label = "InfiniteScale"
    )
    // Settles from the pulsing scale to the resting scale once sending is over
    val oneTimePulse: Float by animationTransition.animateFloat(
        transitionSpec = {
            tween(
                durationMillis = 600,
                easing = LinearEasing
            )
        }, label = ""
    ) {
        // While SENDING the target follows the live infinite scale; every other position targets
        // DIM_DOT_SCALE, so SENT rests at that size.
        when (it) {
            MessageReceiptPosition.OUTBOUND_SENDING -> infiniteScale
            else -> DIM_DOT_SCALE
        }
    }

    // Chooses the value fed to graphicsLayer: SENDING pulses, SENT uses the settled oneTimePulse,
    // and OUTBOUND_FAILED or any other position is drawn at full size 1f.
    val scale = when (position) {
        MessageReceiptPosition.OUTBOUND_SENDING -> infiniteScale
        MessageReceiptPosition.OUTBOUND_SENT -> oneTimePulse
        else -> 1f
    }

    MessageReceiptText(
        text = text,
        textColor = textColor,
        modifier = Modifier
            .alpha(textAlpha)
            .padding(
                end = dimensionResource(id = R.dimen.zuic_spacing_xxsmall)
            )
    )
    // Scaling happens in the draw layer, so the icon's layout size stays the same and the text
    // beside it does not move as it pulses.
    MessageReceiptIcon(
        iconRes = iconRes,
        backgroundColor = backgroundColor,
        modifier = Modifier
            .graphicsLayer {
                scaleY = scale
                scaleX = scale
                // Pivoting at the top-left corner keeps that corner fixed, so a smaller scale
                // pulls the icon up and toward the text instead of shrinking it around its center.
                transformOrigin = TransformOrigin(0f, 0f)
            }
            .offset(
                x = when (position) {
                    MessageReceiptPosition.OUTBOUND_SENDING -> 0.dp
                    // Only the failed icon is pushed right, by the icon start padding dimension;
                    // its scale is 1f, so the layer around it does not shrink the offset.
                    MessageReceiptPosition.OUTBOUND_FAILED ->
                        dimensionResource(id = R.dimen.zuic_message_receipt_icon_start_padding)
                    else -> 0.dp
                }
            )
    )
}

/**
 * Shared caption that draws the text in the given color at captionSize, leaving alpha and padding
 * to the modifier the caller supplies.
 */
@Composable
private fun MessageReceiptText(
    text: String,
    textColor: Color,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        modifier = modifier,
        color = textColor,
        fontSize = captionSize
    )
}

@Composable
private fun MessageReceiptIcon(
    @DrawableRes @RawRes iconRes: Int,
    backgroundColor: Color,
    modifier: Modifier = Modifier
) {
    // backgroundColor is applied as a tint over the whole drawable rather than as a background,
    // and the null contentDescription leaves the image unlabeled for accessibility services.
    Image(
        painter = painterResource(iconRes),
        modifier = modifier.selectableModifier(),
        contentDescription = null,
        colorFilter = ColorFilter.tint(backgroundColor)
    )
}
