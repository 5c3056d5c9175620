/*
 * Converts the JSON reply of the slave autopilot portfolios query into model objects and writes
 * those objects back as JSON. Data reads the single nullable root field and hands it to
 * SlaveAutoPilotPortfoliosGet, which requires three totals and a portfolio list and accepts an
 * optional notice list. Each list element goes to Notice or SlaveAutoPilotPortfolio. Every
 * fromJson loops over keys by their position in selectionNames and checks required fields only
 * after the loop. SlaveAutoPilotPortfolio reads __typename, rewinds and lets the fragment adapter
 * read the same object, which works because obj(true) buffers each portfolio.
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
import com.jalbeVo.SlaveAutoPilotPortfoliosGetQuery
import com.jalbeVo.fragment.SlaveAutopilotPortfolioFragmentImpl_ResponseAdapter
import com.jalbeVo.type.NOTICE_TYPE
import com.jalbeVo.type.adapter.NOTICE_TYPE_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

// Response adapter used to transform JSON to Models

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SlaveAutoPilotPortfoliosGetQuery_ResponseAdapter {
  object Data : Adapter<SlaveAutoPilotPortfoliosGetQuery.Data> {
    /**
     * selectName returns positions in this list, so its order must match the branches of the when
     * below.
     */
    val selectionNames = listOf("slaveAutoPilotPortfoliosGet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SlaveAutoPilotPortfoliosGetQuery.Data {
      var slaveAutoPilotPortfoliosGet: SlaveAutoPilotPortfoliosGetQuery.SlaveAutoPilotPortfoliosGet? =
          null
      while (true) {
        // Index 0 is the only known key; any other return value ends the loop.
        when (reader.selectName(selectionNames)) {
          // A JSON null and a missing key both leave this variable null, so Data is built in
          // either case.
          0 -> slaveAutoPilotPortfoliosGet =
              SlaveAutoPilotPortfoliosGet.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SlaveAutoPilotPortfoliosGetQuery.Data(
        slaveAutoPilotPortfoliosGet = slaveAutoPilotPortfoliosGet
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SlaveAutoPilotPortfoliosGetQuery.Data,
    ) {
      writer.name("slaveAutoPilotPortfoliosGet")
      SlaveAutoPilotPortfoliosGet.obj().nullable().toJson(writer, customScalarAdapters,
          value.slaveAutoPilotPortfoliosGet)
    }
  }

  object SlaveAutoPilotPortfoliosGet : Adapter<SlaveAutoPilotPortfoliosGetQuery.SlaveAutoPilotPortfoliosGet> {
    /**
     * Positions 0 to 4 map to the when branches in fromJson. Reordering this list without the
     * branches would store values in the wrong variables.
     */
    val selectionNames = listOf("totalValue", "totalProfitLoss", "totalProfitLossPercent",
        "notices", "slaveAutoPilotPortfolios")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SlaveAutoPilotPortfoliosGetQuery.SlaveAutoPilotPortfoliosGet {
      var totalValue: Double? = null
      var totalProfitLoss: Double? = null
      var totalProfitLossPercent: Double? = null
      var notices: List<SlaveAutoPilotPortfoliosGetQuery.Notice?>? = null
      var slaveAutoPilotPortfolios:
          List<SlaveAutoPilotPortfoliosGetQuery.SlaveAutoPilotPortfolio>? =
          null
      // A key that appears twice is assigned twice, so the later value wins.
      while (true) {
        when (reader.selectName(selectionNames)) {
          0 -> totalValue = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> totalProfitLoss = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> totalProfitLossPercent = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and each element may be null, so a null list and [null, {"type": ...}]
          // are both accepted.
          3 -> notices = Notice.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          // obj(true) buffers each portfolio object, which SlaveAutoPilotPortfolio.fromJson needs
          // because it rewinds the reader. Unlike notices, neither the list nor its elements may
          // be null.
          4 -> slaveAutoPilotPortfolios = SlaveAutoPilotPortfolio.obj(true).list()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example:
      // {"totalValue":10.5,"totalProfitLoss":-2.0,"totalProfitLossPercent":-16.0,"slaveAutoPilotPortfolios":[]}
      // gives notices = null and an empty portfolio list. Without totalValue, the first check
      // throws before the others run.
      return SlaveAutoPilotPortfoliosGetQuery.SlaveAutoPilotPortfoliosGet(
        totalValue = ComposeGraphqlHelpers.run {
            if (totalValue == null) {
                throw throwMissingField(reader, "totalValue")
            } else {
                totalValue
            }
        },
        totalProfitLoss = ComposeGraphqlHelpers.run {
            if (totalProfitLoss == null) {
                throw throwMissingField(reader, "totalProfitLoss")
            } else {
                totalProfitLoss
            }
        },
        totalProfitLossPercent = ComposeGraphqlHelpers.run {
            if (totalProfitLossPercent == null) {
                throw throwMissingField(reader, "totalProfitLossPercent")
            } else {
                totalProfitLossPercent
            }
        },
        notices = notices,
        slaveAutoPilotPortfolios = ComposeGraphqlHelpers.run {
            if (slaveAutoPilotPortfolios == null) {
                throw throwMissingField(reader, "slaveAutoPilotPortfolios")
            } else {
                slaveAutoPilotPortfolios
            }
        }
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SlaveAutoPilotPortfoliosGetQuery.SlaveAutoPilotPortfoliosGet,
    ) {
      // Only name/value pairs are written, in selectionNames order; the obj() wrapper in the
      // parent adapter opens and closes the object.
      writer.name("totalValue")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.totalValue)
      writer.name("totalProfitLoss")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.totalProfitLoss)
      writer.name("totalProfitLossPercent")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.totalProfitLossPercent)
      writer.name("notices")
      Notice.obj().nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.notices)
      writer.name("slaveAutoPilotPortfolios")
      SlaveAutoPilotPortfolio.obj(true).list()
          .toJson(writer, customScalarAdapters, value.slaveAutoPilotPortfolios)
    }
  }

  object SlaveAutoPilotPortfolio : Adapter<SlaveAutoPilotPortfoliosGetQuery.SlaveAutoPilotPortfolio> {
    val selectionNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SlaveAutoPilotPortfoliosGetQuery.SlaveAutoPilotPortfolio {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(selectionNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // The fragment adapter parses the whole object, including keys the loop above passed over.
      val slaveAutopilotPortfolioFragment =
          SlaveAutopilotPortfolioFragmentImpl_ResponseAdapter.SlaveAutopilotPortfolioFragment.fromJson(reader, customScalarAdapters)
      return SlaveAutoPilotPortfoliosGetQuery.SlaveAutoPilotPortfolio(
        __typename = ComposeGraphqlHelpers.run {
            if (__typename == null) {
                throw throwMissingField(reader, "__typename")
            } else {
                __typename
            }
        },
        slaveAutopilotPortfolioFragment = slaveAutopilotPortfolioFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SlaveAutoPilotPortfoliosGetQuery.SlaveAutoPilotPortfolio,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields after __typename into the same object, so the output stays
      // one flat JSON object.
      SlaveAutopilotPortfolioFragmentImpl_ResponseAdapter.SlaveAutopilotPortfolioFragment.toJson(writer,
          customScalarAdapters, value.slaveAutopilotPortfolioFragment)
    }
  }

  object Notice : Adapter<SlaveAutoPilotPortfoliosGetQuery.Notice> {
    val selectionNames = listOf("type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SlaveAutoPilotPortfoliosGetQuery.Notice {
      var type: NOTICE_TYPE? = null
      while (true) {
        when (reader.selectName(selectionNames)) {
          0 -> type = NOTICE_TYPE_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SlaveAutoPilotPortfoliosGetQuery.Notice(
        type = ComposeGraphqlHelpers.run {
            // Only a notice object without type reaches this throw; a notice that is JSON null is
            // handled by the nullable() wrapper in the parent.
            if (type == null) {
                throw throwMissingField(reader, "type")
            } else {
                type
            }
        }
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SlaveAutoPilotPortfoliosGetQuery.Notice,
    ) {
      writer.name("type")
      NOTICE_TYPE_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
