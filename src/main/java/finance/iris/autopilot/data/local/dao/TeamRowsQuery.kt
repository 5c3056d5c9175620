package finance.iris.autopilot.data.local.dao

import androidx.collection.LongSparseArray
import androidx.room.util.SQLiteStatementUtil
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
     * Each call prepares its own statement and closes it in the finally block, so a throwing
     * converter or the missing-list error still releases it.
     */
    override fun invoke(connection: SQLiteConnection): Any? =
        when (kind) {
            0 -> {
                val st = connection.prepare(sql)
                try {
                    // Every argument goes through toInt(), so a Long outside the Int range is
                    // truncated rather than rejected.
                    var i = 1
                    for (arg in args) {
                        st.w(i, arg.toInt())
                        i++
                    }
                    // Column positions are looked up by name once, before any row is read, and
                    // reused for every row of both passes.
                    val teamKeyIdx = SQLiteStatementUtil.d(st, "teamKey")
                    val titleIdx = SQLiteStatementUtil.d(st, "title")
                    val descIdx = SQLiteStatementUtil.d(st, "description")
                    val createdAtIdx = SQLiteStatementUtil.d(st, "createdAtService")
                    val companyUrlIdx = SQLiteStatementUtil.d(st, "companyUrl")
                    val companyImageUrlIdx = SQLiteStatementUtil.d(st, "companyImageUrl")
                    val formAdvIdx = SQLiteStatementUtil.d(st, "formADVPart2BUrl")
                    val deeplinkIdx = SQLiteStatementUtil.d(st, "deeplinkUrl")
                    val linksIdx = SQLiteStatementUtil.d(st, "links")
                    val productIdx = SQLiteStatementUtil.d(st, "product")
                    val subOverviewIdx = SQLiteStatementUtil.d(st, "subscriptionOverview")
                    val dispPortIdx = SQLiteStatementUtil.d(st, "disclaimerPortfolio")
                    val lastUpdIdx = SQLiteStatementUtil.d(st, "lastUpdatedAt")
                    // First pass collects the team keys, the related portfolios are then loaded into the map
                    val _collectionPortfolios = LongSparseArray<MutableList<MainPortfolioEntity>>()
                    // The statement is stepped twice. This pass only records each distinct team
                    // key with an empty list, so a team with no portfolios found still maps to an
                    // empty list.
                    while (st.step()) {
                        val _tmpKey = st.getLong(teamKeyIdx)
                        if (!_collectionPortfolios.containsKey(_tmpKey)) {
                            _collectionPortfolios.k(_tmpKey, ArrayList())
                        }
                    }
                    // The statement is reset so the second loop reads the same rows again from the
                    // start.
                    st.reset()
                    // The portfolio lookup must run between the two passes: after every key is
                    // known and before any TeamWithDetails is built.
                    dao.fetchPortfoliosByTeamKey(connection, _collectionPortfolios)
                    val result = ArrayList<TeamWithDetails>()
                    val converters = dao.objectConverter
                    while (st.step()) {
                        // The key is narrowed to Int for the entity, but the lookup below reads
                        // the column again as a Long, matching how the first pass stored it.
                        val tmpTeamKey = st.getLong(teamKeyIdx).toInt()
                        // Title, description and links are read with no null check, so their
                        // columns are expected to hold values. The URL columns may be null.
                        val tmpTitle = st.d2(titleIdx)
                        val tmpDescription = st.d2(descIdx)
                        val tmpCreatedAtService = st.getLong(createdAtIdx)
                        val tmpCompanyUrl = if (st.isNull(companyUrlIdx)) null else st.d2(companyUrlIdx)
                        val tmpCompanyImageUrl = if (st.isNull(companyImageUrlIdx)) null else st.d2(companyImageUrlIdx)
                        val tmpFormAdv = if (st.isNull(formAdvIdx)) null else st.d2(formAdvIdx)
                        val tmpDeeplink = if (st.isNull(deeplinkIdx)) null else st.d2(deeplinkIdx)
                        val tmpLinksRaw = st.d2(linksIdx)
                        val tmpLinks = dao.objectListConverter.toLinkList(tmpLinksRaw)
                        val tmpProductRaw = if (st.isNull(productIdx)) null else st.d2(productIdx)
                        val tmpProduct = tmpProductRaw?.let { converters.toProduct(it) }
                        val tmpSubRaw = if (st.isNull(subOverviewIdx)) null else st.d2(subOverviewIdx)
                        val tmpSubOverview = tmpSubRaw?.let { converters.toSubscriptionOverview(it) }
                        val tmpDispRaw = if (st.isNull(dispPortIdx)) null else st.d2(dispPortIdx)
                        val tmpDispPort = tmpDispRaw?.let { converters.toDisclaimer(it) }
                        val tmpLastUpdatedAt = st.getLong(lastUpdIdx)
                        val _tmpTeam =
                            TeamEntity(
                                tmpTeamKey, tmpTitle, tmpDescription, tmpCreatedAtService, tmpCompanyUrl, tmpCompanyImageUrl,
                                tmpFormAdv, tmpDeeplink, tmpLinks, tmpProduct, tmpSubOverview, tmpDispPort, tmpLastUpdatedAt,
                            )
                        // The first pass gave every key a list. The error here keeps a team from
                        // being returned without its portfolio list.
                        val _tmpPortfoliosCollection =
                            _collectionPortfolios.get(st.getLong(teamKeyIdx))
                                ?: error("Required value was null.")
                        result.add(TeamWithDetails(_tmpTeam, _tmpPortfoliosCollection))
                    }
                    result
                } finally {
                    st.close()
                }
            }
            else -> {
                val st = connection.prepare(sql)
                try {
                    var i = 1
                    for (arg in args) {
                        st.w(i, arg.toInt())
                        i++
                    }
                    // This branch returns flat MainPortfolioEntity rows with the master portfolio
                    // embedded. It makes no second pass and no related lookup.
                    val portfolioKeyIdx = SQLiteStatementUtil.d(st, "portfolioKey")
                    val tagsIdx = SQLiteStatementUtil.d(st, "tags")
                    val teamConfigIdx = SQLiteStatementUtil.d(st, "team")
                    val holdingsIdx = SQLiteStatementUtil.d(st, "holdings")
                    val statsIdx = SQLiteStatementUtil.d(st, "stats")
                    val linksIdx2 = SQLiteStatementUtil.d(st, "links")
                    val subOverviewIdx2 = SQLiteStatementUtil.d(st, "subscriberOverview")
                    val visibilityIdx = SQLiteStatementUtil.d(st, "visibility")
                    val unlockedIdx = SQLiteStatementUtil.d(st, "unlocked")
                    val lastUpdatedIdx2 = SQLiteStatementUtil.d(st, "lastUpdatedAt")
                    val mpKeyIdx = SQLiteStatementUtil.d(st, "autoPilotMasterPortfolioKey")
                    val mpTeamKeyIdx = SQLiteStatementUtil.d(st, "teamKey")
                    val mpTitleIdx = SQLiteStatementUtil.d(st, "title")
                    val mpProfileUrlIdx = SQLiteStatementUtil.d(st, "profileImageUrl")
                    val mpCardUrlIdx = SQLiteStatementUtil.d(st, "cardImageUrl")
                    val mpDescIdx = SQLiteStatementUtil.d(st, "sourceDescription")
                    val mpTradeDelayIdx = SQLiteStatementUtil.d(st, "tradeDelayTime")
                    val mpLargeUrlIdx = SQLiteStatementUtil.d(st, "profileImageLargeUrl")
                    val mpDescIdx2 = SQLiteStatementUtil.d(st, "description")
                    val mpSubtitleIdx = SQLiteStatementUtil.d(st, "subtitle")
                    val mpDeeplinkIdx = SQLiteStatementUtil.d(st, "deeplinkUrl")
                    val mpCreatedAtIdx = SQLiteStatementUtil.d(st, "createdAt")
                    val mpPriorityIdx = SQLiteStatementUtil.d(st, "priority")
                    val result = ArrayList<MainPortfolioEntity>()
                    while (st.step()) {
                        val tmpPortfolioKey = st.getLong(portfolioKeyIdx).toInt()
                        val tmpTagsRaw = st.d2(tagsIdx)
                        val _tmpTags = dao.stringListConverter.toStringList(tmpTagsRaw)
                        val tmpTeamRaw = if (st.isNull(teamConfigIdx)) null else st.d2(teamConfigIdx)
                        val tmpTeam = tmpTeamRaw?.let { dao.objectConverter.toTeamItem(it) }
                        val tmpHoldingsRaw = st.d2(holdingsIdx)
                        val _tmpHoldings = dao.objectListConverter.toCurrentHoldingList(tmpHoldingsRaw)
                        val tmpStatsRaw = st.d2(statsIdx)
                        val _tmpStats = dao.objectConverter.toStats(tmpStatsRaw)
                        val tmpLinksRaw2 = st.d2(linksIdx2)
                        val _tmpLinks = dao.objectListConverter.toLinkList(tmpLinksRaw2)
                        val tmpSubRaw2 = if (st.isNull(subOverviewIdx2)) null else st.d2(subOverviewIdx2)
                        val _tmpSubscriberOverview = tmpSubRaw2?.let { dao.objectConverter.toSubscriptionOverview(it) }
                        val _tmpVisibility = if (st.isNull(visibilityIdx)) null else st.d2(visibilityIdx)
                        // unlocked is stored as an integer. Null stays null, 0 gives false, and
                        // any other value gives true, so 2 gives true.
                        val _tmpUnlocked = if (st.isNull(unlockedIdx)) null else st.getLong(unlockedIdx).toInt()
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
                                // One non-null column among the thirteen is enough to build the
                                // entity. A row with only title set still gives one, with the
                                // other fields null.
                                val tmpMpKey = st.getLong(mpKeyIdx).toInt()
                                val tmpMpTeamKey = if (st.isNull(mpTeamKeyIdx)) null else st.getLong(mpTeamKeyIdx).toInt()
                                val tmpMpTitle = if (st.isNull(mpTitleIdx)) null else st.d2(mpTitleIdx)
                                val tmpMpProfileUrl = if (st.isNull(mpProfileUrlIdx)) null else st.d2(mpProfileUrlIdx)
                                val tmpMpCardUrl = if (st.isNull(mpCardUrlIdx)) null else st.d2(mpCardUrlIdx)
                                val tmpMpDesc = if (st.isNull(mpDescIdx)) null else st.d2(mpDescIdx)
                                val tmpMpTradeDelay = if (st.isNull(mpTradeDelayIdx)) null else st.d2(mpTradeDelayIdx)
                                val tmpMpLargeUrl = if (st.isNull(mpLargeUrlIdx)) null else st.d2(mpLargeUrlIdx)
                                val tmpMpDesc2 = if (st.isNull(mpDescIdx2)) null else st.d2(mpDescIdx2)
                                val tmpMpSubtitle = if (st.isNull(mpSubtitleIdx)) null else st.d2(mpSubtitleIdx)
                                val tmpMpDeeplink = if (st.isNull(mpDeeplinkIdx)) null else st.d2(mpDeeplinkIdx)
                                val tmpMpCreatedAt = if (st.isNull(mpCreatedAtIdx)) null else st.getLong(mpCreatedAtIdx)
                                // createdAt is handed to the converter even when null, so the
                                // converter decides what a missing timestamp becomes.
                                val tmpMpCreatedAt2 = dao.instantConverter.toInstant(tmpMpCreatedAt)
                                val tmpMpPriority = if (st.isNull(mpPriorityIdx)) null else st.getLong(mpPriorityIdx).toInt()
                                AutoPilotMasterPortfolioEntity(
                                    tmpMpKey, tmpMpTeamKey, tmpMpTitle, tmpMpProfileUrl, tmpMpCardUrl, tmpMpDesc, tmpMpTradeDelay,
                                    tmpMpLargeUrl, tmpMpDesc2, tmpMpSubtitle, tmpMpDeeplink, tmpMpCreatedAt2, tmpMpPriority,
                                )
                            }
                        // Rows without a master portfolio are still added, carrying null in that
                        // field.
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
