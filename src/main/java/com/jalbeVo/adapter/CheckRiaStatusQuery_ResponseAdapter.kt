/*
 * Converts the checkRiaStatus query response into CheckRiaStatusQuery.Data and back. Data reads
 * the top-level checkRiaStatus object and delegates it to CheckRiaStatus. CheckRiaStatus reads a
 * list of agreement enum values through AGREEMENT_NAME_TYPE_ResponseAdapter. Fields missing at
 * either level become null, so neither level raises a missing-field error.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.CheckRiaStatusQuery
import com.jalbeVo.type.AGREEMENT_NAME_TYPE
import com.jalbeVo.type.adapter.AGREEMENT_NAME_TYPE_ResponseAdapter

object CheckRiaStatusQuery_ResponseAdapter {
  object Data : Adapter<CheckRiaStatusQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "checkRiaStatus"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckRiaStatusQuery.Data {
      var _checkRiaStatus: CheckRiaStatusQuery.CheckRiaStatus? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _checkRiaStatus = CheckRiaStatus.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If checkRiaStatus is absent, the loop exits with the local still null and Data holds null.
      return CheckRiaStatusQuery.Data(
        checkRiaStatus = _checkRiaStatus
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckRiaStatusQuery.Data,
    ) {
      writer.name("checkRiaStatus")
      CheckRiaStatus.obj().nullable().toJson(writer, customScalarAdapters, value.checkRiaStatus)
    }
  }

  object CheckRiaStatus : Adapter<CheckRiaStatusQuery.CheckRiaStatus> {
    val RESPONSE_NAMES: List<String> = listOf(
      "unsignedAgreements"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckRiaStatusQuery.CheckRiaStatus {
      var _unsignedAgreements: List<AGREEMENT_NAME_TYPE?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapters wrap from the inside out: nullable() on each element, list() for the
          // array, then nullable() for the whole value. So JSON null gives null, [] gives an empty
          // list, and an array of null followed by an enum value gives a two-element list whose
          // first element is null.
          0 -> _unsignedAgreements = AGREEMENT_NAME_TYPE_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CheckRiaStatusQuery.CheckRiaStatus(
        unsignedAgreements = _unsignedAgreements
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckRiaStatusQuery.CheckRiaStatus,
    ) {
      writer.name("unsignedAgreements")
      // Writing uses the same composed adapter. A null list is written as JSON null, and null
      // elements stay null inside the array.
      AGREEMENT_NAME_TYPE_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.unsignedAgreements)
    }
  }
}
