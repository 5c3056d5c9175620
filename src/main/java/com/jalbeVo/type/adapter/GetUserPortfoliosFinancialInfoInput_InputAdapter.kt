/*
 * Writes GetUserPortfoliosFinancialInfoInput as GraphQL variables, with every field optional. It
 * reads hard, portfolioKey and autoPilotEnabled from the value. It then emits each field only when
 * Optional.Present, in the key order hard, autoPilotEnabled, portfolioKey. fromJson always throws
 * because the type is input-only.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.jalbeVo.type.GetUserPortfoliosFinancialInfoInput

internal class GetUserPortfoliosFinancialInfoInput_InputAdapter : Adapter<GetUserPortfoliosFinancialInfoInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserPortfoliosFinancialInfoInput = throw GraphQlTypeSupport.inputTypeInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetUserPortfoliosFinancialInfoInput) {
    val `$hard` = value.hard
    val `$portfolioKey` = value.portfolioKey
    val `$autoPilotEnabled` = value.autoPilotEnabled
    // If only hard is Present(true), the output has the single key "hard": true, and the other two
    // keys are left out rather than written as null.
    if (`$hard` is Optional.Present) {
      writer.name("hard")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, `$hard`)
    }
    if (`$autoPilotEnabled` is Optional.Present) {
      writer.name("autoPilotEnabled")
      // autoPilotEnabled uses the same nullable boolean chain as hard, so Present(null) is sent as
      // an explicit null.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, `$autoPilotEnabled`)
    }
    if (`$portfolioKey` is Optional.Present) {
      writer.name("portfolioKey")
      // portfolioKey is a nullable Int, written last even though it was read second.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, `$portfolioKey`)
    }
  }

  companion object {
    @JvmField
    val instance = GetUserPortfoliosFinancialInfoInput_InputAdapter()
  }
}
