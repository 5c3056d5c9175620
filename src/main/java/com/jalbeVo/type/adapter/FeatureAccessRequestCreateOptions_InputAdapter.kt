/*
 * Serialises FeatureAccessRequestCreateOptions, the nested options object that
 * FeatureAccessRequestByFeatureKeyCreateInput writes through obj(). This adapter writes only names
 * and values, not the object's braces. Reading always throws, because the type is input-only.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.FeatureAccessRequestCreateOptions
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

internal class FeatureAccessRequestCreateOptions_InputAdapter : Adapter<FeatureAccessRequestCreateOptions> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeatureAccessRequestCreateOptions = throw GraphQlTypeSupport.inputTypeInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FeatureAccessRequestCreateOptions) {
    // This is the only writer.name call in toJson. The name "topRangeToAutoPilot" reaches the
    // writer only as an argument to the helper on the next line.
    writer.name("bottomRangeToAutoPilot")
    ComposeGraphqlHelpers.writeAdapterField(value.bottomRangeToAutoPilot, IntAdapter, writer, customScalarAdapters, "topRangeToAutoPilot")
    // topRangeToAutoPilot is written unconditionally as a non-null Int, straight after the helper
    // call with no name call in between, so the order of these two calls must be kept.
    IntAdapter.toJson(writer, customScalarAdapters, value.topRangeToAutoPilot)
  }

  companion object {
    @JvmField
    val instance = FeatureAccessRequestCreateOptions_InputAdapter()
  }
}
