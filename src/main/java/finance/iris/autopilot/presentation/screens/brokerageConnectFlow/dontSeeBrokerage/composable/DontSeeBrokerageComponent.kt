/*
 * Builds the searchable broker picker. The search text is owned by the caller and fed back in
 * through textSearch, while edits, focus changes and selections go out through callbacks. Nothing
 * is held or filtered here.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.dimensionResource
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.FeatureBroker
import finance.iris.autopilot.presentation.common.textfield.SearchField
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.state.DontSeeBrokerageUiState

/**
 * Search field over the broker list. The list shows the brokers filtered by the search text;
 * picking one clears the search focus before reporting it.
 */
@Composable
fun DontSeeBrokerageComponent(
    screen: DontSeeBrokerageUiState,
    focusManager: FocusManager,
    onSearchTextChange: (String) -> Unit,
    onSearchFocusChange: (Boolean) -> Unit,
    onSelectBroker: (FeatureBroker) -> Unit,
    textSearch: String,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The field is controlled. It shows textSearch and only reports edits, so typing changes
        // nothing on screen unless the caller passes the new text back in. Focus is forwarded on
        // every change, both gain and loss.
        SearchField(
            value = textSearch,
            onValueChanged = onSearchTextChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.padding_medium))
                .onFocusChanged { onSearchFocusChange(it.isFocused) },
            hint = R.string.search,
        )
        // The list reads filteredBrokers from the state rather than filtering textSearch itself.
        // Focus is cleared first, so the field loses focus (and onSearchFocusChange reports false)
        // before onSelectBroker runs.
        DontSeeBrokerageContent(
            brokers = screen.filteredBrokers,
            onClickBroker = { broker ->
                focusManager.clearFocus()
                onSelectBroker(broker)
            },
        )
    }
}
