/*
 * Handles an animation timeout: it logs, starts IO work on the given scope to reset loading and
 * report the timeout through the callback, then sends a ShowError intent with a localized timeout
 * message.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen

import android.content.Context
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.intent.WebBackendIntent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ShowErrorTimeOutAction(
    private val scope: CoroutineScope,
    private val viewModel: WebBackendInstitutionConnectViewModel,
    private val context: Context,
    private val onTimeOut: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        logE("WebBackendInstitutionConnectViewModel", "AnimationStepDelegateImpl ->onShowErrorTimeOut")
        // Two separate launches, so resetting and notifying run independently with no ordering
        // between them.
        scope.launch(Dispatchers.IO) { viewModel.tricks.resetLoading() }
        scope.launch(Dispatchers.IO) { viewModel.tricks.notifyTimeOut(onTimeOut) }
        // The intent is sent at once on the calling thread and does not wait for either coroutine.
        viewModel.onProceedIntent(
            WebBackendIntent.ShowError(
                Throwable(context.getString(R.string.lbl_animation_error_time_out))
            )
        )
    }
}
