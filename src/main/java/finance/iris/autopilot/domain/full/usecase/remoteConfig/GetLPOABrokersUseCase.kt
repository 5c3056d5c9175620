/*
 * Builds the list of LPOA brokers by splitting the remote-config lPOABrokers string into words and
 * mapping each word through BrokerName.fromString into a ListResponse.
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

class GetLPOABrokersUseCase @Inject constructor(
    private val remoteConfigService: RemoteConfigService
) : UseCase<NoRequest, ListResponse<BrokerName>>() {

    /**
     * Always returns a success with one BrokerName per word, in the order given; it follows the
     * same steps as the beta-broker use case and differs only in which config value it reads.
     */
    override fun execute(parameters: NoRequest): Result<ListResponse<BrokerName>> = Result.success(
        remoteConfigService.lPOABrokers.getWordsFromString()
            .map { brokerName -> BrokerName.fromString(brokerName) }
            .toListResponse()
    )
}
