/*
 * Shows the confirmation screen after joining the international waitlist. A single remembered
 * navigation lambda, built from WaitListNavigationAction, is shared by the system back handler and
 * the content's navigate callback, so both leave the screen the same way. On first composition a
 * success toast is posted by writing a ToastConfig into the shared toast state.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.dimensionResource
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.warning.ToastConfig
import finance.iris.autopilot.presentation.common.warning.ToastStyle
import finance.iris.autopilot.presentation.modifiers.LocalToastState
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.composable.InternationalSuccessContent

@Composable
fun InternationalSuccessScreen() {
    // ---------------------------------------------------------------------------------
    // 1. Variables
    // ---------------------------------------------------------------------------------

    val context = LocalResources.current
    // Mutable holder from the composition local; this screen raises its toast by assigning to its
    // value.
    val toast = LocalToastState.current
    val nav = LocalGraphScopedViewModel.current

    // ---------------------------------------------------------------------------------
    // 2. Composable decisions
    // ---------------------------------------------------------------------------------

    val navigateToMyWaitList = remember(nav) {
        // Keyed on nav, so the action and its wrapping lambda are built once and reused across
        // recompositions until the navigator changes.
        val action = WaitListNavigationAction(nav, 0)
        val navigate: () -> Unit = { action.invoke() }
        navigate
    }

    // Back presses are intercepted and run the same navigation as the content's button.
    BackHandler(onBack = navigateToMyWaitList)

    // ---------------------------------------------------------------------------------
    // 3. UI
    // ---------------------------------------------------------------------------------

    Column(
        modifier = Modifier
            .background(color = Color.White, shape = RectangleShape)
            .padding(dimensionResource(R.dimen.padding_medium)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Receives the same lambda as the back handler, so the on-screen action and system back
        // cannot diverge.
        InternationalSuccessContent(
            onNavigateTo = navigateToMyWaitList
        )
    }

    // ---------------------------------------------------------------------------------
    // 4. Side effects
    // ---------------------------------------------------------------------------------

    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once when the screen enters composition and not on
        // recomposition; the title and subtitle strings are read from resources at that moment.
        toast.value = ToastConfig(
            title = context.getString(R.string.til_added_to_list),
            subtitle = context.getString(R.string.desc_touch_soon),
            toastStyle = ToastStyle.SUCCESS_INTERNATIONAL
        )
    }
}
