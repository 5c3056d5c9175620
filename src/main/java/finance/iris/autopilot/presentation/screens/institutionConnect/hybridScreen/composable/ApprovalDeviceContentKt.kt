/*
 * Shows the screen that asks the user to approve the login on another device during an institution
 * connection inside a WebView flow. ApprovalDeviceContent reads DeviceApprovalState from the
 * step's state flow and drives the flow through the web view delegate's scripts, the step's reset
 * methods and intents sent to onProceedIntent. It also runs two timers that only tick while a
 * waiting flag in the state is true. When the state says the approval was denied, it overlays a
 * bottom sheet. ApprovalActions picks the bottom buttons from the broker, the resendable flag and
 * whether the step has an institution id.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.telnero.core.EngineType
import com.telnero.core.writeEngineLogDefault
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.warning.ToastConfig
import finance.iris.autopilot.presentation.common.warning.ToastStyle
import finance.iris.autopilot.presentation.modifiers.LocalBrokerName
import finance.iris.autopilot.presentation.modifiers.LocalToastState
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.DeviceApprovalState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.intent.WebBackendIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.approvalDevice.DeviceApprovalBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.LifecycleEffect
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepEvent
import finance.iris.autopilot.utils.domainHelper.InstitutionPalette
import finance.iris.autopilot.utils.domainHelper.getBrokerDisplayName
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

@Composable
fun ApprovalDeviceContent(
        currentStep: DeviceApprovalBaseStep,
        isVisibleInBackground: () -> Boolean,
        webViewBuilderDelegate: WebViewBuilderDelegate,
        onProceedIntent: (WebBackendIntent) -> Unit
) {
    val brokerName = LocalBrokerName.current
    val institutionDisplay = brokerName.getInstitutionDisplay()
    val palette = institutionDisplay?.palette ?: InstitutionPalette.defaultPalette
    val context = LocalContext.current
    val resources = LocalResources.current
    val uiState = currentStep.state.collectAsState()
    val scope = rememberCoroutineScope()
    val toastState = LocalToastState.current
    // Read once and remembered, so the engine type and the timeout derived from it stay fixed for
    // as long as this composable stays in composition, even if the delegate later reports another
    // engine.
    val engineType = remember { webViewBuilderDelegate.selectedBrowserEngineType() }
    // Gecko needs more time before a timeout is assumed
    val timeoutMs = remember { if (engineType == EngineType.GECKO) 20_000L else 10_000L }
    // Saveable, so the "went to background" mark survives activity recreation and onResume can
    // still see it after the user returns.
    val wasInBackground = rememberSaveable { mutableStateOf(false) }

    // Acts only on a resume that follows a pause. It clears the mark first, so a second resume
    // without a new pause does nothing. It then waits 2 seconds in the composition scope before
    // running the script, so if the screen leaves composition within that time the script never
    // runs.
    val onResume: () -> Unit = {
        if (wasInBackground.value) {
            wasInBackground.value = false
            scope.launch {
                delay(2.seconds)
                webViewBuilderDelegate.executeScript("stateRecognizer();")
            }
        }
    }
    val onPause: () -> Unit = { wasInBackground.value = true }

    // Recomputed on every recomposition from the current state. The process observer below reads
    // it through rememberUpdatedState.
    val isAppSwitched = uiState.value.shouldTriggerNotificationOnPause
    // These wrappers let effects keyed on Unit, which are started once, see the newest step,
    // callback and flag without being restarted or re-registered.
    val latestOnProceedIntent by rememberUpdatedState(onProceedIntent)
    val latestStep by rememberUpdatedState(currentStep)
    val latestIsAppSwitched by rememberUpdatedState(isAppSwitched)
    DisposableEffect(Unit) {
        // Uses the whole-app lifecycle rather than the activity's, so ON_RESUME here means the app
        // came back to the foreground, for example after the user switched to the broker's app.
        // Errors are reset only when the current state asked for a notification on pause.
        val lifecycleOwner = ProcessLifecycleOwner.get()
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && latestIsAppSwitched) {
                latestStep.resetErrors()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose is needed because the process lifecycle outlives this
        // screen; otherwise it would keep the old step alive and keep calling resetErrors on it.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Keyed on Unit, so the analytics event is sent once per entry into composition with the first
    // step's screen name, not again when currentStep changes.
    LaunchedEffect(Unit) {
        MobileSdkServiceLocator.getAnalyticsClient().track(
                BrokerConnectStepEvent(
                        brokerName.name,
                        currentStep.screenName,
                        "",
                        isFromWebView = true,
                        plaidOAuthFlowType = ""
                )
        )
    }

    // Passes the resume and pause handlers defined above to LifecycleEffect.
    LifecycleEffect(onResume, onPause)

    // Keyed on the flag, so each change restarts the effect. When the flag turns true, the
    // coroutine suspends until timeoutMs passes. Example: on Gecko the flag turns true at 0 s. If
    // it is still true at 20 s, the catch runs; if it turns false at 5 s, the key change cancels
    // the wait with a plain cancellation, which this catch does not handle, so nothing fires.
    LaunchedEffect(uiState.value.isLoadingAlternativeAction) {
        if (!uiState.value.isLoadingAlternativeAction) return@LaunchedEffect
        try {
            // awaitCancellation never completes by itself, so the only outcomes are the timeout or
            // cancellation of the effect.
            withTimeout(timeoutMs) { awaitCancellation() }
        } catch (e: TimeoutCancellationException) {
            // Logs the timeout with the engine name, the timeout used and the step's screen name
            // before recovering.
            writeEngineLogDefault(
                    engineType.name,
                    "mfa.timeout",
                    "type=alternativeAction timeoutMs=$timeoutMs step=${currentStep.screenName}",
                    1,
                    "ApprovalDeviceContent"
            )
            // Runs both delegate calls on the main thread, with no re-dispatch if already there.
            // The dedup reset comes before the script is re-run.
            withContext(Dispatchers.Main.immediate) {
                webViewBuilderDelegate.resetBridgeDedup()
                webViewBuilderDelegate.executeScript("stateRecognizer();")
            }
            // Clears the step's errors and then reports the timeout as an error intent tagged
            // "timeOut-ApprovalDevice".
            currentStep.resetErrors()
            onProceedIntent(WebBackendIntent.TriggerErrorToSaveArchive("timeOut-ApprovalDevice"))
        }
    }

    // Same timer pattern as above, but for the approval-confirmation wait. On timeout it only
    // resets errors and shows an info toast; it neither re-runs the script nor sends an intent.
    LaunchedEffect(uiState.value.isWaitingForApprovalConfirmation) {
        if (!uiState.value.isWaitingForApprovalConfirmation) return@LaunchedEffect
        try {
            withTimeout(timeoutMs) { awaitCancellation() }
        } catch (e: TimeoutCancellationException) {
            writeEngineLogDefault(
                    engineType.name,
                    "mfa.timeout",
                    "type=approvalConfirmation timeoutMs=$timeoutMs step=${currentStep.screenName}",
                    1,
                    "ApprovalDeviceContent"
            )
            currentStep.resetErrors()
            // Writing to the shared toast state asks the host to show the "device not approved"
            // message. The strings are resolved through the captured resources at timeout time.
            toastState.value =
                    ToastConfig(
                            resources.getString(R.string.til_device_no_approved),
                            resources.getString(R.string.desc_device_no_approved),
                            ToastStyle.INFO
                    )
        }
    }

    // Clears the step's errors whenever this screen leaves composition, so the next screen starts
    // without errors left over from this one.
    DisposableEffect(Unit) { onDispose { currentStep.resetErrors() } }

    // Declining the approval asks the step to require a fresh login.
    val onApprovalDecline by rememberUpdatedState { currentStep.requireReLogin() }
    // The resend action runs only a script in the web view and writes an error-level log line each
    // time.
    val onResendNotification by rememberUpdatedState {
        logE("ApprovalDeviceContent", "onResendNotification")
        webViewBuilderDelegate.executeScript("resendPushNotification();")
    }
    // A new GoToAppAction is built on every recomposition; rememberUpdatedState hands the newest
    // one to the buttons.
    val onGoToApp by rememberUpdatedState(GoToAppAction(scope, context, brokerName))

    // The sheet exists only while the state is denied. Its buttons are enabled only when not
    // waiting for approval. The retry button shows loading while a silent re-login runs. Going
    // back sends the same "timeOut-ApprovalDevice" intent as the alternative-action timeout.
    if (uiState.value.isDenied) {
        DeviceNotApprovedBottomSheet(
                brokerName = brokerName,
                onRetry = { currentStep.resetApprovalState() },
                onGoBack = {
                    onProceedIntent(WebBackendIntent.TriggerErrorToSaveArchive("timeOut-ApprovalDevice"))
                },
                isEnabled = uiState.value.isNotWaitingForApproval,
                isLoading = uiState.value.silenceReLogin
        )
    }
    Column(
            modifier =
                    Modifier.testTag(tag = currentStep.screenName.name)
                            .fillMaxSize()
                            .padding(dimensionResource(R.dimen.padding_medium)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) makes the list take all height left after the actions, so the buttons stay
        // pinned at the bottom of the column and the content scrolls above them.
        LazyColumn(
                modifier =
                        Modifier.fillMaxWidth()
                                .weight(1f)
                                .padding(bottom = dimensionResource(R.dimen.padding_medium))
        ) {
            item {
                // A single item holds all the scrollable content.
                ErrorAndDeviceContentLambda(brokerName, isVisibleInBackground).Content()
            }
        }
        ApprovalActions(
                uiState.value,
                brokerName,
                palette,
                onResendNotification,
                onGoToApp,
                onApprovalDecline,
                currentStep
        )
    }
}

/**
 * Chooses and configures the bottom buttons from the state and the step's institution id. A null
 * or blank id counts as "fake loading". That switches the go-to-app button on and the stroked id
 * button off, and lets the approval-confirmation wait show as loading on the main buttons. For
 * IBKR only the stroked button can appear.
 */
