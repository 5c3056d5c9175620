/*
 * Renders the birthday step of the KYC flow as an inline date spinner with a Confirm button, wired
 * to KycBirthdayViewModel. Each date the spinner reports is sent to the model as an UpdateDate
 * intent, and Confirm sends NavigateNextScreen. A NavigateNextScreen event arriving from the
 * model's event stream is what calls navigateNext. A spinner-motion flag keeps Confirm disabled
 * until the spinner stops.
 */
package finance.iris.autopilot.presentation.screens.kyc.birthday.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import finance.iris.autopilot.presentation.screens.kyc.birthday.intent.KycBirthdayIntent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.R
import finance.iris.autopilot.common.toFormat
import finance.iris.autopilot.common.toJavaLocalDate
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.spinner.DateSpinner
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.kyc.birthday.KycBirthdayViewModel
import finance.iris.autopilot.presentation.screens.kyc.birthday.event.KycBirthdayEvent
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun KycBirthdayContent(
    model: KycBirthdayViewModel = hiltViewModel(),
    navigateNext: () -> Unit,
    riaDelegate: RiaStatusDelegate
) {
    // Collects one-off model events. navigateNext is called only here in response to an event,
    // never directly from the button click.
    launchEffectEvent(model.event) {
        when (it) {
            KycBirthdayEvent.NavigateNextScreen -> navigateNext()
        }
    }

    // Set by the spinner's onInProgress callback; while it is true the Confirm button below stays
    // disabled.
    val showSheet = remember { mutableStateOf(false) }

    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(dimensionResource (R.dimen.padding_medium))
                .testTag("KYCFormBirthdayView"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            "What is your\nBirthday?",
            Modifier.fillMaxWidth(),
            style = APFont.subheading.copy(
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        )
        // This weighted spacer takes all the free height, pushing the spinner and button toward
        // the bottom of the screen.
        Spacer(Modifier.weight(1f))

        // Seeds the spinner with the stored KYC birthday, passing the MM/dd/yyyy pattern to
        // toFormat. The safe-call chain yields null if there is no stored record, no formatted
        // birthday, or either conversion returns null. In that case
        // KycBirthdayViewModel.initialData is used instead.
        val initialDate =
            riaDelegate.kycFromLocalDB?.birthdayFormatted?.toFormat("MM/dd/yyyy")?.toJavaLocalDate()
                ?: KycBirthdayViewModel.initialData
        DateSpinner(
            initialDate = initialDate,
            minDate = KycBirthdayViewModel.minDate,
            maxDate = KycBirthdayViewModel.maxDate,
            visibleYears = KycBirthdayViewModel.visibleYears,
            onInProgress = { showSheet.value = it },
        ) {
            // Only the spinner's result reaches the model; the picked date is not kept in local
            // state here.
            model.onProceedIntent(KycBirthdayIntent.UpdateDate(it))
        }

        Spacer(modifier = Modifier.height(80.dp))

        ThemedButton(
            text = stringResource(R.string.lbl_confirm),
            onClick = { model.onProceedIntent(KycBirthdayIntent.NavigateNextScreen) },
            style = ButtonStyle.Regular,
            modifier = Modifier.
            testTag("continueButton"),
            enabled = !showSheet.value
        )
    }
}
