/*
 * Shows two sibling texts for sign-in help: a bold accent-coloured heading, then white step text
 * built from a formatted string resource. They have no layout wrapper, so the caller's container
 * stacks them.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
 fun InstitutionSignInHelperBody() {
    Text(
        text = stringResource(R.string.lbl_international_check_password),
        color = APColor.accentText,
        fontWeight = FontWeight.Bold,
        style = APFont.titleLarge
    )
    // The resource takes one format argument, and it is filled with a fixed literal rather than a
    // parameter.
    Text(
        text = stringResource(R.string.lbl_international_steps, "Robinhood"),
        color = Color.White,
        fontWeight = FontWeight.Medium,
        lineHeight = 24.sp,
        style = APFont.bodyMedium
    )
}
