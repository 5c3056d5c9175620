/*
 * Converts the JSON reply of the slave performances query into model objects and back. Data reads
 * one nullable root field. SlavePerformancesGet requires totalValue, a totals list and a
 * slavePerformances list, and passes each element to Total or SlavePerformance. Those two read
 * only __typename, rewind the reader and let a fragment adapter read the whole object again. The
 * obj(true) wrappers on both lists buffer each element so that the rewind is possible.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.SlavePerformancesGetQuery
import com.jalbeVo.fragment.PerformanceItemFragmentImpl_ResponseAdapter
import com.jalbeVo.fragment.SlavePerformancesFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

// Response adapter used to transform JSON to Models

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SlavePerformancesGetQuery_ResponseAdapter {
  object Data : Adapter<SlavePerformancesGetQuery.Data> {
    /**
     * selectName returns positions in this list; index 0 is the only branch, and any other result
     * ends the loop.
     */
    val selectionNames = listOf("slavePerformancesGet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SlavePerformancesGetQuery.Data {
      var slavePerformancesGet: SlavePerformancesGetQuery.SlavePerformancesGet? = null
      while (true) {
        when (reader.selectName(selectionNames)) {
          // A missing key and a JSON null both leave slavePerformancesGet null, and Data is still
          // returned.
          0 -> slavePerformancesGet = SlavePerformancesGet.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SlavePerformancesGetQuery.Data(
        slavePerformancesGet = slavePerformancesGet
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SlavePerformancesGetQuery.Data,
    ) {
      writer.name("slavePerformancesGet")
      SlavePerformancesGet.obj().nullable().toJson(writer,
          customScalarAdapters, value.slavePerformancesGet)
    }
  }

  object SlavePerformancesGet : Adapter<SlavePerformancesGetQuery.SlavePerformancesGet> {
    /**
     * Positions 0, 1 and 2 match the when branches below, so the order of this list and the
     * branches must change together.
     */
    val selectionNames = listOf("totalValue", "totals", "slavePerformances")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SlavePerformancesGetQuery.SlavePerformancesGet {
      var totalValue: Double? = null
      var totals: List<SlavePerformancesGetQuery.Total>? = null
      var slavePerformances: List<SlavePerformancesGetQuery.SlavePerformance>? = null
      while (true) {
        when (reader.selectName(selectionNames)) {
          0 -> totalValue = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers every total because Total.fromJson rewinds the reader. Neither the
          // list nor any element may be null.
          1 -> totals = Total.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> slavePerformances = SlavePerformance.obj(true).list()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"totalValue":250.0,"totals":[],"slavePerformances":[]} gives an object with two
      // empty lists. Omitting "totals" passes the totalValue check and then throws at the second
      // check.
      return SlavePerformancesGetQuery.SlavePerformancesGet(
        totalValue = ComposeGraphqlHelpers.run {
            if (totalValue == null) {
                throw throwMissingField(reader, "totalValue")
            } else {
                totalValue
            }
        },
        totals = ComposeGraphqlHelpers.run {
            if (totals == null) {
                throw throwMissingField(reader, "totals")
            } else {
                totals
            }
        },
        slavePerformances = ComposeGraphqlHelpers.run {
            if (slavePerformances == null) {
                throw throwMissingField(reader, "slavePerformances")
            } else {
                slavePerformances
            }
        }
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SlavePerformancesGetQuery.SlavePerformancesGet,
    ) {
      // Pairs are written in selectionNames order; the surrounding braces come from the caller or
      // the obj() wrapper.
      writer.name("totalValue")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.totalValue)
      writer.name("totals")
      Total.obj(true).list().toJson(writer, customScalarAdapters, value.totals)
      writer.name("slavePerformances")
      SlavePerformance.obj(true).list()
          .toJson(writer, customScalarAdapters, value.slavePerformances)
    }
  }

  object Total : Adapter<SlavePerformancesGetQuery.Total> {
    /**
     * Only __typename is read here; all other keys are left for PerformanceItemFragment after the
     * rewind.
     */
    val selectionNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SlavePerformancesGetQuery.Total {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(selectionNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // Parses the same object from its start, so the fragment sees every key, including
      // __typename.
      val performanceItemFragment =
          PerformanceItemFragmentImpl_ResponseAdapter.PerformanceItemFragment.fromJson(reader, customScalarAdapters)
      return SlavePerformancesGetQuery.Total(
        __typename = ComposeGraphqlHelpers.run {
            if (__typename == null) {
                throw throwMissingField(reader, "__typename")
            } else {
                __typename
            }
        },
        performanceItemFragment = performanceItemFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SlavePerformancesGetQuery.Total,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the same JSON object rather than in a
      // nested one.
      PerformanceItemFragmentImpl_ResponseAdapter.PerformanceItemFragment.toJson(writer,
          customScalarAdapters, value.performanceItemFragment)
    }
  }

  object SlavePerformance : Adapter<SlavePerformancesGetQuery.SlavePerformance> {
    /**
     * Works like Total, but hands the rewound object to SlavePerformancesFragment; it needs the
     * buffering from obj(true) in SlavePerformancesGet.
     */
    val selectionNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SlavePerformancesGetQuery.SlavePerformance {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(selectionNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      val slavePerformancesFragment =
          SlavePerformancesFragmentImpl_ResponseAdapter.SlavePerformancesFragment.fromJson(reader, customScalarAdapters)
      return SlavePerformancesGetQuery.SlavePerformance(
        __typename = ComposeGraphqlHelpers.run {
            // A performance object without __typename makes the whole parse throw, even though the
            // fragment already succeeded.
            if (__typename == null) {
                throw throwMissingField(reader, "__typename")
            } else {
                __typename
            }
        },
        slavePerformancesFragment = slavePerformancesFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SlavePerformancesGetQuery.SlavePerformance,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SlavePerformancesFragmentImpl_ResponseAdapter.SlavePerformancesFragment.toJson(writer,
          customScalarAdapters, value.slavePerformancesFragment)
    }
  }
}
