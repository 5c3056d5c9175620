/*
 * Registers the analytics objects in the app-wide Hilt graph, so each is created at most once per
 * process. Two port interfaces are bound to injectable implementations. The Amplitude client and
 * the AppsFlyer repository are built by hand in the companion object from the application context.
 */
package finance.iris.autopilot.infrastructure.analytics.di

import android.content.Context
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.amplitude.android.autocaptureOptions
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import finance.iris.autopilot.BuildConfig
import finance.iris.autopilot.Environment
import finance.iris.autopilot.domain.full.repositories.appFlyer.AppsFlyerRepository
import finance.iris.autopilot.domain.full.services.MobileSdkTelemetryPort
import finance.iris.autopilot.domain.full.services.NorlaVoService
import finance.iris.autopilot.infrastructure.analytics.appsflyer.AppsFlyerManagerImpl
import finance.iris.autopilot.infrastructure.analytics.mobilesdk.MobileSdkTelemetryAdapter
import finance.iris.autopilot.infrastructure.analytics.norlavo.NorlaVoServiceImpl
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class AnalyticsModule {

    @Binds
    @Singleton
    abstract fun bindMobileSdkTelemetryPort(
        impl: MobileSdkTelemetryAdapter
    ): MobileSdkTelemetryPort

    @Binds
    @Singleton
    abstract fun bindNorlaVoService(
        norlaVoServiceImpl: NorlaVoServiceImpl
    ): NorlaVoService

    companion object {
        @Provides
        @Singleton
        fun provideAmplitude(
            @ApplicationContext context: Context,
        ): Amplitude {
            // The API key comes from the build configuration and the server URL from Environment,
            // so both are read once, when the graph first asks for Amplitude.
            val configuration = Configuration(
                apiKey = BuildConfig.AMPLITUDE_API_KEY,
                context = context,
                // Settable endpoint (null keeps the library's own server).
                serverUrl = Environment.amplitudeServerUrl,
                // No autocapture options are enabled.
                autocapture = autocaptureOptions { }
            )
            return Amplitude(configuration)
        }

        @Provides
        @Singleton
        fun provideAppFlyerService(@ApplicationContext context: Context): AppsFlyerRepository {
            return AppsFlyerManagerImpl(context)
        }

    }
}
