/*
 * Converts the JSON response of InstitutionConnectSelectChallengeMutation to and from its Data
 * type. Data reads the single top-level field and passes its object, buffered and nullable, to
 * InstitutionConnectSelectChallenge. That adapter reads __typename first, rewinds, and lets the
 * InstitutionConnectResponse fragment adapter parse the whole object again before combining both
 * results. Serialising reverses the chain, writing __typename and the fragment fields into the
 * same JSON object.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.InstitutionConnectSelectChallengeMutation
import com.jalbeVo.fragment.InstitutionConnectResponseImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

@Suppress(
  "UNUSED_ANONYMOUS_PARAMETER",
  "NAME_SHADOWING",
  "UNNECESSARY_NOT_NULL_ASSERTION",
)
public object InstitutionConnectSelectChallengeMutation_ResponseAdapter {
  public object Data : Adapter<InstitutionConnectSelectChallengeMutation.Data> {
    /**
     * selectName returns an index into this list; 0 means "institutionConnectSelectChallenge".
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "institutionConnectSelectChallenge",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstitutionConnectSelectChallengeMutation.Data {
      // Left null when the field is absent or JSON null, and Data carries that null.
      var institutionConnectSelectChallenge:
          InstitutionConnectSelectChallengeMutation.InstitutionConnectSelectChallenge? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so the inner adapter's reader.rewind() can return to its
          // first field.
          0 -> institutionConnectSelectChallenge =
              InstitutionConnectSelectChallenge.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return InstitutionConnectSelectChallengeMutation.Data(
        institutionConnectSelectChallenge = institutionConnectSelectChallenge
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstitutionConnectSelectChallengeMutation.Data,
    ) {
      writer.name("institutionConnectSelectChallenge")
      // For a null value nullable() writes JSON null and skips the inner adapter.
      InstitutionConnectSelectChallenge.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.institutionConnectSelectChallenge)
    }
  }

  public object InstitutionConnectSelectChallenge :
      Adapter<InstitutionConnectSelectChallengeMutation.InstitutionConnectSelectChallenge> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstitutionConnectSelectChallengeMutation.InstitutionConnectSelectChallenge {
      var __typename: String? = null
      // Any index other than 0 ends the loop, so only __typename is taken here.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding to the start of the buffered object gives the fragment adapter every field,
      // __typename included.
      reader.rewind()
      val institutionConnectResponse = InstitutionConnectResponseImpl_ResponseAdapter.InstitutionConnectResponse.fromJson(reader,
          customScalarAdapters)

      // Checked after the fragment parse, so a fragment failure is thrown before a missing
      // __typename is reported through ComposeGraphqlHelpers.missingField.
      if (__typename == null)
        throw ComposeGraphqlHelpers.missingField(reader, "__typename")

      return InstitutionConnectSelectChallengeMutation.InstitutionConnectSelectChallenge(
        __typename = __typename,
        institutionConnectResponse = institutionConnectResponse
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstitutionConnectSelectChallengeMutation.InstitutionConnectSelectChallenge,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment fields into the same object as __typename, with no nesting.
      InstitutionConnectResponseImpl_ResponseAdapter.InstitutionConnectResponse.toJson(writer,
          customScalarAdapters, value.institutionConnectResponse)
    }
  }
}
