package finance.iris.autopilot.data.local.di

import androidx.room.RoomOpenDelegate
import androidx.room.util.DBUtil
import androidx.room.util.TableInfo
import androidx.sqlite.SQLite
import androidx.sqlite.SQLiteConnection

internal class AppDatabaseOpenDelegate(
  private val database: AppDatabase_Impl,
) : RoomOpenDelegate(24, "385dece2f70ae304a00bc26a7b430433", "7d73fad721de1a08305774be7f176443") {
  /**
   * Creates every table and index. Each statement uses IF NOT EXISTS, so running this on a file
   * that already holds some of these tables leaves those tables and their rows alone. It also
   * never alters an existing table whose shape differs; only validation catches such a table.
   */
  public override fun a(connection: SQLiteConnection) {
    // team and teamKey are plain columns. There is no foreign key to teams, so deleting a team
    // leaves these rows as they are.
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `main_portfolios` (`portfolioKey` INTEGER NOT NULL, `tags` TEXT NOT NULL, `team` TEXT, `holdings` TEXT NOT NULL, `stats` TEXT NOT NULL, `links` TEXT NOT NULL, `subscriberOverview` TEXT, `visibility` TEXT, `unlocked` INTEGER, `lastUpdatedAt` INTEGER NOT NULL, `autoPilotMasterPortfolioKey` INTEGER, `teamKey` INTEGER, `title` TEXT, `profileImageUrl` TEXT, `cardImageUrl` TEXT, `sourceDescription` TEXT, `tradeDelayTime` TEXT, `profileImageLargeUrl` TEXT, `description` TEXT, `subtitle` TEXT, `deeplinkUrl` TEXT, `createdAt` INTEGER, `priority` INTEGER, PRIMARY KEY(`portfolioKey`))")
    // autoPilotSettingsKey is the only column in the schema with a DEFAULT. A raw insert that
    // leaves it out stores 0. Validation expects the default text "0" for it, so the literal has
    // to be changed in both places.
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `NewPositionEntity` (`positionsToReview` TEXT NOT NULL, `masterPortfolio` TEXT, `triggerKey` INTEGER NOT NULL, `brokerName` TEXT NOT NULL, `brokerPortfolioName` TEXT NOT NULL, `autoPilotSettingsKey` INTEGER NOT NULL DEFAULT 0, `allocationTemplateKey` INTEGER, `isApprove` INTEGER NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`triggerKey`))")
    // Keyed by autoPilotSettingsKey, so each settings key holds at most one recurring investment.
    // A second plain insert for the same key conflicts with the first.
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `RecurringInvestmentEntity` (`autoPilotSettingsKey` INTEGER NOT NULL, `portfolioName` TEXT NOT NULL, `brokerName` TEXT NOT NULL, `amount` REAL, `interval` TEXT, `intervalCount` INTEGER, `status` TEXT, `lastDepositAt` INTEGER, `nextDepositAt` INTEGER, `createdAtInvestment` INTEGER NOT NULL, `startAt` INTEGER, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`autoPilotSettingsKey`))")
    // Composite key (teamKey, portfolioKey). The pair (3, 10) can be stored once, while (3, 11)
    // and (4, 10) are separate rows. This table has no foreign keys, so its rows stay after the
    // team or portfolio they name is deleted.
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `team_portfolio_cross_refs` (`teamKey` INTEGER NOT NULL, `portfolioKey` INTEGER NOT NULL, PRIMARY KEY(`teamKey`, `portfolioKey`))")
    // Validation lists both of these indexes by name, as non-unique and ascending. They must exist
    // under exactly these names for the check on this table to pass.
    SQLite.a(connection, "CREATE INDEX IF NOT EXISTS `index_team_portfolio_cross_refs_teamKey` ON `team_portfolio_cross_refs` (`teamKey`)")
    // Lookups by portfolioKey alone cannot use the primary key, which leads with teamKey; this
    // index serves them.
    SQLite.a(connection, "CREATE INDEX IF NOT EXISTS `index_team_portfolio_cross_refs_portfolioKey` ON `team_portfolio_cross_refs` (`portfolioKey`)")
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `disclaimers` (`sourceType` TEXT NOT NULL, `shortVersion` TEXT, `longVersion` TEXT, `title` TEXT, `disclaimerLink` TEXT, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`sourceType`))")
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `SlaveAutoPilotOrdersEntity` (`key` TEXT NOT NULL, `autoPilotSettingsKey` INTEGER NOT NULL, `assetEntity` TEXT, `symbol` TEXT NOT NULL, `orderSide` TEXT NOT NULL, `quantity` REAL, `averagePrice` REAL NOT NULL, `transactionAmount` REAL, `assetKey` INTEGER NOT NULL, `orderStatus` TEXT NOT NULL, `orderState` TEXT, `fullfilledAt` INTEGER, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`key`))")
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `BrokersInformationEntity` (`key` TEXT NOT NULL, `brokersConnected` TEXT NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`key`))")
    // portfolioKey is a nullable INTEGER used as the sole primary key, so SQLite treats it as the
    // rowid. Inserting NULL stores a newly assigned rowid, usually one more than the largest
    // present (rows 5 and 9 give 10), and never stores NULL. Validation expects notNull false for
    // this column, so adding NOT NULL here has to be mirrored there.
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `FinancialInfoEntity` (`portfolioKey` INTEGER, `portfolioName` TEXT, `amountPending` REAL, `brokerName` TEXT, `autoPilotBuyingPower` REAL, `buyingPower` REAL, `lastHardCheckAt` INTEGER, `accountType` TEXT, `lastUpdatedAt` INTEGER NOT NULL, `lpoaStatus` TEXT, `institutionKey` INTEGER, `accountRestriction` TEXT, `accountTier` TEXT, PRIMARY KEY(`portfolioKey`))")
    // portfolioKey is NOT NULL here, unlike in FinancialInfoEntity, so a state row always names a
    // portfolio. loadState is required as well.
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `FinancialInfoStateEntity` (`portfolioKey` INTEGER NOT NULL, `brokerName` TEXT, `loadState` TEXT NOT NULL, `error` TEXT, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`portfolioKey`))")
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `InstitutionEntity` (`institutionKey` INTEGER NOT NULL, `institutionName` TEXT, `connectionStatus` TEXT, `kycCheck` TEXT, `kycInfo` TEXT, `portfoliosKeys` TEXT NOT NULL, `createdAtService` INTEGER, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`institutionKey`))")
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `PortfolioFinancialInfoClientEntity` (`portfolioKey` INTEGER NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, `httpInstruction` TEXT NOT NULL, PRIMARY KEY(`portfolioKey`))")
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `SlavePerformancesGetEntity` (`id` INTEGER NOT NULL, `payload` TEXT NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    // Rows are keyed by the TEXT key, not by autoPilotSettingsKey, which may be NULL here. Tables
    // that key on autoPilotSettingsKey have no foreign key to this one, so their rows are not
    // removed along with a settings row.
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `AutopilotSettingsEntity` (`key` TEXT NOT NULL, `autoPilotSettingsKey` INTEGER, `slavePortfolioKey` INTEGER, `masterPortfolioKey` INTEGER, `setupStatus` TEXT, `allocationAmount` REAL, `amountPending` REAL, `portfolioConfirmationRequired` INTEGER, `deletedAt` INTEGER, `initiatedAt` INTEGER, `shortCircuited` INTEGER, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`key`))")
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `SlaveAutoPilotPortfoliosGetEntity` (`id` INTEGER NOT NULL, `totalValue` REAL NOT NULL, `totalProfitLoss` REAL NOT NULL, `totalProfitLossPercent` REAL NOT NULL, `notices` TEXT NOT NULL, `slaveAutoPilotPortfolios` TEXT NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    // institutionKey is a nullable INTEGER key, so a NULL insert gets a new rowid as in
    // FinancialInfoEntity. This table has no lastUpdatedAt; createdAt is its only NOT NULL column.
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `InstitutionKycEntity` (`institutionKey` INTEGER, `email` TEXT, `firstName` TEXT, `phoneNumber` TEXT, `lastName` TEXT, `birthday` TEXT, `address1` TEXT, `address2` TEXT, `city` TEXT, `state` TEXT, `zipCode` TEXT, `liquidNetWorth` TEXT, `annualIncome` TEXT, `generalRiskTolerance` TEXT, `generalInvestmentObjective` TEXT, `own5PercentOfPubliclyTradedCompany` INTEGER, `brokerageEmployedBy` TEXT, `updatedAt` INTEGER, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`institutionKey`))")
    // One preview per autoPilotSettingsKey. Storing a new preview for the same key conflicts with
    // the existing row unless it replaces it.
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `PreviewOrderEntity` (`autoPilotSettingsKey` INTEGER NOT NULL, `amountOpen` REAL NOT NULL, `amountClosed` REAL NOT NULL, `orders` TEXT NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`autoPilotSettingsKey`))")
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `PaymentMethodEntity` (`paymentId` TEXT NOT NULL, `previewText` TEXT NOT NULL, `brand` TEXT NOT NULL, `expired` INTEGER NOT NULL, `expiresText` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`paymentId`))")
    // paymentId is INTEGER here, while PaymentMethodEntity and SubscriptionEntity hold paymentId
    // as TEXT.
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `PaymentMethodResponseEntity` (`paymentId` INTEGER NOT NULL, `userKey` INTEGER, `clientSecret` TEXT, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`paymentId`))")
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `portfolio_performance_history` (`portfolioKey` INTEGER NOT NULL, `performance` TEXT NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`portfolioKey`))")
    // Parent of TeamAndOffsetRef. Deleting a row here removes that table's rows for the same
    // teamKey while foreign_keys is on. team_portfolio_cross_refs and main_portfolios are not
    // affected.
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `teams` (`teamKey` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `createdAtService` INTEGER NOT NULL, `companyUrl` TEXT, `companyImageUrl` TEXT, `formADVPart2BUrl` TEXT, `deeplinkUrl` TEXT, `links` TEXT NOT NULL, `product` TEXT, `subscriptionOverview` TEXT, `disclaimerPortfolio` TEXT, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`teamKey`))")
    // The four value columns are all nullable, so one entry can carry any of them. expiration and
    // createdAt are NOT NULL, and every write must supply both.
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `cacheEntry` (`key` TEXT NOT NULL, `booleanValue` INTEGER, `intValue` INTEGER, `longValue` INTEGER, `stringValue` TEXT, `expiration` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`key`))")
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `PromptEntity` (`key` TEXT NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, `viewed` INTEGER, `removeViewedAfter` INTEGER NOT NULL, `showImmediately` INTEGER NOT NULL, `typePrompt` TEXT NOT NULL, `valuePrompt` TEXT NOT NULL, PRIMARY KEY(`key`))")
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `ListWarningEntity` (`lastUpdatedAt` INTEGER NOT NULL, `key` TEXT NOT NULL, `list` TEXT NOT NULL, PRIMARY KEY(`key`))")
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `CustomerSupportAdminEntity` (`id` INTEGER NOT NULL, `fullName` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `email` TEXT NOT NULL, `description` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `UserFriendEntity` (`id` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `contactValue` TEXT, `pilotsCount` INTEGER, `lastUpdatedAt` INTEGER NOT NULL, `masterPortfolioKeys` TEXT NOT NULL, PRIMARY KEY(`id`))")
    // userContactKey is a nullable INTEGER key, so inserting NULL stores a newly assigned rowid
    // instead of NULL.
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `UserContactEntity` (`userContactKey` INTEGER, `firstName` TEXT, `lastName` TEXT, `contactType` TEXT, `contactValue` TEXT, `friendsCount` INTEGER, `sentInviteAt` INTEGER, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`userContactKey`))")
    // lastUpdatedAt is nullable here, unlike in every other table that has it, and validation
    // mirrors that with notNull false. Apart from the key, authenticationToken is the only NOT
    // NULL column, so a row cannot be written without it.
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `authenticated_sessions` (`id` INTEGER NOT NULL, `authenticationToken` TEXT NOT NULL, `userKey` INTEGER, `firstName` TEXT, `lastName` TEXT, `email` TEXT, `phoneNumber` TEXT, `profilePictureUrl` TEXT, `autoPilotOnboardingCompleted` INTEGER, `userTrackingId` TEXT, `intercomUserHash` TEXT, `isTestUser` INTEGER, `subscriptions` TEXT, `agreements` TEXT, `onboardingStatus` TEXT, `kycInfo` TEXT, `lastFeedback` TEXT, `kycFieldsToUpdate` TEXT, `lastUpdatedAt` INTEGER, `giftsToClaim` TEXT, `signedAgreements` TEXT, `agreementSupplements` TEXT, `teamsWithSupplements` TEXT, `userId` INTEGER, `idfa` TEXT, `idfv` TEXT, `advertisingId` TEXT, `aie` INTEGER, `appsFlyerId` TEXT, `appVersionName` TEXT, `att` INTEGER, `deviceOS` TEXT, `deviceOSVersion` TEXT, PRIMARY KEY(`id`))")
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `ReferralFriendsEntity` (`id` INTEGER NOT NULL, `referralEntities` TEXT NOT NULL, `creditBalance` REAL NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    // triggerHistoryKey is the key. autoPilotSettingsKey and allocationTemplateKey are plain
    // columns with no foreign key, so trade history rows outlive the settings or template they
    // name.
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `TradeHistoryEntity` (`triggerHistoryKey` INTEGER NOT NULL, `autoPilotSettingsKey` INTEGER NOT NULL, `type` TEXT, `transactionAmount` REAL, `tradeCount` INTEGER NOT NULL, `createdAtOrder` INTEGER NOT NULL, `rejectedAt` INTEGER, `approvedAt` INTEGER, `triggerApprovalStatus` TEXT, `triggerStatus` TEXT, `title` TEXT NOT NULL, `allocationTemplateKey` INTEGER, `triggerHistoryOrders` TEXT NOT NULL, `tradeHistoryDetails` TEXT, `lastUpdatedAt` INTEGER NOT NULL, `lastSuppressedAt` INTEGER, `lastSuppressionReason` TEXT, `equilibriumAchievedAt` INTEGER, PRIMARY KEY(`triggerHistoryKey`))")
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `UpgradePlanSubscriptionInfoEntity` (`amountDue` REAL NOT NULL, `daysCredited` INTEGER NOT NULL, `amountCredited` REAL NOT NULL, `prices` TEXT, `subscriptionId` TEXT NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`subscriptionId`))")
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `SubscriptionEntity` (`overDueAmount` REAL, `productEntities` TEXT NOT NULL, `canCancelImmediately` INTEGER, `subscriptionId` TEXT NOT NULL, `renewalText` TEXT, `lastUpdatedAt` INTEGER NOT NULL, `paymentId` TEXT, `subscriptionCreatedAt` INTEGER, PRIMARY KEY(`subscriptionId`))")
    // Keyed by teamId, so there is one challenge row per team id. There is no foreign key to
    // teams, so these rows stay when a team is deleted.
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `PaywallChallengeEntity` (`challengePassed` INTEGER NOT NULL, `missingProduct` TEXT, `pilotName` TEXT, `pilotImage` TEXT, `creditBalance` REAL, `coupons` TEXT NOT NULL, `teamId` INTEGER NOT NULL, `aumFeeExplanation` TEXT, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`teamId`))")
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `MobileAppEntity` (`mobileAppKey` INTEGER NOT NULL, `app` TEXT NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`mobileAppKey`))")
    // offset and limit are SQL keywords. They work as column names only because they are
    // backtick-quoted, and any hand-written query on this table must quote them the same way.
    // offsetId is the key, so each id holds one offset/limit pair, and writing the same offsetId
    // again conflicts with the stored row.
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `LimitAndOffsetEntity` (`offset` INTEGER NOT NULL, `limit` INTEGER NOT NULL, `offsetId` TEXT NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`offsetId`))")
    // teamKey references teams with ON DELETE CASCADE. Deleting team 7 also deletes the rows (7,
    // "a") and (7, "b") here. Inserting a teamKey that teams does not hold is rejected. Both
    // happen only while foreign_keys is on for the connection. offsetId has no foreign key to
    // LimitAndOffsetEntity, so removing an offset row leaves the references to it in place.
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `TeamAndOffsetRef` (`teamKey` INTEGER NOT NULL, `offsetId` TEXT NOT NULL, PRIMARY KEY(`teamKey`, `offsetId`), FOREIGN KEY(`teamKey`) REFERENCES `teams`(`teamKey`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    SQLite.a(connection, "CREATE INDEX IF NOT EXISTS `index_TeamAndOffsetRef_teamKey` ON `TeamAndOffsetRef` (`teamKey`)")
    SQLite.a(connection, "CREATE INDEX IF NOT EXISTS `index_TeamAndOffsetRef_offsetId` ON `TeamAndOffsetRef` (`offsetId`)")
    // Parent table for AllocationHistoryAndOffsetRef. portfolioKey is a plain NOT NULL column with
    // no reference to main_portfolios.
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `AllocationHistoryEntity` (`allocationTemplateKey` INTEGER NOT NULL, `portfolioKey` INTEGER NOT NULL, `createdAt` INTEGER, `updatedAt` INTEGER, `description` TEXT, `allocations` TEXT NOT NULL, `content` TEXT, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`allocationTemplateKey`))")
    // allocationTemplateKey references AllocationHistoryEntity with ON DELETE CASCADE. Deleting
    // template 12 removes every (12, offsetId) row here, but only while foreign_keys is on.
    // offsetId has no foreign key, so an offset row can be removed while references to it stay.
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `AllocationHistoryAndOffsetRef` (`allocationTemplateKey` INTEGER NOT NULL, `offsetId` TEXT NOT NULL, PRIMARY KEY(`allocationTemplateKey`, `offsetId`), FOREIGN KEY(`allocationTemplateKey`) REFERENCES `AllocationHistoryEntity`(`allocationTemplateKey`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    SQLite.a(connection, "CREATE INDEX IF NOT EXISTS `index_AllocationHistoryAndOffsetRef_allocationTemplateKey` ON `AllocationHistoryAndOffsetRef` (`allocationTemplateKey`)")
    SQLite.a(connection, "CREATE INDEX IF NOT EXISTS `index_AllocationHistoryAndOffsetRef_offsetId` ON `AllocationHistoryAndOffsetRef` (`offsetId`)")
    // new is a SQL keyword and needs the backticks wherever this column appears in SQL.
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `DiscoverPortfolioEntity` (`id` INTEGER NOT NULL, `tagged` TEXT NOT NULL, `trending` TEXT NOT NULL, `popular` TEXT NOT NULL, `new` TEXT NOT NULL, `filterKey` TEXT, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `StatsLeaderboardEntity` (`leaderboardKey` TEXT NOT NULL, `span` TEXT NOT NULL, `filterKey` TEXT, `portfolioKeys` TEXT NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`leaderboardKey`))")
    // Keyed by type, which is the second column, so each type holds one stored list of keys.
    // Writing the same type again conflicts with the stored row.
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS `CacheKeysEntity` (`keys` TEXT NOT NULL, `type` TEXT NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`type`))")
    // Created after the entity tables and never dropped by the drop method. id is an INTEGER
    // PRIMARY KEY, so it stands for the rowid.
    SQLite.a(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    // A fixed id of 42 with INSERT OR REPLACE keeps a single row. Running this method again
    // replaces the stored hash instead of adding a second row. The hash written here must be the
    // same string as the first hash passed to RoomOpenDelegate.
    SQLite.a(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '385dece2f70ae304a00bc26a7b430433')")
  }

  /**
   * Drops every entity table, and SQLite removes each table's indexes with it. room_master_table
   * is not dropped, so its single row survives until the table-building method overwrites it.
   * teams and AllocationHistoryEntity go before the tables that reference them. With foreign_keys
   * on, SQLite empties a table before dropping it, and the cascades clear the child rows instead
   * of raising a constraint error.
   */
  public override fun b(connection: SQLiteConnection) {
    SQLite.a(connection, "DROP TABLE IF EXISTS `main_portfolios`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `NewPositionEntity`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `RecurringInvestmentEntity`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `team_portfolio_cross_refs`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `disclaimers`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `SlaveAutoPilotOrdersEntity`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `BrokersInformationEntity`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `FinancialInfoEntity`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `FinancialInfoStateEntity`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `InstitutionEntity`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `PortfolioFinancialInfoClientEntity`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `SlavePerformancesGetEntity`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `AutopilotSettingsEntity`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `SlaveAutoPilotPortfoliosGetEntity`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `InstitutionKycEntity`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `PreviewOrderEntity`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `PaymentMethodEntity`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `PaymentMethodResponseEntity`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `portfolio_performance_history`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `teams`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `cacheEntry`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `PromptEntity`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `ListWarningEntity`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `CustomerSupportAdminEntity`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `UserFriendEntity`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `UserContactEntity`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `authenticated_sessions`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `ReferralFriendsEntity`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `TradeHistoryEntity`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `UpgradePlanSubscriptionInfoEntity`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `SubscriptionEntity`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `PaywallChallengeEntity`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `MobileAppEntity`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `LimitAndOffsetEntity`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `TeamAndOffsetRef`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `AllocationHistoryEntity`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `AllocationHistoryAndOffsetRef`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `DiscoverPortfolioEntity`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `StatsLeaderboardEntity`")
    SQLite.a(connection, "DROP TABLE IF EXISTS `CacheKeysEntity`")
  }

  public override fun c(connection: SQLiteConnection) {
  }

  public override fun d(connection: SQLiteConnection) {
    SQLite.a(connection, "PRAGMA foreign_keys = ON")
    database.internalInitInvalidationTracker(connection)
  }

  public override fun e(connection: SQLiteConnection) {
  }

  public override fun f(connection: SQLiteConnection) {
    DBUtil.a(connection)
  }

  /**
   * Checks the tables one at a time in a fixed order and returns at the first mismatch. A failing
   * result therefore names a single table even when several differ, and the tables after it are
   * never looked at. The result is true only after every table has matched. room_master_table is
   * not part of this check.
   */
  public override fun g(connection: SQLiteConnection): ValidationResult {
    val _columnsMainPortfolios: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // In each column entry, the first argument is the column's position in the primary key. It is
    // 0 outside the key, 1 for a single key, and 1 and 2 for the parts of a composite key. The
    // fifth argument is the default text, null where none is declared. The last argument is true
    // exactly where the CREATE statement says NOT NULL. Type names have to match the declared
    // types.
    _columnsMainPortfolios.put("portfolioKey", TableInfo.Column(1, 1, "portfolioKey", "INTEGER", null, true))
    _columnsMainPortfolios.put("tags", TableInfo.Column(0, 1, "tags", "TEXT", null, true))
    _columnsMainPortfolios.put("team", TableInfo.Column(0, 1, "team", "TEXT", null, false))
    _columnsMainPortfolios.put("holdings", TableInfo.Column(0, 1, "holdings", "TEXT", null, true))
    _columnsMainPortfolios.put("stats", TableInfo.Column(0, 1, "stats", "TEXT", null, true))
    _columnsMainPortfolios.put("links", TableInfo.Column(0, 1, "links", "TEXT", null, true))
    _columnsMainPortfolios.put("subscriberOverview", TableInfo.Column(0, 1, "subscriberOverview", "TEXT", null, false))
    _columnsMainPortfolios.put("visibility", TableInfo.Column(0, 1, "visibility", "TEXT", null, false))
    _columnsMainPortfolios.put("unlocked", TableInfo.Column(0, 1, "unlocked", "INTEGER", null, false))
    _columnsMainPortfolios.put("lastUpdatedAt", TableInfo.Column(0, 1, "lastUpdatedAt", "INTEGER", null, true))
    _columnsMainPortfolios.put("autoPilotMasterPortfolioKey", TableInfo.Column(0, 1, "autoPilotMasterPortfolioKey", "INTEGER", null, false))
    _columnsMainPortfolios.put("teamKey", TableInfo.Column(0, 1, "teamKey", "INTEGER", null, false))
    _columnsMainPortfolios.put("title", TableInfo.Column(0, 1, "title", "TEXT", null, false))
    _columnsMainPortfolios.put("profileImageUrl", TableInfo.Column(0, 1, "profileImageUrl", "TEXT", null, false))
    _columnsMainPortfolios.put("cardImageUrl", TableInfo.Column(0, 1, "cardImageUrl", "TEXT", null, false))
    _columnsMainPortfolios.put("sourceDescription", TableInfo.Column(0, 1, "sourceDescription", "TEXT", null, false))
    _columnsMainPortfolios.put("tradeDelayTime", TableInfo.Column(0, 1, "tradeDelayTime", "TEXT", null, false))
    _columnsMainPortfolios.put("profileImageLargeUrl", TableInfo.Column(0, 1, "profileImageLargeUrl", "TEXT", null, false))
    _columnsMainPortfolios.put("description", TableInfo.Column(0, 1, "description", "TEXT", null, false))
    _columnsMainPortfolios.put("subtitle", TableInfo.Column(0, 1, "subtitle", "TEXT", null, false))
    _columnsMainPortfolios.put("deeplinkUrl", TableInfo.Column(0, 1, "deeplinkUrl", "TEXT", null, false))
    _columnsMainPortfolios.put("createdAt", TableInfo.Column(0, 1, "createdAt", "INTEGER", null, false))
    _columnsMainPortfolios.put("priority", TableInfo.Column(0, 1, "priority", "INTEGER", null, false))
    val _foreignKeysMainPortfolios: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesMainPortfolios: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoMainPortfolios: TableInfo = TableInfo("main_portfolios", _columnsMainPortfolios, _foreignKeysMainPortfolios, _indicesMainPortfolios)
    val _existingMainPortfolios: TableInfo = TableInfo.a(connection, "main_portfolios")
    if (!_infoMainPortfolios.equals(_existingMainPortfolios)) {
      // trimMargin strips everything up to and including each leading '|'. The message reads
      // "main_portfolios(...MainPortfolioEntity).", then " Expected:", the expected layout, "
      // Found:" and the layout read back, each on its own line with the space before Expected and
      // Found kept.
      return ValidationResult(false, """
          |main_portfolios(finance.iris.autopilot.data.local.entities.pilot.MainPortfolioEntity).
          | Expected:
          |${_infoMainPortfolios}
          | Found:
          |${_existingMainPortfolios}
          """.trimMargin())
    }
    val _columnsNewPositionEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsNewPositionEntity.put("positionsToReview", TableInfo.Column(0, 1, "positionsToReview", "TEXT", null, true))
    _columnsNewPositionEntity.put("masterPortfolio", TableInfo.Column(0, 1, "masterPortfolio", "TEXT", null, false))
    // triggerKey is the key even though it is the third column; key position 1 marks it, not where
    // it sits in the map.
    _columnsNewPositionEntity.put("triggerKey", TableInfo.Column(1, 1, "triggerKey", "INTEGER", null, true))
    _columnsNewPositionEntity.put("brokerName", TableInfo.Column(0, 1, "brokerName", "TEXT", null, true))
    _columnsNewPositionEntity.put("brokerPortfolioName", TableInfo.Column(0, 1, "brokerPortfolioName", "TEXT", null, true))
    // The default text "0" corresponds to DEFAULT 0 in the CREATE statement.
    _columnsNewPositionEntity.put("autoPilotSettingsKey", TableInfo.Column(0, 1, "autoPilotSettingsKey", "INTEGER", "0", true))
    _columnsNewPositionEntity.put("allocationTemplateKey", TableInfo.Column(0, 1, "allocationTemplateKey", "INTEGER", null, false))
    _columnsNewPositionEntity.put("isApprove", TableInfo.Column(0, 1, "isApprove", "INTEGER", null, true))
    _columnsNewPositionEntity.put("lastUpdatedAt", TableInfo.Column(0, 1, "lastUpdatedAt", "INTEGER", null, true))
    val _foreignKeysNewPositionEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesNewPositionEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoNewPositionEntity: TableInfo = TableInfo("NewPositionEntity", _columnsNewPositionEntity, _foreignKeysNewPositionEntity, _indicesNewPositionEntity)
    val _existingNewPositionEntity: TableInfo = TableInfo.a(connection, "NewPositionEntity")
    if (!_infoNewPositionEntity.equals(_existingNewPositionEntity)) {
      return ValidationResult(false, """
          |NewPositionEntity(finance.iris.autopilot.data.local.entities.approval.NewPositionEntity).
          | Expected:
          |${_infoNewPositionEntity}
          | Found:
          |${_existingNewPositionEntity}
          """.trimMargin())
    }
    val _columnsRecurringInvestmentEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsRecurringInvestmentEntity.put("autoPilotSettingsKey", TableInfo.Column(1, 1, "autoPilotSettingsKey", "INTEGER", null, true))
    _columnsRecurringInvestmentEntity.put("portfolioName", TableInfo.Column(0, 1, "portfolioName", "TEXT", null, true))
    _columnsRecurringInvestmentEntity.put("brokerName", TableInfo.Column(0, 1, "brokerName", "TEXT", null, true))
    _columnsRecurringInvestmentEntity.put("amount", TableInfo.Column(0, 1, "amount", "REAL", null, false))
    _columnsRecurringInvestmentEntity.put("interval", TableInfo.Column(0, 1, "interval", "TEXT", null, false))
    _columnsRecurringInvestmentEntity.put("intervalCount", TableInfo.Column(0, 1, "intervalCount", "INTEGER", null, false))
    _columnsRecurringInvestmentEntity.put("status", TableInfo.Column(0, 1, "status", "TEXT", null, false))
    _columnsRecurringInvestmentEntity.put("lastDepositAt", TableInfo.Column(0, 1, "lastDepositAt", "INTEGER", null, false))
    _columnsRecurringInvestmentEntity.put("nextDepositAt", TableInfo.Column(0, 1, "nextDepositAt", "INTEGER", null, false))
    _columnsRecurringInvestmentEntity.put("createdAtInvestment", TableInfo.Column(0, 1, "createdAtInvestment", "INTEGER", null, true))
    _columnsRecurringInvestmentEntity.put("startAt", TableInfo.Column(0, 1, "startAt", "INTEGER", null, false))
    _columnsRecurringInvestmentEntity.put("lastUpdatedAt", TableInfo.Column(0, 1, "lastUpdatedAt", "INTEGER", null, true))
    val _foreignKeysRecurringInvestmentEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesRecurringInvestmentEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoRecurringInvestmentEntity: TableInfo = TableInfo("RecurringInvestmentEntity", _columnsRecurringInvestmentEntity, _foreignKeysRecurringInvestmentEntity, _indicesRecurringInvestmentEntity)
    val _existingRecurringInvestmentEntity: TableInfo = TableInfo.a(connection, "RecurringInvestmentEntity")
    if (!_infoRecurringInvestmentEntity.equals(_existingRecurringInvestmentEntity)) {
      return ValidationResult(false, """
          |RecurringInvestmentEntity(finance.iris.autopilot.data.local.entities.recurringInvestment.RecurringInvestmentEntity).
          | Expected:
          |${_infoRecurringInvestmentEntity}
          | Found:
          |${_existingRecurringInvestmentEntity}
          """.trimMargin())
    }
    val _columnsTeamPortfolioCrossRefs: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // Positions 1 and 2 follow the order of PRIMARY KEY(teamKey, portfolioKey). Swapping the order
    // on one side only makes the check fail.
    _columnsTeamPortfolioCrossRefs.put("teamKey", TableInfo.Column(1, 1, "teamKey", "INTEGER", null, true))
    _columnsTeamPortfolioCrossRefs.put("portfolioKey", TableInfo.Column(2, 1, "portfolioKey", "INTEGER", null, true))
    val _foreignKeysTeamPortfolioCrossRefs: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesTeamPortfolioCrossRefs: MutableSet<TableInfo.Index> = mutableSetOf()
    // false marks the index as not UNIQUE, matching the plain CREATE INDEX statement. The last
    // list gives one sort order per indexed column.
    _indicesTeamPortfolioCrossRefs.add(TableInfo.Index("index_team_portfolio_cross_refs_teamKey", false, listOf("teamKey"), listOf("ASC")))
    _indicesTeamPortfolioCrossRefs.add(TableInfo.Index("index_team_portfolio_cross_refs_portfolioKey", false, listOf("portfolioKey"),
        listOf("ASC")))
    val _infoTeamPortfolioCrossRefs: TableInfo = TableInfo("team_portfolio_cross_refs", _columnsTeamPortfolioCrossRefs,
        _foreignKeysTeamPortfolioCrossRefs, _indicesTeamPortfolioCrossRefs)
    val _existingTeamPortfolioCrossRefs: TableInfo = TableInfo.a(connection, "team_portfolio_cross_refs")
    if (!_infoTeamPortfolioCrossRefs.equals(_existingTeamPortfolioCrossRefs)) {
      return ValidationResult(false, """
          |team_portfolio_cross_refs(finance.iris.autopilot.data.local.entities.pilot.TeamPortfolioCrossRef).
          | Expected:
          |${_infoTeamPortfolioCrossRefs}
          | Found:
          |${_existingTeamPortfolioCrossRefs}
          """.trimMargin())
    }
    val _columnsDisclaimers: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsDisclaimers.put("sourceType", TableInfo.Column(1, 1, "sourceType", "TEXT", null, true))
    _columnsDisclaimers.put("shortVersion", TableInfo.Column(0, 1, "shortVersion", "TEXT", null, false))
    _columnsDisclaimers.put("longVersion", TableInfo.Column(0, 1, "longVersion", "TEXT", null, false))
    _columnsDisclaimers.put("title", TableInfo.Column(0, 1, "title", "TEXT", null, false))
    _columnsDisclaimers.put("disclaimerLink", TableInfo.Column(0, 1, "disclaimerLink", "TEXT", null, false))
    _columnsDisclaimers.put("lastUpdatedAt", TableInfo.Column(0, 1, "lastUpdatedAt", "INTEGER", null, true))
    val _foreignKeysDisclaimers: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesDisclaimers: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoDisclaimers: TableInfo = TableInfo("disclaimers", _columnsDisclaimers, _foreignKeysDisclaimers, _indicesDisclaimers)
    val _existingDisclaimers: TableInfo = TableInfo.a(connection, "disclaimers")
    if (!_infoDisclaimers.equals(_existingDisclaimers)) {
      return ValidationResult(false, """
          |disclaimers(finance.iris.autopilot.data.local.entities.utils.DisclaimerEntity).
          | Expected:
          |${_infoDisclaimers}
          | Found:
          |${_existingDisclaimers}
          """.trimMargin())
    }
    val _columnsSlaveAutoPilotOrdersEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsSlaveAutoPilotOrdersEntity.put("key", TableInfo.Column(1, 1, "key", "TEXT", null, true))
    _columnsSlaveAutoPilotOrdersEntity.put("autoPilotSettingsKey", TableInfo.Column(0, 1, "autoPilotSettingsKey", "INTEGER", null, true))
    _columnsSlaveAutoPilotOrdersEntity.put("assetEntity", TableInfo.Column(0, 1, "assetEntity", "TEXT", null, false))
    _columnsSlaveAutoPilotOrdersEntity.put("symbol", TableInfo.Column(0, 1, "symbol", "TEXT", null, true))
    _columnsSlaveAutoPilotOrdersEntity.put("orderSide", TableInfo.Column(0, 1, "orderSide", "TEXT", null, true))
    _columnsSlaveAutoPilotOrdersEntity.put("quantity", TableInfo.Column(0, 1, "quantity", "REAL", null, false))
    _columnsSlaveAutoPilotOrdersEntity.put("averagePrice", TableInfo.Column(0, 1, "averagePrice", "REAL", null, true))
    _columnsSlaveAutoPilotOrdersEntity.put("transactionAmount", TableInfo.Column(0, 1, "transactionAmount", "REAL", null, false))
    _columnsSlaveAutoPilotOrdersEntity.put("assetKey", TableInfo.Column(0, 1, "assetKey", "INTEGER", null, true))
    _columnsSlaveAutoPilotOrdersEntity.put("orderStatus", TableInfo.Column(0, 1, "orderStatus", "TEXT", null, true))
    _columnsSlaveAutoPilotOrdersEntity.put("orderState", TableInfo.Column(0, 1, "orderState", "TEXT", null, false))
    _columnsSlaveAutoPilotOrdersEntity.put("fullfilledAt", TableInfo.Column(0, 1, "fullfilledAt", "INTEGER", null, false))
    _columnsSlaveAutoPilotOrdersEntity.put("lastUpdatedAt", TableInfo.Column(0, 1, "lastUpdatedAt", "INTEGER", null, true))
    val _foreignKeysSlaveAutoPilotOrdersEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesSlaveAutoPilotOrdersEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoSlaveAutoPilotOrdersEntity: TableInfo = TableInfo("SlaveAutoPilotOrdersEntity", _columnsSlaveAutoPilotOrdersEntity, _foreignKeysSlaveAutoPilotOrdersEntity, _indicesSlaveAutoPilotOrdersEntity)
    val _existingSlaveAutoPilotOrdersEntity: TableInfo = TableInfo.a(connection, "SlaveAutoPilotOrdersEntity")
    if (!_infoSlaveAutoPilotOrdersEntity.equals(_existingSlaveAutoPilotOrdersEntity)) {
      return ValidationResult(false, """
          |SlaveAutoPilotOrdersEntity(finance.iris.autopilot.data.local.entities.home.SlaveAutoPilotOrdersEntity).
          | Expected:
          |${_infoSlaveAutoPilotOrdersEntity}
          | Found:
          |${_existingSlaveAutoPilotOrdersEntity}
          """.trimMargin())
    }
    val _columnsBrokersInformationEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsBrokersInformationEntity.put("key", TableInfo.Column(1, 1, "key", "TEXT", null, true))
    _columnsBrokersInformationEntity.put("brokersConnected", TableInfo.Column(0, 1, "brokersConnected", "TEXT", null, true))
    _columnsBrokersInformationEntity.put("lastUpdatedAt", TableInfo.Column(0, 1, "lastUpdatedAt", "INTEGER", null, true))
    val _foreignKeysBrokersInformationEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesBrokersInformationEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoBrokersInformationEntity: TableInfo = TableInfo("BrokersInformationEntity", _columnsBrokersInformationEntity, _foreignKeysBrokersInformationEntity, _indicesBrokersInformationEntity)
    val _existingBrokersInformationEntity: TableInfo = TableInfo.a(connection, "BrokersInformationEntity")
    if (!_infoBrokersInformationEntity.equals(_existingBrokersInformationEntity)) {
      return ValidationResult(false, """
          |BrokersInformationEntity(finance.iris.autopilot.data.local.entities.broker.BrokersInformationEntity).
          | Expected:
          |${_infoBrokersInformationEntity}
          | Found:
          |${_existingBrokersInformationEntity}
          """.trimMargin())
    }
    val _columnsFinancialInfoEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // The key is expected as nullable (notNull false) to match the nullable INTEGER key declared
    // for this table.
    _columnsFinancialInfoEntity.put("portfolioKey", TableInfo.Column(1, 1, "portfolioKey", "INTEGER", null, false))
    _columnsFinancialInfoEntity.put("portfolioName", TableInfo.Column(0, 1, "portfolioName", "TEXT", null, false))
    _columnsFinancialInfoEntity.put("amountPending", TableInfo.Column(0, 1, "amountPending", "REAL", null, false))
    _columnsFinancialInfoEntity.put("brokerName", TableInfo.Column(0, 1, "brokerName", "TEXT", null, false))
    _columnsFinancialInfoEntity.put("autoPilotBuyingPower", TableInfo.Column(0, 1, "autoPilotBuyingPower", "REAL", null, false))
    _columnsFinancialInfoEntity.put("buyingPower", TableInfo.Column(0, 1, "buyingPower", "REAL", null, false))
    _columnsFinancialInfoEntity.put("lastHardCheckAt", TableInfo.Column(0, 1, "lastHardCheckAt", "INTEGER", null, false))
    _columnsFinancialInfoEntity.put("accountType", TableInfo.Column(0, 1, "accountType", "TEXT", null, false))
    _columnsFinancialInfoEntity.put("lastUpdatedAt", TableInfo.Column(0, 1, "lastUpdatedAt", "INTEGER", null, true))
    _columnsFinancialInfoEntity.put("lpoaStatus", TableInfo.Column(0, 1, "lpoaStatus", "TEXT", null, false))
    _columnsFinancialInfoEntity.put("institutionKey", TableInfo.Column(0, 1, "institutionKey", "INTEGER", null, false))
    _columnsFinancialInfoEntity.put("accountRestriction", TableInfo.Column(0, 1, "accountRestriction", "TEXT", null, false))
    _columnsFinancialInfoEntity.put("accountTier", TableInfo.Column(0, 1, "accountTier", "TEXT", null, false))
    val _foreignKeysFinancialInfoEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesFinancialInfoEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoFinancialInfoEntity: TableInfo = TableInfo("FinancialInfoEntity", _columnsFinancialInfoEntity, _foreignKeysFinancialInfoEntity, _indicesFinancialInfoEntity)
    val _existingFinancialInfoEntity: TableInfo = TableInfo.a(connection, "FinancialInfoEntity")
    if (!_infoFinancialInfoEntity.equals(_existingFinancialInfoEntity)) {
      return ValidationResult(false, """
          |FinancialInfoEntity(finance.iris.autopilot.data.local.entities.broker.FinancialInfoEntity).
          | Expected:
          |${_infoFinancialInfoEntity}
          | Found:
          |${_existingFinancialInfoEntity}
          """.trimMargin())
    }
    val _columnsFinancialInfoStateEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsFinancialInfoStateEntity.put("portfolioKey", TableInfo.Column(1, 1, "portfolioKey", "INTEGER", null, true))
    _columnsFinancialInfoStateEntity.put("brokerName", TableInfo.Column(0, 1, "brokerName", "TEXT", null, false))
    _columnsFinancialInfoStateEntity.put("loadState", TableInfo.Column(0, 1, "loadState", "TEXT", null, true))
    _columnsFinancialInfoStateEntity.put("error", TableInfo.Column(0, 1, "error", "TEXT", null, false))
    _columnsFinancialInfoStateEntity.put("lastUpdatedAt", TableInfo.Column(0, 1, "lastUpdatedAt", "INTEGER", null, true))
    val _foreignKeysFinancialInfoStateEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesFinancialInfoStateEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoFinancialInfoStateEntity: TableInfo = TableInfo("FinancialInfoStateEntity", _columnsFinancialInfoStateEntity, _foreignKeysFinancialInfoStateEntity, _indicesFinancialInfoStateEntity)
    val _existingFinancialInfoStateEntity: TableInfo = TableInfo.a(connection, "FinancialInfoStateEntity")
    if (!_infoFinancialInfoStateEntity.equals(_existingFinancialInfoStateEntity)) {
      return ValidationResult(false, """
          |FinancialInfoStateEntity(finance.iris.autopilot.data.local.entities.broker.FinancialInfoStateEntity).
          | Expected:
          |${_infoFinancialInfoStateEntity}
          | Found:
          |${_existingFinancialInfoStateEntity}
          """.trimMargin())
    }
    val _columnsInstitutionEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsInstitutionEntity.put("institutionKey", TableInfo.Column(1, 1, "institutionKey", "INTEGER", null, true))
    _columnsInstitutionEntity.put("institutionName", TableInfo.Column(0, 1, "institutionName", "TEXT", null, false))
    _columnsInstitutionEntity.put("connectionStatus", TableInfo.Column(0, 1, "connectionStatus", "TEXT", null, false))
    _columnsInstitutionEntity.put("kycCheck", TableInfo.Column(0, 1, "kycCheck", "TEXT", null, false))
    _columnsInstitutionEntity.put("kycInfo", TableInfo.Column(0, 1, "kycInfo", "TEXT", null, false))
    _columnsInstitutionEntity.put("portfoliosKeys", TableInfo.Column(0, 1, "portfoliosKeys", "TEXT", null, true))
    _columnsInstitutionEntity.put("createdAtService", TableInfo.Column(0, 1, "createdAtService", "INTEGER", null, false))
    _columnsInstitutionEntity.put("lastUpdatedAt", TableInfo.Column(0, 1, "lastUpdatedAt", "INTEGER", null, true))
    val _foreignKeysInstitutionEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesInstitutionEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoInstitutionEntity: TableInfo = TableInfo("InstitutionEntity", _columnsInstitutionEntity, _foreignKeysInstitutionEntity, _indicesInstitutionEntity)
    val _existingInstitutionEntity: TableInfo = TableInfo.a(connection, "InstitutionEntity")
    if (!_infoInstitutionEntity.equals(_existingInstitutionEntity)) {
      return ValidationResult(false, """
          |InstitutionEntity(finance.iris.autopilot.data.local.entities.broker.InstitutionEntity).
          | Expected:
          |${_infoInstitutionEntity}
          | Found:
          |${_existingInstitutionEntity}
          """.trimMargin())
    }
    val _columnsPortfolioFinancialInfoClientEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsPortfolioFinancialInfoClientEntity.put("portfolioKey", TableInfo.Column(1, 1, "portfolioKey", "INTEGER", null, true))
    _columnsPortfolioFinancialInfoClientEntity.put("lastUpdatedAt", TableInfo.Column(0, 1, "lastUpdatedAt", "INTEGER", null, true))
    _columnsPortfolioFinancialInfoClientEntity.put("httpInstruction", TableInfo.Column(0, 1, "httpInstruction", "TEXT", null, true))
    val _foreignKeysPortfolioFinancialInfoClientEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesPortfolioFinancialInfoClientEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoPortfolioFinancialInfoClientEntity: TableInfo = TableInfo("PortfolioFinancialInfoClientEntity", _columnsPortfolioFinancialInfoClientEntity, _foreignKeysPortfolioFinancialInfoClientEntity, _indicesPortfolioFinancialInfoClientEntity)
    val _existingPortfolioFinancialInfoClientEntity: TableInfo = TableInfo.a(connection, "PortfolioFinancialInfoClientEntity")
    if (!_infoPortfolioFinancialInfoClientEntity.equals(_existingPortfolioFinancialInfoClientEntity)) {
      return ValidationResult(false, """
          |PortfolioFinancialInfoClientEntity(finance.iris.autopilot.data.local.entities.broker.PortfolioFinancialInfoClientEntity).
          | Expected:
          |${_infoPortfolioFinancialInfoClientEntity}
          | Found:
          |${_existingPortfolioFinancialInfoClientEntity}
          """.trimMargin())
    }
    val _columnsSlavePerformancesGetEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsSlavePerformancesGetEntity.put("id", TableInfo.Column(1, 1, "id", "INTEGER", null, true))
    _columnsSlavePerformancesGetEntity.put("payload", TableInfo.Column(0, 1, "payload", "TEXT", null, true))
    _columnsSlavePerformancesGetEntity.put("lastUpdatedAt", TableInfo.Column(0, 1, "lastUpdatedAt", "INTEGER", null, true))
    val _foreignKeysSlavePerformancesGetEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesSlavePerformancesGetEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoSlavePerformancesGetEntity: TableInfo = TableInfo("SlavePerformancesGetEntity", _columnsSlavePerformancesGetEntity, _foreignKeysSlavePerformancesGetEntity, _indicesSlavePerformancesGetEntity)
    val _existingSlavePerformancesGetEntity: TableInfo = TableInfo.a(connection, "SlavePerformancesGetEntity")
    if (!_infoSlavePerformancesGetEntity.equals(_existingSlavePerformancesGetEntity)) {
      return ValidationResult(false, """
          |SlavePerformancesGetEntity(finance.iris.autopilot.data.local.entities.home.SlavePerformancesGetEntity).
          | Expected:
          |${_infoSlavePerformancesGetEntity}
          | Found:
          |${_existingSlavePerformancesGetEntity}
          """.trimMargin())
    }
    val _columnsAutopilotSettingsEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsAutopilotSettingsEntity.put("key", TableInfo.Column(1, 1, "key", "TEXT", null, true))
    _columnsAutopilotSettingsEntity.put("autoPilotSettingsKey", TableInfo.Column(0, 1, "autoPilotSettingsKey", "INTEGER", null, false))
    _columnsAutopilotSettingsEntity.put("slavePortfolioKey", TableInfo.Column(0, 1, "slavePortfolioKey", "INTEGER", null, false))
    _columnsAutopilotSettingsEntity.put("masterPortfolioKey", TableInfo.Column(0, 1, "masterPortfolioKey", "INTEGER", null, false))
    _columnsAutopilotSettingsEntity.put("setupStatus", TableInfo.Column(0, 1, "setupStatus", "TEXT", null, false))
    _columnsAutopilotSettingsEntity.put("allocationAmount", TableInfo.Column(0, 1, "allocationAmount", "REAL", null, false))
    _columnsAutopilotSettingsEntity.put("amountPending", TableInfo.Column(0, 1, "amountPending", "REAL", null, false))
    _columnsAutopilotSettingsEntity.put("portfolioConfirmationRequired", TableInfo.Column(0, 1, "portfolioConfirmationRequired", "INTEGER", null, false))
    _columnsAutopilotSettingsEntity.put("deletedAt", TableInfo.Column(0, 1, "deletedAt", "INTEGER", null, false))
    _columnsAutopilotSettingsEntity.put("initiatedAt", TableInfo.Column(0, 1, "initiatedAt", "INTEGER", null, false))
    _columnsAutopilotSettingsEntity.put("shortCircuited", TableInfo.Column(0, 1, "shortCircuited", "INTEGER", null, false))
    _columnsAutopilotSettingsEntity.put("lastUpdatedAt", TableInfo.Column(0, 1, "lastUpdatedAt", "INTEGER", null, true))
    val _foreignKeysAutopilotSettingsEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesAutopilotSettingsEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoAutopilotSettingsEntity: TableInfo = TableInfo("AutopilotSettingsEntity", _columnsAutopilotSettingsEntity, _foreignKeysAutopilotSettingsEntity, _indicesAutopilotSettingsEntity)
    val _existingAutopilotSettingsEntity: TableInfo = TableInfo.a(connection, "AutopilotSettingsEntity")
    if (!_infoAutopilotSettingsEntity.equals(_existingAutopilotSettingsEntity)) {
      return ValidationResult(false, """
          |AutopilotSettingsEntity(finance.iris.autopilot.data.local.entities.home.AutopilotSettingsEntity).
          | Expected:
          |${_infoAutopilotSettingsEntity}
          | Found:
          |${_existingAutopilotSettingsEntity}
          """.trimMargin())
    }
    val _columnsSlaveAutoPilotPortfoliosGetEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsSlaveAutoPilotPortfoliosGetEntity.put("id", TableInfo.Column(1, 1, "id", "INTEGER", null, true))
    _columnsSlaveAutoPilotPortfoliosGetEntity.put("totalValue", TableInfo.Column(0, 1, "totalValue", "REAL", null, true))
    _columnsSlaveAutoPilotPortfoliosGetEntity.put("totalProfitLoss", TableInfo.Column(0, 1, "totalProfitLoss", "REAL", null, true))
    _columnsSlaveAutoPilotPortfoliosGetEntity.put("totalProfitLossPercent", TableInfo.Column(0, 1, "totalProfitLossPercent", "REAL", null, true))
    _columnsSlaveAutoPilotPortfoliosGetEntity.put("notices", TableInfo.Column(0, 1, "notices", "TEXT", null, true))
    _columnsSlaveAutoPilotPortfoliosGetEntity.put("slaveAutoPilotPortfolios", TableInfo.Column(0, 1, "slaveAutoPilotPortfolios", "TEXT", null, true))
    _columnsSlaveAutoPilotPortfoliosGetEntity.put("lastUpdatedAt", TableInfo.Column(0, 1, "lastUpdatedAt", "INTEGER", null, true))
    val _foreignKeysSlaveAutoPilotPortfoliosGetEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesSlaveAutoPilotPortfoliosGetEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoSlaveAutoPilotPortfoliosGetEntity: TableInfo = TableInfo("SlaveAutoPilotPortfoliosGetEntity", _columnsSlaveAutoPilotPortfoliosGetEntity, _foreignKeysSlaveAutoPilotPortfoliosGetEntity, _indicesSlaveAutoPilotPortfoliosGetEntity)
    val _existingSlaveAutoPilotPortfoliosGetEntity: TableInfo = TableInfo.a(connection, "SlaveAutoPilotPortfoliosGetEntity")
    if (!_infoSlaveAutoPilotPortfoliosGetEntity.equals(_existingSlaveAutoPilotPortfoliosGetEntity)) {
      return ValidationResult(false, """
          |SlaveAutoPilotPortfoliosGetEntity(finance.iris.autopilot.data.local.entities.home.SlaveAutoPilotPortfoliosGetEntity).
          | Expected:
          |${_infoSlaveAutoPilotPortfoliosGetEntity}
          | Found:
          |${_existingSlaveAutoPilotPortfoliosGetEntity}
          """.trimMargin())
    }
    val _columnsInstitutionKycEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // Nullable key, as declared for InstitutionKycEntity; the two sides must stay in step.
    _columnsInstitutionKycEntity.put("institutionKey", TableInfo.Column(1, 1, "institutionKey", "INTEGER", null, false))
    _columnsInstitutionKycEntity.put("email", TableInfo.Column(0, 1, "email", "TEXT", null, false))
    _columnsInstitutionKycEntity.put("firstName", TableInfo.Column(0, 1, "firstName", "TEXT", null, false))
    _columnsInstitutionKycEntity.put("phoneNumber", TableInfo.Column(0, 1, "phoneNumber", "TEXT", null, false))
    _columnsInstitutionKycEntity.put("lastName", TableInfo.Column(0, 1, "lastName", "TEXT", null, false))
    _columnsInstitutionKycEntity.put("birthday", TableInfo.Column(0, 1, "birthday", "TEXT", null, false))
    _columnsInstitutionKycEntity.put("address1", TableInfo.Column(0, 1, "address1", "TEXT", null, false))
    _columnsInstitutionKycEntity.put("address2", TableInfo.Column(0, 1, "address2", "TEXT", null, false))
    _columnsInstitutionKycEntity.put("city", TableInfo.Column(0, 1, "city", "TEXT", null, false))
    _columnsInstitutionKycEntity.put("state", TableInfo.Column(0, 1, "state", "TEXT", null, false))
    _columnsInstitutionKycEntity.put("zipCode", TableInfo.Column(0, 1, "zipCode", "TEXT", null, false))
    _columnsInstitutionKycEntity.put("liquidNetWorth", TableInfo.Column(0, 1, "liquidNetWorth", "TEXT", null, false))
    _columnsInstitutionKycEntity.put("annualIncome", TableInfo.Column(0, 1, "annualIncome", "TEXT", null, false))
    _columnsInstitutionKycEntity.put("generalRiskTolerance", TableInfo.Column(0, 1, "generalRiskTolerance", "TEXT", null, false))
    _columnsInstitutionKycEntity.put("generalInvestmentObjective", TableInfo.Column(0, 1, "generalInvestmentObjective", "TEXT", null, false))
    _columnsInstitutionKycEntity.put("own5PercentOfPubliclyTradedCompany", TableInfo.Column(0, 1, "own5PercentOfPubliclyTradedCompany", "INTEGER", null, false))
    _columnsInstitutionKycEntity.put("brokerageEmployedBy", TableInfo.Column(0, 1, "brokerageEmployedBy", "TEXT", null, false))
    _columnsInstitutionKycEntity.put("updatedAt", TableInfo.Column(0, 1, "updatedAt", "INTEGER", null, false))
    // createdAt is the only column of this table expected to be NOT NULL.
    _columnsInstitutionKycEntity.put("createdAt", TableInfo.Column(0, 1, "createdAt", "INTEGER", null, true))
    val _foreignKeysInstitutionKycEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesInstitutionKycEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoInstitutionKycEntity: TableInfo = TableInfo("InstitutionKycEntity", _columnsInstitutionKycEntity, _foreignKeysInstitutionKycEntity, _indicesInstitutionKycEntity)
    val _existingInstitutionKycEntity: TableInfo = TableInfo.a(connection, "InstitutionKycEntity")
    if (!_infoInstitutionKycEntity.equals(_existingInstitutionKycEntity)) {
      return ValidationResult(false, """
          |InstitutionKycEntity(finance.iris.autopilot.data.local.entities.kyc.InstitutionKycEntity).
          | Expected:
          |${_infoInstitutionKycEntity}
          | Found:
          |${_existingInstitutionKycEntity}
          """.trimMargin())
    }
    val _columnsPreviewOrderEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsPreviewOrderEntity.put("autoPilotSettingsKey", TableInfo.Column(1, 1, "autoPilotSettingsKey", "INTEGER", null, true))
    _columnsPreviewOrderEntity.put("amountOpen", TableInfo.Column(0, 1, "amountOpen", "REAL", null, true))
    _columnsPreviewOrderEntity.put("amountClosed", TableInfo.Column(0, 1, "amountClosed", "REAL", null, true))
    _columnsPreviewOrderEntity.put("orders", TableInfo.Column(0, 1, "orders", "TEXT", null, true))
    _columnsPreviewOrderEntity.put("lastUpdatedAt", TableInfo.Column(0, 1, "lastUpdatedAt", "INTEGER", null, true))
    val _foreignKeysPreviewOrderEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesPreviewOrderEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoPreviewOrderEntity: TableInfo = TableInfo("PreviewOrderEntity", _columnsPreviewOrderEntity, _foreignKeysPreviewOrderEntity, _indicesPreviewOrderEntity)
    val _existingPreviewOrderEntity: TableInfo = TableInfo.a(connection, "PreviewOrderEntity")
    if (!_infoPreviewOrderEntity.equals(_existingPreviewOrderEntity)) {
      return ValidationResult(false, """
          |PreviewOrderEntity(finance.iris.autopilot.data.local.entities.order.PreviewOrderEntity).
          | Expected:
          |${_infoPreviewOrderEntity}
          | Found:
          |${_existingPreviewOrderEntity}
          """.trimMargin())
    }
    val _columnsPaymentMethodEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsPaymentMethodEntity.put("paymentId", TableInfo.Column(1, 1, "paymentId", "TEXT", null, true))
    _columnsPaymentMethodEntity.put("previewText", TableInfo.Column(0, 1, "previewText", "TEXT", null, true))
    _columnsPaymentMethodEntity.put("brand", TableInfo.Column(0, 1, "brand", "TEXT", null, true))
    _columnsPaymentMethodEntity.put("expired", TableInfo.Column(0, 1, "expired", "INTEGER", null, true))
    _columnsPaymentMethodEntity.put("expiresText", TableInfo.Column(0, 1, "expiresText", "TEXT", null, true))
    _columnsPaymentMethodEntity.put("isDefault", TableInfo.Column(0, 1, "isDefault", "INTEGER", null, true))
    _columnsPaymentMethodEntity.put("lastUpdatedAt", TableInfo.Column(0, 1, "lastUpdatedAt", "INTEGER", null, true))
    val _foreignKeysPaymentMethodEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesPaymentMethodEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoPaymentMethodEntity: TableInfo = TableInfo("PaymentMethodEntity", _columnsPaymentMethodEntity, _foreignKeysPaymentMethodEntity, _indicesPaymentMethodEntity)
    val _existingPaymentMethodEntity: TableInfo = TableInfo.a(connection, "PaymentMethodEntity")
    if (!_infoPaymentMethodEntity.equals(_existingPaymentMethodEntity)) {
      return ValidationResult(false, """
          |PaymentMethodEntity(finance.iris.autopilot.data.local.entities.payment.PaymentMethodEntity).
          | Expected:
          |${_infoPaymentMethodEntity}
          | Found:
          |${_existingPaymentMethodEntity}
          """.trimMargin())
    }
    val _columnsPaymentMethodResponseEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsPaymentMethodResponseEntity.put("paymentId", TableInfo.Column(1, 1, "paymentId", "INTEGER", null, true))
    _columnsPaymentMethodResponseEntity.put("userKey", TableInfo.Column(0, 1, "userKey", "INTEGER", null, false))
    _columnsPaymentMethodResponseEntity.put("clientSecret", TableInfo.Column(0, 1, "clientSecret", "TEXT", null, false))
    _columnsPaymentMethodResponseEntity.put("lastUpdatedAt", TableInfo.Column(0, 1, "lastUpdatedAt", "INTEGER", null, true))
    val _foreignKeysPaymentMethodResponseEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesPaymentMethodResponseEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoPaymentMethodResponseEntity: TableInfo = TableInfo("PaymentMethodResponseEntity", _columnsPaymentMethodResponseEntity, _foreignKeysPaymentMethodResponseEntity, _indicesPaymentMethodResponseEntity)
    val _existingPaymentMethodResponseEntity: TableInfo = TableInfo.a(connection, "PaymentMethodResponseEntity")
    if (!_infoPaymentMethodResponseEntity.equals(_existingPaymentMethodResponseEntity)) {
      return ValidationResult(false, """
          |PaymentMethodResponseEntity(finance.iris.autopilot.data.local.entities.payment.PaymentMethodResponseEntity).
          | Expected:
          |${_infoPaymentMethodResponseEntity}
          | Found:
          |${_existingPaymentMethodResponseEntity}
          """.trimMargin())
    }
    val _columnsPortfolioPerformanceHistory: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsPortfolioPerformanceHistory.put("portfolioKey", TableInfo.Column(1, 1, "portfolioKey", "INTEGER", null, true))
    _columnsPortfolioPerformanceHistory.put("performance", TableInfo.Column(0, 1, "performance", "TEXT", null, true))
    _columnsPortfolioPerformanceHistory.put("lastUpdatedAt", TableInfo.Column(0, 1, "lastUpdatedAt", "INTEGER", null, true))
    val _foreignKeysPortfolioPerformanceHistory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesPortfolioPerformanceHistory: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoPortfolioPerformanceHistory: TableInfo = TableInfo("portfolio_performance_history", _columnsPortfolioPerformanceHistory, _foreignKeysPortfolioPerformanceHistory, _indicesPortfolioPerformanceHistory)
    val _existingPortfolioPerformanceHistory: TableInfo = TableInfo.a(connection, "portfolio_performance_history")
    if (!_infoPortfolioPerformanceHistory.equals(_existingPortfolioPerformanceHistory)) {
      return ValidationResult(false, """
          |portfolio_performance_history(finance.iris.autopilot.data.local.entities.pilot.PortfolioPerformanceHistoryEntity).
          | Expected:
          |${_infoPortfolioPerformanceHistory}
          | Found:
          |${_existingPortfolioPerformanceHistory}
          """.trimMargin())
    }
    val _columnsTeams: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsTeams.put("teamKey", TableInfo.Column(1, 1, "teamKey", "INTEGER", null, true))
    _columnsTeams.put("title", TableInfo.Column(0, 1, "title", "TEXT", null, true))
    _columnsTeams.put("description", TableInfo.Column(0, 1, "description", "TEXT", null, true))
    _columnsTeams.put("createdAtService", TableInfo.Column(0, 1, "createdAtService", "INTEGER", null, true))
    _columnsTeams.put("companyUrl", TableInfo.Column(0, 1, "companyUrl", "TEXT", null, false))
    _columnsTeams.put("companyImageUrl", TableInfo.Column(0, 1, "companyImageUrl", "TEXT", null, false))
    _columnsTeams.put("formADVPart2BUrl", TableInfo.Column(0, 1, "formADVPart2BUrl", "TEXT", null, false))
    _columnsTeams.put("deeplinkUrl", TableInfo.Column(0, 1, "deeplinkUrl", "TEXT", null, false))
    _columnsTeams.put("links", TableInfo.Column(0, 1, "links", "TEXT", null, true))
    _columnsTeams.put("product", TableInfo.Column(0, 1, "product", "TEXT", null, false))
    _columnsTeams.put("subscriptionOverview", TableInfo.Column(0, 1, "subscriptionOverview", "TEXT", null, false))
    _columnsTeams.put("disclaimerPortfolio", TableInfo.Column(0, 1, "disclaimerPortfolio", "TEXT", null, false))
    _columnsTeams.put("lastUpdatedAt", TableInfo.Column(0, 1, "lastUpdatedAt", "INTEGER", null, true))
    val _foreignKeysTeams: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesTeams: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoTeams: TableInfo = TableInfo("teams", _columnsTeams, _foreignKeysTeams, _indicesTeams)
    val _existingTeams: TableInfo = TableInfo.a(connection, "teams")
    if (!_infoTeams.equals(_existingTeams)) {
      return ValidationResult(false, """
          |teams(finance.iris.autopilot.data.local.entities.pilot.TeamEntity).
          | Expected:
          |${_infoTeams}
          | Found:
          |${_existingTeams}
          """.trimMargin())
    }
    val _columnsCacheEntry: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsCacheEntry.put("key", TableInfo.Column(1, 1, "key", "TEXT", null, true))
    _columnsCacheEntry.put("booleanValue", TableInfo.Column(0, 1, "booleanValue", "INTEGER", null, false))
    _columnsCacheEntry.put("intValue", TableInfo.Column(0, 1, "intValue", "INTEGER", null, false))
    _columnsCacheEntry.put("longValue", TableInfo.Column(0, 1, "longValue", "INTEGER", null, false))
    _columnsCacheEntry.put("stringValue", TableInfo.Column(0, 1, "stringValue", "TEXT", null, false))
    _columnsCacheEntry.put("expiration", TableInfo.Column(0, 1, "expiration", "INTEGER", null, true))
    _columnsCacheEntry.put("createdAt", TableInfo.Column(0, 1, "createdAt", "INTEGER", null, true))
    val _foreignKeysCacheEntry: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesCacheEntry: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoCacheEntry: TableInfo = TableInfo("cacheEntry", _columnsCacheEntry, _foreignKeysCacheEntry, _indicesCacheEntry)
    val _existingCacheEntry: TableInfo = TableInfo.a(connection, "cacheEntry")
    if (!_infoCacheEntry.equals(_existingCacheEntry)) {
      return ValidationResult(false, """
          |cacheEntry(finance.iris.autopilot.data.local.entities.utils.RoomCacheEntry).
          | Expected:
          |${_infoCacheEntry}
          | Found:
          |${_existingCacheEntry}
          """.trimMargin())
    }
    val _columnsPromptEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsPromptEntity.put("key", TableInfo.Column(1, 1, "key", "TEXT", null, true))
    _columnsPromptEntity.put("lastUpdatedAt", TableInfo.Column(0, 1, "lastUpdatedAt", "INTEGER", null, true))
    _columnsPromptEntity.put("viewed", TableInfo.Column(0, 1, "viewed", "INTEGER", null, false))
    _columnsPromptEntity.put("removeViewedAfter", TableInfo.Column(0, 1, "removeViewedAfter", "INTEGER", null, true))
    _columnsPromptEntity.put("showImmediately", TableInfo.Column(0, 1, "showImmediately", "INTEGER", null, true))
    _columnsPromptEntity.put("typePrompt", TableInfo.Column(0, 1, "typePrompt", "TEXT", null, true))
    _columnsPromptEntity.put("valuePrompt", TableInfo.Column(0, 1, "valuePrompt", "TEXT", null, true))
    val _foreignKeysPromptEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesPromptEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoPromptEntity: TableInfo = TableInfo("PromptEntity", _columnsPromptEntity, _foreignKeysPromptEntity, _indicesPromptEntity)
    val _existingPromptEntity: TableInfo = TableInfo.a(connection, "PromptEntity")
    if (!_infoPromptEntity.equals(_existingPromptEntity)) {
      return ValidationResult(false, """
          |PromptEntity(finance.iris.autopilot.data.local.entities.utils.PromptEntity).
          | Expected:
          |${_infoPromptEntity}
          | Found:
          |${_existingPromptEntity}
          """.trimMargin())
    }
    val _columnsListWarningEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // lastUpdatedAt comes before the key column in this table; key position 1 on key is what marks
    // the primary key.
    _columnsListWarningEntity.put("lastUpdatedAt", TableInfo.Column(0, 1, "lastUpdatedAt", "INTEGER", null, true))
    _columnsListWarningEntity.put("key", TableInfo.Column(1, 1, "key", "TEXT", null, true))
    _columnsListWarningEntity.put("list", TableInfo.Column(0, 1, "list", "TEXT", null, true))
    val _foreignKeysListWarningEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesListWarningEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoListWarningEntity: TableInfo = TableInfo("ListWarningEntity", _columnsListWarningEntity, _foreignKeysListWarningEntity, _indicesListWarningEntity)
    val _existingListWarningEntity: TableInfo = TableInfo.a(connection, "ListWarningEntity")
    if (!_infoListWarningEntity.equals(_existingListWarningEntity)) {
      return ValidationResult(false, """
          |ListWarningEntity(finance.iris.autopilot.data.local.entities.utils.ListWarningEntity).
          | Expected:
          |${_infoListWarningEntity}
          | Found:
          |${_existingListWarningEntity}
          """.trimMargin())
    }
    val _columnsCustomerSupportAdminEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsCustomerSupportAdminEntity.put("id", TableInfo.Column(1, 1, "id", "INTEGER", null, true))
    _columnsCustomerSupportAdminEntity.put("fullName", TableInfo.Column(0, 1, "fullName", "TEXT", null, true))
    _columnsCustomerSupportAdminEntity.put("phoneNumber", TableInfo.Column(0, 1, "phoneNumber", "TEXT", null, true))
    _columnsCustomerSupportAdminEntity.put("email", TableInfo.Column(0, 1, "email", "TEXT", null, true))
    _columnsCustomerSupportAdminEntity.put("description", TableInfo.Column(0, 1, "description", "TEXT", null, true))
    _columnsCustomerSupportAdminEntity.put("imageUrl", TableInfo.Column(0, 1, "imageUrl", "TEXT", null, true))
    _columnsCustomerSupportAdminEntity.put("lastUpdatedAt", TableInfo.Column(0, 1, "lastUpdatedAt", "INTEGER", null, true))
    val _foreignKeysCustomerSupportAdminEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesCustomerSupportAdminEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoCustomerSupportAdminEntity: TableInfo = TableInfo("CustomerSupportAdminEntity", _columnsCustomerSupportAdminEntity, _foreignKeysCustomerSupportAdminEntity, _indicesCustomerSupportAdminEntity)
    val _existingCustomerSupportAdminEntity: TableInfo = TableInfo.a(connection, "CustomerSupportAdminEntity")
    if (!_infoCustomerSupportAdminEntity.equals(_existingCustomerSupportAdminEntity)) {
      return ValidationResult(false, """
          |CustomerSupportAdminEntity(finance.iris.autopilot.data.local.entities.utils.CustomerSupportAdminEntity).
          | Expected:
          |${_infoCustomerSupportAdminEntity}
          | Found:
          |${_existingCustomerSupportAdminEntity}
          """.trimMargin())
    }
    val _columnsUserFriendEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsUserFriendEntity.put("id", TableInfo.Column(1, 1, "id", "TEXT", null, true))
    _columnsUserFriendEntity.put("firstName", TableInfo.Column(0, 1, "firstName", "TEXT", null, false))
    _columnsUserFriendEntity.put("lastName", TableInfo.Column(0, 1, "lastName", "TEXT", null, false))
    _columnsUserFriendEntity.put("contactValue", TableInfo.Column(0, 1, "contactValue", "TEXT", null, false))
    _columnsUserFriendEntity.put("pilotsCount", TableInfo.Column(0, 1, "pilotsCount", "INTEGER", null, false))
    _columnsUserFriendEntity.put("lastUpdatedAt", TableInfo.Column(0, 1, "lastUpdatedAt", "INTEGER", null, true))
    _columnsUserFriendEntity.put("masterPortfolioKeys", TableInfo.Column(0, 1, "masterPortfolioKeys", "TEXT", null, true))
    val _foreignKeysUserFriendEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesUserFriendEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoUserFriendEntity: TableInfo = TableInfo("UserFriendEntity", _columnsUserFriendEntity, _foreignKeysUserFriendEntity, _indicesUserFriendEntity)
    val _existingUserFriendEntity: TableInfo = TableInfo.a(connection, "UserFriendEntity")
    if (!_infoUserFriendEntity.equals(_existingUserFriendEntity)) {
      return ValidationResult(false, """
          |UserFriendEntity(finance.iris.autopilot.data.local.entities.user.UserFriendEntity).
          | Expected:
          |${_infoUserFriendEntity}
          | Found:
          |${_existingUserFriendEntity}
          """.trimMargin())
    }
    val _columnsUserContactEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // Nullable INTEGER key, matching the CREATE statement for UserContactEntity.
    _columnsUserContactEntity.put("userContactKey", TableInfo.Column(1, 1, "userContactKey", "INTEGER", null, false))
    _columnsUserContactEntity.put("firstName", TableInfo.Column(0, 1, "firstName", "TEXT", null, false))
    _columnsUserContactEntity.put("lastName", TableInfo.Column(0, 1, "lastName", "TEXT", null, false))
    _columnsUserContactEntity.put("contactType", TableInfo.Column(0, 1, "contactType", "TEXT", null, false))
    _columnsUserContactEntity.put("contactValue", TableInfo.Column(0, 1, "contactValue", "TEXT", null, false))
    _columnsUserContactEntity.put("friendsCount", TableInfo.Column(0, 1, "friendsCount", "INTEGER", null, false))
    _columnsUserContactEntity.put("sentInviteAt", TableInfo.Column(0, 1, "sentInviteAt", "INTEGER", null, false))
    _columnsUserContactEntity.put("lastUpdatedAt", TableInfo.Column(0, 1, "lastUpdatedAt", "INTEGER", null, true))
    val _foreignKeysUserContactEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesUserContactEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoUserContactEntity: TableInfo = TableInfo("UserContactEntity", _columnsUserContactEntity, _foreignKeysUserContactEntity, _indicesUserContactEntity)
    val _existingUserContactEntity: TableInfo = TableInfo.a(connection, "UserContactEntity")
    if (!_infoUserContactEntity.equals(_existingUserContactEntity)) {
      return ValidationResult(false, """
          |UserContactEntity(finance.iris.autopilot.data.local.entities.user.UserContactEntity).
          | Expected:
          |${_infoUserContactEntity}
          | Found:
          |${_existingUserContactEntity}
          """.trimMargin())
    }
    val _columnsAuthenticatedSessions: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsAuthenticatedSessions.put("id", TableInfo.Column(1, 1, "id", "INTEGER", null, true))
    _columnsAuthenticatedSessions.put("authenticationToken", TableInfo.Column(0, 1, "authenticationToken", "TEXT", null, true))
    _columnsAuthenticatedSessions.put("userKey", TableInfo.Column(0, 1, "userKey", "INTEGER", null, false))
    _columnsAuthenticatedSessions.put("firstName", TableInfo.Column(0, 1, "firstName", "TEXT", null, false))
    _columnsAuthenticatedSessions.put("lastName", TableInfo.Column(0, 1, "lastName", "TEXT", null, false))
    _columnsAuthenticatedSessions.put("email", TableInfo.Column(0, 1, "email", "TEXT", null, false))
    _columnsAuthenticatedSessions.put("phoneNumber", TableInfo.Column(0, 1, "phoneNumber", "TEXT", null, false))
    _columnsAuthenticatedSessions.put("profilePictureUrl", TableInfo.Column(0, 1, "profilePictureUrl", "TEXT", null, false))
    _columnsAuthenticatedSessions.put("autoPilotOnboardingCompleted", TableInfo.Column(0, 1, "autoPilotOnboardingCompleted", "INTEGER", null, false))
    _columnsAuthenticatedSessions.put("userTrackingId", TableInfo.Column(0, 1, "userTrackingId", "TEXT", null, false))
    _columnsAuthenticatedSessions.put("intercomUserHash", TableInfo.Column(0, 1, "intercomUserHash", "TEXT", null, false))
    _columnsAuthenticatedSessions.put("isTestUser", TableInfo.Column(0, 1, "isTestUser", "INTEGER", null, false))
    _columnsAuthenticatedSessions.put("subscriptions", TableInfo.Column(0, 1, "subscriptions", "TEXT", null, false))
    _columnsAuthenticatedSessions.put("agreements", TableInfo.Column(0, 1, "agreements", "TEXT", null, false))
    _columnsAuthenticatedSessions.put("onboardingStatus", TableInfo.Column(0, 1, "onboardingStatus", "TEXT", null, false))
    _columnsAuthenticatedSessions.put("kycInfo", TableInfo.Column(0, 1, "kycInfo", "TEXT", null, false))
    _columnsAuthenticatedSessions.put("lastFeedback", TableInfo.Column(0, 1, "lastFeedback", "TEXT", null, false))
    _columnsAuthenticatedSessions.put("kycFieldsToUpdate", TableInfo.Column(0, 1, "kycFieldsToUpdate", "TEXT", null, false))
    // Expected as nullable to match authenticated_sessions, the one table where lastUpdatedAt may
    // be NULL.
    _columnsAuthenticatedSessions.put("lastUpdatedAt", TableInfo.Column(0, 1, "lastUpdatedAt", "INTEGER", null, false))
    _columnsAuthenticatedSessions.put("giftsToClaim", TableInfo.Column(0, 1, "giftsToClaim", "TEXT", null, false))
    _columnsAuthenticatedSessions.put("signedAgreements", TableInfo.Column(0, 1, "signedAgreements", "TEXT", null, false))
    _columnsAuthenticatedSessions.put("agreementSupplements", TableInfo.Column(0, 1, "agreementSupplements", "TEXT", null, false))
    _columnsAuthenticatedSessions.put("teamsWithSupplements", TableInfo.Column(0, 1, "teamsWithSupplements", "TEXT", null, false))
    _columnsAuthenticatedSessions.put("userId", TableInfo.Column(0, 1, "userId", "INTEGER", null, false))
    _columnsAuthenticatedSessions.put("idfa", TableInfo.Column(0, 1, "idfa", "TEXT", null, false))
    _columnsAuthenticatedSessions.put("idfv", TableInfo.Column(0, 1, "idfv", "TEXT", null, false))
    _columnsAuthenticatedSessions.put("advertisingId", TableInfo.Column(0, 1, "advertisingId", "TEXT", null, false))
    _columnsAuthenticatedSessions.put("aie", TableInfo.Column(0, 1, "aie", "INTEGER", null, false))
    _columnsAuthenticatedSessions.put("appsFlyerId", TableInfo.Column(0, 1, "appsFlyerId", "TEXT", null, false))
    _columnsAuthenticatedSessions.put("appVersionName", TableInfo.Column(0, 1, "appVersionName", "TEXT", null, false))
    _columnsAuthenticatedSessions.put("att", TableInfo.Column(0, 1, "att", "INTEGER", null, false))
    _columnsAuthenticatedSessions.put("deviceOS", TableInfo.Column(0, 1, "deviceOS", "TEXT", null, false))
    _columnsAuthenticatedSessions.put("deviceOSVersion", TableInfo.Column(0, 1, "deviceOSVersion", "TEXT", null, false))
    val _foreignKeysAuthenticatedSessions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesAuthenticatedSessions: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoAuthenticatedSessions: TableInfo = TableInfo("authenticated_sessions", _columnsAuthenticatedSessions, _foreignKeysAuthenticatedSessions, _indicesAuthenticatedSessions)
    val _existingAuthenticatedSessions: TableInfo = TableInfo.a(connection, "authenticated_sessions")
    if (!_infoAuthenticatedSessions.equals(_existingAuthenticatedSessions)) {
      return ValidationResult(false, """
          |authenticated_sessions(finance.iris.autopilot.data.local.entities.user.RoomAuthenticatedSessionEntity).
          | Expected:
          |${_infoAuthenticatedSessions}
          | Found:
          |${_existingAuthenticatedSessions}
          """.trimMargin())
    }
    val _columnsReferralFriendsEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsReferralFriendsEntity.put("id", TableInfo.Column(1, 1, "id", "INTEGER", null, true))
    _columnsReferralFriendsEntity.put("referralEntities", TableInfo.Column(0, 1, "referralEntities", "TEXT", null, true))
    _columnsReferralFriendsEntity.put("creditBalance", TableInfo.Column(0, 1, "creditBalance", "REAL", null, true))
    _columnsReferralFriendsEntity.put("lastUpdatedAt", TableInfo.Column(0, 1, "lastUpdatedAt", "INTEGER", null, true))
    val _foreignKeysReferralFriendsEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesReferralFriendsEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoReferralFriendsEntity: TableInfo = TableInfo("ReferralFriendsEntity", _columnsReferralFriendsEntity, _foreignKeysReferralFriendsEntity, _indicesReferralFriendsEntity)
    val _existingReferralFriendsEntity: TableInfo = TableInfo.a(connection, "ReferralFriendsEntity")
    if (!_infoReferralFriendsEntity.equals(_existingReferralFriendsEntity)) {
      return ValidationResult(false, """
          |ReferralFriendsEntity(finance.iris.autopilot.data.local.entities.user.ReferralFriendsEntity).
          | Expected:
          |${_infoReferralFriendsEntity}
          | Found:
          |${_existingReferralFriendsEntity}
          """.trimMargin())
    }
    val _columnsTradeHistoryEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsTradeHistoryEntity.put("triggerHistoryKey", TableInfo.Column(1, 1, "triggerHistoryKey", "INTEGER", null, true))
    _columnsTradeHistoryEntity.put("autoPilotSettingsKey", TableInfo.Column(0, 1, "autoPilotSettingsKey", "INTEGER", null, true))
    _columnsTradeHistoryEntity.put("type", TableInfo.Column(0, 1, "type", "TEXT", null, false))
    _columnsTradeHistoryEntity.put("transactionAmount", TableInfo.Column(0, 1, "transactionAmount", "REAL", null, false))
    _columnsTradeHistoryEntity.put("tradeCount", TableInfo.Column(0, 1, "tradeCount", "INTEGER", null, true))
    _columnsTradeHistoryEntity.put("createdAtOrder", TableInfo.Column(0, 1, "createdAtOrder", "INTEGER", null, true))
    _columnsTradeHistoryEntity.put("rejectedAt", TableInfo.Column(0, 1, "rejectedAt", "INTEGER", null, false))
    _columnsTradeHistoryEntity.put("approvedAt", TableInfo.Column(0, 1, "approvedAt", "INTEGER", null, false))
    _columnsTradeHistoryEntity.put("triggerApprovalStatus", TableInfo.Column(0, 1, "triggerApprovalStatus", "TEXT", null, false))
    _columnsTradeHistoryEntity.put("triggerStatus", TableInfo.Column(0, 1, "triggerStatus", "TEXT", null, false))
    _columnsTradeHistoryEntity.put("title", TableInfo.Column(0, 1, "title", "TEXT", null, true))
    _columnsTradeHistoryEntity.put("allocationTemplateKey", TableInfo.Column(0, 1, "allocationTemplateKey", "INTEGER", null, false))
    _columnsTradeHistoryEntity.put("triggerHistoryOrders", TableInfo.Column(0, 1, "triggerHistoryOrders", "TEXT", null, true))
    _columnsTradeHistoryEntity.put("tradeHistoryDetails", TableInfo.Column(0, 1, "tradeHistoryDetails", "TEXT", null, false))
    _columnsTradeHistoryEntity.put("lastUpdatedAt", TableInfo.Column(0, 1, "lastUpdatedAt", "INTEGER", null, true))
    _columnsTradeHistoryEntity.put("lastSuppressedAt", TableInfo.Column(0, 1, "lastSuppressedAt", "INTEGER", null, false))
    _columnsTradeHistoryEntity.put("lastSuppressionReason", TableInfo.Column(0, 1, "lastSuppressionReason", "TEXT", null, false))
    _columnsTradeHistoryEntity.put("equilibriumAchievedAt", TableInfo.Column(0, 1, "equilibriumAchievedAt", "INTEGER", null, false))
    val _foreignKeysTradeHistoryEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesTradeHistoryEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoTradeHistoryEntity: TableInfo = TableInfo("TradeHistoryEntity", _columnsTradeHistoryEntity, _foreignKeysTradeHistoryEntity, _indicesTradeHistoryEntity)
    val _existingTradeHistoryEntity: TableInfo = TableInfo.a(connection, "TradeHistoryEntity")
    if (!_infoTradeHistoryEntity.equals(_existingTradeHistoryEntity)) {
      return ValidationResult(false, """
          |TradeHistoryEntity(finance.iris.autopilot.data.local.entities.tradeHistory.TradeHistoryEntity).
          | Expected:
          |${_infoTradeHistoryEntity}
          | Found:
          |${_existingTradeHistoryEntity}
          """.trimMargin())
    }
    val _columnsUpgradePlanSubscriptionInfoEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsUpgradePlanSubscriptionInfoEntity.put("amountDue", TableInfo.Column(0, 1, "amountDue", "REAL", null, true))
    _columnsUpgradePlanSubscriptionInfoEntity.put("daysCredited", TableInfo.Column(0, 1, "daysCredited", "INTEGER", null, true))
    _columnsUpgradePlanSubscriptionInfoEntity.put("amountCredited", TableInfo.Column(0, 1, "amountCredited", "REAL", null, true))
    _columnsUpgradePlanSubscriptionInfoEntity.put("prices", TableInfo.Column(0, 1, "prices", "TEXT", null, false))
    // subscriptionId is the key although it is listed fifth.
    _columnsUpgradePlanSubscriptionInfoEntity.put("subscriptionId", TableInfo.Column(1, 1, "subscriptionId", "TEXT", null, true))
    _columnsUpgradePlanSubscriptionInfoEntity.put("lastUpdatedAt", TableInfo.Column(0, 1, "lastUpdatedAt", "INTEGER", null, true))
    val _foreignKeysUpgradePlanSubscriptionInfoEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesUpgradePlanSubscriptionInfoEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoUpgradePlanSubscriptionInfoEntity: TableInfo = TableInfo("UpgradePlanSubscriptionInfoEntity", _columnsUpgradePlanSubscriptionInfoEntity, _foreignKeysUpgradePlanSubscriptionInfoEntity, _indicesUpgradePlanSubscriptionInfoEntity)
    val _existingUpgradePlanSubscriptionInfoEntity: TableInfo = TableInfo.a(connection, "UpgradePlanSubscriptionInfoEntity")
    if (!_infoUpgradePlanSubscriptionInfoEntity.equals(_existingUpgradePlanSubscriptionInfoEntity)) {
      return ValidationResult(false, """
          |UpgradePlanSubscriptionInfoEntity(finance.iris.autopilot.data.local.entities.subscription.UpgradePlanSubscriptionInfoEntity).
          | Expected:
          |${_infoUpgradePlanSubscriptionInfoEntity}
          | Found:
          |${_existingUpgradePlanSubscriptionInfoEntity}
          """.trimMargin())
    }
    val _columnsSubscriptionEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsSubscriptionEntity.put("overDueAmount", TableInfo.Column(0, 1, "overDueAmount", "REAL", null, false))
    _columnsSubscriptionEntity.put("productEntities", TableInfo.Column(0, 1, "productEntities", "TEXT", null, true))
    _columnsSubscriptionEntity.put("canCancelImmediately", TableInfo.Column(0, 1, "canCancelImmediately", "INTEGER", null, false))
    _columnsSubscriptionEntity.put("subscriptionId", TableInfo.Column(1, 1, "subscriptionId", "TEXT", null, true))
    _columnsSubscriptionEntity.put("renewalText", TableInfo.Column(0, 1, "renewalText", "TEXT", null, false))
    _columnsSubscriptionEntity.put("lastUpdatedAt", TableInfo.Column(0, 1, "lastUpdatedAt", "INTEGER", null, true))
    _columnsSubscriptionEntity.put("paymentId", TableInfo.Column(0, 1, "paymentId", "TEXT", null, false))
    _columnsSubscriptionEntity.put("subscriptionCreatedAt", TableInfo.Column(0, 1, "subscriptionCreatedAt", "INTEGER", null, false))
    val _foreignKeysSubscriptionEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesSubscriptionEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoSubscriptionEntity: TableInfo = TableInfo("SubscriptionEntity", _columnsSubscriptionEntity, _foreignKeysSubscriptionEntity, _indicesSubscriptionEntity)
    val _existingSubscriptionEntity: TableInfo = TableInfo.a(connection, "SubscriptionEntity")
    if (!_infoSubscriptionEntity.equals(_existingSubscriptionEntity)) {
      return ValidationResult(false, """
          |SubscriptionEntity(finance.iris.autopilot.data.local.entities.subscription.SubscriptionEntity).
          | Expected:
          |${_infoSubscriptionEntity}
          | Found:
          |${_existingSubscriptionEntity}
          """.trimMargin())
    }
    val _columnsPaywallChallengeEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsPaywallChallengeEntity.put("challengePassed", TableInfo.Column(0, 1, "challengePassed", "INTEGER", null, true))
    _columnsPaywallChallengeEntity.put("missingProduct", TableInfo.Column(0, 1, "missingProduct", "TEXT", null, false))
    _columnsPaywallChallengeEntity.put("pilotName", TableInfo.Column(0, 1, "pilotName", "TEXT", null, false))
    _columnsPaywallChallengeEntity.put("pilotImage", TableInfo.Column(0, 1, "pilotImage", "TEXT", null, false))
    _columnsPaywallChallengeEntity.put("creditBalance", TableInfo.Column(0, 1, "creditBalance", "REAL", null, false))
    _columnsPaywallChallengeEntity.put("coupons", TableInfo.Column(0, 1, "coupons", "TEXT", null, true))
    // teamId is the key although it sits among the other columns; no foreign key entry exists for
    // it.
    _columnsPaywallChallengeEntity.put("teamId", TableInfo.Column(1, 1, "teamId", "INTEGER", null, true))
    _columnsPaywallChallengeEntity.put("aumFeeExplanation", TableInfo.Column(0, 1, "aumFeeExplanation", "TEXT", null, false))
    _columnsPaywallChallengeEntity.put("lastUpdatedAt", TableInfo.Column(0, 1, "lastUpdatedAt", "INTEGER", null, true))
    val _foreignKeysPaywallChallengeEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesPaywallChallengeEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoPaywallChallengeEntity: TableInfo = TableInfo("PaywallChallengeEntity", _columnsPaywallChallengeEntity, _foreignKeysPaywallChallengeEntity, _indicesPaywallChallengeEntity)
    val _existingPaywallChallengeEntity: TableInfo = TableInfo.a(connection, "PaywallChallengeEntity")
    if (!_infoPaywallChallengeEntity.equals(_existingPaywallChallengeEntity)) {
      return ValidationResult(false, """
          |PaywallChallengeEntity(finance.iris.autopilot.data.local.entities.subscription.PaywallChallengeEntity).
          | Expected:
          |${_infoPaywallChallengeEntity}
          | Found:
          |${_existingPaywallChallengeEntity}
          """.trimMargin())
    }
    val _columnsMobileAppEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsMobileAppEntity.put("mobileAppKey", TableInfo.Column(1, 1, "mobileAppKey", "INTEGER", null, true))
    _columnsMobileAppEntity.put("app", TableInfo.Column(0, 1, "app", "TEXT", null, true))
    _columnsMobileAppEntity.put("lastUpdatedAt", TableInfo.Column(0, 1, "lastUpdatedAt", "INTEGER", null, true))
    val _foreignKeysMobileAppEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesMobileAppEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoMobileAppEntity: TableInfo = TableInfo("MobileAppEntity", _columnsMobileAppEntity, _foreignKeysMobileAppEntity, _indicesMobileAppEntity)
    val _existingMobileAppEntity: TableInfo = TableInfo.a(connection, "MobileAppEntity")
    if (!_infoMobileAppEntity.equals(_existingMobileAppEntity)) {
      return ValidationResult(false, """
          |MobileAppEntity(finance.iris.autopilot.data.local.entities.recordMobileApp.MobileAppEntity).
          | Expected:
          |${_infoMobileAppEntity}
          | Found:
          |${_existingMobileAppEntity}
          """.trimMargin())
    }
    val _columnsLimitAndOffsetEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // The map uses the bare names offset and limit; quoting belongs only in SQL text.
    _columnsLimitAndOffsetEntity.put("offset", TableInfo.Column(0, 1, "offset", "INTEGER", null, true))
    _columnsLimitAndOffsetEntity.put("limit", TableInfo.Column(0, 1, "limit", "INTEGER", null, true))
    _columnsLimitAndOffsetEntity.put("offsetId", TableInfo.Column(1, 1, "offsetId", "TEXT", null, true))
    _columnsLimitAndOffsetEntity.put("lastUpdatedAt", TableInfo.Column(0, 1, "lastUpdatedAt", "INTEGER", null, true))
    val _foreignKeysLimitAndOffsetEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesLimitAndOffsetEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoLimitAndOffsetEntity: TableInfo = TableInfo("LimitAndOffsetEntity", _columnsLimitAndOffsetEntity, _foreignKeysLimitAndOffsetEntity, _indicesLimitAndOffsetEntity)
    val _existingLimitAndOffsetEntity: TableInfo = TableInfo.a(connection, "LimitAndOffsetEntity")
    if (!_infoLimitAndOffsetEntity.equals(_existingLimitAndOffsetEntity)) {
      return ValidationResult(false, """
          |LimitAndOffsetEntity(finance.iris.autopilot.data.local.entities.tradeHistory.LimitAndOffsetEntity).
          | Expected:
          |${_infoLimitAndOffsetEntity}
          | Found:
          |${_existingLimitAndOffsetEntity}
          """.trimMargin())
    }
    val _columnsTeamAndOffsetRef: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // Positions 1 and 2 follow PRIMARY KEY(teamKey, offsetId).
    _columnsTeamAndOffsetRef.put("teamKey", TableInfo.Column(1, 1, "teamKey", "INTEGER", null, true))
    _columnsTeamAndOffsetRef.put("offsetId", TableInfo.Column(2, 1, "offsetId", "TEXT", null, true))
    val _foreignKeysTeamAndOffsetRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    // The arguments are the referenced table, the action for ON DELETE ("CASCADE"), the action for
    // ON UPDATE ("NO ACTION"), the local columns and the referenced columns. They must agree with
    // the FOREIGN KEY clause in the CREATE statement, or validation of this table fails.
    _foreignKeysTeamAndOffsetRef.add(TableInfo.ForeignKey("teams", "CASCADE", "NO ACTION", listOf("teamKey"), listOf("teamKey")))
    val _indicesTeamAndOffsetRef: MutableSet<TableInfo.Index> = mutableSetOf()
    // These index names must match the CREATE INDEX statements exactly, including case.
    _indicesTeamAndOffsetRef.add(TableInfo.Index("index_TeamAndOffsetRef_teamKey", false, listOf("teamKey"), listOf("ASC")))
    _indicesTeamAndOffsetRef.add(TableInfo.Index("index_TeamAndOffsetRef_offsetId", false, listOf("offsetId"), listOf("ASC")))
    val _infoTeamAndOffsetRef: TableInfo = TableInfo("TeamAndOffsetRef", _columnsTeamAndOffsetRef, _foreignKeysTeamAndOffsetRef, _indicesTeamAndOffsetRef)
    val _existingTeamAndOffsetRef: TableInfo = TableInfo.a(connection, "TeamAndOffsetRef")
    if (!_infoTeamAndOffsetRef.equals(_existingTeamAndOffsetRef)) {
      return ValidationResult(false, """
          |TeamAndOffsetRef(finance.iris.autopilot.data.local.entities.pilot.TeamAndOffsetRef).
          | Expected:
          |${_infoTeamAndOffsetRef}
          | Found:
          |${_existingTeamAndOffsetRef}
          """.trimMargin())
    }
    val _columnsAllocationHistoryEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsAllocationHistoryEntity.put("allocationTemplateKey", TableInfo.Column(1, 1, "allocationTemplateKey", "INTEGER", null, true))
    _columnsAllocationHistoryEntity.put("portfolioKey", TableInfo.Column(0, 1, "portfolioKey", "INTEGER", null, true))
    _columnsAllocationHistoryEntity.put("createdAt", TableInfo.Column(0, 1, "createdAt", "INTEGER", null, false))
    _columnsAllocationHistoryEntity.put("updatedAt", TableInfo.Column(0, 1, "updatedAt", "INTEGER", null, false))
    _columnsAllocationHistoryEntity.put("description", TableInfo.Column(0, 1, "description", "TEXT", null, false))
    _columnsAllocationHistoryEntity.put("allocations", TableInfo.Column(0, 1, "allocations", "TEXT", null, true))
    _columnsAllocationHistoryEntity.put("content", TableInfo.Column(0, 1, "content", "TEXT", null, false))
    _columnsAllocationHistoryEntity.put("lastUpdatedAt", TableInfo.Column(0, 1, "lastUpdatedAt", "INTEGER", null, true))
    val _foreignKeysAllocationHistoryEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesAllocationHistoryEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoAllocationHistoryEntity: TableInfo = TableInfo("AllocationHistoryEntity", _columnsAllocationHistoryEntity, _foreignKeysAllocationHistoryEntity, _indicesAllocationHistoryEntity)
    val _existingAllocationHistoryEntity: TableInfo = TableInfo.a(connection, "AllocationHistoryEntity")
    if (!_infoAllocationHistoryEntity.equals(_existingAllocationHistoryEntity)) {
      return ValidationResult(false, """
          |AllocationHistoryEntity(finance.iris.autopilot.data.local.entities.allocationHistory.AllocationHistoryEntity).
          | Expected:
          |${_infoAllocationHistoryEntity}
          | Found:
          |${_existingAllocationHistoryEntity}
          """.trimMargin())
    }
    val _columnsAllocationHistoryAndOffsetRef: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // Positions 1 and 2 follow PRIMARY KEY(allocationTemplateKey, offsetId).
    _columnsAllocationHistoryAndOffsetRef.put("allocationTemplateKey", TableInfo.Column(1, 1, "allocationTemplateKey", "INTEGER", null, true))
    _columnsAllocationHistoryAndOffsetRef.put("offsetId", TableInfo.Column(2, 1, "offsetId", "TEXT", null, true))
    val _foreignKeysAllocationHistoryAndOffsetRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    // Mirrors the FOREIGN KEY clause of AllocationHistoryAndOffsetRef. The delete action comes
    // before the update action, as in the teams reference.
    _foreignKeysAllocationHistoryAndOffsetRef.add(TableInfo.ForeignKey("AllocationHistoryEntity", "CASCADE", "NO ACTION",
        listOf("allocationTemplateKey"), listOf("allocationTemplateKey")))
    val _indicesAllocationHistoryAndOffsetRef: MutableSet<TableInfo.Index> = mutableSetOf()
    // Non-unique ascending index on allocationTemplateKey, as created alongside the table.
    _indicesAllocationHistoryAndOffsetRef.add(TableInfo.Index("index_AllocationHistoryAndOffsetRef_allocationTemplateKey", false, listOf("allocationTemplateKey"),
        listOf("ASC")))
    _indicesAllocationHistoryAndOffsetRef.add(TableInfo.Index("index_AllocationHistoryAndOffsetRef_offsetId", false, listOf("offsetId"), listOf("ASC")))
    val _infoAllocationHistoryAndOffsetRef: TableInfo = TableInfo("AllocationHistoryAndOffsetRef", _columnsAllocationHistoryAndOffsetRef, _foreignKeysAllocationHistoryAndOffsetRef, _indicesAllocationHistoryAndOffsetRef)
    val _existingAllocationHistoryAndOffsetRef: TableInfo = TableInfo.a(connection, "AllocationHistoryAndOffsetRef")
    if (!_infoAllocationHistoryAndOffsetRef.equals(_existingAllocationHistoryAndOffsetRef)) {
      return ValidationResult(false, """
          |AllocationHistoryAndOffsetRef(finance.iris.autopilot.data.local.entities.allocationHistory.AllocationHistoryAndOffsetRef).
          | Expected:
          |${_infoAllocationHistoryAndOffsetRef}
          | Found:
          |${_existingAllocationHistoryAndOffsetRef}
          """.trimMargin())
    }
    val _columnsDiscoverPortfolioEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsDiscoverPortfolioEntity.put("id", TableInfo.Column(1, 1, "id", "INTEGER", null, true))
    _columnsDiscoverPortfolioEntity.put("tagged", TableInfo.Column(0, 1, "tagged", "TEXT", null, true))
    _columnsDiscoverPortfolioEntity.put("trending", TableInfo.Column(0, 1, "trending", "TEXT", null, true))
    _columnsDiscoverPortfolioEntity.put("popular", TableInfo.Column(0, 1, "popular", "TEXT", null, true))
    _columnsDiscoverPortfolioEntity.put("new", TableInfo.Column(0, 1, "new", "TEXT", null, true))
    _columnsDiscoverPortfolioEntity.put("filterKey", TableInfo.Column(0, 1, "filterKey", "TEXT", null, false))
    _columnsDiscoverPortfolioEntity.put("lastUpdatedAt", TableInfo.Column(0, 1, "lastUpdatedAt", "INTEGER", null, true))
    val _foreignKeysDiscoverPortfolioEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesDiscoverPortfolioEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoDiscoverPortfolioEntity: TableInfo = TableInfo("DiscoverPortfolioEntity", _columnsDiscoverPortfolioEntity, _foreignKeysDiscoverPortfolioEntity, _indicesDiscoverPortfolioEntity)
    val _existingDiscoverPortfolioEntity: TableInfo = TableInfo.a(connection, "DiscoverPortfolioEntity")
    if (!_infoDiscoverPortfolioEntity.equals(_existingDiscoverPortfolioEntity)) {
      return ValidationResult(false, """
          |DiscoverPortfolioEntity(finance.iris.autopilot.data.local.entities.pilot.DiscoverPortfolioEntity).
          | Expected:
          |${_infoDiscoverPortfolioEntity}
          | Found:
          |${_existingDiscoverPortfolioEntity}
          """.trimMargin())
    }
    val _columnsStatsLeaderboardEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsStatsLeaderboardEntity.put("leaderboardKey", TableInfo.Column(1, 1, "leaderboardKey", "TEXT", null, true))
    _columnsStatsLeaderboardEntity.put("span", TableInfo.Column(0, 1, "span", "TEXT", null, true))
    _columnsStatsLeaderboardEntity.put("filterKey", TableInfo.Column(0, 1, "filterKey", "TEXT", null, false))
    _columnsStatsLeaderboardEntity.put("portfolioKeys", TableInfo.Column(0, 1, "portfolioKeys", "TEXT", null, true))
    _columnsStatsLeaderboardEntity.put("lastUpdatedAt", TableInfo.Column(0, 1, "lastUpdatedAt", "INTEGER", null, true))
    val _foreignKeysStatsLeaderboardEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesStatsLeaderboardEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoStatsLeaderboardEntity: TableInfo = TableInfo("StatsLeaderboardEntity", _columnsStatsLeaderboardEntity, _foreignKeysStatsLeaderboardEntity, _indicesStatsLeaderboardEntity)
    val _existingStatsLeaderboardEntity: TableInfo = TableInfo.a(connection, "StatsLeaderboardEntity")
    if (!_infoStatsLeaderboardEntity.equals(_existingStatsLeaderboardEntity)) {
      return ValidationResult(false, """
          |StatsLeaderboardEntity(finance.iris.autopilot.data.local.entities.pilot.StatsLeaderboardEntity).
          | Expected:
          |${_infoStatsLeaderboardEntity}
          | Found:
          |${_existingStatsLeaderboardEntity}
          """.trimMargin())
    }
    val _columnsCacheKeysEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsCacheKeysEntity.put("keys", TableInfo.Column(0, 1, "keys", "TEXT", null, true))
    // type is the key although it is the second column; keys is an ordinary NOT NULL column.
    _columnsCacheKeysEntity.put("type", TableInfo.Column(1, 1, "type", "TEXT", null, true))
    _columnsCacheKeysEntity.put("lastUpdatedAt", TableInfo.Column(0, 1, "lastUpdatedAt", "INTEGER", null, true))
    val _foreignKeysCacheKeysEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesCacheKeysEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoCacheKeysEntity: TableInfo = TableInfo("CacheKeysEntity", _columnsCacheKeysEntity, _foreignKeysCacheKeysEntity, _indicesCacheKeysEntity)
    val _existingCacheKeysEntity: TableInfo = TableInfo.a(connection, "CacheKeysEntity")
    if (!_infoCacheKeysEntity.equals(_existingCacheKeysEntity)) {
      return ValidationResult(false, """
          |CacheKeysEntity(finance.iris.autopilot.data.local.entities.pilot.CacheKeysEntity).
          | Expected:
          |${_infoCacheKeysEntity}
          | Found:
          |${_existingCacheKeysEntity}
          """.trimMargin())
    }
    // Reached only when every table matched; there is no message on success.
    return ValidationResult(true, null)
  }
}
