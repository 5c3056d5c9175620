/*
 * Starts the analytics and marketing SDKs and registers one analytics client that fans events out
 * to Amplitude, Firebase, AppsFlyer and Braze sinks. initializeSdk runs its steps in order:
 * Firebase first, then the Braze tag provider context, Tag Manager, AppsFlyer setup, and finally
 * the client, which is stored in MobileSdkServiceLocator. That registration is guarded by a check,
 * so initializeSdk may complete only once per process; a second call throws IllegalStateException.
 */
package finance.iris.autopilot.infrastructure.analytics

import android.app.Application
import com.amplitude.android.Amplitude
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.tagmanager.TagManagerService
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import finance.iris.autopilot.domain.full.repositories.appFlyer.AppsFlyerRepository
import finance.iris.autopilot.infrastructure.analytics.braze.BrazeGtmTagProvider
import finance.iris.autopilot.sdk.mobile.adapter.amplitude.AmplitudeAnalyticsSink
import finance.iris.autopilot.sdk.mobile.adapter.appsflyer.AppsFlyerAnalyticsSink
import finance.iris.autopilot.sdk.mobile.adapter.braze.BrazeAnalyticsSink
import finance.iris.autopilot.sdk.mobile.adapter.firebase.FirebaseAnalyticsSink
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.core.adapter.AnalyticsSink
import finance.iris.autopilot.sdk.mobile.core.engine.EventDispatcher
import finance.iris.autopilot.sdk.mobile.core.engine.EventEnricher
import finance.iris.autopilot.sdk.mobile.core.engine.EventValidator
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticsModuleManager
    @Inject
    constructor(
        private val appsFlyerRepository: AppsFlyerRepository,
        private val amplitude: Amplitude,
    ) {
        private fun setupTelemetry(application: Application) {
            val adapters =
                listOf<AnalyticsSink>(
                    AmplitudeAnalyticsSink(amplitude),
                    FirebaseAnalyticsSink(FirebaseAnalytics.getInstance(application)),
                    AppsFlyerAnalyticsSink(AppsFlyerLib.getInstance(), application),
                    BrazeAnalyticsSink(application),
                )
            // The client is built from a validator, an enricher and a dispatcher that holds all
            // four sinks listed above.
            val client = AnalyticsClientImpl(EventValidator(), EventEnricher(), EventDispatcher(adapters))
            // The analytics client may be registered only once.
            check(MobileSdkServiceLocator.analyticsClient == null) {
                "MobileSdkClient.start() was already called; the analytics client is single-instance."
            }
            MobileSdkServiceLocator.analyticsClient = client
        }

        suspend fun initializeSdk(application: Application) {
            // Firebase is initialized only when no app exists yet, because initializing the
            // default app a second time throws.
            if (FirebaseApp.getApps(application).isEmpty()) {
                FirebaseApp.initializeApp(application)
            }
            BrazeGtmTagProvider.setApplicationContext(application)
            TagManagerService.initialize(application)
            appsFlyerRepository.setup()
            // Telemetry is set up last, after Firebase is initialized, since
            // FirebaseAnalytics.getInstance is called while the sinks are built.
            setupTelemetry(application)
        }
    }
