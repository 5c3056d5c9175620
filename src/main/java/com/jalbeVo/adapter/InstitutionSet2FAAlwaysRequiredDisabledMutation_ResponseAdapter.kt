/*
 * Reads and writes the data object of the institutionSet2FAAlwaysRequiredDisabled mutation, whose
 * only field is a nullable Boolean. fromJson leaves that field null when the key is absent or JSON
 * null. toJson always writes the key, so true, false and null all come back unchanged after
 * writing and reading again.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.InstitutionSet2FAAlwaysRequiredDisabledMutation

public object InstitutionSet2FAAlwaysRequiredDisabledMutation_ResponseAdapter {
  public object Data: Adapter<InstitutionSet2FAAlwaysRequiredDisabledMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "institutionSet2FAAlwaysRequiredDisabled"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InstitutionSet2FAAlwaysRequiredDisabledMutation.Data {
      var _institutionSet2FAAlwaysRequiredDisabled: Boolean? = null
      // Index 0 is the only listed match; any other return from selectName ends the loop.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _institutionSet2FAAlwaysRequiredDisabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InstitutionSet2FAAlwaysRequiredDisabledMutation.Data(
        _institutionSet2FAAlwaysRequiredDisabled
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: InstitutionSet2FAAlwaysRequiredDisabledMutation.Data) {
      writer.name("institutionSet2FAAlwaysRequiredDisabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.institutionSet2FAAlwaysRequiredDisabled)
    }
  }
}
