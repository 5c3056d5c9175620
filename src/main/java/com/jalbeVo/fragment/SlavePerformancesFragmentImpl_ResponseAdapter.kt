/*
 * Converts the slave performances fragment between JSON and its data class. The outer adapter
 * reads the scalar fields by name and passes the performances array to the Performance adapter.
 * That adapter reads each element twice: first for __typename, then, after rewinding, for the
 * nested item fragment's own fields. Writing mirrors this, putting the item fragment's fields into
 * the same JSON object as __typename.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object SlavePerformancesFragmentImpl_ResponseAdapter {
  object SlavePerformancesFragment : Adapter<com.jalbeVo.fragment.SlavePerformancesFragment> {
    /**
     * The order matters: selectName returns a field's position in this list, and the when branches
     * in fromJson match on that position.
     */
    val RESPONSE_NAMES: List<String> = listOf(
          "slavePortfolioKey",
          "autoPilotSettingsKey",
          "totalValue",
          "performances"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.SlavePerformancesFragment {
      var slavePortfolioKey: Int? = null
      var autoPilotSettingsKey: Int? = null
      var totalValue: Double? = null
      var performances: List<com.jalbeVo.fragment.SlavePerformancesFragment.Performance>? = null
      // Fields may arrive in any order, since each name maps to its index, and a repeated name
      // overwrites the earlier value. The loop ends when selectName returns an index that is not
      // listed, which includes reaching the end of the object.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> slavePortfolioKey = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> autoPilotSettingsKey = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> totalValue = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each array element so that Performance.fromJson can rewind over it,
          // and list() reads the JSON array.
          3 -> performances = Performance
              .obj(true)
              .list()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is required, and missingField builds the exception thrown for one that never
      // appeared. For example, JSON that lacks totalValue fails even when the other three fields
      // were read.
      return com.jalbeVo.fragment.SlavePerformancesFragment(
          slavePortfolioKey = slavePortfolioKey
              ?: throw ComposeGraphqlHelpers.missingField(reader, "slavePortfolioKey"),
          autoPilotSettingsKey = autoPilotSettingsKey
              ?: throw ComposeGraphqlHelpers.missingField(reader, "autoPilotSettingsKey"),
          totalValue = totalValue ?: throw ComposeGraphqlHelpers.missingField(reader, "totalValue"),
          performances = performances ?: throw ComposeGraphqlHelpers.missingField(reader, "performances")
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jalbeVo.fragment.SlavePerformancesFragment,
    ) {
      writer.name("slavePortfolioKey")
      // Writes the int value, then the name of the next field
      ComposeGraphqlHelpers.writeIntAndName(value.slavePortfolioKey, IntAdapter, writer, customScalarAdapters,
          "autoPilotSettingsKey")
      ComposeGraphqlHelpers.writeIntAndName(value.autoPilotSettingsKey, IntAdapter, writer, customScalarAdapters,
          "totalValue")
      // The totalValue name was already written by the preceding helper call, so only the number
      // is written here.
      DoubleAdapter.toJson(writer, customScalarAdapters, value.totalValue)

      writer.name("performances")
      // This is the same buffered list adapter as in fromJson, so each element is written as its
      // own object.
      Performance
          .obj(true)
          .list()
          .toJson(writer, customScalarAdapters, value.performances)
    }
  }

  object Performance : Adapter<com.jalbeVo.fragment.SlavePerformancesFragment.Performance> {
    val RESPONSE_NAMES: List<String> = listOf(
          "__typename"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.SlavePerformancesFragment.Performance {
      // Only __typename is read in this pass.
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read from the same object again
      reader.rewind()
      val performanceItemFragment = PerformanceItemFragmentImpl_ResponseAdapter.PerformanceItemFragment.fromJson(reader, customScalarAdapters)

      // __typename is checked only after the nested fragment has been parsed, so a missing type
      // name fails after that read.
      return com.jalbeVo.fragment.SlavePerformancesFragment.Performance(
          __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
          performanceItemFragment = performanceItemFragment
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jalbeVo.fragment.SlavePerformancesFragment.Performance,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No field name is written first: the item fragment's fields go into the same object as
      // __typename, matching how fromJson reads them.
      PerformanceItemFragmentImpl_ResponseAdapter.PerformanceItemFragment.toJson(writer, customScalarAdapters,
          value.performanceItemFragment)
    }
  }
}
