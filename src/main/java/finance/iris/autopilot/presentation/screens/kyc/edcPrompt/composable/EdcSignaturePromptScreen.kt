/*
 * Renders a prompt to sign an electronic disclosure agreement. It shows a card summarising the
 * agreement, with a link that opens its URL in a browser, then a declaration checkbox and a
 * Continue button. The view model's state drives what is drawn, and user actions go back to it as
 * intents: SignAgreement from Continue, DismissError from the error dialog, and Dismiss from a
 * back press or an AgreementSigned event. Both of those dismissal paths share one lambda that
 * sends Dismiss, waits 500 ms and only then calls onNavigateBack. The checkbox value is held in
 * the composable, not the view model, and gates Continue together with isUpdatingAgreement.
 */
package finance.iris.autopilot.presentation.screens.kyc.edcPrompt.composable

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.screens.kyc.edcPrompt.EdcSignaturePromptViewModel
import finance.iris.autopilot.presentation.screens.kyc.edcPrompt.event.EdcSignaturePromptEvent
import finance.iris.autopilot.presentation.screens.kyc.edcPrompt.intent.EdcSignaturePromptIntent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.openBrowser
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun EdcSignaturePromptScreen(modifier: Modifier = Modifier, model: EdcSignaturePromptViewModel, onNavigateBack: () -> Unit) {


    // Starts as false, so Continue is disabled until the declaration is accepted. remember keeps the choice across
    // recompositions but not across a configuration change.
    val hasAcceptedDeclaration = remember { mutableStateOf(false) }

    /**
     * UI state.
     */
    val state = model.state.collectAsStateWithLifecycle()
    // Reading value here makes this composable recompose whenever the view model emits a new
    // state.
    val uiState = state.value

    // Nullable: while it is null the agreement card is left out and only the spacer, checkbox and
    // button show.
    val agreement = uiState.agreement

    val context = LocalContext.current

    // The scope is tied to this composition, so if the screen leaves composition within the 500 ms
    // wait, the launched dismissal is cancelled and onNavigateBack is not reached.
    val coroutineScope = rememberCoroutineScope()
    // Sends the dismiss intent, then navigates back after a short delay
    val dismiss: () -> Unit = {
        coroutineScope.launch {
            // The intent goes out before the delay, so the view model receives Dismiss at least
            // 500 ms before navigation happens.
            model.onProceedIntent(EdcSignaturePromptIntent.Dismiss)
            delay(500)
            onNavigateBack()
        }
    }

    // An AgreementSigned event takes the same exit path as a back press; no other event type is
    // handled here.
    model.event.launchEffectEvent {
        when (it) {
            is EdcSignaturePromptEvent.AgreementSigned -> {
                dismiss()
            }
        }
    }

    // Intercepting system back routes it through dismiss, so the view model still receives Dismiss
    // instead of the screen being popped directly.
    BackHandler(onBack = { dismiss() })

    // Closing the dialog only sends DismissError; clearing uiState.error is left to the view
    // model.
    ErrorDialog(
        error = uiState.error,
        screenName = "EdcSignatureAgreement",
        onDismiss = { model.onProceedIntent(EdcSignaturePromptIntent.DismissError) },
    )

    AppPage(
        screenName = ScreenName.EdcSignatureAgreement(),
    ) {
        // The caller's modifier goes to the list, not to AppPage.
        LazyColumn(modifier = modifier) {
            item {

                //region Agreement

                if (agreement != null) {
                    // If agreement.url is null, tapping "view entire agreement" does nothing.
                    AgreementSection(
                        agreement = agreement,
                        onViewEntireAgreement = { agreement.url?.let { context.openBrowser(it) } }
                    )
                }

                //endregion

            }

            // Sits between the agreement card item and the buttons item, pushing the controls
            // down.
            fillParentMaxSpaceItem()


            item {


                //region Buttons

                Column(modifier = Modifier.padding(top = dimensionResource(R.dimen.padding_medium))) {

                    // Only this screen-local flag is passed in; unchecking it again brings the red
                    // hint back and disables Continue.
                    Input(
                        value = hasAcceptedDeclaration.value,
                        onType = { hasAcceptedDeclaration.value = it },
                        validations = listOf(
                            EdcDeclarationAcceptanceSelectedValidation(
                                message = context.getString(R.string.edc_preview_hint)
                            )
                        ),
                        type = InputType.Edc(
                            context = context,
                            declarationLabel = stringResource(R.string.edc_declaration_label)
                        ),
                        placeholder = null
                    )


                    // Example: checked with no update running gives an enabled button; once
                    // isUpdatingAgreement becomes true, the button shows loading and is disabled,
                    // so a second tap cannot send SignAgreement again.
                    PrimaryButton(
                        onClick = {
                            model.onProceedIntent(
                                intent = EdcSignaturePromptIntent.SignAgreement
                            )
                        },
                        text = stringResource(R.string.continue_),
                        isLoading = uiState.isUpdatingAgreement,
                        isEnabled = hasAcceptedDeclaration.value && !uiState.isUpdatingAgreement
                    )

                }

                //endregion

            }
        }

    }

}

