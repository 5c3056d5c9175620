/*
 * Writes a Date as a local date-time string and parses it back with the same pattern, which has no
 * fraction or zone fields, so milliseconds are lost on a round trip.
 */
package finance.iris.autopilot.data.local.serializers

import finance.iris.autopilot.common.getSimpleFormattedDate
import java.util.Date
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = Date::class)
object DateSerializer : KSerializer<Date> {

    override fun serialize(encoder: Encoder, value: Date) {
        val dateString = getSimpleFormattedDate("yyyy-MM-dd'T'HH:mm:ss").format(value)
        encoder.encodeString(dateString)
    }

    override fun deserialize(decoder: Decoder): Date {
        val dateString = decoder.decodeString()
        // A null parse result becomes the current time.
        return getSimpleFormattedDate("yyyy-MM-dd'T'HH:mm:ss").parse(dateString) ?: Date()
    }
}
