/*
 * Builds the broker login form that sits beside an embedded browser engine: a header, an
 * identifier field, a password field, a connect button, an optional sign-up button and a security
 * label. LoginManagerContent collects the login step's state flow and the delegate's browser
 * engine flow. It hands the smaller composables lambdas, so each one reads the current value when
 * it is invoked rather than when the lambda was built. Typed credentials go through
 * CredentialInputCallback, and the connect button marks the step loading before running
 * StepActionThunk. Effects around the form hide the native keyboard while an engine exists and
 * restore it on dispose, stop loading after a 20-second stall, show a reload dialog on URL failure
 * and send one delayed analytics event.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.screen.BoxAlphaGradientView
import finance.iris.autopilot.presentation.common.warning.CustomDialog
import finance.iris.autopilot.presentation.modifiers.ImmediateFocusRequesterProvider
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.WebBackendInstitutionConnectViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.event.WebBackendEvent
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.WebBackendCookieState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.WebViewState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.intent.WebBackendIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.login.LoginBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionHeader as NativeInstitutionHeader
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionConnectTextField
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable.InstitutionConnectLabelError
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable.InstitutionConnectionCustomToast
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable.LabelAutopilotLevelSecurity
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.LoginMethod
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepEvent
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepName
import finance.iris.autopilot.utils.domainHelper.InstitutionDisplay
import finance.iris.autopilot.utils.domainHelper.InstitutionPalette
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import finance.iris.autopilot.utils.domainHelper.getLoginMethods
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlin.time.Duration.Companion.seconds

/**
 * The parameters are lambdas so values are read lazily. `step` is fixed at first composition,
 * while `login`, `onRetry` and the analytics lambda call `currentStep` again each time. If
 * `currentStep` starts returning a different step, state, test tag, timeout and stop-loading still
 * use the first one.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun LoginManagerContent(
    currentStep: () -> LoginBaseStep,
    cookieState: () -> WebBackendCookieState,
    createBrokerAccount: () -> Unit,
    onProceedIntent: (WebBackendIntent) -> Unit,
    webViewState: () -> WebViewState,
    webViewBuilderDelegate: WebViewBuilderDelegate,
) {
    // No key is given, so this is evaluated once per composition lifetime, and `loginState` keeps
    // collecting this step's flow.
    val step = remember {
        currentStep.invoke()
    }
    val loginState = step.state.collectAsState()
    val browserEngine = webViewBuilderDelegate.browserEngine.collectAsState()
    val getLoginState = { loginState.value }
    // This reads the delegate's flow directly instead of the collected `browserEngine` state. It
    // yields null when there is no engine, no engine state or no URL, and a null URL keeps the
    // timeout effect idle.
    val currentUrl = { webViewBuilderDelegate.browserEngine.value?.state?.value?.url }
    val focusManager = LocalFocusManager.current
    // Remembered, so the same lambda instance is kept across recompositions and
    // `pointerInput(Unit)` and `login` can hold it. It captures the focus manager from the first
    // composition.
    val clearFocus = remember { { focusManager.clearFocus() } }
    val labelStyle = remember {
        APFont.body.copy(
            color = Color.White,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
        )
    }
    val institutionDisplay = { webViewState.invoke().currentInstitution.value.getInstitutionDisplay() }
    // Read directly during composition, so a change of institution recomputes the label below
    // through its `remember(brokerName)` key.
    val brokerName = webViewState.invoke().currentInstitution.value
    // Label of the identifier field follows the broker's primary login method
    val selectedLabelResId = remember(brokerName) {
        // `first()` requires `getLoginMethods` to return at least one method and throws on an
        // empty list. Only the first method picks the label, so a broker listing Email then Phone
        // gets the email label.
        when (brokerName.getLoginMethods().first()) {
            LoginMethod.Username -> R.string.username
            LoginMethod.Email -> R.string.email
            LoginMethod.Phone -> R.string.phone_number
        }
    }
    // Falls back to the default palette whenever no institution display is found.
    val institutionPalette = { institutionDisplay.invoke()?.palette ?: InstitutionPalette.defaultPalette }
    // The spinner also shows while the cookie state is loading, even if no login is in progress.
    val isConnecting = { getLoginState.invoke().isLoading || cookieState.invoke().isLoading }
    // The integer selects the credential slot: 0 for the identifier here and 1 for the password
    // below. A new callback object is built on every keystroke.
    val setUserId = { value: String ->
        CredentialInputCallback(webViewBuilderDelegate, currentStep, 0).invoke(value)
    }
    val setPassword = { value: String ->
        CredentialInputCallback(webViewBuilderDelegate, currentStep, 1).invoke(value)
    }
    // Remembered without keys, so the button keeps one click handler. It still sees fresh data
    // because `getLoginState` reads a State object and `currentStep` is invoked on each click.
    // Focus is cleared first, then the step is put into loading, then the thunk runs against the
    // step current at click time.
    val login = remember {
        {
            clearFocus.invoke()
            currentStep.invoke().startLoading()
            StepActionThunk(webViewBuilderDelegate, getLoginState, onProceedIntent, currentStep.invoke()).invoke()
        }
    }
    // The native keyboard stays hidden while a browser engine is attached
    LaunchedEffect(browserEngine.value) {
        // Nothing is undone here when the engine becomes null; restoring input and keyboard
        // happens only in the dispose effect below.
        if (browserEngine.value != null) {
            webViewBuilderDelegate.suppressNativeBrowserTextInput(true)
            webViewBuilderDelegate.disableKeyboard()
        }
    }
    // Keyed on Unit, so the effect starts once and its onDispose runs only when this content
    // leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            webViewBuilderDelegate.suppressNativeBrowserTextInput(false)
            webViewBuilderDelegate.enableKeyboard()
        }
    }
    // `isLoggedIn` is just the negation of `isLoading`, so the timer runs while a login or load is
    // in progress and a URL is known.
    LoginTimeoutEffect(
        isLoggedIn = { !getLoginState.invoke().isLoading },
        currentUrl = currentUrl,
        step = step,
    )
    // Retry puts the step back into loading before reloading the browser, and cancel posts a back
    // event through the view model's `setEvent`.
    ErrorDialog(
        isError = { getLoginState.invoke().isFailedUrlLoading },
        onCancel = { WebBackendInstitutionConnectViewModel.setEvent(WebBackendEvent.OnBack()) },
        onRetry = {
            currentStep.invoke().setLoading()
            webViewBuilderDelegate.reload()
        },
        institutionDisplay = institutionDisplay,
    )
    AnalyticsEffect(
        { webViewState.invoke().currentInstitution.value.name },
        { currentStep.invoke().screenName },
    )
    Column(
        modifier = Modifier
            .testTag(step.screenName.name)
            .fillMaxSize(),
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small)),
        ) {
            item {
                InstitutionHeader(institutionDisplay, Modifier)
            }
            item {
                ImmediateFocusContent(
                    { getLoginState.invoke().user },
                    setUserId,
                    labelStyle,
                    stringResource(selectedLabelResId),
                )
            }
            item {
                PasswordField(
                    password = { getLoginState.invoke().password },
                    onPasswordChange = setPassword,
                    isError = { getLoginState.invoke().isPasswordErrorShown },
                    brokerName = { webViewState.invoke().currentInstitution.value },
                    labelStyle = labelStyle,
                )
            }
        }
        // Tapping the empty area below the form clears the focus
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .pointerInput(Unit) {
                    // The key is Unit, so the gesture detector is never restarted. This relies on
                    // `clearFocus` being the remembered, stable lambda.
                    detectTapGestures(onTap = { clearFocus.invoke() })
                },
        )
        Column {
            // The gradient is shifted up by its own height (padding_small), so the shadow fades
            // over the list just above the buttons.
            BoxAlphaGradientView(
                Modifier.offset(y = -dimensionResource(R.dimen.padding_small)),
                Color.Black.value,
                heightOfShadow = dimensionResource(R.dimen.padding_small).value,
                isReverse = true,
            )
            // Enabled needs both credentials and a loaded page. `isReady` is read at composition,
            // so the button title and spinner update on recomposition when the page finishes
            // loading.
            ConnectButton(
                onClick = login,
                isEnabled = {
                    getLoginState.invoke().hasCredentials && webViewState.invoke().isPageLoaded
                },
                isReady = webViewState.invoke().isPageLoaded,
                isConnecting = isConnecting,
                palette = institutionPalette,
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
            // The sign-up button and its spacer appear only when the institution defines a sign-up
            // title. Inside, `orEmpty` covers the title becoming null after this check.
            if (institutionDisplay.invoke()?.signUpTitle != null) {
                CreateAccountButton(
                    title = { institutionDisplay.invoke()?.signUpTitle.orEmpty() },
                    onClick = {
                        {
                            focusManager.clearFocus()
                            createBrokerAccount.invoke()
                        }
                    },
                    palette = institutionPalette,
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
            }
            BrokerSecurityLabel { webViewState.invoke().currentInstitution.value }
        }
    }

    // onDispose runs when isLoggingIn changes and when the content leaves composition. The check
    // requires both the key the effect started with and the value current at disposal.
    DisposableEffect(loginState.value.isLoading) {
        // Example: the effect starts with isLoading true. If a recomposition turns it false,
        // wasLoading is true but the current value is false, so nothing is stopped. If the screen
        // closes while still loading, both are true and stopLoading runs.
        val wasLoading = loginState.value.isLoading
        onDispose {
            if (wasLoading && loginState.value.isLoading) {
                step.stopLoading()
            }
        }
    }

    // When the toast finishes, the step's password error is hidden, which is also the state that
    // drives the toast's visibility.
    ConnectionToast(
        isVisible = { getLoginState.invoke().isToastUsernameErrorVisible },
        brokerName = { webViewState.invoke().currentInstitution.value },
        onFinished = { step.hidePasswordError() },
    )
}

// Reports a login timeout when the login has not finished 20 seconds after a page was loaded
@Composable
fun LoginTimeoutEffect(
    isLoggedIn: () -> Boolean,
    currentUrl: () -> String?,
    step: LoginBaseStep,
) {
    // The keys are the values read at composition, so any change in loading state or URL cancels a
    // pending delay and starts over. Example: loading starts on one URL and the URL changes after
    // 15 seconds; stopLoading then fires 20 seconds after the change, not 5. A null URL or
    // finished loading sets no timer.
    LaunchedEffect(isLoggedIn.invoke(), currentUrl.invoke()) {
        val url = currentUrl.invoke()
        if (!isLoggedIn.invoke() && url != null) {
            delay(20.seconds)
            step.stopLoading()
        }
    }
}

@Composable
fun PasswordField(
    password: () -> String,
    onPasswordChange: (String) -> Unit,
    isError: () -> Boolean,
    brokerName: () -> BrokerName,
    labelStyle: TextStyle,
) {
    Column(
        modifier = Modifier
            .padding(
                bottom = dimensionResource(R.dimen.padding_medium),
                top = dimensionResource(R.dimen.padding_small),
            )
            .padding(horizontal = dimensionResource(R.dimen.padding_medium)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The password field turns off autocorrect, asks for the password keyboard type and shows
        // Done as the IME action. It carries the test tag "passwordTextField".
        InstitutionConnectTextField(
            password.invoke(),
            onPasswordChange,
            stringResource(R.string.password),
            Modifier.fillMaxWidth(),
            true,
            labelStyle,
            KeyboardOptions(
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done,
            ),
            "passwordTextField",
        )
        // The error label receives the broker so its message can vary per institution.
        InstitutionConnectLabelError(
            isError.invoke(),
            brokerName.invoke(),
        )
    }
}

@Composable
fun ConnectionToast(
    isVisible: () -> Boolean,
    brokerName: () -> BrokerName,
    onFinished: () -> Unit,
) {
    // Visibility and broker are read at composition and passed on, together with the finish
    // callback that hides the error.
    InstitutionConnectionCustomToast(
        isVisible.invoke(),
        brokerName.invoke(),
        onFinished,
        Modifier.padding(horizontal = dimensionResource(R.dimen.padding_small)),
    )
}

@Composable
fun BrokerSecurityLabel(
    brokerName: () -> BrokerName,
) {
    // The label is padded horizontally with padding_medium and at the bottom with padding_small,
    // and the broker is resolved when this composes.
    LabelAutopilotLevelSecurity(
        modifier =
            Modifier
                .padding(horizontal = dimensionResource(R.dimen.padding_medium))
                .padding(bottom = dimensionResource(R.dimen.padding_small)),
        institutionName = brokerName.invoke(),
    )
}

@Composable
fun ConnectButton(
    onClick: () -> Unit,
    isEnabled: () -> Boolean,
    isReady: Boolean,
    isConnecting: () -> Boolean,
    palette: () -> InstitutionPalette,
) {
    val color = palette.invoke()
    // Until the page is loaded the title reads "initializing setup", and afterwards "connect".
    val title = stringResource(if (!isReady) R.string.lbl_initializing_setup else R.string.connect)
    // The spinner shows while the page is not ready or a connection is running. When disabled, the
    // button keeps the institution's color at 40% alpha.
    ThemedButton(
        title,
        onClick,
        ButtonStyle.Regular,
        Modifier
            .testTag("institutionConnect_Connect")
            .padding(horizontal = dimensionResource(R.dimen.padding_medium))
            .navigationBarsPadding(),
        isEnabled.invoke(),
        color.buttonColor,
        color.buttonTextColor,
        disabledContainerColor = color.buttonColor.copy(alpha = 0.4f),
        textStyle = APFont.body.copy(fontWeight = FontWeight.Normal),
        isLoading = !isReady || isConnecting.invoke(),
    )
}

@Composable
fun CreateAccountButton(
    title: () -> String,
    onClick: () -> () -> Unit,
    palette: () -> InstitutionPalette,
) {
    val color = palette.invoke()
    val text = title.invoke()
    val click = onClick.invoke()
    // The test tag embeds the displayed title, so it changes with the institution and the string
    // shown.
    ThemedButton(
        text,
        click,
        ButtonStyle.StrokedBorder,
        Modifier
            .testTag("institutionConnect_$text")
            .padding(horizontal = dimensionResource(R.dimen.padding_medium)),
        containerColor = Color.Black,
        contentColor = color.signUpButton,
        border = BorderStroke(1.dp, color.signUpButton),
    )
}

@Composable
fun AnalyticsEffect(brokerName: () -> String, stepName: () -> BrokerConnectStepName) {
    // Keyed on Unit, so at most one event is sent per entry into composition. If the content
    // leaves within 500 ms, the delay is cancelled and nothing is tracked. `ensureActive` rechecks
    // cancellation before sending. The broker and step names are read when the event is built, not
    // when the effect started.
    LaunchedEffect(Unit) {
        delay(500)
        ensureActive()
        MobileSdkServiceLocator.getAnalyticsClient().track(
            BrokerConnectStepEvent(brokerName.invoke(), stepName.invoke(), "", true, ""),
        )
    }
}

@Composable
fun ErrorDialog(
    isError: () -> Boolean,
    onCancel: () -> Unit,
    onRetry: () -> Unit,
    institutionDisplay: () -> InstitutionDisplay?,
) {
    // The dialog is composed only while the error flag is true. Its message is formatted with the
    // institution title, or an empty string when no display is found.
    if (isError.invoke()) {
        CustomDialog(
            onCancel,
            onRetry,
            title = stringResource(R.string.til_error_loading_url),
            message =
                stringResource(
                    R.string.desc_error_loading_url,
                    institutionDisplay.invoke()?.title.orEmpty(),
                ),
            primaryText = stringResource(R.string.cancel),
            secondaryText = stringResource(R.string.lbl_retry),
            buttonStyle = ButtonStyle.Regular,
        )
    }
}

@Composable
fun InstitutionHeader(
    institutionDisplay: () -> InstitutionDisplay?,
    modifier: Modifier,
) {
    // Resolves the display at composition and forwards it, with the given modifier and a fixed
    // `true` flag, to the native-screen header.
    NativeInstitutionHeader(institutionDisplay.invoke(), modifier, true)
}

@Composable
fun ImmediateFocusContent(
    inputValue: () -> String,
    onValueChange: (String) -> Unit,
    styleText: TextStyle,
    label: String,
) {
    // The identifier field is bound to the FocusRequester that ImmediateFocusRequesterProvider
    // passes in, and it carries the test tag "usernameTextField".
    ImmediateFocusRequesterProvider { focusRequester ->
        InstitutionConnectTextField(
            inputValue.invoke(),
            onValueChange,
            label,
            Modifier
                .padding(horizontal = dimensionResource(R.dimen.padding_medium))
                .fillMaxWidth()
                .focusRequester(focusRequester),
            style = styleText,
            testTag = "usernameTextField",
        )
    }
}