/**
 * Draws the agreement card: an icon with title and subtitle, a faint divider, then a tappable row
 * that calls onViewEntireAgreement.
 */
@Composable
fun AgreementSection(agreement: User.Agreement, onViewEntireAgreement: () -> Unit) {
    // Horizontal padding comes before clip and background, so the coloured card is inset from the
    // list edges. The 2 dp rounded clip rounds the corners even though the background shape is
    // rectangular.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.padding_medium))
            .clip(RoundedCornerShape(2.dp))
            .background(color = APColor.paletteC, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        //region Header

        Row(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.padding_medium))
                .padding(bottom = dimensionResource(R.dimen.padding_medium))
                .padding(top = dimensionResource(R.dimen.padding_medium)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Icon
            Image(
                modifier = Modifier
                    .padding(end = 12.dp)
                    .width(40.dp)
                    .height(44.dp),
                painter = painterResource(R.drawable.ic_document),
                contentDescription = null,
            )

            // Stacks the title above the subtitle to the right of the icon, with a 4 dp gap
            // between them.
            Column {
                // title
                Text(
                    text = stringResource(R.string.electronic_disclosure_agreement),
                    style = APFont.titleSmall.copy(fontWeight = FontWeight.Bold)
                )

                Spacer(modifier = Modifier.height(4.dp))

                // subtitle
                Text(
                    text = stringResource(R.string.allow_send_docs_electronically),
                    style = APFont.bodyMedium
                )
            }
        }

        //endregion

        //region Divider

        Divider(
            color = Color.Black.copy(0.08f)
        )

        //endregion

        //region Footer

        val middleSectionInteractionSource = remember { MutableInteractionSource() }
        // Padding is applied before clickable, so the 16 dp margin lies outside the tap area. A
        // null indication means a tap shows no ripple.
        Row(
            modifier = Modifier
                .padding(all = 16.dp)
                .clickable(
                    interactionSource = middleSectionInteractionSource,
                    indication = null,
                    onClick = {
                        onViewEntireAgreement()
                    }
                ),
            verticalAlignment = Alignment.Top
        ) {
            // Only this text and the arrow are in the tappable row; the header above does not
            // react to taps.
            Text(
                text = stringResource(R.string.view_entire_agreement),
                style = APFont.bodyLarge.copy(fontWeight = FontWeight.Normal)
            )

            // Takes the width left over between the label and the arrow icon.
            Spacer(Modifier.weight(1f))

            // Decorative only, so it has no content description; the text beside it carries the
            // meaning.
            Icon(
                painter = painterResource(R.drawable.circle_arrow),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
        }

        //endregion

    }
}

/** Adds an empty item a third of the list's height tall, between the agreement and the buttons. */
fun LazyListScope.fillParentMaxSpaceItem() {
    // The height is 30% of the list viewport; for example, an 800 dp tall list gives a 240 dp
    // spacer.
    item { Spacer(Modifier.fillParentMaxHeight(0.3f)) }
}

/** Fails when the declaration is not accepted; [message] is shown under the input. */
class EdcDeclarationAcceptanceSelectedValidation(val message: String)

/** Kinds of [Input]. */
sealed class InputType {
    /** A checkbox with the declaration label. */
    class Edc(val context: Context, val declarationLabel: String) : InputType()
}

/**
 * Checkbox input: the box, the type's label, and the message of each validation while the box is
 * unchecked.
 */
@Composable
fun Input(
    value: Boolean,
    onType: (Boolean) -> Unit,
    validations: List<EdcDeclarationAcceptanceSelectedValidation>,
    type: InputType,
    placeholder: String?,
) {
    // Uses the same horizontal padding as the agreement card, so the checkbox lines up with it.
    Column(modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_medium))) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The value is hoisted: the box shows a new state only after the caller stores the
            // Boolean passed to onType and recomposes.
            Checkbox(checked = value, onCheckedChange = onType)
            // InputType is sealed, so this when covers every kind; any new subclass needs its own
            // branch here.
            when (type) {
                is InputType.Edc -> Text(text = type.declarationLabel, style = APFont.bodyMedium)
            }
        }
        // Validations are not evaluated one by one: while unchecked, every message is shown in
        // red; once checked, none are.
        if (!value) {
            validations.forEach { Text(text = it.message, style = APFont.bodyMedium.copy(color = APColor.red8)) }
        }
    }
}

/** Full-width regular button. */
@Composable
fun PrimaryButton(onClick: () -> Unit, text: String, isLoading: Boolean, isEnabled: Boolean) {
    // Arguments are positional: label, click handler, style, then the modifier. Padding follows
    // fillMaxWidth, so the button is inset inside the full width.
    ThemedButton(
        text,
        onClick,
        ButtonStyle.Regular,
        Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.padding_medium)),
        enabled = isEnabled,
        isLoading = isLoading,
    )
}
