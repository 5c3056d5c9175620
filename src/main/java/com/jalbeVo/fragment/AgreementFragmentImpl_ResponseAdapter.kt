/*
 * Converts AgreementFragment to and from JSON. fromJson walks the reader's object, maps each key
 * to its index in RESPONSE_NAMES to pick that field's adapter, and gathers the values in locals
 * before building the data class once. toJson writes the same seven keys in the same order, each
 * through a nullable adapter, so a null field is written as JSON null rather than left out. The
 * enum and Instant fields use their own adapters wrapped with nullable().
 */
package com.jalbeVo.fragment

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.jalbeVo.type.AGREEMENT_NAME_TYPE
import com.jalbeVo.type.adapter.AGREEMENT_NAME_TYPE_ResponseAdapter
import kotlin.time.Instant

public object AgreementFragmentImpl_ResponseAdapter {
  public object AgreementFragment : Adapter<com.jalbeVo.fragment.AgreementFragment> {
    /**
     * Absent keys leave their local null, and a repeated key overwrites the earlier value.
     */
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.jalbeVo.fragment.AgreementFragment {
      var _agreementKey: Int? = null
      var _name: String? = null
      var _agreementNameType: AGREEMENT_NAME_TYPE? = null
      var _description: String? = null
      var _url: String? = null
      var _createdAt: Instant? = null
      var _isSigned: Boolean? = null
      while(true) {
        // The index is the key's position in RESPONSE_NAMES, so "url" gives 4 and fills _url; any
        // result outside 0..6 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _agreementKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null become null instead of being passed to the enum adapter.
          2 -> _agreementNameType =
              AGREEMENT_NAME_TYPE_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // createdAt is read as a custom scalar into a kotlin.time.Instant.
          5 -> _createdAt = KotlinInstantAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          6 -> _isSigned = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.jalbeVo.fragment.AgreementFragment(
        agreementKey = _agreementKey,
        name = _name,
        agreementNameType = _agreementNameType,
        description = _description,
        url = _url,
        createdAt = _createdAt,
        isSigned = _isSigned
      )
    }

    /**
     * Writes only names and values, with no beginObject or endObject here, so the caller must
     * already have opened the enclosing object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.AgreementFragment
    ) {
      writer.name("agreementKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.agreementKey)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("agreementNameType")
      AGREEMENT_NAME_TYPE_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.agreementNameType)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("createdAt")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters,
          value.createdAt)
      writer.name("isSigned")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSigned)
    }

    /**
     * The order must match the when branches in fromJson; reordering one without the other puts
     * values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("agreementKey", "name", "agreementNameType",
        "description", "url", "createdAt", "isSigned")
  }
}
