/*
 * Converts the JSON response of LpoaFromAutopilotSettingsQuery to and from Kotlin objects, with
 * one adapter object for each nesting level. Data reads the optional root field and passes its
 * object to SlaveAutoPilotPortfoliosGet. That adapter reads a required array, and
 * SlaveAutoPilotPortfolio parses each element of it. Each element is read twice: first for
 * __typename, then again after a rewind by the PortfolioLPOAFragment adapter. That second read is
 * why the array elements are wrapped in a buffered obj(true).
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.LpoaFromAutopilotSettingsQuery
import com.jalbeVo.fragment.PortfolioLPOAFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object LpoaFromAutopilotSettingsQuery_ResponseAdapter {

  object Data : Adapter<LpoaFromAutopilotSettingsQuery.Data> {
    /**
     * selectName returns the index of the matched name in this list, so the when branch 0 must
     * stay in step with the list's order.
     */
    val RESPONSE_NAMES: List<String> = listOf("slaveAutoPilotPortfoliosGet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LpoaFromAutopilotSettingsQuery.Data {
      var _slaveAutoPilotPortfoliosGet: LpoaFromAutopilotSettingsQuery.SlaveAutoPilotPortfoliosGet? =
          null
      // The loop repeats until selectName returns anything other than 0. If a key appears twice,
      // the later value overwrites the earlier one.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Because of nullable(), a JSON null becomes a Kotlin null. If the key never appears,
          // the variable also stays null, so Data is built without error in both cases.
          0 -> _slaveAutoPilotPortfoliosGet = SlaveAutoPilotPortfoliosGet.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return LpoaFromAutopilotSettingsQuery.Data(
        slaveAutoPilotPortfoliosGet = _slaveAutoPilotPortfoliosGet
      )
    }

    /**
     * Writes only the field name and its value. The enclosing object braces come from the obj()
     * wrapper that calls this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LpoaFromAutopilotSettingsQuery.Data) {
      writer.name("slaveAutoPilotPortfoliosGet")
      SlaveAutoPilotPortfoliosGet.obj().nullable().toJson(writer, customScalarAdapters, value.slaveAutoPilotPortfoliosGet)
    }
  }

  object SlaveAutoPilotPortfoliosGet : Adapter<LpoaFromAutopilotSettingsQuery.SlaveAutoPilotPortfoliosGet> {
    val RESPONSE_NAMES: List<String> = listOf("slaveAutoPilotPortfolios")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LpoaFromAutopilotSettingsQuery.SlaveAutoPilotPortfoliosGet {
      var _slaveAutoPilotPortfolios: List<LpoaFromAutopilotSettingsQuery.SlaveAutoPilotPortfolio>? =
          null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each array element so that SlaveAutoPilotPortfolio can rewind over
          // it. No nullable() is applied here, so a JSON null is not mapped to a null list.
          0 -> _slaveAutoPilotPortfolios = SlaveAutoPilotPortfolio.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Unlike the root field, this list is required: if the key is absent, the code throws
      // instead of producing an empty list.
      if (_slaveAutoPilotPortfolios == null) {
        throw ComposeGraphqlHelpers.missingField(reader, "slaveAutoPilotPortfolios")
      }
      return LpoaFromAutopilotSettingsQuery.SlaveAutoPilotPortfoliosGet(
        slaveAutoPilotPortfolios = _slaveAutoPilotPortfolios
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LpoaFromAutopilotSettingsQuery.SlaveAutoPilotPortfoliosGet) {
      writer.name("slaveAutoPilotPortfolios")
      SlaveAutoPilotPortfolio.obj(true).list().toJson(writer, customScalarAdapters, value.slaveAutoPilotPortfolios)
    }
  }

  object SlaveAutoPilotPortfolio : Adapter<LpoaFromAutopilotSettingsQuery.SlaveAutoPilotPortfolio> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LpoaFromAutopilotSettingsQuery.SlaveAutoPilotPortfolio {
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinding to the start of the buffered object lets the fragment adapter read every field
      // again, including any that this loop skipped. This depends on the caller using obj(true).
      reader.rewind()
      val portfolioLPOAFragment = PortfolioLPOAFragmentImpl_ResponseAdapter.PortfolioLPOAFragment.fromJson(reader, customScalarAdapters)
      // This check runs after the fragment has been parsed, so a missing __typename still costs a
      // full fragment read before the exception is thrown.
      if (_typename == null) {
        throw ComposeGraphqlHelpers.missingField(reader, "__typename")
      }
      return LpoaFromAutopilotSettingsQuery.SlaveAutoPilotPortfolio(
        __typename = _typename,
        portfolioLPOAFragment = portfolioLPOAFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LpoaFromAutopilotSettingsQuery.SlaveAutoPilotPortfolio) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields directly into the same object after __typename, without a
      // nested name of its own.
      PortfolioLPOAFragmentImpl_ResponseAdapter.PortfolioLPOAFragment.toJson(writer, customScalarAdapters, value.portfolioLPOAFragment)
    }
  }
}
