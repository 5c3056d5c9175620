/*
 * Reads and writes the JSON response of GetInstitutionConnectAgreementsQuery. Data expects a
 * required array under getInstitutionConnectAgreements and parses each element with
 * GetInstitutionConnectAgreement. That adapter collects title, subtitle and url by name, then
 * checks that the two required ones arrived. Serializing walks the same path in reverse, writing
 * the list and then each element's three fields in a fixed order.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.GetInstitutionConnectAgreementsQuery
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object GetInstitutionConnectAgreementsQuery_ResponseAdapter {
  object Data : Adapter<GetInstitutionConnectAgreementsQuery.Data> {
    /**
     * The single entry's index, 0, is what the when branch below matches on.
     */
    val RESPONSE_NAMES: List<String> = listOf("getInstitutionConnectAgreements",)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInstitutionConnectAgreementsQuery.Data {
      var _getInstitutionConnectAgreements: List<GetInstitutionConnectAgreementsQuery.GetInstitutionConnectAgreement>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces of each element and list() reads the JSON array into a List
          // whose elements are not nullable.
          0 -> _getInstitutionConnectAgreements = GetInstitutionConnectAgreement.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without the key throws here, while an empty array [] gives an empty list.
      return GetInstitutionConnectAgreementsQuery.Data(
        getInstitutionConnectAgreements = _getInstitutionConnectAgreements
          ?: throw ComposeGraphqlHelpers.missingField(reader, "getInstitutionConnectAgreements")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetInstitutionConnectAgreementsQuery.Data) {
      writer.name("getInstitutionConnectAgreements")
      GetInstitutionConnectAgreement.obj().list().toJson(writer, customScalarAdapters, value.getInstitutionConnectAgreements)
    }
  }

  object GetInstitutionConnectAgreement : Adapter<GetInstitutionConnectAgreementsQuery.GetInstitutionConnectAgreement> {
    /**
     * Indices 0, 1 and 2 map to title, subtitle and url in the when below, so reordering this list
     * without the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "subtitle", "url",)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInstitutionConnectAgreementsQuery.GetInstitutionConnectAgreement {
      var _title: String? = null
      var _subtitle: String? = null
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"title":"Bank","url":"u"}, subtitle stays null and the object is built, but leaving
      // out url throws the missingField exception.
      return GetInstitutionConnectAgreementsQuery.GetInstitutionConnectAgreement(
        title = _title ?: throw ComposeGraphqlHelpers.missingField(reader, "title"),
        subtitle = _subtitle,
        url = _url ?: throw ComposeGraphqlHelpers.missingField(reader, "url")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetInstitutionConnectAgreementsQuery.GetInstitutionConnectAgreement) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      // The key is written even when subtitle is null, so the output always carries all three
      // names.
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
