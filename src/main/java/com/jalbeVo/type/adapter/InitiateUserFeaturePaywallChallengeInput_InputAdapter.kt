/*
 * Serializes an InitiateUserFeaturePaywallChallengeInput as a single featureGroup pair for a
 * GraphQL request, inside an object that the caller has already opened.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.annotations.ApolloInternal
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.InitiateUserFeaturePaywallChallengeInput

@OptIn(ApolloInternal::class)
object InitiateUserFeaturePaywallChallengeInput_InputAdapter: Adapter<InitiateUserFeaturePaywallChallengeInput> {
  /**
   * Decoding is refused with IllegalStateException because this type is only ever sent, never
   * received.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitiateUserFeaturePaywallChallengeInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitiateUserFeaturePaywallChallengeInput,
  ) {
    // The key has to be named before the enum adapter writes its value.
    writer.name("featureGroup")
    PRODUCT_FEATURE_GROUP_ResponseAdapter.toJson(writer, customScalarAdapters, value.featureGroup)
  }
}
