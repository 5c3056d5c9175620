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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.place.PredictionPlace
import finance.iris.autopilot.presentation.common.textfield.KeyboardAwareBackHandler
import finance.iris.autopilot.presentation.screens.delegate.state.PlacesDelegateState
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.KycPersonalDetailsViewModel
import finance.iris.autopilot.presentation.theme.APColor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sheet body: a search row on top and place results below. Typing calls viewModel.searchPlace; the
 * field's proceed action only clears the results.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddressBottomSheetContent(
    coroutineScope: CoroutineScope,
    focusManager: FocusManager,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onPlaceSelected: (placeDetail: PredictionPlace) -> Unit,
    backEnabled: MutableState<Boolean>,
    viewModel: KycPersonalDetailsViewModel,
    placesState: State<PlacesDelegateState>
) {
    // The nav-bar padding comes before clip and background, so the inset area is not painted, and
    // only the inner area gets the white fill with rounded top corners.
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
            // Its callback only sets backEnabled to false. It does not hide the sheet itself.
            KeyboardAwareBackHandler(
                color = APColor.paletteP,
                enabled = false,
                onBackPressed = {
                    backEnabled.value = false
                }
            )

            Spacer(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.padding_small))
            )

            /* Textfield */
            addressTextField(
                value = placesState.value.query,
                valueChange = viewModel::searchPlace,
                placeholder = "1000 North....",
                error = false,
                color = APColor.paletteC,
                isProceedLoading = false,
                onProceedClick = {viewModel.cleanResults()}
            )
        }

        placesState.value.run {
            // Closing is launched in coroutineScope because hide() is a suspend call.
            AddressComponentContent(
                placesState = placesState.value,
                onCloseBottomSheetClick = {
                    coroutineScope
                        .launch {
                            // Focus is cleared first so the keyboard goes away before the sheet
                            // animates. hide() suspends until the animation ends, so onDismiss
                            // runs after it. If the scope is cancelled during the hide, onDismiss
                            // is skipped.
                            focusManager.clearFocus(true)
                            sheetState.hide()
                            onDismiss()
                        }
                },
                onPlaceSelected = { onPlaceSelected(it) }
            )
        }
    }
}
