/*
 * Builds the set of account tiers for which LPOA is enabled from a remote config string, which
 * getWordsFromString splits into words. Each word goes through AccountTier.fromString, and words
 * that it maps to null are dropped.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.common.getWordsFromString
import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SetResponse
import finance.iris.autopilot.domain.base.base.utils.toSetResponse
import finance.iris.autopilot.domain.full.models.home.AccountTier
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class LpoaAccountTiersEnabledUseCase @Inject constructor(
    private val remoteConfigService: RemoteConfigService,
) : UseCase<NoRequest, SetResponse<AccountTier>>() {

    override fun execute(parameters: NoRequest): Result<SetResponse<AccountTier>> {
        // NONE is always added, so the set is never empty, and toSet collapses duplicates; for
        // example, a config naming one tier twice yields just that tier plus NONE.
        return Result.success(
            remoteConfigService.lpoaAccountTiersEnabled()
                .getWordsFromString()
                .mapNotNull { AccountTier.fromString(it) }
                .plus(AccountTier.NONE)
                .toSet()
                .toSetResponse()
        )
    }
}
