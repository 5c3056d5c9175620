/*
 * Converts PortfolioLPOAFragment and its nested objects to and from Apollo JSON. Reading loops
 * over names and stores each value in a local chosen by its index in RESPONSE_NAMES. It then
 * builds the data class, failing only if either Int key never appeared. The lpoaStatus object is
 * read twice: once for __typename, then, after a rewind, whole by LpoaStatusImpl_ResponseAdapter.
 * Writing emits the fields in list order.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.type.BROKER_NAME
import com.jalbeVo.type.adapter.BROKER_NAME_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object PortfolioLPOAFragmentImpl_ResponseAdapter {
  object PortfolioLPOAFragment : Adapter<com.jalbeVo.fragment.PortfolioLPOAFragment> {
    /**
     * The order must match the when branches in fromJson: index 0 is lpoaStatus and 4 is
     * portfolioMetadata.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "lpoaStatus",
      "brokerName",
      "slavePortfolioKey",
      "autoPilotSettingsKey",
      "portfolioMetadata"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.PortfolioLPOAFragment {
      var _lpoaStatus: com.jalbeVo.fragment.PortfolioLPOAFragment.LpoaStatus? = null
      var _brokerName: BROKER_NAME? = null
      var _slavePortfolioKey: Int? = null
      var _autoPilotSettingsKey: Int? = null
      var _portfolioMetadata: com.jalbeVo.fragment.PortfolioLPOAFragment.PortfolioMetadata? = null
      // Each pass reads one name, and a repeated key overwrites the earlier value, so the last one
      // wins. Any result other than an index 0–4 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // LpoaStatus here is the sibling adapter object, not the data class. obj(true) buffers
          // the JSON object so that adapter can rewind over it.
          0 -> _lpoaStatus = LpoaStatus.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _brokerName = BROKER_NAME_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // IntAdapter has no nullable wrapper, so a JSON null here fails the read rather than
          // leaving the local null.
          2 -> _slavePortfolioKey = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _autoPilotSettingsKey = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _portfolioMetadata = PortfolioMetadata.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only the two Int keys are required. For input {"slavePortfolioKey": 7}, parsing stops with
      // the missing-field error for autoPilotSettingsKey, while absent nullable fields simply stay
      // null.
      return com.jalbeVo.fragment.PortfolioLPOAFragment(
        lpoaStatus = _lpoaStatus,
        brokerName = _brokerName,
        slavePortfolioKey = _slavePortfolioKey ?: throw ComposeGraphqlHelpers.throwMissingField(reader,
            "slavePortfolioKey"),
        autoPilotSettingsKey = _autoPilotSettingsKey ?: throw ComposeGraphqlHelpers.throwMissingField(reader,
            "autoPilotSettingsKey"),
        portfolioMetadata = _portfolioMetadata
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.PortfolioLPOAFragment
    ) {
      writer.name("lpoaStatus")
      LpoaStatus.obj(true).nullable().toJson(writer, customScalarAdapters, value.lpoaStatus)
      writer.name("brokerName")
      BROKER_NAME_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.brokerName)
      // No writer.name call follows for autoPilotSettingsKey or portfolioMetadata, because those
      // names are passed to writeAdapterField. These three calls must therefore stay in this
      // order, and each string must name the field written next.
      writer.name("slavePortfolioKey")
      // Writes the value, then the name of the next field.
      ComposeGraphqlHelpers.writeAdapterField(value.slavePortfolioKey, IntAdapter, writer,
          customScalarAdapters, "autoPilotSettingsKey")
      ComposeGraphqlHelpers.writeAdapterField(value.autoPilotSettingsKey, IntAdapter,
          writer, customScalarAdapters, "portfolioMetadata")
      PortfolioMetadata.obj().nullable().toJson(writer, customScalarAdapters,
          value.portfolioMetadata)
    }
  }

  object LpoaStatus : Adapter<com.jalbeVo.fragment.PortfolioLPOAFragment.LpoaStatus> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.PortfolioLPOAFragment.LpoaStatus {
      var __typename: String? = null
      // The loop continues only while selectName matches __typename, keeping the last value read.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // This returns the reader to the start of this object so the LpoaStatus fragment adapter
      // sees every field, __typename included.
      reader.rewind()
      // The nested read runs before the __typename check, so an error inside it is raised before a
      // missing __typename would be.
      val lpoaStatus = LpoaStatusImpl_ResponseAdapter.LpoaStatus.fromJson(reader,
          customScalarAdapters)
      return com.jalbeVo.fragment.PortfolioLPOAFragment.LpoaStatus(
        __typename = __typename ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename"),
        lpoaStatus = lpoaStatus
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.PortfolioLPOAFragment.LpoaStatus
    ) {
      // No begin or end object appears here: the caller's obj() wrapper opens the object, and the
      // fragment adapter adds its own fields after __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LpoaStatusImpl_ResponseAdapter.LpoaStatus.toJson(writer, customScalarAdapters,
          value.lpoaStatus)
    }
  }

  object PortfolioMetadata : Adapter<com.jalbeVo.fragment.PortfolioLPOAFragment.PortfolioMetadata> {
    private val RESPONSE_NAMES: List<String> = listOf("portfolioPlan")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.PortfolioLPOAFragment.PortfolioMetadata {
      var _portfolioPlan: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _portfolioPlan = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.jalbeVo.fragment.PortfolioLPOAFragment.PortfolioMetadata(
        portfolioPlan = _portfolioPlan
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.PortfolioLPOAFragment.PortfolioMetadata
    ) {
      writer.name("portfolioPlan")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.portfolioPlan)
    }
  }
}
