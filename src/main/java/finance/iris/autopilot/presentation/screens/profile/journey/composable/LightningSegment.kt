package finance.iris.autopilot.presentation.screens.profile.journey.composable

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path

/**
 * Data class representing a single segment of the lightning bolt or a branch.
 */
data class LightningSegment(
    val path: Path,
    val startPoint: Offset,
    val endPoint: Offset,
    val isChildBranch: Boolean,
    val parentSegmentId: Int,
    val segmentId: Int,
    val branchDepth: Int
)
