/*
 * Shows each financial institution entry as a card in a scrolling list, with a black fade drawn
 * over the bottom edge. Toggling a card's checked control sends a ShowModalOptions intent to
 * ConnectedAccountViewModel. That intent carries one Edit option and one pair of the card's
 * portfolio key and broker name. The view model is the only place user actions go from here.
 * Nothing else is shared between the list and the gradient.
 */
package finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.presentation.common.screen.BoxAlphaGradientView
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.ConnectedAccountViewModel
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.entity.ConnectedBrokerageOption
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.intent.EditBrokerageIntentDelegate

/**
 * Stateless apart from the passed view model: what it shows comes only from
 * financialInstitutions.dataList, and changes reach the view model only through onProceedIntent.
 */
@Composable
fun ConnectedAccountContent(
    financialInstitutions: ListResponse<FinancialInfoState>,
    viewModel: ConnectedAccountViewModel,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The 40 dp bottom padding lets the last card scroll up past the strip that the gradient
        // covers.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = 40.dp),
        ) {
            // An empty list leaves just the gradient showing.
            val items = financialInstitutions.dataList
            // A null portfolioKey becomes an empty string through orEmpty, and a null brokerName
            // becomes BrokerName.UNKNOWN__. So the pair sent with the intent never holds nulls.
            items(items) { item ->
                // Entries without institution info are not shown
                item.institutionInfo?.let { institutionInfo ->
                    FinancialPortfolioCard(
                        portfolio = institutionInfo,
                        onClick = {},
                        modifier = Modifier.fillMaxWidth(),
                        checked = item.isError,
                        onCheckedChange = {
                            val intent = EditBrokerageIntentDelegate.ShowModalOptions(
                                listOf(ConnectedBrokerageOption.Edit),
                                listOf(
                                    institutionInfo.portfolioKey.orEmpty() to (institutionInfo.brokerName ?: BrokerName.UNKNOWN__),
                                ),
                            )
                            viewModel.onProceedIntent(intent)
                        },
                    )
                }
            }
        }
        // Declared after the LazyColumn, so the Box paints it on top of the cards. It fades from
        // opaque black to black at zero alpha, passed as packed Color values.
        BoxAlphaGradientView(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            startColor = (Color.Black).value,
            endColor = (Color.Black).copy(alpha = 0f).value,
            heightOfShadow = 40f,
            isReverse = true,
        )
    }
}
