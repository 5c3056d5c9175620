/*
 * Shows an image in a card that, once `animate` turns true, springs down to 91% scale, fades a
 * white check mark in over it and then calls `onFinished`. The coroutine in the effect drives two
 * pieces of state, the `scale` animatable and the `showOk` flag, which the layout reads on each
 * recomposition. `durationMillis` is split in half between the fade-in and the wait before the
 * callback.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import finance.iris.autopilot.presentation.common.modifiers.shape.AvatarShape
import kotlinx.coroutines.delay

@Composable
fun ImageAnimation(
    image: Any,
    animate:Boolean,
    modifier: Modifier,
    durationMillis: Long = 1000L,
    isAvatar:Boolean = true,
    onFinished: () -> Unit = {}
){
    // Only ever set to true here, so once shown the check mark stays visible even if `animate`
    // later goes false.
    var showOk by remember { mutableStateOf(false) }
    val scale = remember { Animatable(1f) }

    // Keyed on `animate`, so each change restarts the effect; a false value returns at once
    // without restoring scale or hiding the check.
    LaunchedEffect(animate) {
        if(!animate)return@LaunchedEffect
        // Suspends until the spring settles, so the check appears only after the shrink finishes.
        scale.animateTo(
            0.91f,
            spring(dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessMedium)
        )

        showOk = true

        // Waits as long as the fade-in lasts; with the default 1000 ms the fade takes 500 ms and
        // `onFinished` runs 500 ms after the spring ends.
        delay(durationMillis / 2)
        onFinished()
    }
    // Scaling the outer box shrinks the card and the check mark together.
    Box(
        modifier = modifier.scale(scaleX = scale.value, scaleY = scale.value),
        contentAlignment = Alignment.Center,
    ) {
        Card(
            modifier = modifier,
            shape = if (isAvatar) AvatarShape(0) else MaterialTheme.shapes.medium,
            colors = CardDefaults.cardColors(
                containerColor = if (isAvatar) MaterialTheme.colorScheme.surface
                else Color.Transparent
            ),
            border = BorderStroke(
                2.dp,
                if (isAvatar) Color.White else Color.Transparent
            )
        ) {
            AsyncImage(
                model = image,
                contentDescription = null,
                modifier = modifier
            )
        }

        // As a later child of the centred Box, the check is drawn on top of the image.
        AnimatedVisibility(
            visible = showOk,
            modifier = modifier,
            enter = fadeIn(
                initialAlpha = 0f,
                animationSpec = tween(durationMillis = (durationMillis / 2).toInt())
            )
        ) {
            Box(
                modifier = modifier,
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = null,
                    tint = Color.White
                )
            }
        }
    }


}
