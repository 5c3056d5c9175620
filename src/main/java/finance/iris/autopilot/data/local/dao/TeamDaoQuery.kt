/*
 * Reads one row from the local SQLite database by a single integer key and turns it into an
 * entity, decoding the columns stored as JSON text through converter objects held by the DAO. The
 * class is a function over a connection: invoke picks a branch by queryType, prepares a statement,
 * binds the key, resolves column indexes by name, steps to the first row and builds the result.
 * The statement is closed in a finally block in every branch. In the team-with-details branch, all
 * matching rows are scanned to collect team keys, the DAO fills the related main portfolios, and
 * the statement is reset and the first row read again. Every branch returns null when no row
 * matches the key.
 */
package finance.iris.autopilot.data.local.dao

import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import finance.iris.autopilot.data.local.entities.pilot.AutoPilotMasterPortfolioEntity
import finance.iris.autopilot.data.local.entities.pilot.CurrentHoldingEntity
import finance.iris.autopilot.data.local.entities.pilot.LinkEntity
import finance.iris.autopilot.data.local.entities.pilot.MainPortfolioEntity
import finance.iris.autopilot.data.local.entities.pilot.ProductEntity
import finance.iris.autopilot.data.local.entities.pilot.StatsEntity
import finance.iris.autopilot.data.local.entities.pilot.SubscriptionOverviewEntity
import finance.iris.autopilot.data.local.entities.pilot.TeamEntity
import finance.iris.autopilot.data.local.entities.pilot.TeamItemEntity
import finance.iris.autopilot.data.local.entities.pilot.TeamWithDetails
import finance.iris.autopilot.data.local.entities.utils.DisclaimerEntity
import finance.iris.autopilot.data.local.serializers.ObjectConverter
import finance.iris.autopilot.data.local.serializers.ObjectListConverter
import finance.iris.autopilot.data.local.serializers.StringListConverter
import kotlin.time.Instant

/**
 * Single-row lookups run on a connection by [TeamDao_Impl].
 * [queryType] 0 reads a team, 1 reads a main portfolio, anything else reads a team with its portfolios.
 */
