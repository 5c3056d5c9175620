/*
 * Builds the lazy list body for the broker-dealer question: a localized question, the yes and no
 * choices, then the broker list item, all sharing one view model and state.
 */
package finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.KycChooseBrokerDealerViewModel
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.state.KycChooseBrokerDealerState

/**
 * Returns an extension lambda instead of emitting UI, so the caller passes it as LazyColumn
 * content; columnScope is only forwarded to ChooseBrokerDealerListItem.
 */
fun LazyColumnContent(
    columnScope: ColumnScope,
    viewModel: KycChooseBrokerDealerViewModel,
    state: State<KycChooseBrokerDealerState>,
): LazyListScope.() -> Unit = {

    item { Text(stringResource(R.string.lbl_kyc_question_choose_broker_dealer)) }
    item { Spacer(modifier = Modifier.height(32.dp)) }
    item {
        // Mode 1 yields the yes choice; apply lets BrokerChoice run with this instance as dispatch
        // receiver and the enclosing item's LazyItemScope as extension receiver.
        BrokerListContent(
            viewModel = viewModel,
            state = state,
            mode = 1
        ).apply { BrokerChoice() }
    }
    item { Spacer(modifier = Modifier.height(16.dp)) }
    item {
        // Mode 2 is not 1, so this instance renders the no choice.
        BrokerListContent(
            viewModel = viewModel,
            state = state,
            mode = 2
        ).apply { BrokerChoice() }
    }
    item {
        ChooseBrokerDealerListItem(
            columnScope,
            state,
            viewModel
        )
    }
}
