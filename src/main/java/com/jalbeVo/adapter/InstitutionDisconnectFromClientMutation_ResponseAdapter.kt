/*
 * Converts the JSON response of the disconnect mutation into nested Kotlin objects and writes them
 * back. Parsing goes down three levels: Data reads its one field through
 * InstitutionDisconnectFromClient, that adapter reads "institution" through Institution, and
 * Institution reads four scalar or enum fields. Each level wraps the next in obj() and nullable(),
 * so a JSON null at any level becomes a Kotlin null and parsing goes no deeper. Every field is
 * optional, so an absent key leaves a null rather than raising an error.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.InstitutionDisconnectFromClientMutation
import com.jalbeVo.type.INSTITUTION_CONNECTION_STATUS
import com.jalbeVo.type.INSTITUTION_NAME
import com.jalbeVo.type.adapter.INSTITUTION_CONNECTION_STATUS_ResponseAdapter
import com.jalbeVo.type.adapter.INSTITUTION_NAME_ResponseAdapter

object InstitutionDisconnectFromClientMutation_ResponseAdapter {
  object Data : Adapter<InstitutionDisconnectFromClientMutation.Data> {
    /**
     * A name's position in this list is the index selectName returns, so the when branches below
     * must stay aligned with it.
     */
    val responseNames: List<String> = listOf("institutionDisconnectFromClient")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): InstitutionDisconnectFromClientMutation.Data {
      var institutionDisconnectFromClient:
          InstitutionDisconnectFromClientMutation.InstitutionDisconnectFromClient? =
        null
      // Reads keys until selectName returns anything other than 0. A key that appears twice
      // overwrites the value read the first time.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 ->
            institutionDisconnectFromClient =
              InstitutionDisconnectFromClient.obj().nullable()
                .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, the field stays null, so {} and
      // {"institutionDisconnectFromClient": null} give the same Data.
      return InstitutionDisconnectFromClientMutation.Data(
        institutionDisconnectFromClient = institutionDisconnectFromClient
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InstitutionDisconnectFromClientMutation.Data,
    ) {
      // The name is always written, so a null field comes out as an explicit JSON null rather than
      // being left out.
      writer.name("institutionDisconnectFromClient")
      InstitutionDisconnectFromClient.obj().nullable()
        .toJson(writer, customScalarAdapters, value.institutionDisconnectFromClient)
    }
  }

  object InstitutionDisconnectFromClient :
    Adapter<InstitutionDisconnectFromClientMutation.InstitutionDisconnectFromClient> {
    val responseNames: List<String> = listOf("institution")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): InstitutionDisconnectFromClientMutation.InstitutionDisconnectFromClient {
      // Stays null when "institution" is absent or JSON null; the wrapper object is still built
      // either way.
      var institution: InstitutionDisconnectFromClientMutation.Institution? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 ->
            institution =
              Institution.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InstitutionDisconnectFromClientMutation.InstitutionDisconnectFromClient(
        institution = institution
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InstitutionDisconnectFromClientMutation.InstitutionDisconnectFromClient,
    ) {
      writer.name("institution")
      Institution.obj().nullable()
        .toJson(writer, customScalarAdapters, value.institution)
    }
  }

  object Institution : Adapter<InstitutionDisconnectFromClientMutation.Institution> {
    /**
     * The branches depend on this order: for example, "userKey" is index 2 and fills userKey.
     */
    val responseNames: List<String> =
      listOf("institutionKey", "institutionName", "userKey", "connectionStatus")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): InstitutionDisconnectFromClientMutation.Institution {
      var institutionKey: Int? = null
      var institutionName: INSTITUTION_NAME? = null
      var userKey: Int? = null
      var connectionStatus: INSTITUTION_CONNECTION_STATUS? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // A present-but-null key and a missing key both end as null here, so the model cannot
          // tell the two apart.
          0 -> institutionKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 ->
            institutionName =
              INSTITUTION_NAME_ResponseAdapter.nullable()
                .fromJson(reader, customScalarAdapters)
          2 -> userKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 ->
            connectionStatus =
              INSTITUTION_CONNECTION_STATUS_ResponseAdapter.nullable()
                .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InstitutionDisconnectFromClientMutation.Institution(
        institutionKey = institutionKey,
        institutionName = institutionName,
        userKey = userKey,
        connectionStatus = connectionStatus,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InstitutionDisconnectFromClientMutation.Institution,
    ) {
      // The four fields are written in the fixed order of responseNames, whatever order they were
      // read in.
      writer.name("institutionKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.institutionKey)
      writer.name("institutionName")
      INSTITUTION_NAME_ResponseAdapter.nullable()
        .toJson(writer, customScalarAdapters, value.institutionName)
      writer.name("userKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.userKey)
      writer.name("connectionStatus")
      INSTITUTION_CONNECTION_STATUS_ResponseAdapter.nullable()
        .toJson(writer, customScalarAdapters, value.connectionStatus)
    }
  }
}
