/*
 * Fills a dialog owned by the caller with a themed date picker and OK/Cancel buttons. Each picked
 * date is passed on only when it falls far enough after today.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import com.vanpra.composematerialdialogs.MaterialDialog
import com.vanpra.composematerialdialogs.datetime.date.DatePickerDefaults
import com.vanpra.composematerialdialogs.datetime.date.datepicker
import finance.iris.autopilot.presentation.theme.APColor
import java.time.LocalDate

@Composable
fun DateSelector(
  initialDate: LocalDate,
  dateDialogState: MaterialDialog,
  onDateSelected: (LocalDate) -> Unit
) {
  // Not keyed, so a later change to initialDate does not reset it; it holds the last accepted
  // date, which the picker opens on next time.
  var date by remember {
    mutableStateOf(initialDate)
  }

  dateDialogState.build(
    backgroundColor = Color.White,
    buttons = {
      positiveButton("OK")
      negativeButton("Cancel")
    }) {
    datepicker(
      initialDate = date,
      waitForPositiveButton = true,
      onDateChange = {
        // 0.5.1 has no allowedDateValidator: a date it would have disabled is not taken.
        if (isAllowedStartDate(it)) {
          // A rejected pick leaves both the local date and the callback untouched.
          date = it
          onDateSelected(it)
        }
      },
      colors = DatePickerDefaults.colors(
        headerBackgroundColor = APColor.paletteP700,
        activeBackgroundColor = APColor.paletteP700,
        activeTextColor = APColor.white
      ),
      title = "Select Start Date of Investment Plan",
    )
  }
}

private fun isAllowedStartDate(selectedDate: LocalDate): Boolean {
  val currentDate = LocalDate.now()
  // Adds the number of days in the current month. From a day in a 30-day month, the cutoff is 30
  // days later, and only dates strictly after it pass.
  val oneWeekLaterDate = currentDate.plusDays(currentDate.lengthOfMonth().toLong())
  return selectedDate.isAfter(oneWeekLaterDate)
}
