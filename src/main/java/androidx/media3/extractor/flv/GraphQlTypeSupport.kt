package androidx.media3.extractor.flv

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.json.JsonReader

/**
 * Holds the calls that the generated GraphQL types and adapters share: building a type by name, reading an
 * enum's raw string, and the error for an input type read in output position. The name arguments are the
 * parameter names that a missing value is reported under.
 */
object GraphQlTypeSupport {
    @JvmStatic
    fun objectType(name: String): ObjectType = ObjectType.Builder(name).build()

    @JvmStatic
    fun readRawValue(reader: JsonReader, readerName: String, adapters: CustomScalarAdapters, adaptersName: String): String =
        requireNotNull(reader.nextString()) { "$readerName gave no string" }

    @JvmStatic
    fun inputTypeInOutputError(
        reader: JsonReader,
        readerName: String,
        adapters: CustomScalarAdapters,
        adaptersName: String,
        message: String,
    ): IllegalStateException = IllegalStateException(message)
}
