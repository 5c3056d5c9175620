/*
 * Holds three Compose State<Float> values, for progress, rotation and alpha, together.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.entity

import androidx.compose.runtime.State

data class InfiniteAnimations(
    val progress: State<Float>,
    val rotation: State<Float>,
    val alpha: State<Float>,
)
