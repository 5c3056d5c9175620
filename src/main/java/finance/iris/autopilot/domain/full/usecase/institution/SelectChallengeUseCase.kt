/*
 * Forwards a user's choice for one institution connection challenge to
 * InstitutionConnectRepository.selectChallenge and returns its InstitutionConnectDomain result.
 * The injected IO dispatcher is handed to the SuspendUseCase base. Params only carries the three
 * values through unchanged.
 */
package finance.iris.autopilot.domain.full.usecase.institution

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.broker.InstitutionConnectDomain
import finance.iris.autopilot.domain.full.repositories.institution.InstitutionConnectRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class SelectChallengeUseCase @Inject constructor(
    private val institutionConnectRepository: InstitutionConnectRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<
    SelectChallengeUseCase.Params,
    InstitutionConnectDomain,
    >(dispatcher) {
    data class Params(
        val institutionKey: Int,
        val challengeId: String,
        val challengeOptionSelected: String,
    ) : Request

    /**
     * Each Params field goes to the repository argument of the same name, and the return type is
     * inferred from selectChallenge.
     */
    override suspend fun execute(parameters: Params) = institutionConnectRepository.selectChallenge(
        institutionKey = parameters.institutionKey,
        challengeId = parameters.challengeId,
        challengeOptionSelected = parameters.challengeOptionSelected,
    )
}
