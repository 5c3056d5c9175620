/*
 * Converts the masters query response between JSON and the AutoPilotMastersGetQuery models. Data
 * holds an optional autoPilotMastersGet object whose autoPilotMasters list is required: neither
 * the list nor its elements may be null. Each master reads __typename, rewinds its buffered
 * object, and lets the AutopilotPortfolioFragment adapter parse the same keys. Each master's model
 * therefore combines its type name with the fragment's fields.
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
import com.jalbeVo.AutoPilotMastersGetQuery
import com.jalbeVo.fragment.AutopilotPortfolioFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object AutoPilotMastersGetQuery_ResponseAdapter {
  public object Data : Adapter<AutoPilotMastersGetQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("autoPilotMastersGet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutoPilotMastersGetQuery.Data {
      var _autoPilotMastersGet: AutoPilotMastersGetQuery.AutoPilotMastersGet? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null autoPilotMastersGet gives a Data whose field is null rather than an
          // error.
          0 -> _autoPilotMastersGet =
              AutoPilotMastersGet.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AutoPilotMastersGetQuery.Data(
        autoPilotMastersGet = _autoPilotMastersGet
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutoPilotMastersGetQuery.Data,
    ) {
      writer.name("autoPilotMastersGet")
      AutoPilotMastersGet.obj().nullable().toJson(writer, customScalarAdapters,
          value.autoPilotMastersGet)
    }
  }

  public object AutoPilotMastersGet : Adapter<AutoPilotMastersGetQuery.AutoPilotMastersGet> {
    public val RESPONSE_NAMES: List<String> = listOf("autoPilotMasters")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutoPilotMastersGetQuery.AutoPilotMastersGet {
      var _autoPilotMasters: List<AutoPilotMastersGetQuery.AutoPilotMaster>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the nested nullable lists in this package, no nullable() is applied, so no null
          // is allowed for the array or for any element. obj(true) buffers each element for the
          // rewind in AutoPilotMaster.fromJson.
          0 -> _autoPilotMasters =
              AutoPilotMaster.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __autoPilotMasters = _autoPilotMasters
      // An absent autoPilotMasters key leaves the variable null, which fails here with the field
      // name passed to throwMissingField. An empty array passes and gives an empty list.
      if (__autoPilotMasters == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "autoPilotMasters")
      }
      return AutoPilotMastersGetQuery.AutoPilotMastersGet(
        autoPilotMasters = __autoPilotMasters
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutoPilotMastersGetQuery.AutoPilotMastersGet,
    ) {
      writer.name("autoPilotMasters")
      // Writes every master in list order, each as its own JSON object.
      AutoPilotMaster.obj(true).list().toJson(writer, customScalarAdapters, value.autoPilotMasters)
    }
  }

  public object AutoPilotMaster : Adapter<AutoPilotMastersGetQuery.AutoPilotMaster> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutoPilotMastersGetQuery.AutoPilotMaster {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename = _typename
      // Goes back to the first key of the buffered master object so the fragment adapter reads it
      // from the start, including __typename.
      reader.rewind()
      val _autopilotPortfolioFragment =
          AutopilotPortfolioFragmentImpl_ResponseAdapter.AutopilotPortfolioFragment.fromJson(reader,
          customScalarAdapters)
      // This check runs after the fragment read, so an error thrown by the fragment adapter
      // surfaces first.
      if (__typename == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename")
      }
      return AutoPilotMastersGetQuery.AutoPilotMaster(
        __typename = __typename,
        autopilotPortfolioFragment = _autopilotPortfolioFragment

      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutoPilotMastersGetQuery.AutoPilotMaster,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the same master object, with no key of
      // their own.
      AutopilotPortfolioFragmentImpl_ResponseAdapter.AutopilotPortfolioFragment.toJson(writer,
          customScalarAdapters, value.autopilotPortfolioFragment)
    }
  }
}
