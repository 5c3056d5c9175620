/*
 * Stores Int lists as comma-separated text; empty text gives an empty list, and non-integer pieces
 * are dropped.
 */
package finance.iris.autopilot.data.local.serializers

import androidx.room.TypeConverter

class IntListConverter {
    @TypeConverter
    fun toIntList(value: String): List<Int> {
        if (value.isEmpty()) return emptyList()
        return value.split(",").mapNotNull { it.toIntOrNull() }
    }

    @TypeConverter
    fun toCsv(list: List<Int>): String = list.joinToString(",")
}
