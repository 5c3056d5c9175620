/*
 * Builds the frequency-choice screen from the current state and sends user actions back out as
 * intents. The state's start date is converted to a java.time date, and its day of month is capped
 * and turned into a localized ordinal label for the page. The date selector and the page share one
 * remembered dialog. A date picked there goes out as a DateSelected intent, so the next state's
 * start date comes back here on recomposition.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency.composable

import android.icu.text.MessageFormat
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.remember
import com.vanpra.composematerialdialogs.MaterialDialog
import finance.iris.autopilot.R
import finance.iris.autopilot.common.toJavaLocalDate
import finance.iris.autopilot.domain.full.repositories.recurringInvestment.RecurringInvestmentsRepository
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency.entity.ChooseInvestmentFrequencyState
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency.intent.ChooseInvestmentFrequencyIntent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import java.text.Format
import java.util.Locale

@Composable
fun ChooseInvestmentFrequencyContent(
  onBackPressed: () -> Unit,
  onProceedIntent: (ChooseInvestmentFrequencyIntent) -> Unit,
  uiState: ChooseInvestmentFrequencyState,
) {
  // Remembered so the same dialog instance survives recomposition; the selector fills in its
  // contents and the page receives that same object.
  val dateDialogState = remember { MaterialDialog() }

  val chosenDate = uiState.startDate.toJavaLocalDate()

  // The recurring day is capped at 28 so it exists in every month
  val dayOfMonth = if (chosenDate.dayOfMonth > 28) 28 else chosenDate.dayOfMonth
  val format: Format = MessageFormat("{0,ordinal}", Locale.getDefault())
  // With an English locale, a start on day 31 is capped to 28 and formats as "28th"; other locales
  // give their own ordinal form.
  val numberSuffix = format.format(arrayOf(dayOfMonth))

  val isEdit = uiState.flowType is RecurringInvestmentsRepository.FlowType.Create

  // Only accepted picks reach onProceedIntent; the screen then updates through the new uiState,
  // not through local state here.
  DateSelector(
    initialDate = chosenDate,
    dateDialogState = dateDialogState,
    onDateSelected = { date ->
      onProceedIntent(ChooseInvestmentFrequencyIntent.DateSelected(date))
    }
  )

  AppPage(
    screenName = ScreenName.RecurringInvestmentFrequency(),
    topBarContent = {
      IconButton(onClick = onBackPressed) {
        Icon(
          painter = painterResource(id = R.drawable.ic_arrow_backward),
          contentDescription = null
        )
      }
    }
  ) {
    ChooseInvestmentFrequencyPage(
      isEdit = isEdit,
      dateDialogState = dateDialogState,
      uiState = uiState,
      numberSuffix = numberSuffix,
      onProceedIntent = onProceedIntent
    )
  }
}
