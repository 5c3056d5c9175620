/*
 * Renders the Plaid account step of the hybrid connect flow in Compose, drawing on the step's
 * accountsState flow and on a WebViewBuilderDelegate that runs JavaScript in the web page. The
 * header, title and scrolling account list sit above a Continue button, which shows the step's
 * loading state and calls continueToPlaidAuthentication() in the page. A second button, labelled
 * with currentStep.linkToken, starts a local 15 second timer that sends a
 * TriggerErrorToSaveArchive intent. Side effects cap step loading at 10 seconds, press the page's
 * try-again button on errors and send one analytics event. On exit the keyboard is re-enabled and
 * step loading is hidden.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.modifiers.LocalBrokerName
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.WebBackendCookieState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.intent.WebBackendIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.plaid.PlaidAccountsStep
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionHeader
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionTitle
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepEvent
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.js.Props
import finance.iris.autopilot.utils.domainHelper.InstitutionPalette
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import java.util.Locale
import kotlin.time.Duration.Companion.seconds

@Composable
fun PlaidAccountsContent(
    webViewBuilderDelegate: WebViewBuilderDelegate,
    cookieState: () -> WebBackendCookieState,
    proceedIntent: (WebBackendIntent) -> Unit,
    currentStep: PlaidAccountsStep
) {
    // Collecting the flow makes every emission of accountsState recompose the screen; all later
    // reads go through state.value.
    var state = currentStep.accountsState.collectAsState()
    var institutionName = LocalBrokerName.current
    val institutionDisplay = institutionName.getInstitutionDisplay()
    val brokerPalette = institutionDisplay?.palette ?: InstitutionPalette.defaultPalette

    // This local flag belongs only to the linkToken button and is separate from the step's own
    // isLoading in accountsState.
    var isLoading by remember { mutableStateOf(false) }
    // Keyed on the flag, so setting it to true starts a 15 second countdown that ends in a timeout
    // intent. If the flag changes or the screen leaves composition first, the coroutine is
    // cancelled and no intent is sent. ensureActive checks for cancellation once more right before
    // sending.
    LaunchedEffect(isLoading) {
        if (isLoading) {
            delay(15.seconds)
            ensureActive()
            proceedIntent.invoke(
                WebBackendIntent.TriggerErrorToSaveArchive(
                    "time-out-plaid-auth"
                )
            )
        }
    }
    // Clears the local timer flag when this composable leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            isLoading = false
        }
    }
    // Undoes what the buttons may have left in place: the keyboard the linkToken button disabled,
    // and any step loading the Continue button started.
    DisposableEffect(Unit) {
        onDispose {
            webViewBuilderDelegate.enableKeyboard()
            currentStep.hideLoading()
        }
    }
    // Caps step loading at 10 000 ms. After that, hideLoading is called even if the web page never
    // answered. If loading ends sooner, the key changes and this wait is cancelled.
    LaunchedEffect(state.value.isLoading){
        if(state.value.isLoading){
            delay(10000)
            currentStep.hideLoading()
        }
    }
    // Runs pressTryAgainButton() in the page each time the error message changes to a non-null
    // value. Two identical messages in a row do not fire it again, because the key is unchanged.
    LaunchedEffect( state.value.errorMessage) {
        if(state.value.errorMessage != null){
            webViewBuilderDelegate.executeScript("pressTryAgainButton()")
        }
    }

    //error dialog
    ErrorDialog(
        error = state.value.errorMessage,
        screenName = currentStep.screenName.name,
        onDismiss = {
            currentStep.hideLoading()
            currentStep.dismissError()
        },
    )

    // Sends one BrokerConnectStepEvent per entry into composition, after a 500 ms delay. If the
    // screen leaves within that time, no event is tracked. message and plaidOAuthFlowType are sent
    // as empty strings.
    LaunchedEffect(Unit) {
        delay(500)
        ensureActive()
        MobileSdkServiceLocator.getAnalyticsClient().track(
            BrokerConnectStepEvent(
                brokerName = institutionName.name,
                stepName = currentStep.screenName,
                message = "",
                isFromWebView = true,
                plaidOAuthFlowType = "",
            )
        )

    }

    // The outer column puts the weighted content area first, so the buttons below it stay pinned
    // to the bottom.
    Column(
        modifier = Modifier
            .testTag(currentStep.screenName.name)
            .fillMaxSize()
            .padding(all = dimensionResource(R.dimen.padding_medium)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // weight(1f, true) gives this column all height not used by the buttons and spacers.
        Column(
            modifier = Modifier
                .weight(1f, true)
                .padding(bottom = dimensionResource(R.dimen.padding_medium)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {


            // Uses institutionDisplay directly, which may be null, rather than the defaulted
            // brokerPalette.
            InstitutionHeader(modifier = Modifier.padding(bottom = 40.dp), display = institutionDisplay, isReconnection = false)

            //layer-2 content principal composition
            Column(
                modifier = Modifier.padding(bottom = 26.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                InstitutionTitle(
                    stringResource(R.string.til_validate_identity_plaid),
                    brokerPalette,
                    modifier = Modifier
                )

                Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))

                Text(
                    text = stringResource(R.string.desc_validate_identity_plaid),
                    color = brokerPalette.titleTextColor,
                    textAlign = TextAlign.Start,
                    style = APFont.labelSmall,
                )
            }
            Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))

            // Weighted inside the inner column, so the list scrolls within the space left under
            // the header and title.
            LazyColumn(modifier = Modifier.weight(1f, true).fillMaxWidth(1f),) {
                // Renders accounts.value, read from the current state snapshot on each
                // recomposition.
                items(state.value.accounts.value) { account ->
                    PlaidAccountItemContent(account, brokerPalette)
                }
            }

        }

        Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))

        // Shows a spinner while either the cookie state or the step is loading. containerColor
        // uses the palette that falls back to the default palette, but contentColor falls back to
        // black when there is no institution display.
        ThemedButton(
            text = (stringResource(R.string.continue_button)),
            onClick = {
                currentStep.showLoading()
                webViewBuilderDelegate.executeScript("continueToPlaidAuthentication()")
            },
            style = ButtonStyle.Regular,
            containerColor = Color(brokerPalette.buttonColor.value),
            contentColor = institutionDisplay?.palette?.buttonTextColor ?: Color.Black,
            border = BorderStroke(1.dp, brokerPalette.buttonColor),
            isLoading = cookieState.invoke().isLoading || state.value.isLoading,
        )

        // This button appears only when linkToken is non-null, and linkToken is also its label.
        if (currentStep.linkToken != null) {
            Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))
            // A click sets the local flag, which starts the 15 second timeout, shows this button's
            // spinner and disables the web view keyboard. In this file, only disposal sets the
            // flag back to false.
            ThemedButton(
                text = (currentStep.linkToken.orEmpty()),
                onClick = {
                    isLoading = true
                    webViewBuilderDelegate.disableKeyboard()
                },
                style = ButtonStyle.StrokedBorder,
                containerColor = institutionDisplay?.palette?.background,
                contentColor = institutionDisplay?.palette?.buttonColor ?: Color.Black,
                border = BorderStroke(1.dp, institutionDisplay?.palette?.buttonColor ?: Color.Black),
                isLoading = isLoading,
            )
        }
    }

}


/** One Plaid account row (bank icon, upper-cased title, description), followed by a divider. */
@Composable
internal fun PlaidAccountItemContent(account: Props.Accounts, brokerPalette: InstitutionPalette) {
    // Each row has a fixed height of 64 dp, so long descriptions cannot make it taller.
    Row(
        modifier = Modifier
            .padding(dimensionResource(R.dimen.padding_small))
            .height(64.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, with no content description, and is tinted white whatever the
        // palette.
        Icon(
            painter = painterResource(id = R.drawable.ic_bank),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 10.dp)
                .size(18.dp),
            tint = Color.White
        )
        Column(
            horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top
        ) {
            // Locale.ROOT makes the upper-casing the same on every device locale. A null title
            // shows as an empty string.
            Text(
                text = account.title?.uppercase(Locale.ROOT).orEmpty(),
                modifier = Modifier.fillMaxWidth(1f),
                textAlign = TextAlign.Start,
                style = APFont.bodyMedium.copy(
                    color = brokerPalette.titleTextColor,
                    fontWeight = FontWeight.Bold
                ),
            )

            Text(
                text = account.description.orEmpty(),
                modifier = Modifier.fillMaxWidth(1f),
                textAlign = TextAlign.Start,
                style = APFont.labelLarge.copy(
                    color = brokerPalette.titleTextColor
                ),
            )
        }
    }

    // The divider uses the palette's subtext color at half opacity.
    Divider(modifier = Modifier, thickness = 1.dp, color = brokerPalette.subtextColor.copy(alpha = 0.5f))
}