@Composable
fun ApprovalActions(
        uiState: DeviceApprovalState,
        brokerName: BrokerName,
        palette: InstitutionPalette,
        onResendNotification: () -> Unit,
        onGoToApp: () -> Unit,
        onApprovalDecline: () -> Unit,
        currentStep: DeviceApprovalBaseStep,
) {
    val institutionDisplay = brokerName.getInstitutionDisplay()
    // Falls back to black when the broker has no display info, while palette comes from the
    // caller's own fallback.
    val backgroundColor = institutionDisplay?.palette?.background ?: Color.Black
    val id = currentStep.getInstitutionId()
    val isFakeLoading = id.isNullOrBlank()
    // Example: isInProgress false and waiting true. With id "" this gives isLoading true and
    // isApprovalLoading true. With id "abc", isLoading is false but isApprovalLoading is still
    // true, so only the stroked button shows loading.
    val isLoading = uiState.isInProgress || (uiState.isWaitingForApprovalConfirmation && isFakeLoading)
    val isApprovalLoading = uiState.isInProgress || uiState.isWaitingForApprovalConfirmation
    // Buttons stay disabled while any approval wait or progress is active.
    val isEnabled = uiState.isNotWaitingForApproval && !uiState.isInProgress
    if (brokerName != BrokerName.IBKR) {
        // When resending is possible, the resend button replaces the go-to-app button entirely.
        if (uiState.isResendable) {
            ResendNotificationButton(
                    palette = palette,
                    backgroundColor = backgroundColor,
                    isEnabled = isEnabled,
                    isLoading = isLoading,
                    onClick = onResendNotification,
                    modifier = Modifier.testTag("RESEND_NOTIFICATION")
            )
        } else {
            if (isFakeLoading) {
                // The label uses the display title, which is empty when the broker has no display
                // info. The test tag uses the lowercased broker display name.
                GoToAppButton(
                        brokerName = institutionDisplay?.title.orEmpty(),
                        palette = palette,
                        backgroundColor = backgroundColor,
                        isLoading = isLoading,
                        isEnabled = isEnabled,
                        onClick = onGoToApp,
                        modifier =
                                Modifier.testTag(
                                        "go_to_${brokerName.getBrokerDisplayName().lowercase()}"
                                )
                )
            }
        }
    }

    // Shown only when the step has a non-blank institution id. Its label is that id, blanked while
    // loading.
    if (!isFakeLoading) {
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
        StrokedApprovalButton(
                text = if (isApprovalLoading) "" else currentStep.getInstitutionId().orEmpty(),
                palette = palette,
                isLoading = isApprovalLoading,
                isEnabled = isEnabled,
                onClick = onApprovalDecline,
                modifier = Modifier.testTag(currentStep.getInstitutionId().orEmpty())
        )
    }
}

