/*
 * Holds the date and time formats and the temp file naming used by the storage upload code.
 */
package finance.iris.autopilot.infrastructure.otherServices.remoteStorage

data class RemoteStorageConfig(
    val dateFormat: String = "yyyy-MM-dd",
    val timeFormat: String = "HH:mm:ss",
    val defaultExtension: String = "mht",
    val tempFilePrefix: String = "temporal-",
    val tempFileSuffix: String = ".log"
)
