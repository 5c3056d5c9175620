/*
 * Serialises GiftClaimInput, which has a single required string field, giftId. Reading always
 * throws, because the type is used only as a request variable.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.GiftClaimInput

internal class GiftClaimInput_InputAdapter : Adapter<GiftClaimInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftClaimInput = throw GraphQlTypeSupport.inputTypeInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GiftClaimInput) {
    writer.name("giftId")
    // giftId is written with the non-null StringAdapter and no Optional check, so it is present in
    // every request.
    StringAdapter.toJson(writer, customScalarAdapters, value.giftId)
  }

  companion object {
    @JvmField
    val instance = GiftClaimInput_InputAdapter()
  }
}
