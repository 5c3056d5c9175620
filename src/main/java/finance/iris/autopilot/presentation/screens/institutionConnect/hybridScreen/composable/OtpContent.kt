/*
 * Renders the one-time-code step of a hybrid institution connection, where a code typed into
 * native Compose UI is pushed into a web page through script calls. OtpContent collects the step's
 * uiState flow and rebuilds from it, while OtpCodeInput sends each edit back to the step, so the
 * step holds the code, error, resend and button-enabled values. The verify button and the resend
 * link both act only through the WebViewBuilderDelegate by running page functions, and the VIP
 * variant uses its own pair of functions. The button's loading look comes from cookieState, read
 * on each recomposition.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.LinkInteractionListener
import finance.iris.autopilot.presentation.common.textfield.OtpTextField
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.OtpUiState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.modifiers.LocalBrokerName
import finance.iris.autopilot.presentation.modifiers.ImmediateFocusRequesterProvider
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.WebBackendCookieState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.intent.WebBackendIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.otp.OtpBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.otp.VipOtpBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable.InstitutionConnectLabelError
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionHeader
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionTitle
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.toJsStringLiteral
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepEvent
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import finance.iris.autopilot.utils.domainHelper.InstitutionPalette
import finance.iris.autopilot.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

/**
 * Lays out, top to bottom, the header, title, hint line, code input and error label, then either a
 * resend link or a spacer, then the verify button; isVip picks the title, the description, whether
 * resend can appear and which script names run.
 */
