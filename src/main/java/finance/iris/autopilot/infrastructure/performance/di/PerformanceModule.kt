/*
 * Binds PerformanceService for the whole app as one shared PerformanceServiceImpl. It is built
 * from the default FirebasePerformance instance and the injected AuthSessionRepository, so every
 * injection point gets the same instance.
 */
package finance.iris.autopilot.infrastructure.performance.di

import com.google.firebase.perf.FirebasePerformance

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import finance.iris.autopilot.domain.base.repository.auth.AuthSessionRepository
import finance.iris.autopilot.domain.full.services.PerformanceService
import finance.iris.autopilot.infrastructure.performance.PerformanceServiceImpl

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class PerformanceModule {
    @Provides
    @Singleton
    fun providePerformanceService(sessionRepository: AuthSessionRepository): PerformanceService =
        PerformanceServiceImpl(
            FirebasePerformance.getInstance(),
            sessionRepository,
        )
}
