package finance.iris.autopilot.presentation.screens.addFunds.allocation

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import finance.iris.autopilot.R
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.domain.full.models.broker.FinancialInfo
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Page title of the add-funds amount screen: "Add money", with the account's available buying
 * power below it once the shared account info is known.
 */
@Composable
internal fun AddFundsAllocationTitle(stateInfo: FinancialInfo?) {
    Column {
        Text(
            text = stringResource(R.string.add_money),
            style = APFont.titleMedium.copy(fontWeight = FontWeight.Bold)
        )
        stateInfo?.let {
            Text(
                text = stringResource(R.string.minimum_amount_detail, it.availableBuyingPower().localizedCurrencyString()),
                style = APFont.labelSmall.copy(color = APColor.textSecondary)
            )
        }
    }
}
