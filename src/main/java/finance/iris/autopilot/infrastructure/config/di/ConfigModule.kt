package finance.iris.autopilot.infrastructure.config.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import finance.iris.autopilot.domain.base.services.BaseRemoteConfigService
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.infrastructure.config.config.RemoteConfigServiceImpl
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ConfigModule {
    /** The base use cases read the same remote config through its base interface. */
    @Binds
    abstract fun bindBaseRemoteConfigService(remoteConfigService: RemoteConfigService): BaseRemoteConfigService

    companion object {
        /**
         * One RemoteConfigServiceImpl for the app; it reads the default FirebaseApp's remote config.
         */
        @Provides
        @Singleton
        fun provideRemoteConfigService(): RemoteConfigService = RemoteConfigServiceImpl()
    }
}