@Composable
internal fun OtpContent(currentStep: OtpBaseStep, webViewBuilderDelegate: WebViewBuilderDelegate, cookieState: () -> WebBackendCookieState, onProceedIntent: (WebBackendIntent) -> Unit) {
    // VIP steps are told apart only by subtype, not by any flag in the UI state.
    val isVip = currentStep is VipOtpBaseStep
    // Every state.value read below subscribes this composable, so each change the step emits
    // recomposes the screen.
    val state = currentStep.uiState.collectAsState()
    val brokerName = LocalBrokerName.current
    val display = brokerName.getInstitutionDisplay()
    // A broker with no display entry falls back to the default palette.
    val palette = display?.palette ?: InstitutionPalette.defaultPalette
    // The controller can be null when no software keyboard is attached, hence the safe call in the
    // button handler.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on Unit, the effect runs once per entry into composition; if the screen leaves within
    // 500 ms the coroutine is cancelled and no step event is tracked, and ensureActive stops it if
    // cancellation arrived during the wait.
    LaunchedEffect(key1 = Unit, block = {
        delay(500)
        ensureActive()
        MobileSdkServiceLocator.getAnalyticsClient().track(
            BrokerConnectStepEvent(
                brokerName.name,
                currentStep.screenName,
                "",
                true,
                "",
            ),
        )
    })
    // The tag comes from the step's screenName, so each step type gets its own tag.
    Column(modifier = Modifier.testTag(currentStep.screenName.name).fillMaxSize()) {
        // This bottom padding is applied only to the header.
        val modifier =
            Modifier.padding(bottom = dimensionResource(R.dimen.padding_10))
        // weight(1f) takes the remaining height, which keeps the resend row and the button at the
        // bottom of the screen.
        Column(
            modifier = Modifier.fillMaxWidth().weight(1f).padding(horizontal = dimensionResource(R.dimen.padding_medium)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_extra_large)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            InstitutionHeader(
                display,
                modifier = modifier,
                isReconnection = true,
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_tiny)),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Non-VIP steps use their own title unless it is null or blank; for example, a
                // title of "  " falls back to the generic code-verification string.
                val instTitle = if (isVip) {
                    stringResource(R.string.til_symantec_vip)
                } else {
                    currentStep.title?.let {
                        if (it.isBlank()) {
                            stringResource(R.string.code_verification)
                        } else {
                            it
                        }
                    } ?: stringResource(R.string.code_verification)
                }
                InstitutionTitle(title = instTitle, palette = palette, modifier = Modifier)

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                ) {
                    // A null hint goes through orEmpty to "", which counts as blank, so the header
                    // message is shown instead of the description-plus-hint pair.
                    if (!currentStep.hint.orEmpty().isBlank()) {
                        val descMsg = if (isVip) {
                            stringResource(R.string.desc_symantec_vip)
                        } else {
                            stringResource(R.string.lbl_please_enter_the_code)
                        }
                        Text(
                            text = descMsg,
                            color = palette.subtextColor,
                            textAlign = TextAlign.Center,
                            style = APFont.subtitle.copy(fontWeight = FontWeight.Light),
                        )
                        // A spacer with no size but horizontal padding is as wide as twice
                        // padding_tiny, which is the gap between the description and the hint.
                        Spacer(modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_tiny)))
                        Text(
                            text = currentStep.hint.orEmpty(),
                            color = palette.titleTextColor,
                            textAlign = TextAlign.Center,
                            style = APFont.subtitle.copy(fontWeight = FontWeight.Light),
                        )
                    } else {
                        // Shown when the step has no hint; a null message gives an empty line.
                        Text(
                            text = state.value.headerInfoMessage.orEmpty(),
                            color = palette.subtextColor,
                            textAlign = TextAlign.Center,
                            style = APFont.subtitle.copy(fontWeight = FontWeight.Light),
                        )
                    }
                }
            }
            // Code input, focused as soon as it is shown
            ImmediateFocusRequesterProvider { focusRequester ->
                OtpCodeInput(currentStep, isVip, webViewBuilderDelegate, state, focusRequester)
            }
            // The label appears whenever the state holds any error, and it always shows the same
            // fixed message, whatever the error is.
            InstitutionConnectLabelError(
                show = (state.value.error != null),
                institution = brokerName,
                message = stringResource(R.string.lbl_error_code_phone),
            )
        }
        // Resend verify
        if (!isVip && state.value.isResendable == true) {
            // Reached only for non-VIP steps whose isResendable is exactly true; a null value
            // hides the link.
            val noReceiveString = stringResource(R.string.lbl_no_receive_code)
            val clickToResendString = stringResource(R.string.lbl_click_to_resend)
            // Rebuilt only when the two strings or the palette change; the listener inside
            // captures whichever delegate was passed when it was built.
            val annotatedText =
                remember(
                    noReceiveString,
                    clickToResendString,
                    palette,
                ) {
                    buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = palette.subtextColor,
                            ),
                        ) {
                            append(noReceiveString)
                            append(" ")
                        }
                        // Only the second phrase is clickable, and a tap calls
                        // ResendClickListener.onClick.
                        withLink(
                            LinkAnnotation.Clickable(
                                tag = "resend",
                                linkInteractionListener = ResendClickListener(webViewBuilderDelegate),
                                styles = TextLinkStyles(
                                    SpanStyle(
                                        color = palette.titleTextColor,
                                        fontWeight = FontWeight.Bold,
                                    ),
                                ),
                            ),
                        ) {
                            append(clickToResendString)
                        }
                    }
                }
            Text(
                text = annotatedText,
                modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.padding_extra_large)),
                textAlign = TextAlign.Center,
                style = APFont.subtitle.copy(fontWeight = FontWeight.Light),
            )
        } else {
            // Keeps a small gap above the button when there is no resend link.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
        }
        // OTP
        ThemedButton(
            text = stringResource(R.string.lbl_verify_code),
            onClick = {
                keyboardController?.hide()
                onProceedIntent(WebBackendIntent.OnLoading)
                val code = state.value.code
                if (isVip) {
                    // Before either branch runs, the keyboard is hidden and OnLoading is sent; the
                    // code is quoted as a JS string literal so the typed text reaches the page as
                    // one argument, and it is set before the submit call.
                    webViewBuilderDelegate.executeScript("updateSymTecCode(${code.toJsStringLiteral()})")
                    // The VIP step is not told of the submit; only the page is.
                    webViewBuilderDelegate.executeScript("submitSymTecCode()")
                } else {
                    // Same order as the VIP path: the value goes into the page before anything is
                    // submitted.
                    webViewBuilderDelegate.executeScript("updateOTP(${code.toJsStringLiteral()})")
                    // The step is told about the submit before the page's submit function runs.
                    currentStep.submitOtp()
                    // Runs after submitOtp returns; the result of the submit reaches this screen
                    // only through the step's state and cookieState.
                    webViewBuilderDelegate.executeScript("submitOTP()")
                }
            },
            style = ButtonStyle.Regular,
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_medium)).imePadding().alpha(if (state.value.isButtonEnabled.orEmpty()) 1f else 0.4f),
            enabled = state.value.isButtonEnabled.orEmpty(),
            containerColor = palette.buttonColor,
            contentColor = display?.palette?.buttonTextColor ?: Color.Black,
            disabledContainerColor = palette.buttonColor,
            isLoading = cookieState().isLoading,
        )
    }
}

/** Code entry of the OTP step: each edit goes to the step, which keeps the code and the button state. */
@Composable
internal fun OtpCodeInput(
    currentStep: OtpBaseStep,
    isVip: Boolean,
    webViewBuilderDelegate: WebViewBuilderDelegate,
    state: State<OtpUiState>,
    focusRequester: FocusRequester,
) {
    // The field shows state.code rather than text of its own, so an edit appears only after
    // setOtpText updates the step's state; the second callback argument is ignored and the box
    // count follows codeLength.
    OtpTextField(
        otpText = state.value.code,
        onOtpTextChange = { text, _ -> currentStep.setOtpText(text) },
        modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
        length = state.value.codeLength,
    )
}

/** The "click to resend" link: asks the page to send the code again. */
internal class ResendClickListener(
    private val webViewBuilderDelegate: WebViewBuilderDelegate,
) : LinkInteractionListener {
    /**
     * The link argument is not used, and every tap runs resendOTP() in the page again.
     */
    override fun onClick(link: LinkAnnotation) {
        webViewBuilderDelegate.executeScript("resendOTP()")
    }
}
