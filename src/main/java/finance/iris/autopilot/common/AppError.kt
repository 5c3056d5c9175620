/*
 * Defines a sealed hierarchy of application errors that are also throwable exceptions. They are
 * grouped into service, storage and domain families, plus standalone unexpected, coroutine and
 * internet errors. Every error carries a developer message, an optional cause and an optional
 * user-facing message. The cause is marked @Transient, so serialization skips it. ApiError adds
 * request details, a random id and a multi-line toString report that leaves out any section whose
 * fields are all absent.
 */
package finance.iris.autopilot.common

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * errorMessage and errorCause are passed to Exception at construction. Reassigning these vars
 * later does not change the inherited message or cause.
 */
@Serializable
sealed class AppError(
    var errorMessage: String,
    @Transient var errorCause: Throwable? = null,
    var userMessage: String? = null
) : Exception(errorMessage, errorCause) {
    /**
     * Service errors never set userMessage when they are constructed, so it stays null unless
     * assigned afterwards.
     */
    sealed class ServiceError(
        errorMessage: String, errorCause: Throwable? = null
    ) : AppError(errorMessage, errorCause) {
        /**
         * startTime is the only required field. ApiError.toString treats a startTime of 0 as
         * unset.
         */
        @Serializable
        data class AdditionalErrorInfo(
            val startTime: Long,
            val endTime: Long?,
            val executionTime: Long?,
            val executionTimeSeconds: String?,
            val timestamp: String?,
            var executionPhase: String?,
            val responseErrors: String?,

            )

        /**
         * id defaults to a fresh random UUID string for each instance, so two errors with
         * identical fields still get different ids.
         */
        @OptIn(ExperimentalUuidApi::class, ExperimentalTime::class)
        class ApiError(
            errorMessage: String,
            var code: Int? = null,
            errorCause: Throwable? = null,
            var url: String? = null,
            var headers: String? = null,
            var serviceName: String? = null,
            var additionalInfo: AdditionalErrorInfo? = null,
            val id: String = Uuid.random().toString()
        ) : ServiceError(errorMessage, errorCause) {

            // Formatting helper methods
            private fun formatHeaders(headers: String): String {
                // A header string of 250 characters prints as its first 100 characters followed by
                // "... (250 chars total)".
                return if (headers.length > 100) {
                    "${headers.take(100)}... (${headers.length} chars total)"
                } else headers
            }

            /**
             * Timestamps are read as epoch milliseconds. If the conversion throws, the raw number
             * is printed instead.
             */
            private fun formatTimestamp(timestamp: Long): String {
                return try {
                    Instant.fromEpochMilliseconds(timestamp).toString()
                } catch (e: Exception) {
                    timestamp.toString()
                }
            }

            /**
             * The opening lines are always printed, and Service falls back to "Unknown". Each
             * later section is added only when at least one of its fields is non-null.
             */
            override fun toString(): String = buildString {
                appendLine("ApiError {")
                appendLine("  ID: $id")
                appendLine("  Service: ${serviceName ?: "Unknown"}")
                appendLine("  Message: \"$errorMessage\"")

                // Error details
                if (code != null || errorCause != null) {
                    appendLine("  Error Details:")
                    code?.let { appendLine("    Code: $it") }
                    errorCause?.let { cause ->
                        appendLine("    Cause: ${cause::class.simpleName}")
                        appendLine("    Cause Message: \"${cause.message ?: "No message"}\"")
                    }
                }

                // Network details
                if (url != null || headers != null) {
                    appendLine("  Network Details:")
                    url?.let { appendLine("    URL: $it") }
                    headers?.let { appendLine("    Headers: ${formatHeaders(it)}") }
                }

                // Additional Info
                additionalInfo?.let { info ->
                    appendLine("  Execution Info:")
                    info.executionPhase?.let { appendLine("    Phase: $it") }
                    info.timestamp?.let { appendLine("    Timestamp: $it") }

                    // Time information
                    if (info.startTime != 0L || info.endTime != null || info.executionTime != null) {
                        appendLine("    Timing:")
                        appendLine("      Start: ${formatTimestamp(info.startTime)}")
                        info.endTime?.let { appendLine("      End: ${formatTimestamp(it)}") }
                        info.executionTime?.let { appendLine("      Duration: $it ms") }
                        // When both duration fields are present, both lines appear: one in
                        // milliseconds and one using the seconds string exactly as given.
                        info.executionTimeSeconds?.let { appendLine("      Duration: $it seconds") }
                    }

                    // Response errors
                    info.responseErrors?.let {
                        appendLine("    Response Errors: \"$it\"")
                    }
                }

                append("}")
            }
        }

        /**
         * DowntimeError takes no cause, so its cause is always null.
         */
        class DowntimeError(errorMessage: String) : ServiceError(errorMessage)
        class UnknownServiceError(
            errorMessage: String,
            errorCause: Throwable? = null
        ) : ServiceError(errorMessage, errorCause)
    }

    sealed class StorageError(
        errorMessage: String, errorCause: Throwable? = null
    ) : AppError(errorMessage, errorCause) {
        class CacheError(
            errorMessage: String,
            errorCause: Throwable? = null
        ) : StorageError(
            errorMessage, errorCause
        )

        class LocalDatabaseError(
            errorMessage: String,
            errorCause: Throwable? = null
        ) : StorageError(
            errorMessage, errorCause
        )
    }
    sealed class DomainError(
        errorMessage: String, errorCause: Throwable? = null
    ) : AppError(errorMessage, errorCause) {
        class MappingError(
            errorMessage: String, errorCause: Throwable? = null
        ) : DomainError(
            errorMessage, errorCause
        )

        class UnknownDomainError(
            errorMessage: String,
            errorCause: Throwable? = null
        ) :
            DomainError(errorMessage, errorCause)
    }

    /**
     * Of the subclasses here, only UnexpectedError passes userMessage to the base class.
     */
    class UnexpectedError(
        errorMessage: String,
        errorCause: Throwable? = null,
        userMessage: String? = null
    ) : AppError(errorMessage, errorCause, userMessage)

    class CoroutineError(
        errorMessage: String, errorCause: Throwable? = null
    ) : AppError(errorMessage, errorCause)

    /**
     * InternetError carries only a message, with no cause and no user message.
     */
    class InternetError(errorMessage: String) : AppError(errorMessage)
}
