/*
 * Publishes the three standard dispatchers under qualifier annotations, so classes receive a
 * dispatcher by injection instead of naming Dispatchers themselves. It also provides one scope for
 * work that outlives any screen.
 */
package finance.iris.autopilot.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import finance.iris.autopilot.domain.base.annotations.ApplicationScope
import finance.iris.autopilot.domain.base.annotations.DefaultDispatcher
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.annotations.MainDispatcher
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object CoroutinesModule {

    /**
     * Unscoped, but Dispatchers.IO is one shared object, so every injection gets the same
     * dispatcher.
     */
    @Provides
    @IoDispatcher
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @MainDispatcher
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * Default is also the pool the application scope below runs on.
     */
    @Provides
    @DefaultDispatcher
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    /**
     * Lives as long as the app. The SupervisorJob keeps one failed child from cancelling the others.
     */
    @Provides
    @Singleton
    @ApplicationScope
    fun provideApplicationScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
