/*
 * Converts the recurring investment delete mutation's JSON response into
 * DeleteAutoPilotRecurringInvestmentMutation objects and back, nesting Data, then
 * AutoPilotRecurringInvestmentDelete, then AutoPilotRecurringInvestmentData. The two outer levels
 * are nullable, so a null at either level stops parsing there and leaves a null field. The
 * innermost level reads __typename itself, then rewinds the reader so
 * RecurringInvestmentImpl_ResponseAdapter can parse the same object into the RecurringInvestment
 * fragment. One JSON object thus yields both the type name and the fragment. Writing mirrors this,
 * putting the type name and the fragment's fields into one JSON object.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.DeleteAutoPilotRecurringInvestmentMutation
import com.jalbeVo.fragment.RecurringInvestment
import com.jalbeVo.fragment.RecurringInvestmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object DeleteAutoPilotRecurringInvestmentMutation_ResponseAdapter {
  object Data : Adapter<DeleteAutoPilotRecurringInvestmentMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "autoPilotRecurringInvestmentDelete"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteAutoPilotRecurringInvestmentMutation.Data {
      var autoPilotRecurringInvestmentDelete: DeleteAutoPilotRecurringInvestmentMutation.AutoPilotRecurringInvestmentDelete? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> autoPilotRecurringInvestmentDelete = AutoPilotRecurringInvestmentDelete.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteAutoPilotRecurringInvestmentMutation.Data(autoPilotRecurringInvestmentDelete)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteAutoPilotRecurringInvestmentMutation.Data) {
      writer.name("autoPilotRecurringInvestmentDelete")
      AutoPilotRecurringInvestmentDelete.obj().nullable().toJson(writer, customScalarAdapters, value.autoPilotRecurringInvestmentDelete)
    }
  }

  object AutoPilotRecurringInvestmentDelete : Adapter<DeleteAutoPilotRecurringInvestmentMutation.AutoPilotRecurringInvestmentDelete> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "autoPilotRecurringInvestmentData"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteAutoPilotRecurringInvestmentMutation.AutoPilotRecurringInvestmentDelete {
      var autoPilotRecurringInvestmentData: DeleteAutoPilotRecurringInvestmentMutation.AutoPilotRecurringInvestmentData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, and the rewind inside
          // AutoPilotRecurringInvestmentData.fromJson relies on that buffering to go back over
          // keys already consumed.
          0 -> autoPilotRecurringInvestmentData = AutoPilotRecurringInvestmentData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteAutoPilotRecurringInvestmentMutation.AutoPilotRecurringInvestmentDelete(autoPilotRecurringInvestmentData)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteAutoPilotRecurringInvestmentMutation.AutoPilotRecurringInvestmentDelete) {
      writer.name("autoPilotRecurringInvestmentData")
      AutoPilotRecurringInvestmentData.obj(true).nullable().toJson(writer, customScalarAdapters, value.autoPilotRecurringInvestmentData)
    }
  }

  object AutoPilotRecurringInvestmentData : Adapter<DeleteAutoPilotRecurringInvestmentMutation.AutoPilotRecurringInvestmentData> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteAutoPilotRecurringInvestmentMutation.AutoPilotRecurringInvestmentData {
      var __typename: String? = null
      // Only __typename is listed here; every other field of the object is parsed by the fragment
      // adapter after the rewind below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment adapter reads it again
      reader.rewind()
      // The fragment adapter reads from the object's first key, so it sees all of its own fields
      // wherever the loop above stopped.
      val recurringInvestment: RecurringInvestment = RecurringInvestmentImpl_ResponseAdapter.RecurringInvestment.fromJson(reader, customScalarAdapters)
      // __typename is required. If the object lacks it, the fragment is still parsed first and the
      // missing-field error is thrown afterwards.
      return DeleteAutoPilotRecurringInvestmentMutation.AutoPilotRecurringInvestmentData(
        __typename = __typename ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename"),
        recurringInvestment = recurringInvestment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteAutoPilotRecurringInvestmentMutation.AutoPilotRecurringInvestmentData) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment, so its fields go straight into the same object,
      // after __typename.
      RecurringInvestmentImpl_ResponseAdapter.RecurringInvestment.toJson(writer, customScalarAdapters, value.recurringInvestment)
    }
  }
}
