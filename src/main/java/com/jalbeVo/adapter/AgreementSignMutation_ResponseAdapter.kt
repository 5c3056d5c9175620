/*
 * Converts the JSON response of the agreement-sign mutation to and from typed objects. Data reads
 * the top-level object and passes the "agreementSign" value to the AgreementSign adapter. That
 * adapter is wrapped by obj() for the object braces and by nullable() so that a JSON null yields
 * null. AgreementSign reads one required boolean, "success". Each toJson writes the same names in
 * the same order that fromJson expects.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.AgreementSignMutation
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
object AgreementSignMutation_ResponseAdapter {
  object Data: Adapter<AgreementSignMutation.Data> {
    /**
     * The index of a name in this list is what selectName returns, so the when branches below
     * depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("agreementSign")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgreementSignMutation.Data {
      var _agreementSign: AgreementSignMutation.AgreementSign? = null
      // Loops until selectName returns anything but 0, which ends the object; a repeated key
      // overwrites the earlier value.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _agreementSign = AgreementSign.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent "agreementSign" key is not an error: the field just stays null.
      return AgreementSignMutation.Data(
        agreementSign = _agreementSign
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgreementSignMutation.Data
    ) {
      writer.name("agreementSign")
      AgreementSign.obj().nullable().toJson(writer, customScalarAdapters, value.agreementSign)
    }
  }

  object AgreementSign: Adapter<AgreementSignMutation.AgreementSign> {
    val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgreementSignMutation.AgreementSign {
      var _success: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike agreementSign, "success" is required: if it is absent, the read fails with the
      // missingField error.
      return AgreementSignMutation.AgreementSign(
        success = _success ?: throw ComposeGraphqlHelpers.missingField(reader, "success")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgreementSignMutation.AgreementSign
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
