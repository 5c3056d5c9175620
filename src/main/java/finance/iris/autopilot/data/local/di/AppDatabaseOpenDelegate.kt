/*
 * Creates, drops and checks the SQLite schema behind a Room database by overriding the
 * RoomOpenDelegate callbacks. createAllTables runs one CREATE statement per table and index. It
 * then records an identity string in room_master_table, and that string must equal the first
 * string given to the superclass. dropAllTables removes the same forty entity tables.
 * onValidateSchema builds an expected description of each of those tables, compares it with what
 * the connection reports, and stops at the first table that differs. onOpen turns on foreign-key
 * enforcement for the connection before passing it to the database object, and onPreMigrate clears
 * full-text-search sync triggers before migrations. The CREATE text, the drop list and the
 * expected descriptions describe one schema, so a change to any table has to be made in all three
 * places, and the identity string has to stay the same in both spots.
 */
package finance.iris.autopilot.data.local.di

import androidx.room.RoomOpenDelegate
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Holds the database object only for onOpen, the one method that reads it. The superclass call
 * passes the schema version 24 and two identity strings. The first string has to be the same text
 * that createAllTables writes into room_master_table; editing one without the other leaves the
 * stored identity out of step with the one given here.
 */
internal class AppDatabaseOpenDelegate(
  private val database: AppDatabase_Impl,
) : RoomOpenDelegate(24, "385dece2f70ae304a00bc26a7b430433", "7d2daf02b68136b133e6fa6e9af44e43") {
  /**
   * Issues every statement on the given connection in the order listed and opens no transaction
   * itself. Each table and index uses IF NOT EXISTS. Against a database that already holds one of
   * these tables, that statement does nothing and the old table keeps its old columns; only
   * onValidateSchema would then report the difference. The two tables that declare foreign keys
   * are created after the tables they reference.
   */
  public override fun createAllTables(connection: SQLiteConnection) {
    // Six columns are NOT NULL (portfolioKey, tags, holdings, stats, links, lastUpdatedAt); the
    // other seventeen accept null. teamKey has no foreign key to teams, so deleting a team leaves
    // its portfolios in place.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `main_portfolios` (`portfolioKey` INTEGER NOT NULL, `tags` TEXT NOT NULL, `team` TEXT, `holdings` TEXT NOT NULL, `stats` TEXT NOT NULL, `links` TEXT NOT NULL, `subscriberOverview` TEXT, `visibility` TEXT, `unlocked` INTEGER, `lastUpdatedAt` INTEGER NOT NULL, `autoPilotMasterPortfolioKey` INTEGER, `teamKey` INTEGER, `title` TEXT, `profileImageUrl` TEXT, `cardImageUrl` TEXT, `sourceDescription` TEXT, `tradeDelayTime` TEXT, `profileImageLargeUrl` TEXT, `description` TEXT, `subtitle` TEXT, `deeplinkUrl` TEXT, `createdAt` INTEGER, `priority` INTEGER, PRIMARY KEY(`portfolioKey`))")
    // autoPilotSettingsKey carries DEFAULT 0, the only default in this schema, so an INSERT that
    // leaves it out stores 0 instead of failing the NOT NULL check. Rows are keyed by triggerKey,
    // and masterPortfolio and allocationTemplateKey are the only nullable columns.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `NewPositionEntity` (`positionsToReview` TEXT NOT NULL, `masterPortfolio` TEXT, `triggerKey` INTEGER NOT NULL, `brokerName` TEXT NOT NULL, `brokerPortfolioName` TEXT NOT NULL, `autoPilotSettingsKey` INTEGER NOT NULL DEFAULT 0, `allocationTemplateKey` INTEGER, `isApprove` INTEGER NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`triggerKey`))")
    // Keyed by autoPilotSettingsKey, so a second plain INSERT for the same settings key violates
    // the primary key; only an INSERT with a conflict clause such as OR REPLACE can overwrite the
    // row. portfolioName, brokerName, createdAtInvestment and lastUpdatedAt must be present.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `RecurringInvestmentEntity` (`autoPilotSettingsKey` INTEGER NOT NULL, `portfolioName` TEXT NOT NULL, `brokerName` TEXT NOT NULL, `amount` REAL, `interval` TEXT, `intervalCount` INTEGER, `status` TEXT, `lastDepositAt` INTEGER, `nextDepositAt` INTEGER, `createdAtInvestment` INTEGER NOT NULL, `startAt` INTEGER, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`autoPilotSettingsKey`))")
    // The composite key allows each team and portfolio pair once, while a team may pair with many
    // portfolios and a portfolio with many teams. No foreign key is declared, so these rows are
    // not removed when the teams or main_portfolios row they name is deleted.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `team_portfolio_cross_refs` (`teamKey` INTEGER NOT NULL, `portfolioKey` INTEGER NOT NULL, PRIMARY KEY(`teamKey`, `portfolioKey`))")
    // This index appears in onValidateSchema's expected index set for this table, so changing its
    // columns or uniqueness here means changing that entry too.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_team_portfolio_cross_refs_teamKey` ON `team_portfolio_cross_refs` (`teamKey`)")
    // The composite key begins with teamKey, so its index cannot serve lookups by portfolioKey
    // alone; this index covers those.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_team_portfolio_cross_refs_portfolioKey` ON `team_portfolio_cross_refs` (`portfolioKey`)")
    // One row per sourceType TEXT value. Only the key and lastUpdatedAt are required, so a
    // disclaimer can be stored with every text field null.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `disclaimers` (`sourceType` TEXT NOT NULL, `shortVersion` TEXT, `longVersion` TEXT, `title` TEXT, `disclaimerLink` TEXT, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`sourceType`))")
    // Keyed by a TEXT key rather than by autoPilotSettingsKey, so many orders can share one
    // settings key. That column has no index, so filtering on it scans the table.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `SlaveAutoPilotOrdersEntity` (`key` TEXT NOT NULL, `autoPilotSettingsKey` INTEGER NOT NULL, `assetEntity` TEXT, `symbol` TEXT NOT NULL, `orderSide` TEXT NOT NULL, `quantity` REAL, `averagePrice` REAL NOT NULL, `transactionAmount` REAL, `assetKey` INTEGER NOT NULL, `orderStatus` TEXT NOT NULL, `orderState` TEXT, `fullfilledAt` INTEGER, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`key`))")
    // All three columns are NOT NULL, and there is one row per distinct TEXT key.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `BrokersInformationEntity` (`key` TEXT NOT NULL, `brokersConnected` TEXT NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`key`))")
    // portfolioKey is the primary key but is declared without NOT NULL. As a single INTEGER key it
    // is the table's rowid, so when a row is inserted with a null key, SQLite assigns an integer
    // of its own choosing instead of storing null. Only lastUpdatedAt is NOT NULL.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `FinancialInfoEntity` (`portfolioKey` INTEGER, `portfolioName` TEXT, `amountPending` REAL, `brokerName` TEXT, `autoPilotBuyingPower` REAL, `buyingPower` REAL, `lastHardCheckAt` INTEGER, `accountType` TEXT, `lastUpdatedAt` INTEGER NOT NULL, `lpoaStatus` TEXT, `institutionKey` INTEGER, `accountRestriction` TEXT, `accountTier` TEXT, PRIMARY KEY(`portfolioKey`))")
    // Uses the same portfolioKey name as FinancialInfoEntity but declares it NOT NULL. No foreign
    // key joins the two tables, so either one can hold a key the other lacks. loadState and
    // lastUpdatedAt are also NOT NULL.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `FinancialInfoStateEntity` (`portfolioKey` INTEGER NOT NULL, `brokerName` TEXT, `loadState` TEXT NOT NULL, `error` TEXT, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`portfolioKey`))")
    // institutionKey is NOT NULL here, while InstitutionKycEntity declares its key of the same
    // name nullable, and nothing in the schema links the two tables. portfoliosKeys is a NOT NULL
    // TEXT column with no foreign key.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `InstitutionEntity` (`institutionKey` INTEGER NOT NULL, `institutionName` TEXT, `connectionStatus` TEXT, `kycCheck` TEXT, `kycInfo` TEXT, `portfoliosKeys` TEXT NOT NULL, `createdAtService` INTEGER, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`institutionKey`))")
    // Three columns, every one NOT NULL, with one row per portfolioKey.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `PortfolioFinancialInfoClientEntity` (`portfolioKey` INTEGER NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, `httpInstruction` TEXT NOT NULL, PRIMARY KEY(`portfolioKey`))")
    // Keyed by id, with a single NOT NULL payload TEXT column; id and lastUpdatedAt are also
    // required.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `SlavePerformancesGetEntity` (`id` INTEGER NOT NULL, `payload` TEXT NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    // The primary key is the TEXT column key. autoPilotSettingsKey is a nullable INTEGER outside
    // the key here, whereas NewPositionEntity, RecurringInvestmentEntity,
    // SlaveAutoPilotOrdersEntity, PreviewOrderEntity and TradeHistoryEntity all declare a column
    // of that name NOT NULL. No foreign key ties those tables to this one.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `AutopilotSettingsEntity` (`key` TEXT NOT NULL, `autoPilotSettingsKey` INTEGER, `slavePortfolioKey` INTEGER, `masterPortfolioKey` INTEGER, `setupStatus` TEXT, `allocationAmount` REAL, `amountPending` REAL, `portfolioConfirmationRequired` INTEGER, `deletedAt` INTEGER, `initiatedAt` INTEGER, `shortCircuited` INTEGER, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`key`))")
    // Every one of the seven columns is NOT NULL, including the three REAL totals, so a row cannot
    // be saved with a missing total.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `SlaveAutoPilotPortfoliosGetEntity` (`id` INTEGER NOT NULL, `totalValue` REAL NOT NULL, `totalProfitLoss` REAL NOT NULL, `totalProfitLossPercent` REAL NOT NULL, `notices` TEXT NOT NULL, `slaveAutoPilotPortfolios` TEXT NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    // As in FinancialInfoEntity, the INTEGER key institutionKey lacks NOT NULL and acts as the
    // rowid, so a null key on insert is replaced by a generated integer. createdAt is the only NOT
    // NULL column.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `InstitutionKycEntity` (`institutionKey` INTEGER, `email` TEXT, `firstName` TEXT, `phoneNumber` TEXT, `lastName` TEXT, `birthday` TEXT, `address1` TEXT, `address2` TEXT, `city` TEXT, `state` TEXT, `zipCode` TEXT, `liquidNetWorth` TEXT, `annualIncome` TEXT, `generalRiskTolerance` TEXT, `generalInvestmentObjective` TEXT, `own5PercentOfPubliclyTradedCompany` INTEGER, `brokerageEmployedBy` TEXT, `updatedAt` INTEGER, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`institutionKey`))")
    // One row per autoPilotSettingsKey. amountOpen and amountClosed are NOT NULL REAL values, and
    // orders is a NOT NULL TEXT value.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `PreviewOrderEntity` (`autoPilotSettingsKey` INTEGER NOT NULL, `amountOpen` REAL NOT NULL, `amountClosed` REAL NOT NULL, `orders` TEXT NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`autoPilotSettingsKey`))")
    // All seven columns are NOT NULL and the key is a TEXT paymentId. expired and isDefault are
    // INTEGER columns, since SQLite has no separate boolean type.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `PaymentMethodEntity` (`paymentId` TEXT NOT NULL, `previewText` TEXT NOT NULL, `brand` TEXT NOT NULL, `expired` INTEGER NOT NULL, `expiresText` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`paymentId`))")
    // paymentId is an INTEGER NOT NULL key in this table, while PaymentMethodEntity and
    // SubscriptionEntity declare a paymentId column as TEXT. userKey and clientSecret may be null.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `PaymentMethodResponseEntity` (`paymentId` INTEGER NOT NULL, `userKey` INTEGER, `clientSecret` TEXT, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`paymentId`))")
    // One row per portfolioKey, with performance as a single NOT NULL TEXT value; no foreign key
    // links it to main_portfolios.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `portfolio_performance_history` (`portfolioKey` INTEGER NOT NULL, `performance` TEXT NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`portfolioKey`))")
    // Parent table for TeamAndOffsetRef. It is created before that table, and when foreign keys
    // are enforced, deleting a row here removes that team's TeamAndOffsetRef rows. teamKey, title,
    // description, createdAtService, links and lastUpdatedAt are NOT NULL.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `teams` (`teamKey` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `createdAtService` INTEGER NOT NULL, `companyUrl` TEXT, `companyImageUrl` TEXT, `formADVPart2BUrl` TEXT, `deeplinkUrl` TEXT, `links` TEXT NOT NULL, `product` TEXT, `subscriptionOverview` TEXT, `disclaimerPortfolio` TEXT, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`teamKey`))")
    // expiration and createdAt are NOT NULL. The four typed value columns are all nullable and no
    // CHECK constraint governs them, so a row may have any mix of them null. This table has no
    // lastUpdatedAt column.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `cacheEntry` (`key` TEXT NOT NULL, `booleanValue` INTEGER, `intValue` INTEGER, `longValue` INTEGER, `stringValue` TEXT, `expiration` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`key`))")
    // viewed is the only nullable column; removeViewedAfter, showImmediately, typePrompt and
    // valuePrompt must all be present.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `PromptEntity` (`key` TEXT NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, `viewed` INTEGER, `removeViewedAfter` INTEGER NOT NULL, `showImmediately` INTEGER NOT NULL, `typePrompt` TEXT NOT NULL, `valuePrompt` TEXT NOT NULL, PRIMARY KEY(`key`))")
    // lastUpdatedAt is declared before the key, so SELECT * returns it as the first column. key
    // and list are both NOT NULL.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `ListWarningEntity` (`lastUpdatedAt` INTEGER NOT NULL, `key` TEXT NOT NULL, `list` TEXT NOT NULL, PRIMARY KEY(`key`))")
    // Seven columns, all NOT NULL, keyed by an INTEGER id, so a row needs every contact field
    // filled.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `CustomerSupportAdminEntity` (`id` INTEGER NOT NULL, `fullName` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `email` TEXT NOT NULL, `description` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    // Keyed by a TEXT id; besides the key, only lastUpdatedAt and masterPortfolioKeys are NOT
    // NULL.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `UserFriendEntity` (`id` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `contactValue` TEXT, `pilotsCount` INTEGER, `lastUpdatedAt` INTEGER NOT NULL, `masterPortfolioKeys` TEXT NOT NULL, PRIMARY KEY(`id`))")
    // userContactKey is a nullable INTEGER key like those in FinancialInfoEntity and
    // InstitutionKycEntity. It doubles as the rowid, so a null key on insert is replaced by a
    // generated integer. lastUpdatedAt is the only NOT NULL column.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `UserContactEntity` (`userContactKey` INTEGER, `firstName` TEXT, `lastName` TEXT, `contactType` TEXT, `contactValue` TEXT, `friendsCount` INTEGER, `sentInviteAt` INTEGER, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`userContactKey`))")
    // Only id and authenticationToken are NOT NULL. This is the one table whose lastUpdatedAt may
    // be null; every other table with that column declares it NOT NULL.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `authenticated_sessions` (`id` INTEGER NOT NULL, `authenticationToken` TEXT NOT NULL, `userKey` INTEGER, `firstName` TEXT, `lastName` TEXT, `email` TEXT, `phoneNumber` TEXT, `profilePictureUrl` TEXT, `autoPilotOnboardingCompleted` INTEGER, `userTrackingId` TEXT, `intercomUserHash` TEXT, `isTestUser` INTEGER, `subscriptions` TEXT, `agreements` TEXT, `onboardingStatus` TEXT, `kycInfo` TEXT, `lastFeedback` TEXT, `kycFieldsToUpdate` TEXT, `lastUpdatedAt` INTEGER, `giftsToClaim` TEXT, `signedAgreements` TEXT, `agreementSupplements` TEXT, `teamsWithSupplements` TEXT, `userId` INTEGER, `idfa` TEXT, `idfv` TEXT, `advertisingId` TEXT, `aie` INTEGER, `appsFlyerId` TEXT, `appVersionName` TEXT, `att` INTEGER, `deviceOS` TEXT, `deviceOSVersion` TEXT, PRIMARY KEY(`id`))")
    // creditBalance is a NOT NULL REAL and referralEntities a NOT NULL TEXT, and rows are keyed by
    // an INTEGER id.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `ReferralFriendsEntity` (`id` INTEGER NOT NULL, `referralEntities` TEXT NOT NULL, `creditBalance` REAL NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    // Keyed by triggerHistoryKey. autoPilotSettingsKey is NOT NULL but is neither indexed nor part
    // of the key, so queries by settings key scan the table. Seven of the eighteen columns are NOT
    // NULL.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `TradeHistoryEntity` (`triggerHistoryKey` INTEGER NOT NULL, `autoPilotSettingsKey` INTEGER NOT NULL, `type` TEXT, `transactionAmount` REAL, `tradeCount` INTEGER NOT NULL, `createdAtOrder` INTEGER NOT NULL, `rejectedAt` INTEGER, `approvedAt` INTEGER, `triggerApprovalStatus` TEXT, `triggerStatus` TEXT, `title` TEXT NOT NULL, `allocationTemplateKey` INTEGER, `triggerHistoryOrders` TEXT NOT NULL, `tradeHistoryDetails` TEXT, `lastUpdatedAt` INTEGER NOT NULL, `lastSuppressedAt` INTEGER, `lastSuppressionReason` TEXT, `equilibriumAchievedAt` INTEGER, PRIMARY KEY(`triggerHistoryKey`))")
    // The key subscriptionId is the fifth column rather than the first; where a column sits in the
    // list has no effect on which column is the key.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `UpgradePlanSubscriptionInfoEntity` (`amountDue` REAL NOT NULL, `daysCredited` INTEGER NOT NULL, `amountCredited` REAL NOT NULL, `prices` TEXT, `subscriptionId` TEXT NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`subscriptionId`))")
    // Uses the same TEXT subscriptionId key as UpgradePlanSubscriptionInfoEntity, with no foreign
    // key between them, so each table can hold a row for an id the other lacks. productEntities is
    // NOT NULL, and paymentId is a nullable TEXT.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `SubscriptionEntity` (`overDueAmount` REAL, `productEntities` TEXT NOT NULL, `canCancelImmediately` INTEGER, `subscriptionId` TEXT NOT NULL, `renewalText` TEXT, `lastUpdatedAt` INTEGER NOT NULL, `paymentId` TEXT, `subscriptionCreatedAt` INTEGER, PRIMARY KEY(`subscriptionId`))")
    // Keyed by teamId, a column separate from the teamKey used in teams and the cross-reference
    // tables. There is no foreign key, so this row stays when the team is deleted.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `PaywallChallengeEntity` (`challengePassed` INTEGER NOT NULL, `missingProduct` TEXT, `pilotName` TEXT, `pilotImage` TEXT, `creditBalance` REAL, `coupons` TEXT NOT NULL, `teamId` INTEGER NOT NULL, `aumFeeExplanation` TEXT, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`teamId`))")
    // One row per mobileAppKey, holding a NOT NULL TEXT app value.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `MobileAppEntity` (`mobileAppKey` INTEGER NOT NULL, `app` TEXT NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`mobileAppKey`))")
    // offset and limit are SQL keywords and work as column names only because they are
    // backtick-quoted; any hand-written query against them needs the same quoting. The TEXT key
    // offsetId is the value the two reference tables store, though neither declares a foreign key
    // to this table.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `LimitAndOffsetEntity` (`offset` INTEGER NOT NULL, `limit` INTEGER NOT NULL, `offsetId` TEXT NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`offsetId`))")
    // Each row pairs a team with an offsetId, once per pair. While foreign_keys is on, SQLite
    // rejects a row whose teamKey is absent from teams and deletes the row when its team is
    // deleted. Changing a teams.teamKey that still has rows here is refused under NO ACTION.
    // offsetId has no foreign key, so rows survive removal of the matching LimitAndOffsetEntity
    // row.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `TeamAndOffsetRef` (`teamKey` INTEGER NOT NULL, `offsetId` TEXT NOT NULL, PRIMARY KEY(`teamKey`, `offsetId`), FOREIGN KEY(`teamKey`) REFERENCES `teams`(`teamKey`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    // The expected index set for TeamAndOffsetRef in onValidateSchema describes this index, so its
    // column or uniqueness cannot change here alone.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_TeamAndOffsetRef_teamKey` ON `TeamAndOffsetRef` (`teamKey`)")
    // Lookups by offsetId alone cannot use the composite key, which starts with teamKey, so this
    // index serves them.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_TeamAndOffsetRef_offsetId` ON `TeamAndOffsetRef` (`offsetId`)")
    // Parent of AllocationHistoryAndOffsetRef, created before it and keyed by the
    // allocationTemplateKey that the child's foreign key references. portfolioKey is NOT NULL but
    // has no link to main_portfolios.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `AllocationHistoryEntity` (`allocationTemplateKey` INTEGER NOT NULL, `portfolioKey` INTEGER NOT NULL, `createdAt` INTEGER, `updatedAt` INTEGER, `description` TEXT, `allocations` TEXT NOT NULL, `content` TEXT, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`allocationTemplateKey`))")
    // Same shape as TeamAndOffsetRef. With foreign keys on, deleting an AllocationHistoryEntity
    // row cascades to its rows here, and inserting a row whose allocationTemplateKey has no parent
    // is refused.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `AllocationHistoryAndOffsetRef` (`allocationTemplateKey` INTEGER NOT NULL, `offsetId` TEXT NOT NULL, PRIMARY KEY(`allocationTemplateKey`, `offsetId`), FOREIGN KEY(`allocationTemplateKey`) REFERENCES `AllocationHistoryEntity`(`allocationTemplateKey`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    // The expected index set for AllocationHistoryAndOffsetRef in onValidateSchema lists this
    // index and must change along with it.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_AllocationHistoryAndOffsetRef_allocationTemplateKey` ON `AllocationHistoryAndOffsetRef` (`allocationTemplateKey`)")
    // offsetId is the second part of the composite key, so only this separate index helps queries
    // filtered on offsetId by itself.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_AllocationHistoryAndOffsetRef_offsetId` ON `AllocationHistoryAndOffsetRef` (`offsetId`)")
    // tagged, trending, popular and new are all TEXT NOT NULL, so each row must carry all four
    // values, while filterKey may be null. Rows are told apart by id alone, not by filterKey.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `DiscoverPortfolioEntity` (`id` INTEGER NOT NULL, `tagged` TEXT NOT NULL, `trending` TEXT NOT NULL, `popular` TEXT NOT NULL, `new` TEXT NOT NULL, `filterKey` TEXT, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    // Keyed by leaderboardKey alone, so two rows with the same span and filterKey but different
    // keys can coexist. portfolioKeys is a single NOT NULL TEXT column with no foreign key.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `StatsLeaderboardEntity` (`leaderboardKey` TEXT NOT NULL, `span` TEXT NOT NULL, `filterKey` TEXT, `portfolioKeys` TEXT NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`leaderboardKey`))")
    // Keyed by type, so there is at most one row per type value, and writing a second row for the
    // same type conflicts on the key.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `CacheKeysEntity` (`keys` TEXT NOT NULL, `type` TEXT NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`type`))")
    // Holds the identity row that the INSERT below writes. Its id column is an INTEGER PRIMARY
    // KEY, so it is the table's rowid.
    connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    // INSERT OR REPLACE overwrites the row with id 42 if one exists, so running createAllTables
    // twice leaves one row instead of failing on the key. The string written must be identical to
    // the first identity string passed to the superclass.
    connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '385dece2f70ae304a00bc26a7b430433')")
  }

  /**
   * Drops each of the forty tables that createAllTables makes. IF EXISTS means a table that is
   * already gone is skipped instead of raising an error. SQLite removes a table's indices together
   * with the table, which is why the six CREATE INDEX statements have no DROP INDEX counterpart.
   * room_master_table is not dropped, so its identity row survives until createAllTables
   * overwrites it.
   */
  public override fun dropAllTables(connection: SQLiteConnection) {
    connection.execSQL("DROP TABLE IF EXISTS `main_portfolios`")
    connection.execSQL("DROP TABLE IF EXISTS `NewPositionEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `RecurringInvestmentEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `team_portfolio_cross_refs`")
    connection.execSQL("DROP TABLE IF EXISTS `disclaimers`")
    connection.execSQL("DROP TABLE IF EXISTS `SlaveAutoPilotOrdersEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `BrokersInformationEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `FinancialInfoEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `FinancialInfoStateEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `InstitutionEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `PortfolioFinancialInfoClientEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `SlavePerformancesGetEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `AutopilotSettingsEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `SlaveAutoPilotPortfoliosGetEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `InstitutionKycEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `PreviewOrderEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `PaymentMethodEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `PaymentMethodResponseEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `portfolio_performance_history`")
    // When foreign keys are on for this connection, dropping teams first deletes its rows. The ON
    // DELETE CASCADE on TeamAndOffsetRef then removes the matching child rows before that table is
    // itself dropped further down.
    connection.execSQL("DROP TABLE IF EXISTS `teams`")
    connection.execSQL("DROP TABLE IF EXISTS `cacheEntry`")
    connection.execSQL("DROP TABLE IF EXISTS `PromptEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `ListWarningEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `CustomerSupportAdminEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `UserFriendEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `UserContactEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `authenticated_sessions`")
    connection.execSQL("DROP TABLE IF EXISTS `ReferralFriendsEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `TradeHistoryEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `UpgradePlanSubscriptionInfoEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `SubscriptionEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `PaywallChallengeEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `MobileAppEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `LimitAndOffsetEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `TeamAndOffsetRef`")
    // Likewise, dropping AllocationHistoryEntity ahead of AllocationHistoryAndOffsetRef cascades
    // the implicit delete to the child rows when foreign keys are on.
    connection.execSQL("DROP TABLE IF EXISTS `AllocationHistoryEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `AllocationHistoryAndOffsetRef`")
    connection.execSQL("DROP TABLE IF EXISTS `DiscoverPortfolioEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `StatsLeaderboardEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `CacheKeysEntity`")
  }

  /**
   * This delegate adds no step of its own when a new database is first built.
   */
  public override fun onCreate(connection: SQLiteConnection) {
  }

  /**
   * Runs against the connection being opened: it first turns on foreign-key enforcement, then
   * hands the connection to the database object.
   */
  public override fun onOpen(connection: SQLiteConnection) {
    // SQLite leaves foreign_keys off unless a connection turns it on. Without this, the two ON
    // DELETE CASCADE clauses would not fire, and rows in TeamAndOffsetRef or
    // AllocationHistoryAndOffsetRef could name parents that do not exist.
    connection.execSQL("PRAGMA foreign_keys = ON")
    database.initInvalidationTracker(connection)
  }

  /**
   * Left empty, so no check or cleanup of its own follows the migrations.
   */
  public override fun onPostMigrate(connection: SQLiteConnection) {
  }

  /**
   * Before any migration step runs, removes the triggers Room uses to keep full-text-search tables
   * in sync. No statement in createAllTables makes an FTS table or any trigger, so a database
   * built only by that method has none for this call to find.
   */
  public override fun onPreMigrate(connection: SQLiteConnection) {
    dropFtsSyncTriggers(connection)
  }

  /**
   * Checks the forty tables one by one, in the order createAllTables makes them. For each it
   * builds an expected TableInfo, reads the live one with TableInfo.read, and returns a failed
   * result on the first difference, so tables after a mismatch are never examined. A table that
   * does not exist reads back with no columns and fails too. room_master_table is not checked.
   */
  public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
    // Entries are keyed by column name, so the order of the put calls does not affect the
    // comparison; it only follows the CREATE statement's order.
    val _columnsMainPortfolios: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // In each column entry, the fourth argument is the column's position in the primary key. It is
    // 0 outside the key, 1 for a single key, and 1 and 2 for the parts of a composite key. The
    // fifth argument is the default text, null where none is declared. The third argument is true
    // exactly where the CREATE statement says NOT NULL. Type names have to match the declared
    // types.
    _columnsMainPortfolios.put("portfolioKey", TableInfo.Column("portfolioKey", "INTEGER", true, 1, null, 1))
    _columnsMainPortfolios.put("tags", TableInfo.Column("tags", "TEXT", true, 0, null, 1))
    _columnsMainPortfolios.put("team", TableInfo.Column("team", "TEXT", false, 0, null, 1))
    _columnsMainPortfolios.put("holdings", TableInfo.Column("holdings", "TEXT", true, 0, null, 1))
    _columnsMainPortfolios.put("stats", TableInfo.Column("stats", "TEXT", true, 0, null, 1))
    _columnsMainPortfolios.put("links", TableInfo.Column("links", "TEXT", true, 0, null, 1))
    _columnsMainPortfolios.put("subscriberOverview", TableInfo.Column("subscriberOverview", "TEXT", false, 0, null, 1))
    _columnsMainPortfolios.put("visibility", TableInfo.Column("visibility", "TEXT", false, 0, null, 1))
    _columnsMainPortfolios.put("unlocked", TableInfo.Column("unlocked", "INTEGER", false, 0, null, 1))
    _columnsMainPortfolios.put("lastUpdatedAt", TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1))
    _columnsMainPortfolios.put("autoPilotMasterPortfolioKey", TableInfo.Column("autoPilotMasterPortfolioKey", "INTEGER", false, 0, null, 1))
    _columnsMainPortfolios.put("teamKey", TableInfo.Column("teamKey", "INTEGER", false, 0, null, 1))
    _columnsMainPortfolios.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
    _columnsMainPortfolios.put("profileImageUrl", TableInfo.Column("profileImageUrl", "TEXT", false, 0, null, 1))
    _columnsMainPortfolios.put("cardImageUrl", TableInfo.Column("cardImageUrl", "TEXT", false, 0, null, 1))
    _columnsMainPortfolios.put("sourceDescription", TableInfo.Column("sourceDescription", "TEXT", false, 0, null, 1))
    _columnsMainPortfolios.put("tradeDelayTime", TableInfo.Column("tradeDelayTime", "TEXT", false, 0, null, 1))
    _columnsMainPortfolios.put("profileImageLargeUrl", TableInfo.Column("profileImageLargeUrl", "TEXT", false, 0, null, 1))
    _columnsMainPortfolios.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
    _columnsMainPortfolios.put("subtitle", TableInfo.Column("subtitle", "TEXT", false, 0, null, 1))
    _columnsMainPortfolios.put("deeplinkUrl", TableInfo.Column("deeplinkUrl", "TEXT", false, 0, null, 1))
    _columnsMainPortfolios.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false, 0, null, 1))
    _columnsMainPortfolios.put("priority", TableInfo.Column("priority", "INTEGER", false, 0, null, 1))
    // main_portfolios declares no foreign keys and has no CREATE INDEX, so both expected sets stay
    // empty. Adding either to the CREATE text means adding a matching entry here.
    val _foreignKeysMainPortfolios: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesMainPortfolios: MutableSet<TableInfo.Index> = mutableSetOf()
    // The name given to TableInfo must be the SQL table name, main_portfolios, not the entity
    // class named in the failure message.
    val _infoMainPortfolios: TableInfo = TableInfo("main_portfolios", _columnsMainPortfolios, _foreignKeysMainPortfolios, _indicesMainPortfolios)
    // Reads the columns, foreign keys and indices the connection currently reports for this table.
    val _existingMainPortfolios: TableInfo = TableInfo.read(connection, "main_portfolios")
    // A difference in the column set, nullability, key position, default, foreign keys or indices
    // makes the two descriptions unequal and ends validation with a failure.
    if (!_infoMainPortfolios.equals(_existingMainPortfolios)) {
      // trimMargin strips everything up to each leading bar. The message therefore reads as the
      // table name with its entity class, then the expected description, then the one found.
      return ValidationResult(false, """
          |main_portfolios(finance.iris.autopilot.data.local.entities.pilot.MainPortfolioEntity).
          | Expected:
          |${_infoMainPortfolios}
          | Found:
          |${_existingMainPortfolios}
          """.trimMargin())
    }
    // Nine expected columns with triggerKey as the single key. This table declares neither foreign
    // keys nor indices, so both sets below stay empty.
    val _columnsNewPositionEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsNewPositionEntity.put("positionsToReview", TableInfo.Column("positionsToReview", "TEXT", true, 0, null, 1))
    _columnsNewPositionEntity.put("masterPortfolio", TableInfo.Column("masterPortfolio", "TEXT", false, 0, null, 1))
    _columnsNewPositionEntity.put("triggerKey", TableInfo.Column("triggerKey", "INTEGER", true, 1, null, 1))
    _columnsNewPositionEntity.put("brokerName", TableInfo.Column("brokerName", "TEXT", true, 0, null, 1))
    _columnsNewPositionEntity.put("brokerPortfolioName", TableInfo.Column("brokerPortfolioName", "TEXT", true, 0, null, 1))
    // The "0" is the default text SQLite reports for DEFAULT 0. If the CREATE statement dropped
    // the default while this entry kept "0", the column read back would lack it and validation
    // would stop at this table.
    _columnsNewPositionEntity.put("autoPilotSettingsKey", TableInfo.Column("autoPilotSettingsKey", "INTEGER", true, 0, "0", 1))
    _columnsNewPositionEntity.put("allocationTemplateKey", TableInfo.Column("allocationTemplateKey", "INTEGER", false, 0, null, 1))
    _columnsNewPositionEntity.put("isApprove", TableInfo.Column("isApprove", "INTEGER", true, 0, null, 1))
    _columnsNewPositionEntity.put("lastUpdatedAt", TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1))
    val _foreignKeysNewPositionEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesNewPositionEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoNewPositionEntity: TableInfo = TableInfo("NewPositionEntity", _columnsNewPositionEntity, _foreignKeysNewPositionEntity, _indicesNewPositionEntity)
    val _existingNewPositionEntity: TableInfo = TableInfo.read(connection, "NewPositionEntity")
    if (!_infoNewPositionEntity.equals(_existingNewPositionEntity)) {
      return ValidationResult(false, """
          |NewPositionEntity(finance.iris.autopilot.data.local.entities.approval.NewPositionEntity).
          | Expected:
          |${_infoNewPositionEntity}
          | Found:
          |${_existingNewPositionEntity}
          """.trimMargin())
    }
    // amount, interval, intervalCount, status, lastDepositAt, nextDepositAt and startAt are
    // expected nullable. A migration that adds NOT NULL to any of them would make the column read
    // back differ, and this table would fail.
    val _columnsRecurringInvestmentEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsRecurringInvestmentEntity.put("autoPilotSettingsKey", TableInfo.Column("autoPilotSettingsKey", "INTEGER", true, 1, null, 1))
    _columnsRecurringInvestmentEntity.put("portfolioName", TableInfo.Column("portfolioName", "TEXT", true, 0, null, 1))
    _columnsRecurringInvestmentEntity.put("brokerName", TableInfo.Column("brokerName", "TEXT", true, 0, null, 1))
    _columnsRecurringInvestmentEntity.put("amount", TableInfo.Column("amount", "REAL", false, 0, null, 1))
    _columnsRecurringInvestmentEntity.put("interval", TableInfo.Column("interval", "TEXT", false, 0, null, 1))
    _columnsRecurringInvestmentEntity.put("intervalCount", TableInfo.Column("intervalCount", "INTEGER", false, 0, null, 1))
    _columnsRecurringInvestmentEntity.put("status", TableInfo.Column("status", "TEXT", false, 0, null, 1))
    _columnsRecurringInvestmentEntity.put("lastDepositAt", TableInfo.Column("lastDepositAt", "INTEGER", false, 0, null, 1))
    _columnsRecurringInvestmentEntity.put("nextDepositAt", TableInfo.Column("nextDepositAt", "INTEGER", false, 0, null, 1))
    _columnsRecurringInvestmentEntity.put("createdAtInvestment", TableInfo.Column("createdAtInvestment", "INTEGER", true, 0, null, 1))
    _columnsRecurringInvestmentEntity.put("startAt", TableInfo.Column("startAt", "INTEGER", false, 0, null, 1))
    _columnsRecurringInvestmentEntity.put("lastUpdatedAt", TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1))
    val _foreignKeysRecurringInvestmentEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesRecurringInvestmentEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoRecurringInvestmentEntity: TableInfo = TableInfo("RecurringInvestmentEntity", _columnsRecurringInvestmentEntity, _foreignKeysRecurringInvestmentEntity, _indicesRecurringInvestmentEntity)
    val _existingRecurringInvestmentEntity: TableInfo = TableInfo.read(connection, "RecurringInvestmentEntity")
    if (!_infoRecurringInvestmentEntity.equals(_existingRecurringInvestmentEntity)) {
      return ValidationResult(false, """
          |RecurringInvestmentEntity(finance.iris.autopilot.data.local.entities.recurringInvestment.RecurringInvestmentEntity).
          | Expected:
          |${_infoRecurringInvestmentEntity}
          | Found:
          |${_existingRecurringInvestmentEntity}
          """.trimMargin())
    }
    // Both parts of the composite key are expected NOT NULL, and the index set must describe both
    // CREATE INDEX statements for this table.
    val _columnsTeamPortfolioCrossRefs: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsTeamPortfolioCrossRefs.put("teamKey", TableInfo.Column("teamKey", "INTEGER", true, 1, null, 1))
    _columnsTeamPortfolioCrossRefs.put("portfolioKey", TableInfo.Column("portfolioKey", "INTEGER", true, 2, null, 1))
    val _foreignKeysTeamPortfolioCrossRefs: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesTeamPortfolioCrossRefs: MutableSet<TableInfo.Index> = mutableSetOf()
    // false marks a non-unique index, matching CREATE INDEX without UNIQUE. "ASC" is the order
    // recorded for the column, since the statement names none.
    _indicesTeamPortfolioCrossRefs.add(TableInfo.Index("index_team_portfolio_cross_refs_teamKey", false, listOf("teamKey"), listOf("ASC")))
    _indicesTeamPortfolioCrossRefs.add(TableInfo.Index("index_team_portfolio_cross_refs_portfolioKey", false, listOf("portfolioKey"),
        listOf("ASC")))
    val _infoTeamPortfolioCrossRefs: TableInfo = TableInfo("team_portfolio_cross_refs", _columnsTeamPortfolioCrossRefs,
        _foreignKeysTeamPortfolioCrossRefs, _indicesTeamPortfolioCrossRefs)
    val _existingTeamPortfolioCrossRefs: TableInfo = TableInfo.read(connection, "team_portfolio_cross_refs")
    if (!_infoTeamPortfolioCrossRefs.equals(_existingTeamPortfolioCrossRefs)) {
      return ValidationResult(false, """
          |team_portfolio_cross_refs(finance.iris.autopilot.data.local.entities.pilot.TeamPortfolioCrossRef).
          | Expected:
          |${_infoTeamPortfolioCrossRefs}
          | Found:
          |${_existingTeamPortfolioCrossRefs}
          """.trimMargin())
    }
    // Six columns; sourceType and lastUpdatedAt are the two expected NOT NULL, and the key's type
    // is TEXT rather than INTEGER.
    val _columnsDisclaimers: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsDisclaimers.put("sourceType", TableInfo.Column("sourceType", "TEXT", true, 1, null, 1))
    _columnsDisclaimers.put("shortVersion", TableInfo.Column("shortVersion", "TEXT", false, 0, null, 1))
    _columnsDisclaimers.put("longVersion", TableInfo.Column("longVersion", "TEXT", false, 0, null, 1))
    _columnsDisclaimers.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
    _columnsDisclaimers.put("disclaimerLink", TableInfo.Column("disclaimerLink", "TEXT", false, 0, null, 1))
    _columnsDisclaimers.put("lastUpdatedAt", TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1))
    val _foreignKeysDisclaimers: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesDisclaimers: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoDisclaimers: TableInfo = TableInfo("disclaimers", _columnsDisclaimers, _foreignKeysDisclaimers, _indicesDisclaimers)
    val _existingDisclaimers: TableInfo = TableInfo.read(connection, "disclaimers")
    if (!_infoDisclaimers.equals(_existingDisclaimers)) {
      return ValidationResult(false, """
          |disclaimers(finance.iris.autopilot.data.local.entities.utils.DisclaimerEntity).
          | Expected:
          |${_infoDisclaimers}
          | Found:
          |${_existingDisclaimers}
          """.trimMargin())
    }
    // Thirteen columns, eight expected NOT NULL. averagePrice is the only REAL expected NOT NULL,
    // while quantity and transactionAmount may be null.
    val _columnsSlaveAutoPilotOrdersEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsSlaveAutoPilotOrdersEntity.put("key", TableInfo.Column("key", "TEXT", true, 1, null, 1))
    _columnsSlaveAutoPilotOrdersEntity.put("autoPilotSettingsKey", TableInfo.Column("autoPilotSettingsKey", "INTEGER", true, 0, null, 1))
    _columnsSlaveAutoPilotOrdersEntity.put("assetEntity", TableInfo.Column("assetEntity", "TEXT", false, 0, null, 1))
    _columnsSlaveAutoPilotOrdersEntity.put("symbol", TableInfo.Column("symbol", "TEXT", true, 0, null, 1))
    _columnsSlaveAutoPilotOrdersEntity.put("orderSide", TableInfo.Column("orderSide", "TEXT", true, 0, null, 1))
    _columnsSlaveAutoPilotOrdersEntity.put("quantity", TableInfo.Column("quantity", "REAL", false, 0, null, 1))
    _columnsSlaveAutoPilotOrdersEntity.put("averagePrice", TableInfo.Column("averagePrice", "REAL", true, 0, null, 1))
    _columnsSlaveAutoPilotOrdersEntity.put("transactionAmount", TableInfo.Column("transactionAmount", "REAL", false, 0, null, 1))
    _columnsSlaveAutoPilotOrdersEntity.put("assetKey", TableInfo.Column("assetKey", "INTEGER", true, 0, null, 1))
    _columnsSlaveAutoPilotOrdersEntity.put("orderStatus", TableInfo.Column("orderStatus", "TEXT", true, 0, null, 1))
    _columnsSlaveAutoPilotOrdersEntity.put("orderState", TableInfo.Column("orderState", "TEXT", false, 0, null, 1))
    _columnsSlaveAutoPilotOrdersEntity.put("fullfilledAt", TableInfo.Column("fullfilledAt", "INTEGER", false, 0, null, 1))
    _columnsSlaveAutoPilotOrdersEntity.put("lastUpdatedAt", TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1))
    val _foreignKeysSlaveAutoPilotOrdersEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesSlaveAutoPilotOrdersEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoSlaveAutoPilotOrdersEntity: TableInfo = TableInfo("SlaveAutoPilotOrdersEntity", _columnsSlaveAutoPilotOrdersEntity, _foreignKeysSlaveAutoPilotOrdersEntity, _indicesSlaveAutoPilotOrdersEntity)
    val _existingSlaveAutoPilotOrdersEntity: TableInfo = TableInfo.read(connection, "SlaveAutoPilotOrdersEntity")
    if (!_infoSlaveAutoPilotOrdersEntity.equals(_existingSlaveAutoPilotOrdersEntity)) {
      return ValidationResult(false, """
          |SlaveAutoPilotOrdersEntity(finance.iris.autopilot.data.local.entities.home.SlaveAutoPilotOrdersEntity).
          | Expected:
          |${_infoSlaveAutoPilotOrdersEntity}
          | Found:
          |${_existingSlaveAutoPilotOrdersEntity}
          """.trimMargin())
    }
    // Three columns, all expected NOT NULL, keyed by the TEXT column key.
    val _columnsBrokersInformationEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsBrokersInformationEntity.put("key", TableInfo.Column("key", "TEXT", true, 1, null, 1))
    _columnsBrokersInformationEntity.put("brokersConnected", TableInfo.Column("brokersConnected", "TEXT", true, 0, null, 1))
    _columnsBrokersInformationEntity.put("lastUpdatedAt", TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1))
    val _foreignKeysBrokersInformationEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesBrokersInformationEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoBrokersInformationEntity: TableInfo = TableInfo("BrokersInformationEntity", _columnsBrokersInformationEntity, _foreignKeysBrokersInformationEntity, _indicesBrokersInformationEntity)
    val _existingBrokersInformationEntity: TableInfo = TableInfo.read(connection, "BrokersInformationEntity")
    if (!_infoBrokersInformationEntity.equals(_existingBrokersInformationEntity)) {
      return ValidationResult(false, """
          |BrokersInformationEntity(finance.iris.autopilot.data.local.entities.broker.BrokersInformationEntity).
          | Expected:
          |${_infoBrokersInformationEntity}
          | Found:
          |${_existingBrokersInformationEntity}
          """.trimMargin())
    }
    // Thirteen columns, twelve of them expected nullable; lastUpdatedAt is the only exception.
    val _columnsFinancialInfoEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // The key is expected with notNull false at primary key position 1, matching a CREATE
    // statement that omits NOT NULL on it. A migration that added NOT NULL to that column would
    // also need this false changed to true.
    _columnsFinancialInfoEntity.put("portfolioKey", TableInfo.Column("portfolioKey", "INTEGER", false, 1, null, 1))
    _columnsFinancialInfoEntity.put("portfolioName", TableInfo.Column("portfolioName", "TEXT", false, 0, null, 1))
    _columnsFinancialInfoEntity.put("amountPending", TableInfo.Column("amountPending", "REAL", false, 0, null, 1))
    _columnsFinancialInfoEntity.put("brokerName", TableInfo.Column("brokerName", "TEXT", false, 0, null, 1))
    _columnsFinancialInfoEntity.put("autoPilotBuyingPower", TableInfo.Column("autoPilotBuyingPower", "REAL", false, 0, null, 1))
    _columnsFinancialInfoEntity.put("buyingPower", TableInfo.Column("buyingPower", "REAL", false, 0, null, 1))
    _columnsFinancialInfoEntity.put("lastHardCheckAt", TableInfo.Column("lastHardCheckAt", "INTEGER", false, 0, null, 1))
    _columnsFinancialInfoEntity.put("accountType", TableInfo.Column("accountType", "TEXT", false, 0, null, 1))
    _columnsFinancialInfoEntity.put("lastUpdatedAt", TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1))
    _columnsFinancialInfoEntity.put("lpoaStatus", TableInfo.Column("lpoaStatus", "TEXT", false, 0, null, 1))
    _columnsFinancialInfoEntity.put("institutionKey", TableInfo.Column("institutionKey", "INTEGER", false, 0, null, 1))
    _columnsFinancialInfoEntity.put("accountRestriction", TableInfo.Column("accountRestriction", "TEXT", false, 0, null, 1))
    _columnsFinancialInfoEntity.put("accountTier", TableInfo.Column("accountTier", "TEXT", false, 0, null, 1))
    val _foreignKeysFinancialInfoEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesFinancialInfoEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoFinancialInfoEntity: TableInfo = TableInfo("FinancialInfoEntity", _columnsFinancialInfoEntity, _foreignKeysFinancialInfoEntity, _indicesFinancialInfoEntity)
    val _existingFinancialInfoEntity: TableInfo = TableInfo.read(connection, "FinancialInfoEntity")
    if (!_infoFinancialInfoEntity.equals(_existingFinancialInfoEntity)) {
      return ValidationResult(false, """
          |FinancialInfoEntity(finance.iris.autopilot.data.local.entities.broker.FinancialInfoEntity).
          | Expected:
          |${_infoFinancialInfoEntity}
          | Found:
          |${_existingFinancialInfoEntity}
          """.trimMargin())
    }
    // portfolioKey is expected NOT NULL here, unlike the key of the same name in
    // FinancialInfoEntity, and loadState is the only other NOT NULL column besides lastUpdatedAt.
    val _columnsFinancialInfoStateEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsFinancialInfoStateEntity.put("portfolioKey", TableInfo.Column("portfolioKey", "INTEGER", true, 1, null, 1))
    _columnsFinancialInfoStateEntity.put("brokerName", TableInfo.Column("brokerName", "TEXT", false, 0, null, 1))
    _columnsFinancialInfoStateEntity.put("loadState", TableInfo.Column("loadState", "TEXT", true, 0, null, 1))
    _columnsFinancialInfoStateEntity.put("error", TableInfo.Column("error", "TEXT", false, 0, null, 1))
    _columnsFinancialInfoStateEntity.put("lastUpdatedAt", TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1))
    val _foreignKeysFinancialInfoStateEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesFinancialInfoStateEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoFinancialInfoStateEntity: TableInfo = TableInfo("FinancialInfoStateEntity", _columnsFinancialInfoStateEntity, _foreignKeysFinancialInfoStateEntity, _indicesFinancialInfoStateEntity)
    val _existingFinancialInfoStateEntity: TableInfo = TableInfo.read(connection, "FinancialInfoStateEntity")
    if (!_infoFinancialInfoStateEntity.equals(_existingFinancialInfoStateEntity)) {
      return ValidationResult(false, """
          |FinancialInfoStateEntity(finance.iris.autopilot.data.local.entities.broker.FinancialInfoStateEntity).
          | Expected:
          |${_infoFinancialInfoStateEntity}
          | Found:
          |${_existingFinancialInfoStateEntity}
          """.trimMargin())
    }
    // Eight columns; institutionKey, portfoliosKeys and lastUpdatedAt are the three expected NOT
    // NULL.
    val _columnsInstitutionEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsInstitutionEntity.put("institutionKey", TableInfo.Column("institutionKey", "INTEGER", true, 1, null, 1))
    _columnsInstitutionEntity.put("institutionName", TableInfo.Column("institutionName", "TEXT", false, 0, null, 1))
    _columnsInstitutionEntity.put("connectionStatus", TableInfo.Column("connectionStatus", "TEXT", false, 0, null, 1))
    _columnsInstitutionEntity.put("kycCheck", TableInfo.Column("kycCheck", "TEXT", false, 0, null, 1))
    _columnsInstitutionEntity.put("kycInfo", TableInfo.Column("kycInfo", "TEXT", false, 0, null, 1))
    _columnsInstitutionEntity.put("portfoliosKeys", TableInfo.Column("portfoliosKeys", "TEXT", true, 0, null, 1))
    _columnsInstitutionEntity.put("createdAtService", TableInfo.Column("createdAtService", "INTEGER", false, 0, null, 1))
    _columnsInstitutionEntity.put("lastUpdatedAt", TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1))
    val _foreignKeysInstitutionEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesInstitutionEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoInstitutionEntity: TableInfo = TableInfo("InstitutionEntity", _columnsInstitutionEntity, _foreignKeysInstitutionEntity, _indicesInstitutionEntity)
    val _existingInstitutionEntity: TableInfo = TableInfo.read(connection, "InstitutionEntity")
    if (!_infoInstitutionEntity.equals(_existingInstitutionEntity)) {
      return ValidationResult(false, """
          |InstitutionEntity(finance.iris.autopilot.data.local.entities.broker.InstitutionEntity).
          | Expected:
          |${_infoInstitutionEntity}
          | Found:
          |${_existingInstitutionEntity}
          """.trimMargin())
    }
    // lastUpdatedAt is put before httpInstruction, as in the CREATE statement, and all three
    // columns are expected NOT NULL.
    val _columnsPortfolioFinancialInfoClientEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsPortfolioFinancialInfoClientEntity.put("portfolioKey", TableInfo.Column("portfolioKey", "INTEGER", true, 1, null, 1))
    _columnsPortfolioFinancialInfoClientEntity.put("lastUpdatedAt", TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1))
    _columnsPortfolioFinancialInfoClientEntity.put("httpInstruction", TableInfo.Column("httpInstruction", "TEXT", true, 0, null, 1))
    val _foreignKeysPortfolioFinancialInfoClientEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesPortfolioFinancialInfoClientEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoPortfolioFinancialInfoClientEntity: TableInfo = TableInfo("PortfolioFinancialInfoClientEntity", _columnsPortfolioFinancialInfoClientEntity, _foreignKeysPortfolioFinancialInfoClientEntity, _indicesPortfolioFinancialInfoClientEntity)
    val _existingPortfolioFinancialInfoClientEntity: TableInfo = TableInfo.read(connection, "PortfolioFinancialInfoClientEntity")
    if (!_infoPortfolioFinancialInfoClientEntity.equals(_existingPortfolioFinancialInfoClientEntity)) {
      return ValidationResult(false, """
          |PortfolioFinancialInfoClientEntity(finance.iris.autopilot.data.local.entities.broker.PortfolioFinancialInfoClientEntity).
          | Expected:
          |${_infoPortfolioFinancialInfoClientEntity}
          | Found:
          |${_existingPortfolioFinancialInfoClientEntity}
          """.trimMargin())
    }
    // Three columns, all expected NOT NULL, with id as the key.
    val _columnsSlavePerformancesGetEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsSlavePerformancesGetEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
    _columnsSlavePerformancesGetEntity.put("payload", TableInfo.Column("payload", "TEXT", true, 0, null, 1))
    _columnsSlavePerformancesGetEntity.put("lastUpdatedAt", TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1))
    val _foreignKeysSlavePerformancesGetEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesSlavePerformancesGetEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoSlavePerformancesGetEntity: TableInfo = TableInfo("SlavePerformancesGetEntity", _columnsSlavePerformancesGetEntity, _foreignKeysSlavePerformancesGetEntity, _indicesSlavePerformancesGetEntity)
    val _existingSlavePerformancesGetEntity: TableInfo = TableInfo.read(connection, "SlavePerformancesGetEntity")
    if (!_infoSlavePerformancesGetEntity.equals(_existingSlavePerformancesGetEntity)) {
      return ValidationResult(false, """
          |SlavePerformancesGetEntity(finance.iris.autopilot.data.local.entities.home.SlavePerformancesGetEntity).
          | Expected:
          |${_infoSlavePerformancesGetEntity}
          | Found:
          |${_existingSlavePerformancesGetEntity}
          """.trimMargin())
    }
    // Twelve columns, of which only key and lastUpdatedAt are expected NOT NULL;
    // autoPilotSettingsKey is an ordinary nullable INTEGER outside the key.
    val _columnsAutopilotSettingsEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsAutopilotSettingsEntity.put("key", TableInfo.Column("key", "TEXT", true, 1, null, 1))
    _columnsAutopilotSettingsEntity.put("autoPilotSettingsKey", TableInfo.Column("autoPilotSettingsKey", "INTEGER", false, 0, null, 1))
    _columnsAutopilotSettingsEntity.put("slavePortfolioKey", TableInfo.Column("slavePortfolioKey", "INTEGER", false, 0, null, 1))
    _columnsAutopilotSettingsEntity.put("masterPortfolioKey", TableInfo.Column("masterPortfolioKey", "INTEGER", false, 0, null, 1))
    _columnsAutopilotSettingsEntity.put("setupStatus", TableInfo.Column("setupStatus", "TEXT", false, 0, null, 1))
    _columnsAutopilotSettingsEntity.put("allocationAmount", TableInfo.Column("allocationAmount", "REAL", false, 0, null, 1))
    _columnsAutopilotSettingsEntity.put("amountPending", TableInfo.Column("amountPending", "REAL", false, 0, null, 1))
    _columnsAutopilotSettingsEntity.put("portfolioConfirmationRequired", TableInfo.Column("portfolioConfirmationRequired", "INTEGER", false, 0, null, 1))
    _columnsAutopilotSettingsEntity.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false, 0, null, 1))
    _columnsAutopilotSettingsEntity.put("initiatedAt", TableInfo.Column("initiatedAt", "INTEGER", false, 0, null, 1))
    _columnsAutopilotSettingsEntity.put("shortCircuited", TableInfo.Column("shortCircuited", "INTEGER", false, 0, null, 1))
    _columnsAutopilotSettingsEntity.put("lastUpdatedAt", TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1))
    val _foreignKeysAutopilotSettingsEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesAutopilotSettingsEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoAutopilotSettingsEntity: TableInfo = TableInfo("AutopilotSettingsEntity", _columnsAutopilotSettingsEntity, _foreignKeysAutopilotSettingsEntity, _indicesAutopilotSettingsEntity)
    val _existingAutopilotSettingsEntity: TableInfo = TableInfo.read(connection, "AutopilotSettingsEntity")
    if (!_infoAutopilotSettingsEntity.equals(_existingAutopilotSettingsEntity)) {
      return ValidationResult(false, """
          |AutopilotSettingsEntity(finance.iris.autopilot.data.local.entities.home.AutopilotSettingsEntity).
          | Expected:
          |${_infoAutopilotSettingsEntity}
          | Found:
          |${_existingAutopilotSettingsEntity}
          """.trimMargin())
    }
    // Seven columns, every one expected NOT NULL, including the three REAL totals.
    val _columnsSlaveAutoPilotPortfoliosGetEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsSlaveAutoPilotPortfoliosGetEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
    _columnsSlaveAutoPilotPortfoliosGetEntity.put("totalValue", TableInfo.Column("totalValue", "REAL", true, 0, null, 1))
    _columnsSlaveAutoPilotPortfoliosGetEntity.put("totalProfitLoss", TableInfo.Column("totalProfitLoss", "REAL", true, 0, null, 1))
    _columnsSlaveAutoPilotPortfoliosGetEntity.put("totalProfitLossPercent", TableInfo.Column("totalProfitLossPercent", "REAL", true, 0, null, 1))
    _columnsSlaveAutoPilotPortfoliosGetEntity.put("notices", TableInfo.Column("notices", "TEXT", true, 0, null, 1))
    _columnsSlaveAutoPilotPortfoliosGetEntity.put("slaveAutoPilotPortfolios", TableInfo.Column("slaveAutoPilotPortfolios", "TEXT", true, 0, null, 1))
    _columnsSlaveAutoPilotPortfoliosGetEntity.put("lastUpdatedAt", TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1))
    val _foreignKeysSlaveAutoPilotPortfoliosGetEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesSlaveAutoPilotPortfoliosGetEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoSlaveAutoPilotPortfoliosGetEntity: TableInfo = TableInfo("SlaveAutoPilotPortfoliosGetEntity", _columnsSlaveAutoPilotPortfoliosGetEntity, _foreignKeysSlaveAutoPilotPortfoliosGetEntity, _indicesSlaveAutoPilotPortfoliosGetEntity)
    val _existingSlaveAutoPilotPortfoliosGetEntity: TableInfo = TableInfo.read(connection, "SlaveAutoPilotPortfoliosGetEntity")
    if (!_infoSlaveAutoPilotPortfoliosGetEntity.equals(_existingSlaveAutoPilotPortfoliosGetEntity)) {
      return ValidationResult(false, """
          |SlaveAutoPilotPortfoliosGetEntity(finance.iris.autopilot.data.local.entities.home.SlaveAutoPilotPortfoliosGetEntity).
          | Expected:
          |${_infoSlaveAutoPilotPortfoliosGetEntity}
          | Found:
          |${_existingSlaveAutoPilotPortfoliosGetEntity}
          """.trimMargin())
    }
    // Nineteen columns with createdAt the only one expected NOT NULL.
    val _columnsInstitutionKycEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // As in FinancialInfoEntity, the key carries position 1 with notNull false because its CREATE
    // statement omits NOT NULL.
    _columnsInstitutionKycEntity.put("institutionKey", TableInfo.Column("institutionKey", "INTEGER", false, 1, null, 1))
    _columnsInstitutionKycEntity.put("email", TableInfo.Column("email", "TEXT", false, 0, null, 1))
    _columnsInstitutionKycEntity.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0, null, 1))
    _columnsInstitutionKycEntity.put("phoneNumber", TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1))
    _columnsInstitutionKycEntity.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null, 1))
    _columnsInstitutionKycEntity.put("birthday", TableInfo.Column("birthday", "TEXT", false, 0, null, 1))
    _columnsInstitutionKycEntity.put("address1", TableInfo.Column("address1", "TEXT", false, 0, null, 1))
    _columnsInstitutionKycEntity.put("address2", TableInfo.Column("address2", "TEXT", false, 0, null, 1))
    _columnsInstitutionKycEntity.put("city", TableInfo.Column("city", "TEXT", false, 0, null, 1))
    _columnsInstitutionKycEntity.put("state", TableInfo.Column("state", "TEXT", false, 0, null, 1))
    _columnsInstitutionKycEntity.put("zipCode", TableInfo.Column("zipCode", "TEXT", false, 0, null, 1))
    _columnsInstitutionKycEntity.put("liquidNetWorth", TableInfo.Column("liquidNetWorth", "TEXT", false, 0, null, 1))
    _columnsInstitutionKycEntity.put("annualIncome", TableInfo.Column("annualIncome", "TEXT", false, 0, null, 1))
    _columnsInstitutionKycEntity.put("generalRiskTolerance", TableInfo.Column("generalRiskTolerance", "TEXT", false, 0, null, 1))
    _columnsInstitutionKycEntity.put("generalInvestmentObjective", TableInfo.Column("generalInvestmentObjective", "TEXT", false, 0, null, 1))
    _columnsInstitutionKycEntity.put("own5PercentOfPubliclyTradedCompany", TableInfo.Column("own5PercentOfPubliclyTradedCompany", "INTEGER", false, 0, null, 1))
    _columnsInstitutionKycEntity.put("brokerageEmployedBy", TableInfo.Column("brokerageEmployedBy", "TEXT", false, 0, null, 1))
    _columnsInstitutionKycEntity.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", false, 0, null, 1))
    _columnsInstitutionKycEntity.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1))
    val _foreignKeysInstitutionKycEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesInstitutionKycEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoInstitutionKycEntity: TableInfo = TableInfo("InstitutionKycEntity", _columnsInstitutionKycEntity, _foreignKeysInstitutionKycEntity, _indicesInstitutionKycEntity)
    val _existingInstitutionKycEntity: TableInfo = TableInfo.read(connection, "InstitutionKycEntity")
    if (!_infoInstitutionKycEntity.equals(_existingInstitutionKycEntity)) {
      return ValidationResult(false, """
          |InstitutionKycEntity(finance.iris.autopilot.data.local.entities.kyc.InstitutionKycEntity).
          | Expected:
          |${_infoInstitutionKycEntity}
          | Found:
          |${_existingInstitutionKycEntity}
          """.trimMargin())
    }
    // Five columns, every one expected NOT NULL, keyed by autoPilotSettingsKey.
    val _columnsPreviewOrderEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsPreviewOrderEntity.put("autoPilotSettingsKey", TableInfo.Column("autoPilotSettingsKey", "INTEGER", true, 1, null, 1))
    _columnsPreviewOrderEntity.put("amountOpen", TableInfo.Column("amountOpen", "REAL", true, 0, null, 1))
    _columnsPreviewOrderEntity.put("amountClosed", TableInfo.Column("amountClosed", "REAL", true, 0, null, 1))
    _columnsPreviewOrderEntity.put("orders", TableInfo.Column("orders", "TEXT", true, 0, null, 1))
    _columnsPreviewOrderEntity.put("lastUpdatedAt", TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1))
    val _foreignKeysPreviewOrderEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesPreviewOrderEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoPreviewOrderEntity: TableInfo = TableInfo("PreviewOrderEntity", _columnsPreviewOrderEntity, _foreignKeysPreviewOrderEntity, _indicesPreviewOrderEntity)
    val _existingPreviewOrderEntity: TableInfo = TableInfo.read(connection, "PreviewOrderEntity")
    if (!_infoPreviewOrderEntity.equals(_existingPreviewOrderEntity)) {
      return ValidationResult(false, """
          |PreviewOrderEntity(finance.iris.autopilot.data.local.entities.order.PreviewOrderEntity).
          | Expected:
          |${_infoPreviewOrderEntity}
          | Found:
          |${_existingPreviewOrderEntity}
          """.trimMargin())
    }
    // Seven columns, every one expected NOT NULL, with a TEXT key.
    val _columnsPaymentMethodEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsPaymentMethodEntity.put("paymentId", TableInfo.Column("paymentId", "TEXT", true, 1, null, 1))
    _columnsPaymentMethodEntity.put("previewText", TableInfo.Column("previewText", "TEXT", true, 0, null, 1))
    _columnsPaymentMethodEntity.put("brand", TableInfo.Column("brand", "TEXT", true, 0, null, 1))
    _columnsPaymentMethodEntity.put("expired", TableInfo.Column("expired", "INTEGER", true, 0, null, 1))
    _columnsPaymentMethodEntity.put("expiresText", TableInfo.Column("expiresText", "TEXT", true, 0, null, 1))
    _columnsPaymentMethodEntity.put("isDefault", TableInfo.Column("isDefault", "INTEGER", true, 0, null, 1))
    _columnsPaymentMethodEntity.put("lastUpdatedAt", TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1))
    val _foreignKeysPaymentMethodEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesPaymentMethodEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoPaymentMethodEntity: TableInfo = TableInfo("PaymentMethodEntity", _columnsPaymentMethodEntity, _foreignKeysPaymentMethodEntity, _indicesPaymentMethodEntity)
    val _existingPaymentMethodEntity: TableInfo = TableInfo.read(connection, "PaymentMethodEntity")
    if (!_infoPaymentMethodEntity.equals(_existingPaymentMethodEntity)) {
      return ValidationResult(false, """
          |PaymentMethodEntity(finance.iris.autopilot.data.local.entities.payment.PaymentMethodEntity).
          | Expected:
          |${_infoPaymentMethodEntity}
          | Found:
          |${_existingPaymentMethodEntity}
          """.trimMargin())
    }
    // The key entry's type is INTEGER, unlike the TEXT paymentId expected for PaymentMethodEntity.
    // Copying one table's entries to the other would make validation fail on that type.
    val _columnsPaymentMethodResponseEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsPaymentMethodResponseEntity.put("paymentId", TableInfo.Column("paymentId", "INTEGER", true, 1, null, 1))
    _columnsPaymentMethodResponseEntity.put("userKey", TableInfo.Column("userKey", "INTEGER", false, 0, null, 1))
    _columnsPaymentMethodResponseEntity.put("clientSecret", TableInfo.Column("clientSecret", "TEXT", false, 0, null, 1))
    _columnsPaymentMethodResponseEntity.put("lastUpdatedAt", TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1))
    val _foreignKeysPaymentMethodResponseEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesPaymentMethodResponseEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoPaymentMethodResponseEntity: TableInfo = TableInfo("PaymentMethodResponseEntity", _columnsPaymentMethodResponseEntity, _foreignKeysPaymentMethodResponseEntity, _indicesPaymentMethodResponseEntity)
    val _existingPaymentMethodResponseEntity: TableInfo = TableInfo.read(connection, "PaymentMethodResponseEntity")
    if (!_infoPaymentMethodResponseEntity.equals(_existingPaymentMethodResponseEntity)) {
      return ValidationResult(false, """
          |PaymentMethodResponseEntity(finance.iris.autopilot.data.local.entities.payment.PaymentMethodResponseEntity).
          | Expected:
          |${_infoPaymentMethodResponseEntity}
          | Found:
          |${_existingPaymentMethodResponseEntity}
          """.trimMargin())
    }
    // TableInfo and TableInfo.read take the snake_case table name portfolio_performance_history,
    // while the failure message names the entity class PortfolioPerformanceHistoryEntity.
    val _columnsPortfolioPerformanceHistory: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsPortfolioPerformanceHistory.put("portfolioKey", TableInfo.Column("portfolioKey", "INTEGER", true, 1, null, 1))
    _columnsPortfolioPerformanceHistory.put("performance", TableInfo.Column("performance", "TEXT", true, 0, null, 1))
    _columnsPortfolioPerformanceHistory.put("lastUpdatedAt", TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1))
    val _foreignKeysPortfolioPerformanceHistory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesPortfolioPerformanceHistory: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoPortfolioPerformanceHistory: TableInfo = TableInfo("portfolio_performance_history", _columnsPortfolioPerformanceHistory, _foreignKeysPortfolioPerformanceHistory, _indicesPortfolioPerformanceHistory)
    val _existingPortfolioPerformanceHistory: TableInfo = TableInfo.read(connection, "portfolio_performance_history")
    if (!_infoPortfolioPerformanceHistory.equals(_existingPortfolioPerformanceHistory)) {
      return ValidationResult(false, """
          |portfolio_performance_history(finance.iris.autopilot.data.local.entities.pilot.PortfolioPerformanceHistoryEntity).
          | Expected:
          |${_infoPortfolioPerformanceHistory}
          | Found:
          |${_existingPortfolioPerformanceHistory}
          """.trimMargin())
    }
    // Thirteen columns with six expected NOT NULL. The foreign key that points at teams belongs to
    // TeamAndOffsetRef's description, so this table's own foreign key set is empty.
    val _columnsTeams: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsTeams.put("teamKey", TableInfo.Column("teamKey", "INTEGER", true, 1, null, 1))
    _columnsTeams.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
    _columnsTeams.put("description", TableInfo.Column("description", "TEXT", true, 0, null, 1))
    _columnsTeams.put("createdAtService", TableInfo.Column("createdAtService", "INTEGER", true, 0, null, 1))
    _columnsTeams.put("companyUrl", TableInfo.Column("companyUrl", "TEXT", false, 0, null, 1))
    _columnsTeams.put("companyImageUrl", TableInfo.Column("companyImageUrl", "TEXT", false, 0, null, 1))
    _columnsTeams.put("formADVPart2BUrl", TableInfo.Column("formADVPart2BUrl", "TEXT", false, 0, null, 1))
    _columnsTeams.put("deeplinkUrl", TableInfo.Column("deeplinkUrl", "TEXT", false, 0, null, 1))
    _columnsTeams.put("links", TableInfo.Column("links", "TEXT", true, 0, null, 1))
    _columnsTeams.put("product", TableInfo.Column("product", "TEXT", false, 0, null, 1))
    _columnsTeams.put("subscriptionOverview", TableInfo.Column("subscriptionOverview", "TEXT", false, 0, null, 1))
    _columnsTeams.put("disclaimerPortfolio", TableInfo.Column("disclaimerPortfolio", "TEXT", false, 0, null, 1))
    _columnsTeams.put("lastUpdatedAt", TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1))
    val _foreignKeysTeams: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesTeams: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoTeams: TableInfo = TableInfo("teams", _columnsTeams, _foreignKeysTeams, _indicesTeams)
    val _existingTeams: TableInfo = TableInfo.read(connection, "teams")
    if (!_infoTeams.equals(_existingTeams)) {
      return ValidationResult(false, """
          |teams(finance.iris.autopilot.data.local.entities.pilot.TeamEntity).
          | Expected:
          |${_infoTeams}
          | Found:
          |${_existingTeams}
          """.trimMargin())
    }
    // Seven columns with no lastUpdatedAt. The four value columns are expected nullable, while
    // expiration and createdAt are expected NOT NULL.
    val _columnsCacheEntry: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsCacheEntry.put("key", TableInfo.Column("key", "TEXT", true, 1, null, 1))
    _columnsCacheEntry.put("booleanValue", TableInfo.Column("booleanValue", "INTEGER", false, 0, null, 1))
    _columnsCacheEntry.put("intValue", TableInfo.Column("intValue", "INTEGER", false, 0, null, 1))
    _columnsCacheEntry.put("longValue", TableInfo.Column("longValue", "INTEGER", false, 0, null, 1))
    _columnsCacheEntry.put("stringValue", TableInfo.Column("stringValue", "TEXT", false, 0, null, 1))
    _columnsCacheEntry.put("expiration", TableInfo.Column("expiration", "INTEGER", true, 0, null, 1))
    _columnsCacheEntry.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1))
    val _foreignKeysCacheEntry: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesCacheEntry: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoCacheEntry: TableInfo = TableInfo("cacheEntry", _columnsCacheEntry, _foreignKeysCacheEntry, _indicesCacheEntry)
    val _existingCacheEntry: TableInfo = TableInfo.read(connection, "cacheEntry")
    if (!_infoCacheEntry.equals(_existingCacheEntry)) {
      return ValidationResult(false, """
          |cacheEntry(finance.iris.autopilot.data.local.entities.utils.RoomCacheEntry).
          | Expected:
          |${_infoCacheEntry}
          | Found:
          |${_existingCacheEntry}
          """.trimMargin())
    }
    // Seven columns with viewed the only one expected nullable.
    val _columnsPromptEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsPromptEntity.put("key", TableInfo.Column("key", "TEXT", true, 1, null, 1))
    _columnsPromptEntity.put("lastUpdatedAt", TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1))
    _columnsPromptEntity.put("viewed", TableInfo.Column("viewed", "INTEGER", false, 0, null, 1))
    _columnsPromptEntity.put("removeViewedAfter", TableInfo.Column("removeViewedAfter", "INTEGER", true, 0, null, 1))
    _columnsPromptEntity.put("showImmediately", TableInfo.Column("showImmediately", "INTEGER", true, 0, null, 1))
    _columnsPromptEntity.put("typePrompt", TableInfo.Column("typePrompt", "TEXT", true, 0, null, 1))
    _columnsPromptEntity.put("valuePrompt", TableInfo.Column("valuePrompt", "TEXT", true, 0, null, 1))
    val _foreignKeysPromptEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesPromptEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoPromptEntity: TableInfo = TableInfo("PromptEntity", _columnsPromptEntity, _foreignKeysPromptEntity, _indicesPromptEntity)
    val _existingPromptEntity: TableInfo = TableInfo.read(connection, "PromptEntity")
    if (!_infoPromptEntity.equals(_existingPromptEntity)) {
      return ValidationResult(false, """
          |PromptEntity(finance.iris.autopilot.data.local.entities.utils.PromptEntity).
          | Expected:
          |${_infoPromptEntity}
          | Found:
          |${_existingPromptEntity}
          """.trimMargin())
    }
    // lastUpdatedAt is put first only to follow the CREATE statement; key keeps its primary key
    // flag wherever it sits among the entries.
    val _columnsListWarningEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsListWarningEntity.put("lastUpdatedAt", TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1))
    _columnsListWarningEntity.put("key", TableInfo.Column("key", "TEXT", true, 1, null, 1))
    _columnsListWarningEntity.put("list", TableInfo.Column("list", "TEXT", true, 0, null, 1))
    val _foreignKeysListWarningEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesListWarningEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoListWarningEntity: TableInfo = TableInfo("ListWarningEntity", _columnsListWarningEntity, _foreignKeysListWarningEntity, _indicesListWarningEntity)
    val _existingListWarningEntity: TableInfo = TableInfo.read(connection, "ListWarningEntity")
    if (!_infoListWarningEntity.equals(_existingListWarningEntity)) {
      return ValidationResult(false, """
          |ListWarningEntity(finance.iris.autopilot.data.local.entities.utils.ListWarningEntity).
          | Expected:
          |${_infoListWarningEntity}
          | Found:
          |${_existingListWarningEntity}
          """.trimMargin())
    }
    // Seven columns, all expected NOT NULL.
    val _columnsCustomerSupportAdminEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsCustomerSupportAdminEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
    _columnsCustomerSupportAdminEntity.put("fullName", TableInfo.Column("fullName", "TEXT", true, 0, null, 1))
    _columnsCustomerSupportAdminEntity.put("phoneNumber", TableInfo.Column("phoneNumber", "TEXT", true, 0, null, 1))
    _columnsCustomerSupportAdminEntity.put("email", TableInfo.Column("email", "TEXT", true, 0, null, 1))
    _columnsCustomerSupportAdminEntity.put("description", TableInfo.Column("description", "TEXT", true, 0, null, 1))
    _columnsCustomerSupportAdminEntity.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1))
    _columnsCustomerSupportAdminEntity.put("lastUpdatedAt", TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1))
    val _foreignKeysCustomerSupportAdminEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesCustomerSupportAdminEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoCustomerSupportAdminEntity: TableInfo = TableInfo("CustomerSupportAdminEntity", _columnsCustomerSupportAdminEntity, _foreignKeysCustomerSupportAdminEntity, _indicesCustomerSupportAdminEntity)
    val _existingCustomerSupportAdminEntity: TableInfo = TableInfo.read(connection, "CustomerSupportAdminEntity")
    if (!_infoCustomerSupportAdminEntity.equals(_existingCustomerSupportAdminEntity)) {
      return ValidationResult(false, """
          |CustomerSupportAdminEntity(finance.iris.autopilot.data.local.entities.utils.CustomerSupportAdminEntity).
          | Expected:
          |${_infoCustomerSupportAdminEntity}
          | Found:
          |${_existingCustomerSupportAdminEntity}
          """.trimMargin())
    }
    // Seven columns keyed by the TEXT id; firstName, lastName, contactValue and pilotsCount are
    // expected nullable.
    val _columnsUserFriendEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsUserFriendEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
    _columnsUserFriendEntity.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0, null, 1))
    _columnsUserFriendEntity.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null, 1))
    _columnsUserFriendEntity.put("contactValue", TableInfo.Column("contactValue", "TEXT", false, 0, null, 1))
    _columnsUserFriendEntity.put("pilotsCount", TableInfo.Column("pilotsCount", "INTEGER", false, 0, null, 1))
    _columnsUserFriendEntity.put("lastUpdatedAt", TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1))
    _columnsUserFriendEntity.put("masterPortfolioKeys", TableInfo.Column("masterPortfolioKeys", "TEXT", true, 0, null, 1))
    val _foreignKeysUserFriendEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesUserFriendEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoUserFriendEntity: TableInfo = TableInfo("UserFriendEntity", _columnsUserFriendEntity, _foreignKeysUserFriendEntity, _indicesUserFriendEntity)
    val _existingUserFriendEntity: TableInfo = TableInfo.read(connection, "UserFriendEntity")
    if (!_infoUserFriendEntity.equals(_existingUserFriendEntity)) {
      return ValidationResult(false, """
          |UserFriendEntity(finance.iris.autopilot.data.local.entities.user.UserFriendEntity).
          | Expected:
          |${_infoUserFriendEntity}
          | Found:
          |${_existingUserFriendEntity}
          """.trimMargin())
    }
    // Eight columns with lastUpdatedAt the only one expected NOT NULL.
    val _columnsUserContactEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // Like the other nullable INTEGER keys, this one is expected with notNull false at position 1.
    _columnsUserContactEntity.put("userContactKey", TableInfo.Column("userContactKey", "INTEGER", false, 1, null, 1))
    _columnsUserContactEntity.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0, null, 1))
    _columnsUserContactEntity.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null, 1))
    _columnsUserContactEntity.put("contactType", TableInfo.Column("contactType", "TEXT", false, 0, null, 1))
    _columnsUserContactEntity.put("contactValue", TableInfo.Column("contactValue", "TEXT", false, 0, null, 1))
    _columnsUserContactEntity.put("friendsCount", TableInfo.Column("friendsCount", "INTEGER", false, 0, null, 1))
    _columnsUserContactEntity.put("sentInviteAt", TableInfo.Column("sentInviteAt", "INTEGER", false, 0, null, 1))
    _columnsUserContactEntity.put("lastUpdatedAt", TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1))
    val _foreignKeysUserContactEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesUserContactEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoUserContactEntity: TableInfo = TableInfo("UserContactEntity", _columnsUserContactEntity, _foreignKeysUserContactEntity, _indicesUserContactEntity)
    val _existingUserContactEntity: TableInfo = TableInfo.read(connection, "UserContactEntity")
    if (!_infoUserContactEntity.equals(_existingUserContactEntity)) {
      return ValidationResult(false, """
          |UserContactEntity(finance.iris.autopilot.data.local.entities.user.UserContactEntity).
          | Expected:
          |${_infoUserContactEntity}
          | Found:
          |${_existingUserContactEntity}
          """.trimMargin())
    }
    // Thirty-three columns, of which only id and authenticationToken are expected NOT NULL.
    val _columnsAuthenticatedSessions: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsAuthenticatedSessions.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
    _columnsAuthenticatedSessions.put("authenticationToken", TableInfo.Column("authenticationToken", "TEXT", true, 0, null, 1))
    _columnsAuthenticatedSessions.put("userKey", TableInfo.Column("userKey", "INTEGER", false, 0, null, 1))
    _columnsAuthenticatedSessions.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0, null, 1))
    _columnsAuthenticatedSessions.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null, 1))
    _columnsAuthenticatedSessions.put("email", TableInfo.Column("email", "TEXT", false, 0, null, 1))
    _columnsAuthenticatedSessions.put("phoneNumber", TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1))
    _columnsAuthenticatedSessions.put("profilePictureUrl", TableInfo.Column("profilePictureUrl", "TEXT", false, 0, null, 1))
    _columnsAuthenticatedSessions.put("autoPilotOnboardingCompleted", TableInfo.Column("autoPilotOnboardingCompleted", "INTEGER", false, 0, null, 1))
    _columnsAuthenticatedSessions.put("userTrackingId", TableInfo.Column("userTrackingId", "TEXT", false, 0, null, 1))
    _columnsAuthenticatedSessions.put("intercomUserHash", TableInfo.Column("intercomUserHash", "TEXT", false, 0, null, 1))
    _columnsAuthenticatedSessions.put("isTestUser", TableInfo.Column("isTestUser", "INTEGER", false, 0, null, 1))
    _columnsAuthenticatedSessions.put("subscriptions", TableInfo.Column("subscriptions", "TEXT", false, 0, null, 1))
    _columnsAuthenticatedSessions.put("agreements", TableInfo.Column("agreements", "TEXT", false, 0, null, 1))
    _columnsAuthenticatedSessions.put("onboardingStatus", TableInfo.Column("onboardingStatus", "TEXT", false, 0, null, 1))
    _columnsAuthenticatedSessions.put("kycInfo", TableInfo.Column("kycInfo", "TEXT", false, 0, null, 1))
    _columnsAuthenticatedSessions.put("lastFeedback", TableInfo.Column("lastFeedback", "TEXT", false, 0, null, 1))
    _columnsAuthenticatedSessions.put("kycFieldsToUpdate", TableInfo.Column("kycFieldsToUpdate", "TEXT", false, 0, null, 1))
    // lastUpdatedAt is expected nullable in this table alone, matching its CREATE statement.
    // Giving it the true used for that column in every other table would fail validation.
    _columnsAuthenticatedSessions.put("lastUpdatedAt", TableInfo.Column("lastUpdatedAt", "INTEGER", false, 0, null, 1))
    _columnsAuthenticatedSessions.put("giftsToClaim", TableInfo.Column("giftsToClaim", "TEXT", false, 0, null, 1))
    _columnsAuthenticatedSessions.put("signedAgreements", TableInfo.Column("signedAgreements", "TEXT", false, 0, null, 1))
    _columnsAuthenticatedSessions.put("agreementSupplements", TableInfo.Column("agreementSupplements", "TEXT", false, 0, null, 1))
    _columnsAuthenticatedSessions.put("teamsWithSupplements", TableInfo.Column("teamsWithSupplements", "TEXT", false, 0, null, 1))
    _columnsAuthenticatedSessions.put("userId", TableInfo.Column("userId", "INTEGER", false, 0, null, 1))
    _columnsAuthenticatedSessions.put("idfa", TableInfo.Column("idfa", "TEXT", false, 0, null, 1))
    _columnsAuthenticatedSessions.put("idfv", TableInfo.Column("idfv", "TEXT", false, 0, null, 1))
    _columnsAuthenticatedSessions.put("advertisingId", TableInfo.Column("advertisingId", "TEXT", false, 0, null, 1))
    _columnsAuthenticatedSessions.put("aie", TableInfo.Column("aie", "INTEGER", false, 0, null, 1))
    _columnsAuthenticatedSessions.put("appsFlyerId", TableInfo.Column("appsFlyerId", "TEXT", false, 0, null, 1))
    _columnsAuthenticatedSessions.put("appVersionName", TableInfo.Column("appVersionName", "TEXT", false, 0, null, 1))
    _columnsAuthenticatedSessions.put("att", TableInfo.Column("att", "INTEGER", false, 0, null, 1))
    _columnsAuthenticatedSessions.put("deviceOS", TableInfo.Column("deviceOS", "TEXT", false, 0, null, 1))
    _columnsAuthenticatedSessions.put("deviceOSVersion", TableInfo.Column("deviceOSVersion", "TEXT", false, 0, null, 1))
    val _foreignKeysAuthenticatedSessions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesAuthenticatedSessions: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoAuthenticatedSessions: TableInfo = TableInfo("authenticated_sessions", _columnsAuthenticatedSessions, _foreignKeysAuthenticatedSessions, _indicesAuthenticatedSessions)
    val _existingAuthenticatedSessions: TableInfo = TableInfo.read(connection, "authenticated_sessions")
    if (!_infoAuthenticatedSessions.equals(_existingAuthenticatedSessions)) {
      return ValidationResult(false, """
          |authenticated_sessions(finance.iris.autopilot.data.local.entities.user.RoomAuthenticatedSessionEntity).
          | Expected:
          |${_infoAuthenticatedSessions}
          | Found:
          |${_existingAuthenticatedSessions}
          """.trimMargin())
    }
    // Four columns, all expected NOT NULL.
    val _columnsReferralFriendsEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsReferralFriendsEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
    _columnsReferralFriendsEntity.put("referralEntities", TableInfo.Column("referralEntities", "TEXT", true, 0, null, 1))
    _columnsReferralFriendsEntity.put("creditBalance", TableInfo.Column("creditBalance", "REAL", true, 0, null, 1))
    _columnsReferralFriendsEntity.put("lastUpdatedAt", TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1))
    val _foreignKeysReferralFriendsEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesReferralFriendsEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoReferralFriendsEntity: TableInfo = TableInfo("ReferralFriendsEntity", _columnsReferralFriendsEntity, _foreignKeysReferralFriendsEntity, _indicesReferralFriendsEntity)
    val _existingReferralFriendsEntity: TableInfo = TableInfo.read(connection, "ReferralFriendsEntity")
    if (!_infoReferralFriendsEntity.equals(_existingReferralFriendsEntity)) {
      return ValidationResult(false, """
          |ReferralFriendsEntity(finance.iris.autopilot.data.local.entities.user.ReferralFriendsEntity).
          | Expected:
          |${_infoReferralFriendsEntity}
          | Found:
          |${_existingReferralFriendsEntity}
          """.trimMargin())
    }
    // Eighteen columns, seven expected NOT NULL: triggerHistoryKey, autoPilotSettingsKey,
    // tradeCount, createdAtOrder, title, triggerHistoryOrders and lastUpdatedAt.
    val _columnsTradeHistoryEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsTradeHistoryEntity.put("triggerHistoryKey", TableInfo.Column("triggerHistoryKey", "INTEGER", true, 1, null, 1))
    _columnsTradeHistoryEntity.put("autoPilotSettingsKey", TableInfo.Column("autoPilotSettingsKey", "INTEGER", true, 0, null, 1))
    _columnsTradeHistoryEntity.put("type", TableInfo.Column("type", "TEXT", false, 0, null, 1))
    _columnsTradeHistoryEntity.put("transactionAmount", TableInfo.Column("transactionAmount", "REAL", false, 0, null, 1))
    _columnsTradeHistoryEntity.put("tradeCount", TableInfo.Column("tradeCount", "INTEGER", true, 0, null, 1))
    _columnsTradeHistoryEntity.put("createdAtOrder", TableInfo.Column("createdAtOrder", "INTEGER", true, 0, null, 1))
    _columnsTradeHistoryEntity.put("rejectedAt", TableInfo.Column("rejectedAt", "INTEGER", false, 0, null, 1))
    _columnsTradeHistoryEntity.put("approvedAt", TableInfo.Column("approvedAt", "INTEGER", false, 0, null, 1))
    _columnsTradeHistoryEntity.put("triggerApprovalStatus", TableInfo.Column("triggerApprovalStatus", "TEXT", false, 0, null, 1))
    _columnsTradeHistoryEntity.put("triggerStatus", TableInfo.Column("triggerStatus", "TEXT", false, 0, null, 1))
    _columnsTradeHistoryEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
    _columnsTradeHistoryEntity.put("allocationTemplateKey", TableInfo.Column("allocationTemplateKey", "INTEGER", false, 0, null, 1))
    _columnsTradeHistoryEntity.put("triggerHistoryOrders", TableInfo.Column("triggerHistoryOrders", "TEXT", true, 0, null, 1))
    _columnsTradeHistoryEntity.put("tradeHistoryDetails", TableInfo.Column("tradeHistoryDetails", "TEXT", false, 0, null, 1))
    _columnsTradeHistoryEntity.put("lastUpdatedAt", TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1))
    _columnsTradeHistoryEntity.put("lastSuppressedAt", TableInfo.Column("lastSuppressedAt", "INTEGER", false, 0, null, 1))
    _columnsTradeHistoryEntity.put("lastSuppressionReason", TableInfo.Column("lastSuppressionReason", "TEXT", false, 0, null, 1))
    _columnsTradeHistoryEntity.put("equilibriumAchievedAt", TableInfo.Column("equilibriumAchievedAt", "INTEGER", false, 0, null, 1))
    val _foreignKeysTradeHistoryEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesTradeHistoryEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoTradeHistoryEntity: TableInfo = TableInfo("TradeHistoryEntity", _columnsTradeHistoryEntity, _foreignKeysTradeHistoryEntity, _indicesTradeHistoryEntity)
    val _existingTradeHistoryEntity: TableInfo = TableInfo.read(connection, "TradeHistoryEntity")
    if (!_infoTradeHistoryEntity.equals(_existingTradeHistoryEntity)) {
      return ValidationResult(false, """
          |TradeHistoryEntity(finance.iris.autopilot.data.local.entities.tradeHistory.TradeHistoryEntity).
          | Expected:
          |${_infoTradeHistoryEntity}
          | Found:
          |${_existingTradeHistoryEntity}
          """.trimMargin())
    }
    // Six columns; prices is the only one expected nullable, and subscriptionId carries the key
    // even though it is put fifth.
    val _columnsUpgradePlanSubscriptionInfoEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsUpgradePlanSubscriptionInfoEntity.put("amountDue", TableInfo.Column("amountDue", "REAL", true, 0, null, 1))
    _columnsUpgradePlanSubscriptionInfoEntity.put("daysCredited", TableInfo.Column("daysCredited", "INTEGER", true, 0, null, 1))
    _columnsUpgradePlanSubscriptionInfoEntity.put("amountCredited", TableInfo.Column("amountCredited", "REAL", true, 0, null, 1))
    _columnsUpgradePlanSubscriptionInfoEntity.put("prices", TableInfo.Column("prices", "TEXT", false, 0, null, 1))
    _columnsUpgradePlanSubscriptionInfoEntity.put("subscriptionId", TableInfo.Column("subscriptionId", "TEXT", true, 1, null, 1))
    _columnsUpgradePlanSubscriptionInfoEntity.put("lastUpdatedAt", TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1))
    val _foreignKeysUpgradePlanSubscriptionInfoEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesUpgradePlanSubscriptionInfoEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoUpgradePlanSubscriptionInfoEntity: TableInfo = TableInfo("UpgradePlanSubscriptionInfoEntity", _columnsUpgradePlanSubscriptionInfoEntity, _foreignKeysUpgradePlanSubscriptionInfoEntity, _indicesUpgradePlanSubscriptionInfoEntity)
    val _existingUpgradePlanSubscriptionInfoEntity: TableInfo = TableInfo.read(connection, "UpgradePlanSubscriptionInfoEntity")
    if (!_infoUpgradePlanSubscriptionInfoEntity.equals(_existingUpgradePlanSubscriptionInfoEntity)) {
      return ValidationResult(false, """
          |UpgradePlanSubscriptionInfoEntity(finance.iris.autopilot.data.local.entities.subscription.UpgradePlanSubscriptionInfoEntity).
          | Expected:
          |${_infoUpgradePlanSubscriptionInfoEntity}
          | Found:
          |${_existingUpgradePlanSubscriptionInfoEntity}
          """.trimMargin())
    }
    // Eight columns; productEntities, subscriptionId and lastUpdatedAt are the three expected NOT
    // NULL.
    val _columnsSubscriptionEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsSubscriptionEntity.put("overDueAmount", TableInfo.Column("overDueAmount", "REAL", false, 0, null, 1))
    _columnsSubscriptionEntity.put("productEntities", TableInfo.Column("productEntities", "TEXT", true, 0, null, 1))
    _columnsSubscriptionEntity.put("canCancelImmediately", TableInfo.Column("canCancelImmediately", "INTEGER", false, 0, null, 1))
    _columnsSubscriptionEntity.put("subscriptionId", TableInfo.Column("subscriptionId", "TEXT", true, 1, null, 1))
    _columnsSubscriptionEntity.put("renewalText", TableInfo.Column("renewalText", "TEXT", false, 0, null, 1))
    _columnsSubscriptionEntity.put("lastUpdatedAt", TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1))
    _columnsSubscriptionEntity.put("paymentId", TableInfo.Column("paymentId", "TEXT", false, 0, null, 1))
    _columnsSubscriptionEntity.put("subscriptionCreatedAt", TableInfo.Column("subscriptionCreatedAt", "INTEGER", false, 0, null, 1))
    val _foreignKeysSubscriptionEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesSubscriptionEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoSubscriptionEntity: TableInfo = TableInfo("SubscriptionEntity", _columnsSubscriptionEntity, _foreignKeysSubscriptionEntity, _indicesSubscriptionEntity)
    val _existingSubscriptionEntity: TableInfo = TableInfo.read(connection, "SubscriptionEntity")
    if (!_infoSubscriptionEntity.equals(_existingSubscriptionEntity)) {
      return ValidationResult(false, """
          |SubscriptionEntity(finance.iris.autopilot.data.local.entities.subscription.SubscriptionEntity).
          | Expected:
          |${_infoSubscriptionEntity}
          | Found:
          |${_existingSubscriptionEntity}
          """.trimMargin())
    }
    // Nine columns keyed by teamId; challengePassed, coupons, teamId and lastUpdatedAt are
    // expected NOT NULL.
    val _columnsPaywallChallengeEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsPaywallChallengeEntity.put("challengePassed", TableInfo.Column("challengePassed", "INTEGER", true, 0, null, 1))
    _columnsPaywallChallengeEntity.put("missingProduct", TableInfo.Column("missingProduct", "TEXT", false, 0, null, 1))
    _columnsPaywallChallengeEntity.put("pilotName", TableInfo.Column("pilotName", "TEXT", false, 0, null, 1))
    _columnsPaywallChallengeEntity.put("pilotImage", TableInfo.Column("pilotImage", "TEXT", false, 0, null, 1))
    _columnsPaywallChallengeEntity.put("creditBalance", TableInfo.Column("creditBalance", "REAL", false, 0, null, 1))
    _columnsPaywallChallengeEntity.put("coupons", TableInfo.Column("coupons", "TEXT", true, 0, null, 1))
    _columnsPaywallChallengeEntity.put("teamId", TableInfo.Column("teamId", "INTEGER", true, 1, null, 1))
    _columnsPaywallChallengeEntity.put("aumFeeExplanation", TableInfo.Column("aumFeeExplanation", "TEXT", false, 0, null, 1))
    _columnsPaywallChallengeEntity.put("lastUpdatedAt", TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1))
    val _foreignKeysPaywallChallengeEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesPaywallChallengeEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoPaywallChallengeEntity: TableInfo = TableInfo("PaywallChallengeEntity", _columnsPaywallChallengeEntity, _foreignKeysPaywallChallengeEntity, _indicesPaywallChallengeEntity)
    val _existingPaywallChallengeEntity: TableInfo = TableInfo.read(connection, "PaywallChallengeEntity")
    if (!_infoPaywallChallengeEntity.equals(_existingPaywallChallengeEntity)) {
      return ValidationResult(false, """
          |PaywallChallengeEntity(finance.iris.autopilot.data.local.entities.subscription.PaywallChallengeEntity).
          | Expected:
          |${_infoPaywallChallengeEntity}
          | Found:
          |${_existingPaywallChallengeEntity}
          """.trimMargin())
    }
    // Three columns, all expected NOT NULL.
    val _columnsMobileAppEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsMobileAppEntity.put("mobileAppKey", TableInfo.Column("mobileAppKey", "INTEGER", true, 1, null, 1))
    _columnsMobileAppEntity.put("app", TableInfo.Column("app", "TEXT", true, 0, null, 1))
    _columnsMobileAppEntity.put("lastUpdatedAt", TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1))
    val _foreignKeysMobileAppEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesMobileAppEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoMobileAppEntity: TableInfo = TableInfo("MobileAppEntity", _columnsMobileAppEntity, _foreignKeysMobileAppEntity, _indicesMobileAppEntity)
    val _existingMobileAppEntity: TableInfo = TableInfo.read(connection, "MobileAppEntity")
    if (!_infoMobileAppEntity.equals(_existingMobileAppEntity)) {
      return ValidationResult(false, """
          |MobileAppEntity(finance.iris.autopilot.data.local.entities.recordMobileApp.MobileAppEntity).
          | Expected:
          |${_infoMobileAppEntity}
          | Found:
          |${_existingMobileAppEntity}
          """.trimMargin())
    }
    // Four columns, all expected NOT NULL, keyed by the TEXT offsetId.
    val _columnsLimitAndOffsetEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // The column names offset and limit are plain strings here, with no quoting, because TableInfo
    // compares names and does not parse SQL.
    _columnsLimitAndOffsetEntity.put("offset", TableInfo.Column("offset", "INTEGER", true, 0, null, 1))
    _columnsLimitAndOffsetEntity.put("limit", TableInfo.Column("limit", "INTEGER", true, 0, null, 1))
    _columnsLimitAndOffsetEntity.put("offsetId", TableInfo.Column("offsetId", "TEXT", true, 1, null, 1))
    _columnsLimitAndOffsetEntity.put("lastUpdatedAt", TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1))
    val _foreignKeysLimitAndOffsetEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesLimitAndOffsetEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoLimitAndOffsetEntity: TableInfo = TableInfo("LimitAndOffsetEntity", _columnsLimitAndOffsetEntity, _foreignKeysLimitAndOffsetEntity, _indicesLimitAndOffsetEntity)
    val _existingLimitAndOffsetEntity: TableInfo = TableInfo.read(connection, "LimitAndOffsetEntity")
    if (!_infoLimitAndOffsetEntity.equals(_existingLimitAndOffsetEntity)) {
      return ValidationResult(false, """
          |LimitAndOffsetEntity(finance.iris.autopilot.data.local.entities.tradeHistory.LimitAndOffsetEntity).
          | Expected:
          |${_infoLimitAndOffsetEntity}
          | Found:
          |${_existingLimitAndOffsetEntity}
          """.trimMargin())
    }
    // Unlike the tables before it, this one expects a foreign key and two indices, so the
    // connection must report both for the comparison to pass.
    val _columnsTeamAndOffsetRef: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsTeamAndOffsetRef.put("teamKey", TableInfo.Column("teamKey", "INTEGER", true, 1, null, 1))
    _columnsTeamAndOffsetRef.put("offsetId", TableInfo.Column("offsetId", "TEXT", true, 2, null, 1))
    val _foreignKeysTeamAndOffsetRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    // Matched against the CREATE text, the second argument is the delete action (CASCADE) and the
    // third the update action (NO ACTION), the reverse of their order in the statement.
    _foreignKeysTeamAndOffsetRef.add(TableInfo.ForeignKey("teams", "CASCADE", "NO ACTION", listOf("teamKey"), listOf("teamKey")))
    val _indicesTeamAndOffsetRef: MutableSet<TableInfo.Index> = mutableSetOf()
    // Each entry is non-unique with one ascending column, matching the two CREATE INDEX statements
    // for this table.
    _indicesTeamAndOffsetRef.add(TableInfo.Index("index_TeamAndOffsetRef_teamKey", false, listOf("teamKey"), listOf("ASC")))
    _indicesTeamAndOffsetRef.add(TableInfo.Index("index_TeamAndOffsetRef_offsetId", false, listOf("offsetId"), listOf("ASC")))
    val _infoTeamAndOffsetRef: TableInfo = TableInfo("TeamAndOffsetRef", _columnsTeamAndOffsetRef, _foreignKeysTeamAndOffsetRef, _indicesTeamAndOffsetRef)
    val _existingTeamAndOffsetRef: TableInfo = TableInfo.read(connection, "TeamAndOffsetRef")
    if (!_infoTeamAndOffsetRef.equals(_existingTeamAndOffsetRef)) {
      return ValidationResult(false, """
          |TeamAndOffsetRef(finance.iris.autopilot.data.local.entities.pilot.TeamAndOffsetRef).
          | Expected:
          |${_infoTeamAndOffsetRef}
          | Found:
          |${_existingTeamAndOffsetRef}
          """.trimMargin())
    }
    // Eight columns; allocationTemplateKey, portfolioKey, allocations and lastUpdatedAt are
    // expected NOT NULL. The foreign key pointing here is described on the child table, so this
    // set stays empty.
    val _columnsAllocationHistoryEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsAllocationHistoryEntity.put("allocationTemplateKey", TableInfo.Column("allocationTemplateKey", "INTEGER", true, 1, null, 1))
    _columnsAllocationHistoryEntity.put("portfolioKey", TableInfo.Column("portfolioKey", "INTEGER", true, 0, null, 1))
    _columnsAllocationHistoryEntity.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false, 0, null, 1))
    _columnsAllocationHistoryEntity.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", false, 0, null, 1))
    _columnsAllocationHistoryEntity.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
    _columnsAllocationHistoryEntity.put("allocations", TableInfo.Column("allocations", "TEXT", true, 0, null, 1))
    _columnsAllocationHistoryEntity.put("content", TableInfo.Column("content", "TEXT", false, 0, null, 1))
    _columnsAllocationHistoryEntity.put("lastUpdatedAt", TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1))
    val _foreignKeysAllocationHistoryEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesAllocationHistoryEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoAllocationHistoryEntity: TableInfo = TableInfo("AllocationHistoryEntity", _columnsAllocationHistoryEntity, _foreignKeysAllocationHistoryEntity, _indicesAllocationHistoryEntity)
    val _existingAllocationHistoryEntity: TableInfo = TableInfo.read(connection, "AllocationHistoryEntity")
    if (!_infoAllocationHistoryEntity.equals(_existingAllocationHistoryEntity)) {
      return ValidationResult(false, """
          |AllocationHistoryEntity(finance.iris.autopilot.data.local.entities.allocationHistory.AllocationHistoryEntity).
          | Expected:
          |${_infoAllocationHistoryEntity}
          | Found:
          |${_existingAllocationHistoryEntity}
          """.trimMargin())
    }
    // Same layout as TeamAndOffsetRef: a two-part key, one foreign key to the parent, and one
    // index per key column.
    val _columnsAllocationHistoryAndOffsetRef: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsAllocationHistoryAndOffsetRef.put("allocationTemplateKey", TableInfo.Column("allocationTemplateKey", "INTEGER", true, 1, null, 1))
    _columnsAllocationHistoryAndOffsetRef.put("offsetId", TableInfo.Column("offsetId", "TEXT", true, 2, null, 1))
    val _foreignKeysAllocationHistoryAndOffsetRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    // Reads as: allocationTemplateKey here references
    // AllocationHistoryEntity.allocationTemplateKey, with CASCADE on delete and NO ACTION on
    // update, in the same argument order as the TeamAndOffsetRef entry.
    _foreignKeysAllocationHistoryAndOffsetRef.add(TableInfo.ForeignKey("AllocationHistoryEntity", "CASCADE", "NO ACTION",
        listOf("allocationTemplateKey"), listOf("allocationTemplateKey")))
    val _indicesAllocationHistoryAndOffsetRef: MutableSet<TableInfo.Index> = mutableSetOf()
    _indicesAllocationHistoryAndOffsetRef.add(TableInfo.Index("index_AllocationHistoryAndOffsetRef_allocationTemplateKey", false, listOf("allocationTemplateKey"),
        listOf("ASC")))
    _indicesAllocationHistoryAndOffsetRef.add(TableInfo.Index("index_AllocationHistoryAndOffsetRef_offsetId", false, listOf("offsetId"), listOf("ASC")))
    val _infoAllocationHistoryAndOffsetRef: TableInfo = TableInfo("AllocationHistoryAndOffsetRef", _columnsAllocationHistoryAndOffsetRef, _foreignKeysAllocationHistoryAndOffsetRef, _indicesAllocationHistoryAndOffsetRef)
    val _existingAllocationHistoryAndOffsetRef: TableInfo = TableInfo.read(connection, "AllocationHistoryAndOffsetRef")
    if (!_infoAllocationHistoryAndOffsetRef.equals(_existingAllocationHistoryAndOffsetRef)) {
      return ValidationResult(false, """
          |AllocationHistoryAndOffsetRef(finance.iris.autopilot.data.local.entities.allocationHistory.AllocationHistoryAndOffsetRef).
          | Expected:
          |${_infoAllocationHistoryAndOffsetRef}
          | Found:
          |${_existingAllocationHistoryAndOffsetRef}
          """.trimMargin())
    }
    // Seven columns; every column except filterKey is expected NOT NULL.
    val _columnsDiscoverPortfolioEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsDiscoverPortfolioEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
    _columnsDiscoverPortfolioEntity.put("tagged", TableInfo.Column("tagged", "TEXT", true, 0, null, 1))
    _columnsDiscoverPortfolioEntity.put("trending", TableInfo.Column("trending", "TEXT", true, 0, null, 1))
    _columnsDiscoverPortfolioEntity.put("popular", TableInfo.Column("popular", "TEXT", true, 0, null, 1))
    _columnsDiscoverPortfolioEntity.put("new", TableInfo.Column("new", "TEXT", true, 0, null, 1))
    _columnsDiscoverPortfolioEntity.put("filterKey", TableInfo.Column("filterKey", "TEXT", false, 0, null, 1))
    _columnsDiscoverPortfolioEntity.put("lastUpdatedAt", TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1))
    val _foreignKeysDiscoverPortfolioEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesDiscoverPortfolioEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoDiscoverPortfolioEntity: TableInfo = TableInfo("DiscoverPortfolioEntity", _columnsDiscoverPortfolioEntity, _foreignKeysDiscoverPortfolioEntity, _indicesDiscoverPortfolioEntity)
    val _existingDiscoverPortfolioEntity: TableInfo = TableInfo.read(connection, "DiscoverPortfolioEntity")
    if (!_infoDiscoverPortfolioEntity.equals(_existingDiscoverPortfolioEntity)) {
      return ValidationResult(false, """
          |DiscoverPortfolioEntity(finance.iris.autopilot.data.local.entities.pilot.DiscoverPortfolioEntity).
          | Expected:
          |${_infoDiscoverPortfolioEntity}
          | Found:
          |${_existingDiscoverPortfolioEntity}
          """.trimMargin())
    }
    // Five columns; filterKey is the only one expected nullable.
    val _columnsStatsLeaderboardEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsStatsLeaderboardEntity.put("leaderboardKey", TableInfo.Column("leaderboardKey", "TEXT", true, 1, null, 1))
    _columnsStatsLeaderboardEntity.put("span", TableInfo.Column("span", "TEXT", true, 0, null, 1))
    _columnsStatsLeaderboardEntity.put("filterKey", TableInfo.Column("filterKey", "TEXT", false, 0, null, 1))
    _columnsStatsLeaderboardEntity.put("portfolioKeys", TableInfo.Column("portfolioKeys", "TEXT", true, 0, null, 1))
    _columnsStatsLeaderboardEntity.put("lastUpdatedAt", TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1))
    val _foreignKeysStatsLeaderboardEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesStatsLeaderboardEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoStatsLeaderboardEntity: TableInfo = TableInfo("StatsLeaderboardEntity", _columnsStatsLeaderboardEntity, _foreignKeysStatsLeaderboardEntity, _indicesStatsLeaderboardEntity)
    val _existingStatsLeaderboardEntity: TableInfo = TableInfo.read(connection, "StatsLeaderboardEntity")
    if (!_infoStatsLeaderboardEntity.equals(_existingStatsLeaderboardEntity)) {
      return ValidationResult(false, """
          |StatsLeaderboardEntity(finance.iris.autopilot.data.local.entities.pilot.StatsLeaderboardEntity).
          | Expected:
          |${_infoStatsLeaderboardEntity}
          | Found:
          |${_existingStatsLeaderboardEntity}
          """.trimMargin())
    }
    // Three columns, all expected NOT NULL, with type rather than keys as the key column.
    val _columnsCacheKeysEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsCacheKeysEntity.put("keys", TableInfo.Column("keys", "TEXT", true, 0, null, 1))
    _columnsCacheKeysEntity.put("type", TableInfo.Column("type", "TEXT", true, 1, null, 1))
    _columnsCacheKeysEntity.put("lastUpdatedAt", TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, 1))
    val _foreignKeysCacheKeysEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesCacheKeysEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoCacheKeysEntity: TableInfo = TableInfo("CacheKeysEntity", _columnsCacheKeysEntity, _foreignKeysCacheKeysEntity, _indicesCacheKeysEntity)
    val _existingCacheKeysEntity: TableInfo = TableInfo.read(connection, "CacheKeysEntity")
    if (!_infoCacheKeysEntity.equals(_existingCacheKeysEntity)) {
      return ValidationResult(false, """
          |CacheKeysEntity(finance.iris.autopilot.data.local.entities.pilot.CacheKeysEntity).
          | Expected:
          |${_infoCacheKeysEntity}
          | Found:
          |${_existingCacheKeysEntity}
          """.trimMargin())
    }
    // Reached only after all forty tables have matched, so no message is needed.
    return ValidationResult(true, null)
  }
}
