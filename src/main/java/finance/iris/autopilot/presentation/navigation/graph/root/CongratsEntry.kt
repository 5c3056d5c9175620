/*
 * Renders the congratulations step: a Hilt view model receives the flow's shared view model and is
 * then passed to CongratsScreen with back and done callbacks. Both callbacks wrap the same
 * navigator and call goBack.
 */
package finance.iris.autopilot.presentation.navigation.graph.root

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.route.ApprovalFlow
import finance.iris.autopilot.presentation.navigation.route.CongratsRoute
import finance.iris.autopilot.presentation.screens.allocation.congrats.CongratsScreen
import finance.iris.autopilot.presentation.screens.allocation.congrats.CongratsViewModel
import finance.iris.autopilot.presentation.screens.approval.common.ApprovalSharedViewModel

/** Content of the congratulations step of the approval flow. */
internal class CongratsEntry(
    private val sharedViewModel: ApprovalSharedViewModel,
    private val navigator: ChildNavigator<ApprovalFlow>
) {

    @Composable
    operator fun invoke(route: CongratsRoute) {
        val viewModel = hiltViewModel<CongratsViewModel>()
        // inject runs again on every recomposition, each time with the same shared view model.
        viewModel.inject(sharedViewModel)
        // Keyed on navigator, so the screen receives the same action instances across
        // recompositions until the navigator changes.
        val onBack = remember(navigator) { CongratsBackAction(navigator) }
        val onDone = remember(navigator) { CongratsDoneAction(navigator) }
        CongratsScreen(
            viewModel,
            onBack,
            onDone,
        )
    }
}
