/*
 * Serializes the identity-check resolve input, whose one field, institutionKey, is optional and
 * nullable; reading it throws because the type is write-only.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.jalbeVo.type.KYCIdentityCheckResolveInput

public object KYCIdentityCheckResolveInput_InputAdapter :
    Adapter<KYCIdentityCheckResolveInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      KYCIdentityCheckResolveInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: KYCIdentityCheckResolveInput,
  ) {
    // There are three outcomes: Absent writes nothing and leaves an empty field set, Present(null)
    // writes institutionKey: null, and Present(5) writes institutionKey: 5.
    if (value.institutionKey is Optional.Present) {
      writer.name("institutionKey")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.institutionKey)
    }
  }
}
