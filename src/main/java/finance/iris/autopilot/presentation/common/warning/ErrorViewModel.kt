/*
 * Gates and performs in-app bug reporting for errors shown in ErrorDialog. The gate comes from
 * remote config, which is read once. When a report is made, it tracks an analytics event and logs
 * a bug_report_submitted event with context attributes to Intercom. It then opens the Intercom
 * composer pre-filled with the error text.
 */
package finance.iris.autopilot.presentation.common.warning

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.formatInstant
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.OpenedIntercomEvent
import finance.iris.autopilot.utils.domainHelper.getIntercomClient
import javax.inject.Inject
import kotlin.time.Clock
import kotlinx.serialization.json.Json

@HiltViewModel
class ErrorViewModel @Inject constructor(
    private val remoteConfigService: RemoteConfigService,
) : ViewModel() {

    /**
     * Evaluated on first access and cached for the view model's lifetime, so later remote config
     * changes are not seen. Both the general Intercom flag and the bug-reporting flag must be
     * true.
     */
    private val isIntercomBugReportingEnabled by lazy {
        remoteConfigService.isIntercomEnabled && remoteConfigService.intercomBugReportingEnabled()
    }

    // Tracks the bug report and opens the Intercom message composer with the error
    fun reportBug(
        error: AppError,
        screenName: String,
    ) {
        // Tracking runs before the composer opens. If getIntercomClient returns null, the
        // analytics event is still tracked but both Intercom calls are skipped.
        trackBugReportToIntercom(error, screenName)

        // Display message composer in Intercom
        val errorMessage = error.message ?: "Unknown error"

        val message = "Can I talk to a human? I encountered this error: $errorMessage"
        getIntercomClient()?.displayMessageComposer(message)
    }

    /**
     * A null error or null message gives false, because null == false is false. The message
     * "GraphQL HTTP 500" also hides the button, since the match ignores case.
     */
    fun shouldShowReportButton(error: AppError?): Boolean {
        return isIntercomBugReportingEnabled &&
            error?.message?.contains("graphql http", ignoreCase = true) == false
    }

    private fun trackBugReportToIntercom(
        error: AppError,
        screenName: String,
    ) {
        // The screen name is recorded as the event source.
        MobileSdkServiceLocator.getAnalyticsClient().track(
            OpenedIntercomEvent(
                source = screenName,
            ),
        )

        val attributes = buildMap<String, Any> {
            // Add screen and error context
            put("screenName", screenName)
            // Falls back to an empty string if formatting yields null.
            put("timestamp", Clock.System.now().formatInstant("MM-dd-yyyy HH:mm") ?: "")
            put("versionCode", 6333)
            put("versionName", "1.17.2")
            put("platform", "Android")

            // Add error details based on type
            when (error) {
                is AppError.ServiceError.ApiError -> {
                    // Absent fields are left out rather than stored, because the map holds
                    // non-null values.
                    error.message?.let { put("errorMessage", it) }
                    error.userMessage?.let { put("userMessage", it) }
                    error.code?.let { put("errorCode", it) }
                    error.serviceName?.let { put("serviceName", it) }
                    // Include additionalInfo as JSON if available
                    error.additionalInfo?.let {
                        // Stored as one JSON string produced by the AdditionalErrorInfo
                        // serializer. A new Json instance is built for each report.
                        put(
                            "additionalInfo",
                            Json {
                                ignoreUnknownKeys = true
                            }.encodeToString(
                                AppError.ServiceError.AdditionalErrorInfo.serializer(),
                                it,
                            ),
                        )
                    }
                }

                else -> {
                    (error.message)?.let { put("errorMessage", it) }
                    (error.userMessage)?.let { put("userMessage", it) }
                }
            }
        }

        // Also track custom event in Intercom
        val intercomClient = getIntercomClient()

        // Log the event to Intercom
        intercomClient?.logEvent("bug_report_submitted", attributes)
    }
}
