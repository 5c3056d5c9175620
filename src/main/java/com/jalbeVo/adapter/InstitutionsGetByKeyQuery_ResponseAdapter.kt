/*
 * Converts the response of a query that fetches one institution by key between JSON and Kotlin
 * through nested Data, InstitutionsGetByKey and Institution adapters. Institution reads
 * __typename, then rewinds and parses the same object again with the shared institution fragment
 * adapter. That rewind works only because InstitutionsGetByKey wraps Institution with obj(true),
 * which buffers the object. Writing mirrors reading: __typename goes first, then the fragment's
 * fields go into the same JSON object. Only __typename is required; the outer fields may be null.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.InstitutionsGetByKeyQuery
import com.jalbeVo.fragment.InstitutionFragment
import com.jalbeVo.fragment.InstitutionFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object InstitutionsGetByKeyQuery_ResponseAdapter {
  /**
   * @link [InstitutionsGetByKeyQuery.Data] */
  public object Data : Adapter<InstitutionsGetByKeyQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "institutionsGetByKey"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstitutionsGetByKeyQuery.Data {
      var _institutionsGetByKey: InstitutionsGetByKeyQuery.InstitutionsGetByKey? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _institutionsGetByKey =
              InstitutionsGetByKey.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> return InstitutionsGetByKeyQuery.Data(
            institutionsGetByKey = _institutionsGetByKey
          )
        }
      }
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstitutionsGetByKeyQuery.Data,
    ) {
      writer.name("institutionsGetByKey")
      InstitutionsGetByKey.obj().nullable().toJson(writer, customScalarAdapters,
          value.institutionsGetByKey)
    }
  }

  /**
   * @link [InstitutionsGetByKeyQuery.Institution] */
  public object Institution : Adapter<InstitutionsGetByKeyQuery.Institution> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstitutionsGetByKeyQuery.Institution {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any result other than 0 leaves the loop; the fragment pass below is what reads the
          // institution's other fields.
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var fragment: InstitutionFragment? = null
      // Returns the reader to the start of the buffered object so the fragment adapter sees every
      // field, including those passed while looking for __typename. This works only because the
      // caller wraps this adapter with obj(true).
      reader.rewind()
      fragment = InstitutionFragmentImpl_ResponseAdapter.InstitutionFragment.fromJson(reader,
          customScalarAdapters)
      // Checked after the fragment parse, so a failure inside the fragment adapter is reported
      // before a missing __typename.
      if (_typename == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename")
      }
      return InstitutionsGetByKeyQuery.Institution(_typename, fragment)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstitutionsGetByKeyQuery.Institution,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields right after __typename inside the same object, with no field
      // name of their own.
      InstitutionFragmentImpl_ResponseAdapter.InstitutionFragment.toJson(writer,
          customScalarAdapters, value.institutionFragment)
    }
  }

  /**
   * @link [InstitutionsGetByKeyQuery.InstitutionsGetByKey] */
  public object InstitutionsGetByKey : Adapter<InstitutionsGetByKeyQuery.InstitutionsGetByKey> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "institution"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstitutionsGetByKeyQuery.InstitutionsGetByKey {
      var _institution: InstitutionsGetByKeyQuery.Institution? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering with obj(true) is required because Institution.fromJson rewinds the reader;
          // an unbuffered object would not allow that.
          0 -> _institution = Institution.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> return InstitutionsGetByKeyQuery.InstitutionsGetByKey(
            institution = _institution
          )
        }
      }
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstitutionsGetByKeyQuery.InstitutionsGetByKey
    ) {
      writer.name("institution")
      Institution.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.institution)
    }
  }
}
