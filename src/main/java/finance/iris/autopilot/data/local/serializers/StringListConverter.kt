/*
 * Stores a string list as one comma-joined text value and splits it back; empty text reads as an
 * empty list.
 */
package finance.iris.autopilot.data.local.serializers

import androidx.room.TypeConverter

class StringListConverter {

    @TypeConverter
    fun encodeStringList(list: List<String>): String {
        return list.joinToString(separator = ",")
    }

    @TypeConverter
    fun parseStringList(value: String): List<String> {
        return if (value.isEmpty()) emptyList() else value.split(",")
    }
}
