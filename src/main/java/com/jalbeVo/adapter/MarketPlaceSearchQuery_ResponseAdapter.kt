/*
 * Converts the JSON of a marketplace search response into MarketPlaceSearchQuery model objects and
 * back, using Apollo's Adapter interface. Data reads the single top-level field and hands it to
 * MarketPlaceSearch, which reads nullable lists of teams and portfolios plus one private
 * portfolio. Each of those three item adapters first scans its object for __typename, rewinds the
 * reader, then lets a shared fragment adapter parse the same object again. The items must
 * therefore be read through obj(true) buffering for the rewind to work. Writing mirrors reading:
 * __typename is emitted before the remaining fields are handed to the fragment adapter.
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
import com.jalbeVo.MarketPlaceSearchQuery
import com.jalbeVo.fragment.PortfolioFragmentImpl_ResponseAdapter
import com.jalbeVo.fragment.TeamFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * Groups one stateless adapter object per selection level of the query result.
 */
object MarketPlaceSearchQuery_ResponseAdapter {
    object Data : Adapter<MarketPlaceSearchQuery.Data> {
        /**
         * Field names matched by selectName; the index it returns picks the when branch below.
         */
        val RESPONSE_NAMES: List<String> = listOf("marketPlaceSearch")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarketPlaceSearchQuery.Data {
            var marketPlaceSearch: MarketPlaceSearchQuery.MarketPlaceSearch? = null
            // Reads keys until selectName signals no further match; a missing key leaves
            // marketPlaceSearch null rather than failing.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Plain obj() without buffering suffices here because MarketPlaceSearch never
                    // rewinds the reader.
                    0 -> marketPlaceSearch = MarketPlaceSearch.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MarketPlaceSearchQuery.Data(marketPlaceSearch = marketPlaceSearch)
        }

        /**
         * Writes the single key unconditionally, so a null search result serializes as an explicit
         * null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarketPlaceSearchQuery.Data) {
            writer.name("marketPlaceSearch")
            MarketPlaceSearch.obj().nullable().toJson(writer, customScalarAdapters, value.marketPlaceSearch)
        }
    }

    object MarketPlaceSearch : Adapter<MarketPlaceSearchQuery.MarketPlaceSearch> {
        val RESPONSE_NAMES: List<String> = listOf("teams", "portfolios", "privatePortfolio")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarketPlaceSearchQuery.MarketPlaceSearch {
            var teams: List<MarketPlaceSearchQuery.Team?>? = null
            var portfolios: List<MarketPlaceSearchQuery.Portfolio?>? = null
            var privatePortfolio: MarketPlaceSearchQuery.PrivatePortfolio? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Both the list and each element are nullable, so [null, {...}] yields a
                    // two-element list whose first entry is null. obj(true) buffers each element
                    // so that Team.fromJson can rewind within it.
                    0 -> teams = Team.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> portfolios = Portfolio.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // Buffered for the same reason: PrivatePortfolio rewinds to reparse the object
                    // as a portfolio fragment.
                    2 -> privatePortfolio = PrivatePortfolio.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MarketPlaceSearchQuery.MarketPlaceSearch(teams = teams, portfolios = portfolios, privatePortfolio = privatePortfolio)
        }

        /**
         * Every key is written even when its value is null, in the same order as RESPONSE_NAMES.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarketPlaceSearchQuery.MarketPlaceSearch) {
            writer.name("teams")
            Team.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.teams)
            writer.name("portfolios")
            Portfolio.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.portfolios)
            writer.name("privatePortfolio")
            PrivatePortfolio.obj(true).nullable().toJson(writer, customScalarAdapters, value.privatePortfolio)
        }
    }

    object Team : Adapter<MarketPlaceSearchQuery.Team> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * Two passes over one object: the first pass keeps only __typename, and the second parses
         * the fragment fields.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarketPlaceSearchQuery.Team {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Returns the reader to the object's start so the fragment adapter sees every field
            // again, including ones the loop above passed over.
            reader.rewind()
            val teamFragment = TeamFragmentImpl_ResponseAdapter.TeamFragment.fromJson(reader, customScalarAdapters)
            // __typename is required; if the first pass never found it, missingField supplies the
            // exception thrown here.
            return MarketPlaceSearchQuery.Team(__typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"), teamFragment = teamFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarketPlaceSearchQuery.Team) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment adapter writes its fields into the same JSON object, so the output
            // stays a flat object instead of a nested one.
            TeamFragmentImpl_ResponseAdapter.TeamFragment.toJson(writer, customScalarAdapters, value.teamFragment)
        }
    }

    object Portfolio : Adapter<MarketPlaceSearchQuery.Portfolio> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarketPlaceSearchQuery.Portfolio {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Same rewind-and-reparse scheme as Team, with the portfolio fragment adapter.
            reader.rewind()
            val portfolioFragment = PortfolioFragmentImpl_ResponseAdapter.PortfolioFragment.fromJson(reader, customScalarAdapters)
            return MarketPlaceSearchQuery.Portfolio(__typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"), portfolioFragment = portfolioFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarketPlaceSearchQuery.Portfolio) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PortfolioFragmentImpl_ResponseAdapter.PortfolioFragment.toJson(writer, customScalarAdapters, value.portfolioFragment)
        }
    }

    /**
     * Shares the portfolio fragment adapter with Portfolio, so both item types have identical
     * field parsing and differ only in model class.
     */
    object PrivatePortfolio : Adapter<MarketPlaceSearchQuery.PrivatePortfolio> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarketPlaceSearchQuery.PrivatePortfolio {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val portfolioFragment = PortfolioFragmentImpl_ResponseAdapter.PortfolioFragment.fromJson(reader, customScalarAdapters)
            return MarketPlaceSearchQuery.PrivatePortfolio(__typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"), portfolioFragment = portfolioFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarketPlaceSearchQuery.PrivatePortfolio) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PortfolioFragmentImpl_ResponseAdapter.PortfolioFragment.toJson(writer, customScalarAdapters, value.portfolioFragment)
        }
    }
}
