/*
 * Hilt module installed in the singleton component that builds the app's one CrashlyticsService.
 * It hands CrashlyticsServiceImpl the Firebase Crashlytics singleton, the injected remote config
 * service and auth session repository, and the IO dispatcher.
 */
package finance.iris.autopilot.infrastructure.crashlytics.di

import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import finance.iris.autopilot.domain.base.repository.auth.AuthSessionRepository
import finance.iris.autopilot.domain.full.services.CrashlyticsService
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.infrastructure.crashlytics.CrashlyticsServiceImpl
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
class CrashlyticsModule {

    @Provides
    @Singleton
    fun provideCrashlyticsService(
        remoteConfigService: RemoteConfigService,
        session: AuthSessionRepository
    ): CrashlyticsService {
        return CrashlyticsServiceImpl(
            crashlytics = FirebaseCrashlytics.getInstance(),
            remoteConfigService = remoteConfigService,
            session = session,
            dispatcher = Dispatchers.IO
        )
    }
}
