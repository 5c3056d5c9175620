/*
 * Builds the native screen for connecting an institution account: a header, a body chosen by the
 * current step (login form, code or question challenge, captcha, birthday, device approval, or the
 * choice of where a code is sent), the action buttons, and the error overlays.
 * InstitutionConnectView collects the view model's storeUiState and passes that state, or the
 * store itself, down to the step views. Every user action becomes an InstitutionConnectIntent sent
 * through onProceedIntent, and the store's next state drives the next recomposition. One-shot
 * events from model.event go to InstitutionConnectEventHandler. Colours come from the
 * institution's palette, with fallbacks when the institution has no display data.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.AdaptiveText
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.common.textfield.IntlPhoneNumberField
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.common.textfield.DebouncedClickable
import finance.iris.autopilot.presentation.modifiers.ImmediateFocusRequesterProvider
import finance.iris.autopilot.presentation.modifiers.LocalToastState
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.HandleInstitutionRedirectionEvent
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.InstitutionConnectNorlaVoEffect
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable.AnimationLoadingManager
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable.ApprovalDeviceChallengeView
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable.BirthdayChallengeView
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable.InstitutionConnectLabelError
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable.InstitutionConnectionCustomToast
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable.NonUSAccountBottomSheet
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable.StillHavingTroubleBottomSheet
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable.WebullCaptchaView
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.intent.InstitutionConnectIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.InstitutionConnectState
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.InstitutionConnectStep
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.LoginMethod
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent
import finance.iris.autopilot.utils.Store
import finance.iris.autopilot.utils.domainHelper.InstitutionDisplay
import finance.iris.autopilot.utils.domainHelper.InstitutionPalette
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * Root composable of the screen. It runs the redirection, event, focus and time-out effects, then
 * lays out the header, the current step, the buttons and the dialogs, sheets and toast, all driven
 * by one collected state.
 */
