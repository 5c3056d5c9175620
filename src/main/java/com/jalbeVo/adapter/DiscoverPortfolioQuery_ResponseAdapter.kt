/*
 * Converts the JSON response of the discover-portfolio query into DiscoverPortfolioQuery model
 * objects and back, with one Adapter object per nested type. Data reads the single root field and
 * hands it to DiscoverPortfolio, which reads seven fields, each either one nullable object or a
 * nullable list of nullable objects. Each of the seven leaf adapters reads __typename, rewinds the
 * reader to the start of the same object and passes it whole to a fragment adapter, so every leaf
 * object is read twice. Writing mirrors this: keys go out in a fixed order, and each leaf lets its
 * fragment adapter write into the object after __typename.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.DiscoverPortfolioQuery
import com.jalbeVo.fragment.LayoutOrderingFragmentImpl_ResponseAdapter
import com.jalbeVo.fragment.PortfolioFragmentImpl_ResponseAdapter
import com.jalbeVo.fragment.StatsLeaderboardsFragmentImpl_ResponseAdapter
import com.jalbeVo.fragment.TagsPortfolioFragmentImpl_ResponseAdapter
import com.jalbeVo.fragment.TeamFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * Only silences the shadowing and unused-parameter warnings; it has no effect on reading or
 * writing.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object DiscoverPortfolioQuery_ResponseAdapter {
    /**
     * Adapter for the response root, whose only field is discoverPortfolio.
     */
    object Data : Adapter<DiscoverPortfolioQuery.Data> {
        /**
         * The position of a name in this list is the number selectName returns, so it must stay in
         * step with the when branches in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "discoverPortfolio",
        )

        /**
         * Loops until selectName returns anything but 0; if discoverPortfolio never appears, or is
         * JSON null, the result holds null instead of failing.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscoverPortfolioQuery.Data {
            var discoverPortfolio: DiscoverPortfolioQuery.DiscoverPortfolio? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(false) reads the nested object straight from the reader without
                    // buffering; DiscoverPortfolio never rewinds itself, and the children that do
                    // rewind get their own obj(true) wrappers.
                    0 -> discoverPortfolio = DiscoverPortfolio.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return DiscoverPortfolioQuery.Data(
                discoverPortfolio = discoverPortfolio
            )
        }

        /**
         * Always writes the discoverPortfolio key, as JSON null when the value is null, so the
         * output always has this one key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: DiscoverPortfolioQuery.Data) {
            writer.name("discoverPortfolio")
            DiscoverPortfolio.obj(false).nullable().toJson(writer, customScalarAdapters, value.discoverPortfolio)
        }
    }

    /**
     * Adapter for the discoverPortfolio object, none of whose seven fields is required.
     */
    object DiscoverPortfolio : Adapter<DiscoverPortfolioQuery.DiscoverPortfolio> {
        /**
         * Indices 0 to 6 match the when branches below; for example "new" is index 4 and lands in
         * the new variable, so reordering this list alone would misroute values.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "tagged",
            "trending",
            "popular",
            "statsLeaderboards",
            "new",
            "teamGet",
            "layoutOrdering",
        )

        /**
         * Every field starts null and is set only when its key is matched; if selectName reports
         * the same key twice, the later value wins because each branch assigns instead of merging.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscoverPortfolioQuery.DiscoverPortfolio {
            var tagged: List<DiscoverPortfolioQuery.Tagged?>? = null
            var trending: List<DiscoverPortfolioQuery.Trending?>? = null
            var popular: List<DiscoverPortfolioQuery.Popular?>? = null
            var statsLeaderboards: DiscoverPortfolioQuery.StatsLeaderboards? = null
            var new: List<DiscoverPortfolioQuery.New?>? = null
            var teamGet: DiscoverPortfolioQuery.TeamGet? = null
            var layoutOrdering: List<DiscoverPortfolioQuery.LayoutOrdering?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The chain wraps Tagged in a buffered object adapter, makes each element
                    // nullable, collects elements into a list and makes the whole list nullable:
                    // "tagged": null gives null, while [null, {…}] gives a two-element list whose
                    // first entry is null.
                    0 -> tagged = Tagged.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> trending = Trending.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    2 -> popular = Popular.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // statsLeaderboards and teamGet (branch 5) are single objects, so their chains
                    // have no list() step.
                    3 -> statsLeaderboards = StatsLeaderboards.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    4 -> new = New.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    5 -> teamGet = TeamGet.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    6 -> layoutOrdering = LayoutOrdering.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Keys absent from the JSON stay null here; this adapter raises no error for any of
            // the seven being missing.
            return DiscoverPortfolioQuery.DiscoverPortfolio(
                tagged = tagged,
                trending = trending,
                popular = popular,
                statsLeaderboards = statsLeaderboards,
                new = new,
                teamGet = teamGet,
                layoutOrdering = layoutOrdering
            )
        }

        /**
         * Writes all seven keys in RESPONSE_NAMES order using the same adapter chains as fromJson,
         * so null lists and null elements come out as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: DiscoverPortfolioQuery.DiscoverPortfolio) {
            writer.name("tagged")
            Tagged.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.tagged)
            writer.name("trending")
            Trending.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.trending)
            writer.name("popular")
            Popular.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.popular)
            writer.name("statsLeaderboards")
            StatsLeaderboards.obj(true).nullable().toJson(writer, customScalarAdapters, value.statsLeaderboards)
            writer.name("new")
            New.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.new)
            writer.name("teamGet")
            TeamGet.obj(true).nullable().toJson(writer, customScalarAdapters, value.teamGet)
            writer.name("layoutOrdering")
            LayoutOrdering.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.layoutOrdering)
        }
    }

    /**
     * Adapter for one tagged element; the model keeps __typename plus whatever
     * TagsPortfolioFragment's adapter reads from the same JSON object.
     */
    object Tagged : Adapter<DiscoverPortfolioQuery.Tagged> {
        /**
         * Only __typename is matched here; any other key ends the loop and is left for the
         * fragment adapter after the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
        )

        /**
         * Two passes over one object: the loop reads __typename, then the rewind lets the fragment
         * adapter read the object again from its start.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscoverPortfolioQuery.Tagged {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Goes back to the start of the current object so the fragment adapter sees every key,
            // including those the loop already passed; this relies on the buffered reader that
            // obj(true) in DiscoverPortfolio supplies. Without it the fragment adapter would start
            // wherever the loop stopped.
            reader.rewind()
            val tagsPortfolioFragment =
                TagsPortfolioFragmentImpl_ResponseAdapter.TagsPortfolioFragment.fromJson(reader,
                customScalarAdapters)

            // The __typename check runs only after the fragment has been parsed, so a fragment
            // error surfaces first; a missing __typename is thrown as the exception
            // ComposeGraphqlHelpers.missingField returns.
            return DiscoverPortfolioQuery.Tagged(
                __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
                tagsPortfolioFragment = tagsPortfolioFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: DiscoverPortfolioQuery.Tagged) {
            // __typename goes first, then the fragment adapter writes into the same object without
            // a key of its own, matching the single object fromJson reads.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TagsPortfolioFragmentImpl_ResponseAdapter.TagsPortfolioFragment.toJson(writer,
                    customScalarAdapters, value.tagsPortfolioFragment)
        }
    }

    /**
     * Same read-typename, rewind, read-fragment sequence as Tagged, but the body is parsed by the
     * portfolio fragment adapter, which Popular and New use as well.
     */
    object Trending : Adapter<DiscoverPortfolioQuery.Trending> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscoverPortfolioQuery.Trending {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Depends on the obj(true) wrapper in DiscoverPortfolio's trending branch, as in
            // Tagged.
            reader.rewind()
            val portfolioFragment =
                PortfolioFragmentImpl_ResponseAdapter.PortfolioFragment.fromJson(reader,
                customScalarAdapters)

            // Throws via missingField when no __typename was read, after the fragment is already
            // parsed.
            return DiscoverPortfolioQuery.Trending(
                __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
                portfolioFragment = portfolioFragment
            )
        }

        /**
         * Writes __typename, then hands the same object to the portfolio fragment adapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: DiscoverPortfolioQuery.Trending) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PortfolioFragmentImpl_ResponseAdapter.PortfolioFragment.toJson(writer,
                    customScalarAdapters, value.portfolioFragment)
        }
    }

    /**
     * Structured exactly like Trending, down to the fragment adapter; only the model type differs.
     */
    object Popular : Adapter<DiscoverPortfolioQuery.Popular> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscoverPortfolioQuery.Popular {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewind before the fragment read, relying on the obj(true) wrapper in the popular
            // branch.
            reader.rewind()
            val portfolioFragment =
                PortfolioFragmentImpl_ResponseAdapter.PortfolioFragment.fromJson(reader,
                customScalarAdapters)

            return DiscoverPortfolioQuery.Popular(
                __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
                portfolioFragment = portfolioFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: DiscoverPortfolioQuery.Popular) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PortfolioFragmentImpl_ResponseAdapter.PortfolioFragment.toJson(writer,
                    customScalarAdapters, value.portfolioFragment)
        }
    }

    /**
     * Single-object counterpart to the list adapters: DiscoverPortfolio reads it as one nullable
     * object, and its body comes from the stats-leaderboards fragment adapter.
     */
    object StatsLeaderboards : Adapter<DiscoverPortfolioQuery.StatsLeaderboards> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscoverPortfolioQuery.StatsLeaderboards {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Same rewind as the list adapters; a JSON null statsLeaderboards never reaches this
            // method because the nullable wrapper handles it.
            reader.rewind()
            val statsLeaderboardsFragment =
                StatsLeaderboardsFragmentImpl_ResponseAdapter.StatsLeaderboardsFragment.fromJson(reader,
                customScalarAdapters)

            return DiscoverPortfolioQuery.StatsLeaderboards(
                __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
                statsLeaderboardsFragment = statsLeaderboardsFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: DiscoverPortfolioQuery.StatsLeaderboards) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            StatsLeaderboardsFragmentImpl_ResponseAdapter.StatsLeaderboardsFragment.toJson(writer,
                    customScalarAdapters, value.statsLeaderboardsFragment)
        }
    }

    /**
     * Same as Trending and Popular, including the portfolio fragment adapter; its key is index 4
     * in DiscoverPortfolio's names.
     */
    object New : Adapter<DiscoverPortfolioQuery.New> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscoverPortfolioQuery.New {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The rewind again relies on obj(true), here from DiscoverPortfolio's branch 4.
            reader.rewind()
            val portfolioFragment =
                PortfolioFragmentImpl_ResponseAdapter.PortfolioFragment.fromJson(reader,
                customScalarAdapters)

            return DiscoverPortfolioQuery.New(
                __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
                portfolioFragment = portfolioFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: DiscoverPortfolioQuery.New) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PortfolioFragmentImpl_ResponseAdapter.PortfolioFragment.toJson(writer,
                    customScalarAdapters, value.portfolioFragment)
        }
    }

    /**
     * Single object like StatsLeaderboards, whose body is parsed by the team fragment adapter
     * after the rewind.
     */
    object TeamGet : Adapter<DiscoverPortfolioQuery.TeamGet> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscoverPortfolioQuery.TeamGet {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewind so the team fragment adapter reads the whole object, __typename included.
            reader.rewind()
            val teamFragment =
                TeamFragmentImpl_ResponseAdapter.TeamFragment.fromJson(reader, customScalarAdapters)

            return DiscoverPortfolioQuery.TeamGet(
                __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
                teamFragment = teamFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: DiscoverPortfolioQuery.TeamGet) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The team fragment writes its fields into the object already holding __typename.
            TeamFragmentImpl_ResponseAdapter.TeamFragment.toJson(writer, customScalarAdapters, value.teamFragment)
        }
    }

    /**
     * List-element adapter whose body comes from the layout-ordering fragment adapter; list()
     * keeps elements in the order they appear in the JSON array.
     */
    object LayoutOrdering : Adapter<DiscoverPortfolioQuery.LayoutOrdering> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscoverPortfolioQuery.LayoutOrdering {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewind before the fragment read; branch 6 in DiscoverPortfolio supplies the buffered
            // wrapper it needs.
            reader.rewind()
            val layoutOrderingFragment =
                LayoutOrderingFragmentImpl_ResponseAdapter.LayoutOrderingFragment.fromJson(reader,
                customScalarAdapters)

            return DiscoverPortfolioQuery.LayoutOrdering(
                __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
                layoutOrderingFragment = layoutOrderingFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: DiscoverPortfolioQuery.LayoutOrdering) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Completes the same object with the layout-ordering fragment's fields.
            LayoutOrderingFragmentImpl_ResponseAdapter.LayoutOrderingFragment.toJson(writer,
                    customScalarAdapters, value.layoutOrderingFragment)
        }
    }
}
