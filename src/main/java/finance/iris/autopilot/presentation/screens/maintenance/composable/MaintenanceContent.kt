/*
 * Shows a full-screen maintenance message: a dark vertical gradient behind a centred column with
 * an animated cable, plug and logo illustration, a bold title and a dimmed, centred description.
 * Two remembered Animatable values are driven by one LaunchedEffect loop and read during
 * composition. Each animation frame therefore recomposes LogoBox with a new fill width, shadow
 * blur and glow alpha. The loop runs until the composable leaves composition, which cancels the
 * effect.
 */
package finance.iris.autopilot.presentation.screens.maintenance.composable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Ease
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.modifiers.shadow
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun MaintenanceContent() {
    // Runs from 0 to 1 and is passed as LogoBox's boxWidth. It also scales the shadow blur from 0
    // to 40 dp, so 0.5 gives 20 dp.
    val fillAnim = remember { Animatable(0f) }
    // Drives the shadow glow alpha, 0.001 + glowAnim * 0.15, so about 0.151 at 1f and 0.091 at the
    // 0.6f pulse dip.
    val glowAnim = remember { Animatable(0f) }
    // Held in state so that flipping it recomposes LogoBox, which gets it as preview. It is true
    // while filling and pulsing, and false during the fade-out and the pause.
    val animating = remember { mutableStateOf(true) }

    // Fill in, pulse, then fade out and start over after a two second pause.
    LaunchedEffect(Unit) {
        animating.value = true

        suspend fun playIn() {
            // Waits for both fill animations to finish before playOut runs. Otherwise the next
            // animateTo on glowAnim would cancel its running fill.
            coroutineScope {
                launch {
                    fillAnim.animateTo(targetValue = 1f, animationSpec = tween(3000, easing = EaseIn))
                }
                launch {
                    glowAnim.animateTo(targetValue = 1f, animationSpec = tween(3000, easing = EaseIn))
                }
            }
        }
        // Only the glow pulses here, while fillAnim stays at 1. Each animateTo suspends until it
        // is done, so the dip to 0.6 and the return to 1 run one after the other, 1.5 s in total.
        suspend fun playOut() {
            glowAnim.animateTo(0.6f, animationSpec = tween(750, easing = Ease))
            glowAnim.animateTo(1f, animationSpec = tween(750, easing = Ease))
        }

        playIn()
        playOut()

        // Each pass of the loop takes about 6.8 s: a 0.3 s fade, a 2 s pause, a 3 s fill and a 1.5
        // s pulse.
        while (true) {
            // It is cleared before the fade starts, so LogoBox gets preview false for the whole
            // fade and pause.
            animating.value = false
            // Both values fade together, and the 2 s delay starts only after both have reached 0.
            coroutineScope {
                launch {
                    glowAnim.animateTo(0f, animationSpec = tween(300, easing = EaseIn))
                }
                launch {
                    fillAnim.animateTo(0f, animationSpec = tween(300, easing = LinearEasing))
                }
            }
            delay(2000)

            animating.value = true

            playIn()
            playOut()
        }
    }

    // The gradient runs from top to bottom, from 0xFF1E1E1E to APColor.paletteP.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color(0xFF1E1E1E),
                        APColor.paletteP
                    )
                )
            ),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This weighted spacer and the one at the end share the leftover height equally, which
            // centres the illustration and texts as one group.
            Spacer(modifier = Modifier.weight(1f))
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                val (cable, plug, box, ellipse) = createRefs()

                // The cable stretches from the parent's start to the plug's start and is centred
                // vertically on the plug. fillToConstraints sets its width to that gap.
                CableView(
                    modifier = Modifier.constrainAs(cable) {
                        start.linkTo(parent.start)
                        end.linkTo(plug.start)
                        top.linkTo(plug.top)
                        bottom.linkTo(plug.bottom)
                        width = Dimension.fillToConstraints
                    },
                    0.dp
                )

                // The plug is laid out against the box's left edge. Offsets move only where a view
                // is drawn, not its constraints, so the plug is drawn 45 dp above that spot while
                // the box is drawn 50 dp higher.
                CablePlug(
                    modifier = Modifier
                        .constrainAs(plug) {
                            end.linkTo(box.start)
                            top.linkTo(box.top)
                            bottom.linkTo(box.bottom)
                        }
                        .offset(y = (-45).dp)
                )

                // The box is centred horizontally. boxWidth follows fillAnim on every frame.
                LogoBox(
                    boxWidth = fillAnim.value,
                    modifier = Modifier
                        .offset(y = -50.dp)
                        .constrainAs(box) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .shadow(
                            blurRadius = (fillAnim.value * 40).dp,
                            color = Color.White.copy(alpha = 0.001f + (glowAnim.value * 0.15f))
                        ),
                    preview = animating.value
                )
                // The ellipse lines up with the plug's start and the bottom of the layout, then is
                // drawn 5 dp to the left and 1.5 dp up.
                EllipseView(
                    modifier = Modifier
                        .constrainAs(ellipse) {
                            start.linkTo(plug.start)
                            bottom.linkTo(parent.bottom)
                        }
                        .offset(x = -5.dp, y = -1.5.dp)
                )
            }
            Spacer(modifier = Modifier.height(48.dp))
            Text(
                stringResource(R.string.til_maintenance_screen),
                style = APFont.headlineSmall.copy(
                    color = Color.White,
                    fontWeight = FontWeight.Bold
                )
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))
            // The description is limited to 80% of the column width and its lines are centred, so
            // long text wraps inside that band.
            Text(
                stringResource(R.string.desc_maintenance_screen),
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .align(Alignment.CenterHorizontally),
                style = APFont.labelSmall.copy(
                    color = Color.White.copy(alpha = 0.8f),
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
            )
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
