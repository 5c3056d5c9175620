/*
 * Renders the screen shown before connecting a brokerage account, along with its footer, reusable
 * info rows and a countdown bottom sheet. InstitutionConnectInfoView collects the view model's
 * storeUiState and draws the page from it. It sends taps and the ON_RESUME lifecycle event back to
 * the view model as InstitutionConnectInfoViewModel.Event values through onProceedIntent. One-shot
 * events from store.getEvent() travel the other way and become navigation, URL launches or a
 * toast. The error dialog, web view validation modal, disclaimer sheet and delay sheet are driven
 * by fields of the UI state, so the view model opens and closes them by changing that state.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telnero.factory.BrowserReset
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.disclaimerView.composable.DisclaimerBottomSheet
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.common.warning.ToastConfig
import finance.iris.autopilot.presentation.common.warning.ToastStyle
import finance.iris.autopilot.presentation.modifiers.LocalToastState
import androidx.lifecycle.Lifecycle
import finance.iris.autopilot.presentation.modifiers.ComposableLifecycle
import finance.iris.autopilot.presentation.navigation.helper.webBackendRoute
import finance.iris.autopilot.presentation.navigation.helper.institutionConnectRoute
import finance.iris.autopilot.presentation.navigation.route.CreateSpecificBrokerageAccountArgs
import finance.iris.autopilot.presentation.navigation.route.OAuthNavRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen.event.InstitutionConnectInfoEvent
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.webViewValidationModal
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import finance.iris.autopilot.utils.openURL
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConnectionInfoSheet(
    isVisible: Boolean,
    count: Int,
    brokerName: String,
    onDismiss: () -> Unit
) {
    // Returning before rememberModalBottomSheetState means no sheet state is remembered while
    // hidden, so each time isVisible turns true the sheet starts from a fresh state.
    if (!isVisible) return
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = APColor.contentPrimary,
        scrimColor = Color.Black.copy(alpha = 0.5f)
    ) {
        Column(modifier = Modifier.padding(dimensionResource(R.dimen.padding_medium))) {
            Text(text = brokerName, style = APFont.title)
            // count is shown as plain decimal text; no unit or label is added here.
            Text(text = count.toString(), style = APFont.body)
        }
    }
}

@Composable
fun InstitutionConnectInfoFooter(model: InstitutionConnectInfoViewModel, modifier: Modifier) {
    // Unlike the collectAsStateWithLifecycle call in InstitutionConnectInfoView, collectAsState
    // keeps collecting even while the lifecycle is below STARTED.
    val uiState by model.storeUiState.collectAsState()
    // With disclosures enabled, the footer shows the disclosures link and possibly the disclaimer
    // sheet; otherwise control falls to the create-account branch.
    if (uiState.brokerDisclosuresEnabled) {
        Row(
            modifier = modifier.clickableIf({ model.onProceedIntent(InstitutionConnectInfoViewModel.Event.ReadDisclosuresPressed) }, true),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.lbl_read_disclosure),
                style = APFont.body.copy(color = APColor.textAccent, fontWeight = FontWeight.Normal)
            )
            Spacer(Modifier.width(6.dp))
            Icon(
                painter = painterResource(R.drawable.ic_right_chevron),
                contentDescription = null,
                modifier = Modifier.size(10.dp).offset(y = 1.dp),
                tint = APColor.iconAccent
            )
        }
        // Copying the value into a local val lets the null check below smart-cast it, which a read
        // through the delegated uiState would not allow.
        val disclaimer = uiState.disclaimer
        // The sheet needs both the visibility flag and a loaded disclaimer; if the flag is set but
        // the disclaimer is null, nothing is drawn. Dismissal is only reported as
        // DismissDisclaimer, and the sheet stays until the state hides it.
        if (uiState.isDisclaimerVisible && disclaimer != null) {
            DisclaimerBottomSheet(disclaimer, { model.onProceedIntent(InstitutionConnectInfoViewModel.Event.DismissDisclaimer) })
        }
    } else {
        // No broker currently offers account creation from this screen
        val createAccountAvailable: Boolean? = false
        if (createAccountAvailable.orEmpty()) {
            Row(
                modifier = modifier.clickableIf({ model.onProceedIntent(InstitutionConnectInfoViewModel.Event.CreateAccount) }, true),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val institutionName = BrokerName.fromString(uiState.args.brokerName).getInstitutionDisplay()?.title ?: "Brokerage"
                Text(
                    text = buildAnnotatedString {
                        append("Don\u2019t have a $institutionName account? ")
                        withStyle(SpanStyle(color = Color.Black, fontWeight = FontWeight.Bold)) {
                            append("Create one")
                        }
                    },
                    style = APFont.body.copy(color = APColor.textMuted, fontWeight = FontWeight.Normal)
                )
                Spacer(Modifier.width(6.dp))
                Icon(
                    painter = painterResource(R.drawable.ic_right_chevron),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(R.dimen.padding_small)).offset(y = 1.dp),
                    tint = APColor.contentPrimary
                )
            }
        }
    }
}

/**
 * One icon-and-text row. The icon slot receives iconRes, so callers can replace the default Image
 * with another composable and keep the same resource id. Title and description both get letter
 * spacing of minus 2% of their own font size; for example, a 20sp title is tightened by 0.4sp.
 */
