/*
 * Picks a signup URL for a broker by trying four sources in a fixed order and returning the first
 * usable one. It tries the backend signup use case first, then the remote referral use case, then
 * per-broker referral fields on the remote config service, and finally the broker's own urlAPI.
 * Every return in execute wraps Result.success, so a failed or empty lookup only moves on to the
 * next source.
 */
package finance.iris.autopilot.domain.full.usecase.institution

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.utils.BrokerSignupURLOption
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetBrokerReferralLinkUseCase
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * Resolves the best signup URL for a broker. Prefers the backend signup URL, then the remote
 * referral link for the same broker, then the referral link from remote config, and finally
 * falls back to the broker's own URL.
 */
class ResolveBrokerSignupURLUseCase @Inject constructor(
    private val getBrokerageSignupURLUseCase: GetBrokerageSignupURLUseCase,
    private val getBrokerReferralLinkUseCase: GetBrokerReferralLinkUseCase,
    private val remoteConfigService: RemoteConfigService,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<BrokerName, BrokerSignupURLOption>(dispatcher) {

    override suspend fun execute(parameters: BrokerName): Result<BrokerSignupURLOption> {
        val signupUrlResult = getBrokerageSignupURLUseCase(parameters)
        val backendSignup = signupUrlResult.getOrNull()
        // A failed call and a successful null value both fall through to the referral lookup.
        if (signupUrlResult.isSuccess && backendSignup != null) {
            return Result.success(BrokerSignupURLOption(backendSignup.url))
        }

        val referralResult = getBrokerReferralLinkUseCase(NoRequest())
        val remoteReferral = referralResult.getOrNull()
        // Used only when the referral is for the requested broker, so a Webull link is skipped
        // while resolving Robinhood.
        if (remoteReferral != null && remoteReferral.broker == parameters) {
            val link = remoteReferral.referralLink
            if (!link.isNullOrBlank()) return Result.success(BrokerSignupURLOption(link))
        }

        // Only these three brokers have a configured link; any other broker gets null here and
        // ends up with its own URL.
        val configuredReferralLink = when (parameters) {
            BrokerName.ROBINHOOD -> remoteConfigService.robinHoodReferralLink
            BrokerName.PUBLIC -> remoteConfigService.publicReferralLink
            BrokerName.WEBULL -> remoteConfigService.webullReferralLink
            else -> null
        }
        configuredReferralLink?.takeIf { it.isNotBlank() }?.let { link ->
            return Result.success(BrokerSignupURLOption(link))
        }

        // Last resort, reached when every earlier source was missing, failed or blank.
        return Result.success(BrokerSignupURLOption(parameters.urlAPI))
    }
}
