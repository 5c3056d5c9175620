/*
 * Turns each one-off connect-screen event into a side effect: a toast, a focus request,
 * navigation, a support channel, or an offer to save the broker password. It keeps no state of its
 * own. It writes the toast state, reads the error dialog state when a toast action is tapped, and
 * calls back into the view model after the password save flow.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen

import android.content.Context
import android.content.res.Resources

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

import dagger.hilt.android.EntryPointAccessors

import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.credential.brokerpassword.BrokerPasswordCredentialEntryPoint
import finance.iris.autopilot.presentation.common.warning.ToastConfig
import finance.iris.autopilot.presentation.common.warning.ToastStyle
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.navigation.route.CreateBrokerageRoute
import finance.iris.autopilot.presentation.navigation.route.CreateSpecificBrokerageAccountArgs
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.event.InstitutionConnectEvent
import finance.iris.autopilot.presentation.screens.profile.SupportInteractionHelper
import finance.iris.autopilot.utils.domainHelper.InstitutionDisplay
import finance.iris.autopilot.utils.domainHelper.getIntercomClient
import finance.iris.autopilot.utils.openURL

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class InstitutionConnectEventHandler(
  private val toastState: MutableState<ToastConfig?>,
  private val resources: Resources,
  private val display: InstitutionDisplay?,
  private val focusRequester: FocusRequester,
  private val navigator: NavigatorInterface,
  private val context: Context,
  private val scope: CoroutineScope,
  private val dialogState: MutableState<InstitutionConnectErrorDialogState?>,
  private val viewModel: InstitutionConnectViewModel
) {
  operator fun invoke(event: InstitutionConnectEvent) {
    when (event) {
      InstitutionConnectEvent.ShowErrorDeviceNoApproved -> {
        // The toast action reads the dialog state when it is tapped, not when the toast is built,
        // so a null dialog state at tap time makes the tap do nothing. The subtitle falls back to
        // an empty institution title when either the display or its title is null.
        toastState.value = ToastConfig(
          title = resources.getString(R.string.til_device_no_approved),
          subtitle = resources.getString(
            R.string.desc_device_no_approved,
            display?.title.orEmpty()
          ),
          toastStyle = ToastStyle.ERROR,
          duration = 4.seconds,
          action = {
            dialogState.value?.let { state ->
              openURL(state.metadata.learnMoreLink, context)
            }
          }
        )
      }

      InstitutionConnectEvent.ShowKeyboard -> {
        // Any exception from requestFocus is swallowed, so a failed request leaves focus as it was
        // and does not crash.
        try {
          focusRequester.requestFocus()
        } catch (e: Exception) {
        }
      }

      InstitutionConnectEvent.CloseInstitutionConnect -> {
        navigator.canGoBack()
      }

      is InstitutionConnectEvent.NavigateToContactUs -> {
        SupportInteractionHelper.sendEmail(context, "support@vendor.example")
      }

      is InstitutionConnectEvent.NavigateToChatWithSupport -> {
        // When no Intercom client is returned, the safe call makes this event do nothing.
        getIntercomClient()?.present()
      }

      is InstitutionConnectEvent.NavigateToCreateSpecificBroker -> {
        // Only the promoted broker's name is taken from the event, and the other arguments are
        // fixed as false.
        navigator.navigateToInstitution(
          CreateSpecificBrokerageAccountArgs(brokerName = event.promotedBroker.brokerName, false),
          false
        )
      }

      InstitutionConnectEvent.NavigateToCreateBrokerAccount -> {
        navigator.navigateToInstitution(CreateBrokerageRoute, false)
      }

      is InstitutionConnectEvent.OfferSaveBrokerPassword -> {
        // The view model is notified only once the save flow has ended, whether it succeeded or failed.
        scope.launch(Dispatchers.Main) {
          // The finally block does not catch: if the entry point lookup or savePassword throws,
          // the view model is still notified, and then the exception leaves the coroutine.
          try {
            val appContext = context.applicationContext
            // The Hilt entry point is resolved from the application context, while savePassword
            // still receives the handler's own context.
            val entryPoint = EntryPointAccessors.fromApplication(
              appContext,
              BrokerPasswordCredentialEntryPoint::class.java
            )
            entryPoint.brokerPasswordCredentialManager().savePassword(
              context = context,
              loginIdentifier = event.username,
              password = event.password,
              origin = event.brokerName.name
            )
          } finally {
            viewModel.onPasswordManagerSaveFlowFinishedAfterLogin()
          }
        }
      }
    }
  }
}
