/*
 * Parses and writes this query's response, which is a nullable list whose entries may each be
 * null. Data reads the list through InstitutionExecutionDataGet, which builds each entry from an
 * institution name and a Boolean flag. Unlike the list and its entries, both entry fields are
 * required. A key missing from an entry makes parsing throw the error built by
 * ComposeGraphqlHelpers.throwMissingField.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.InstitutionExecutionDataGetQuery
import com.jalbeVo.type.INSTITUTION_NAME
import com.jalbeVo.type.adapter.INSTITUTION_NAME_ResponseAdapter

import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object InstitutionExecutionDataGetQuery_ResponseAdapter {
  object Data : Adapter<InstitutionExecutionDataGetQuery.Data> {
    val responseNames: List<String> = listOf("institutionExecutionDataGet")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): InstitutionExecutionDataGetQuery.Data {
      var institutionExecutionDataGet:
          List<InstitutionExecutionDataGetQuery.InstitutionExecutionDataGet?>? =
        null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 ->
            institutionExecutionDataGet =
              InstitutionExecutionDataGet.obj().nullable().list().nullable()
                .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InstitutionExecutionDataGetQuery.Data(
        institutionExecutionDataGet = institutionExecutionDataGet
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InstitutionExecutionDataGetQuery.Data,
    ) {
      writer.name("institutionExecutionDataGet")
      InstitutionExecutionDataGet.obj().nullable().list().nullable()
        .toJson(writer, customScalarAdapters, value.institutionExecutionDataGet)
    }
  }

  object InstitutionExecutionDataGet :
    Adapter<InstitutionExecutionDataGetQuery.InstitutionExecutionDataGet> {
    /**
     * Index 0 fills institutionName and index 1 fills manualExecutionRequired, so the branches
     * below must follow this order.
     */
    val responseNames: List<String> = listOf("institutionName", "manualExecutionRequired")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): InstitutionExecutionDataGetQuery.InstitutionExecutionDataGet {
      var institutionName: INSTITUTION_NAME? = null
      var manualExecutionRequired: Boolean? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // There is no nullable() wrapper here, unlike at the list level. The missing-field check
          // below makes this field required.
          0 -> institutionName = INSTITUTION_NAME_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> manualExecutionRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run only after every key has been read, and institutionName is checked first.
      // An entry missing both fields therefore reports institutionName, and an entry missing only
      // the flag reports manualExecutionRequired.
      return InstitutionExecutionDataGetQuery.InstitutionExecutionDataGet(
        institutionName = institutionName ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "institutionName"),
        manualExecutionRequired = manualExecutionRequired ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "manualExecutionRequired"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InstitutionExecutionDataGetQuery.InstitutionExecutionDataGet,
    ) {
      // Both fields are written without a nullable() wrapper, in responseNames order.
      writer.name("institutionName")
      INSTITUTION_NAME_ResponseAdapter.toJson(writer, customScalarAdapters, value.institutionName)
      writer.name("manualExecutionRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.manualExecutionRequired)
    }
  }
}
