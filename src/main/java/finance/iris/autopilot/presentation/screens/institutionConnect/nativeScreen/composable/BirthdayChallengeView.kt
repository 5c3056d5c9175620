/*
 * Asks for a birth date with a Material 3 date picker themed from the store's palette, and reports
 * the chosen month and day to the store. Only the palette is read from the store's state, while
 * the selection lives in the picker's own state. Each new selection is formatted as a four-digit
 * MMdd string in UTC and sent as UpdateChallengeAnswer, so the year is never passed on.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionTitle
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.intent.InstitutionConnectIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.InstitutionConnectState
import finance.iris.autopilot.utils.Store
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

@Composable
fun BirthdayChallengeView(
    store: Store<InstitutionConnectState, InstitutionConnectIntent>,
    modifier: Modifier = Modifier
) {
    // UTC matches the picker, whose selected millis mark the start of the chosen day in UTC.
    // Formatting in a zone such as UTC-5 would turn Dec 31 into 1230.
    val formatter = remember { DateTimeFormatter.ofPattern("MMdd").withZone(ZoneId.of("UTC")) }

    val palette = store.storeUiState
        .collectAsStateWithLifecycle()
        .let { it.value.palette }

    // There is no initial selection, so selectedDateMillis starts null and nothing is sent until
    // the user picks a day.
    val state = rememberDatePickerState(
        initialDisplayMode = DisplayMode.Picker
    )
    // When the date picker state changes, update ChallengeAnswer
    LaunchedEffect(state.selectedDateMillis) {
        // The effect reruns only when the millis change, so picking the same day again sends no
        // second intent.
        state.selectedDateMillis?.let {
            val formattedDate = formatter.format(
                Instant.ofEpochMilli(it)
            )
            // "1231" -> Dec 31
            store.onProceedIntent(InstitutionConnectIntent.UpdateChallengeAnswer(formattedDate))
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        InstitutionTitle(
            title = stringResource(R.string.enter_your_birth_date),
            palette = palette,
            modifier = Modifier,
        )

        // Tint the picker with the palette's title color and use white text on background and surface
        MaterialTheme(
            colorScheme = MaterialTheme.colorScheme.copy(
                primary = palette.titleTextColor.copy(alpha = 0.7f),
                onBackground = Color.White,
                onSurface = Color.White,
            )
        ) {
            DatePicker(
                state = state,
            )
        }

    }
}
