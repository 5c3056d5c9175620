/*
 * Builds a GetAgreementsResponse listing the current user's agreements that are not signed, taking
 * the user from GetUserSessionUseCase rather than from a repository; the ForceUpdate parameter
 * goes straight through to that session call.
 */
package finance.iris.autopilot.domain.full.usecase.kycRia

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.full.models.kyc.GetAgreementsResponse
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetUnsignedAgreementsUseCase @Inject constructor(
    private val userSessionUseCase: GetUserSessionUseCase,
    @param:IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<ForceUpdate, GetAgreementsResponse>(dispatcher) {

    override suspend fun execute(parameters: ForceUpdate): Result<GetAgreementsResponse> {
        // A session failure is passed on as failure, and orEmpty turns missing agreements into an
        // empty list.
        val user = userSessionUseCase.invoke(parameters).getOrElse { return Result.failure(it) }
        // A null user and a null agreements list both reach orEmpty, so either yields a
        // successful, empty response; filter keeps the original order of the agreements.
        val unsignedAgreements = user?.agreements
            ?.filter { !it.isSigned }
            .orEmpty()
        return Result.success(GetAgreementsResponse(unsignedAgreements))
    }
}
