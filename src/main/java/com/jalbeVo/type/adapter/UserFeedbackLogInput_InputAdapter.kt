/*
 * Writes UserFeedbackLogInput as two request JSON fields that are always present, feedback as a
 * string and feedbackRating as a number, and reading this type throws.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.UserFeedbackLogInput

object UserFeedbackLogInput_InputAdapter : Adapter<UserFeedbackLogInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserFeedbackLogInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserFeedbackLogInput,
  ) {
    writer.name("feedback")
    StringAdapter.toJson(writer, customScalarAdapters, value.feedback)
    // IntAdapter writes the rating as given and checks no range here, so any Int, zero or negative
    // included, reaches the request.
    writer.name("feedbackRating")
    IntAdapter.toJson(writer, customScalarAdapters, value.feedbackRating)
  }
}
