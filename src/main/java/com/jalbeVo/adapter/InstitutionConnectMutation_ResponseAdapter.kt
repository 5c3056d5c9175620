/*
 * Converts the JSON response of InstitutionConnectMutation to and from its Data type. Data reads
 * the single top-level field and passes its object to InstitutionConnect through a buffered,
 * nullable object adapter. InstitutionConnect reads __typename, rewinds, and lets the
 * InstitutionConnectResponse fragment adapter read the same object a second time. Writing runs the
 * same chain: __typename and the fragment's fields end up side by side in one JSON object.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.InstitutionConnectMutation
import com.jalbeVo.fragment.InstitutionConnectResponseImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

@Suppress(
  "UNUSED_ANONYMOUS_PARAMETER",
  "NAME_SHADOWING",
  "UNNECESSARY_NOT_NULL_ASSERTION",
)
public object InstitutionConnectMutation_ResponseAdapter {
  public object Data : Adapter<InstitutionConnectMutation.Data> {
    /**
     * Position in this list is the index that selectName returns, so index 0 below means
     * "institutionConnect".
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "institutionConnect",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstitutionConnectMutation.Data {
      // Stays null when the field is absent or holds JSON null, and Data is then built with a null
      // institutionConnect.
      var institutionConnect: InstitutionConnectMutation.InstitutionConnect? = null
      // The loop ends as soon as selectName returns anything other than 0, the only listed name.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object before InstitutionConnect reads it, which is what
          // lets InstitutionConnect.fromJson call reader.rewind() on it.
          0 -> institutionConnect =
              InstitutionConnect.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return InstitutionConnectMutation.Data(
        institutionConnect = institutionConnect
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstitutionConnectMutation.Data,
    ) {
      writer.name("institutionConnect")
      // nullable() writes JSON null when value.institutionConnect is null, so the name written
      // above always gets a value.
      InstitutionConnect.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.institutionConnect)
    }
  }

  public object InstitutionConnect : Adapter<InstitutionConnectMutation.InstitutionConnect> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstitutionConnectMutation.InstitutionConnect {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding goes back to the start of the buffered object, so the fragment adapter sees
      // every field again, __typename included.
      reader.rewind()
      val institutionConnectResponse = InstitutionConnectResponseImpl_ResponseAdapter.InstitutionConnectResponse.fromJson(reader,
          customScalarAdapters)

      // This check runs only after the fragment read, so an error thrown by the fragment adapter
      // surfaces before a missing __typename is reported.
      if (__typename == null)
        throw ComposeGraphqlHelpers.missingField(reader, "__typename")

      return InstitutionConnectMutation.InstitutionConnect(
        __typename = __typename,
        institutionConnectResponse = institutionConnectResponse
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstitutionConnectMutation.InstitutionConnect,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same open object as __typename, with no nested
      // object; the enclosing obj adapter opens and closes it.
      InstitutionConnectResponseImpl_ResponseAdapter.InstitutionConnectResponse.toJson(writer,
          customScalarAdapters, value.institutionConnectResponse)
    }
  }
}
