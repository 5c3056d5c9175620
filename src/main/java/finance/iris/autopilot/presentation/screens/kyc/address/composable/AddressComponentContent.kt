/*
 * Shows the address-search picker: a progress bar while the places state is loading, a fixed row
 * for entering the address by hand, then a lazily built list of place predictions. Data flows one
 * way. Everything drawn comes from PlacesDelegateState, and each tap goes back out through the two
 * callbacks.
 */
package finance.iris.autopilot.presentation.screens.kyc.address.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.place.PredictionPlace
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.delegate.state.PlacesDelegateState
import finance.iris.autopilot.presentation.theme.APColor

@Composable
fun AddressComponentContent(
    stateDelegate: PlacesDelegateState,
    onClickManually: () -> Unit,
    onClickAddress: (PredictionPlace) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // The spinner is added above the rows instead of replacing them, so the predictions
        // already shown stay visible during a new lookup.
        if (stateDelegate.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.fillMaxWidth(),
                color = APColor.paletteP,
            )
        }
        Divider()
        // This row is shown whatever the loading state or result count, so manual entry is always
        // available.
        AddressCard(
            address = "Enter address manually",
            apiAddress = null,
            icon = R.drawable.ic_manually,
            modifier = Modifier.padding(dimensionResource(id = R.dimen.padding_medium)),
            onClick = onClickManually
        )
        Divider()

        // imePadding keeps the last predictions reachable above the soft keyboard.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .imePadding()
        ) {
            // An empty item list draws no rows here, which leaves only the manual option.
            items(items = stateDelegate.items) { item ->
                AddressCard(
                    address = item.primaryText,
                    apiAddress = item.secondaryText,
                    icon = R.drawable.ic_location,
                    modifier = Modifier.padding(dimensionResource(id = R.dimen.padding_medium)),
                    onClick = {
                        onClickAddress(item)
                    }
                )
                // Each prediction gets its own divider below it, including the last one.
                Divider()
            }
        }
    }
}
