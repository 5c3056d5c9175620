/*
 * Converts the JSON response of UpdateRecurringInvestmentMutation to and from its Kotlin classes,
 * with one adapter object per nesting level. Data passes its field's object to
 * AutoPilotRecurringInvestmentUpdate, which passes its own nested object to
 * AutoPilotRecurringInvestmentData. That innermost adapter reads __typename, rewinds, and lets the
 * RecurringInvestment fragment adapter read the same object again, which only works because its
 * parent wraps it in a buffered obj(true). Writing follows the same path, and the fragment's
 * fields go into the same JSON object as __typename.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.UpdateRecurringInvestmentMutation
import com.jalbeVo.fragment.RecurringInvestmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object UpdateRecurringInvestmentMutation_ResponseAdapter {
  public object Data : Adapter<UpdateRecurringInvestmentMutation.Data> {
    /**
     * selectName returns a position in this list, so index 0 in the loop below stands for
     * autoPilotRecurringInvestmentUpdate.
     */
    public val RESPONSE_NAMES = listOf<String>("autoPilotRecurringInvestmentUpdate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateRecurringInvestmentMutation.Data {
      var _autoPilotRecurringInvestmentUpdate:
          UpdateRecurringInvestmentMutation.AutoPilotRecurringInvestmentUpdate? = null
      // Accepts fields in any order, and any result other than 0 ends the loop. If the key is
      // absent or holds JSON null, the field stays null. If the key repeats, the last value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _autoPilotRecurringInvestmentUpdate = 
              AutoPilotRecurringInvestmentUpdate.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateRecurringInvestmentMutation.Data(
        autoPilotRecurringInvestmentUpdate = _autoPilotRecurringInvestmentUpdate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateRecurringInvestmentMutation.Data
    ) {
      writer.name("autoPilotRecurringInvestmentUpdate")
      AutoPilotRecurringInvestmentUpdate.obj().nullable().toJson(writer, customScalarAdapters, value.autoPilotRecurringInvestmentUpdate)
    }
  }

  public object AutoPilotRecurringInvestmentUpdate :
      Adapter<UpdateRecurringInvestmentMutation.AutoPilotRecurringInvestmentUpdate> {
    public val RESPONSE_NAMES = listOf<String>("autoPilotRecurringInvestmentData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateRecurringInvestmentMutation.AutoPilotRecurringInvestmentUpdate {
      var _autoPilotRecurringInvestmentData:
          UpdateRecurringInvestmentMutation.AutoPilotRecurringInvestmentData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that AutoPilotRecurringInvestmentData can
          // rewind and read it a second time for the fragment. A plain obj() reads the stream once
          // and could not be rewound.
          0 -> _autoPilotRecurringInvestmentData =
              AutoPilotRecurringInvestmentData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateRecurringInvestmentMutation.AutoPilotRecurringInvestmentUpdate(
        autoPilotRecurringInvestmentData = _autoPilotRecurringInvestmentData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateRecurringInvestmentMutation.AutoPilotRecurringInvestmentUpdate
    ) {
      writer.name("autoPilotRecurringInvestmentData")
      AutoPilotRecurringInvestmentData.obj(true).nullable().toJson(writer, customScalarAdapters, value.autoPilotRecurringInvestmentData)
    }
  }

  public object AutoPilotRecurringInvestmentData :
      Adapter<UpdateRecurringInvestmentMutation.AutoPilotRecurringInvestmentData> {
    public val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateRecurringInvestmentMutation.AutoPilotRecurringInvestmentData {
      var _typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object so the fragment adapter sees every field,
      // including those this loop never selected.
      reader.rewind()
      val _recurringInvestmentFragment =
          RecurringInvestmentImpl_ResponseAdapter.RecurringInvestment.fromJson(reader, customScalarAdapters)

      // __typename is the only required value here. If it is missing, the exception built by
      // ComposeGraphqlHelpers.missingField is thrown rather than a partial object returned.
      return UpdateRecurringInvestmentMutation.AutoPilotRecurringInvestmentData(
        __typename = _typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        recurringInvestment = _recurringInvestmentFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateRecurringInvestmentMutation.AutoPilotRecurringInvestmentData
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written directly into the current object after __typename, under
      // no key of their own, matching how fromJson reads them from that same object.
      RecurringInvestmentImpl_ResponseAdapter.RecurringInvestment.toJson(writer, customScalarAdapters, value.recurringInvestment)
    }
  }
}
