/*
 * Returns the remote-config maintenance message, or an empty message when local storage records
 * that the message has already been viewed.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class GetMaintenanceMessageUseCase @Inject constructor(
    private val remoteConfigService: RemoteConfigService,
    private val localRepository: LocalRepository
) : UseCase<NoRequest, GetMaintenanceMessageUseCase.Message>() {

    /**
     * This is a plain class, not a data class, so two Messages with the same text are not equal by
     * value.
     */
    class Message(val value: String) : Response

    override fun execute(parameters: NoRequest): Result<Message> {
        // Checked first so that a viewed message is not read from remote config; this use case
        // only reads the flag and never sets it.
        val messageLastViewed = localRepository.isMaintenanceMessageViewed()

        return Result.success(
            Message(
                if (messageLastViewed) {
                    ""
                } else {
                    // An empty string means there is nothing to show, so a blank remote value
                    // reaches the caller the same way as the viewed case does.
                    remoteConfigService.maintenanceMessage
                }
            )
        )
    }
}
