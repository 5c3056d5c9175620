/*
 * Converts the response of a query for enabled institutions between JSON and its Kotlin model
 * through two nested adapters. Data reads the single top-level field and hands that object to
 * InstitutionsEnabledGet, which reads a list of institution names through the enum adapter. Each
 * fromJson loops over selectName and collects values until a result other than a known index ends
 * the loop, then builds the model from what it collected. Each toJson writes the same field names
 * in the same order. The top-level field may be null, but the name list must be present.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.InstitutionsEnabledGetQuery
import com.jalbeVo.type.INSTITUTION_NAME
import com.jalbeVo.type.adapter.INSTITUTION_NAME_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object InstitutionsEnabledGetQuery_ResponseAdapter {
  /**
   * @link [InstitutionsEnabledGetQuery.Data] */
  public object Data : Adapter<InstitutionsEnabledGetQuery.Data> {
    /**
     * The index selectName returns is a position in this list, so the when branch numbers must
     * match these positions.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "institutionsEnabledGet"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstitutionsEnabledGetQuery.Data {
      var _institutionsEnabledGet: InstitutionsEnabledGetQuery.InstitutionsEnabledGet? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _institutionsEnabledGet =
              InstitutionsEnabledGet.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> return InstitutionsEnabledGetQuery.Data(
            institutionsEnabledGet = _institutionsEnabledGet
          )
        }
      }
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstitutionsEnabledGetQuery.Data,
    ) {
      writer.name("institutionsEnabledGet")
      InstitutionsEnabledGet.obj().nullable().toJson(writer, customScalarAdapters,
          value.institutionsEnabledGet)
    }
  }

  /**
   * @link [InstitutionsEnabledGetQuery.InstitutionsEnabledGet] */
  public object InstitutionsEnabledGet : Adapter<InstitutionsEnabledGetQuery.InstitutionsEnabledGet>
      {
    public val RESPONSE_NAMES: List<String> = listOf(
      "institutionNames"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstitutionsEnabledGetQuery.InstitutionsEnabledGet {
      // Stays null until the field is read, so null after the loop means the object had no
      // institutionNames.
      var _institutionNames: List<INSTITUTION_NAME?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself is required while each element may be null, so a two-element array
          // whose second entry is null yields a two-element list whose second entry is null.
          0 -> _institutionNames = INSTITUTION_NAME_ResponseAdapter.nullable().list()
              .fromJson(reader, customScalarAdapters)
          else -> {
            // The helper's result is thrown, so an object lacking institutionNames never yields a
            // model.
            if (_institutionNames == null) {
              throw ComposeGraphqlHelpers.throwMissingField(reader, "institutionNames")
            }
            return InstitutionsEnabledGetQuery.InstitutionsEnabledGet(
              institutionNames = _institutionNames
            )
          }
        }
      }
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstitutionsEnabledGetQuery.InstitutionsEnabledGet
    ) {
      writer.name("institutionNames")
      INSTITUTION_NAME_ResponseAdapter.nullable().list().toJson(writer,
          customScalarAdapters, value.institutionNames)
    }
  }
}
