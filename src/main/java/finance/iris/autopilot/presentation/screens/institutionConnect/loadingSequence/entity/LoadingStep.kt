/*
 * A single step of the sequence: id, title, description, an Int icon with its size and color, a
 * duration that defaults to 2000 ms, and a last-step flag.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.entity

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class LoadingStep(
    val id: String,
    val title: String,
    val description: String,
    val icon: Int,
    val sizeIcon: Dp,
    val durationMillis: Long = 2000L,
    val colorIcon: Color = Color.Unspecified,
    val isLastStep: Boolean = false,
)
