/*
 * Stateless body of the sign-up email step. The caller owns EmailEntryViewState, which decides
 * whether the claim banner shows, whether the address is valid and whether a request is loading.
 * The caller also receives each edit through handleEmailChange, the banner's dismiss and the
 * Continue tap. This function only maps those fields onto the layout.
 */
package finance.iris.autopilot.presentation.screens.auth.signup.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.modifiers.ImmediateFocusRequesterProvider
import finance.iris.autopilot.presentation.screens.auth.signup.state.EmailEntryViewState
import finance.iris.autopilot.presentation.screens.holidays.composable.CreateAccountToClaim
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Body of the email step: optional claim banner, title and the focused email field in a padded
 * column, then Continue pinned to the bottom (enabled while the email is valid, loading while the
 * request runs).
 */
@Composable
fun EmailEntryContent(
    state: EmailEntryViewState,
    onSubmitPressed: () -> Unit,
    dismissAccountToClaim: () -> Unit,
    handleEmailChange: (TextFieldValue) -> Unit,
) {
    // imePadding on the outer column shrinks the whole layout when the keyboard opens, so the
    // bottom button sits above the keyboard rather than under it.
    Column(
        modifier = Modifier.fillMaxWidth().imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the banner, the title and the field get the padding_medium inset.
        Column(
            modifier = Modifier.padding(dimensionResource(R.dimen.padding_medium)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The banner is drawn only while the state flag is set; its dismiss goes to
            // dismissAccountToClaim.
            if (state.isCreateAccountToClaimVisible) {
                CreateAccountToClaim(dismissAccountToClaim, Modifier.padding(vertical = 24.dp))
            }
            Text(
                text = stringResource(R.string.enter_your_email),
                modifier = Modifier.padding(bottom = 32.dp),
                style = MaterialTheme.typography.displaySmall
            )
            // The provider hands in a FocusRequester that is attached to the field, which is how
            // it can move focus to the field without a tap.
            ImmediateFocusRequesterProvider { focusRequester ->
                BasicTextField(
                    value = state.email,
                    onValueChange = handleEmailChange,
                    modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                    textStyle = APFont.titleLarge,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    singleLine = true,
                )
            }
        }
        // The weighted spacer takes the height left between the padded block and the button, which
        // pins Continue to the bottom.
        Spacer(Modifier.weight(1f))
        // enabled and isLoading are read straight from the state, so validation and the request's
        // progress are tracked by the caller. The continueButton test tag lets UI tests find the
        // button.
        ThemedButton(
            text = stringResource(R.string.continue_button),
            onClick = onSubmitPressed,
            style = ButtonStyle.KeyboardAccessory,
            modifier = Modifier.testTag("continueButton"),
            enabled = state.isEmailValid,
            isLoading = state.isLoading,
        )
    }
}
