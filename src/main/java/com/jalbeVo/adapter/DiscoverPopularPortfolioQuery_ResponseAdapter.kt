/*
 * Converts the JSON response of DiscoverPopularPortfolioQuery into its Kotlin data classes and
 * back, through nested adapters. Data reads the optional discoverPortfolio object,
 * DiscoverPortfolio reads the optional popular list, and Popular reads each list element. Popular
 * reads __typename, then hands the same JSON object again to the shared PortfolioFragment adapter.
 * Writing follows the same path in reverse. The obj() wrappers open and close each JSON object
 * around these adapters.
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
import com.jalbeVo.DiscoverPopularPortfolioQuery
import com.jalbeVo.fragment.PortfolioFragment
import com.jalbeVo.fragment.PortfolioFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveRedundantQualifierName", "REDUNDANT_ELSE_IN_WHEN")
object DiscoverPopularPortfolioQuery_ResponseAdapter {
    object Data : Adapter<DiscoverPopularPortfolioQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("discoverPortfolio")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                DiscoverPopularPortfolioQuery.Data {
            var _discoverPortfolio: DiscoverPopularPortfolioQuery.DiscoverPortfolio? = null
            while (true) {
                // Fields are read until selectName reports no further name from RESPONSE_NAMES. If
                // discoverPortfolio never appears, it stays null.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _discoverPortfolio =
                            DiscoverPortfolio.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return DiscoverPopularPortfolioQuery.Data(
                    discoverPortfolio = _discoverPortfolio
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DiscoverPopularPortfolioQuery.Data
        ) {
            writer.name("discoverPortfolio")
            // Because of nullable(), a null discoverPortfolio is written as a JSON null rather
            // than omitted.
            DiscoverPortfolio.obj().nullable().toJson(writer, customScalarAdapters,
                    value.discoverPortfolio)
        }
    }

    object DiscoverPortfolio : Adapter<DiscoverPopularPortfolioQuery.DiscoverPortfolio> {
        val RESPONSE_NAMES: List<String> = listOf("popular")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                DiscoverPopularPortfolioQuery.DiscoverPortfolio {
            var _popular: List<DiscoverPopularPortfolioQuery.Popular?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Both the list and each element may be null, so {"popular":[null,{…}]} yields
                    // a two-item list whose first entry is null. obj(true) buffers each element so
                    // that Popular.fromJson can rewind over it.
                    0 -> _popular =
                            Popular.obj(true).nullable().list().nullable().fromJson(reader,
                                    customScalarAdapters)
                    else -> break
                }
            }
            return DiscoverPopularPortfolioQuery.DiscoverPortfolio(
                    popular = _popular
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DiscoverPopularPortfolioQuery.DiscoverPortfolio
        ) {
            writer.name("popular")
            Popular.obj(true).nullable().list().nullable().toJson(writer,
                    customScalarAdapters, value.popular)
        }
    }

    object Popular : Adapter<DiscoverPopularPortfolioQuery.Popular> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                DiscoverPopularPortfolioQuery.Popular {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // rewind returns to the start of the buffered element so the fragment adapter reads
            // the whole object, including fields already passed while looking for __typename.
            reader.rewind()
            val _portfolioFragment: PortfolioFragment =
                    PortfolioFragmentImpl_ResponseAdapter.PortfolioFragment.fromJson(reader,
                            customScalarAdapters)
            // The check runs only after the fragment has been parsed. A missing __typename
            // therefore throws even when the fragment fields were complete.
            if (_typename == null) {
                throw ComposeGraphqlHelpers.missingField(reader, "__typename")
            }
            return DiscoverPopularPortfolioQuery.Popular(
                    __typename = _typename,
                    portfolioFragment = _portfolioFragment
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DiscoverPopularPortfolioQuery.Popular
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment adapter writes its fields into the same JSON object right after
            // __typename. It does not nest them under a separate key.
            PortfolioFragmentImpl_ResponseAdapter.PortfolioFragment.toJson(writer,
                    customScalarAdapters, value.portfolioFragment)
        }
    }
}
