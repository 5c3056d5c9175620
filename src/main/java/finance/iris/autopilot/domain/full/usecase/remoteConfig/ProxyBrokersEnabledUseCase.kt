/*
 * Lists the brokers enabled for proxy access, taken from a remote config string that
 * getWordsFromString splits into words, each converted with BrokerName.fromString.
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

class ProxyBrokersEnabledUseCase @Inject constructor(
    private val remoteConfigService: RemoteConfigService,
) : UseCase<NoRequest, ListResponse<BrokerName>>() {

    override fun execute(parameters: NoRequest): Result<ListResponse<BrokerName>> {
        // Unlike the tier set, this uses map rather than mapNotNull and keeps a list, so every
        // word yields one entry, in config order, with duplicates kept.
        return Result.success(
            remoteConfigService.proxyBrokersEnabled()
                .getWordsFromString()
                .map { BrokerName.fromString(it) }
                .toListResponse()
        )
    }
}