@Composable
fun InstitutionConnectView(model: InstitutionConnectViewModel) {
    // The State object is kept as well as its delegated value, because the focus effect and the
    // action handlers take storeState itself rather than a snapshot.
    val storeState = model.storeUiState.collectAsStateWithLifecycle()
    val storeUiState by storeState
    val focusManager = LocalFocusManager.current
    // One remembered FocusRequester is attached to the login handle field in LoginForm and is also
    // handed to the event handler, so both refer to the same field.
    val requester = remember { FocusRequester() }
    val toastState = LocalToastState.current

    // Nullable: an institution without display data yields null, and every later palette read here
    // falls back, to Color.Black for the page background.
    val display = storeUiState.institution.getInstitutionDisplay()

    val context = LocalContext.current

    val resources = LocalResources.current
    val scope = rememberCoroutineScope()
    val navigator = LocalGraphScopedViewModel.current
    // Held in remembered state so it survives recomposition; it starts null and is handed to the
    // event handler.
    val dialogState = remember { mutableStateOf<InstitutionConnectErrorDialogState?>(null) }

    val reconnection = storeUiState.isReconnection
    HandleInstitutionRedirectionEvent(model, reconnection)
    InstitutionConnectNorlaVoEffect(storeUiState.institution)

    // For each event from model.event, a new InstitutionConnectEventHandler is built from this
    // composition's toast state, resources, display, requester, navigator, context, scope, dialog
    // state and model, and is then invoked with the event.
    model.event.launchEffectEvent { event ->
        InstitutionConnectEventHandler(
            toastState,
            resources,
            display,
            requester,
            navigator,
            context,
            scope,
            dialogState,
            model
        )(event)
    }

    // focus management to dismiss keyboard
    LaunchedEffect(key1 = storeUiState.error.isToastNotificationVisible) {
        // The effect is keyed on toast visibility, so it runs again each time the toast appears or
        // disappears.
        InstitutionConnectFocusEffect(focusManager, storeState)()
    }
    // The error dialog is shown only while the state flags it. Dismissing it sends
    // ErrorDialogDismissed, the same intent that closes both bottom sheets further down.
    if (storeUiState.error.isDialogErrorVisible) {
        ErrorDialog(
            error = storeUiState.error.error,
            screenName = "InstitutionConnectView",
            onDismiss = { model.onProceedIntent(InstitutionConnectIntent.ErrorDialogDismissed) }
        )
    }

    // The screen name carries the institution name, and the page background uses the institution
    // palette's background colour.
    AppPage(
        screenName = ScreenName.InstitutionConnect(
            brokerName = storeUiState.institution.name,
        ),
        statusBarMode = SystemBarMode.OnDarkTransparent,
        navigationBarMode = SystemBarMode.OnDarkTransparent,
        topBarContent = { InstitutionConnectTopBar(model) },
        containerColor = display?.palette?.background ?: Color.Black
    ) {
        Column {
            // The header is always drawn above the step body. isReconnection changes how it is
            // placed and sized.
            InstitutionHeader(display, Modifier, storeUiState.isReconnection)
            // Only three step types have a body. Any other step, such as LoginComplete, renders
            // nothing here, and ConnectButtons also returns early for LoginComplete.
            when (val step = storeUiState.currentStep) {
                is InstitutionConnectStep.Initial -> LoginForm(step, model, requester)
                is InstitutionConnectStep.RespondToChallenge -> RespondToChallengeView(step, model)
                is InstitutionConnectStep.SelectChallenge -> SelectChallengeView(step, model)
                else -> Unit
            }
            // Two handler lambdas are built on every recomposition: the navigator variant for the
            // primary button and the context variant for the secondary one. Both get storeState,
            // so they can read the state as it is when the button is clicked.
            ConnectButtons(
                state = storeUiState,
                onConfirm = InstitutionConnectActionHandler()(model, navigator, storeState),
                onDismiss = InstitutionConnectActionHandler()(model, context, storeState),
            )
        }
    }

    // The toast's visibility comes from the error state, and closing it sends ToastDismissed so
    // the store can clear that flag.
    InstitutionConnectionCustomToast(
        visible = storeUiState.error.isToastNotificationVisible,
        institutionName = storeUiState.institution,
        onDismissToast = {
            model.onProceedIntent(InstitutionConnectIntent.ToastDismissed)
        }
    )

    // takeMeBackPressed starts the dismiss effect in the remembered coroutine scope, so it keeps
    // running after the click, and it is cancelled if this view leaves composition.
    NonUSAccountBottomSheet(
        visible = storeUiState.error.isNonUSAccountVisible,
        broker = storeUiState.institution,
        takeMeBackPressed = {
            scope.launch { InstitutionConnectDismissEffect(model, navigator)() }
        },
        dismiss = { model.onProceedIntent(InstitutionConnectIntent.ErrorDialogDismissed) },
    )
    // Dismissing this sheet reuses ErrorDialogDismissed. Its contact action sends
    // PressedContactSupport instead.
    StillHavingTroubleBottomSheet(
        visible = storeUiState.error.isStillHavingTroubleVisible,
        dismiss = { model.onProceedIntent(InstitutionConnectIntent.ErrorDialogDismissed) },
        contactSupport = { model.onProceedIntent(InstitutionConnectIntent.PressedContactSupport) },
    )
    // On a time-out the trailing lambda records it, then shows the time-out error.
    AnimationLoadingManager(model, onFinishAnimation = { model.onProceedIntent(InstitutionConnectIntent.AnimationFinished) }) {
        // The time-out is recorded before the error is shown, so both intents reach the store in
        // that order. The message is resolved from resources when the time-out happens.
        model.onProceedIntent(InstitutionConnectIntent.RecordTimeOutError)
        model.onProceedIntent(InstitutionConnectIntent.ShowError(resources.getString(R.string.lbl_animation_error_time_out)))
    }
}

/** Back button of the top bar: sends PressedBack to the view model. */
@Composable
fun InstitutionConnectTopBar(model: InstitutionConnectViewModel) {
    DebouncedClickable(tint = Color.White) {
        model.onProceedIntent(InstitutionConnectIntent.PressedBack)
    }
}

