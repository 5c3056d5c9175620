/*
 * Serialises a FeatureAccessRequestByFeatureKeyCreateInput into GraphQL variables. The input can
 * only be written, never read. featureKey is always emitted as an Int, and the nested options
 * object is emitted only when it has been supplied.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.jalbeVo.type.FeatureAccessRequestByFeatureKeyCreateInput

internal class FeatureAccessRequestByFeatureKeyCreateInput_InputAdapter : Adapter<FeatureAccessRequestByFeatureKeyCreateInput> {
  /**
   * Input types appear only as request variables, so fromJson always throws instead of parsing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeatureAccessRequestByFeatureKeyCreateInput = throw GraphQlTypeSupport.inputTypeInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FeatureAccessRequestByFeatureKeyCreateInput) {
    writer.name("featureKey")
    IntAdapter.toJson(writer, customScalarAdapters, value.featureKey)
    val `$options` = value.options
    // Optional.Absent leaves the key out entirely. Present(null) still writes "options": null
    // through the nullable adapter, so the two cases send different requests.
    if (`$options` is Optional.Present) {
      writer.name("options")
      // present() unwraps the Optional, nullable() allows a null value, and obj() wraps the nested
      // adapter's fields in their own JSON object.
      FeatureAccessRequestCreateOptions_InputAdapter.instance.obj().nullable().present().toJson(writer, customScalarAdapters, `$options`)
    }
  }

  companion object {
    @JvmField
    val instance = FeatureAccessRequestByFeatureKeyCreateInput_InputAdapter()
  }
}
