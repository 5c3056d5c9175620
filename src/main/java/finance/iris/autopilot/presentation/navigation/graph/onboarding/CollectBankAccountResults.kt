/*
 * Passes each value received on the event bus channel under a key to the add-funds detail view
 * model, as a bank account update.
 */
package finance.iris.autopilot.presentation.navigation.graph.onboarding

import finance.iris.autopilot.presentation.navigation.common.event.ResultEventBus
import finance.iris.autopilot.presentation.screens.addFunds.details.AddFundsDetailViewModel
import finance.iris.autopilot.presentation.screens.addFunds.details.intent.AddFundsDetailIntent
import kotlinx.coroutines.flow.receiveAsFlow

internal suspend inline fun ResultEventBus.collectBankAccountResults(key: String, viewModel: AddFundsDetailViewModel) {
  // If no channel exists yet for the key, this returns at once. Otherwise it suspends until the
  // channel closes, and any value that is not a String throws on the cast.
  channelMap[key]?.receiveAsFlow()?.collect { result ->
      viewModel.onProceedIntent(AddFundsDetailIntent.UpdateBankAccount(result as String))
  }
}