/**
 * Login step body. It shows optional method tabs, then a phone field or a text field for the
 * handle, then the password field and an inline error label. Each keystroke is sent to the store
 * as an update intent.
 */
@Composable
fun LoginForm(
    step: InstitutionConnectStep.Initial,
    constore: Store<InstitutionConnectState, InstitutionConnectIntent>,
    focusRequester: FocusRequester,
) {
    // Reads the store's state directly for the palette and error flags. The step parameter
    // supplies the login data and the selected method.
    val state by constore.storeUiState.collectAsStateWithLifecycle()
    val display = state.institution.getInstitutionDisplay()

    // Falls back to the default palette when the institution has no display data.
    val palette = display?.palette ?: InstitutionPalette.defaultPalette

    val onPlatformTextStyle = MaterialTheme.typography.bodyLarge.copy(
        color = Color.White, fontWeight = FontWeight.Normal, textAlign = TextAlign.Center
    )
    Column(
        modifier = Modifier
            .testTag("LOGIN_VIEW")
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Tabs appear only when the step offers at least two login methods. With one method, the
        // form shows just that method's field.
        if (step.methods.size > 1) {
            LoginMethodTabs(
                step.selectedMethod,
                step.methods,
                { constore.onProceedIntent(InstitutionConnectIntent.SelectLoginMethod(it)) },
                palette.titleTextColor,
                palette.secondaryColor,
                modifier = Modifier.padding(bottom = 24.dp),
            )
        }

        // Handle, country code and password all come from the step's loginData, so the fields show
        // whatever the store last accepted.
        val data = step.loginData

        // The field type is chosen by data.method, but placeholder, keyboard type, autofill hint
        // and update intent inside the text field are chosen by step.selectedMethod.
        val contentType = when (data.method) {
            LoginMethod.Phone -> {
                // A phone login sends the number and the country code as separate intents, and the
                // focus requester is attached to this field.
                IntlPhoneNumberField(
                    value = data.handle,
                    selectedCountryCode = data.countryCode,
                    onValueChange = { constore.onProceedIntent(InstitutionConnectIntent.UpdatePhone(it)) },
                    onCountryCodeChange = {
                        constore.onProceedIntent(InstitutionConnectIntent.UpdateCountryCode(it))
                    },
                    modifier = Modifier.height(50.dp).focusRequester(focusRequester),
                    textStyle = onPlatformTextStyle,
                    contentType = ContentType.PhoneNumber
                )
            }

            // Username and email share one text field. Its onValueChange sends UpdateEmail when
            // Email is the selected method and UpdateUsername for anything else.
            LoginMethod.Username, LoginMethod.Email -> {
                InstitutionConnectTextField(
                    value = data.handle,
                    onValueChange = {
                        constore.onProceedIntent(
                            if (step.selectedMethod == LoginMethod.Email) InstitutionConnectIntent.UpdateEmail(it)
                            else InstitutionConnectIntent.UpdateUsername(it)
                        )
                    },
                    placeholder = when (step.selectedMethod) {
                        // Every LoginMethod is listed in these inner when expressions, so they
                        // stay exhaustive without an else branch.
                        LoginMethod.Username -> stringResource(R.string.username)
                        LoginMethod.Email -> stringResource(R.string.email)
                        LoginMethod.Phone -> stringResource(R.string.phone_number)
                    },
                    modifier = Modifier.fillMaxWidth().height(50.dp).focusRequester(focusRequester),
                    isPassword = false,
                    style = onPlatformTextStyle,
                    options = KeyboardOptions(
                        keyboardType = when (step.selectedMethod) {
                            // For example, Email gives KeyboardType.Email and
                            // ContentType.EmailAddress, while Username gives plain text and
                            // ContentType.Username.
                            LoginMethod.Username -> KeyboardType.Text
                            LoginMethod.Email -> KeyboardType.Email
                            LoginMethod.Phone -> KeyboardType.Phone
                        },
                        imeAction = ImeAction.Next
                    ),
                    testTag = "usernameTextField",
                    contentType = when (step.selectedMethod) {
                        LoginMethod.Username -> ContentType.Username
                        LoginMethod.Email -> ContentType.EmailAddress
                        LoginMethod.Phone -> ContentType.PhoneNumber
                    }
                )
            }
        }
        // The bottom padding of 76dp spaces the password field and error label from the buttons
        // below the form.
        Column(
            modifier = Modifier.padding(bottom = 76.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // ImeAction.Done on this field triggers the text field's onDone, which clears focus
            // and so closes the keyboard.
            InstitutionConnectTextField(
                value = data.password,
                onValueChange = { constore.onProceedIntent(InstitutionConnectIntent.UpdatePassword(it)) },
                placeholder = stringResource(R.string.password),
                modifier = Modifier.fillMaxWidth(),
                isPassword = true,
                style = onPlatformTextStyle,
                options = KeyboardOptions(
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done
                ),
                testTag = "passwordTextField"
            )
            // The label's visibility comes from the store's error state, not from the step.
            InstitutionConnectLabelError(show = state.error.isLabelErrorVisible, institution = state.institution)
        }
    }
}

/**
 * Security-question challenge: the question as a centred title, then an answer field that takes
 * focus at once. Each edit is sent as UpdateChallengeAnswer.
 */
@Composable
fun SecurityQuestionView(
    question: InstitutionConnectStep.Challenge.Question,
    answer: String,
    constore: Store<InstitutionConnectState, InstitutionConnectIntent>,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This title always uses the default palette, whatever the institution's palette is.
        InstitutionTitle(
            title = question.question,
            textAlign = TextAlign.Center,
            palette = InstitutionPalette.defaultPalette,
            modifier = Modifier
                .padding(bottom = 20.dp)
                .testTag("SECURITY_QUESTION_VIEW")
        )
        // ImmediateFocusRequesterProvider passes a FocusRequester into its content, and that
        // requester is attached to the answer field.
        ImmediateFocusRequesterProvider { focusRequester ->
            InstitutionConnectTextField(
                value = answer,
                onValueChange = {
                    constore.onProceedIntent(InstitutionConnectIntent.UpdateChallengeAnswer(it))
                },
                placeholder = "",
                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                style = MaterialTheme.typography.bodyLarge,
                testTag = "challengeAnswerTextField",
            )
        }
    }

}

