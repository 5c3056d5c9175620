/*
 * Converts the response of a query that lists institutions with their connection status between
 * JSON and Kotlin. Data passes its object to InstitutionsGet, which reads a list of Institution
 * objects. Institution reads four scalar and enum fields directly, without fragments. Every field
 * at every level is nullable, so no missing-field check is made and absent fields stay null.
 * Objects are wrapped unbuffered with obj(false), since no adapter here rewinds the reader.
 */
package com.jalbeVo.adapter

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.InstitutionsGetStatusQuery
import com.jalbeVo.type.INSTITUTION_CONNECTION_STATUS
import com.jalbeVo.type.INSTITUTION_NAME
import com.jalbeVo.type.adapter.INSTITUTION_CONNECTION_STATUS_ResponseAdapter
import com.jalbeVo.type.adapter.INSTITUTION_NAME_ResponseAdapter
import kotlin.time.Instant

public object InstitutionsGetStatusQuery_ResponseAdapter {
  /**
   * @link [InstitutionsGetStatusQuery.Data] */
  public object Data : Adapter<InstitutionsGetStatusQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "institutionsGet"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstitutionsGetStatusQuery.Data {
      var _institutionsGet: InstitutionsGetStatusQuery.InstitutionsGet? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _institutionsGet = InstitutionsGet.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> return InstitutionsGetStatusQuery.Data(
            institutionsGet = _institutionsGet
          )
        }
      }
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstitutionsGetStatusQuery.Data,
    ) {
      // The name is written before the value so the nested object lands under this key.
      writer.name("institutionsGet")
      InstitutionsGet.obj().nullable().toJson(writer, customScalarAdapters,
          value.institutionsGet)
    }
  }

  /**
   * @link [InstitutionsGetStatusQuery.InstitutionsGet] */
  public object InstitutionsGet : Adapter<InstitutionsGetStatusQuery.InstitutionsGet> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "institutions"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstitutionsGetStatusQuery.InstitutionsGet {
      var _institutions: List<InstitutionsGetStatusQuery.Institution?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads a nullable list of nullable objects: JSON null gives a null list, and a
          // three-entry array with a null middle gives a three-entry list whose middle entry is
          // null.
          0 -> _institutions =
              Institution.obj(false).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> return InstitutionsGetStatusQuery.InstitutionsGet(
            institutions = _institutions
          )
        }
      }
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstitutionsGetStatusQuery.InstitutionsGet
    ) {
      writer.name("institutions")
      // Uses the same adapter chain as fromJson so the written JSON reads back into the same
      // structure.
      Institution.obj(false).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.institutions)
    }
  }

  /**
   * @link [InstitutionsGetStatusQuery.Institution] */
  public object Institution : Adapter<InstitutionsGetStatusQuery.Institution> {
    /**
     * Positions 0 to 3 here match the when branches in fromJson; reordering this list without
     * changing the branches would put values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "createdAt",
      "institutionKey",
      "institutionName",
      "connectionStatus"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstitutionsGetStatusQuery.Institution {
      // Each of these stays null unless its name appears in the object, so partial objects still
      // build a model.
      var _createdAt: Instant? = null
      var _institutionKey: Int? = null
      var _institutionName: INSTITUTION_NAME? = null
      var _connectionStatus: INSTITUTION_CONNECTION_STATUS? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // createdAt goes through a custom scalar adapter that turns the JSON value into a
          // kotlin.time.Instant, and nullable() lets a JSON null through as null.
          0 -> _createdAt = KotlinInstantAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // NullableIntAdapter already accepts null, so it needs no nullable() wrapper, unlike the
          // neighbouring fields.
          1 -> _institutionKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _institutionName =
              INSTITUTION_NAME_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _connectionStatus =
              INSTITUTION_CONNECTION_STATUS_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> return InstitutionsGetStatusQuery.Institution(
            createdAt = _createdAt,
            institutionKey = _institutionKey,
            institutionName = _institutionName,
            connectionStatus = _connectionStatus
          )
        }
      }
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstitutionsGetStatusQuery.Institution
    ) {
      // All four names are written even when their values are null, so a round trip gives explicit
      // nulls rather than omitted fields.
      writer.name("createdAt")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters,
          value.createdAt)
      writer.name("institutionKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.institutionKey)
      writer.name("institutionName")
      INSTITUTION_NAME_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.institutionName)
      writer.name("connectionStatus")
      INSTITUTION_CONNECTION_STATUS_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.connectionStatus)
    }
  }
}
