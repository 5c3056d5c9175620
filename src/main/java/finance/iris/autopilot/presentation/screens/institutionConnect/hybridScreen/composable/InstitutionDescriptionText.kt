/*
 * Shows one of two small messages about an institution inside a Column, putting the institution's
 * title into a string resource. The integer flag picks both the message and its color.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.InstitutionDisplay

@Composable
fun ColumnScope.InstitutionDescriptionText(
    manager: InstitutionDisplay?,
    allOf: Int
) {
    // If the manager or its title is missing, the template is filled with a blank name rather than
    // failing.
    val institutionDescription = manager?.title ?: ""

    // allOf selects which description is shown
    when (allOf) {
        // Only 0 selects the detected-manager message. Any other value, such as 1 or -1, falls
        // through to the no-physical-key message.
        0 -> {
            Text(
                stringResource(R.string.desc_employee_manager_detected, institutionDescription),
                style = APFont.labelSmall.copy(
                    color = APColor.paletteF,
                    fontWeight = FontWeight.Normal
                )
            )
        }


        else -> {
            // The fallback message uses paletteK, while branch 0 uses paletteF. The only other
            // difference between them is the resource chosen.
            Text(
                stringResource(
                    R.string.desc_no_support_physical_key, institutionDescription
                ),
                style = APFont.labelSmall.copy(
                    color = APColor.paletteK,
                    fontWeight = FontWeight.Normal
                )
            )
        }
    }
}
