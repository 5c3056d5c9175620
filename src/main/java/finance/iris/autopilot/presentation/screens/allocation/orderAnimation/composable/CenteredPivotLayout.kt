/*
 * Lays out three caller-supplied slots in a full-screen constraint layout. The pivot's top is
 * pinned at 40% of the height, the header stacks upward from it and the footer downward from it,
 * so the pivot keeps its place whatever size the other slots are.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout

@Composable
fun CenteredPivotLayout(
    headerContent: @Composable (Modifier) -> Unit,
    pivotContent: @Composable (Modifier) -> Unit,
    footerContent: @Composable (Modifier) -> Unit,
) =
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
    ) {
        val (header, pivot, footer) = createRefs()
        val centerGuideline = createGuidelineFromTop(0.40f)

        // Each slot must apply the modifier it is given, or it gets no constraints.
        headerContent(
            Modifier.constrainAs(header) {
                // Only the bottom is linked, so the header grows upward from the pivot.
                bottom.linkTo(pivot.top)
            },
        )
        pivotContent(
            Modifier.constrainAs(pivot) {
                top.linkTo(centerGuideline)
            },
        )
        footerContent(
            Modifier.constrainAs(footer) {
                top.linkTo(pivot.bottom)
            },
        )
    }
