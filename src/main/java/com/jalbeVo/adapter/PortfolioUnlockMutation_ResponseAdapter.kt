/*
 * Maps the JSON response of the portfolio unlock mutation to PortfolioUnlockMutation classes and
 * back. Data reads the optional top-level portfolioUnlock object. PortfolioUnlock reads success,
 * message and an optional portfolio. Portfolio reads __typename, then rewinds the reader so
 * PortfolioFragment can parse the same object. Each toJson writes the keys in RESPONSE_NAMES
 * order, with the fragment fields following __typename inside one object.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.PortfolioUnlockMutation
import com.jalbeVo.fragment.PortfolioFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object PortfolioUnlockMutation_ResponseAdapter {
  public object Data : Adapter<PortfolioUnlockMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("portfolioUnlock")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): PortfolioUnlockMutation.Data {
      var _portfolioUnlock: PortfolioUnlockMutation.PortfolioUnlock? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() reads the object straight from the stream without buffering, which is
          // enough because PortfolioUnlock.fromJson never rewinds. A JSON null or an absent key
          // leaves portfolioUnlock null.
          0 -> _portfolioUnlock = PortfolioUnlock.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PortfolioUnlockMutation.Data(portfolioUnlock = _portfolioUnlock)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PortfolioUnlockMutation.Data
    ) {
      writer.name("portfolioUnlock")
      PortfolioUnlock.obj().nullable().toJson(writer, customScalarAdapters, value.portfolioUnlock)
    }
  }

  public object PortfolioUnlock : Adapter<PortfolioUnlockMutation.PortfolioUnlock> {
    /**
     * The index in this list is the value selectName returns, so the when branches below must
     * follow this order: 0 is success, 1 is message, 2 is portfolio.
     */
    public val RESPONSE_NAMES: List<String> = listOf("success", "message", "portfolio")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): PortfolioUnlockMutation.PortfolioUnlock {
      var _success: Boolean? = null
      var _message: String? = null
      var _portfolio: PortfolioUnlockMutation.Portfolio? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The object is buffered with obj(true) because Portfolio.fromJson rewinds to re-read
          // the same object for its fragment. Without buffering that rewind would have nothing to
          // go back to.
          2 -> _portfolio = Portfolio.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // success is the only required field here. If its key never appeared, the error built by
      // ComposeGraphqlHelpers.missingField is thrown. message and portfolio may stay null.
      return PortfolioUnlockMutation.PortfolioUnlock(success = _success
          ?: throw ComposeGraphqlHelpers.missingField(reader, "success"), message = _message,
          portfolio = _portfolio)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PortfolioUnlockMutation.PortfolioUnlock
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)

      writer.name("message")
      // A null message is written as an explicit JSON null, so the message key is always present
      // in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("portfolio")
      Portfolio.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.portfolio)
    }
  }

  public object Portfolio : Adapter<PortfolioUnlockMutation.Portfolio> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): PortfolioUnlockMutation.Portfolio {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      val portfolioFragment = PortfolioFragmentImpl_ResponseAdapter.PortfolioFragment.fromJson(reader,
          customScalarAdapters)
      // __typename is validated after the fragment parse, so a fragment failure is reported before
      // a missing __typename.
      return PortfolioUnlockMutation.Portfolio(__typename = __typename
          ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"), portfolioFragment =
          portfolioFragment)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PortfolioUnlockMutation.Portfolio
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key name precedes this call, so the fragment's fields land beside __typename in the
      // portfolio object.
      PortfolioFragmentImpl_ResponseAdapter.PortfolioFragment.toJson(writer, customScalarAdapters,
          value.portfolioFragment)
    }
  }
}
