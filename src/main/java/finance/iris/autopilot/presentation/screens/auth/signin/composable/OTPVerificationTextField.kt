package finance.iris.autopilot.presentation.screens.auth.signin.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Single-line field for the numeric code; every edit is passed on as plain text. It draws no
 * placeholder: the caller shows one behind it while the code is blank.
 */
@Composable
fun OTPVerificationTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        textStyle = APFont.titleLarge,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        singleLine = true,
    )
}
