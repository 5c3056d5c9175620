/*
 * Draws a full-screen blurred backdrop for the current order animation step. BackgroundImageBlur
 * resolves the step's picture and crossfades between steps. It then stacks a dark overlay and a
 * line drawing on top. UniversalImage loads any image model through Coil, blurs it and crops it to
 * fill the box, so callers can pass a Drawable or any other value Coil accepts.
 */
@file:JvmName("BackgroundImageBlurKt")

package finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.presentation.common.image.BlurTransformation
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.OrderAnimationStep
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.OrderAnimationStep.Companion.picture

@Composable
fun BackgroundImageBlur(
    step: OrderAnimationStep?
) {
    val resources = LocalResources.current

    LaunchedEffect(step) {
        logE("BackgroundImageBlur", "BackgroundImageBlur step: $step")
    }

    Box(
        modifier = Modifier.Companion.fillMaxSize()
    ) {

        // Crossfade keys on the step, so each change fades the old picture out. An Int picture is
        // read as a drawable resource id and loaded into a Drawable. Any other value goes to Coil
        // unchanged, and a null step yields a null model.
        Crossfade(step) { currentStep ->
            val image: Any? = currentStep?.picture?.let { if (it is Int) resources.getDrawable(it, null) else it }

            LaunchedEffect(image) {
                logE("BackgroundImageBlur", "Crossfade image $image")
            }

            UniversalImage(
                model = image,
                modifier = Modifier.Companion.fillMaxSize()
            )
        }

        // Black at 0.85 alpha over the picture leaves about 15% of it visible.
        Box(
            Modifier.Companion
                .fillMaxSize()
                .background(color = Color.Companion.Black.copy(0.85f), shape = RectangleShape)
        )
        // Drawn last, so the line pattern sits above both the picture and the dimming layer.
        Image(
            painter = painterResource(R.drawable.ic_lines),
            contentDescription = null,
            modifier = Modifier.Companion.fillMaxSize()
        )
    }
}

@Composable
fun UniversalImage(
    model: Any?,
    modifier: Modifier
) {
    val context = LocalContext.current

    // A fresh request is built on each recomposition, and the blur strength is fixed at 2 for
    // every caller.
    val request = ImageRequest.Builder(context)
        .data(model)
        .transformations(BlurTransformation(2))
        .build()

    // Crop scales the image to cover the whole box and cuts off the edges when the aspect ratios
    // differ.
    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
}
