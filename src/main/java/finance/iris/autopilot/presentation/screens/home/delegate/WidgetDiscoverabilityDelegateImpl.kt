/*
 * Decides whether the home screen should show widget discoverability by asking a remote-config use
 * case, unless the caller skips the check. It also records the prompt as seen by running a local
 * use case on the injected IO dispatcher.
 */
package finance.iris.autopilot.presentation.screens.home.delegate

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.usecase.local.MarkWidgetDiscoverabilityAsSeenUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsWidgetDiscoverabilityEnabledUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class WidgetDiscoverabilityDelegateImpl @Inject constructor(
  private val isWidgetDiscoverabilityEnabled: IsWidgetDiscoverabilityEnabledUseCase,
  private val markWidgetDiscoverabilityAsSeen: MarkWidgetDiscoverabilityAsSeenUseCase,
  @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : WidgetDiscoverabilityDelegate {

  override suspend fun validateWidgetDiscoverability(shouldSkipCheck: Boolean): Boolean {
    if (shouldSkipCheck) {
      return false
    }
    // A failed result or a null success both become false, so an error hides the prompt instead of
    // throwing.
    return isWidgetDiscoverabilityEnabled(NoRequest()).getOrNull()?.success ?: false
  }

  override suspend fun markWidgetDiscoverabilityAsSeen() {
    // Only the marking call moves to the IO dispatcher; the check above runs in the caller's
    // context.
    withContext(dispatcher) {
      markWidgetDiscoverabilityAsSeen(NoRequest())
    }
  }
}