class TeamDaoQuery(
    @JvmField val key: Int,
    @JvmField val dao: TeamDao_Impl,
    @JvmField val queryType: Int
) : (SQLiteConnection) -> Any? {

    /**
     * The result is typed Any?, so the caller has to cast it to the type of its branch:
     * TeamEntity? for 0, MainPortfolioEntity? for 1, and TeamWithDetails? for any other value.
     */
    override fun invoke(connection: SQLiteConnection): Any? {
        when (queryType) {
            0 -> {
                // The SQL text is fixed; the key only ever reaches the query through the bound
                // parameter, never through string building.
                val statement = connection.prepare("SELECT * FROM teams WHERE teamKey = ?")
                // bindLong takes a Long, so the Int key is widened first; for example, key 42 is
                // bound as 42L.
                val keyValue = key.toLong()
                val entity: TeamEntity?
                try {
                    // SQLite parameter indexes are 1-based, so 1 is the single "?" in the query.
                    statement.bindLong(1, keyValue)
                    // Each index lookup throws if the result set lacks that column name, so a
                    // schema that doesn't match these names fails before any value is read.
                    val teamKeyIndex = getColumnIndexOrThrow(statement, "teamKey")
                    val titleIndex = getColumnIndexOrThrow(statement, "title")
                    val descriptionIndex = getColumnIndexOrThrow(statement, "description")
                    val createdAtServiceIndex = getColumnIndexOrThrow(statement, "createdAtService")
                    val companyUrlIndex = getColumnIndexOrThrow(statement, "companyUrl")
                    val companyImageUrlIndex = getColumnIndexOrThrow(statement, "companyImageUrl")
                    val formAdvIndex = getColumnIndexOrThrow(statement, "formADVPart2BUrl")
                    val deeplinkUrlIndex = getColumnIndexOrThrow(statement, "deeplinkUrl")
                    val linksIndex = getColumnIndexOrThrow(statement, "links")
                    val productIndex = getColumnIndexOrThrow(statement, "product")
                    val subscriptionOverviewIndex = getColumnIndexOrThrow(statement, "subscriptionOverview")
                    val disclaimerIndex = getColumnIndexOrThrow(statement, "disclaimerPortfolio")
                    val lastUpdatedAtIndex = getColumnIndexOrThrow(statement, "lastUpdatedAt")
                    // step() returns false when no row has this teamKey, which leads to a null
                    // result; only the first row is mapped and any further rows are ignored.
                    if (statement.step()) {
                        // The key is stored as an integer column, read as a Long and narrowed back
                        // to Int to match the entity field.
                        val teamKey = statement.getLong(teamKeyIndex).toInt()
                        // Title and description are read without an isNull check, so these columns
                        // are treated as always holding text.
                        val title = statement.getText(titleIndex)
                        val description = statement.getText(descriptionIndex)
                        val createdAtService = statement.getLong(createdAtServiceIndex)
                        // For nullable text columns, isNull is checked before getText so that SQL
                        // NULL becomes a Kotlin null rather than a read of a missing value.
                        val companyUrl = if (statement.isNull(companyUrlIndex)) null else statement.getText(companyUrlIndex)
                        val companyImageUrl = if (statement.isNull(companyImageUrlIndex)) null else statement.getText(companyImageUrlIndex)
                        val formAdvUrl = if (statement.isNull(formAdvIndex)) null else statement.getText(formAdvIndex)
                        val deeplinkUrl = if (statement.isNull(deeplinkUrlIndex)) null else statement.getText(deeplinkUrlIndex)
                        // The links column is read without a null check and handed as JSON text to
                        // the list converter, which produces the LinkEntity list.
                        val linksJson = statement.getText(linksIndex)
                        // The converters are taken from the DAO's fields, so every branch decodes
                        // with the same instances the DAO uses elsewhere.
                        val objectListConverter: ObjectListConverter = dao.__objectListConverter
                        val objectConverter: ObjectConverter = dao.__objectConverter
                        val links: List<LinkEntity> = objectListConverter.parseLinkList(linksJson)
                        // Read the raw JSON first; the converter is only called when the column
                        // holds text.
                        val productJson: String? = if (statement.isNull(productIndex)) {
                            null
                        } else {
                            statement.getText(productIndex)
                        }
                        // A NULL product column gives a null product without calling
                        // deserializeProduct.
                        val product: ProductEntity? = if (productJson == null) null else objectConverter.deserializeProduct(productJson)
                        val overviewJson: String? = if (statement.isNull(subscriptionOverviewIndex)) {
                            null
                        } else {
                            statement.getText(subscriptionOverviewIndex)
                        }
                        val overview: SubscriptionOverviewEntity? =
                            if (overviewJson == null) null else objectConverter.deserializeSubscriptionOverview(overviewJson)
                        // The disclaimer is read from the disclaimerPortfolio column, not from a
                        // column named after the entity field.
                        val disclaimerJson: String? = if (statement.isNull(disclaimerIndex)) {
                            null
                        } else {
                            statement.getText(disclaimerIndex)
                        }
                        val disclaimer: DisclaimerEntity? =
                            if (disclaimerJson == null) null else objectConverter.deserializeDisclaimer(disclaimerJson)
                        // lastUpdatedAt is kept as a raw Long and is not passed through any
                        // converter.
                        val lastUpdatedAt = statement.getLong(lastUpdatedAtIndex)
                        // Arguments are positional, so their order has to match TeamEntity's
                        // constructor parameters exactly.
                        entity = TeamEntity(
                            teamKey, title, description, createdAtService, companyUrl, companyImageUrl, formAdvUrl,
                            deeplinkUrl, links, product, overview, disclaimer, lastUpdatedAt
                        )
                    } else {
                        entity = null
                    }
                } finally {
                    // Closing in finally releases the statement whether a row was found, no row
                    // was found, or a column lookup or converter threw.
                    statement.close()
                }
                // The result is null when step() found no row.
                return entity
            }

            1 -> {
                // The main portfolio row also carries the flattened columns of an embedded master
                // portfolio, starting from autoPilotMasterPortfolioKey.
                val statement = connection.prepare("SELECT * FROM main_portfolios WHERE portfolioKey = ?")
                val keyValue = key.toLong()
                val entity: MainPortfolioEntity?
                try {
                    statement.bindLong(1, keyValue)
                    // The first eleven indexes belong to the portfolio itself; those from
                    // masterKeyIndex to priorityIndex belong to the embedded master portfolio.
                    val portfolioKeyIndex = getColumnIndexOrThrow(statement, "portfolioKey")
                    val tagsIndex = getColumnIndexOrThrow(statement, "tags")
                    val teamIndex = getColumnIndexOrThrow(statement, "team")
                    val holdingsIndex = getColumnIndexOrThrow(statement, "holdings")
                    val statsIndex = getColumnIndexOrThrow(statement, "stats")
                    val linksIndex = getColumnIndexOrThrow(statement, "links")
                    val subscriberOverviewIndex = getColumnIndexOrThrow(statement, "subscriberOverview")
                    val visibilityIndex = getColumnIndexOrThrow(statement, "visibility")
                    val unlockedIndex = getColumnIndexOrThrow(statement, "unlocked")
                    val lastUpdatedAtIndex = getColumnIndexOrThrow(statement, "lastUpdatedAt")
                    val masterKeyIndex = getColumnIndexOrThrow(statement, "autoPilotMasterPortfolioKey")
                    // This teamKey column belongs to the embedded master portfolio and is read as
                    // nullable, unlike the team key in the teams table.
                    val teamKeyIndex = getColumnIndexOrThrow(statement, "teamKey")
                    val titleIndex = getColumnIndexOrThrow(statement, "title")
                    val profileImageUrlIndex = getColumnIndexOrThrow(statement, "profileImageUrl")
                    val cardImageUrlIndex = getColumnIndexOrThrow(statement, "cardImageUrl")
                    val sourceDescriptionIndex = getColumnIndexOrThrow(statement, "sourceDescription")
                    val tradeDelayTimeIndex = getColumnIndexOrThrow(statement, "tradeDelayTime")
                    val profileImageLargeUrlIndex = getColumnIndexOrThrow(statement, "profileImageLargeUrl")
                    val descriptionIndex = getColumnIndexOrThrow(statement, "description")
                    val subtitleIndex = getColumnIndexOrThrow(statement, "subtitle")
                    val deeplinkUrlIndex = getColumnIndexOrThrow(statement, "deeplinkUrl")
                    val createdAtIndex = getColumnIndexOrThrow(statement, "createdAt")
                    val priorityIndex = getColumnIndexOrThrow(statement, "priority")
                    if (statement.step()) {
                        val portfolioKey = statement.getLong(portfolioKeyIndex).toInt()
                        val tagsJson = statement.getText(tagsIndex)
                        // Three converters are needed here: a string list for tags, an object list
                        // for holdings and links, and single objects for team, stats and overview.
                        val stringListConverter: StringListConverter = dao.__stringListConverter
                        val objectListConverter: ObjectListConverter = dao.__objectListConverter
                        val objectConverter: ObjectConverter = dao.__objectConverter
                        // Tags are read without a null check and parsed from JSON text into a list
                        // of strings.
                        val tags: List<String> = stringListConverter.parseStringList(tagsJson)
                        val teamJson: String? = if (statement.isNull(teamIndex)) {
                            null
                        } else {
                            statement.getText(teamIndex)
                        }
                        // The team column holds one serialized TeamItemEntity; NULL gives a null
                        // team without calling the converter.
                        val team: TeamItemEntity? = if (teamJson == null) null else objectConverter.deserializeTeamItem(teamJson)
                        // Holdings, stats and links are read without null checks, so these columns
                        // are treated as always holding JSON text.
                        val holdings: List<CurrentHoldingEntity> =
                            objectListConverter.parseCurrentHoldingList(statement.getText(holdingsIndex))
                        val stats: StatsEntity = objectConverter.deserializeStats(statement.getText(statsIndex))
                        val links: List<LinkEntity> = objectListConverter.parseLinkList(statement.getText(linksIndex))
                        val overviewJson: String? = if (statement.isNull(subscriberOverviewIndex)) {
                            null
                        } else {
                            statement.getText(subscriberOverviewIndex)
                        }
                        val overview: SubscriptionOverviewEntity? =
                            if (overviewJson == null) null else objectConverter.deserializeSubscriptionOverview(overviewJson)
                        // Visibility is plain nullable text and needs no converter.
                        val visibility = if (statement.isNull(visibilityIndex)) null else statement.getText(visibilityIndex)
                        // The unlocked flag is stored as an integer so that it can also be NULL.
                        val unlockedValue: Int? = if (statement.isNull(unlockedIndex)) {
                            null
                        } else {
                            statement.getLong(unlockedIndex).toInt()
                        }
                        // Any nonzero value maps to true, 0 to false and NULL to null; for
                        // example, a stored 1 becomes true.
                        val unlocked: Boolean? = if (unlockedValue != null) unlockedValue != 0 else null
                        val lastUpdatedAt = statement.getLong(lastUpdatedAtIndex)
                        // The embedded master portfolio is absent only when all of its columns are null
                        val masterPortfolio: AutoPilotMasterPortfolioEntity?
                        if (statement.isNull(masterKeyIndex) && statement.isNull(teamKeyIndex) &&
                            statement.isNull(titleIndex) && statement.isNull(profileImageUrlIndex) &&
                            statement.isNull(cardImageUrlIndex) && statement.isNull(sourceDescriptionIndex) &&
                            statement.isNull(tradeDelayTimeIndex) && statement.isNull(profileImageLargeUrlIndex) &&
                            statement.isNull(descriptionIndex) && statement.isNull(subtitleIndex) &&
                            statement.isNull(deeplinkUrlIndex) && statement.isNull(createdAtIndex) &&
                            statement.isNull(priorityIndex)
                        ) {
                            // All thirteen embedded columns are NULL, so no master portfolio is
                            // attached to this row.
                            masterPortfolio = null
                        } else {
                            // Once at least one embedded column holds a value, the master key is
                            // read as non-null while every other embedded column keeps its own
                            // null check.
                            val masterKey = statement.getLong(masterKeyIndex).toInt()
                            val teamKey: Int? = if (statement.isNull(teamKeyIndex)) null else statement.getLong(teamKeyIndex).toInt()
                            val title = if (statement.isNull(titleIndex)) null else statement.getText(titleIndex)
                            val profileImageUrl = if (statement.isNull(profileImageUrlIndex)) null else statement.getText(profileImageUrlIndex)
                            val cardImageUrl = if (statement.isNull(cardImageUrlIndex)) null else statement.getText(cardImageUrlIndex)
                            val sourceDescription = if (statement.isNull(sourceDescriptionIndex)) null else statement.getText(sourceDescriptionIndex)
                            val tradeDelayTime = if (statement.isNull(tradeDelayTimeIndex)) null else statement.getText(tradeDelayTimeIndex)
                            val profileImageLargeUrl =
                                if (statement.isNull(profileImageLargeUrlIndex)) null else statement.getText(profileImageLargeUrlIndex)
                            val description = if (statement.isNull(descriptionIndex)) null else statement.getText(descriptionIndex)
                            val subtitle = if (statement.isNull(subtitleIndex)) null else statement.getText(subtitleIndex)
                            val deeplinkUrl = if (statement.isNull(deeplinkUrlIndex)) null else statement.getText(deeplinkUrlIndex)
                            // createdAt is read as a nullable Long and passed to the DAO's instant
                            // converter, which takes and returns nullable values.
                            val createdAtMillis: Long? = if (statement.isNull(createdAtIndex)) null else statement.getLong(createdAtIndex)
                            val createdAt: Instant? = dao.__instantConverter.toInstant(createdAtMillis)
                            // Priority is nullable and narrowed from Long to Int like the other
                            // integer columns.
                            val priority: Int? = if (statement.isNull(priorityIndex)) null else statement.getLong(priorityIndex).toInt()
                            masterPortfolio = AutoPilotMasterPortfolioEntity(
                                masterKey, teamKey, title, profileImageUrl, cardImageUrl, sourceDescription,
                                tradeDelayTime, profileImageLargeUrl, description, subtitle, deeplinkUrl, createdAt, priority
                            )
                        }
                        // The master portfolio goes in fifth position, between holdings and stats,
                        // following the constructor's parameter order.
                        entity = MainPortfolioEntity(
                            portfolioKey, tags, team, holdings, masterPortfolio, stats, links,
                            overview, visibility, unlocked, lastUpdatedAt
                        )
                    } else {
                        // No row has this portfolioKey.
                        entity = null
                    }
                } finally {
                    statement.close()
                }
                // The result is a MainPortfolioEntity or null.
                return entity
            }

            else -> {
                // This is the same query as branch 0, but the result is wrapped with the
                // portfolios related to the team.
                val statement = connection.prepare("SELECT * FROM teams WHERE teamKey = ?")
                val keyValue = key.toLong()
                val details: TeamWithDetails?
                try {
                    statement.bindLong(1, keyValue)
                    val teamKeyIndex = getColumnIndexOrThrow(statement, "teamKey")
                    val titleIndex = getColumnIndexOrThrow(statement, "title")
                    val descriptionIndex = getColumnIndexOrThrow(statement, "description")
                    val createdAtServiceIndex = getColumnIndexOrThrow(statement, "createdAtService")
                    val companyUrlIndex = getColumnIndexOrThrow(statement, "companyUrl")
                    val companyImageUrlIndex = getColumnIndexOrThrow(statement, "companyImageUrl")
                    val formAdvIndex = getColumnIndexOrThrow(statement, "formADVPart2BUrl")
                    val deeplinkUrlIndex = getColumnIndexOrThrow(statement, "deeplinkUrl")
                    val linksIndex = getColumnIndexOrThrow(statement, "links")
                    val productIndex = getColumnIndexOrThrow(statement, "product")
                    val subscriptionOverviewIndex = getColumnIndexOrThrow(statement, "subscriptionOverview")
                    val disclaimerIndex = getColumnIndexOrThrow(statement, "disclaimerPortfolio")
                    val lastUpdatedAtIndex = getColumnIndexOrThrow(statement, "lastUpdatedAt")
                    // Collect team keys first so the related portfolios can be loaded in one pass
                    val portfoliosByTeam = LongSparseArray<MutableList<MainPortfolioEntity>>()
                    // This loop consumes every matching row, only to gather keys; no entity is
                    // built here.
                    while (statement.step()) {
                        val teamKey = statement.getLong(teamKeyIndex)
                        // containsKey keeps the first list for a key, so a repeated team key does
                        // not replace it with a new empty list.
                        if (!portfoliosByTeam.containsKey(teamKey)) {
                            portfoliosByTeam.put(teamKey, ArrayList())
                        }
                    }
                    // reset rewinds the statement so that the next step() starts again from the
                    // first row; without it, step() would return false after the loop and the
                    // result would always be null. The bound key stays in place.
                    statement.reset()
                    // The DAO loads the related portfolios over the same connection and adds them
                    // to the lists in the map before the team row is mapped.
                    dao.fetchRelationshipMainPortfolios(connection, portfoliosByTeam)
                    val objectConverter: ObjectConverter = dao.__objectConverter
                    // As in branch 0, only the first row becomes the result; an empty result set
                    // leads to null.
                    if (statement.step()) {
                        val teamKey = statement.getLong(teamKeyIndex).toInt()
                        val title = statement.getText(titleIndex)
                        val description = statement.getText(descriptionIndex)
                        val createdAtService = statement.getLong(createdAtServiceIndex)
                        val companyUrl = if (statement.isNull(companyUrlIndex)) null else statement.getText(companyUrlIndex)
                        val companyImageUrl = if (statement.isNull(companyImageUrlIndex)) null else statement.getText(companyImageUrlIndex)
                        val formAdvUrl = if (statement.isNull(formAdvIndex)) null else statement.getText(formAdvIndex)
                        val deeplinkUrl = if (statement.isNull(deeplinkUrlIndex)) null else statement.getText(deeplinkUrlIndex)
                        val linksJson = statement.getText(linksIndex)
                        // Here the list converter is read from the DAO field directly, while the
                        // object converter was taken once above.
                        val links: List<LinkEntity> = dao.__objectListConverter.parseLinkList(linksJson)
                        val productJson: String? = if (statement.isNull(productIndex)) {
                            null
                        } else {
                            statement.getText(productIndex)
                        }
                        val product: ProductEntity? = if (productJson == null) null else objectConverter.deserializeProduct(productJson)
                        val overviewJson: String? = if (statement.isNull(subscriptionOverviewIndex)) {
                            null
                        } else {
                            statement.getText(subscriptionOverviewIndex)
                        }
                        val overview: SubscriptionOverviewEntity? =
                            if (overviewJson == null) null else objectConverter.deserializeSubscriptionOverview(overviewJson)
                        val disclaimerJson: String? = if (statement.isNull(disclaimerIndex)) {
                            null
                        } else {
                            statement.getText(disclaimerIndex)
                        }
                        val disclaimer: DisclaimerEntity? =
                            if (disclaimerJson == null) null else objectConverter.deserializeDisclaimer(disclaimerJson)
                        val lastUpdatedAt = statement.getLong(lastUpdatedAtIndex)
                        // The team is built exactly as in branch 0; only the wrapping into
                        // TeamWithDetails differs.
                        val team = TeamEntity(
                            teamKey, title, description, createdAtService, companyUrl, companyImageUrl, formAdvUrl,
                            deeplinkUrl, links, product, overview, disclaimer, lastUpdatedAt
                        )
                        // The scan put a list for every key it read, so the first row's key is
                        // always present and checkNotNull only guards the map lookup; for example,
                        // team key 7 gets the list filled for 7, which may be empty.
                        val portfolios = checkNotNull(portfoliosByTeam.get(statement.getLong(teamKeyIndex)))
                        // The portfolios are the same list object that the DAO filled, not a copy
                        // made here.
                        details = TeamWithDetails(team, portfolios)
                    } else {
                        details = null
                    }
                } finally {
                    // The statement is closed only here, after both passes and the relationship
                    // fetch, because reset reuses it rather than preparing it again.
                    statement.close()
                }
                // The result is null when no team row matched the key.
                return details
            }
        }
    }
}