/**
 * Code-entry challenge. The title and instruction text depend on the code type, and the answer
 * field takes focus at once and sends each edit as UpdateChallengeAnswer.
 */
@Composable
fun CodeChallengeView(
    step: InstitutionConnectStep.Challenge.Code,
    code: String,
    store: Store<InstitutionConnectState, InstitutionConnectIntent>,
) {
    val state by store.storeUiState.collectAsStateWithLifecycle()
    // This view uses state.palette, while the other views here derive the palette from
    // getInstitutionDisplay.
    val palette = state.palette

    // Maps the code type to the word inserted into the instruction text. Email uses the lowercased
    // email-address string; TradeLogin, Authenticator and any other type each use their own
    // resource.
    val type = when {
        step.type == InstitutionConnectStep.CodeType.Email -> "${stringResource(R.string.email_address)}".lowercase()
        step.type == InstitutionConnectStep.CodeType.TradeLogin -> "${stringResource(R.string.mobile_device)}"
        step.type == InstitutionConnectStep.CodeType.Authenticator -> "${stringResource(R.string.authenticator_app)}"
        else -> "${stringResource(R.string.device)}"
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Title section
        if (InstitutionConnectStep.CodeType.TradeLogin == step.type) {
            // A TradeLogin code shows only its own title, and the computed type word is never
            // shown.
            InstitutionTitle(
                title = stringResource(R.string.enter_trade_login),
                palette = palette,
                modifier = Modifier.testTag("TRADE_LOGIN_CODE_VIEW")
            )
        } else {
            InstitutionTitle(
                title = stringResource(R.string.code_verification),
                palette = palette,
                modifier = Modifier.testTag("OTP_VIEW")
            )
            // The type word fills the format argument of please_enter_the_code. For example, an
            // email code inserts the lowercased email-address label.
            Text(
                text = stringResource(R.string.please_enter_the_code, type),
                style = MaterialTheme.typography.labelLarge,
                color = palette.titleTextColor,
                textAlign = TextAlign.Start
            )
        }

        // Same answer-field pattern as the security question, with the same test tag, so tests
        // tell the two apart by the title's tag.
        ImmediateFocusRequesterProvider { focusRequester ->
            InstitutionConnectTextField(
                value = code,
                onValueChange = {
                    store.onProceedIntent(InstitutionConnectIntent.UpdateChallengeAnswer(it))
                },
                placeholder = "",
                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                style = MaterialTheme.typography.bodyLarge,
                testTag = "challengeAnswerTextField",
            )
        }
    }
}

