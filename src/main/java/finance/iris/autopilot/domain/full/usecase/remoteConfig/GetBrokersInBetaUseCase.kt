/*
 * Reads the remote-config brokerages-in-beta string, splits it into words with getWordsFromString
 * and turns each word into a BrokerName, all wrapped in a ListResponse.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.common.getWordsFromString
import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.utils.toListResponse
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class GetBrokersInBetaUseCase @Inject constructor(
    private val remoteConfigService: RemoteConfigService
) : UseCase<NoRequest, ListResponse<BrokerName>>() {

    /**
     * Always returns a success, holding one BrokerName per word in the order the words are
     * produced; anything thrown by the config read or BrokerName.fromString leaves execute as an
     * exception, not as a failed Result.
     */
    override fun execute(parameters: NoRequest): Result<ListResponse<BrokerName>> = Result.success(
        remoteConfigService.brokeragesInBeta.getWordsFromString()
            .map { brokerName -> BrokerName.fromString(brokerName) }
            .toListResponse()
    )
}
