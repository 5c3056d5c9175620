/*
 * Serialises GetInstitutionConnectAgreementsInput, which holds a single required field,
 * institutionName. That field is an enum and is written through INSTITUTION_NAME_ResponseAdapter.
 * Reading always throws, because the type only ever appears as a request variable.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.GetInstitutionConnectAgreementsInput

internal class GetInstitutionConnectAgreementsInput_InputAdapter : Adapter<GetInstitutionConnectAgreementsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInstitutionConnectAgreementsInput = throw GraphQlTypeSupport.inputTypeInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetInstitutionConnectAgreementsInput) {
    writer.name("institutionName")
    // There is no Optional check, so institutionName is emitted on every call, and the enum
    // adapter is called by its class name rather than through `.instance`.
    INSTITUTION_NAME_ResponseAdapter.toJson(writer, customScalarAdapters, value.institutionName)
  }

  companion object {
    @JvmField
    val instance = GetInstitutionConnectAgreementsInput_InputAdapter()
  }
}
