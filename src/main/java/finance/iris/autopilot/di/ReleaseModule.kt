/*
 * Binds LogsInDirectory to SaveLogInDirectoryImpl application-wide.
 */
package finance.iris.autopilot.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import finance.iris.autopilot.utils.log.LogsInDirectory
import finance.iris.autopilot.utils.log.SaveLogInDirectoryImpl
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ReleaseModule {

    @Binds
    @Singleton
    abstract fun provideLogsInDirectory(logsInDirectory: SaveLogInDirectoryImpl): LogsInDirectory
}
