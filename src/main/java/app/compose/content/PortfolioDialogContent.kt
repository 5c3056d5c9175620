/*
 * Composable content picked by an integer kind: kind 0 shows a date picker inside a material
 * dialog, and every other kind shows a portfolio actions bar inside an animated-visibility scope.
 * Both branches read one shared mutable state and report through one callback, so the state's
 * value type must match the kind: a LocalDate for kind 0 and a SlavePortfolioUiState otherwise, or
 * the cast throws.
 */
package app.compose.content

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.vanpra.composematerialdialogs.MaterialDialogScope
import com.vanpra.composematerialdialogs.datetime.date.DatePickerDefaults
import com.vanpra.composematerialdialogs.datetime.date.datepicker
import finance.iris.autopilot.presentation.screens.home.composable.ActionsFloatingBar
import finance.iris.autopilot.presentation.screens.home.state.SlavePortfolioUiState
import finance.iris.autopilot.presentation.theme.APColor
import java.time.LocalDate

class PortfolioDialogContent(
    private val onChange: (Any?) -> Unit,
    private val state: MutableState<Any?>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(p1: Any?) {
        when (kind) {
            // The picked date is written into state before onChange runs, so the callback already
            // sees it in state; allowedDateValidator accepts every date.
            0 -> (p1 as MaterialDialogScope).datepicker(
                initialDate = state.value as LocalDate,
                title = "Pick a date",
                colors = DatePickerDefaults.colors(
                    headerBackgroundColor = APColor.primary,
                    headerTextColor = Color.g,
                    dateActiveBackgroundColor = Color.c
                ),
                allowedDateValidator = { true },
                onDateChange = {
                    state.value = it; onChange(it)
                }
            )

            else -> (p1 as AnimatedVisibilityScope).run {
                // onChange is passed straight to the bar as its action callback.
                ActionsFloatingBar(
                    onChange,
                    (state.value as SlavePortfolioUiState).portfolioActionsHideWithDraw,
                    Modifier.padding(horizontal = 24.dp).b(),
                    0.dp
                )
            }
        }
    }
}
