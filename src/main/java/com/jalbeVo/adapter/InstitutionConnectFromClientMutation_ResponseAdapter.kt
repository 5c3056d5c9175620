/*
 * Converts the institution-connect mutation's JSON response into its Kotlin data classes and back.
 * Data reads the single nullable root field and wraps that field's adapter in obj(true), which
 * buffers the object. The buffering lets the inner adapter read __typename and then rewind, so the
 * shared institution-connect fragment adapter can read the same fields. Writing emits __typename
 * and then the fragment's fields, all in one object.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.InstitutionConnectFromClientMutation
import com.jalbeVo.fragment.InstitutionConnectResponseImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import kotlin.collections.listOf

/**
 * Response adapters for the [InstitutionConnectFromClientMutation].
 */
public object InstitutionConnectFromClientMutation_ResponseAdapter {
  /**
   * Maps the JSON response associated with [com.jalbeVo.InstitutionConnectFromClientMutation.Data]
   */
  public object Data : Adapter<InstitutionConnectFromClientMutation.Data> {
    /**
     * A name's position in this list is the index matched by the when branch in fromJson.
     */
    public val dataResponseNames: List<String> = listOf(
      "institutionConnectFromClient"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstitutionConnectFromClientMutation.Data {
      var _institutionConnectFromClient: InstitutionConnectFromClientMutation.InstitutionConnectFromClient? = null
      while (true) {
        when (reader.selectName(dataResponseNames)) {
          // obj(true) buffers the object because InstitutionConnectFromClient calls rewind() on
          // the reader, and nullable() turns a JSON null field into a null result.
          0 -> _institutionConnectFromClient = InstitutionConnectFromClientMutation_ResponseAdapter.InstitutionConnectFromClient.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the field never appeared, the result is null instead of an exception.
      return InstitutionConnectFromClientMutation.Data(
          institutionConnectFromClient = _institutionConnectFromClient
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstitutionConnectFromClientMutation.Data
    ) {
      writer.name("institutionConnectFromClient")
      // Uses the same wrapper chain as reading, so a null value is written as a JSON null.
      InstitutionConnectFromClientMutation_ResponseAdapter.InstitutionConnectFromClient.obj(true).nullable().toJson(writer, customScalarAdapters, value.institutionConnectFromClient)
    }
  }

  /**
   * Maps the JSON response associated with
   * [com.jalbeVo.InstitutionConnectFromClientMutation.InstitutionConnectFromClient]
   */
  public object InstitutionConnectFromClient :
      Adapter<InstitutionConnectFromClientMutation.InstitutionConnectFromClient> {
    /**
     * __typename is the only name read directly, and index 0 matches the single branch below.
     */
    public val institutionConnectFromClientResponseNames: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstitutionConnectFromClientMutation.InstitutionConnectFromClient {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(institutionConnectFromClientResponseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds to the start of the buffered object so the fragment adapter reads every field,
      // including those the loop passed over.
      return reader.run {
        rewind()
        val institutionConnectResponse = InstitutionConnectResponseImpl_ResponseAdapter.InstitutionConnectResponse.fromJson(reader, customScalarAdapters)

        // __typename is checked only after the fragment is read; if it never appeared, the
        // exception from missingField is thrown.
        InstitutionConnectFromClientMutation.InstitutionConnectFromClient(
          __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
          institutionConnectResponse = institutionConnectResponse
        )
      }
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstitutionConnectFromClientMutation.InstitutionConnectFromClient
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same object, right after __typename.
      InstitutionConnectResponseImpl_ResponseAdapter.InstitutionConnectResponse.toJson(writer, customScalarAdapters, value.institutionConnectResponse)
    }
  }
}
