/*
 * Serializes the identity-check challenge input. institutionKey, imageData and documentType are
 * always written, and stubbedChallengeType is written only when Present. Reading this type throws
 * because it is write-only.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.jalbeVo.type.KYCIdentityCheckChallengeInput

public object KYCIdentityCheckChallengeInput_InputAdapter :
    Adapter<KYCIdentityCheckChallengeInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      KYCIdentityCheckChallengeInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: KYCIdentityCheckChallengeInput,
  ) {
    writer.name("institutionKey")
    IntAdapter.toJson(writer, customScalarAdapters, value.institutionKey)
    writer.name("imageData")
    StringAdapter.toJson(writer, customScalarAdapters, value.imageData)
    writer.name("documentType")
    // documentType is written straight from its rawValue rather than through an enum adapter, so
    // the JSON string is exactly that entry's rawValue.
    writer.value(value.documentType.rawValue)
    // When the value is Present(null), the key is sent with a JSON null; when it is Absent, the
    // key is left out.
    if (value.stubbedChallengeType is Optional.Present) {
      writer.name("stubbedChallengeType")
      KYC_IDENTITY_CHECK_CHALLENGE_TYPE_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.stubbedChallengeType)
    }
  }
}
