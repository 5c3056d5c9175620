/*
 * Shows the recurring investment frequency step: a start date line, one selectable row per
 * RecurringInvestmentDisplayInterval and a continue button. The page keeps no state. It reads the
 * start date and selected interval from ChooseInvestmentFrequencyState and reports taps as
 * ChooseInvestmentFrequencyIntent values, so a new selection appears only after the caller updates
 * uiState. The start date can be edited through the MaterialDialog passed in, and only when isEdit
 * is true.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency.composable

import android.icu.text.MessageFormat
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.vanpra.composematerialdialogs.MaterialDialog
import finance.iris.autopilot.R
import finance.iris.autopilot.common.capitalizeFirstChar
import finance.iris.autopilot.common.getSimpleFormattedDate
import finance.iris.autopilot.common.toFormattedWeekday
import finance.iris.autopilot.domain.full.models.recurringInvestment.RecurringInvestmentDisplayInterval
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency.entity.ChooseInvestmentFrequencyState
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency.intent.ChooseInvestmentFrequencyIntent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import java.text.Format
import java.util.Locale
import java.util.TimeZone

/**
 * numberSuffix is shown as given in the monthly row; this page does not compute it from startDate.
 */
@Composable
fun ChooseInvestmentFrequencyPage(
    isEdit: Boolean,
    dateDialogState: MaterialDialog,
    uiState: ChooseInvestmentFrequencyState,
    numberSuffix: String,
    onProceedIntent: (ChooseInvestmentFrequencyIntent) -> Unit,
) {
    val startDate = uiState.startDate
    Column {
        Text(
            stringResource(R.string.choose_frequency),
            modifier = Modifier.padding(horizontal = 24.dp).padding(bottom = 12.dp),
            style = APFont.headline.copy(fontWeight = FontWeight.W600),
        )
        Row(
            modifier = Modifier.padding(bottom = 8.dp).padding(horizontal = 24.dp).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("Starts:", color = APColor.labelText, style = APFont.body)
            Spacer(Modifier.width(8.dp))
            // "<weekday>, <month> <ordinal day>, <year>", all read in GMT.
            val weekdayMonthFormat = getSimpleFormattedDate("EEE, MMM")
            weekdayMonthFormat.timeZone = TimeZone.getTimeZone("GMT")
            val dayFormat = getSimpleFormattedDate("d")
            dayFormat.timeZone = TimeZone.getTimeZone("GMT")
            // The day is formatted on its own and parsed back to an Int so ICU can turn it into an
            // ordinal. Using the same GMT zone keeps it on the same calendar day as the weekday
            // and month parts.
            val day = dayFormat.format(startDate).toInt()
            // ICU's ordinal rule follows the device locale. In English, day 1 gives 1st, 22 gives
            // 22nd and 13 gives 13th.
            val ordinalFormat: Format = MessageFormat("{0,ordinal}", Locale.getDefault())
            // The Int is wrapped in an array because MessageFormat takes its arguments by
            // position.
            val ordinalDay = ordinalFormat.format(arrayOf(day))
            val yearFormat = getSimpleFormattedDate("yyyy")
            yearFormat.timeZone = TimeZone.getTimeZone("GMT")
            val year = yearFormat.format(startDate)
            val startText = weekdayMonthFormat.format(startDate) + " " + ordinalDay + ", " + year
            // Tapping the date opens the date dialog only in edit mode; otherwise the text does
            // nothing.
            Text(
                startText,
                modifier = Modifier.clickable(enabled = isEdit, onClick = { dateDialogState.show() }),
                color = APColor.accent,
                style = APFont.body.copy(fontWeight = FontWeight.W600),
            )
        }
        Column {
            // Rows follow the enum's declaration order.
            for (interval in RecurringInvestmentDisplayInterval.entries) {
                // Selection comes from uiState, not local state, so the radio button moves only
                // after the IntervalChanged intent has updated it.
                val selected = uiState.selectedInterval == interval
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .clickable(onClick = { onProceedIntent(ChooseInvestmentFrequencyIntent.IntervalChanged(interval)) })
                        .padding(vertical = dimensionResource(R.dimen.padding_medium))
                        .padding(horizontal = 24.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column {
                        Text(
                            interval.rawValue.capitalizeFirstChar(),
                            style = APFont.subtitle.copy(fontWeight = FontWeight.W600),
                        )
                        // A when expression without else compiles only while it covers every
                        // interval, so a new interval must get a description here.
                        val description = when (interval) {
                            RecurringInvestmentDisplayInterval.DAILY -> "Every day"
                            // Weekly and biweekly name the weekday of the start date, so changing
                            // the date changes these texts.
                            RecurringInvestmentDisplayInterval.WEEKLY -> "On " + startDate.toFormattedWeekday()
                            RecurringInvestmentDisplayInterval.BIWEEKLY -> "Every other " + startDate.toFormattedWeekday()
                            RecurringInvestmentDisplayInterval.MONTHLY -> "On the " + numberSuffix
                        }
                        Text(
                            description,
                            color = APColor.secondaryText,
                            style = APFont.caption.copy(fontWeight = FontWeight.W400),
                        )
                    }
                    // The weighted spacer pushes the radio button to the end of the row.
                    Spacer(Modifier.weight(1f))
                    CustomRadioButton(selected)
                }
                Divider()
            }
        }
        // Takes the height left in the column, which pushes the continue button to the bottom when
        // the page gets a bounded height.
        Spacer(Modifier.weight(1f))
        // Continue is always enabled; checking whether the choice is complete is left to whoever
        // handles ContinueTapped.
        ThemedButton(
            stringResource(R.string.continue_button),
            { onProceedIntent(ChooseInvestmentFrequencyIntent.ContinueTapped) },
            ButtonStyle.Regular,
            Modifier.padding(horizontal = 24.dp).padding(bottom = dimensionResource(R.dimen.padding_medium)),
            true,
        )
    }
}