/**
 * Chooses the challenge body by the challenge type. The text answer for code and question
 * challenges comes from step.answer, so the store owns the typed value.
 */
@Composable
fun RespondToChallengeView(
    step: InstitutionConnectStep.RespondToChallenge,
    store: Store<InstitutionConnectState, InstitutionConnectIntent>,
) {
    when (val challenge = step.challenge) {
        is InstitutionConnectStep.Challenge.Code -> {
            // The current answer is passed in, so the field shows what the store holds after each
            // update.
            CodeChallengeView(
                step = challenge,
                code = step.answer,
                store = store
            )
        }

        is InstitutionConnectStep.Challenge.Captcha -> {
            // The drag-end position (percent) is sent as the answer and submitted. shouldSubmit is
            // false on a retry, which shows the try-again hint.
            WebullCaptchaView(
                puzzle = challenge.captcha,
                onDragEnd = { percent ->
                    store.onProceedIntent(InstitutionConnectIntent.UpdateChallengeAnswer(percent.toInt().toString()))
                    store.onProceedIntent(InstitutionConnectIntent.SubmitChallengeAnswer)
                },
                solved = challenge.shouldSubmit,
                modifier = Modifier.testTag("CAPTCHA_VIEW")
            )
        }

        is InstitutionConnectStep.Challenge.Question -> {
            SecurityQuestionView(
                question = challenge,
                answer = step.answer,
                constore = store,
            )
        }

        is InstitutionConnectStep.Challenge.Birthday -> {
            BirthdayChallengeView(
                store = store,
                modifier = Modifier.testTag("BIRTHDAY_VIEW"),
            )
        }

        // ApproveDevice is matched by equality, not with is, unlike the other branches.
        InstitutionConnectStep.Challenge.ApproveDevice -> {
            // Approves the device prompt automatically after a short delay
            LaunchedEffect(Unit) {
                // The effect is keyed on Unit, so the six-second wait starts once when this branch
                // enters composition, and it is cancelled if the step changes before the wait
                // ends.
                delay(6.seconds)
                // The fixed answer only updates the store. No SubmitChallengeAnswer is sent here,
                // unlike the captcha branch.
                store.onProceedIntent(InstitutionConnectIntent.UpdateChallengeAnswer("prompt-yes"))
            }
            // Reads the institution through collectAsState, not the lifecycle-aware collection
            // used elsewhere in this file.
            ApprovalDeviceChallengeView(
                currentInstitution = store.storeUiState.collectAsState().value.institution,
                modifier = Modifier.testTag("APPROVAL_DEVICE_VIEW"),
            )
        }
    }

}

/**
 * Lets the user choose where a code is sent. Each option is a clickable row with an icon and a
 * checkmark on the selected option, and a click sends SelectChallenge with that option's string.
 */
