/*
 * Builds the pieces of the hybrid connection screen. Two buttons either open the broker's own app
 * or end the flow, and another button runs a script in the web view. The rest are a username field
 * and identity-verification steps with a tappable phone number. Each piece takes the institution
 * palette or display for its colours and reports actions through callbacks, so none holds state of
 * its own. Username and cookie state arrive as lambdas, so their values are read only when each
 * composable calls them.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import android.content.Context

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.WebBackendCookieState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.intent.WebBackendIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionConnectTextField
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.InstitutionDisplay
import finance.iris.autopilot.utils.domainHelper.InstitutionPalette
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import finance.iris.autopilot.utils.openExternalApp

/**
 * Offers two exits: open the broker externally, or end the flow through ConnectOtherBroker.
 */
@Composable
internal fun ColumnScope.InformativeViewContent(
    brokerName: BrokerName,
    context: Context,
    palette: InstitutionPalette,
    onIntent: (WebBackendIntent) -> Unit,
) {
    // The label shows an empty name if the broker has no display entry. The text colour then falls
    // back to Color.Black, and the border is primary at 40% alpha.
    ThemedButton(
        text =
            stringResource(
                finance.iris.autopilot.R.string.btn_go_to,
                brokerName.getInstitutionDisplay()?.title.orEmpty(),
            ),
        onClick = { context.openExternalApp(brokerName.urlAPI, brokerName.appApplication) },
        style = ButtonStyle.Regular,
        containerColor = palette.buttonColor,
        contentColor = brokerName.getInstitutionDisplay()?.palette?.buttonTextColor ?: Color.Black,
        border = BorderStroke(1.dp, palette.buttonColor.copy(alpha = 0.4f)),
    )

    // Separates the broker button from the exit button by the padding_small dimension.
    Spacer(modifier = Modifier.height(dimensionResource(finance.iris.autopilot.R.dimen.padding_small)))

    // Exit leaves for broker selection, and isLoading is fixed at false, so this button is never
    // blocked.
    ThemedButton(
        text = stringResource(finance.iris.autopilot.R.string.lbl_exit),
        onClick = { onIntent(WebBackendIntent.ConnectOtherBroker) },
        style = ButtonStyle.StrokedBorder,
        containerColor = Color.Transparent,
        contentColor = palette.buttonColor,
        border = BorderStroke(1.dp, palette.buttonColor),
        textStyle = APFont.body.copy(color = palette.buttonColor, fontWeight = FontWeight.Bold),
        isLoading = false,
    )
}

/**
 * Shows the username input at full width and a fixed 50dp height. It is bound to the caller's
 * FocusRequester so the caller can move focus into it, and its keyboard shows a Next action
 * instead of Done.
 */
@Composable
internal fun UsernameFieldContent(
    username: () -> String,
    onUsernameChange: (String) -> Unit,
    placeholder: String,
    textStyle: TextStyle,
    focusRequester: FocusRequester,
) {
    // The username lambda is called here, so the current text is read only while this field
    // composes. The testTag gives UI tests a fixed handle on the field.
    InstitutionConnectTextField(
        username(),
        onUsernameChange,
        placeholder,
        Modifier.fillMaxWidth().height(50.dp).focusRequester(focusRequester),
        style = textStyle,
        options = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
        testTag = "usernameTextField",
    )
}

/**
 * Shows three instruction paragraphs in white, each with the institution title filled in. The
 * title is passed through orEmpty when display is null. Step one ends with the phone number as a
 * clickable link.
 */
@Composable
internal fun ColumnScope.VerifyIdentityContent(
    display: InstitutionDisplay?,
    phoneNumber: State<String>,
    clipboardManager: ClipboardManager,
    context: Context,
) {
    // Fixed 24dp gap above the first step.
    Spacer(modifier = Modifier.height(24.dp))
    // The step-one text, a space and the linked phone number are built into one annotated string,
    // so the number runs on inline after the sentence.
    val stepOne =
        buildAnnotatedString {
            append(
                stringResource(
                    finance.iris.autopilot.R.string.desc_verify_identity_step_1,
                    display?.title.orEmpty(),
                ),
            )
            append(" ")
            // Keyed on all three inputs, the listener instance is kept across recompositions and
            // replaced only when one of them changes. This avoids a new link object on every pass.
            val listener =
                remember(phoneNumber, clipboardManager, context) {
                    // The listener receives the State object itself, not the number's current
                    // text.
                    ClipboardLinkListener(clipboardManager, context, phoneNumber)
                }
            // White underlined text makes the number stand out as a link against the white body
            // text.
            val linkStyles =
                TextLinkStyles(style = SpanStyle(color = Color.White, textDecoration = TextDecoration.Underline))
            // Only the appended number sits inside the link, tagged "phoneNumber". The step text
            // before it is not clickable.
            withLink(LinkAnnotation.Clickable("phoneNumber", linkStyles, listener)) {
                // Reading phoneNumber.value during composition means a change to the number
                // recomposes this text.
                append(phoneNumber.value)
            }
        }
    Text(
        text = stepOne,
        modifier = Modifier.padding(bottom = dimensionResource(finance.iris.autopilot.R.dimen.padding_12)),
        style = APFont.body.copy(color = Color.White, fontWeight = FontWeight.Medium),
    )
    // Steps two and three use the same style and bottom padding as step one, but they are plain
    // strings with no link.
    Text(
        text =
            stringResource(
                finance.iris.autopilot.R.string.desc_verify_identity_step_2,
                display?.title.orEmpty(),
            ),
        modifier = Modifier.padding(bottom = dimensionResource(finance.iris.autopilot.R.dimen.padding_12)),
        style = APFont.body.copy(color = Color.White, fontWeight = FontWeight.Medium),
    )
    Text(
        text =
            stringResource(
                finance.iris.autopilot.R.string.desc_verify_identity_step_3,
                display?.title.orEmpty(),
            ),
        modifier = Modifier.padding(bottom = dimensionResource(finance.iris.autopilot.R.dimen.padding_12)),
        style = APFont.body.copy(color = Color.White, fontWeight = FontWeight.Medium),
    )
}

/**
 * Shows a Continue button that calls pressCallRepButton() inside the loaded page through the
 * delegate, then a small spacer. The button's loading state follows cookieState().isLoading.
 */
@Composable
internal fun ColumnScope.WebViewContinueContent(
    delegate: WebViewBuilderDelegate,
    palette: InstitutionPalette,
    display: InstitutionDisplay?,
    cookieState: () -> WebBackendCookieState,
) {
    // The click lambda is remembered per delegate, so it is rebuilt only when the delegate
    // changes. The text colour falls back to black when display or its palette is null.
    ThemedButton(
        text = stringResource(finance.iris.autopilot.R.string.continue_button),
        onClick = remember(delegate) { { delegate.executeScript("pressCallRepButton()") } },
        style = ButtonStyle.Regular,
        containerColor = palette.buttonColor,
        contentColor = display?.palette?.buttonTextColor ?: Color.Black,
        border = BorderStroke(1.dp, palette.buttonColor),
        isLoading = cookieState().isLoading,
    )

    // Trailing padding_small gap so content placed below does not touch the button.
    Spacer(modifier = Modifier.height(dimensionResource(finance.iris.autopilot.R.dimen.padding_small)))
}
