/*
 * Holds a fixed sample date-time, an epoch-millisecond instant converted to GMT wall-clock time.
 */
package zendesk.ui.compose.android.utils

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

object DataProvider {
    val sampleDateTime: LocalDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(1668956878000), ZoneId.of("GMT"))
}
