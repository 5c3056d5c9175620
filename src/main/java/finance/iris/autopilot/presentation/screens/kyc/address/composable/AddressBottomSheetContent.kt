/*
 * Renders the address-search sheet as a white column with rounded top corners: a row holding a
 * back control and the query field, then the place results beneath it. The composable keeps no
 * state of its own. PlacesDelegateState flows down, with its query filling the field and the whole
 * state driving the results list. User actions flow back up only through the callbacks passed in.
 */
package finance.iris.autopilot.presentation.screens.kyc.address.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.textfield.KeyboardAwareBackHandler
import finance.iris.autopilot.presentation.screens.delegate.state.PlacesDelegateState
import finance.iris.autopilot.presentation.theme.APColor


/**
 * Sheet body: a search row on top and place results below. Typing searches places; the field's
 * trailing action only clears the results.
 */
@Composable
fun AddressBottomSheetContent(
    placesDelegateState: PlacesDelegateState,
    onSearchPlace: (String) -> Unit,
    onCleanResults: () -> Unit,
    onEnterAddressManually: () -> Unit,
    onSelectAddress: (placeId: String) -> Unit,
    onGoBack: () -> Unit,
) {
    // Modifier order matters here: navigationBarsPadding comes first, so the clip and white
    // background are drawn only inside the inset. The area behind the navigation bar is left
    // unpainted. Only the top corners are rounded, using the padding_medium radius.
    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .clip(
                shape = RoundedCornerShape(
                    topStart = dimensionResource(R.dimen.padding_medium),
                    topEnd = dimensionResource(R.dimen.padding_medium)
                )
            )
            .background(color = Color.White)
            .fillMaxWidth(1f),
        verticalArrangement = Arrangement.Top
    ) {

        /* Back handle */
        Row(
            modifier = Modifier
                .padding(dimensionResource(id = R.dimen.padding_medium)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The back control forwards straight to onGoBack, tinted paletteP.
            KeyboardAwareBackHandler(
                tint = APColor.paletteP,
                onBack = onGoBack,
            )

            // Leaves a padding_small gap before the field, which uses weight(1f) to take the rest
            // of the row's width.
            Spacer(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.padding_small))
            )

            /* Textfield */
            AddressTextField(
                query = placesDelegateState.query,
                placeholder = "1000 North....",
                modifier = Modifier.weight(1f),
                backgroundColor = APColor.paletteC,
                onTrailingClick = onCleanResults,
                onValueChange = onSearchPlace,
            )
        }

        // Each tapped result is reduced to its placeId before reaching onSelectAddress, so callers
        // never receive the full place object.
        AddressComponentContent(
            stateDelegate = placesDelegateState,
            onClickManually = onEnterAddressManually,
            onClickAddress = { onSelectAddress(it.placeId) },
        )
    }
}
