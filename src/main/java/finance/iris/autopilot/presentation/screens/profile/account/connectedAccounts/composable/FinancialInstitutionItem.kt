/*
 * Renders one row of a lazy list of financial institutions, found by index in a fixed list of
 * FinancialInfoState. The row shows a selectable portfolio card followed by a divider. Its
 * checkmark state comes from the delegate's portfolioSelected pairs, and toggling it sends a
 * SelectPortfolioToDisconnect intent through onIntent.
 */
package finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.intent.EditBrokerageIntentDelegate
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.state.EditBrokerageStateDelegate

class FinancialInstitutionItem (
    private val items: List<FinancialInfoState>,
    private val delegate: EditBrokerageStateDelegate,
    private val enabled: Boolean,
    private val onIntent: (EditBrokerageIntentDelegate) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {

        // The index must lie within items, otherwise the list access throws.
        val item = items[index]
        val institutionInfo = item.institutionInfo
        // Entries without institution info render nothing at all, neither a card nor a divider.
        if (institutionInfo != null) {
            // Clicking the card body does nothing; only the checkmark toggle reaches onIntent.
            FinancialPortfolioCard(
                portfolio = institutionInfo,
                onClick = NoOpAction,
                modifier = Modifier.fillMaxWidth(),
                checked = item.isError,
                onCheckedChange = SelectPortfolioAction(
                    onIntent = onIntent,
                    info = institutionInfo,
                ),
                configuration = FinancialPortfolioConfiguration(
                    isChecked = institutionInfo
                        .portfolioKey
                        ?.let {
                            // Selection is matched on the first element of each pair. For example,
                            // key "A" with portfolioSelected [("A", x)] gives true, while a null
                            // portfolioKey short-circuits to false.
                            delegate
                                .portfolioSelected.value
                                .any {
                                    pair ->
                                    pair.first == institutionInfo.portfolioKey
                                }
                        } ?: false,
                    checkMarkEnabled = enabled,
                ),
                values = PaddingValues(
                    horizontal = 0.dp,
                    vertical = dimensionResource(
                        R.dimen.padding_medium
                    )
                )
            )
            // Each rendered card is followed by its own divider, including the last one.
            Divider()
        }


    }
}
