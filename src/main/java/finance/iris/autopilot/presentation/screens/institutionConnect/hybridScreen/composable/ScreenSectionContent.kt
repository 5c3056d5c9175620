/*
 * Draws three pieces of the hybrid connect screen from one class, chosen by mode. Mode 0 is the
 * trusted-device help sheet with a button that hides it, mode 1 is an exit button tinted with the
 * institution's palette, and any other mode is the security-question answer field. The untyped
 * first, second and third slots hold different values per mode and are cast back inside invoke, so
 * callers must fill them in the order each branch reads. Handlers are built inside remember, keyed
 * on the values they capture, so they are rebuilt only when those values change.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.intent.WebBackendIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.SecurityQuestionUiState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.securityQuestion.SecurityQuestionBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionConnectTextField
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.InstitutionPalette
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import kotlinx.coroutines.CoroutineScope

class ScreenSectionContent(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val mode: Int,
) {
    // The receiver is the sheet's ColumnScope in modes 0 and 1, and the field's FocusRequester otherwise.
    @Composable
    operator fun invoke(
        receiver: Any,
    ) {
        when (mode) {
            0 -> {
                // In mode 0, first is the scope the sheet hides in, second is the sheet state and
                // third is the callback run after hiding; the receiver is not read.
                val scope = first as CoroutineScope
                val sheetState = second as SheetState
                val hideTrustedDeviceHelpModalCallback = third as () -> Unit
                Column(
                    modifier =
                        Modifier.padding(
                            vertical = dimensionResource(id = R.dimen.padding_large),
                            horizontal = dimensionResource(id = R.dimen.padding_extra_large),
                        )
                            .navigationBarsPadding(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(R.string.til_trusted_device_enabled_modal),
                        style =
                            APFont.headlineMedium.copy(
                                color = Color.White,
                                fontWeight = FontWeight.Bold,
                            ),
                    )
                    // A Spacer has no size of its own, so all-sides padding sets the gap at twice
                    // the dimension in each direction; with a medium padding of p, the gap between
                    // the texts is 2p tall.
                    Spacer(
                        modifier =
                            Modifier.padding(
                                dimensionResource(id = R.dimen.padding_medium)
                            )
                    )
                    Text(
                        text = stringResource(R.string.desc_trusted_device_enabled_modal),
                        style =
                            APFont.bodyMedium.copy(
                                color = APColor.secondaryText,
                                fontWeight = FontWeight.Medium,
                            ),
                    )
                    Spacer(
                        modifier =
                            Modifier.padding(
                                dimensionResource(id = R.dimen.padding_extra_big)
                            )
                    )
                    ThemedButton(
                        text = stringResource(R.string.got_it),
                        onClick =
                            remember(scope, sheetState, hideTrustedDeviceHelpModalCallback) {
                                SheetDismissAction(scope, sheetState, hideTrustedDeviceHelpModalCallback, 0)
                            },
                        style = ButtonStyle.Regular,
                        containerColor = Color.White,
                        contentColor = Color.Black,
                    )
                }
            }
            1 -> {
                // Mode 1 reads the exit callback from first, the palette from second and the
                // broker from third; the receiver is not read.
                val exitWebViewCallback = first as (Any?) -> Unit
                val palette = second as InstitutionPalette
                val brokerName = third as BrokerName
                ThemedButton(
                    text = stringResource(R.string.lbl_exit),
                    onClick = remember(exitWebViewCallback) { { exitWebViewCallback(WebBackendIntent.OnBack) } },
                    style = ButtonStyle.Regular,
                    containerColor = palette.buttonColor,
                    contentColor = brokerName.getInstitutionDisplay()?.palette?.buttonTextColor ?: Color.Black,
                    disabledContainerColor = palette.buttonColor.copy(alpha = 0.4f),
                )
            }
            else -> {
                val step = first as SecurityQuestionBaseStep
                val delegate = second as WebViewBuilderDelegate
                val sqUiState = third as State<SecurityQuestionUiState>
                // Only this branch reads the receiver, and it must be a FocusRequester or the cast
                // throws.
                val focusRequester = receiver as FocusRequester
                InstitutionConnectTextField(
                    value = sqUiState.value.answer,
                    onValueChange = remember(step, delegate) { ScreenEventLambda(5, step, delegate) }.let { onAnswer -> { answer: String -> onAnswer(answer) } },
                    placeholder = stringResource(R.string.answer),
                    modifier =
                        Modifier.fillMaxWidth()
                            .focusRequester(focusRequester = focusRequester)
                            .padding(
                                top = dimensionResource(id = R.dimen.padding_medium)
                            ),
                    style =
                        MaterialTheme.typography.bodyLarge.copy(
                            color = Color.White,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center,
                        ),
                    testTag = "securityQuestionAnswer",
                    isError = true,
                )
            }
        }
    }
}
