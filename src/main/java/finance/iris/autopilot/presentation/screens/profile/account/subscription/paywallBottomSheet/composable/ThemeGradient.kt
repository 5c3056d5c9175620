/*
 * Builds the paywall's two-color diagonal gradient, running from the top-left of the drawn area to
 * its bottom-right.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

fun themeGradient() = Brush.linearGradient(colors = listOf(Color(0xFF8089FF), Color(0xFF3847FE)),
    start = Offset.Zero,
    end = Offset.Infinite
)
