/*
 * Provides two singleton bindings: a Boolean qualified by E2ETestingStatus, fixed to false, and a
 * CaptureEvent whose methods all do nothing.
 */
package finance.iris.autopilot.data.helper

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.base.annotations.E2ETestingStatus
import finance.iris.autopilot.domain.full.repositories.capture.CaptureEvent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object TestingModule {
    /**
     * Every injection of the E2ETestingStatus Boolean receives false, because the value is a
     * constant.
     */
    @E2ETestingStatus
    @Provides
    @Singleton
    fun providesTestingVariable(): Boolean = false

    @Provides
    @Singleton
    fun providesCaptureEvent(): CaptureEvent =
        object : CaptureEvent {
            // Returns an empty list on every call, because the other methods never store anything.
            override fun getEvents(): List<String?> = emptyList()

            override fun captureScreen(screen: String) {}

            override fun captureEventStart(event: AppError.ServiceError.ApiError) {}

            override fun captureEventFinished(event: AppError.ServiceError.ApiError) {}

            override fun deleteCaptureEvent(uuid: String) {}
        }
}