@Composable
fun ResendNotificationButton(
        palette: InstitutionPalette,
        backgroundColor: Color,
        isEnabled: Boolean,
        isLoading: Boolean,
        onClick: () -> Unit,
        modifier: Modifier
) {
    // The label is emptied while loading; isLoading is also passed to ThemedButton.
    val text = if (isLoading) "" else stringResource(R.string.lbl_resend_notification)

    ThemedButton(
            text = text,
            onClick = onClick,
            style = ButtonStyle.Regular,
            modifier = modifier,
            enabled = isEnabled,
            containerColor = backgroundColor,
            contentColor = palette.buttonColor,
            isLoading = isLoading
    )
}

/**
 * Modal sheet shown for a denied approval. The user cannot swipe it away, and any dismiss request
 * is ignored. It closes only through its own retry or go-back buttons, each of which hides it
 * before running its action.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeviceNotApprovedBottomSheet(
        brokerName: BrokerName,
        onRetry: () -> Unit,
        onGoBack: () -> Unit,
        isEnabled: Boolean,
        isLoading: Boolean
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()

    // Hides the sheet first and runs the action shortly after
    val hideSheetAndExecute: (() -> Unit) -> Unit = { callback ->
        coroutineScope.launch {
            sheetState.hide()
            delay(100)
            callback()
        }
    }

    ModalBottomSheet(
            onDismissRequest = {},
            sheetState = sheetState,
            sheetGesturesEnabled = false,
            shape =
                    RoundedCornerShape(
                            topStart = dimensionResource(R.dimen.padding_medium),
                            topEnd = dimensionResource(R.dimen.padding_medium)
                    ),
            containerColor = APColor.surface,
            scrimColor = Color.Black.copy(alpha = 0.32f),
            dragHandle = null,
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
            properties = ModalBottomSheetProperties(false, false)
    ) {
        Column(modifier = Modifier.padding(dimensionResource(R.dimen.padding_medium))) {
            DeviceNotApprovedContent(modifier = Modifier, brokerName = brokerName)
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))
            RetryAndGoBackButtons(
                    onRetry = { hideSheetAndExecute(onRetry) },
                    onGoBack = { hideSheetAndExecute(onGoBack) },
                    isEnabled = isEnabled,
                    isLoading = isLoading
            )
        }
    }
}

@Composable
fun DeviceNotApprovedContent(modifier: Modifier, brokerName: BrokerName) {
    // Centred column with the broker logo and close badge, then a bold heading and a
    // secondary-colour description.
    Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BrokerLogoWithCloseBadge(brokerName)
        Spacer(modifier = Modifier.height(32.dp))
        Text(
                text = stringResource(R.string.til_device_was_not_approved),
                style =
                        APFont.heading
                                .copy(color = Color.White, fontWeight = FontWeight.Bold)
                                .reduceLetterSpacingBy(),
                modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
                text = stringResource(R.string.desc_device_denied_try_again),
                style = APFont.body.copy(color = APColor.secondaryText),
                modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
fun GoToAppButton(
        brokerName: String,
        palette: InstitutionPalette,
        backgroundColor: Color,
        isLoading: Boolean,
        isEnabled: Boolean,
        onClick: () -> Unit,
        modifier: Modifier
) {
    // The broker title is inserted into the "go to" string resource. The label is emptied while
    // loading, as in the resend button.
    val text = if (isLoading) "" else stringResource(R.string.btn_go_to, brokerName)
    ThemedButton(
            text = text,
            onClick = onClick,
            style = ButtonStyle.Regular,
            modifier = modifier,
            enabled = isEnabled,
            containerColor = backgroundColor,
            contentColor = palette.buttonColor,
            isLoading = isLoading
    )
}

/**
 * Draws the broker's logo cropped into an 80 dp circle, with a 32 dp white circular badge holding
 * a close icon in the bottom-end corner.
 */
