/*
 * Reads and writes the JSON reply of the subscription cancel mutation. Data holds the nullable
 * subscriptionDelete object. The SubscriptionDelete adapter requires a single Boolean success
 * field. If the success key is absent, parsing throws. If subscriptionDelete is absent or JSON
 * null, parsing yields a Data with a null field. toJson writes the same keys back in the same
 * nesting.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.SubscriptionCancelMutation
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

// Response adapter used to transform JSON to Models

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SubscriptionCancelMutation_ResponseAdapter {
  object Data : Adapter<SubscriptionCancelMutation.Data> {
    val selectionNames = listOf("subscriptionDelete")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionCancelMutation.Data {
      var subscriptionDelete: SubscriptionCancelMutation.SubscriptionDelete? = null
      while (true) {
        when (reader.selectName(selectionNames)) {
          // A missing or null subscriptionDelete leaves the variable null. obj() opens and closes
          // the nested object around SubscriptionDelete.fromJson.
          0 -> subscriptionDelete =
              SubscriptionDelete.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubscriptionCancelMutation.Data(
        subscriptionDelete = subscriptionDelete
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubscriptionCancelMutation.Data,
    ) {
      writer.name("subscriptionDelete")
      // The nested object's braces come from obj(), so SubscriptionDelete.toJson writes only its
      // pair.
      SubscriptionDelete.obj().nullable()
          .toJson(writer, customScalarAdapters, value.subscriptionDelete)
    }
  }

  object SubscriptionDelete : Adapter<SubscriptionCancelMutation.SubscriptionDelete> {
    val selectionNames = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionCancelMutation.SubscriptionDelete {
      var success: Boolean? = null
      while (true) {
        when (reader.selectName(selectionNames)) {
          // Example: {"success": false} parses to success = false, which is valid. Only a missing
          // key reaches the throw below.
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubscriptionCancelMutation.SubscriptionDelete(
        success = ComposeGraphqlHelpers.run {
            // A null here means the key never appeared in the object.
            if (success == null) {
                throw throwMissingField(reader, "success")
            } else {
                success
            }
        }
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubscriptionCancelMutation.SubscriptionDelete,
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
