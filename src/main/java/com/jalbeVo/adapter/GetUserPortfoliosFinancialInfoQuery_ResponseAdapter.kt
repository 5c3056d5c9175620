/*
 * Converts the JSON response of GetUserPortfoliosFinancialInfoQuery to and from its Kotlin models.
 * Data reads the single top-level field through GetUserPortfoliosFinancialInfo, which reads a list
 * and passes each entry to FinancialInfo; toJson retraces the same chain. FinancialInfo picks out
 * __typename, rewinds, and lets the FinancialInfoFragment adapter parse the whole entry again.
 * That rewind requires each entry to be buffered, which the obj(true) call in the list adapter
 * arranges.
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
import com.jalbeVo.GetUserPortfoliosFinancialInfoQuery
import com.jalbeVo.fragment.FinancialInfoFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object GetUserPortfoliosFinancialInfoQuery_ResponseAdapter {
  /**
   * @link [com.jalbeVo.GetUserPortfoliosFinancialInfoQuery.Data]
   */
  public object Data : Adapter<GetUserPortfoliosFinancialInfoQuery.Data> {
    /**
     * Single field: selectName yields 0 for it, and anything else ends the loop.
     */
    private val RESPONSE_NAMES: List<String> = listOf("getUserPortfoliosFinancialInfo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserPortfoliosFinancialInfoQuery.Data {
      // Left null when the key is absent; the model accepts that.
      var _getUserPortfoliosFinancialInfo:
          GetUserPortfoliosFinancialInfoQuery.GetUserPortfoliosFinancialInfo? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getUserPortfoliosFinancialInfo = GetUserPortfoliosFinancialInfo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetUserPortfoliosFinancialInfoQuery.Data(
        getUserPortfoliosFinancialInfo = _getUserPortfoliosFinancialInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserPortfoliosFinancialInfoQuery.Data,
    ) {
      writer.name("getUserPortfoliosFinancialInfo")
      GetUserPortfoliosFinancialInfo.obj().nullable().toJson(writer, customScalarAdapters,
          value.getUserPortfoliosFinancialInfo)
    }
  }

  /**
   * @link [com.jalbeVo.GetUserPortfoliosFinancialInfoQuery.GetUserPortfoliosFinancialInfo]
   */
  public object GetUserPortfoliosFinancialInfo :
      Adapter<GetUserPortfoliosFinancialInfoQuery.GetUserPortfoliosFinancialInfo> {
    private val RESPONSE_NAMES: List<String> = listOf("financialInfos")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserPortfoliosFinancialInfoQuery.GetUserPortfoliosFinancialInfo {
      var _financialInfos: List<GetUserPortfoliosFinancialInfoQuery.FinancialInfo?>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and its entries may be null. For example, [null, {...}] gives a
          // two-element list whose first item is null, and obj(true) buffers each non-null entry
          // for the rewind in FinancialInfo.
          0 -> _financialInfos = FinancialInfo.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetUserPortfoliosFinancialInfoQuery.GetUserPortfoliosFinancialInfo(
        financialInfos = _financialInfos
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserPortfoliosFinancialInfoQuery.GetUserPortfoliosFinancialInfo,
    ) {
      writer.name("financialInfos")
      // Uses the same adapter chain as fromJson, so a null entry is written back as JSON null in
      // its place.
      FinancialInfo.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.financialInfos)
    }
  }

  /**
   * @link [com.jalbeVo.GetUserPortfoliosFinancialInfoQuery.FinancialInfo]
   */
  public object FinancialInfo : Adapter<GetUserPortfoliosFinancialInfoQuery.FinancialInfo> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserPortfoliosFinancialInfoQuery.FinancialInfo {
      // Filled by the first pass only; the fragment adapter does its own reading after the rewind.
      var __typename : String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // Goes back to the start of the buffered entry so the fragment adapter can read every field,
      // including __typename again.
      reader.rewind()
      val _financialInfoFragment = FinancialInfoFragmentImpl_ResponseAdapter.FinancialInfoFragment.fromJson(reader,
          customScalarAdapters)
      // A missing __typename fails the parse even though the fragment itself was already read.
      return GetUserPortfoliosFinancialInfoQuery.FinancialInfo(
        __typename = __typename ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename"),
        financialInfoFragment = _financialInfoFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserPortfoliosFinancialInfoQuery.FinancialInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No obj() wrapper is added here, so the fragment's fields land in the same JSON object
      // right after __typename.
      FinancialInfoFragmentImpl_ResponseAdapter.FinancialInfoFragment.toJson(writer,
          customScalarAdapters, value.financialInfoFragment)
    }
  }
}
