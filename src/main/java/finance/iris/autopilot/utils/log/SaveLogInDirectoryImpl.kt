/*
 * Keeps logs in memory, one list per TypeLogSaved, each entry numbered and timestamped.
 */
package finance.iris.autopilot.utils.log

import finance.iris.autopilot.common.orEmpty
import java.util.Date
import javax.inject.Inject

class SaveLogInDirectoryImpl @Inject constructor()  : LogsInDirectory {
    private val logsByType: HashMap<TypeLogSaved, MutableList<String>> = HashMap();

    override fun getLogs(type: TypeLogSaved): List<String> {
        return logsByType[type] ?: emptyList()
    }

    override fun appendLog(type: TypeLogSaved, message: String) {
        val logs = logsByType[type];
        // The number is the list size before adding, so after clearLogs the next entry gets 0.
        val entry = "${logs?.size.orEmpty()} ${Date()}\t\t $message \n\n";
        // Adds in place to an existing list, or starts a new one.
        logsByType[type] = logs?.apply { add(entry) } ?: mutableListOf(entry);
    }

    override fun clearLogs(type: TypeLogSaved) {
        logsByType[type] = mutableListOf();
    }

}
