/*
 * Converts the JSON response of IsPortfolioUnlockedQuery to and from Kotlin objects across three
 * nested levels: Data holds portfolioGet, PortfolioGet holds portfolio, and Portfolio holds the
 * unlocked flag. Every level is nullable, so no adapter here throws for a missing field, and an
 * absent or null value at any depth leaves that property null. For example,
 * {"portfolioGet":{"portfolio":null}} gives a Data whose portfolioGet has a null portfolio and no
 * unlocked value.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.IsPortfolioUnlockedQuery

object IsPortfolioUnlockedQuery_ResponseAdapter {

	object Data: Adapter<IsPortfolioUnlockedQuery.Data> {
		val RESPONSE_NAMES: List<String> = listOf("portfolioGet")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
				IsPortfolioUnlockedQuery.Data {
			var _portfolioGet: IsPortfolioUnlockedQuery.PortfolioGet? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					// obj(false) reads the object without buffering. The nullable() outside it
					// turns a JSON null into a null PortfolioGet rather than an error.
					0 -> _portfolioGet = PortfolioGet.obj(false).nullable().fromJson(reader,
							customScalarAdapters)
					else -> break
				}
			}

			return IsPortfolioUnlockedQuery.Data(
					portfolioGet = _portfolioGet
			)
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: IsPortfolioUnlockedQuery.Data,
		) {
			writer.name("portfolioGet")
			PortfolioGet.obj(false).nullable().toJson(writer, customScalarAdapters, value.portfolioGet)
		}
	}

	object Portfolio: Adapter<IsPortfolioUnlockedQuery.Portfolio> {
		val RESPONSE_NAMES: List<String> = listOf("unlocked")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
				IsPortfolioUnlockedQuery.Portfolio {
			// Stays null when unlocked is absent, and NullableBooleanAdapter also maps JSON null
			// to null, so callers cannot tell the two cases apart.
			var _unlocked: Boolean? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> _unlocked = NullableBooleanAdapter.fromJson(reader,
							customScalarAdapters)
					else -> break
				}
			}

			return IsPortfolioUnlockedQuery.Portfolio(
					unlocked = _unlocked
			)
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: IsPortfolioUnlockedQuery.Portfolio,
		) {
			writer.name("unlocked")
			NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.unlocked)
		}
	}

	object PortfolioGet: Adapter<IsPortfolioUnlockedQuery.PortfolioGet> {
		val RESPONSE_NAMES: List<String> = listOf("portfolio")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
				IsPortfolioUnlockedQuery.PortfolioGet {
			var _portfolio: IsPortfolioUnlockedQuery.Portfolio? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> _portfolio = Portfolio.obj(false).nullable().fromJson(reader,
							customScalarAdapters)
					else -> break
				}
			}

			return IsPortfolioUnlockedQuery.PortfolioGet(
					portfolio = _portfolio
			)
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: IsPortfolioUnlockedQuery.PortfolioGet,
		) {
			writer.name("portfolio")
			// Writes JSON null when portfolio is null, so the field is kept in the output rather
			// than dropped.
			Portfolio.obj(false).nullable().toJson(writer, customScalarAdapters, value.portfolio)
		}
	}
}