@Composable
fun InstitutionConnectInfoRow(
    title: String,
    description: String,
    iconRes: Int,
    modifier: Modifier,
    icon: @Composable (Int) -> Unit = { Image(painter = painterResource(it), contentDescription = null) }
) {
    Row(modifier = modifier) {
        icon(iconRes)
        Spacer(Modifier.width(dimensionResource(R.dimen.padding_medium)))
        // weight(1f) gives the text column all the width left after the icon and spacer, so long
        // text wraps instead of widening the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                fontWeight = FontWeight.Bold,
                style = APFont.title.copy(
                    color = APColor.contentPrimary,
                    letterSpacing = -(APFont.title.fontSize * 0.02f)
                )
            )
            // The total gap between title and description is padding_small plus the 4dp top
            // padding on the description.
            Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))
            Text(
                text = description,
                modifier = Modifier.padding(top = 4.dp),
                style = APFont.body.copy(
                    color = APColor.textSecondary,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = -(APFont.body.fontSize * 0.02f)
                )
            )
        }
    }
}

/**
 * isFromPortfolioSelector is passed only into the institution connect and web backend routes; the
 * OAuth and create-account routes do not receive it.
 */
@Composable
fun InstitutionConnectInfoView(
    store: InstitutionConnectInfoViewModel,
    isFromPortfolioSelector: Boolean
) {
    // The State holder is kept as its own value because InstitutionInfoContent takes the State
    // object, while the delegate on the next line gives this function plain reads.
    val uiStateHolder = store.storeUiState.collectAsStateWithLifecycle()
    val uiState by uiStateHolder
    val navigator = LocalGraphScopedViewModel.current
    val applicationContext = LocalContext.current.applicationContext
    val toastState = LocalToastState.current

    // Each event from getEvent is handled by exactly one branch of the when, and every navigateTo
    // call here passes false as its second argument.
    store.getEvent().launchEffectEvent {
        when(it) {
            is InstitutionConnectInfoEvent.NavigateInstitutionConnect -> {
                navigator.navigateTo(institutionConnectRoute(it.institutionName, isFromPortfolioSelector), false)
            }
            is InstitutionConnectInfoEvent.NavigateInstitutionWebBackend -> {
                // This route receives the name of it.institutionName, whereas the institution
                // connect route above receives it.institutionName itself.
                navigator.navigateTo(webBackendRoute(it.institutionName.name, isFromPortfolioSelector), false)
            }
            is InstitutionConnectInfoEvent.NavigateToOAuth -> {
                navigator.navigateTo(
                    OAuthNavRoute(it.institutionName.name, false, it.url),
                    false
                )
            }
            is InstitutionConnectInfoEvent.NavigateToCreateAccount -> {
                navigator.navigateTo(
                    CreateSpecificBrokerageAccountArgs(it.promotedBroker.brokerName, true),
                    false
                )
            }
            InstitutionConnectInfoEvent.OpenWebViewPlayStore -> {
                // openURL returns whether the URL opened. The market scheme is tried first with an
                // empty onError, and only when that returns false is the https store page for the
                // same package opened.
                if(!openURL("market://details?id=com.google.android.webview", applicationContext, onError = {}))
                    openURL("https://play.google.com/store/apps/details?id=com.google.android.webview", applicationContext)
            }
            is InstitutionConnectInfoEvent.OpenUrlInBrowser -> {
                openURL(it.url, applicationContext)
            }
            is InstitutionConnectInfoEvent.ShowToast -> {
                // Assigning a new ToastConfig to the shared toast state shows the message in INFO
                // style for 6 seconds.
                toastState.value = ToastConfig(it.message, null, ToastStyle.INFO, 6.seconds)
            }
        }
    }

    // Every ON_RESUME sends WebViewModalOnResume, so coming back from an opened URL or the store
    // page also triggers it.
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) store.onProceedIntent(InstitutionConnectInfoViewModel.Event.WebViewModalOnResume)
    }

    val validationType = uiState.webViewValidationModal

    // Keyed on store, so preferredBrowserEngineType is read once per view model, and that same
    // value is later passed to BrowserReset.clear.
    val screenDisplayed = remember(store) { store.preferredBrowserEngineType() }
    // The flag starts false and is set true once the page content composes. rememberSaveable keeps
    // it true across recreation, so the fade runs only on first entry.
    val infoIconScale = rememberSaveable { mutableStateOf(false) }
    // The 0f or 1f target is used as the column's alpha. On first entry, alpha tweens from 0 to 1
    // over 500 ms with FastOutSlowInEasing; after recreation the saved true value starts it at 1
    // with no fade.
    val rotation = if (infoIconScale.value) 1f else 0f
    val infoIconScaleAnimationState = animateFloatAsState(
        targetValue = rotation,
        animationSpec = tween(
            durationMillis = 500,
            easing = FastOutSlowInEasing
        )
    )

    AppPage(
        screenName = ScreenName.ConnectionSecurityInfo(
            brokerName = uiState.args.brokerName
        ),
        topBarContent = {
            IconButton(onClick = navigator::canGoBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
    ) {
        // Runs once each time AppPage content enters composition; setting the flag to true starts
        // both the alpha tween and the AnimatedVisibility of the info content.
        LaunchedEffect(Unit) { infoIconScale.value = true }
        Column(
            modifier = Modifier.graphicsLayer { alpha = infoIconScaleAnimationState.value },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // InstitutionInfoContent is given the State holder rather than a snapshot, so it reads
            // current values itself.
            AnimatedVisibility(visible = infoIconScale.value) { InstitutionInfoContent(uiStateHolder) }
            // Continue is enabled only while isContinueButtonEnabled is true, and each press is
            // sent as PressedContinue.
            ThemedButton(
                stringResource(R.string.continue_button),
                { store.onProceedIntent(InstitutionConnectInfoViewModel.Event.PressedContinue) },
                ButtonStyle.Regular,
                Modifier.fillMaxWidth(),
                enabled = uiState.isContinueButtonEnabled
            )
            // Passing a bare Modifier adds no extra layout modifiers to the footer row.
            InstitutionConnectInfoFooter(store, Modifier)
        }
    }

    LaunchedEffect(Unit) {
        // The 100 ms pause comes first, and ensureActive then stops the effect if it was cancelled
        // in the meantime, so BrowserReset.clear runs at most once per entry into composition.
        delay(100)
        ensureActive()
        BrowserReset.clear(applicationContext, screenDisplayed)
    }

    // ErrorDialog is called on every composition with uiState.error, and its dismissal is sent as
    // DismissError.
    ErrorDialog(
        error = uiState.error,
        screenName = "ConnectionSecurityInfoView",
        onDismiss = { store.onProceedIntent(InstitutionConnectInfoViewModel.Event.DismissError) }
    )

    // validationType was read into a local before AppPage, so this null check smart-casts it. The
    // modal's two actions map to the primary and secondary action events.
    if(validationType != null) {
        webViewValidationModal(
            type = validationType,
            onPrimaryAction = { store.onProceedIntent(InstitutionConnectInfoViewModel.Event.WebViewModalPrimaryAction) },
            onSecondaryAction = { store.onProceedIntent(InstitutionConnectInfoViewModel.Event.WebViewModalSecondaryAction) }
        )
    }

    // The delay sheet's visibility follows isAccountCreationDelayActive. A missing display title
    // falls back through orEmpty, and dismissal calls onAccountCreationDelayDismissed directly
    // instead of going through onProceedIntent.
    ConnectionInfoSheet(
        isVisible = uiState.isAccountCreationDelayActive,
        count = uiState.accountCreationDelaySeconds,
        brokerName = BrokerName.fromString(uiState.args.brokerName).getInstitutionDisplay()?.title.orEmpty(),
        onDismiss = store::onAccountCreationDelayDismissed
    )
}
