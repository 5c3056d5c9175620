/*
 * Hosts the learn-more screen: it collects the view model's state, hands it to
 * HoodMoreDetailContent with model::onProceedIntent as the intent sink, and turns each
 * HoodMoreDetailEvent from model.event into a navigation callback.
 */
package finance.iris.autopilot.presentation.screens.notice.hoodMode.learnMore

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.compose.runtime.collectAsState
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.navigation.route.CreateSpecificBrokerageAccountArgs
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.notice.hoodMode.learnMore.composable.HoodMoreDetailContent
import finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.HoodModeViewModel
import finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.event.HoodMoreDetailEvent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun HoodMoreDetailScreen(
  navigateBack: () -> Unit,
  navigateTo: (route: ScreenRoute) -> Unit,
  model: HoodModeViewModel = hiltViewModel(),
) {
  val state = model.state.collectAsState()
  // Events become navigation here: NavigateBack closes the screen, and NavigateToCreateAccount
  // opens brokerage account creation for the promoted broker with skipping allowed.
  launchEffectEvent(model.event) {
    when (it) {
      HoodMoreDetailEvent.NavigateBack -> navigateBack()
      is HoodMoreDetailEvent.NavigateToCreateAccount -> {
        // The args object is passed straight to navigateTo, so CreateSpecificBrokerageAccountArgs
        // serves as the ScreenRoute itself.
        val args = CreateSpecificBrokerageAccountArgs(
          brokerName = it.promotedBroker.brokerName,
          enableSkipButton = true
        )
        navigateTo(args)
      }
      // This screen is the more-detail screen already.
      HoodMoreDetailEvent.TappedMoreDetails -> Unit
    }
  }

  // The top-bar close icon calls navigateBack directly, without going through the view model,
  // unlike the content's "got it" button.
  AppPage(
    screenName = ScreenName.HoodModeAdditionalInfo(),
    topBarContent = {
      IconButton(onClick = navigateBack) {
        Icon(imageVector = Icons.Default.Close, contentDescription = null)
      }
    },
    bodyContent = {
      HoodMoreDetailContent(
        state = state.value,
        proceedIntent = model::onProceedIntent
      )
    }
  )
}
