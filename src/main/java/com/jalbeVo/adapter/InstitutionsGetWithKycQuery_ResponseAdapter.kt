/*
 * Converts the response of a query that lists institutions between JSON and Kotlin, with each
 * institution carrying the shared institution fragment. Data reads InstitutionsGet, which reads a
 * nullable list of nullable Institution objects. Each Institution reads __typename, then rewinds
 * and parses the same object again with the fragment adapter. The list elements are wrapped with
 * obj(true) so their objects are buffered and the rewind works, while InstitutionsGet uses
 * obj(false) because it never rewinds. Only __typename is required.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.InstitutionsGetWithKycQuery
import com.jalbeVo.fragment.InstitutionFragment
import com.jalbeVo.fragment.InstitutionFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object InstitutionsGetWithKycQuery_ResponseAdapter {
  /**
   * @link [InstitutionsGetWithKycQuery.Data] */
  public object Data : Adapter<InstitutionsGetWithKycQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "institutionsGet"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstitutionsGetWithKycQuery.Data {
      var _institutionsGet: InstitutionsGetWithKycQuery.InstitutionsGet? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unbuffered is enough here because InstitutionsGet reads its one field in a single
          // forward pass.
          0 -> _institutionsGet = InstitutionsGet.obj(false).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> return InstitutionsGetWithKycQuery.Data(
            institutionsGet = _institutionsGet
          )
        }
      }
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstitutionsGetWithKycQuery.Data,
    ) {
      writer.name("institutionsGet")
      InstitutionsGet.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.institutionsGet)
    }
  }

  /**
   * @link [InstitutionsGetWithKycQuery.InstitutionsGet] */
  public object InstitutionsGet : Adapter<InstitutionsGetWithKycQuery.InstitutionsGet> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "institutions"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstitutionsGetWithKycQuery.InstitutionsGet {
      var _institutions: List<InstitutionsGetWithKycQuery.Institution?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so Institution.fromJson can rewind. JSON null for the
          // whole field gives a null list, and null entries stay null in their positions.
          0 -> _institutions =
              Institution.obj(true).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> return InstitutionsGetWithKycQuery.InstitutionsGet(
            institutions = _institutions
          )
        }
      }
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstitutionsGetWithKycQuery.InstitutionsGet
    ) {
      writer.name("institutions")
      Institution.obj(true).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.institutions)
    }
  }

  /**
   * @link [InstitutionsGetWithKycQuery.Institution] */
  public object Institution : Adapter<InstitutionsGetWithKycQuery.Institution> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstitutionsGetWithKycQuery.Institution {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The loop leaves on any other result, so it reads only __typename; the fragment pass
          // reads every other field.
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var fragment: InstitutionFragment? = null
      // Moves back to the start of the buffered object so the fragment adapter parses the whole
      // institution, including the __typename already read.
      reader.rewind()
      fragment = InstitutionFragmentImpl_ResponseAdapter.InstitutionFragment.fromJson(reader,
          customScalarAdapters)
      // The helper's result is thrown only after the fragment parse, so an object missing
      // __typename still goes through the fragment adapter first.
      if (_typename == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename")
      }
      return InstitutionsGetWithKycQuery.Institution(_typename, fragment)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstitutionsGetWithKycQuery.Institution,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are written into the same object after __typename, matching the flat JSON
      // that fromJson reads.
      InstitutionFragmentImpl_ResponseAdapter.InstitutionFragment.toJson(writer,
          customScalarAdapters, value.institutionFragment)
    }
  }
}
