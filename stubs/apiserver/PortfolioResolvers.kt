// Part of the working replacement of the app's GraphQL API (see ApiServer): portfolios, discover, allocations, recurring investments, trades and institutions/brokers, registered from ApiState.
package apiserver

import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.UUID
import kotlin.random.Random

class PortfolioResolvers(
    seed: Map<String, Any?>,
    private val masterPortfolios: MutableList<MutableMap<String, Any?>>,
    private val slavePortfolios: MutableList<MutableMap<String, Any?>>,
    private val requireUser: () -> MutableMap<String, Any?>,
    private val currentUser: () -> MutableMap<String, Any?>?,
    /** A slave portfolio with its values worked out (ApiState.slavePortfolio). */
    private val slaveView: (Map<String, Any?>) -> Map<String, Any?>,
    /** A content item as contentGet shows it (with the signed-in user's notification). */
    private val contentView: (Any?) -> Map<String, Any?>?,
    /** The signed-in user's blacklisted assets (as userBlacklistGet shows them). */
    private val blacklist: () -> List<Map<String, Any?>>,
    private val marketOpen: () -> Boolean,
) {
    private val teams = list(seed["teams"])
    private val products = list(seed["products"])
    private val contents = list(seed["contents"])
    private val assets = list(seed["assets"])
    private val masterDetails = list(seed["masterPortfolioDetails"])
    private val discoverTags = list(seed["discoverTags"])
    private val discoverLayout = list(seed["discoverLayout"])
    private val featuredTeamKeys = (seed["featuredTeamKeys"] as? List<*>).orEmpty()
    private val assetQuotes = list(seed["assetQuotes"])
    private val allocationTemplates = list(seed["allocationTemplates"])
    private val institutionCatalog = list(seed["institutionCatalog"])
    private val institutions = list(seed["institutions"])
    private val brokeragePortfolios = list(seed["brokeragePortfolios"])
    private val externalAccounts = list(seed["externalAccounts"])
    private val slaveValueHistory = list(seed["slaveValueHistory"])
    private val triggerHistory = list(seed["triggerHistory"])
    private val orders = list(seed["autoPilotOrders"])
    private val heldTrades = list(seed["heldTrades"])
    private val recurringInvestments = list(seed["recurringInvestments"])
    private val productAttributions = list(seed["productAttributions"])
    private val portfolioEvents = list(seed["portfolioEvents"])
    private val portfolioLpoas = list(seed["portfolioLpoas"])
    private val portfolioUnlocks = list(seed["portfolioUnlocks"])
    private val wrappedProfiles = list(seed["wrappedProfiles"])

    /** Recorded as the API would; nothing in the app reads them back. */
    private val portfolioConfirmations = ArrayList<Map<String, Any?>>()

    /** Broker sign-in challenges of the stand-in broker: challenge id -> (institution key, code). */
    private val connectChallenges = HashMap<String, Pair<Any?, String?>>()

    // ---- Master portfolios, teams and discover ----

    private fun details(key: Any?): Map<String, Any?> = masterDetails.firstOrNull { it["portfolioKey"] == key }.orEmpty()

    private fun team(key: Any?) = teams.firstOrNull { it["teamKey"] == key }

    private fun master(key: Any?) = masterPortfolios.firstOrNull { it["autoPilotMasterPortfolioKey"] == intKey(key) }

    private fun unlockedByMe(key: Any?): Boolean {
        val me = currentUser() ?: return false
        return portfolioUnlocks.any { it["userKey"] == me["userKey"] && it["portfolioKey"] == key }
    }

    private fun visible(master: Map<String, Any?>) =
        master["visibility"] == "PUBLIC" || unlockedByMe(master["autoPilotMasterPortfolioKey"])

    private fun publicMasters() = masterPortfolios.filter { it["visibility"] == "PUBLIC" }

    private fun followers(key: Any?) = slavePortfolios.filter { it["masterPortfolioKey"] == key && it["setupStatus"] == "ACTIVE" }

    private fun overview(keys: List<Any?>): Map<String, Any?> {
        val following = keys.flatMap(::followers)
        return mapOf(
            "__typename" to "SubscriberOverview",
            "totalAUM" to following.sumOf { number(it["allocationAmount"]) },
            "totalPiloting" to following.size,
            "totalSubscribers" to following.map { it["slaveUserKey"] }.distinct().size,
        )
    }

    private fun performance(key: Any?): Map<String, Any?> = map(details(key)["performance"])

    private fun asset(key: Any?) = assets.firstOrNull { it["assetKey"] == intKey(key) }

    private fun quote(key: Any?) = assetQuotes.firstOrNull { it["assetKey"] == intKey(key) }.orEmpty()

    private fun latestTemplate(portfolioKey: Any?) =
        allocationTemplates.filter { it["portfolioKey"] == portfolioKey }.maxByOrNull { it["createdAt"] as String }

    /** A master portfolio's holdings: the allocations of its newest allocation template. */
    private fun holdings(portfolioKey: Any?) = list(latestTemplate(portfolioKey)?.get("allocations")).map {
        val asset = asset(it["assetKey"]).orEmpty()
        mapOf(
            "symbol" to asset["symbol"], "name" to asset["name"], "assetDescription" to asset["description"],
            "pictureUrl" to asset["pictureUrl"], "percentOfPortfolio" to it["percentage"], "assetKey" to it["assetKey"],
        )
    }

    private fun stats(master: Map<String, Any?>): Map<String, Any?> {
        val key = master["autoPilotMasterPortfolioKey"]
        return mapOf(
            "portfolioKey" to key,
            "aggregateRisk" to Computed {
                if (master["riskLevel"] == null) emptyList()
                else listOf(mapOf("riskAssessment" to master["riskLevel"], "score" to master["riskScore"]))
            },
            "performanceMetaData" to mapOf(
                "performanceKind" to details(key)["performanceKind"],
                "disclaimer" to team(master["teamKey"])?.get("disclaimerPortfolio"),
            ),
            "performance" to Computed { args ->
                val spans = (map(args["input"])["spans"] as? List<*>) ?: performance(key).keys.toList()
                spans.filter { performance(key)[it] != null }
                    .map { mapOf("span" to it, "spanPerformance" to performance(key)[it], "cumulativePerformance" to emptyList<Any>()) }
            },
        )
    }

    /** A master portfolio as a Portfolio, joined to its team, tags, holdings, followers and content. */
    private fun portfolio(master: Map<String, Any?>): Map<String, Any?> {
        val key = master["autoPilotMasterPortfolioKey"]
        val team = team(master["teamKey"])
        return mapOf(
            "__typename" to "Portfolio",
            "portfolioKey" to key,
            "createdAt" to master["createdAt"],
            "visibility" to master["visibility"],
            "team" to team,
            "tags" to (details(key)["tags"] as? List<*>).orEmpty().map { tag ->
                mapOf("tag" to mapOf("tagKey" to discoverTags.indexOfFirst { it["tag"] == tag } + 1, "value" to tag))
            },
            "stats" to stats(master),
            "links" to list(team?.get("links")),
            "holdingsConnection" to mapOf("currentHoldings" to holdings(key)),
            "subscriberOverview" to overview(listOf(key)),
            "autoPilotMasterPortfolio" to master,
            "unlocked" to Computed { visible(master) },
            "content" to Computed { args ->
                mapOf("content" to contentPage(contents.filter { it["portfolioKey"] == key }, map(args["input"])))
            },
            "allocationTemplates" to Computed { args ->
                val input = map(args["input"])
                val templates = allocationTemplates.filter { it["portfolioKey"] == key }.sortedByDescending { it["createdAt"] as String }
                mapOf("allocationTemplates" to page(templates, input["limit"], input["offset"]).map(::allocationTemplate))
            },
        )
    }

    private fun contentPage(found: List<Map<String, Any?>>, input: Map<String, Any?>) =
        page(found.filter { input["type"] == null || it["type"] == input["type"] }.sortedByDescending { it["createdAt"] as String },
            input["limit"], input["offset"]).mapNotNull { contentView(it["contentKey"]) }

    /**
     * An allocation template with each allocation's change against the portfolio's previous template, both sides of it:
     * an asset of the previous template that this one leaves out is sent as sold to 0%.
     */
    private fun allocationTemplate(stored: Map<String, Any?>): Map<String, Any?> {
        val previous = allocationTemplates
            .filter { it["portfolioKey"] == stored["portfolioKey"] && (it["createdAt"] as String) < stored["createdAt"] as String }
            .maxByOrNull { it["createdAt"] as String }
        val before = list(previous?.get("allocations")).associate { it["assetKey"] to number(it["percentage"]) }
        val current = list(stored["allocations"])
        val closed = list(previous?.get("allocations")).filter { old -> current.none { it["assetKey"] == old["assetKey"] } }
        return stored + mapOf(
            "__typename" to "AllocationTemplate",
            "allocations" to (current + closed.map { it + ("percentage" to 0.0) }).map {
                val was = if (previous == null) null else before[it["assetKey"]] ?: 0.0
                it + mapOf(
                    "allocationTemplateKey" to stored["allocationTemplateKey"],
                    "asset" to asset(it["assetKey"]),
                    "previousPercentage" to was,
                    "percentageChange" to was?.let { w -> number(it["percentage"]) - w },
                )
            },
            "content" to stored["contentKey"]?.let(contentView),
        )
    }

    private fun teamView(team: Map<String, Any?>): Map<String, Any?> {
        val masters = masterPortfolios.filter { it["teamKey"] == team["teamKey"] && visible(it) }
        return team + mapOf(
            "portfolios" to masters.map(::portfolio),
            "subscriberOverview" to overview(masters.map { it["autoPilotMasterPortfolioKey"] }),
            "product" to products.firstOrNull { it["teamKey"] == team["teamKey"] },
            "content" to Computed { args ->
                mapOf("content" to contentPage(contents.filter { it["teamKey"] == team["teamKey"] }, map(args["input"])))
            },
        )
    }

    fun portfolioGet(args: Map<String, Any?>): Any {
        val master = master(map(args["input"])["portfolioKey"])
        return mapOf("portfolio" to master?.let(::portfolio))
    }

    /** A master portfolio's performance by span (the pilot page's chart); the seed holds no daily series. */
    fun portfolioPerformanceGet(args: Map<String, Any?>): Any =
        mapOf("mainPortfolio" to master(map(args["input"])["portfolioKey"])?.let(::stats))

    fun teamsGet(args: Map<String, Any?>): Any {
        val input = map(args["input"])
        val keys = input["teamKeys"] as? List<*>
        val found = teams.filter { keys == null || it["teamKey"] in keys }
        return mapOf("teams" to page(found, input["limit"], input["offset"]).map(::teamView))
    }

    fun allocationTemplateGet(args: Map<String, Any?>): Any? =
        allocationTemplates.firstOrNull { it["allocationTemplateKey"] == map(args["input"])["allocationTemplateKey"] }
            ?.let(::allocationTemplate)

    fun unlockedPortfoliosGet(args: Map<String, Any?>): Any {
        val me = requireUser()
        val input = map(args["input"])
        val unlocked = portfolioUnlocks.filter { it["userKey"] == me["userKey"] }.mapNotNull { master(it["portfolioKey"]) }
        return page(unlocked, input["limit"], input["offset"]).map(::portfolio)
    }

    fun portfolioUnlock(args: Map<String, Any?>): Any {
        val me = requireUser()
        val code = map(args["input"])["code"] as? String
        val detail = masterDetails.firstOrNull { it["unlockCode"] != null && (it["unlockCode"] as String).equals(code?.trim(), true) }
            ?: return mapOf("success" to false, "message" to "That code does not unlock a portfolio.", "portfolio" to null)
        if (!unlockedByMe(detail["portfolioKey"])) {
            portfolioUnlocks += mutableMapOf("userKey" to me["userKey"], "portfolioKey" to detail["portfolioKey"], "unlockedAt" to now())
        }
        return mapOf("success" to true, "message" to null, "portfolio" to master(detail["portfolioKey"])?.let(::portfolio))
    }

    fun marketPlaceSearch(args: Map<String, Any?>): Any {
        val input = map(args["input"])
        val term = (input["searchValue"] as? String).orEmpty().trim()
        fun matches(vararg texts: Any?) = term.isEmpty() || texts.any { (it as? String)?.contains(term, true) == true }
        val foundTeams = teams.filter { matches(it["title"], it["description"]) }
        val foundPortfolios = publicMasters().filter { master ->
            val tags = (details(master["autoPilotMasterPortfolioKey"])["tags"] as? List<*>).orEmpty()
            matches(master["title"], master["subtitle"], master["description"], team(master["teamKey"])?.get("title"), *tags.toTypedArray())
        }.sortedBy { number(it["priority"]) }
        val private = masterPortfolios.firstOrNull {
            it["visibility"] == "PRIVATE" && unlockedByMe(it["autoPilotMasterPortfolioKey"]) && term.isNotEmpty() && matches(it["title"])
        }
        return mapOf(
            "teams" to page(foundTeams, input["limitTeams"] ?: 4, input["offsetTeams"] ?: 0).map(::teamView),
            "portfolios" to page(foundPortfolios, input["limitPortfolios"], input["offsetPortfolios"]).map(::portfolio),
            "privatePortfolio" to private?.let(::portfolio),
        )
    }

    fun discoverPortfolio(args: Map<String, Any?>): Any = mapOf(
        "featuredTeams" to featuredTeamKeys.mapNotNull(::team),
        "new" to Computed { a -> discoverPage(publicMasters().sortedByDescending { it["createdAt"] as String }, a) },
        "popular" to Computed { a ->
            discoverPage(publicMasters().sortedWith(compareByDescending<Map<String, Any?>> {
                followers(it["autoPilotMasterPortfolioKey"]).size
            }.thenBy { number(it["priority"]) }), a)
        },
        "trending" to Computed { a ->
            discoverPage(publicMasters().sortedByDescending { number(performance(it["autoPilotMasterPortfolioKey"])["ONE_MONTH"]) }, a)
        },
        "tagged" to Computed { a ->
            val input = map(a["input"])
            val wanted = input["tags"] as? List<*>
            val tags = discoverTags.filter { wanted.isNullOrEmpty() || it["tag"] in wanted }.sortedBy { number(it["priority"]) }
            page(tags, input["limit"], input["offset"]).map { tag ->
                mapOf(
                    "__typename" to "TagsPortfolio", "tag" to tag["tag"], "priority" to tag["priority"],
                    "portfolios" to publicMasters().filter {
                        tag["tag"] in (details(it["autoPilotMasterPortfolioKey"])["tags"] as? List<*>).orEmpty()
                    }.map(::portfolio),
                )
            }
        },
        "statsLeaderboards" to Computed { a -> leaderboards(map(a["input"])) },
        "teamGet" to Computed { a -> team(map(a["input"])["teamKey"])?.let(::teamView) },
        "layoutOrdering" to discoverLayout.map { it + ("__typename" to "DiscoverCategory") },
    )

    private fun discoverPage(found: List<Map<String, Any?>>, args: Map<String, Any?>): List<Map<String, Any?>> {
        val input = map(args["input"])
        return page(found, input["limit"], input["offset"]).map(::portfolio)
    }

    /** Public portfolios ranked per stats column (a performance span) within the asked risk levels. */
    private fun leaderboards(input: Map<String, Any?>): Map<String, Any?> {
        val columns = (input["statsColumns"] as? List<*>)?.filterNotNull() ?: STATS_COLUMNS.keys.toList()
        val risks = input["riskAssessments"] as? List<*>
        val candidates = publicMasters().filter { risks == null || it["riskLevel"] in risks }
        val boards = columns.map { column ->
            val span = STATS_COLUMNS[column]
            val ranked = candidates.filter { performance(it["autoPilotMasterPortfolioKey"])[span] != null }
                .sortedBy {
                    if (input["sortBy"] == "aggRisk") number(it["riskScore"])
                    else number(performance(it["autoPilotMasterPortfolioKey"])[span])
                }
                .let { if (input["sortOrder"] == "asc") it else it.reversed() }
            mapOf(
                "__typename" to "StatsLeaderboard", "statsColumn" to column,
                "portfolioKeys" to page(ranked, input["limit"], input["offset"]).map { it["autoPilotMasterPortfolioKey"] },
            )
        }
        val keys = boards.flatMap { it["portfolioKeys"] as List<*> }.distinct()
        return mapOf(
            "__typename" to "StatsLeaderboards",
            "leaderboards" to boards,
            "allPortfolios" to keys.mapNotNull(::master).map(::portfolio),
        )
    }

    fun autoPilotMastersGet(args: Map<String, Any?>): Any = mapOf(
        "autoPilotMasters" to masterPortfolios.filter(::visible).sortedBy { number(it["priority"]) }.map { master ->
            val key = master["autoPilotMasterPortfolioKey"]
            val detail = details(key)
            val following = followers(key)
            mapOf(
                "__typename" to "AutoPilotPortfolio",
                "portfolioKey" to key, "userKey" to detail["managerUserKey"], "teamKey" to master["teamKey"],
                "portfolioName" to master["title"], "userFullName" to detail["managerFullName"],
                "userProfileImage" to master["profileImageUrl"], "portfolioCardImageUrl" to (master["cardImageUrl"] ?: ""),
                "portfolioCategories" to detail["categories"], "pilotSourceDescription" to master["sourceDescription"],
                "tradeDelayTime" to master["tradeDelayTime"], "profileImageLargeUrl" to master["profileImageLargeUrl"],
                "assetsUnderManagement" to following.sumOf { number(it["allocationAmount"]) }.toInt(),
                "description" to master["description"], "deeplinkUrl" to master["deeplinkUrl"],
                "pilotStats" to mapOf("totalPilotingCount" to following.size, "paidPilotingCount" to 0),
                "isDefault" to detail["isDefault"], "userSubtitle" to master["subtitle"],
                "holdingsConnection" to mapOf("currentHoldings" to holdings(key)),
                "stats" to stats(master), "links" to list(team(master["teamKey"])?.get("links")),
                "createdAt" to master["createdAt"], "priority" to master["priority"],
            )
        },
    )

    /** Portfolios offered to a user who is leaving: most followed, no trade delay, best one-year performance. */
    fun offboardingMasterPortfolioDataGet(args: Map<String, Any?>): Any {
        val masters = publicMasters()
        return mapOf(
            "popularMasterPortfoliosV2" to masters.sortedByDescending { followers(it["autoPilotMasterPortfolioKey"]).size }.take(3).map(::portfolio),
            "instantMasterPortfoliosV2" to masters.filter { number(it["tradeDelayTime"]) == 0.0 }.take(3).map(::portfolio),
            "topPerformingMasterPortfoliosV2" to masters.sortedByDescending {
                number(performance(it["autoPilotMasterPortfolioKey"])["ONE_YEAR"])
            }.take(3).map(::portfolio),
            "totalAUM" to slavePortfolios.filter { it["setupStatus"] == "ACTIVE" }.sumOf { number(slaveView(it)["totalValue"]) },
        )
    }

    fun assetSearch(args: Map<String, Any?>): Any {
        val input = map(args["input"])
        val keys = input["assetKeys"] as? List<*>
        val blacklisted = blacklist().associateBy { it["assetKey"] }
        val found = assets.filter { asset ->
            val symbol = asset["symbol"] as String
            (input["symbol"] == null || symbol.equals(input["symbol"] as String, true)) &&
                (input["partialSymbol"] == null || symbol.startsWith(input["partialSymbol"] as String, true)) &&
                (input["searchValue"] == null || listOf(symbol, asset["name"]).any { (it as String).contains(input["searchValue"] as String, true) }) &&
                (keys == null || asset["assetKey"] in keys)
        }
        return mapOf("assets" to page(found, input["limit"], input["offset"]).map {
            it + ("userAsset" to blacklisted[it["assetKey"]]?.let { ua -> mapOf("blacklistedAt" to ua["blacklistedAt"]) })
        })
    }

    // ---- The signed-in user's pilots (autopilot settings over slave portfolios) ----

    private fun mySlaves(): List<MutableMap<String, Any?>> {
        val me = requireUser()
        return slavePortfolios.filter { it["slaveUserKey"] == me["userKey"] }
    }

    private fun mySlave(settingsKey: Any?) = mySlaves().firstOrNull { it["autoPilotSettingsKey"] == settingsKey }
        ?: throw GraphQlError("Autopilot settings $settingsKey not found")

    private fun settings(slave: Map<String, Any?>): Map<String, Any?> = mapOf(
        "__typename" to "AutoPilotSettings",
        "autoPilotSettingsKey" to slave["autoPilotSettingsKey"], "slavePortfolioKey" to slave["slavePortfolioKey"],
        "masterPortfolioKey" to slave["masterPortfolioKey"], "setupStatus" to slave["setupStatus"],
        "allocationAmount" to slave["allocationAmount"],
        "amountPending" to map(slave["pendingTransferData"])["amount"],
        "portfolioConfirmationRequired" to slave["portfolioConfirmationRequired"],
        "deletedAt" to slave["deletedAt"], "initiatedAt" to slave["initiatedAt"],
        "shortCircuited" to (slave["setupStatus"] == "SHORT_CIRCUITED"),
        "slavePortfolio" to brokeragePortfolio(slave["slavePortfolioKey"])?.let { mapOf("portfolioName" to it["portfolioName"]) },
    )

    fun autoPilotSettingsGet(args: Map<String, Any?>): Any {
        val input = map(args["input"])
        val keys = input["autoPilotSettingsKeys"] as? List<*>
        val statuses = input["setupStatuses"] as? List<*>
        return mapOf("autoPilotSettings" to mySlaves()
            .filter { (keys == null || it["autoPilotSettingsKey"] in keys) && (statuses == null || it["setupStatus"] in statuses) }
            .map(::settings))
    }

    fun autoPilotSettingsCreate(args: Map<String, Any?>): Any {
        val me = requireUser()
        val input = map(args["input"])
        val master = master(input["masterPortfolioKey"])?.takeIf(::visible) ?: throw GraphQlError("Portfolio not found")
        // The input names the user; a pilot is always created for the signed-in user.
        val slave = mutableMapOf<String, Any?>(
            "__typename" to "SlaveAutoPilotPortfolio",
            "autoPilotSettingsKey" to (slavePortfolios.maxOfOrNull { it["autoPilotSettingsKey"] as Int } ?: 9000) + 1,
            "slaveUserKey" to me["userKey"], "slavePortfolioKey" to null,
            "masterPortfolioKey" to master["autoPilotMasterPortfolioKey"], "teamKey" to master["teamKey"],
            "allocationAmount" to 0.0, "setupStatus" to "INCOMPLETE", "brokerName" to null, "connectionStatus" to null,
            "tradesStatus" to null, "isManualExecution" to false, "portfolioConfirmationRequired" to false, "autoPilotCash" to 0.0,
            "currentPositions" to ArrayList<Any?>(), "portfolioRestrictions" to ArrayList<Any?>(), "userBlacklist" to ArrayList<Any?>(),
            "lpoaStatus" to null, "portfolioMetadata" to null, "failedTransferData" to null, "pendingTransferData" to null,
            "initiatedAt" to now(),
        )
        slavePortfolios += slave
        return mapOf("autoPilotSettings" to settings(slave))
    }

    /** Points a pilot at one of the user's brokerage portfolios (the one it trades in). */
    fun autoPilotSettingsFindOrUpdateSlavePortfolioKey(args: Map<String, Any?>): Any {
        val input = map(args["input"])
        val slave = mySlave(input["autoPilotSettingsKey"])
        val portfolio = myPortfolio(input["slavePortfolioKey"])
        val changed = slave["slavePortfolioKey"] != portfolio["portfolioKey"]
        slave["slavePortfolioKey"] = portfolio["portfolioKey"]
        slave["brokerName"] = portfolio["brokerName"]
        slave["connectionStatus"] = portfolio["connectionStatus"]
        slave["lpoaStatus"] = portfolio["lpoaStatus"]?.let { lpoa(it) }
        slave["portfolioMetadata"] = portfolio["portfolioMetadata"]
        if (slave["setupStatus"] == "INCOMPLETE") slave["setupStatus"] = "INITIATED"
        return mapOf("autoPilotSettings" to settings(slave), "nbrUpdated" to if (changed) 1 else 0)
    }

    fun autoPilotSettingsDelete(args: Map<String, Any?>): Any {
        val input = map(args["input"])
        val slave = mySlave(input["autoPilotSettingsKey"])
        if (input["sellOutPortfolio"] == true) {
            execute(slave, sellAll(slave), null)
            withdraw(slave, number(slave["autoPilotCash"]))
        }
        slave["setupStatus"] = "DELETED"
        slave["deletedAt"] = now()
        recurringInvestments.filter { it["autoPilotSettingsKey"] == slave["autoPilotSettingsKey"] }.forEach { it["status"] = "DELETED" }
        return mapOf("autoPilotSettings" to settings(slave))
    }

    fun exuctionTypeUpdate(args: Map<String, Any?>): Any {
        val input = map(args["input"])
        mySlave(input["autoPilotSettingsKey"])["isManualExecution"] = input["useManualExecution"] == true
        return mapOf("success" to true)
    }

    fun userPortfolioConfirm(args: Map<String, Any?>): Any {
        val me = requireUser()
        for (data in (map(args["input"])["portfolioData"] as? List<*>).orEmpty().map(::map)) {
            mySlaves().filter {
                if (data["autoPilotSettingsKey"] != null) it["autoPilotSettingsKey"] == data["autoPilotSettingsKey"]
                else it["masterPortfolioKey"] == data["masterPortfolioKey"] && it["setupStatus"] != "DELETED"
            }.forEach { it["portfolioConfirmationRequired"] = false }
            portfolioConfirmations += data + mapOf("userKey" to me["userKey"], "confirmedAt" to now())
        }
        return mapOf("success" to true, "reason" to null)
    }

    fun portfolioRestrictionDelete(args: Map<String, Any?>): Any? {
        val slave = mySlaves().firstOrNull { it["slavePortfolioKey"] == args["portfolioKey"] } ?: return null
        val restrictions = list(slave["portfolioRestrictions"])
        val removed = restrictions.firstOrNull { intKey(it["assetKey"]) == intKey(args["assetKey"]) } ?: return null
        slave["portfolioRestrictions"] = restrictions - removed
        return removed + mapOf("__typename" to "PortfolioRestriction", "asset" to asset(removed["assetKey"]))
    }

    fun slavePerformancesGet(args: Map<String, Any?>): Any {
        val input = map(args["input"])
        val spans = (input["spans"] as? List<*>)?.filterNotNull() ?: listOf("DAY", "WEEK", "MONTH", "YEAR", "ALL")
        val statuses = input["setupStatuses"] as? List<*>
        val grouped = mySlaves().filter { statuses == null || it["setupStatus"] in statuses }.map { slave ->
            val value = number(slaveView(slave)["totalValue"])
            val history = map(slaveValueHistory.firstOrNull { it["autoPilotSettingsKey"] == slave["autoPilotSettingsKey"] }?.get("valueAtSpanStart"))
            val performances = spans.map { span ->
                // Gains are the value less the money put in: the value at the span's start (none for a pilot that began
                // within it) and the money moved in or out since.
                val start = number(history[span]) + number(slave["netDeposits"])
                performanceItem(span, value - start, start)
            }
            mapOf(
                "__typename" to "SlavePerformanceGrouped", "slavePortfolioKey" to slave["slavePortfolioKey"],
                "autoPilotSettingsKey" to slave["autoPilotSettingsKey"], "totalValue" to value, "performances" to performances,
            )
        }
        val totalValue = grouped.sumOf { it["totalValue"] as Double }
        val totals = spans.map { span ->
            val items = grouped.map { g -> (g["performances"] as List<*>).map(::map).first { it["span"] == span } }
            val profitLoss = items.sumOf { number(it["profitLoss"]) }
            performanceItem(span, profitLoss, totalValue - profitLoss)
        }
        return mapOf("totalValue" to totalValue, "totals" to totals, "slavePerformances" to grouped)
    }

    private fun performanceItem(span: Any?, profitLoss: Double, start: Double) = mapOf(
        "__typename" to "SlavePerformanceTotals", "span" to span, "profitLoss" to profitLoss,
        "profitLossPercent" to if (start == 0.0) 0.0 else profitLoss / start,
    )

    // ---- Order previews and trades ----

    private fun restrictedAssetKeys(slave: Map<String, Any?>) =
        (list(slave["portfolioRestrictions"]).map { intKey(it["assetKey"]) } + blacklist().map { intKey(it["assetKey"]) }).toSet()

    private fun order(assetKey: Any?, side: String, quantity: Double, price: Double, percent: Double, unrestricted: Double) = mapOf(
        "__typename" to "AutoPilotOrderPreview", "price" to price, "quantity" to quantity,
        "positionEffect" to if (side == "BUY") "OPEN" else "CLOSE", "transactionAmount" to quantity * price, "orderSide" to side,
        "allocationPercent" to percent, "unrestrictedAllocationPercent" to unrestricted, "asset" to asset(assetKey),
        "fractionalsAvailable" to (quote(assetKey)["fractionable"] != false), "assetKey" to intKey(assetKey),
    )

    /** Buys [amount] spread over the master's newest template (restricted assets left out unless [withRestricted]). */
    private fun buys(slave: Map<String, Any?>, amount: Double, withRestricted: Boolean): List<Map<String, Any?>> {
        val allocations = list(latestTemplate(slave["masterPortfolioKey"])?.get("allocations"))
        val restricted = restrictedAssetKeys(slave)
        val used = allocations.filter { withRestricted || intKey(it["assetKey"]) !in restricted }
        val share = used.sumOf { number(it["percentage"]) }
        return used.mapNotNull {
            val percent = if (share == 0.0) 0.0 else number(it["percentage"]) / share
            val price = number(quote(it["assetKey"])["price"])
            var quantity = if (price == 0.0) 0.0 else amount * percent / price
            if (quote(it["assetKey"])["fractionable"] == false) quantity = kotlin.math.floor(quantity)
            if (quantity <= 0.0) null else order(it["assetKey"], "BUY", quantity, price, percent, number(it["percentage"]))
        }
    }

    /** Sells [fraction] of every position (restricted assets left out unless [withRestricted]). */
    private fun sells(slave: Map<String, Any?>, fraction: Double, withRestricted: Boolean): List<Map<String, Any?>> {
        val restricted = restrictedAssetKeys(slave)
        return list(slaveView(slave)["currentPositions"])
            .filter { withRestricted || intKey(it["assetKey"]) !in restricted }
            .map {
                val percent = number(it["percentOfPortfolio"])
                order(it["assetKey"], "SELL", number(it["quantity"]) * fraction, number(it["currentPrice"]), percent, percent)
            }
    }

    private fun sellAll(slave: Map<String, Any?>) = sells(slave, 1.0, true)

    private fun allocationOrders(slave: Map<String, Any?>, value: Double, action: Any?, withRestricted: Boolean) =
        if (action == "SUBTRACT") {
            val total = number(slaveView(slave)["totalValue"])
            sells(slave, if (total == 0.0) 0.0 else minOf(1.0, value / total), withRestricted)
        } else buys(slave, value, withRestricted)

    private fun preview(orders: List<Map<String, Any?>>) = mapOf(
        "orderPreviews" to orders,
        "amountOpened" to orders.filter { it["orderSide"] == "BUY" }.sumOf { number(it["transactionAmount"]) },
        "amountClosed" to orders.filter { it["orderSide"] == "SELL" }.sumOf { number(it["transactionAmount"]) },
    )

    fun autoPilotDeletePreviewGet(args: Map<String, Any?>): Any = preview(sellAll(mySlave(map(args["input"])["autoPilotSettingsKey"])))

    fun autoPilotUpdateAllocationPreviewGet(args: Map<String, Any?>): Any {
        val input = map(args["input"])
        val slave = mySlave(input["autoPilotSettingsKey"])
        val value = number(input["value"])
        val assetKeys = (list(latestTemplate(slave["masterPortfolioKey"])?.get("allocations")) +
            list(slave["currentPositions"])).map { intKey(it["assetKey"]) }.toSet()
        return preview(allocationOrders(slave, value, input["action"], false)) + mapOf(
            "unrestrictedOrderPreviews" to allocationOrders(slave, value, input["action"], true),
            "blacklistedAssets" to blacklist().filter { intKey(it["assetKey"]) in assetKeys },
            "restrictions" to list(slave["portfolioRestrictions"]).map {
                it + mapOf("__typename" to "PortfolioRestriction", "asset" to asset(it["assetKey"]))
            },
        )
    }

    fun autoPilotSettingsUpdateAllocation(args: Map<String, Any?>): Any {
        val input = map(args["input"])
        val slave = mySlave(input["autoPilotSettingsKey"])
        val value = number(input["value"])
        val subtract = input["action"] == "SUBTRACT"
        val trigger = newTrigger(slave, if (subtract) "MANUAL_WITHDRAW" else "MANUAL_DEPOSIT", if (subtract) "Allocation decreased" else "Allocation increased")
        if (!subtract) deposit(slave, value)
        execute(slave, allocationOrders(slave, value, input["action"], false), trigger)
        if (subtract) withdraw(slave, value)
        slave["allocationAmount"] = maxOf(0.0, number(slave["allocationAmount"]) + if (subtract) -value else value)
        return mapOf("autoPilotSettings" to settings(slave))
    }

    /** Trades the pilot back to its master's newest template; trades wait for the market when it is closed. */
    fun autoPilotBalance(args: Map<String, Any?>): Any {
        val input = map(args["input"])
        val slave = mySlave(input["autoPilotSettingsKey"])
        val open = marketOpen()
        val trigger = triggerHistory.firstOrNull { input["idempotencyKey"] != null && it["idempotencyKey"] == input["idempotencyKey"] }
            ?: newTrigger(slave, "REBALANCE", "Rebalanced to ${master(slave["masterPortfolioKey"])?.get("title")}").also {
                it["idempotencyKey"] = input["idempotencyKey"]
                it["allocationTemplateKey"] = latestTemplate(slave["masterPortfolioKey"])?.get("allocationTemplateKey")
                if (open) execute(slave, rebalanceOrders(slave), it) else it["triggerStatus"] = "PENDING"
            }
        return mapOf(
            "success" to true, "marketOpen" to open,
            "message" to if (trigger["triggerStatus"] == "PENDING") "Trades will be placed when the market opens." else null,
        )
    }

    /** The orders that bring the pilot's positions to the weights of the master's newest template. */
    private fun rebalanceOrders(slave: Map<String, Any?>, template: Map<String, Any?>? = latestTemplate(slave["masterPortfolioKey"])): List<Map<String, Any?>> {
        val view = slaveView(slave)
        val total = number(view["totalValue"])
        val restricted = restrictedAssetKeys(slave)
        val targets = list(template?.get("allocations")).filter { intKey(it["assetKey"]) !in restricted }
        val share = targets.sumOf { number(it["percentage"]) }
        val held = list(view["currentPositions"]).associateBy { intKey(it["assetKey"]) }
        val keys = (targets.map { intKey(it["assetKey"]) } + held.keys).distinct().filter { it !in restricted }
        return keys.mapNotNull { key ->
            val percent = targets.firstOrNull { intKey(it["assetKey"]) == key }?.let { number(it["percentage"]) / share } ?: 0.0
            val price = held[key]?.let { number(it["currentPrice"]) } ?: number(quote(key)["price"])
            val difference = total * percent - number(held[key]?.get("marketValue"))
            if (price == 0.0 || kotlin.math.abs(difference) < 0.01) null
            else order(key, if (difference > 0) "BUY" else "SELL", kotlin.math.abs(difference) / price, price, percent, percent)
        }
    }

    private fun newTrigger(slave: Map<String, Any?>, type: String, title: String): MutableMap<String, Any?> {
        val trigger = mutableMapOf<String, Any?>(
            "triggerHistoryKey" to (triggerHistory.maxOfOrNull { it["triggerHistoryKey"] as Int } ?: 4000) + 1,
            "autoPilotSettingsKey" to slave["autoPilotSettingsKey"], "userKey" to slave["slaveUserKey"], "type" to type,
            "title" to title, "createdAt" to now(), "approvedAt" to now(), "rejectedAt" to null,
            "triggerApprovalStatus" to "NOT_REQUIRED", "triggerStatus" to "COMPLETE", "lastSuppressedAt" to null,
            "equilibriumAchievedAt" to null, "lastSuppressionReason" to null, "allocationTemplateKey" to null,
            "portfolioEventKey" to null, "reviewAckedAt" to null,
        )
        triggerHistory += trigger
        return trigger
    }

    /** Money comes into the pilot as its cash, which its buys then spend (what they leave stays cash). */
    private fun deposit(slave: MutableMap<String, Any?>, amount: Double) {
        slave["autoPilotCash"] = number(slave["autoPilotCash"]) + amount
        slave["netDeposits"] = number(slave["netDeposits"]) + amount
    }

    /** Money leaves the pilot from its cash (a sale's proceeds), up to what the cash holds. */
    private fun withdraw(slave: MutableMap<String, Any?>, amount: Double) {
        val taken = minOf(amount, number(slave["autoPilotCash"]))
        slave["autoPilotCash"] = number(slave["autoPilotCash"]) - taken
        slave["netDeposits"] = number(slave["netDeposits"]) - taken
    }

    /** Fills [previews] in the pilot at their prices: positions and cash change, and each fill is recorded as an order. */
    private fun execute(slave: MutableMap<String, Any?>, previews: List<Map<String, Any?>>, trigger: MutableMap<String, Any?>?) {
        trigger?.set("previousPositions", list(slaveView(slave)["currentPositions"]))
        val positions = list(slave["currentPositions"])
        var cash = number(slave["autoPilotCash"])
        for (preview in previews) {
            val key = intKey(preview["assetKey"])
            val quantity = number(preview["quantity"])
            val amount = number(preview["transactionAmount"])
            val position = positions.firstOrNull { intKey(it["assetKey"]) == key }
            if (preview["orderSide"] == "BUY") {
                if (position == null) {
                    val asset = asset(key).orEmpty()
                    positions += mutableMapOf(
                        "symbol" to asset["symbol"], "name" to asset["name"], "pictureUrl" to asset["pictureUrl"], "quantity" to quantity,
                        "costBasis" to amount, "currentPrice" to preview["price"], "assetDescription" to asset["description"],
                        "assetKey" to key?.toDouble(),
                    )
                } else {
                    position["quantity"] = number(position["quantity"]) + quantity
                    position["costBasis"] = number(position["costBasis"]) + amount
                }
                cash -= amount
            } else if (position != null) {
                val held = number(position["quantity"])
                val sold = minOf(quantity, held)
                if (held - sold < 1e-9) positions.remove(position) else {
                    position["costBasis"] = number(position["costBasis"]) * (held - sold) / held
                    position["quantity"] = held - sold
                }
                cash += amount
            }
            orders += mutableMapOf(
                "autoPilotOrderKey" to (orders.maxOfOrNull { it["autoPilotOrderKey"] as Int } ?: 6000) + 1,
                "triggerHistoryKey" to trigger?.get("triggerHistoryKey"), "autoPilotSettingsKey" to slave["autoPilotSettingsKey"],
                "slavePortfolioKey" to slave["slavePortfolioKey"], "assetKey" to key, "symbol" to asset(key)?.get("symbol"),
                "orderSide" to preview["orderSide"], "quantity" to quantity, "averagePrice" to preview["price"],
                "orderState" to "FILLED", "orderStatus" to "SENT_TO_BROKER", "fullfilledAt" to now(),
                "transactionAmount" to amount, "failureReason" to null,
            )
        }
        slave["currentPositions"] = positions
        slave["autoPilotCash"] = cash
        trigger?.set("equilibriumAchievedAt", now())
        trigger?.set("triggerStatus", "COMPLETE")
    }

    // ---- Trigger history, orders and reviews ----

    private fun orderView(stored: Map<String, Any?>) = stored + mapOf(
        "__typename" to "AutoPilotOrder",
        "asset" to (asset(stored["assetKey"]) ?: mapOf("assetKey" to stored["assetKey"], "pictureUrl" to null)),
    )

    private fun ordersOf(trigger: Map<String, Any?>, input: Map<String, Any?>): List<Map<String, Any?>> {
        val states = input["orderStates"] as? List<*>
        val statuses = input["orderStatuses"] as? List<*>
        return orders.filter {
            it["triggerHistoryKey"] == trigger["triggerHistoryKey"] &&
                (states == null || it["orderState"] in states) && (statuses == null || it["orderStatus"] in statuses)
        }.map(::orderView)
    }

    private fun triggerView(trigger: Map<String, Any?>): Map<String, Any?> {
        val slave = slavePortfolios.firstOrNull { it["autoPilotSettingsKey"] == trigger["autoPilotSettingsKey"] }.orEmpty()
        val master = master(slave["masterPortfolioKey"]).orEmpty()
        val all = ordersOf(trigger, emptyMap())
        return trigger + mapOf(
            "tradeCount" to all.size,
            "transactionAmount" to all.sumOf { number(it["transactionAmount"]) },
            "status" to trigger["triggerApprovalStatus"],
            "masterPortfolio" to mapOf(
                "userFullName" to details(master["autoPilotMasterPortfolioKey"])["managerFullName"],
                "portfolioName" to master["title"], "userProfileImage" to master["profileImageUrl"],
            ),
            "slavePortfolio" to mapOf("brokerName" to slave["brokerName"], "autoPilotSettings" to settings(slave)),
            "triggerHistoryOrders" to Computed { args -> ordersOf(trigger, map(args["input"])) },
            "allocationTemplate" to allocationTemplates.firstOrNull { it["allocationTemplateKey"] == trigger["allocationTemplateKey"] }
                ?.let(::allocationTemplate),
        )
    }

    private fun myTriggers(): List<MutableMap<String, Any?>> {
        val keys = mySlaves().map { it["autoPilotSettingsKey"] }.toSet()
        return triggerHistory.filter { it["autoPilotSettingsKey"] in keys }
    }

    fun triggerHistoryGet(args: Map<String, Any?>): Any {
        val input = map(args["input"])
        val found = myTriggers().filter {
            (input["autoPilotSettingsKey"] == null || it["autoPilotSettingsKey"] == input["autoPilotSettingsKey"]) &&
                (input["portfolioEventKey"] == null || it["portfolioEventKey"] == input["portfolioEventKey"])
        }.sortedByDescending { it["createdAt"] as String }
        return page(found, input["limit"], input["offset"]).map(::triggerView)
    }

    fun triggerHistoryOrdersGet(args: Map<String, Any?>): Any {
        val input = map(args["input"])
        return myTriggers().filter {
            (input["autoPilotSettingsKey"] == null || it["autoPilotSettingsKey"] == input["autoPilotSettingsKey"]) &&
                (input["triggerHistoryKey"] == null || it["triggerHistoryKey"] == input["triggerHistoryKey"])
        }.flatMap { ordersOf(it, input) }
    }

    fun slaveAutoPilotOrdersGet(args: Map<String, Any?>): Any {
        val input = map(args["input"])
        val keys = mySlaves().map { it["autoPilotSettingsKey"] }.toSet()
        val statuses = input["orderStatuses"] as? List<*>
        val found = orders.filter {
            it["autoPilotSettingsKey"] in keys &&
                (input["autoPilotSettingsKey"] == null || it["autoPilotSettingsKey"] == input["autoPilotSettingsKey"]) &&
                (statuses == null || it["orderStatus"] in statuses)
        }.sortedByDescending { (it["fullfilledAt"] as? String).orEmpty() }
        return page(found, input["limit"], input["offset"]).map(::orderView)
    }

    /** Approving a master's trade trades the pilot to that allocation; rejecting leaves it as it is. */
    fun triggerReview(args: Map<String, Any?>): Any {
        val input = map(args["input"])
        val approved = (input["approvedTriggerKeys"] as? List<*>).orEmpty()
        val rejected = (input["rejectedTriggerKeys"] as? List<*>).orEmpty()
        for (trigger in myTriggers().filter { it["triggerApprovalStatus"] == "WAITING_FOR_APPROVAL" }) {
            when (trigger["triggerHistoryKey"]) {
                in approved -> {
                    trigger["triggerApprovalStatus"] = "APPROVED"
                    trigger["approvedAt"] = now()
                    val slave = mySlave(trigger["autoPilotSettingsKey"])
                    val template = allocationTemplates.firstOrNull { it["allocationTemplateKey"] == trigger["allocationTemplateKey"] }
                    if (marketOpen()) execute(slave, rebalanceOrders(slave, template), trigger) else trigger["triggerStatus"] = "PENDING"
                }
                in rejected -> {
                    trigger["triggerApprovalStatus"] = "REJECTED"
                    trigger["rejectedAt"] = now()
                    trigger["triggerStatus"] = "FAILED"
                }
            }
        }
        return mapOf("success" to true)
    }

    /** The newest completed master trade of the pilot that the user has not reviewed yet. */
    fun pilotTradedReview(args: Map<String, Any?>): Any? {
        val slave = mySlave(map(args["input"])["autoPilotSettingsKey"])
        val trigger = myTriggers().filter {
            it["autoPilotSettingsKey"] == slave["autoPilotSettingsKey"] && it["type"] == "MASTER_TRADED" &&
                it["triggerStatus"] == "COMPLETE" && it["reviewAckedAt"] == null
        }.maxByOrNull { it["createdAt"] as String } ?: return null
        fun holding(position: Map<String, Any?>) = position + mapOf(
            "__typename" to "PortfolioHolding", "portfolioKey" to slave["slavePortfolioKey"], "assetKey" to intKey(position["assetKey"]),
            "realizedProfitLoss" to null, "realizedProfitLossPercent" to null,
        )
        return mapOf(
            "currentHoldings" to list(slaveView(slave)["currentPositions"]).map(::holding),
            "previousHoldings" to list(trigger["previousPositions"]).map(::holding),
            "triggerHistory" to triggerView(trigger),
        )
    }

    fun pilotTradedReviewAck(args: Map<String, Any?>): Any {
        val input = map(args["input"])
        val trigger = myTriggers().firstOrNull {
            it["triggerHistoryKey"] == input["triggerHistoryKey"] && it["autoPilotSettingsKey"] == input["autoPilotSettingsKey"]
        } ?: return mapOf("success" to false)
        trigger["reviewAckedAt"] = trigger["reviewAckedAt"] ?: now()
        return mapOf("success" to true)
    }

    /** The pilots' trades that the broker holds under the pattern day trading rule, for the user's pilots not deleted. */
    fun pdtBalancingDecisionsGet(args: Map<String, Any?>): Any = mapOf("balancingDecisions" to heldTrades.mapNotNull { held ->
        val slave = mySlaves().firstOrNull { it["autoPilotSettingsKey"] == held["autoPilotSettingsKey"] && it["setupStatus"] != "DELETED" }
        val asset = asset(held["assetKey"]).orEmpty()
        slave?.let {
            mapOf(
                "quantity" to held["quantity"], "brokerName" to it["brokerName"], "portfolioKey" to it["slavePortfolioKey"],
                "symbol" to asset["symbol"], "positionType" to "EQUITY", "orderSide" to held["orderSide"],
                "reason" to held["reason"], "pictureUrl" to asset["pictureUrl"], "createdAt" to held["heldAt"],
            )
        }
    })

    /** The stored trigger with [triggerHistoryKey], or null. */
    fun trigger(triggerHistoryKey: Int): Map<String, Any?>? = triggerHistory.firstOrNull { it["triggerHistoryKey"] == triggerHistoryKey }

    fun masterAllocationPercentageReviewGet(args: Map<String, Any?>): Any {
        val type = map(args["input"])["pendingPositionsType"]
        val pending = myTriggers().filter {
            when (type) {
                "POSITIONS_TO_REAPPROVE" -> it["triggerApprovalStatus"] == "EXPIRED"
                "TRADES_QUEUED_WHILE_CLOSED" -> it["triggerApprovalStatus"] in setOf("APPROVED", "NOT_REQUIRED") && it["triggerStatus"] == "PENDING"
                else -> it["triggerApprovalStatus"] == "WAITING_FOR_APPROVAL"
            }
        }
        return pending.map { trigger ->
            val slave = mySlave(trigger["autoPilotSettingsKey"])
            val master = master(slave["masterPortfolioKey"]).orEmpty()
            val template = allocationTemplates.firstOrNull { it["allocationTemplateKey"] == trigger["allocationTemplateKey"] }
                ?: latestTemplate(slave["masterPortfolioKey"])
            val current = list(slaveView(slave)["currentPositions"]).associate { intKey(it["assetKey"]) to number(it["percentOfPortfolio"]) }
            val targets = list(template?.get("allocations")).associate { intKey(it["assetKey"]) to number(it["percentage"]) }
            mapOf(
                "positionsToReview" to (targets.keys + current.keys).map { key ->
                    val asset = asset(key).orEmpty()
                    mapOf(
                        "masterAllocationPercent" to (targets[key] ?: 0.0), "currentAllocationPercent" to (current[key] ?: 0.0),
                        "symbol" to asset["symbol"], "name" to asset["name"], "companyUrl" to quote(key)["companyUrl"],
                        "description" to asset["description"], "pictureUrl" to asset["pictureUrl"], "assetKey" to key,
                    )
                },
                "masterPortfolio" to mapOf(
                    "portfolioName" to master["title"], "fullName" to details(master["autoPilotMasterPortfolioKey"])["managerFullName"],
                    "subtitle" to (master["subtitle"] ?: ""), "profileImage" to (master["profileImageUrl"] ?: ""),
                    "profileImageLargeUrl" to (master["profileImageLargeUrl"] ?: ""), "portfolioCardImageUrl" to (master["cardImageUrl"] ?: ""),
                ),
                "triggerKey" to trigger["triggerHistoryKey"],
                "slavePortfolio" to mapOf(
                    "portfolioName" to (brokeragePortfolio(slave["slavePortfolioKey"])?.get("portfolioName") ?: master["title"]),
                    "brokerName" to slave["brokerName"],
                ),
                "allocationTemplateKey" to template?.get("allocationTemplateKey"),
                "autoPilotSettingsKey" to slave["autoPilotSettingsKey"],
            )
        }
    }

    // ---- Recurring investments ----

    private fun recurringView(stored: Map<String, Any?>): Map<String, Any?> {
        val slave = slavePortfolios.firstOrNull { it["autoPilotSettingsKey"] == stored["autoPilotSettingsKey"] }.orEmpty()
        return stored + mapOf(
            "__typename" to "AutoPilotRecurringInvestmentData",
            "portfolioName" to (brokeragePortfolio(slave["slavePortfolioKey"])?.get("portfolioName")
                ?: master(slave["masterPortfolioKey"])?.get("title") ?: ""),
            "brokerName" to slave["brokerName"],
        )
    }

    fun autoPilotRecurringInvestmentDataGet(args: Map<String, Any?>): Any {
        val keys = (map(args["input"])["autoPilotSettingsKeys"] as? List<*>)
        val mine = mySlaves().map { it["autoPilotSettingsKey"] }.toSet()
        return mapOf("autoPilotRecurringInvestmentData" to recurringInvestments
            .filter { it["autoPilotSettingsKey"] in mine && (keys == null || it["autoPilotSettingsKey"] in keys) && it["status"] != "DELETED" }
            .map(::recurringView))
    }

    fun autoPilotRecurringInvestmentUpdate(args: Map<String, Any?>): Any {
        val input = map(args["input"])
        val slave = mySlave(input["autoPilotSettingsKey"])
        val stored = recurringInvestments.firstOrNull { it["autoPilotSettingsKey"] == slave["autoPilotSettingsKey"] }
            ?: mutableMapOf<String, Any?>(
                "autoPilotSettingsKey" to slave["autoPilotSettingsKey"], "amount" to null, "interval" to "MONTH", "intervalCount" to 1,
                "status" to "UNCONFIRMED", "lastDepositAt" to null, "nextDepositAt" to null, "createdAt" to now(), "startAt" to now(),
            ).also { recurringInvestments += it }
        // A deleted plan set up again is a new plan: it counts from its own start, not from the old one's deposits.
        if (stored["status"] == "DELETED") stored += mapOf("lastDepositAt" to null, "createdAt" to now(), "startAt" to now())
        for (field in listOf("amount", "interval", "intervalCount", "status", "startAt")) {
            if (input.containsKey(field) && input[field] != null) stored[field] = input[field]
        }
        if (stored["status"] == "DELETED") stored["status"] = "ACTIVE"
        stored["nextDepositAt"] = nextDeposit(stored)
        return mapOf("autoPilotRecurringInvestmentData" to recurringView(stored))
    }

    /** The first deposit date after now, counting whole intervals from the start (or the last deposit). */
    private fun nextDeposit(stored: Map<String, Any?>): String? {
        if (stored["status"] != "ACTIVE") return null
        var at = ZonedDateTime.ofInstant(Instant.parse((stored["lastDepositAt"] ?: stored["startAt"]) as String), ZoneOffset.UTC)
        val count = ((stored["intervalCount"] as? Number)?.toLong() ?: 1L).coerceAtLeast(1L)
        val now = ZonedDateTime.now(ZoneOffset.UTC)
        while (!at.isAfter(now)) at = when (stored["interval"]) {
            "DAY" -> at.plusDays(count)
            "WEEK" -> at.plusWeeks(count)
            "YEAR" -> at.plusYears(count)
            else -> at.plusMonths(count)
        }
        return at.toInstant().toString()
    }

    fun autoPilotRecurringInvestmentDelete(args: Map<String, Any?>): Any {
        val slave = mySlave(map(args["input"])["autoPilotSettingsKey"])
        val stored = recurringInvestments.firstOrNull { it["autoPilotSettingsKey"] == slave["autoPilotSettingsKey"] }
            ?: throw GraphQlError("No recurring investment for ${slave["autoPilotSettingsKey"]}")
        stored["status"] = "DELETED"
        stored["nextDepositAt"] = null
        return mapOf("autoPilotRecurringInvestmentData" to recurringView(stored))
    }

    // ---- Product attribution and the yearly summary ----

    fun autoPilotProductAttributionSet(args: Map<String, Any?>): Any {
        val me = requireUser()
        val input = map(args["input"])
        val teamKey = input["teamKey"] ?: products.firstOrNull { it["id"] == input["productId"] }?.get("teamKey")
        val attribution = mutableMapOf<String, Any?>(
            "__typename" to "AutoPilotProductAttribution",
            "autoPilotProductAttributionKey" to (productAttributions.maxOfOrNull { it["autoPilotProductAttributionKey"] as Int } ?: 700) + 1,
            "autoPilotProductKey" to products.indexOfFirst { it["id"] == input["productId"] }.takeIf { it >= 0 }?.plus(1),
            "userKey" to me["userKey"], "referrerSource" to input["referrerSource"], "sourceGeneralType" to input["sourceGeneralType"],
            "sourceSpecificType" to input["sourceSpecificType"], "teamKey" to teamKey,
            "referrerPortfolioKey" to input["referrerPortfolioKey"], "createdAt" to now(), "onboarding" to (input["onboarding"] == true),
        )
        productAttributions += attribution
        return mapOf("success" to true, "message" to null, "attribution" to attribution)
    }

    fun autoPilotProductAttributionHasForTeam(args: Map<String, Any?>): Any {
        val me = requireUser()
        return productAttributions.any { it["userKey"] == me["userKey"] && it["teamKey"] == args["teamKey"] }
    }

    /** The user's year on the platform: pilots, filled trades and money piloted, and a profile from their pilots' risk. */
    fun autopilotWrapped(args: Map<String, Any?>): Any {
        val slaves = mySlaves()
        val year = ZonedDateTime.now(ZoneOffset.UTC).year
        val keys = slaves.map { it["autoPilotSettingsKey"] }.toSet()
        val filled = orders.filter { it["autoPilotSettingsKey"] in keys && it["orderState"] == "FILLED" && (it["fullfilledAt"] as? String)?.startsWith("$year") == true }
        val risk = slaves.mapNotNull { master(it["masterPortfolioKey"])?.get("riskScore") as? Number }.map { it.toDouble() }.average()
        val level = when {
            risk.isNaN() || risk < 2.5 -> "LOW"
            risk < 4.0 -> "MEDIUM"
            else -> "HIGH"
        }
        val profile = wrappedProfiles.first { it["riskLevel"] == level }
        val top = filled.groupBy { it["symbol"] }.maxByOrNull { group -> group.value.sumOf { number(it["transactionAmount"]) } }?.key
        return mapOf(
            "investorStats" to listOf(
                mapOf("key" to "Pilots", "value" to slaves.count { it["setupStatus"] != "DELETED" }.toString()),
                mapOf("key" to "Trades", "value" to filled.size.toString()),
                mapOf("key" to "Piloted", "value" to "$" + String.format("%,.2f", slaves.sumOf { number(slaveView(it)["totalValue"]) })),
                mapOf("key" to "Most traded", "value" to (top ?: "-")),
            ),
            "investorProfileType" to profile["type"], "investorProfileDefinition" to profile["definition"],
            "investorProfileImageUrl" to profile["imageUrl"],
            "startAt" to "$year-01-01T00:00:00Z", "endAt" to "$year-12-31T23:59:59Z",
        )
    }

    // ---- Brokerage portfolios and money movement ----

    private fun brokeragePortfolio(key: Any?) = brokeragePortfolios.firstOrNull { it["portfolioKey"] == key }

    private fun myPortfolio(key: Any?): MutableMap<String, Any?> {
        val me = requireUser()
        return brokeragePortfolios.firstOrNull { it["portfolioKey"] == key && it["userKey"] == me["userKey"] }
            ?: throw GraphQlError("Portfolio $key not found")
    }

    private fun lpoa(status: Any?) = map(status).takeIf { it.isNotEmpty() }?.plus("__typename" to "PortfolioLpoaStatus")

    private fun financialInfo(portfolio: Map<String, Any?>): Map<String, Any?> {
        val pending = portfolioEvents.filter { it["portfolioKey"] == portfolio["portfolioKey"] && it["status"] == "PENDING" }
            .sumOf { number(it["amount"]) }
        val reserved = slavePortfolios.filter { it["slavePortfolioKey"] == portfolio["portfolioKey"] && it["setupStatus"] in setOf("INCOMPLETE", "INITIATED") }
            .sumOf { number(it["allocationAmount"]) }
        return portfolio + mapOf(
            "__typename" to "PortfolioFinancialInfo",
            "amountPending" to pending,
            "autoPilotBuyingPower" to maxOf(0.0, number(portfolio["buyingPower"]) - reserved),
            "lpoaStatus" to lpoa(portfolio["lpoaStatus"]),
        )
    }

    fun getUserPortfoliosFinancialInfo(args: Map<String, Any?>): Any {
        val me = requireUser()
        val input = map(args["input"])
        // autoPilotEnabled asks for the accounts at brokers that autopilot serves (the account choice of a new pilot sends it).
        val found = brokeragePortfolios.filter {
            it["userKey"] == me["userKey"] && (input["portfolioKey"] == null || it["portfolioKey"] == input["portfolioKey"]) &&
                (input["autoPilotEnabled"] == null || (catalog(it["brokerName"])?.get("enabled") == true) == input["autoPilotEnabled"])
        }
        if (input["hard"] == true) found.forEach { it["lastHardCheckAt"] = now() }
        return mapOf("financialInfos" to found.map(::financialInfo))
    }

    /** The stand-in brokers need no calls from the device, so each portfolio comes without HTTP instructions. */
    fun clientGetPortfolioFinancialInfo(args: Map<String, Any?>): Any {
        val me = requireUser()
        val keys = map(args["input"])["portfolioKeys"] as? List<*>
        val found = brokeragePortfolios.filter { it["userKey"] == me["userKey"] && (keys == null || it["portfolioKey"] in keys) }
        return mapOf("financialInfosWithInstructions" to found.map {
            mapOf("financialInfo" to financialInfo(it), "httpInstructions" to emptyList<Any>())
        })
    }

    fun initiateTransferDataGet(args: Map<String, Any?>): Any {
        val portfolio = myPortfolio(map(args["input"])["portfolioKey"])
        val year = ZonedDateTime.now(ZoneOffset.UTC).year
        return mapOf(
            "externalAccounts" to externalAccounts.filter { it["userKey"] == portfolio["userKey"] && it["institutionKey"] == portfolio["institutionKey"] },
            "portfolio" to portfolio,
            "relevantTaxYears" to if ((portfolio["accountType"] as? String)?.endsWith("IRA") == true) listOf(year - 1, year) else emptyList(),
        )
    }

    fun transfers(portfolioKey: Int): List<Map<String, Any?>> =
        portfolioEvents.filter { it["portfolioKey"] == portfolioKey && it["type"] == "BROKER_ACH" }.map { it.toMap() }

    fun initiateTransfer(args: Map<String, Any?>): Any {
        val me = requireUser()
        val input = map(args["input"])
        if (portfolioEvents.any { it["idempotencyKey"] != null && it["idempotencyKey"] == input["idempotencyKey"] }) {
            return mapOf("success" to true, "reason" to null)
        }
        val portfolio = myPortfolio(input["portfolioKey"])
        if (externalAccounts.none { it["userKey"] == me["userKey"] && it["remoteId"] == input["transferFromAccountId"] }) {
            return mapOf("success" to false, "reason" to "The account to transfer from was not found.")
        }
        val amount = number(input["amount"])
        if (amount <= 0.0) return mapOf("success" to false, "reason" to "The amount must be more than zero.")
        val event = mutableMapOf<String, Any?>(
            "portfolioEventKey" to (portfolioEvents.maxOfOrNull { it["portfolioEventKey"] as Int } ?: 5000) + 1,
            "userKey" to me["userKey"], "portfolioKey" to portfolio["portfolioKey"], "autoPilotSettingsKey" to input["autoPilotSettingsKey"],
            "type" to "BROKER_ACH", "amount" to amount, "status" to "PENDING", "submittedAt" to now(), "ackedAt" to null,
            "idempotencyKey" to input["idempotencyKey"], "transferType" to input["type"], "frequency" to input["frequency"],
            "amountOnHold" to input["amountOnHold"], "transferFromAccountId" to input["transferFromAccountId"],
        )
        portfolioEvents += event
        // A transfer for a pilot funds it: its allocation takes the deposit and the buying power held for it.
        input["autoPilotSettingsKey"]?.let { key ->
            mySlave(key)["pendingTransferData"] = mapOf("amount" to amount, "submittedAt" to event["submittedAt"])
            mySlave(key)["allocationAmount"] = number(mySlave(key)["allocationAmount"]) + amount + number(input["amountOnHold"])
        }
        return mapOf("success" to true, "reason" to null)
    }

    fun portfolioEventAck(args: Map<String, Any?>): Any {
        val me = requireUser()
        val key = map(args["input"])["portfolioEventKey"]
        val event = portfolioEvents.firstOrNull { it["portfolioEventKey"] == key && it["userKey"] == me["userKey"] }
            ?: return mapOf("acked" to false)
        event["ackedAt"] = event["ackedAt"] ?: now()
        mySlaves().filter { map(it["failedTransferData"])["portfolioEventKey"] == key }.forEach { it["failedTransferData"] = null }
        return mapOf("acked" to true)
    }

    fun portfolioEventInstitutionAvailabilityGet(args: Map<String, Any?>): Any {
        val type = map(args["input"])["portfolioEventType"]
        return mapOf("institutionNames" to institutionCatalog
            .filter { it["enabled"] == true && (type == null || type in (it["portfolioEventTypes"] as? List<*>).orEmpty()) }
            .map { it["institutionName"] })
    }

    fun portfolioDelete(args: Map<String, Any?>): Any {
        val portfolio = myPortfolio(map(args["input"])["portfolioKey"])
        brokeragePortfolios.remove(portfolio)
        return mapOf("portfolio" to portfolio)
    }

    // ---- LPOA (the limited power of attorney that lets the adviser trade the account) ----

    private fun setLpoa(portfolio: MutableMap<String, Any?>, status: String) {
        val lpoaStatus = mapOf("status" to status, "eventTimestamp" to now())
        portfolio["lpoaStatus"] = lpoaStatus
        mySlaves().filter { it["slavePortfolioKey"] == portfolio["portfolioKey"] }.forEach { it["lpoaStatus"] = lpoa(lpoaStatus) }
    }

    fun lpoaSigningUrlGet(args: Map<String, Any?>): Any {
        val input = map(args["input"])
        val portfolio = myPortfolio(input["portfolioKey"])
        val returnUrl = (input["returnUrl"] as? String)?.let { "&returnUrl=" + java.net.URLEncoder.encode(it, "UTF-8") }.orEmpty()
        return mapOf("signingUrl" to "https://sign.example.test/lpoa?portfolioKey=${portfolio["portfolioKey"]}&broker=${portfolio["brokerName"]}$returnUrl")
    }

    fun registerPortfolioLpoa(args: Map<String, Any?>): Any {
        val input = map(args["input"])
        val portfolio = myPortfolio(input["portfolioKey"])
        val status = input["status"] as String
        val at = now()
        val record = mutableMapOf<String, Any?>(
            "portfolioLpoaKey" to (portfolioLpoas.maxOfOrNull { it["portfolioLpoaKey"] as Int } ?: 800) + 1,
            "portfolioKey" to portfolio["portfolioKey"], "advisorAccountKey" to 1, "createdAt" to at, "status" to status,
            "signedAt" to if (status in setOf("SIGNED", "ACTIVATED")) at else null,
            "activatedAt" to if (status == "ACTIVATED") at else null,
            "revokedAt" to if (status == "REVOKED") at else null,
            "rejectedAt" to if (status == "REJECTED") at else null,
            "revokedReason" to null, "rejectedReason" to null,
        )
        portfolioLpoas += record
        setLpoa(portfolio, status)
        return record
    }

    fun portfolioManualTriggerLpoa(args: Map<String, Any?>): Any {
        val me = requireUser()
        val input = map(args["input"])
        val keys = input["portfolioKeys"] as? List<*>
        val found = brokeragePortfolios.filter {
            it["userKey"] == me["userKey"] && (keys == null || it["portfolioKey"] in keys) &&
                (input["brokerName"] == null || it["brokerName"] == input["brokerName"])
        }
        found.forEach { setLpoa(it, "PENDING") }
        return mapOf(
            "success" to found.isNotEmpty(),
            "message" to if (found.isEmpty()) "No matching portfolio." else "LPOA requested for ${found.size} portfolio(s).",
        )
    }

    // ---- Institutions (the user's broker connections; the brokers are stand-ins answered from state) ----

    private fun catalog(name: Any?) = institutionCatalog.firstOrNull { it["institutionName"] == name }

    private fun institutionView(stored: Map<String, Any?>): Map<String, Any?> {
        val user = requireUser()
        val portfolios = brokeragePortfolios.filter { it["institutionKey"] == stored["institutionKey"] }
        return stored + mapOf(
            "__typename" to "Institution",
            "kycCheck" to mapOf(
                "__typename" to "KycCheck", "identityInfoForMismatch" to null, "message" to null,
                "kycState" to if (user["kycInfo"] == null) "NEED_KYC" else stored["kycState"] ?: "MATCH",
            ),
            "kycInfo" to user["kycInfo"],
            "portfolios" to portfolios.map {
                mapOf("portfolioKey" to it["portfolioKey"], "portfolioName" to it["portfolioName"],
                    "lpoaStatus" to lpoa(it["lpoaStatus"]), "portfolioMetadata" to it["portfolioMetadata"])
            },
            "institutionAccounts" to portfolios.map { mapOf("portfolio" to mapOf("portfolioKey" to it["portfolioKey"])) },
        )
    }

    private fun myInstitution(key: Any?): MutableMap<String, Any?> {
        val me = requireUser()
        return institutions.firstOrNull { it["institutionKey"] == key && it["userKey"] == me["userKey"] }
            ?: throw GraphQlError("Institution $key not found")
    }

    private fun findOrCreateInstitution(name: Any?, username: Any?): MutableMap<String, Any?> {
        val me = requireUser()
        if (catalog(name)?.get("enabled") != true) throw GraphQlError("$name is not available")
        return institutions.firstOrNull { it["userKey"] == me["userKey"] && it["institutionName"] == name }
            ?: mutableMapOf<String, Any?>(
                "institutionKey" to (institutions.maxOfOrNull { it["institutionKey"] as Int } ?: 3000) + 1,
                "userKey" to me["userKey"], "institutionName" to name, "username" to username,
                "connectionStatus" to "NEVER_CONNECTED", "createdAt" to now(), "is2FAAlwaysRequired" to false,
                "needsRefresh" to false, "kycState" to "MATCH",
            ).also { institutions += it }
    }

    private fun newPortfolio(institution: Map<String, Any?>, name: String, buyingPower: Double) {
        brokeragePortfolios += mutableMapOf(
            "portfolioKey" to (brokeragePortfolios.maxOfOrNull { it["portfolioKey"] as Int } ?: 7000) + 1,
            "userKey" to institution["userKey"], "institutionKey" to institution["institutionKey"], "portfolioName" to name,
            "nickname" to null, "brokerName" to institution["institutionName"],
            "accountId" to Random.nextInt(1000, 9999).toString() + "-" + Random.nextInt(1000, 9999),
            "accountType" to "INDIVIDUAL", "connectionStatus" to "CONNECTED", "buyingPower" to buyingPower,
            "lastHardCheckAt" to now(), "lpoaStatus" to null, "portfolioMetadata" to mapOf("portfolioPlan" to null),
            "accountRestriction" to null,
        )
    }

    /** The broker accepted the sign-in: the connection is up and (unless declined) its account is added. */
    private fun connected(institution: MutableMap<String, Any?>, autoAddAllAccounts: Any?): Map<String, Any?> {
        institution["connectionStatus"] = "CONNECTED"
        institution["needsRefresh"] = false
        val portfolios = brokeragePortfolios.filter { it["institutionKey"] == institution["institutionKey"] }
        portfolios.forEach { it["connectionStatus"] = "CONNECTED" }
        slavePortfolios.filter { s -> portfolios.any { it["portfolioKey"] == s["slavePortfolioKey"] } }.forEach { it["connectionStatus"] = "CONNECTED" }
        if (portfolios.isEmpty() && autoAddAllAccounts != false) newPortfolio(institution, "Individual Brokerage", 0.0)
        return connectResponse(institution, "LOGIN_COMPLETE")
    }

    private fun connectResponse(institution: Map<String, Any?>, step: String, challengeId: String? = null,
                                type: String? = null, options: List<String>? = null, selected: String? = null) = mapOf(
        "__typename" to "InstitutionConnectResponse", "institution" to institutionView(institution), "challengeId" to challengeId,
        "challengeType" to type, "challengeOptions" to options, "selectedChallengeValue" to selected,
        "connectStep" to step, "captchaInfo" to null,
    )

    /** Username and password sign-in; brokers that use two-factor sign-in answer with a challenge to pick. */
    fun institutionConnect(args: Map<String, Any?>): Any {
        val input = map(args["input"])
        if ((input["username"] as? String).isNullOrBlank() || (input["password"] as? String).isNullOrBlank()) {
            throw GraphQlError("Invalid username or password")
        }
        val institution = input["institutionKey"]?.let(::myInstitution) ?: findOrCreateInstitution(input["institutionName"], input["username"])
        institution["username"] = input["username"]
        institution["autoAddAllAccounts"] = input["autoAddAllAccounts"]
        if (catalog(institution["institutionName"])?.get("challenge") != true && institution["is2FAAlwaysRequired"] != true) {
            return connected(institution, input["autoAddAllAccounts"])
        }
        val challengeId = UUID.randomUUID().toString()
        connectChallenges[challengeId] = institution["institutionKey"] to null
        val user = requireUser()
        val options = listOfNotNull(
            (user["phoneNumber"] as? String)?.let { "Text message to ***-${it.takeLast(4)}" },
            (user["email"] as? String)?.let { "Email to ${it.first()}***@${it.substringAfter('@')}" },
        )
        return connectResponse(institution, "SELECT_CHALLENGE", challengeId, null, options)
    }

    fun institutionConnectSelectChallenge(args: Map<String, Any?>): Any {
        val input = map(args["input"])
        val institution = myInstitution(input["institutionKey"])
        val challenge = connectChallenges[input["challengeId"]]?.takeIf { it.first == institution["institutionKey"] }
            ?: throw GraphQlError("Unknown challenge")
        val code = Random.nextInt(0, 1_000_000).toString().padStart(6, '0')
        connectChallenges[input["challengeId"] as String] = challenge.first to code
        println("[API replacement] ${institution["institutionName"]} sign-in code: $code")
        val option = input["challengeOptionSelected"] as String
        return connectResponse(institution, "RESPOND_TO_CHALLENGE", input["challengeId"] as String,
            if (option.startsWith("Email")) "EMAIL" else "SMS", null, option)
    }

    fun institutionConnectRespondToChallenge(args: Map<String, Any?>): Any {
        val input = map(args["input"])
        val institution = myInstitution(input["institutionKey"])
        val (key, code) = connectChallenges[input["challengeId"]] ?: throw GraphQlError("Unknown challenge")
        if (key != institution["institutionKey"] || code == null || input["challengeResponseValue"] != code) {
            throw GraphQlError("Invalid code")
        }
        connectChallenges.remove(input["challengeId"])
        return connected(institution, input["autoAddAllAccounts"] ?: institution["autoAddAllAccounts"])
    }

    /** The device signed in to the broker itself and hands over the session. */
    fun institutionConnectFromClient(args: Map<String, Any?>): Any {
        val input = map(args["input"])
        val institution = findOrCreateInstitution(input["institutionName"], input["username"])
        institution["username"] = input["username"]
        institution["authExpiresAt"] = input["authExpiresAt"]
            ?: (input["expiresIn"] as? Number)?.let { Instant.now().plusSeconds(it.toLong()).toString() }
        return connected(institution, input["autoAddAllAccounts"])
    }

    fun institutionConnectOauth(args: Map<String, Any?>): Any {
        val input = map(args["input"])
        if ((input["oauthKey"] as? String).isNullOrBlank()) throw GraphQlError("oauthKey is required")
        val institution = findOrCreateInstitution(input["institutionName"], null)
        return mapOf("institution" to connected(institution, true)["institution"])
    }

    fun institutionDisconnectFromClient(args: Map<String, Any?>): Any {
        val institution = myInstitution(map(args["input"])["institutionKey"])
        institution["connectionStatus"] = "DISCONNECTED"
        val portfolios = brokeragePortfolios.filter { it["institutionKey"] == institution["institutionKey"] }
        portfolios.forEach { it["connectionStatus"] = "DISCONNECTED" }
        slavePortfolios.filter { s -> portfolios.any { it["portfolioKey"] == s["slavePortfolioKey"] } }.forEach { it["connectionStatus"] = "DISCONNECTED" }
        return mapOf("institution" to institutionView(institution))
    }

    /** The device ran a session refresh for the API: a 2xx answer keeps the connection, anything else drops it. */
    fun institutionSaveRefreshResponseFromClient(args: Map<String, Any?>): Any {
        val input = map(args["input"])
        val institution = myInstitution(input["institutionKey"])
        if ((input["statusCode"] as? Number)?.toInt() in 200..299) {
            institution["connectionStatus"] = "CONNECTED"
            institution["needsRefresh"] = false
        } else {
            return institutionDisconnectFromClient(mapOf("input" to mapOf("institutionKey" to institution["institutionKey"])))
        }
        return mapOf("institution" to institutionView(institution))
    }

    fun institutionVirtualInitiate(args: Map<String, Any?>): Any {
        val cash = number(map(args["input"])["cashAmount"])
        val institution = findOrCreateInstitution("VIRTUAL", null)
        institution["connectionStatus"] = "CONNECTED"
        newPortfolio(institution, "Virtual Portfolio", cash)
        return mapOf("institution" to institution, "portfolio" to brokeragePortfolios.last())
    }

    fun institutionSet2FAAlwaysRequiredDisabled(args: Map<String, Any?>): Any {
        myInstitution(map(args["input"])["institutionKey"])["is2FAAlwaysRequired"] = false
        return true
    }

    fun institutionGetIs2FAAlwaysRequired(args: Map<String, Any?>): Any? =
        myInstitution(map(args["input"])["institutionKey"])["is2FAAlwaysRequired"]

    fun institutionsGet(args: Map<String, Any?>): Any {
        val me = requireUser()
        val input = map(args["input"])
        val statuses = input["connectionStatus"] as? List<*>
        val keys = input["institutionKeys"] as? List<*>
        return mapOf("institutions" to institutions.filter {
            it["userKey"] == me["userKey"] && (statuses == null || it["connectionStatus"] in statuses) &&
                (keys == null || it["institutionKey"] in keys)
        }.map(::institutionView))
    }

    fun institutionsGetByKey(args: Map<String, Any?>): Any =
        mapOf("institution" to institutionView(myInstitution(map(args["input"])["institutionKey"])))

    /** Where this replacement listens ("http://127.0.0.1:port"); the seed's broker token paths are relative to it. */
    var baseUrl = ""

    fun institutionsNeedingRefreshGet(args: Map<String, Any?>): Any {
        val me = requireUser()
        return institutions.filter { it["userKey"] == me["userKey"] && it["needsRefresh"] == true && it["connectionStatus"] == "CONNECTED" }
            .mapNotNull { institution ->
                map(catalog(institution["institutionName"])?.get("refresh")).takeIf { it.isNotEmpty() }?.let {
                    // The seed's broker token paths are answered by this replacement, at [baseUrl].
                    it + mapOf("url" to baseUrl + it["url"], "institutionKey" to institution["institutionKey"],
                        "institutionName" to institution["institutionName"])
                }
            }
    }

    fun institutionsEnabledGet(args: Map<String, Any?>): Any =
        mapOf("institutionNames" to institutionCatalog.filter { it["enabled"] == true }.map { it["institutionName"] })

    fun institutionExecutionDataGet(args: Map<String, Any?>): Any = institutionCatalog.filter { it["enabled"] == true }.map {
        mapOf("institutionName" to it["institutionName"], "manualExecutionRequired" to it["manualExecutionRequired"])
    }

    fun getInstitutionConnectAgreements(args: Map<String, Any?>): Any =
        list(catalog(map(args["input"])["institutionName"])?.get("agreements"))

    fun brokerageSignupURLGet(args: Map<String, Any?>): Any {
        val url = catalog(map(args["input"])["brokerName"])?.get("signupUrl") ?: throw GraphQlError("No sign-up page for this broker")
        return mapOf("url" to url)
    }

    companion object {
        /** Stats columns of the leaderboards and the performance span each ranks by. */
        private val STATS_COLUMNS = linkedMapOf(
            "week" to "ONE_WEEK", "month" to "ONE_MONTH", "threeMonth" to "THREE_MONTH", "sixMonth" to "SIX_MONTH",
            "year" to "ONE_YEAR", "twoYear" to "TWO_YEAR", "threeYear" to "THREE_YEAR", "fiveYear" to "FIVE_YEAR",
            "ytd" to "YTD", "allTime" to "ALL_TIME",
        )

        private fun now() = Instant.now().toString()

        private fun number(value: Any?) = (value as? Number)?.toDouble() ?: 0.0

        private fun intKey(value: Any?) = (value as? Number)?.toInt()

        private fun <T> page(items: List<T>, limit: Any?, offset: Any?): List<T> =
            items.drop((offset as? Number)?.toInt() ?: 0).take((limit as? Number)?.toInt() ?: Int.MAX_VALUE)

        @Suppress("UNCHECKED_CAST")
        private fun map(value: Any?) = value as? Map<String, Any?> ?: emptyMap()

        @Suppress("UNCHECKED_CAST")
        private fun list(value: Any?): MutableList<MutableMap<String, Any?>> =
            (value as? List<Map<String, Any?>>).orEmpty().mapTo(ArrayList()) { LinkedHashMap(it) }
    }
}
