/*
 * Renders a list of accounts as lazy-list rows, one card per account. AccountsByBrokerContent is
 * handed to a lazy list as its content, unwraps the account list once and adds one item per index.
 * Each item calls AccountsByBrokerItem, which reads the account at that index, checks its tier
 * against brokerIds and draws an LPOACard between two dividers. The broker name comes from graph
 * and is the same for every card.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.navigation.route.LPOAGraph
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.domainHelper.tierLabelComposable

/**
 * Implementing Function1<LazyListScope, Unit> lets an instance stand wherever a LazyListScope.()
 * -> Unit block is expected, such as a lazy column's content.
 */
class AccountsByBrokerContent(
    private val accounts: ImmutableWrapper<List<FinancialInfoState>>,
    private val brokerIds: Set<*>,
    private val graph: LPOAGraph?,
    private val onAccountSelected: (FinancialInfoState) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(
        lazyListScope: LazyListScope
    ) {
        // The list is unwrapped once here and the same list is captured by every item, so each
        // item indexes into this one snapshot.
        val accountList = accounts.value
        // With key = null the items are keyed by position, so for 3 accounts the indices 0, 1 and
        // 2 are passed on and each item looks its account up by index.
        lazyListScope.items(
            count = accountList.size,
            key = null,
            itemContent = { index ->
                AccountsByBrokerItem(
                    accounts = accountList,
                    brokerIds = brokerIds,
                    graph = graph,
                    onAccountSelected = onAccountSelected,
                    index = index,
                )
            }
        )
    }
}

/**
 * One account's card. The account is checked on its own against the enabled tiers ([brokerIds]). A
 * null tier can never be in the set, so an account with no tier is shown as unverified and can be
 * tapped.
 */
@Composable
internal fun AccountsByBrokerItem(
    accounts: List<FinancialInfoState>,
    brokerIds: Set<*>,
    graph: LPOAGraph?,
    onAccountSelected: (FinancialInfoState) -> Unit,
    index: Int,
) {
    val account = accounts[index]
    // The same name is passed both to the tier label and to the card, so the two always agree.
    val brokerName = graph?.brokerName ?: BrokerName.UNKNOWN__
    val accountTier = account.currentInstitutionInfo?.accountTier
    // Example: with brokerIds {A, B} and tier B, verified is true, so the card shows as connected
    // and gets no click; the check is redone only when the tier or the set changes.
    val verified = remember(accountTier, brokerIds) { brokerIds.contains(accountTier) }
    Divider()
    // A missing portfolio name leaves the title as "Account " with a trailing space, and a missing
    // tier makes the description "Brokerage".
    LPOACard(
        title = "Account ${account.currentInstitutionInfo?.portfolioName.orEmpty()}",
        description = accountTier?.tierLabelComposable(brokerName) ?: "Brokerage",
        brokerName = brokerName,
        isConnected = verified,
        // Only accounts whose tier is not supported can be tapped to upgrade
        modifier = Modifier
            .padding(vertical = dimensionResource(R.dimen.padding_large))
            .clickableIf({ onAccountSelected(account) }, !verified),
    )
    Divider()
}
