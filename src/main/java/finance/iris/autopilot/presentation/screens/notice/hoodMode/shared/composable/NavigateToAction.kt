/*
 * Wraps a suspending sequence as a () -> Unit callback. The sequence hides the sheet, waits,
 * notifies the caller and then navigates to the additional-information route. Each invoke launches
 * it in the given scope.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.composable

import androidx.compose.material3.SheetState
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.navigation.route.HoodAdditionalInformationRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NavigateToAction(
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val onComplete: () -> Unit,
    val navigator: NavigatorInterface
) : () -> Unit {
    override fun invoke() {
        scope.launch { navigateToAction(sheetState, onComplete, navigator) }
    }
}

// Same sequence as NoticeBottomSheet's navigateToAction: hide, settle, notify, then open the
// additional-information route.
private suspend fun navigateToAction(sheetState: SheetState, onComplete: () -> Unit, navigator: NavigatorInterface) {
    sheetState.hide()
    delay(100)
    onComplete()
    // onComplete has already run by this point, so the navigation always follows the caller's
    // cleanup; false is passed to navigateTo as is.
    navigator.navigateTo(HoodAdditionalInformationRoute, false)
}