@Composable
fun SelectChallengeView(
    step: InstitutionConnectStep.SelectChallenge,
    store: Store<InstitutionConnectState, InstitutionConnectIntent>,
) {
    val state by store.storeUiState.collectAsStateWithLifecycle()
    val display = state.institution.getInstitutionDisplay()
    // Falls back to the default palette when the institution has no display data.
    val palette = display?.palette ?: InstitutionPalette.defaultPalette
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier.padding(bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            InstitutionTitle(
                title = stringResource(R.string.choose_2fa_method),
                palette = palette,
                modifier = Modifier.testTag("CHOOSE_2FA_OPTION_VIEW"),
            )
            Text(
                text = "Where would you like us to send the code?",
                style = MaterialTheme.typography.labelLarge,
                color = palette.titleTextColor,
                textAlign = TextAlign.Start
            )
        }
        // An option made only of digits counts as a phone number and gets the phone icon and a
        // masked label. Because all() is true on an empty string, an empty option also counts as a
        // phone.
        step.options.forEachIndexed { index, challenge ->
            val isPhone: Boolean = challenge.all { it.isDigit() }
            // Selection is matched by string equality, so two identical options would both show
            // the checkmark.
            val isSelected = challenge == step.selected
            val text = when {
                // A digit option such as 1234 is shown as (***) ***-1234. Any other option, such
                // as an email, is shown unchanged.
                isPhone -> "(***) ***-${challenge}"
                else -> challenge
            }
            // The whole row is the click target, and a click sends the raw option string, not the
            // masked label.
            Row(
                modifier = Modifier
                    .padding(vertical = 24.dp)
                    .clickable { store.onProceedIntent(InstitutionConnectIntent.SelectChallenge(challenge)) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Phone icon for digit-only options, email icon for all others.
                val icon = if (isPhone) Icons.Filled.Phone else Icons.Filled.Email
                Icon(
                    icon,
                    tint = palette.secondaryColor,
                    modifier = Modifier
                        .padding(top = 4.dp, end = 10.dp)
                        .size(14.dp),
                    contentDescription = null
                )
                Text(
                    text = text,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.bodyLarge.copy(color = palette.titleTextColor),
                )

                // The checkmark appears only on the row whose option equals step.selected. Before
                // any choice, selected is null and no row shows one.
                if (isSelected) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_solid_checkmark),
                        tint = palette.titleTextColor,
                        modifier = Modifier
                            .padding(top = 4.dp, end = 10.dp)
                            .size(14.dp),
                        contentDescription = null,
                    )
                }
            }

            // Each option is followed by a divider in the secondary colour at half opacity.
            Divider(
                modifier = Modifier,
                thickness = 1.dp,
                color = palette.secondaryColor.copy(alpha = 0.5f)
            )

        }
    }

}

/**
 * Primary and optional secondary buttons under the step body. The label, enabled state and colours
 * are derived from the current step and loading flag, and focus is cleared before either callback
 * runs.
 */
