/*
 * Converts the JSON response of InstitutionConnectOauthMutation to and from its Data type through
 * three nested adapters. Data reads institutionConnectOauth, InstitutionConnectOauth reads
 * institution, and Institution reads __typename before rewinding so the InstitutionFragment
 * adapter can read the same object. Only the innermost object is read twice, so only the adapter
 * around Institution buffers. Writing mirrors reading: each level writes its field name and
 * delegates, and at the bottom __typename and the fragment's fields share one object.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.InstitutionConnectOauthMutation
import com.jalbeVo.fragment.InstitutionFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

@Suppress(
  "UNUSED_ANONYMOUS_PARAMETER",
  "NAME_SHADOWING",
  "UNNECESSARY_NOT_NULL_ASSERTION",
)
public object InstitutionConnectOauthMutation_ResponseAdapter {
  public object Data : Adapter<InstitutionConnectOauthMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "institutionConnectOauth",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstitutionConnectOauthMutation.Data {
      // Remains null if the field is missing or JSON null; Data accepts a null value.
      var institutionConnectOauth: InstitutionConnectOauthMutation.InstitutionConnectOauth? =
          null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering is enough here, because InstitutionConnectOauth.fromJson never
          // rewinds; it reads its fields once in order.
          0 -> institutionConnectOauth =
              InstitutionConnectOauth.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return InstitutionConnectOauthMutation.Data(
        institutionConnectOauth = institutionConnectOauth
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstitutionConnectOauthMutation.Data,
    ) {
      writer.name("institutionConnectOauth")
      // Must match the unbuffered wrapper used in fromJson; nullable() emits JSON null for a null
      // value.
      InstitutionConnectOauth.obj().nullable().toJson(writer, customScalarAdapters,
          value.institutionConnectOauth)
    }
  }

  public object InstitutionConnectOauth : Adapter<InstitutionConnectOauthMutation.InstitutionConnectOauth> {
    /**
     * Index 0 from selectName refers to "institution", the only field this level reads.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "institution",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstitutionConnectOauthMutation.InstitutionConnectOauth {
      var institution: InstitutionConnectOauthMutation.Institution? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the institution object because Institution.fromJson rewinds it;
          // dropping the flag would leave nothing to rewind to.
          0 -> institution = Institution.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return InstitutionConnectOauthMutation.InstitutionConnectOauth(
        institution = institution
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstitutionConnectOauthMutation.InstitutionConnectOauth,
    ) {
      writer.name("institution")
      // On the write side buffering changes nothing visible, but the wrapper still opens and
      // closes the object that Institution.toJson fills.
      Institution.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.institution)
    }
  }

  public object Institution : Adapter<InstitutionConnectOauthMutation.Institution> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstitutionConnectOauthMutation.Institution {
      var __typename: String? = null
      // Ends on any result other than 0, so __typename is the only field taken in this pass.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the first field of the buffered institution object so the fragment adapter can
      // parse it from the start.
      reader.rewind()
      val institutionFragment = InstitutionFragmentImpl_ResponseAdapter.InstitutionFragment.fromJson(reader,
          customScalarAdapters)

      // Checked after the fragment parse, so a fragment error is thrown first, and then a missing
      // __typename raises the exception built by ComposeGraphqlHelpers.missingField.
      if (__typename == null)
        throw ComposeGraphqlHelpers.missingField(reader, "__typename")

      return InstitutionConnectOauthMutation.Institution(
        __typename = __typename,
        institutionFragment = institutionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstitutionConnectOauthMutation.Institution,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields are written flat into the object that already holds __typename.
      InstitutionFragmentImpl_ResponseAdapter.InstitutionFragment.toJson(writer,
          customScalarAdapters, value.institutionFragment)
    }
  }
}
