/*
 * Lets a GraphQL field holding any JSON value be handled in Kotlin as a JSON string. Reading turns
 * the incoming value into plain maps, lists and scalars and serializes them to text. Writing
 * parses that text back and emits it as structured JSON, so it travels as real JSON rather than a
 * quoted string.
 */
package finance.iris.autopilot.data.network.adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.readAny
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.json.buildJsonString
import com.apollographql.apollo.annotations.ApolloInternal
import okio.Buffer

/**
 * Maps an arbitrary JSON value to its JSON string form and back.
 */
@OptIn(ApolloInternal::class)
val ApolloJsonAdapter =
    object : Adapter<String> {
        // Shared by both directions; the nullable wrapper lets a JSON null pass through.
        private val nullableAnyAdapter: NullableAdapter<Any> = AnyAdapter.nullable()

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): String {
            // readAny consumes the whole current value, whether object, array or scalar.
            val readAny = reader.readAny()
            return buildJsonString { nullableAnyAdapter.toJson(this, customScalarAdapters, readAny) }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: String,
        ) {
            // The string must itself be valid JSON: for example, {"a":1} is written out as an
            // object with one field.
            val read = BufferedSourceJsonReader(Buffer().apply { writeUtf8(value) }).readAny()
            nullableAnyAdapter.toJson(writer, customScalarAdapters, read)
        }
    }
