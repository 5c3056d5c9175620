/*
 * Declares capture of API error events at start and finish and of screen names, reading entries
 * back as nullable strings and deleting them by uuid.
 */
package finance.iris.autopilot.domain.full.repositories.capture

import finance.iris.autopilot.common.AppError

interface CaptureEvent {
    fun getEvents(): List<String?>
    fun captureEventFinished(event: AppError.ServiceError.ApiError)
    fun captureEventStart(event: AppError.ServiceError.ApiError)
    fun captureScreen(screen: String)
    fun deleteCaptureEvent(uuid: String)
}
