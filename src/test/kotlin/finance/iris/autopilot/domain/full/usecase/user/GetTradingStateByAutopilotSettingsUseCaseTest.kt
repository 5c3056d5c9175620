/*
 * Checks that GetTradingStateByAutopilotSettingsUseCase retries its remote-config LPOA lookups
 * instead of keeping a failed one. Every dependency the lookups do not touch is a proxy that
 * throws on any call. The config proxy fails its first two reads across both keys and then answers
 * a JSON list. The assertions read each list once while those reads fail, then again after they
 * succeed.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.AccountTier
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.usecase.local.GetLocalLPOAStateUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetLPOABrokersUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.LpoaAccountTiersEnabledUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

/** The LPOA lists that GetTradingStateByAutopilotSettingsUseCase reads from remote config. */
class GetTradingStateByAutopilotSettingsUseCaseTest {

    /** Any call throws; the use case's other dependencies are not used here. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    @Test
    fun aFailedLookupIsTriedAgainOnTheNextRead() {
        // This one counter is shared by both config methods, so reads 0 and 1 fail whichever list
        // asks first.
        var reads = 0
        // The first read of each list fails, as a remote config read that throws; later reads answer.
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteConfigService::class.java)) { _, method, _ ->
            when (method.name) {
                "lpoaAccountTiersEnabled", "getLPOABrokers" -> if (reads++ < 2) throw IllegalStateException("not fetched") else "[\"pro\", \"schwab\"]"
                else -> throw UnsupportedOperationException(method.name)
            }
        } as RemoteConfigService
        // Only the config and the two LPOA use cases built on it are real. Any other dependency
        // the constructor or properties touch would throw.
        val useCase = GetTradingStateByAutopilotSettingsUseCase(
            unused(), unused(), unused(), unused(), unused(), unused(), config, unused(),
            GetLPOABrokersUseCase(config), LpoaAccountTiersEnabledUseCase(config), GetLocalLPOAStateUseCase(unused()),
            Dispatchers.Unconfined,
        )
        // These first two accesses use up the two failing reads, one per list, and must yield
        // empty collections, so the order of the four assertions matters.
        assertEquals(emptySet<AccountTier>(), useCase.lpoaAccountTiersEnabled)
        assertEquals(emptyList<BrokerName>(), useCase.enabledInstitutionsLPOA)
        // The expected set holds NONE next to PRO, though the JSON names only "pro".
        assertEquals(setOf(AccountTier.PRO, AccountTier.NONE), useCase.lpoaAccountTiersEnabled)
        // A membership check is used, so the broker list may hold entries other than schwab.
        assertEquals(true, BrokerName.fromString("schwab") in useCase.enabledInstitutionsLPOA)
    }
}
