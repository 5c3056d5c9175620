/*
 * Renders one brokerage portfolio as a highlightable APCard whose title, logo and trailing control
 * depend on a FinancialPortfolioConfiguration. The broker name goes through getInstitutionDisplay
 * twice, once for the title and once for the logo. The trailing slot holds a Switch, an options
 * icon or nothing. The card highlight follows the checked parameter, while the switch position
 * follows configuration.isChecked, so the caller must keep the two in step itself.
 */
package finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.broker.FinancialInfo
import finance.iris.autopilot.domain.full.usecase.cache.clipToAvatarShape
import finance.iris.autopilot.presentation.common.screen.APCard
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

@Composable
fun FinancialPortfolioCard(
    portfolio: FinancialInfo,
    onClick: () -> Unit,
    modifier: Modifier?,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    configuration: FinancialPortfolioConfiguration = FinancialPortfolioConfiguration(),
    values: PaddingValues = PaddingValues(
        all = dimensionResource(id = R.dimen.padding_medium)
    )
) {
    // A null modifier falls back to a plain Modifier, so callers may pass null instead of
    // Modifier.
    APCard(
        title = if (configuration.useBuyingPower) {
            portfolio.buyingPower.orEmpty().localizedCurrencyString()
        } else {
            // The literal "Brokerage" is shown when brokerName is null or the lookup yields no
            // display or no title.
            portfolio.brokerName?.getInstitutionDisplay()?.title ?: "Brokerage"
        },
        onClick = onClick,
        modifier = modifier ?: Modifier,
        subtitle = portfolio.portfolioName,
        icon = {
            portfolio.brokerName?.getInstitutionDisplay()?.logo?.let {
                // The icon slot stays empty when there is no broker name or the institution has no
                // logo.
                Image(
                    painter = painterResource(id = it),
                    modifier = Modifier
                        .size(22.dp)
                        .clipToAvatarShape(),
                    contentDescription = null
                )
            }
        },
        content = {
            if (configuration.checkMarkEnabled) {
                // If onCheckedChange is null, the Material3 Switch is drawn but cannot be toggled
                // by the user.
                Switch(
                    checked = configuration.isChecked,
                    onCheckedChange = onCheckedChange, // Callback when toggled
                )
            } else if (onCheckedChange != null) {
                // Without the switch, the callback is reached through the options icon.
                IconButton(onClick = { onCheckedChange(true) }) {
                    // When checkMarkEnabled is false and onCheckedChange is null, nothing is drawn
                    // in the content slot.
                    Icon(painter = painterResource(id = R.drawable.ic_menu_doted), contentDescription = null)
                }
            }
        },
        highlighted = checked,
        padding = values
    )
}
