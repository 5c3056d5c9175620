/*
 * Records a deep link event by passing the fields of an AppFlyerInfo to the customer support
 * repository, running on the IO dispatcher handed to SuspendUseCase.
 */
package finance.iris.autopilot.domain.full.usecase.deeplink

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.full.models.deeplink.UserDeeplinkResponse
import finance.iris.autopilot.domain.full.models.utils.AppFlyerInfo
import finance.iris.autopilot.domain.full.repositories.support.CustomerSupportRepository

import javax.inject.Inject

import kotlin.Result

import kotlinx.coroutines.CoroutineDispatcher

class RecordUserDeeplinkActivityUseCase @Inject constructor(
    private val repository: CustomerSupportRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<AppFlyerInfo, UserDeeplinkResponse>(
    dispatcher
) {

    /**
     * Two fields are normalised: a null link becomes an empty string, while clickEvent stays null
     * or becomes its toString; the repository's Result is returned unchanged.
     */
    override suspend fun execute(parameters: AppFlyerInfo): Result<UserDeeplinkResponse> {
        return repository.recordUserDeeplinkActivity(
            parameters.deepLinkValue,
            parameters.link.orEmpty(),
            parameters.clickEvent?.toString(),
            parameters.deeplinkFromType,
            parameters.portfolioKey,
            parameters.teamKey
        )
    }
}