@Composable
fun ConnectButtons(
    state: InstitutionConnectState,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    val step = state.currentStep
    val selectedInstitution = state.institution
    // Nothing is drawn once login is complete.
    if (step is InstitutionConnectStep.LoginComplete) return
    val focusManager = LocalFocusManager.current
    val display = selectedInstitution.getInstitutionDisplay()
    val palette = display?.palette ?: InstitutionPalette.defaultPalette
    // The button is enabled only when the step's input is ready and nothing is loading. For
    // example, a challenge answer of "  " is blank, so Verify stays disabled; a chosen option
    // enables Continue unless isLoading is true.
    val isEnabled = when (step) {
        is InstitutionConnectStep.Initial -> step.loginData.isValid()
        is InstitutionConnectStep.RespondToChallenge -> step.answer.isNotBlank()
        is InstitutionConnectStep.SelectChallenge -> step.selected != null
        else -> true
    } && !state.isLoading
    // Initial shows Connect. A challenge shows Verify, or the approve-device label for
    // ApproveDevice. Every other step shows Continue.
    val primaryLabel = when (step) {
        is InstitutionConnectStep.Initial -> stringResource(R.string.connect)
        is InstitutionConnectStep.RespondToChallenge -> {
            if (step.challenge == InstitutionConnectStep.Challenge.ApproveDevice) {
                stringResource(R.string.lbl_approve_device_prompt)
            } else stringResource(R.string.verify)
        }

        is InstitutionConnectStep.SelectChallenge -> stringResource(R.string.continue_button)
        is InstitutionConnectStep.LoginComplete -> stringResource(R.string.continue_button)
        else -> stringResource(R.string.continue_button)
    }
    // The secondary button's outline and text use the button colour only during the ApproveDevice
    // challenge, and the secondary colour otherwise.
    val outlineColor =
        if (step is InstitutionConnectStep.RespondToChallenge) {
            if (step.challenge == InstitutionConnectStep.Challenge.ApproveDevice) palette.buttonColor
            else palette.secondaryColor
        } else palette.secondaryColor

    // During ApproveDevice the secondary label names the institution through btn_go_to. Otherwise
    // it is the display's signUpTitle. Both become empty text when the display is null.
    val secondLabel =
        if (step is InstitutionConnectStep.RespondToChallenge && step.challenge == InstitutionConnectStep.Challenge.ApproveDevice) {
            stringResource(
                R.string.btn_go_to,
                display?.title.orEmpty()
            )
        } else selectedInstitution.getInstitutionDisplay()?.signUpTitle.orEmpty()
    // The secondary button is shown only for BrokerName.ROBINHOOD.
    val showSecondButton =
        state.institution == BrokerName.ROBINHOOD && state.currentStep != InstitutionConnectStep.LoginComplete
    Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_medium))) {
        // The label is part of the test tag, so the tag changes with the step, for example
        // institutionConnect_ followed by the Connect string. A disabled button is drawn at 0.4
        // alpha, on top of the enabled flag.
        ThemedButton(
            text = primaryLabel,
            onClick = {
                focusManager.clearFocus()
                onConfirm()
            },
            style = ButtonStyle.Regular,
            modifier = Modifier
                .testTag("institutionConnect_$primaryLabel")
                .alpha(if (isEnabled) 1.0f else 0.4f),
            enabled = isEnabled,
            containerColor = palette.buttonColor,
            contentColor = display?.palette?.buttonTextColor ?: Color.Black,
            isLoading = state.isLoading,
        )
        // The secondary button always has a black fill and a 1dp border in outlineColor.
        if (showSecondButton) {
            ThemedButton(
                text = secondLabel,
                onClick = {
                    focusManager.clearFocus()
                    onDismiss()
                },
                style = ButtonStyle.StrokedBorder,
                modifier = Modifier.testTag("institutionConnectSecond_$secondLabel"),
                containerColor = Color.Black,
                contentColor = outlineColor,
                border = BorderStroke(1.dp, outlineColor),
            )
        }

    }
}

/**
 * Step title in the palette's title colour, semibold, and start-aligned by default. It passes a
 * 14sp minimum size and at most six lines to AdaptiveText.
 */
@Composable
fun InstitutionTitle(
    title: String,
    palette: InstitutionPalette,
    textAlign: TextAlign = TextAlign.Start,
    modifier: Modifier,
) {
    AdaptiveText(
        text = title,
        style = APFont.titleLarge.copy(
            color = palette.titleTextColor,
            fontWeight = FontWeight.SemiBold,
            textAlign = textAlign
        ),
        modifier = modifier,
        minSize = 14.sp,
        maxLines = 6
    )

}

/**
 * Institution logo row. Its horizontal position and height animate between the normal layout and
 * the reconnection layout.
 */
@Composable
fun InstitutionHeader(
    display: InstitutionDisplay?,
    modifier: Modifier,
    isReconnection: Boolean,
) {
    // Bias -1 puts the logo at the start and 0 centres it, so turning on reconnection slides the
    // logo to the middle.
    val offset by animateFloatAsState(
        targetValue = if (isReconnection) 0f else -1f,
        label = "Header alignment animation"
    )
    // The logo grows from 40dp to 48dp on reconnection.
    val size by animateDpAsState(
        targetValue = if (isReconnection) 48.dp else 40.dp,
        label = "Header height animation"
    )
    // The box is fixed at 48dp, the larger logo height, so the animated height does not move the
    // content below it.
    Box(
        modifier = modifier.height(48.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // With display data, the single logo is placed by the animated bias inside a spacedBy
        // arrangement with no gap.
        if (display != null) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(0.dp, BiasAlignment.Horizontal(offset)),
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(display.logo),
                    contentDescription = null,
                    modifier = Modifier.height(size)
                )
            }

        } else {
            Text(
                text = "UNIMPLEMENTED",
                color = Color.Red,
                style = MaterialTheme.typography.displayLarge
            )
        }
    }
}

