/*
 * Renders the profile edit screen. EditProfileView collects the view model's state and sends each
 * user action back as an EditProfileIntent through onProceedIntent. One-off events from the model
 * drive navigation. EditProfileFields maps that state into four rows, each drawn by
 * EditProfileTextField, and decides which rows are locked. Error and success dialogs are drawn
 * over the page while the state asks for them, and closing them is reported to the model as an
 * intent rather than changed locally.
 */
package finance.iris.autopilot.presentation.screens.profile.account.editDetails

import finance.iris.autopilot.presentation.common.textfield.BackIconButton
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.AppPageTitle
import finance.iris.autopilot.presentation.common.warning.CustomDialog
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.screens.profile.account.editDetails.event.EditProfileEvent
import finance.iris.autopilot.presentation.screens.profile.account.editDetails.intent.EditProfileIntent
import finance.iris.autopilot.presentation.screens.profile.account.editDetails.state.EditProfileState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.formatPhoneNumber
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun EditProfileView(
    model: EditProfileViewModel = hiltViewModel(),
    onBackPressed: () -> Unit,
) {
    // collectAsState recomposes the screen on each new state the model emits, so the fields always
    // show the model's values and keep no local copies.
    val state by model.state.collectAsState()
    // Navigation arrives as an event, not as state, so onBackPressed runs once per NavigateBack
    // emission instead of on every recomposition.
    model.event.launchEffectEvent { event ->
        when (event) {
            EditProfileEvent.NavigateBack -> {
                onBackPressed()
            }
        }
    }

    // The back button does not call onBackPressed itself. It sends an intent, and the screen is
    // left only when the model answers with NavigateBack.
    AppPage(
        pageTitle = AppPageTitle.TextTitle(title = stringResource(R.string.edit_profile)),
        screenName = ScreenName.EditProfile(),
        topBarContent = {
            BackIconButton(
                onClick = { model.onProceedIntent(EditProfileIntent.NavigateBack) },
                enabled = true,
                tint = Color.Black,
                modifier = Modifier,
            )
        },
        bodyContent = {
            EditProfileFields(
                state = state,
                onProceedIntent = model::onProceedIntent,
            )
        },
    )

    // The error text comes from state along with a fixed tag string. Dismissing sends
    // DismissError, so clearing the message is the model's job.
    ErrorDialog(state.errorMessage, "EditProfileView", onDismiss = {
        model.onProceedIntent(EditProfileIntent.DismissError)
    })

    //for success update
    if (state.isSuccessUpdateDialogVisible) {
        // Both buttons first clear the dialog flag through the model. Only accepting also leaves
        // the screen, and it calls onBackPressed directly instead of waiting for a NavigateBack
        // event. The message and primary text are passed as empty strings.
        CustomDialog(
            onDismiss = {
                model.onProceedIntent(EditProfileIntent.DismissSuccessUpdateDialog)
            },
            onAccept = {
                model.onProceedIntent(EditProfileIntent.DismissSuccessUpdateDialog)
                onBackPressed()
            },
            title = "Profile information updated successfully!",
            message = "",
            primaryText = "",
            secondaryText = stringResource(R.string.ok),
        )
    }
}

/**
 * Holds no state of its own. Each row's text comes from the given state, and each edit becomes the
 * matching Update intent, so a typed character shows up only after the model emits new state.
 */
@Composable
fun EditProfileFields(
    state: EditProfileState,
    onProceedIntent: (EditProfileIntent) -> Unit,
) {
    // A first name already stored for the user is read-only. The field is editable only while the
    // stored name is empty.
    EditProfileTextField(
        title = "First",
        text = state.firstName,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next,
        ),
        type = ContentType.PersonFirstName,
        isLocked = !state.userInformation?.firstName.isNullOrEmpty(),
        onValueChange = {
            onProceedIntent(EditProfileIntent.UpdateFirstName(it))
        },
    )
    // Same locking rule as the first name. A stored last name of "Lee" locks the row, while a null
    // or empty stored name leaves it editable.
    EditProfileTextField(
        title = "Last",
        text = state.lastName,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next,
        ),
        type = ContentType.PersonLastName,
        isLocked = !state.userInformation?.lastName.isNullOrEmpty(),
        onValueChange = {
            onProceedIntent(EditProfileIntent.UpdateLastName(it))
        },
    )
    // This row is always locked, so typing never reaches UpdatePhone. The shown text is the stored
    // number passed through formatPhoneNumber on each recomposition.
    EditProfileTextField(
        title = "Phone",
        text = state.phoneNumber.formatPhoneNumber(),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Next,
        ),
        type = ContentType.PhoneNumber,
        isLocked = true,
        onValueChange = {
            onProceedIntent(EditProfileIntent.UpdatePhone(it))
        },
    )
    // Email is never locked, and it uses ImeAction.Done because it is the last row.
    EditProfileTextField(
        title = "Email",
        text = state.email,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Done,
        ),
        type = ContentType.EmailAddress,
        onValueChange = {
            onProceedIntent(EditProfileIntent.UpdateEmail(it))
        },
    )
}

// A locked field is shown read-only with the highlighted text color.
@Composable
fun EditProfileTextField(
    title: String,
    text: String,
    keyboardOptions: KeyboardOptions,
    isLocked: Boolean = false,
    onValueChange: (String) -> Unit,
    type: ContentType,
) {
    // Each field is a padded column holding the labelled row and a divider, 12dp apart.
    Column(
        modifier = Modifier.padding(dimensionResource(R.dimen.padding_medium)),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The fixed 60dp label width lines up the input fields of all rows.
            Text(
                text = title,
                modifier = Modifier.width(60.dp),
                style = APFont.bodySmall.copy(
                    fontWeight = FontWeight.Medium,
                ),
                color = APColor.paletteK,
            )
            // The field is controlled. It shows exactly the text it was given and sends each
            // keystroke only to onValueChange. When locked it is disabled and drawn in the label
            // color, and otherwise its color is left unspecified. The contentType semantics tells
            // autofill what kind of value the field expects.
            BasicTextField(
                value = text,
                onValueChange = onValueChange,
                modifier = Modifier
                    .semantics { contentType = type }
                    .fillMaxWidth()
                    .background(Color.White, shape = RectangleShape),
                enabled = !isLocked,
                textStyle = TextStyle(color = if (isLocked) APColor.paletteK else Color.Unspecified),
                keyboardOptions = keyboardOptions,
                singleLine = true,
            )
        }
        // A divider follows every row, including the last one.
        Divider()
    }
}
