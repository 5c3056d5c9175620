/*
 * Serializes an AgreementSignInput into the fields of a JSON object for an outgoing GraphQL
 * request; reading one back is refused. toJson writes three required fields in a fixed order and
 * hands each value to another adapter.
 */
package com.jalbeVo.type.adapter

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.jalbeVo.type.AgreementSignInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNCHECKED_CAST")
internal object AgreementSignInput_InputAdapter : Adapter<AgreementSignInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgreementSignInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AgreementSignInput,
  ) {
    writer.name("agreedAt")
    KotlinInstantAdapter.toJson(writer, customScalarAdapters, value.agreedAt)
    writer.name("agreementKeys")
    // list() applies NullableIntAdapter to each element, so [3, null] is written as [3,null]; the
    // list itself is written without any null check.
    NullableIntAdapter.list().toJson(writer, customScalarAdapters,
        value.agreementKeys)
    writer.name("deviceMetadata")
    // obj() adds the braces around the nested fields, because the inner adapter writes only
    // name/value pairs.
    DeviceMetadataType_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.deviceMetadata)
  }
}
