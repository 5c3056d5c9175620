/*
 * Picks which broker referral to promote: it converts the remotely configured promoted broker with
 * toObject and, in parallel, loads the enabled institutions, then keeps the configured broker only
 * when an enabled institution has the same name. Both loads run as children of one coroutineScope,
 * so an exception in either cancels the other and propagates out of execute. When firstOrNull
 * finds no match, a ROBINHOOD PromotedBroker built from robinHoodReferralLink is returned instead.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.utils.PromotedBroker
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.usecase.institution.GetEnabledInstitutionsUseCase
import finance.iris.autopilot.domain.full.utils.toObject

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope

class GetBrokerReferralLinkUseCase
@Inject
constructor(
    private val remoteConfigService: RemoteConfigService,
    private val getEnabledInstitutionsUseCase: GetEnabledInstitutionsUseCase,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<NoRequest, PromotedBroker?>(dispatcher) {
    override suspend fun execute(parameters: NoRequest): Result<PromotedBroker?> {
        return coroutineScope {
            val currentPromotedBrokerDeferred =
                async {
                    remoteConfigService.currentPromotedBroker.toObject<PromotedBroker>()
                }

            val enabledInstitutionsDeferred =
                async {
                    // A failed institutions lookup, or a null dataList, becomes an empty list,
                    // which leaves nothing to match and so leads to the fallback.
                    getEnabledInstitutionsUseCase(ForceUpdate(false)).getOrNull()?.dataList
                        ?: emptyList()
                }

            // Waits for both jobs together; the list loses their element types, so the typed
            // values are read with await below, which returns at once because both jobs have
            // already completed.
            listOf(enabledInstitutionsDeferred, currentPromotedBrokerDeferred).awaitAll()

            val currentPromotedBroker = currentPromotedBrokerDeferred.await()
            val enabledInstitutions = enabledInstitutionsDeferred.await()

            val currentPromotedBrokerName = currentPromotedBroker?.broker?.name
            val brokerNameEnabled: BrokerName? = enabledInstitutions.firstOrNull { it.name == currentPromotedBrokerName }

            // Fall back to the Robinhood referral when the promoted broker is not enabled
            if (brokerNameEnabled == null) {
                return@coroutineScope Result.success(
                    PromotedBroker(
                        "ROBINHOOD",
                        0f,
                        remoteConfigService.robinHoodReferralLink,
                    ),
                )
            } else {
                return@coroutineScope Result.success(currentPromotedBroker)
            }
        }
    }
}
