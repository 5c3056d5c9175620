package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.composable

import androidx.compose.foundation.lazy.LazyListScope
import finance.iris.autopilot.presentation.navigation.route.LPOAGraph
import finance.iris.autopilot.utils.ImmutableWrapper

/**
 * Fills a lazy list with one row per account; each row gets the whole list and its own index.
 */
class AccountsByBrokerContent(
    private val accounts: ImmutableWrapper<List<Account>>,
    private val brokerIds: Set<*>,
    private val graph: LPOAGraph?,
    private val onAccountSelected: (Account) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(
        lazyListScope: LazyListScope
    ) {
        // Read once per call, so every row indexes into the same list snapshot.
        val accountList = accounts.value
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
