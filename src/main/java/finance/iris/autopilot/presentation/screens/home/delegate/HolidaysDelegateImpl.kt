/*
 * Sets the holidays prompt from a remote-config flag and the user's subscriptions. When the flag
 * is on, ASK is chosen if there are no subscriptions and GIVE otherwise. When the flag is off, the
 * prompt is null.
 */
package finance.iris.autopilot.presentation.screens.home.delegate

import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsHolidayEnabledUseCase
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState
import finance.iris.autopilot.presentation.screens.holidays.HolidaysPromptType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class HolidaysDelegateImpl @Inject constructor(
    private val isHolidayEnabledUseCase: IsHolidayEnabledUseCase,
) : HolidaysDelegate {

    private val holidaysPromptTypeState: MutableStateFlow<HolidaysPromptType?> = MutableStateFlow(null)
    override val holidaysPromptType: StateFlow<HolidaysPromptType?> = holidaysPromptTypeState.asStateFlow()

    override suspend fun updateHolidaysPromptType(subscriptionState: SubscriptionState) {
        // A failed call, or a null result or success value, counts as disabled, which hides the
        // prompt.
        val isHolidayEnabled = isHolidayEnabledUseCase.invoke(NoRequest()).getOrNull()?.success ?: false

        val updatedValue = if (isHolidayEnabled) {
            // A null subscriptions wrapper or a null list is treated as empty, which leads to ASK.
            val subscriptions = subscriptionState.subscriptions?.value.orEmpty()

            if (subscriptions.isEmpty()) {
                HolidaysPromptType.ASK
            } else {
                HolidaysPromptType.GIVE
            }
        } else {
            null
        }

        // The value is overwritten on every call, so a later disabled flag clears a prompt that
        // was shown before.
        holidaysPromptTypeState.value = updatedValue
    }
}
