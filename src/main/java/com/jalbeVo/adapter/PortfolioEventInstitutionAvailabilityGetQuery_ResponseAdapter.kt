/*
 * Decodes and encodes the JSON response of PortfolioEventInstitutionAvailabilityGetQuery with two
 * nested adapters. Data holds an optional availability object, which in turn holds an optional
 * list of institution names. Each fromJson picks up the fields matched by selectName and builds
 * the model after the loop, and toJson writes the same names back. No field is required, so
 * nothing here raises a missing-field error.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.PortfolioEventInstitutionAvailabilityGetQuery
import com.jalbeVo.type.INSTITUTION_NAME
import com.jalbeVo.type.adapter.INSTITUTION_NAME_ResponseAdapter

object PortfolioEventInstitutionAvailabilityGetQuery_ResponseAdapter {
  object Data : Adapter<PortfolioEventInstitutionAvailabilityGetQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("portfolioEventInstitutionAvailabilityGet")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PortfolioEventInstitutionAvailabilityGetQuery.Data {
      var _portfolioEventInstitutionAvailabilityGet: PortfolioEventInstitutionAvailabilityGetQuery.PortfolioEventInstitutionAvailabilityGet? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent or null value leaves the Data field null.
          0 -> _portfolioEventInstitutionAvailabilityGet = PortfolioEventInstitutionAvailabilityGet.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PortfolioEventInstitutionAvailabilityGetQuery.Data(
        portfolioEventInstitutionAvailabilityGet = _portfolioEventInstitutionAvailabilityGet
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PortfolioEventInstitutionAvailabilityGetQuery.Data,
    ) {
      writer.name("portfolioEventInstitutionAvailabilityGet")
      PortfolioEventInstitutionAvailabilityGet.obj().nullable().toJson(writer,
          customScalarAdapters, value.portfolioEventInstitutionAvailabilityGet)
    }
  }

  object PortfolioEventInstitutionAvailabilityGet : Adapter<PortfolioEventInstitutionAvailabilityGetQuery.PortfolioEventInstitutionAvailabilityGet> {
    val RESPONSE_NAMES: List<String> = listOf("institutionNames")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PortfolioEventInstitutionAvailabilityGetQuery.PortfolioEventInstitutionAvailabilityGet {
      // There are two levels of null here: the whole list may be null, and so may each element.
      var _institutionNames: List<INSTITUTION_NAME?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply from the inside out: the first nullable() lets each element be
          // null, list() reads the array, and the outer nullable() lets the array itself be null.
          // So a two-entry array whose second entry is null gives a two-element list with a null
          // second element, and a JSON null gives a null list.
          0 -> _institutionNames = INSTITUTION_NAME_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PortfolioEventInstitutionAvailabilityGetQuery.PortfolioEventInstitutionAvailabilityGet(
        institutionNames = _institutionNames
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PortfolioEventInstitutionAvailabilityGetQuery.PortfolioEventInstitutionAvailabilityGet,
    ) {
      writer.name("institutionNames")
      // Writes the same layered shape back: JSON null for a null list, and null entries inside the
      // array for null elements.
      INSTITUTION_NAME_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.institutionNames)
    }
  }
}
