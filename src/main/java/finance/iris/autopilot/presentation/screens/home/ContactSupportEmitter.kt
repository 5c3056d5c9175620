/*
 * Asks whether Intercom is enabled, then sends a contact-support event through the view model. The
 * event carries that flag and the settings keys, banner type and message given at construction.
 */
package finance.iris.autopilot.presentation.screens.home

import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.utils.TradingState
import finance.iris.autopilot.presentation.screens.home.event.HomeUiEvent

class ContactSupportEmitter(
    private val model: HomeViewModel,
    private val autopilotSettingsKeys: List<Int>,
    private val bannerType: TradingState?,
    private val supportText: String?,
) {
    suspend fun run() {
        val result = model.isIntercomEnabledUseCase(NoRequest())
        // A failed call, a null result and a false success flag all count as disabled.
        val isIntercomEnabled = result.getOrNull()?.success == true
        model._event.send(
            HomeUiEvent.ContactSupport(
                isIntercomEnabled = isIntercomEnabled,
                autopilotSettingsKeys = autopilotSettingsKeys,
                bannerType = bannerType,
                message = supportText
            )
        )
    }
}
