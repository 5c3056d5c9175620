/*
 * Reads the stored RIA-prompt dismissal flag from LocalRepository and wraps it in SuccessResponse.
 * No failure Result is ever built; anything the repository throws escapes execute.
 */
package finance.iris.autopilot.domain.full.usecase.local

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import javax.inject.Inject

class GetUserHasDismissRiaPromptUseCase @Inject constructor(
    private val localRepository: LocalRepository,
) : UseCase<NoRequest, SuccessResponse>() {
    override fun execute(parameters: NoRequest): Result<SuccessResponse> =
        Result.success(SuccessResponse(localRepository.getUserHasDismissRiaPrompt()))
}
