/*
 * Tests the brokerage delegate without any UI. The test registers one app package with
 * Robolectric's package manager, builds the delegate from the enabled-institution and
 * remote-config use cases of the test environment, starts it, and polls its state until the sorted
 * list fills. The assertions check the whole sorted list and how it splits into installed and not
 * installed brokers.
 */
package finance.iris.autopilot.presentation.screens.delegate

import android.app.Application
import android.content.pm.PackageInfo
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.usecase.institution.GetEnabledInstitutionsUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetBrokerReferralLinkUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsUnsupportedBrokerCreationV2EnabledUseCase
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppTestEnv

/**
 * The brokerage delegate behind the connect-your-broker screen, with its real use cases, repository and network service
 * against the API replacement: of the enabled brokers, the one whose app is on the device is listed as installed and
 * first, the others as not installed; test accounts are left out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrokerageEnabledDelegateTest {
    private val env = AppTestEnv()

    @After
    fun stop() = env.stop()

    @Test
    fun theBrokerWhoseAppIsInstalledIsListedFirstAsInstalled() {
        val app = env.app
        // Only this package is present on the device, so exactly one enabled broker can count as
        // installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.schwab.mobile" })
        val remoteConfig = env.firebaseRemoteConfig()
        val getEnabledInstitutions = GetEnabledInstitutionsUseCase(env.institutions(), Dispatchers.IO)
        val delegate = BrokerageEnabledDelegateImpl(
            Dispatchers.IO, getEnabledInstitutions, app,
            IsUnsupportedBrokerCreationV2EnabledUseCase(remoteConfig),
            GetBrokerReferralLinkUseCase(remoteConfig, getEnabledInstitutions, Dispatchers.IO),
            false,
        )

        // The state fills in asynchronously after initialization, so the loop polls it instead of
        // reading it at once.
        delegate.initializeBrokerageEnabledDelegate()
        // Polls every 20 ms for at most 10 000 ms. On timeout, check throws with the delegate's
        // current state in the message.
        val end = System.currentTimeMillis() + 10_000
        while (delegate.brokerageDelegateState.value.brokerageSorted.value.isEmpty()) {
            check(System.currentTimeMillis() < end) { "timed out; state: ${delegate.brokerageDelegateState.value}" }
            Thread.sleep(20)
        }

        val state = delegate.brokerageDelegateState.value
        // Order matters here: the installed broker comes first, then the rest in the order shown.
        // The installed and not installed lists together hold the same three brokers as the sorted
        // list.
        assertEquals(listOf(BrokerName.SCHWAB, BrokerName.ROBINHOOD, BrokerName.FIDELITY), state.brokerageSorted.value)
        assertEquals(listOf(BrokerName.SCHWAB), state.brokerageInstalled.value)
        assertEquals(listOf(BrokerName.ROBINHOOD, BrokerName.FIDELITY), state.brokerageNonInstalled.value)
    }
}
