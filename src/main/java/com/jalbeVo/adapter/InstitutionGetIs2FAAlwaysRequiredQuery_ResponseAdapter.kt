/*
 * Reads and writes the one-field response of InstitutionGetIs2FAAlwaysRequiredQuery as a nullable
 * Boolean. A JSON null and an absent key both give null, so the value has three states: true,
 * false or null.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.InstitutionGetIs2FAAlwaysRequiredQuery

object InstitutionGetIs2FAAlwaysRequiredQuery_ResponseAdapter {
  object Data : Adapter<InstitutionGetIs2FAAlwaysRequiredQuery.Data> {
    val responseNames: List<String> = listOf("institutionGetIs2FAAlwaysRequired")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): InstitutionGetIs2FAAlwaysRequiredQuery.Data {
      // Starts as null, so a response without this key yields Data holding null rather than an
      // error.
      var institutionGetIs2FAAlwaysRequired: Boolean? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 ->
            institutionGetIs2FAAlwaysRequired =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InstitutionGetIs2FAAlwaysRequiredQuery.Data(institutionGetIs2FAAlwaysRequired =
          institutionGetIs2FAAlwaysRequired)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InstitutionGetIs2FAAlwaysRequiredQuery.Data,
    ) {
      // A null value is written as an explicit JSON null under the field name, not left out.
      writer.name("institutionGetIs2FAAlwaysRequired")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.institutionGetIs2FAAlwaysRequired)
    }
  }
}
