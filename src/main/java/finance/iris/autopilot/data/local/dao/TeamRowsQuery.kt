/*
 * Runs one prepared SQL query on a connection and turns its rows into entity objects, returned as
 * Any? so the caller must cast the list. Both branches bind every number in args to the
 * placeholders in order, look up column indices by name, step through the rows and close the
 * statement in a finally block. Kind 0 builds TeamWithDetails in two passes over the same rows:
 * the first gathers team keys, then dao loads the related portfolios into a keyed map, and the
 * second pass builds each team. Any other kind builds MainPortfolioEntity rows, each with an
 * optional embedded master portfolio. JSON-like and date columns are decoded through converter
 * objects held by dao.
 */
package finance.iris.autopilot.data.local.dao

import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import finance.iris.autopilot.data.local.entities.pilot.AutoPilotMasterPortfolioEntity
import finance.iris.autopilot.data.local.entities.pilot.MainPortfolioEntity
import finance.iris.autopilot.data.local.entities.pilot.TeamEntity
import finance.iris.autopilot.data.local.entities.pilot.TeamWithDetails

// kind 0 reads teams together with their portfolios, any other kind reads portfolio rows
class TeamRowsQuery(
    val sql: String,
    val args: List<Number>,
    val dao: TeamDao_Impl,
    val kind: Int,
) : Function1<SQLiteConnection, Any?> {
    /**
     * Returns an ArrayList of TeamWithDetails for kind 0 and of MainPortfolioEntity otherwise; a
     * query with no rows gives an empty list.
     */
    override fun invoke(connection: SQLiteConnection): Any? =
        when (kind) {
            0 -> {
                val st = connection.prepare(sql)
                try {
                    var i = 1
                    for (arg in args) {
                        // Placeholders start at 1, so the first arg binds to index 1. Each number
                        // goes through toInt before widening to Long, so a Double 2.9 binds as 2.
                        st.bindLong(i, arg.toInt().toLong())
                        i++
                    }
                    // Indices are resolved once before stepping; getColumnIndexOrThrow throws if
                    // the query does not return a column with this name, so the SQL must select
                    // every column listed here.
                    val teamKeyIdx = getColumnIndexOrThrow(st, "teamKey")
                    val titleIdx = getColumnIndexOrThrow(st, "title")
                    val descIdx = getColumnIndexOrThrow(st, "description")
                    val createdAtIdx = getColumnIndexOrThrow(st, "createdAtService")
                    val companyUrlIdx = getColumnIndexOrThrow(st, "companyUrl")
                    val companyImageUrlIdx = getColumnIndexOrThrow(st, "companyImageUrl")
                    val formAdvIdx = getColumnIndexOrThrow(st, "formADVPart2BUrl")
                    val deeplinkIdx = getColumnIndexOrThrow(st, "deeplinkUrl")
                    val linksIdx = getColumnIndexOrThrow(st, "links")
                    val productIdx = getColumnIndexOrThrow(st, "product")
                    val subOverviewIdx = getColumnIndexOrThrow(st, "subscriptionOverview")
                    val dispPortIdx = getColumnIndexOrThrow(st, "disclaimerPortfolio")
                    val lastUpdIdx = getColumnIndexOrThrow(st, "lastUpdatedAt")
                    // First pass collects the team keys, the related portfolios are then loaded into the map
                    val _collectionPortfolios = LongSparseArray<MutableList<MainPortfolioEntity>>()
                    // A team key seen on several rows gets only one list, because containsKey
                    // stops a second put.
                    while (st.step()) {
                        val _tmpKey = st.getLong(teamKeyIdx)
                        if (!_collectionPortfolios.containsKey(_tmpKey)) {
                            _collectionPortfolios.put(_tmpKey, ArrayList())
                        }
                    }
                    // Rewinds the statement so the second loop below reads the same rows from the
                    // first one again.
                    st.reset()
                    // The first pass has already put an empty list under every key. A team
                    // therefore always has a list here, even when the fetch adds no portfolios for
                    // it.
                    dao.fetchRelationshipMainPortfolios(connection, _collectionPortfolios)
                    val result = ArrayList<TeamWithDetails>()
                    val converters = dao.__objectConverter
                    while (st.step()) {
                        // The key is read as Long and narrowed to Int for TeamEntity; the map
                        // lookup further down uses the Long value instead.
                        val tmpTeamKey = st.getLong(teamKeyIdx).toInt()
                        val tmpTitle = st.getText(titleIdx)
                        val tmpDescription = st.getText(descIdx)
                        val tmpCreatedAtService = st.getLong(createdAtIdx)
                        // Only the columns checked with isNull may be NULL. Title, description,
                        // links and the two timestamps are read directly, so they are treated as
                        // required.
                        val tmpCompanyUrl = if (st.isNull(companyUrlIdx)) null else st.getText(companyUrlIdx)
                        val tmpCompanyImageUrl = if (st.isNull(companyImageUrlIdx)) null else st.getText(companyImageUrlIdx)
                        val tmpFormAdv = if (st.isNull(formAdvIdx)) null else st.getText(formAdvIdx)
                        val tmpDeeplink = if (st.isNull(deeplinkIdx)) null else st.getText(deeplinkIdx)
                        val tmpLinksRaw = st.getText(linksIdx)
                        val tmpLinks = dao.__objectListConverter.parseLinkList(tmpLinksRaw)
                        val tmpProductRaw = if (st.isNull(productIdx)) null else st.getText(productIdx)
                        // The converter runs only when the column has text, so a NULL product
                        // column gives a null product without calling deserializeProduct.
                        val tmpProduct = tmpProductRaw?.let { converters.deserializeProduct(it) }
                        val tmpSubRaw = if (st.isNull(subOverviewIdx)) null else st.getText(subOverviewIdx)
                        val tmpSubOverview = tmpSubRaw?.let { converters.deserializeSubscriptionOverview(it) }
                        val tmpDispRaw = if (st.isNull(dispPortIdx)) null else st.getText(dispPortIdx)
                        val tmpDispPort = tmpDispRaw?.let { converters.deserializeDisclaimer(it) }
                        val tmpLastUpdatedAt = st.getLong(lastUpdIdx)
                        val _tmpTeam =
                            TeamEntity(
                                tmpTeamKey, tmpTitle, tmpDescription, tmpCreatedAtService, tmpCompanyUrl, tmpCompanyImageUrl,
                                tmpFormAdv, tmpDeeplink, tmpLinks, tmpProduct, tmpSubOverview, tmpDispPort, tmpLastUpdatedAt,
                            )
                        // The lookup cannot miss for a row seen in the first pass. Rows that share
                        // a team key receive the same list instance, not a copy.
                        val _tmpPortfoliosCollection =
                            _collectionPortfolios.get(st.getLong(teamKeyIdx))
                                ?: error("Required value was null.")
                        result.add(TeamWithDetails(_tmpTeam, _tmpPortfoliosCollection))
                    }
                    // When there are no rows, the map is empty and fetchRelationshipMainPortfolios
                    // is still called once with it.
                    result
                } finally {
                    // Runs on success and on any exception from binding, column lookup, conversion
                    // or the relationship fetch, so the statement is never left open by this
                    // method.
                    st.close()
                }
            }
            else -> {
                // This branch handles every kind except 0, including negative values. It makes
                // only a single pass and loads no relationships.
                val st = connection.prepare(sql)
                try {
                    var i = 1
                    for (arg in args) {
                        st.bindLong(i, arg.toInt().toLong())
                        i++
                    }
                    // The result set mixes portfolio columns with the columns of the embedded
                    // master portfolio, so all twenty-three names must be present and distinct.
                    val portfolioKeyIdx = getColumnIndexOrThrow(st, "portfolioKey")
                    val tagsIdx = getColumnIndexOrThrow(st, "tags")
                    val teamConfigIdx = getColumnIndexOrThrow(st, "team")
                    val holdingsIdx = getColumnIndexOrThrow(st, "holdings")
                    val statsIdx = getColumnIndexOrThrow(st, "stats")
                    val linksIdx2 = getColumnIndexOrThrow(st, "links")
                    val subOverviewIdx2 = getColumnIndexOrThrow(st, "subscriberOverview")
                    val visibilityIdx = getColumnIndexOrThrow(st, "visibility")
                    val unlockedIdx = getColumnIndexOrThrow(st, "unlocked")
                    val lastUpdatedIdx2 = getColumnIndexOrThrow(st, "lastUpdatedAt")
                    val mpKeyIdx = getColumnIndexOrThrow(st, "autoPilotMasterPortfolioKey")
                    val mpTeamKeyIdx = getColumnIndexOrThrow(st, "teamKey")
                    val mpTitleIdx = getColumnIndexOrThrow(st, "title")
                    val mpProfileUrlIdx = getColumnIndexOrThrow(st, "profileImageUrl")
                    val mpCardUrlIdx = getColumnIndexOrThrow(st, "cardImageUrl")
                    val mpDescIdx = getColumnIndexOrThrow(st, "sourceDescription")
                    val mpTradeDelayIdx = getColumnIndexOrThrow(st, "tradeDelayTime")
                    val mpLargeUrlIdx = getColumnIndexOrThrow(st, "profileImageLargeUrl")
                    val mpDescIdx2 = getColumnIndexOrThrow(st, "description")
                    val mpSubtitleIdx = getColumnIndexOrThrow(st, "subtitle")
                    val mpDeeplinkIdx = getColumnIndexOrThrow(st, "deeplinkUrl")
                    val mpCreatedAtIdx = getColumnIndexOrThrow(st, "createdAt")
                    val mpPriorityIdx = getColumnIndexOrThrow(st, "priority")
                    val result = ArrayList<MainPortfolioEntity>()
                    while (st.step()) {
                        val tmpPortfolioKey = st.getLong(portfolioKeyIdx).toInt()
                        val tmpTagsRaw = st.getText(tagsIdx)
                        // Tags, holdings, stats and links are read without a null check, so each
                        // of these columns must hold text for the converters to parse.
                        val _tmpTags = dao.__stringListConverter.parseStringList(tmpTagsRaw)
                        val tmpTeamRaw = if (st.isNull(teamConfigIdx)) null else st.getText(teamConfigIdx)
                        val tmpTeam = tmpTeamRaw?.let { dao.__objectConverter.deserializeTeamItem(it) }
                        val tmpHoldingsRaw = st.getText(holdingsIdx)
                        val _tmpHoldings = dao.__objectListConverter.parseCurrentHoldingList(tmpHoldingsRaw)
                        val tmpStatsRaw = st.getText(statsIdx)
                        val _tmpStats = dao.__objectConverter.deserializeStats(tmpStatsRaw)
                        val tmpLinksRaw2 = st.getText(linksIdx2)
                        val _tmpLinks = dao.__objectListConverter.parseLinkList(tmpLinksRaw2)
                        val tmpSubRaw2 = if (st.isNull(subOverviewIdx2)) null else st.getText(subOverviewIdx2)
                        val _tmpSubscriberOverview = tmpSubRaw2?.let { dao.__objectConverter.deserializeSubscriptionOverview(it) }
                        val _tmpVisibility = if (st.isNull(visibilityIdx)) null else st.getText(visibilityIdx)
                        val _tmpUnlocked = if (st.isNull(unlockedIdx)) null else st.getLong(unlockedIdx).toInt()
                        // The integer column maps to a nullable Boolean: NULL gives null, 0 gives
                        // false and any other value, such as 2, gives true.
                        val tmpUnlocked = _tmpUnlocked?.let { it != 0 }
                        val _tmpLastUpdatedAt = st.getLong(lastUpdatedIdx2)
                        // The embedded master portfolio is absent when all of its columns are null
                        val tmpMasterPortfolio =
                            if (st.isNull(mpKeyIdx) && st.isNull(mpTeamKeyIdx) && st.isNull(mpTitleIdx) &&
                                st.isNull(mpProfileUrlIdx) && st.isNull(mpCardUrlIdx) && st.isNull(mpDescIdx) &&
                                st.isNull(mpTradeDelayIdx) && st.isNull(mpLargeUrlIdx) && st.isNull(mpDescIdx2) &&
                                st.isNull(mpSubtitleIdx) && st.isNull(mpDeeplinkIdx) && st.isNull(mpCreatedAtIdx) &&
                                st.isNull(mpPriorityIdx)
                            ) {
                                null
                            } else {
                                // This branch runs when at least one of the thirteen columns is
                                // not NULL. The key is the only one of them read without a null
                                // check.
                                val tmpMpKey = st.getLong(mpKeyIdx).toInt()
                                val tmpMpTeamKey = if (st.isNull(mpTeamKeyIdx)) null else st.getLong(mpTeamKeyIdx).toInt()
                                val tmpMpTitle = if (st.isNull(mpTitleIdx)) null else st.getText(mpTitleIdx)
                                val tmpMpProfileUrl = if (st.isNull(mpProfileUrlIdx)) null else st.getText(mpProfileUrlIdx)
                                val tmpMpCardUrl = if (st.isNull(mpCardUrlIdx)) null else st.getText(mpCardUrlIdx)
                                val tmpMpDesc = if (st.isNull(mpDescIdx)) null else st.getText(mpDescIdx)
                                val tmpMpTradeDelay = if (st.isNull(mpTradeDelayIdx)) null else st.getText(mpTradeDelayIdx)
                                val tmpMpLargeUrl = if (st.isNull(mpLargeUrlIdx)) null else st.getText(mpLargeUrlIdx)
                                val tmpMpDesc2 = if (st.isNull(mpDescIdx2)) null else st.getText(mpDescIdx2)
                                val tmpMpSubtitle = if (st.isNull(mpSubtitleIdx)) null else st.getText(mpSubtitleIdx)
                                val tmpMpDeeplink = if (st.isNull(mpDeeplinkIdx)) null else st.getText(mpDeeplinkIdx)
                                val tmpMpCreatedAt = if (st.isNull(mpCreatedAtIdx)) null else st.getLong(mpCreatedAtIdx)
                                // The converter gets null when createdAt is NULL; otherwise it
                                // gets the stored Long.
                                val tmpMpCreatedAt2 = dao.__instantConverter.toInstant(tmpMpCreatedAt)
                                val tmpMpPriority = if (st.isNull(mpPriorityIdx)) null else st.getLong(mpPriorityIdx).toInt()
                                AutoPilotMasterPortfolioEntity(
                                    tmpMpKey, tmpMpTeamKey, tmpMpTitle, tmpMpProfileUrl, tmpMpCardUrl, tmpMpDesc, tmpMpTradeDelay,
                                    tmpMpLargeUrl, tmpMpDesc2, tmpMpSubtitle, tmpMpDeeplink, tmpMpCreatedAt2, tmpMpPriority,
                                )
                            }
                        // Entities are appended in the order the statement returns rows, so any
                        // ordering comes from the SQL.
                        result.add(
                            MainPortfolioEntity(
                                tmpPortfolioKey, _tmpTags, tmpTeam, _tmpHoldings, tmpMasterPortfolio,
                                _tmpStats, _tmpLinks, _tmpSubscriberOverview, _tmpVisibility, tmpUnlocked, _tmpLastUpdatedAt,
                            ),
                        )
                    }
                    result
                } finally {
                    st.close()
                }
            }
        }
}
