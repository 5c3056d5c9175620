package finance.iris.autopilot.domain.full.usecase.institution

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.broker.AlarmEntity
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.InstitutionConnectDomain
import finance.iris.autopilot.domain.full.models.broker.InstitutionConnectStepDomain
import finance.iris.autopilot.domain.full.repositories.institution.InstitutionConnectRepository
import finance.iris.autopilot.domain.full.repositories.misc.MiscellaneousRepository
import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository
import finance.iris.autopilot.domain.full.usecase.addExternalFunds.PreloadExternalAccountsFromBroker
import finance.iris.autopilot.domain.full.usecase.kycRia.GetInstitutionConnectedWithKycUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.serialization.json.Json
import javax.inject.Inject

class ResponseToConnectChallengeUseCase @Inject constructor(
    private val institutionConnectRepository: InstitutionConnectRepository,
    private val portfolio: PortfolioRepository,
    private val preloadExternalAccountsFromBroker: PreloadExternalAccountsFromBroker,
    private val miscellaneousRepository: MiscellaneousRepository,
    private val getInstitutionConnectedWithKycUseCase: GetInstitutionConnectedWithKycUseCase,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SuspendUseCase<ResponseToConnectChallengeUseCase.Params, InstitutionConnectDomain>(dispatcher) {

    data class Params(
        val institution: BrokerName,
        val institutionKey: Int,
        val challengeID: String,
        val challengeResponseValue: String,
        val username: String,
        val password: String
    ) : Request

    override suspend fun execute(parameters: Params): Result<InstitutionConnectDomain> {
        return institutionConnectRepository.respondToConnectChallenge(
            institutionKey = parameters.institutionKey,
            challengeID = parameters.challengeID,
            challengeResponseValue = parameters.challengeResponseValue,
        ).onSuccess {
            // Once login is complete, refresh the related data in parallel before returning
            if (it.connectStep == InstitutionConnectStepDomain.LOGIN_COMPLETE) {
                coroutineScope {
                    listOf(
                        async {
                            getInstitutionConnectedWithKycUseCase(ForceUpdate(true))
                        },
                        async {
                            if (
                                parameters.username.isNotEmpty() &&
                                parameters.password.isNotEmpty() &&
                                it.institution != null
                            ) {
                                miscellaneousRepository.saveAlarmIdByBrokerName(
                                    alarmId = Json.encodeToString(
                                        AlarmEntity.serializer(),
                                        AlarmEntity(
                                            id = parameters.username,
                                            time = parameters.password
                                        )
                                    ),
                                    institutionKey = it.institution?.institutionKey.orEmpty(),
                                    useDeprecated = false
                                )
                            }
                            portfolio.removeFinancialInstructionsFromClient()
                        },
                        async {
                            delay(500)
                            preloadExternalAccountsFromBroker(NoRequest())
                        },
                    ).awaitAll()
                }
            }
        }
    }
}
