/*
 * Converts FeedbackFragment between JSON and its data class. fromJson reads both keys in any order
 * inside an open object and fails through ComposeGraphqlHelpers.throwMissingField if either is
 * absent. toJson writes them back in list order.
 */
package com.jalbeVo.fragment

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

import kotlin.time.Instant

public object FeedbackFragmentImpl_ResponseAdapter {
  public object FeedbackFragment : Adapter<com.jalbeVo.fragment.FeedbackFragment> {
    /**
     * Entry positions are the indices selectName returns for the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "feedbackRating",
      "createdAt"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.FeedbackFragment {
      var feedbackRating: Int? = null
      var createdAt: Instant? = null
      // A key repeated in the JSON overwrites the earlier value, and the loop ends when selectName
      // returns no listed index.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> feedbackRating = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> createdAt = KotlinInstantAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // feedbackRating is checked first, so if both keys are missing, the failure names
      // feedbackRating.
      return com.jalbeVo.fragment.FeedbackFragment(
        feedbackRating = feedbackRating ?:
            throw ComposeGraphqlHelpers.throwMissingField(reader, "feedbackRating"),
        createdAt = createdAt ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "createdAt")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.FeedbackFragment,
    ) {
      writer.name("feedbackRating")
      ComposeGraphqlHelpers.writeAdapterField(value.feedbackRating, IntAdapter,
          writer, customScalarAdapters, "createdAt")
      // createdAt goes through KotlinInstantAdapter, the same adapter that decodes it in fromJson.
      KotlinInstantAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }
  }
}
