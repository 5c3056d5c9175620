package finance.iris.autopilot.infrastructure.config.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.infrastructure.config.config.RemoteConfigServiceImpl
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ConfigModule {
    companion object {
        /**
         * One RemoteConfigServiceImpl for the app; it reads the default FirebaseApp's remote config.
         */
        @Provides
        @Singleton
        fun provideRemoteConfigService(): RemoteConfigService = RemoteConfigServiceImpl()
    }
}