/**
 * Single-line text field with a placeholder and optional password masking. It keeps its own
 * TextFieldValue so the cursor position survives while the store echoes back each edit.
 */
@Composable
fun InstitutionConnectTextField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    modifier: Modifier,
    isPassword: Boolean = false,
    style: TextStyle,
    options: KeyboardOptions = KeyboardOptions.Default,
    testTag: String,
    isError: Boolean = false,
    contentType: ContentType? = null,
) {
    val focusManager = LocalFocusManager.current
    // The text is seeded once from value with the cursor at the end. Later outside changes arrive
    // through the LaunchedEffect below, because remember has no key.
    var internalValue by remember {
        mutableStateOf(TextFieldValue(value, TextRange(value.length, value.length)))
    }
    var passwordVisible by remember { mutableStateOf(false) }

    // Autofill hint, falling back to password or username
    val autofillModifier = if (isError) {
        // With isError set, no autofill content type is attached at all.
        Modifier
    } else {
        // An explicit content type wins; without one, password fields get Password and all others
        // get Username.
        val resolvedContentType = contentType
            ?: if (isPassword) ContentType.Password else ContentType.Username
        Modifier.semantics { this.contentType = resolvedContentType }
    }

    // Copies store-driven changes into the internal value only when the text differs. A store echo
    // of "ab" after typing "ab" leaves the cursor alone, while a reset to "" replaces the text and
    // moves the cursor to 0.
    LaunchedEffect(value) {
        if (value != internalValue.text) {
            internalValue = internalValue.copy(
                text = value,
                selection = TextRange(value.length, value.length)
            )
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Each edit updates the internal value first, keeping selection and composition, and then
        // reports only the plain text to the caller.
        BasicTextField(
            modifier = Modifier.fillMaxWidth().then(autofillModifier).testTag(testTag),
            value = internalValue,
            onValueChange = {
                internalValue = it
                onValueChange(it.text)
            },
            singleLine = true,
            textStyle = style,
            keyboardOptions = options,
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                }
            ),
            visualTransformation = if (isPassword && !passwordVisible)
                PasswordVisualTransformation()
            else
                VisualTransformation.None,
            cursorBrush = SolidColor(Color.White),
            decorationBox = { innerTextField ->
                Box {
                    // The placeholder depends on the value parameter, not the internal text, so it
                    // reappears only once the store holds an empty value.
                    if (value.isEmpty()) {
                        Text(
                            text = placeholder,
                            style = style.copy(color = Color.Gray)
                        )
                    }
                    innerTextField()
                }
            }
        )
    }
}

/**
 * Tab row for choosing the login method. The selected tab and its indicator are found by the
 * position of selected in methods, so selected is expected to be one of methods.
 */
@Composable
fun LoginMethodTabs(
    selected: LoginMethod,
    methods: List<LoginMethod>,
    onSelect: (LoginMethod) -> Unit,
    selectedColors: Color,
    unselectedColors: Color,
    modifier: Modifier,
) {
    // For example, with methods [Username, Email, Phone] and Email selected, the index is 1.
    val selectedIndex = methods.indexOf(selected)

    TabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier,
        containerColor = Color.Transparent,
        indicator = { tabPositions ->
            TabRowDefaults.SecondaryIndicator(
                Modifier.tabIndicatorOffset(tabPositions[methods.indexOf(selected)])
            )
        },
    ) {
        // Each tab's text is the enum constant's name, and a click reports that method through
        // onSelect.
        methods.forEach { method ->
            Tab(
                selected = method == selected,
                onClick = { onSelect(method) },
                selectedContentColor = selectedColors,
                unselectedContentColor = unselectedColors,
                text = { Text(method.name) },
            )
        }
    }
}
