/*
 * Converts FeatureBrokerFragment between JSON and its data class. fromJson gathers the six keys
 * into nullable locals in whatever order they arrive, then builds the class. If any of the five
 * required fields is left unset, it fails through ComposeGraphqlHelpers.throwMissingField. toJson
 * writes the fields back into an object the caller has already opened, and createdAt goes through
 * KotlinInstantAdapter in both directions.
 */
package com.jalbeVo.fragment

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

import kotlin.time.Instant

public object FeatureBrokerFragmentImpl_ResponseAdapter {
  public object FeatureBrokerFragment : Adapter<com.jalbeVo.fragment.FeatureBrokerFragment> {
    /**
     * List order gives selectName's return index, so it must match the when branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "featureKey",
      "description",
      "shortDescription",
      "requiresApproval",
      "createdAt",
      "imageUrl"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.FeatureBrokerFragment {
      var featureKey: Int? = null
      var description: String? = null
      var shortDescription: String? = null
      var requiresApproval: Boolean? = null
      var createdAt: Instant? = null
      var imageUrl: String? = null
      while (true) {
        // The order of keys in the JSON does not matter, and a repeated key overwrites the earlier
        // value. Only imageUrl is read with a nullable adapter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> featureKey = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> shortDescription = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> requiresApproval = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> createdAt = KotlinInstantAdapter.fromJson(reader, customScalarAdapters)
          5 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run top to bottom, so if both featureKey and description are missing, the error
      // names featureKey.
      return com.jalbeVo.fragment.FeatureBrokerFragment(
        featureKey = featureKey ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "featureKey"),
        description = description ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "description"),
        shortDescription = shortDescription ?: throw ComposeGraphqlHelpers.throwMissingField(reader,
            "shortDescription"),
        requiresApproval = requiresApproval ?: throw ComposeGraphqlHelpers.throwMissingField(reader,
            "requiresApproval"),
        createdAt = createdAt ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "createdAt"),
        imageUrl = imageUrl
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.FeatureBrokerFragment,
    ) {
      writer.name("featureKey")
      ComposeGraphqlHelpers.writeAdapterField(value.featureKey, IntAdapter,
          writer, customScalarAdapters, "description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("shortDescription")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)
      writer.name("requiresApproval")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.requiresApproval)
      // createdAt is encoded by KotlinInstantAdapter, the same adapter that decodes it in
      // fromJson.
      writer.name("createdAt")
      KotlinInstantAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      // imageUrl is the one field that can be written as JSON null.
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    }
  }
}
