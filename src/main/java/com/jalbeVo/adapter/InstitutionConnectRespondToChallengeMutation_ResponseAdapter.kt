/*
 * Converts the JSON response of InstitutionConnectRespondToChallengeMutation to and from its Data
 * type. Data reads the one top-level field through a buffered, nullable object adapter and hands
 * the object to InstitutionConnectRespondToChallenge. That adapter reads __typename, rewinds, and
 * has the shared InstitutionConnectResponse fragment adapter parse the same object again, then
 * pairs the two results. Writing places __typename and the fragment fields together in one JSON
 * object.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.InstitutionConnectRespondToChallengeMutation
import com.jalbeVo.fragment.InstitutionConnectResponseImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

@Suppress(
  "UNUSED_ANONYMOUS_PARAMETER",
  "NAME_SHADOWING",
  "UNNECESSARY_NOT_NULL_ASSERTION",
)
public object InstitutionConnectRespondToChallengeMutation_ResponseAdapter {
  public object Data : Adapter<InstitutionConnectRespondToChallengeMutation.Data> {
    /**
     * The index selectName returns refers to this list, so 0 stands for
     * "institutionConnectRespondToChallenge".
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "institutionConnectRespondToChallenge",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstitutionConnectRespondToChallengeMutation.Data {
      // Null unless the field is present with an object value; a null result is passed straight
      // into Data.
      var institutionConnectRespondToChallenge:
          InstitutionConnectRespondToChallengeMutation.InstitutionConnectRespondToChallenge? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering with obj(true) is required because the inner fromJson calls reader.rewind()
          // on this object.
          0 -> institutionConnectRespondToChallenge =
              InstitutionConnectRespondToChallenge.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return InstitutionConnectRespondToChallengeMutation.Data(
        institutionConnectRespondToChallenge = institutionConnectRespondToChallenge
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstitutionConnectRespondToChallengeMutation.Data,
    ) {
      writer.name("institutionConnectRespondToChallenge")
      // nullable() writes JSON null for a null value instead of calling the inner adapter.
      InstitutionConnectRespondToChallenge.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.institutionConnectRespondToChallenge)
    }
  }

  public object InstitutionConnectRespondToChallenge :
      Adapter<InstitutionConnectRespondToChallengeMutation.InstitutionConnectRespondToChallenge> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstitutionConnectRespondToChallengeMutation.InstitutionConnectRespondToChallenge {
      var __typename: String? = null
      // Stops on any index other than 0, so this pass reads only __typename.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves back to the start of the buffered object, letting the fragment adapter read all
      // fields, including __typename again.
      reader.rewind()
      val institutionConnectResponse = InstitutionConnectResponseImpl_ResponseAdapter.InstitutionConnectResponse.fromJson(reader,
          customScalarAdapters)

      // Runs after the fragment parse, so fragment errors come first; a still-null __typename then
      // throws the exception from ComposeGraphqlHelpers.missingField.
      if (__typename == null)
        throw ComposeGraphqlHelpers.missingField(reader, "__typename")

      return InstitutionConnectRespondToChallengeMutation.InstitutionConnectRespondToChallenge(
        __typename = __typename,
        institutionConnectResponse = institutionConnectResponse
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstitutionConnectRespondToChallengeMutation.InstitutionConnectRespondToChallenge,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adds its fields to the object that already holds __typename; the enclosing
      // obj adapter owns the object's start and end.
      InstitutionConnectResponseImpl_ResponseAdapter.InstitutionConnectResponse.toJson(writer,
          customScalarAdapters, value.institutionConnectResponse)
    }
  }
}
