/*
 * Shows a swipe-to-dismiss box padded clear of the status and navigation bars, and times its
 * dismissal. The caller controls visibility through the visible flag and hears about every
 * dismissal, whether by swipe or by timeout, through onDismissToast. The timed path runs only when
 * visible is true and the institution is ROBINHOOD.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import kotlinx.coroutines.delay

@Composable
fun InstitutionConnectionCustomToast(
    visible: Boolean,
    institutionName: BrokerName,
    onDismissToast: () -> Unit,
    modifier: Modifier = Modifier,
    autoDismissMillis: Long = 5000L,
) {
    val visibleState = remember { mutableStateOf(false) }
    val navigator = LocalGraphScopedViewModel.current
    // The confirm lambda runs for each requested state change and always returns true, so every
    // swipe is accepted and reported to the caller.
    val swipeState = rememberSwipeToDismissBoxState(
        confirmValueChange = {
            onDismissToast()
            true
        }
    )
    Box(
        modifier = modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(top = dimensionResource(R.dimen.padding_medium)),
        contentAlignment = Alignment.Center
    ) {
        SwipeToDismissBox(
            state = swipeState,
            backgroundContent = {
            },
            content = {
            }
        )
    }

    // Keyed on both inputs, so a change to either restarts the effect and cancels a pending delay.
    // For example, if visible turns false during the wait, onDismissToast is not called.
    LaunchedEffect(visible, institutionName) {
        // Every other institution is treated as hidden, even when visible is true.
        if(!visible || institutionName != BrokerName.ROBINHOOD) {
            visibleState.value = false
            return@LaunchedEffect
        }

        // Resets the swipe position, so a toast swiped away earlier starts settled when it is
        // shown again.
        swipeState.reset()
        visibleState.value = true
        // With the default of 5000 ms and unchanged inputs, onDismissToast fires five seconds
        // after the toast is shown.
        delay(autoDismissMillis)
        onDismissToast()

    }
}
