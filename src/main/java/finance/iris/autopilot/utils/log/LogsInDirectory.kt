/*
 * Contract for per-type log lists: read, append and clear.
 */
package finance.iris.autopilot.utils.log

interface LogsInDirectory {
    fun getLogs(type: TypeLogSaved): List<String>
    fun appendLog(type: TypeLogSaved, message: String)
    fun clearLogs(type: TypeLogSaved)
}
