/*
 * Turns a locally stored, comma-separated string of risk tolerance names into a deduplicated list
 * of RiskTolerance values. It answers null when nothing usable is stored.
 */
package finance.iris.autopilot.domain.full.usecase.local

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import javax.inject.Inject

class GetTemporalRiskFilterSelectedUseCase @Inject constructor(
    private val localRepository: LocalRepository
) : UseCase<NoRequest, ListResponse<RiskTolerance>?>() {

    override fun execute(parameters: NoRequest): Result<ListResponse<RiskTolerance>?> {
        return try {
            val temporaryRiskFilterSelected =
                localRepository.getTemporalRiskFilterSelected()

            // Null, empty or whitespace-only storage means no filter. This is reported as
            // success(null), not as an empty list.
            if (temporaryRiskFilterSelected.isNullOrBlank()) {
                return Result.success(null)
            }

            // For example, " A, ,B,A" trims and drops blanks to A, B, A. Each piece is then mapped
            // through fromString(...).currentTolerance, and only the first tolerance for each
            // resulting name is kept.
            val riskTolerances = temporaryRiskFilterSelected
                .split(",")
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .map { RiskTolerance.fromString(it).currentTolerance }
                .distinctBy { it.name }

            // This is reachable only when every piece was blank, for example ",,".
            if (riskTolerances.isEmpty()) {
                return Result.success(null)
            }

            Result.success(ListResponse(riskTolerances))
        } catch (e: Exception) {
            // Exceptions from the repository or from RiskTolerance.fromString end here as a
            // failure instead of propagating.
            Result.failure(e)
        }
    }
}
