/*
 * Reads the user stored on the device and returns null when none is saved.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.full.models.user.User

fun GetTradingStateByAutopilotSettingsUseCase.fetchUserFromLocal(): User? {
    return userRepository.getUserFromLocal()
}
