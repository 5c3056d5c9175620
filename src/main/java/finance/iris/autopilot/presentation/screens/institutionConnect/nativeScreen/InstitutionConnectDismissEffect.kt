package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen

import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectGraph
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.intent.InstitutionConnectIntent

import kotlinx.coroutines.delay

internal class InstitutionConnectDismissEffect(
  private val viewModel: InstitutionConnectViewModel,
  private val navigator: NavigatorInterface
) {
  suspend operator fun invoke() {
    // The view model learns of the dismissal first; the pop of the connect graph, inclusive,
    // follows only after a 150 ms pause.
    viewModel.onProceedIntent(InstitutionConnectIntent.ErrorDialogDismissed)
    delay(150)
    navigator.popWhere({ it is InstitutionConnectGraph }, true)
  }
}
