/*
 * Lets Room store lists of the two performance history entity types as JSON text columns. Each
 * write converter encodes a list with the shared Json instance and writes [] for null. Each read
 * converter decodes the text back into a list. A read gives an empty list for empty text, for []
 * and for text that fails to decode, so a null list and an empty list read back the same way.
 */
package unnamed

import androidx.room.TypeConverter
import finance.iris.autopilot.data.local.entities.pilot.PortfolioPerformanceHistoryEntity
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class PerformanceConverters {

    /**
     * Stored JSON with unknown keys or lenient syntax still decodes. encodeDefaults writes fields
     * that hold their default values, and explicitNulls false leaves out null fields, which then
     * take their defaults on read.
     */
    @JvmField
    val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        explicitNulls = false
        encodeDefaults = true
    }

    // CumulativePerformanceEntity conversions
    @TypeConverter
    fun cumulativeListToJson(cumulativeList: List<PortfolioPerformanceHistoryEntity.CumulativePerformanceEntity>?): String {
        return if (cumulativeList == null) "[]" else json.encodeToString(
            ListSerializer(PortfolioPerformanceHistoryEntity.CumulativePerformanceEntity.serializer()),
            cumulativeList,
        )
    }

    @TypeConverter
    fun jsonToCumulativeList(cumulativeListString: String): List<PortfolioPerformanceHistoryEntity.CumulativePerformanceEntity> {
        // Any decode failure, such as a field whose type no longer matches, gives an empty list
        // instead of throwing, so that row reads as having no entries.
        return if (cumulativeListString.isEmpty() || cumulativeListString == "[]") emptyList() else try {
            json.decodeFromString(
                ListSerializer(PortfolioPerformanceHistoryEntity.CumulativePerformanceEntity.serializer()),
                cumulativeListString,
            )
        } catch (e: Exception) {
            emptyList()
        }
    }

    // PerformanceEntity conversions
    @TypeConverter
    fun performanceListToJson(performanceList: List<PortfolioPerformanceHistoryEntity.PerformanceEntity>?): String {
        // Follows the same null rule as the cumulative converter above, so null is stored as [].
        return if (performanceList == null) "[]" else json.encodeToString(
            ListSerializer(PortfolioPerformanceHistoryEntity.PerformanceEntity.serializer()),
            performanceList,
        )
    }

    @TypeConverter
    fun jsonToPerformanceList(performanceListString: String): List<PortfolioPerformanceHistoryEntity.PerformanceEntity> {
        // Follows the same empty-text, [] and failure rules as the cumulative read above.
        return if (performanceListString.isEmpty() || performanceListString == "[]") emptyList() else try {
            json.decodeFromString(
                ListSerializer(PortfolioPerformanceHistoryEntity.PerformanceEntity.serializer()),
                performanceListString,
            )
        } catch (e: Exception) {
            emptyList()
        }
    }
}
