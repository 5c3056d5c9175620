/*
 * Shows the current step's second-factor options as a numbered list, lets the user pick one, and
 * on Next drives the loaded web page through scripts. Tapping a row calls the step's selectOption,
 * and the collected state then shows a check mark on the matching row and enables the button.
 * Pressing Next launches selectChallengeType for IBKR or sendOtp for any other broker, both
 * reading the same collected state. A step-view analytics event is tracked when the composable
 * enters composition.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.modifiers.LocalBrokerName
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.WebBackendCookieState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.intent.WebBackendIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.choose2fa.Choose2FAMethodBaseStep
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepEvent
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import finance.iris.autopilot.utils.domainHelper.InstitutionPalette
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun Choose2FAContent(
    currentStep: Choose2FAMethodBaseStep,
    webViewBuilderDelegate: WebViewBuilderDelegate,
    cookieState: () -> WebBackendCookieState,
    onProceedIntent: (WebBackendIntent) -> Unit
) {
    // collectAsState subscribes to the step's state, so any change to the selection recomposes
    // both the list and the button.
    val state = currentStep.state.collectAsState()
    val brokerName = LocalBrokerName.current
    // Brokers with no institution display entry use the default palette.
    val colourPalette =
        brokerName.getInstitutionDisplay()?.palette
            ?: InstitutionPalette.defaultPalette

    // The scope is tied to this composable and runs on the IO dispatcher; leaving composition
    // cancels script work still in progress, including sendOtp's pause between its two scripts.
    val coroutineScope = rememberCoroutineScope { Dispatchers.IO }
    // Keyed on Unit, so the event is sent once per entry into composition rather than on every
    // recomposition; the third event argument is always an empty string.
    LaunchedEffect(Unit) {
            val analyticsClient = MobileSdkServiceLocator.getAnalyticsClient()
            analyticsClient.track(
                BrokerConnectStepEvent(
                    brokerName.name,
                    currentStep.screenName,
                    ""
                )
            )
    }

    // options is itself a State value, so reading it here makes a changed option list recompose as
    // well.
    val options = state.value.options.value

    // IBKR picks the challenge type on the page, other brokers send the OTP to the chosen number
    val onPressedNext: () -> Unit = {
        when (brokerName) {
            BrokerName.IBKR -> coroutineScope.launch {
                selectChallengeType(webViewBuilderDelegate, state)
            }
            else -> coroutineScope.launch {
                sendOtp(webViewBuilderDelegate, state)
            }
        }
    }

    Column(
        modifier = Modifier
            .testTag(currentStep.screenName.name)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // weight(1f) gives the list the height left above the button, so the button stays at the
        // bottom and a long list scrolls.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(bottom = dimensionResource(id = R.dimen.padding_medium))

        ) {
            // The index is used only for the 1-based number in the circle badge, e.g. index 0
            // shows "1".
            itemsIndexed(options) { index, option ->
                val isChecked = state.value.currentSelection?.value == option.value
                // The whole 64dp row is the tap target; selecting goes through the step, not local
                // state.
                Row (
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(id = R.dimen.padding_medium))
                        .height(64.dp)
                        .clickable { currentStep.selectOption(option) }
                ) {
                    Box(
                        modifier = Modifier
                            .padding(end = 10.dp)
                            .size(dimensionResource(id = R.dimen.padding_extra_large))
                            .background(Color.White.copy(alpha = 0.08f), shape = CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "${index + 1}",
                            style = APFont.labelSmall.copy(color = Color.White, fontWeight = FontWeight.Light),
                        )
                    }
                    Text(
                        text = when {
                            // A title made only of digits is treated as the trailing digits of a
                            // phone number and masked, e.g. "1234" shows "(***) ***-1234"; other
                            // titles are shown as they are.
                            option.title != null && TextUtils.isDigitsOnly(option.title) -> "(***) ***-${option.title}"
                            // Without a title the option's value is shown, and without either the
                            // text is empty.
                            option.title == null -> option.value ?: ""
                            else -> option.title
                        },
                        style = MaterialTheme.typography.bodyMedium.copy(colourPalette.subtextColor),
                        modifier = Modifier.weight(1f)
                    )
                    // The icon has no content description, so accessibility services skip it and
                    // only the text is announced.
                    if (isChecked) {
                        Icon(
                            painterResource(R.drawable.ic_check_thing),
                            contentDescription = null,
                            modifier = Modifier.padding(end = 10.dp).size(14.dp),
                            tint = colourPalette.subtextColor)
                    }
                }
                // A divider follows every item, the last one included.
                HorizontalDivider(color = colourPalette.subtextColor.copy(alpha = 0.5f), thickness = 1.dp)
            }
        }

        // The button is enabled as soon as any option is selected.
        val isEnabled = (state.value.currentSelection != null)

        // The disabled container keeps the normal button colour, so the 0.4 alpha is what makes
        // the disabled state visible; the loading flag is read from cookieState on each
        // recomposition.
        ThemedButton(
            stringResource(R.string.lbl_next),
            onPressedNext,
            style = ButtonStyle.Regular,
            modifier = Modifier.alpha(
                    if (isEnabled) {
                        1f
                    } else {
                        0.4f
                    }
                ),
            enabled = isEnabled,
            containerColor = colourPalette.buttonColor,
            contentColor = colourPalette.buttonTextColor,
            disabledContainerColor = colourPalette.buttonColor,
            isLoading = cookieState().isLoading
        )
    }
}