@Composable
fun BrokerLogoWithCloseBadge(brokerName: BrokerName) {
    val institutionDisplay = brokerName.getInstitutionDisplay()
    Box(modifier = Modifier.size(80.dp), contentAlignment = Alignment.Center) {
        Image(
                painter = painterResource(institutionDisplay?.logo ?: R.drawable.ic_bank),
                contentDescription = null,
                modifier = Modifier.size(80.dp).clip(CircleShape),
                contentScale = ContentScale.Crop
        )
        Box(
                modifier =
                        Modifier.align(Alignment.BottomEnd)
                                .offset(2.dp, 2.dp)
                                .size(32.dp)
                                .background(Color.White, CircleShape)
                                .border(1.dp, Color.Black, CircleShape),
                contentAlignment = Alignment.Center
        ) {
            Icon(
                    painter = painterResource(R.drawable.ic_fill_close),
                    contentDescription = null,
                    modifier = Modifier.size(30.dp),
                    tint = APColor.negative
            )
        }
    }
}

@Composable
fun RetryAndGoBackButtons(
        onRetry: () -> Unit,
        onGoBack: () -> Unit,
        isEnabled: Boolean,
        isLoading: Boolean
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        ThemedButton(
                text = stringResource(R.string.lbl_try_again),
                onClick = onRetry,
                style = ButtonStyle.Regular,
                modifier = Modifier.testTag("TRY_AGAIN"),
                enabled = isEnabled,
                containerColor = APColor.surface,
                contentColor = APColor.primary,
                isLoading = isLoading
        )
        Spacer(modifier = Modifier.height(8.dp))
        ThemedButton(
                text = stringResource(R.string.go_back),
                onClick = onGoBack,
                style = ButtonStyle.Regular,
                modifier = Modifier.testTag("GO_BACK"),
                enabled = isEnabled,
                containerColor = Color.White.copy(alpha = 0.08f),
                contentColor = Color.White
        )
    }
}

@Composable
fun StrokedApprovalButton(
        text: String,
        palette: InstitutionPalette,
        isLoading: Boolean,
        isEnabled: Boolean,
        onClick: () -> Unit,
        modifier: Modifier
) {
    ThemedButton(
            text = text,
            onClick = onClick,
            style = ButtonStyle.StrokedBorder,
            modifier = modifier.alpha(if (isEnabled) 1f else 0.75f),
            enabled = isEnabled,
            containerColor = palette.buttonColor,
            border = BorderStroke(1.dp, palette.buttonColor),
            contentColor = palette.background,
            isLoading = isLoading
    )
}
