/*
 * Draws the bank-choice screen for an AddFundsChooseRoute. Its view model is made from the route
 * through a Hilt assisted factory. When a bank is picked, the bank id is sent on the result event
 * bus channel keyed by String's class name, then the child navigator goes back. A reader such as
 * collectBankAccountResults must use that same key to receive it.
 */
package finance.iris.autopilot.presentation.navigation.graph.onboarding

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.presentation.navigation.common.event.LocalResultEventBus
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.route.AddFundsChooseRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.addFunds.chooseBank.AddFundsChooseBankScreen
import finance.iris.autopilot.presentation.screens.addFunds.chooseBank.AddFundsChooseBankViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/**
 * onboardingGraph creates this class again on each composition of the AddFundsChooseRoute entry,
 * passing in that graph's child navigator.
 */
internal class AddFundsEntryWithArgs1(
  val navigator: ChildNavigator<*>,
) {
  @Composable
  public operator fun invoke(entry: ScreenRoute) {
    // The cast throws ClassCastException if any other ScreenRoute is passed in. The factory only
    // runs when the view model is first created.
    val viewModel = hiltViewModel<AddFundsChooseBankViewModel, AddFundsChooseBankViewModel.Factory>(creationCallback = { factory ->
        factory.create(entry as AddFundsChooseRoute)
    })
    val route = entry as AddFundsChooseRoute
    val eventBus = LocalResultEventBus.current()
    AddFundsChooseBankScreen(
      viewModel = viewModel,
      onNavigateUp = { navigator.navigateBack() },
      onSelect = { bankId ->
            // Results are delivered through one channel per result type, keyed by the type's name
            val key = String::class.toString()
            if (!eventBus.channelMap.containsKey(key)) {
                // The channel is created the first time a result is sent. trySend never suspends,
                // so if the buffer is full the id is dropped and navigation back still happens.
                eventBus.channelMap[key] = Channel(capacity = Channel.BUFFERED, onBufferOverflow = BufferOverflow.SUSPEND)
            }
            eventBus.channelMap[key]?.trySend(bankId)
            navigator.navigateBack()
      }
    )
  }
}
