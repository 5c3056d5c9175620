/*
 * Records a referral's product attribution by forwarding every field of Params to the customer
 * support repository and returning its ProductAttribution result unchanged. The IO dispatcher goes
 * to SuspendUseCase, and execute checks none of the nullable fields itself.
 */
package finance.iris.autopilot.domain.full.usecase.referral

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.referral.AttributionReferralSource
import finance.iris.autopilot.domain.full.models.referral.AttributionSourceGeneralType
import finance.iris.autopilot.domain.full.models.referral.AttributionSourceSpecificType
import finance.iris.autopilot.domain.full.models.referral.ProductAttribution
import finance.iris.autopilot.domain.full.repositories.support.CustomerSupportRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import kotlin.Result

class RecordProductAttributionUseCase @Inject constructor(
    private val customerSupportRepository: CustomerSupportRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : SuspendUseCase<RecordProductAttributionUseCase.Params, ProductAttribution>(ioDispatcher) {

    /**
     * Arguments are passed by position in the order product key, portfolio key, team key, source,
     * specific type, general type, onboarding, so any change to the repository's parameter order
     * must be mirrored here.
     */
    override suspend fun execute(parameters: Params): Result<ProductAttribution> =
        customerSupportRepository.recordProductAttribution(
            parameters.productKey,
            parameters.referrerPortfolioKey,
            parameters.referrerTeamKey,
            parameters.referralSource,
            parameters.sourceSpecificType,
            parameters.sourceGeneralType,
            parameters.onboarding,
        )

    /**
     * Only referralSource and onboarding are required; for example, a referral with no known
     * referring team passes referrerTeamKey = null straight through to the repository.
     */
    data class Params(
        val productKey: String?,
        val referrerPortfolioKey: Int?,
        val referrerTeamKey: Int?,
        val referralSource: AttributionReferralSource,
        val sourceSpecificType: AttributionSourceSpecificType?,
        val sourceGeneralType: AttributionSourceGeneralType?,
        val onboarding: Boolean,
    ) : Request
}
