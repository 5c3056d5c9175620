/*
 * Tells Hilt to supply RedirectionHandler wherever AuthRedirectionHandler is injected, as one
 * shared instance in the singleton component.
 */
package finance.iris.autopilot.presentation.redirection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import finance.iris.autopilot.domain.full.usecase.auth.AuthRedirectionHandler
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface RedirectionModule {
    @Binds
    @Singleton
    fun bindAuthRedirectionHandler(handler: RedirectionHandler): AuthRedirectionHandler
}
