/*
 * Wraps sheet content and its two actions as a composable ColumnScope lambda, so an instance can
 * be passed wherever sheet body content is expected.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// kind selects which bottom sheet content is shown
internal class ModalSheetContent(
    private val content: BottomSheetUIContent,
    private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit,
    private val kind: Int,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        // Kinds 0, 1 and 2 render BottomSheetContent, and any other value, including negatives,
        // renders PortfolioActionsBottomSheetContent with the same three arguments.
        when (kind) {
            0, 1, 2 -> BottomSheetContent(
                content,
                primaryAction,
                secondaryAction
            )

            else -> PortfolioActionsBottomSheetContent(
                content,
                primaryAction,
                secondaryAction
            )
        }
    }
}
