/*
 * Shows one row with a shield icon and a security assurance sentence for the given broker. Both
 * take the broker palette's subtext colour. The display lookup happens on each recomposition. When
 * it yields nothing, the default palette and generic wording take over, so the row still renders.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.utils.domainHelper.InstitutionPalette
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

@Composable
fun LabelAutopilotLevelSecurity(
    institutionName: BrokerName,
    modifier: Modifier
) {

    // The lookup can return null, and both uses below fall back on their own.
    val display = institutionName.getInstitutionDisplay()
    val palette = display?.palette ?: InstitutionPalette.defaultPalette

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative. Padding comes before size, so the icon draws at 18 dp with an 8
        // dp gap after it, 26 dp wide in all.
        Icon(
            painter = painterResource(R.drawable.check_shield),
            contentDescription = null,
            modifier = Modifier.padding(end = 8.dp).size(18.dp),
            tint = palette.subtextColor
        )
        Text(
            text = stringResource(
                R.string.autopilot_uses_bank_level_security,
                display?.title ?: "your institution"
            ),
            color = palette.subtextColor
        )
    }
}
