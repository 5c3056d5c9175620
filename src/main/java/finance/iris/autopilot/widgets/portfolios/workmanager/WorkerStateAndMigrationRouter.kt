/*
 * Maps an integer selector to one fixed action run on an untyped input, so a single function type
 * can stand in for many small lambdas. Selectors 0 to 4 cast the input to a portfolio or trades
 * widget UI state and convert it, with the conversion calls resolved inside `with` blocks on the
 * two worker objects. Selectors 6 to 28 cast the input to a SupportSQLiteDatabase and run a fixed
 * sequence of SQL statements through execSQL. Any other selector treats the input as an
 * autocapture options builder. Each instance holds one selector, and the input's runtime type must
 * match that selector.
 */
package finance.iris.autopilot.widgets.portfolios.workmanager

import androidx.sqlite.db.SupportSQLiteDatabase
import com.amplitude.android.AutocaptureOptionsBuilder
import finance.iris.autopilot.data.local.di.migration.RoomMigration
import finance.iris.autopilot.infrastructure.analytics.di.AnalyticsModule
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.entity.OrderItemUi
import finance.iris.autopilot.widgets.portfolios.state.PortfolioWidgetUiState
import finance.iris.autopilot.widgets.trade.state.TradesWidgetUiState
import finance.iris.autopilot.widgets.trade.workmanager.TradesUpdateWorker

/**
 * Dispatches on [selector] to widget state conversions, Room migrations and the
 * analytics autocapture setup.
 */
class WorkerStateAndMigrationRouter(
    val selector: Int
) : (Any?) -> Any? {
    /**
     * The whole result is the value of the matching branch, and each branch begins with an
     * unchecked `as` cast, so a null input or one of the wrong type throws before any conversion
     * or SQL runs. The migration branches end in execSQL, so they yield Unit.
     */
    override fun invoke(input: Any?): Any? = when (selector) {
        // `with` makes the worker object the receiver, which lets the state conversion resolve in
        // its scope; the cast state is the conversion's receiver and its return value is the
        // branch result.
        0 -> with(UpdateStateWidgetWorker) { (input as PortfolioWidgetUiState).toNoPortfoliosState() }
        1 -> with(UpdateStateWidgetWorker) { (input as PortfolioWidgetUiState).toMainScreenState() }
        // Selectors 2 to 4 follow the same pattern as 0 and 1, but on a trades widget state and
        // the trades worker.
        2 -> with(TradesUpdateWorker) { (input as TradesWidgetUiState).toMainScreenState() }
        3 -> with(TradesUpdateWorker) { (input as TradesWidgetUiState).toOnboardingState() }
        4 -> with(TradesUpdateWorker) { (input as TradesWidgetUiState).toNoSessionState() }
        5 -> {
            val item = input as OrderItemUi
        }
        6 -> {
            // The database is only used inside `RoomMigration.run`, and each statement runs in the
            // order written, so later statements can rely on the tables that earlier ones created
            // or removed.
            val database = input as SupportSQLiteDatabase
            RoomMigration.run {
                // The replacement subscription table is built under a temporary name first,
                // because the old table still holds the final name until it is dropped below.
                database.execSQL(
                    """
            CREATE TABLE IF NOT EXISTS `UpgradePlanSubscriptionInfoEntity_temp` (
                `amountDue` REAL NOT NULL,
                `daysCredited` INTEGER NOT NULL,
                `amountCredited` REAL NOT NULL,
                `prices` TEXT,
                `subscriptionId` TEXT NOT NULL PRIMARY KEY,
                `lastUpdatedAt` INTEGER NOT NULL
            )
            """
                )

                // `offset` and `limit` are backtick-quoted here because both are SQL keywords;
                // without quotes the CREATE would not parse.
                database.execSQL(
                    """
            CREATE TABLE IF NOT EXISTS `LimitAndOffsetEntity` (
                `offsetId` TEXT NOT NULL PRIMARY KEY,
                `offset` INTEGER NOT NULL ,
                 `limit` INTEGER NOT NULL ,
                `lastUpdatedAt` INTEGER NOT NULL
            )
            """
                )
                // Rows in this join table are removed automatically when their TradeHistoryEntity
                // row is deleted, because of ON DELETE CASCADE, but only if foreign keys are
                // enforced on the connection.
                database.execSQL(
                    """
           CREATE TABLE IF NOT EXISTS `TradeHistoryAndOffsetRef` (
                triggerHistoryKey INTEGER NOT NULL,
                offsetId TEXT NOT NULL,
                PRIMARY KEY (triggerHistoryKey, offsetId),
                FOREIGN KEY (triggerHistoryKey) REFERENCES TradeHistoryEntity (triggerHistoryKey) ON DELETE CASCADE
            )
            """
                )

                // One index is created per key column, so lookups by either trade key or offsetId
                // alone need not scan the composite primary key.
                database.execSQL(
                    """
                    CREATE INDEX IF NOT EXISTS index_TradeHistoryAndOffsetRef_triggerHistoryKey ON TradeHistoryAndOffsetRef (triggerHistoryKey);
                """

                )
                database.execSQL(
                    """
                    CREATE INDEX IF NOT EXISTS index_TradeHistoryAndOffsetRef_offsetId ON TradeHistoryAndOffsetRef (offsetId);
                """
                )

                // The drop has to come before the rename, since SQLite rejects a RENAME TO a name
                // that is still in use. No rows are copied across, so the renamed table starts
                // empty.
                database.execSQL("DROP TABLE IF EXISTS `UpgradePlanSubscriptionInfoEntity`")

                database.execSQL("ALTER TABLE `UpgradePlanSubscriptionInfoEntity_temp` RENAME TO `UpgradePlanSubscriptionInfoEntity`")

                // A nullable column with a NULL default can be added in place, and existing rows
                // simply read NULL for it.
                database.execSQL("ALTER TABLE `PaywallChallengeEntity` ADD COLUMN `aumFeeExplanation` TEXT NULL DEFAULT NULL")

                // Both paywall and subscription rows are cleared after the schema change, so stale
                // cached rows are not read against the new columns.
                database.execSQL("DELETE FROM `PaywallChallengeEntity`")

                database.execSQL("DELETE FROM `SubscriptionEntity`")
            }
        }
        7 -> {
            val database = input as SupportSQLiteDatabase
            RoomMigration.run {
                // `trimIndent` only strips the leading whitespace of the raw string; SQLite would
                // accept it either way.
                database.execSQL(
                    """
                    ALTER TABLE main_portfolios ADD COLUMN visibility TEXT
                """.trimIndent()
                )
            }
        }
        8 -> {
            val database = input as SupportSQLiteDatabase
            RoomMigration.run {
                // This mirrors the trade history join table of selector 6, with teams as the
                // parent table, so deleting a team cascades to its offset links.
                database.execSQL(
                    """
           CREATE TABLE IF NOT EXISTS `TeamAndOffsetRef` (
                teamKey INTEGER NOT NULL,
                offsetId TEXT NOT NULL,
                PRIMARY KEY (teamKey, offsetId),
                FOREIGN KEY (teamKey) REFERENCES teams (teamKey) ON DELETE CASCADE
            )
            """
                )
                database.execSQL(
                    """
                    CREATE INDEX IF NOT EXISTS index_TeamAndOffsetRef_teamKey ON TeamAndOffsetRef (teamKey);
                """

                )
                database.execSQL(
                    """
                    CREATE INDEX IF NOT EXISTS index_TeamAndOffsetRef_offsetId ON TeamAndOffsetRef (offsetId);
                """
                )
            }
        }
        9 -> {
            val database = input as SupportSQLiteDatabase
            RoomMigration.run {
                // `unlocked` is a nullable INTEGER with no default, so existing portfolios read
                // NULL rather than 0.
                database.execSQL(
                    """
                    ALTER TABLE main_portfolios ADD COLUMN unlocked INTEGER
                """.trimIndent()
                )
            }
        }
        10 -> {
            val database = input as SupportSQLiteDatabase
            RoomMigration.run {
                // Adding a NOT NULL column to an existing table needs a non-null default, so every
                // existing row starts at 'Idle' before the UPDATE below overwrites it.
                database.execSQL(
                    """
                    ALTER TABLE FinancialInfoStateEntity ADD COLUMN loadState TEXT NOT NULL DEFAULT 'Idle'
                """.trimIndent()
                )
                // CASE branches are checked in order, so the background flag wins. For example,
                // isLoadingInBackground = 1 with isLoading = 1 gives 'RefreshingCredentials', and
                // 0 with 1 gives 'FetchingFromServer'.
                database.execSQL(
                    """
                    UPDATE FinancialInfoStateEntity SET loadState = CASE
                        WHEN isLoadingInBackground = 1 THEN 'RefreshingCredentials'
                        WHEN isLoading = 1 THEN 'FetchingFromServer'
                        ELSE 'Idle'
                    END
                """.trimIndent()
                )
            }
        }
        11 -> {
            val database = input as SupportSQLiteDatabase
            RoomMigration.run {
                // SQLite of this era cannot drop columns in place, so the table is rebuilt with
                // only the kept columns and then swapped in under the old name.
                database.execSQL(
                    """CREATE TABLE IF NOT EXISTS FinancialInfoStateEntity_new (
    portfolioKey INTEGER NOT NULL PRIMARY KEY,
    brokerName TEXT,
    loadState TEXT NOT NULL DEFAULT 'Idle',
    error TEXT,
    lastUpdatedAt INTEGER NOT NULL
)"""
                )
                // This copy reads loadState, so the column must already exist, as selector 10 adds
                // it. COALESCE merges the two error columns: error NULL and errorInBackground 'x'
                // gives 'x', while a non-null error is kept as is.
                database.execSQL(
                    """
                    INSERT INTO FinancialInfoStateEntity_new (portfolioKey, brokerName, loadState, error, lastUpdatedAt)
                    SELECT portfolioKey, brokerName, loadState, COALESCE(error, errorInBackground), lastUpdatedAt
                    FROM FinancialInfoStateEntity
                """.trimIndent()
                )
                // The old table must be gone before the rename, otherwise the rename clashes with
                // the existing name.
                database.execSQL("DROP TABLE FinancialInfoStateEntity")
                database.execSQL(
                    "ALTER TABLE FinancialInfoStateEntity_new RENAME TO FinancialInfoStateEntity"
                )
            }
        }
        12 -> {
            val database = input as SupportSQLiteDatabase
            RoomMigration.run {
                database.execSQL(
                    """
           ALTER TABLE NewPositionEntity ADD COLUMN autoPilotSettingsKey INTEGER NOT NULL DEFAULT 0;
            """
                )
                database.execSQL("DELETE FROM NewPositionEntity")
            }
        }
        13 -> {
            val database = input as SupportSQLiteDatabase
            RoomMigration.run {
                // `shortCircuited` stays nullable, but rows present when the column is added
                // receive 0 from the default.
                database.execSQL(
                    """
            ALTER TABLE AutopilotSettingsEntity ADD COLUMN shortCircuited INTEGER DEFAULT 0;
            """
                )
            }
        }
        14 -> {
            val database = input as SupportSQLiteDatabase
            RoomMigration.run {
                // All four drops are sent in one execSQL string, each with IF EXISTS, so a table
                // that is already missing does not raise an error.
                database.execSQL(
                    """
            DROP TABLE IF EXISTS offboarding_instant_portfolios;
            DROP TABLE IF EXISTS offboarding_popular_portfolios;
            DROP TABLE IF EXISTS offboarding_top_performing_portfolios;
            DROP TABLE IF EXISTS offboarding;
            """
                )
            }
        }
        15 -> {
            val database = input as SupportSQLiteDatabase
            RoomMigration.run {
                // The new column is nullable, and the team rows plus their offset bookkeeping are
                // cleared right after, so cached teams are fetched again with the new field.
                database.execSQL(
                    """
                ALTER TABLE teams ADD COLUMN product TEXT
            """
                )
                // The join rows are deleted explicitly before the teams. This does not depend on
                // the cascade from teams, which only fires when foreign keys are enforced.
                database.execSQL(
                    """
             DELETE FROM `TeamAndOffsetRef`
            """
                )
                database.execSQL(
                    """
                DELETE FROM teams
            """

                )
                // LIKE with surrounding `%` matches any offsetId containing "teams", such as
                // "my-teams-page", so every paging cursor for teams is reset along with the data.
                database.execSQL(
                    """
                DELETE FROM `LimitAndOffsetEntity` WHERE offsetId LIKE '%teams%'
            """
                )
                // The parent table is created before the join table below, because that table's
                // foreign key refers to it.
                database.execSQL(
                    """
                CREATE TABLE IF NOT EXISTS `AllocationHistoryEntity` (
                    allocationTemplateKey INTEGER NOT NULL PRIMARY KEY,
                    portfolioKey INTEGER NOT NULL,
                    createdAt INTEGER,
                    updatedAt INTEGER,
                    description TEXT,
                    allocations TEXT NOT NULL,
                    lastUpdatedAt INTEGER NOT NULL
                )
            """
                )

                database.execSQL(
                    """
                CREATE TABLE IF NOT EXISTS `AllocationHistoryAndOffsetRef` (
                    allocationTemplateKey INTEGER NOT NULL,
                    offsetId TEXT NOT NULL,
                    PRIMARY KEY (allocationTemplateKey, offsetId),
                    FOREIGN KEY (allocationTemplateKey) REFERENCES AllocationHistoryEntity (allocationTemplateKey) ON DELETE CASCADE
                )
            """
                )

                // Both history and new position rows gain a nullable link to an allocation
                // template. Existing rows read NULL and are not backfilled.
                database.execSQL(
                    """
           ALTER TABLE TradeHistoryEntity ADD COLUMN allocationTemplateKey INTEGER;
            """
                )
                database.execSQL(
                    """
           ALTER TABLE NewPositionEntity ADD COLUMN allocationTemplateKey INTEGER;
            """
                )
                database.execSQL(
                    """
                CREATE INDEX IF NOT EXISTS index_AllocationHistoryAndOffsetRef_allocationTemplateKey ON AllocationHistoryAndOffsetRef (allocationTemplateKey);
            """
                )
                database.execSQL(
                    """
                CREATE INDEX IF NOT EXISTS index_AllocationHistoryAndOffsetRef_offsetId ON AllocationHistoryAndOffsetRef (offsetId);
            """
                )
            }
        }
        16 -> {
            val database = input as SupportSQLiteDatabase
            RoomMigration.run {
                // Only the rows are cleared here; selector 28 later drops this table entirely.
                database.execSQL(
                    """
                DELETE FROM AllPerformanceSpansEntity
            """
                )
            }
        }
        17 -> {
            val database = input as SupportSQLiteDatabase
            RoomMigration.run {
                // `new` is backtick-quoted because it can collide with SQL keywords. The three
                // text columns below it are NOT NULL with no default, so every insert must supply
                // them.
                database.execSQL(
                    """
                CREATE TABLE IF NOT EXISTS `DiscoverPortfolioEntity` (
                    `id` INTEGER PRIMARY KEY NOT NULL,
                    `tagged` TEXT NOT NULL,
                    `trending` TEXT NOT NULL,
                    `popular` TEXT NOT NULL,
                    `new` TEXT NOT NULL,
                    `filterKey` TEXT,
                    `lastUpdatedAt` INTEGER NOT NULL
                )
                """
                )
                database.execSQL(
                    """
                CREATE TABLE StatsLeaderboardEntity (
                    `leaderboardKey` TEXT PRIMARY KEY NOT NULL,
                    `span` TEXT NOT NULL,
                    `filterKey` TEXT,
                    `portfolioKeys` TEXT NOT NULL,
                    `lastUpdatedAt` INTEGER NOT NULL
                )
                """
                )
                // The old per-list portfolio tables are dropped after the two new tables exist; IF
                // EXISTS keeps each drop harmless on a database that never had that table.
                database.execSQL("DROP TABLE IF EXISTS tagged_portfolios")

                database.execSQL("DROP TABLE IF EXISTS new_portfolios")
                database.execSQL("DROP TABLE IF EXISTS popular_portfolios")

                database.execSQL("DROP TABLE IF EXISTS span_portfolios_cross_ref")
                database.execSQL("DROP TABLE IF EXISTS span_portfolios")

                database.execSQL("DROP TABLE IF EXISTS trending_portfolios")
            }

        }
        18 -> {
            val database = input as SupportSQLiteDatabase
            RoomMigration.run {
                database.execSQL(
                    """
                ALTER TABLE SlaveAutoPilotPortfoliosGetEntity ADD COLUMN notices TEXT NOT NULL DEFAULT '[]';
            """
                )
            }
        }
        19 -> {
            val database = input as SupportSQLiteDatabase
            RoomMigration.run {
                // This repeats the reset pattern of selector 15: add the nullable column, then
                // clear the join rows, the teams and the matching offset cursors, so teams are
                // reloaded with the new field.
                database.execSQL(
                    """
                ALTER TABLE teams ADD COLUMN disclaimerPortfolio TEXT
            """
                )
                database.execSQL(
                    """
             DELETE FROM `TeamAndOffsetRef`
            """
                )
                database.execSQL(
                    """
                DELETE FROM teams
            """
                )
                database.execSQL(
                    """
                DELETE FROM `LimitAndOffsetEntity` WHERE offsetId LIKE '%teams%'
            """
                )
            }

        }
        20 -> {
            val database = input as SupportSQLiteDatabase
            RoomMigration.run {
                // Four nullable columns are added one statement each, since SQLite's ALTER TABLE
                // adds only one column per statement. Existing rows read NULL for all four.
                database.execSQL(
                    """
                ALTER TABLE FinancialInfoEntity ADD COLUMN lpoaStatus TEXT
            """

                )
                database.execSQL(
                    """
                ALTER TABLE FinancialInfoEntity ADD COLUMN accountType TEXT
            """

                )
                database.execSQL(
                    """
                ALTER TABLE FinancialInfoEntity ADD COLUMN institutionKey INTEGER
            """

                )
                database.execSQL(
                    """
                ALTER TABLE FinancialInfoEntity ADD COLUMN accountRestriction TEXT
            """

                )
            }

        }

        21 -> {
            val database = input as SupportSQLiteDatabase
            RoomMigration.run {
                // IF EXISTS keeps this drop from failing on databases where the table is absent.
                // The new `content` column on allocation history is nullable.
                database.execSQL("DROP TABLE IF EXISTS InvestmentPortfolioEntity")
                database.execSQL(
                    """
                ALTER TABLE AllocationHistoryEntity ADD COLUMN content TEXT
            """

                )
            }
        }

        22 -> {
            val database = input as SupportSQLiteDatabase
            RoomMigration.run {
                // History rows, their join rows and the trade-history paging cursors are cleared
                // together, so no cursor points past data that no longer exists before the new
                // column is added.
                database.execSQL(
                    """
             DELETE FROM `TradeHistoryEntity`
            """
                )
                database.execSQL(
                    """
                DELETE FROM TradeHistoryAndOffsetRef
            """
                )
                database.execSQL(
                    """
                DELETE FROM `LimitAndOffsetEntity` WHERE offsetId LIKE '%trade-history%'
            """
                )
                database.execSQL(
                    """
                ALTER TABLE TradeHistoryEntity ADD COLUMN equilibriumAchievedAt INTEGER
            """

                )
            }

        }

        23 -> {
            val database = input as SupportSQLiteDatabase
            RoomMigration.run {
                // The rows are cleared before the join table is dropped, and CacheKeysEntity is
                // created without IF NOT EXISTS, so that statement throws if the table is already
                // present.
                database.execSQL(
                    """
             DELETE FROM `TradeHistoryEntity`
            """

                )
                database.execSQL(
                    """
            DROP TABLE IF EXISTS TradeHistoryAndOffsetRef;
            """
                )
                database.execSQL(
                    """
                CREATE TABLE CacheKeysEntity (
                    `type` TEXT PRIMARY KEY NOT NULL,
                    `keys` TEXT NOT NULL,
                    `lastUpdatedAt` INTEGER NOT NULL
                )
                """
                )
            }

        }

        24 -> {
            val database = input as SupportSQLiteDatabase

            RoomMigration.run {
                // The new column is nullable, so existing sessions read NULL for lastFeedback.
                database.execSQL(
                    """
                ALTER TABLE authenticated_sessions ADD COLUMN lastFeedback TEXT
            """

                )
            }
        }
        25 -> {
            val database = input as SupportSQLiteDatabase

            RoomMigration.run {
                // The literal is stored as is for the row with id 0 only; other session rows keep
                // their value.
                database.execSQL(
                    """UPDATE authenticated_sessions 
SET lastUpdatedAt = 1752206400000 
WHERE id = 0"""
                )
                // Every KYC row except institutionKey 0 is removed before the new columns are
                // added, so only that row keeps its data, with NULL in each added column.
                database.execSQL(
                    """DELETE FROM InstitutionKycEntity 
WHERE institutionKey != 0"""
                )
                database.execSQL(
                    """ALTER TABLE authenticated_sessions 
ADD COLUMN kycFieldsToUpdate TEXT"""

                )
                database.execSQL(
                    """ALTER TABLE InstitutionKycEntity 
ADD COLUMN own5PercentOfPubliclyTradedCompany INTEGER"""
                )
                database.execSQL(
                    """ALTER TABLE InstitutionKycEntity 
ADD COLUMN brokerageEmployedBy TEXT"""
                )
                database.execSQL(
                    """ALTER TABLE InstitutionKycEntity 
ADD COLUMN updatedAt INTEGER"""
                )

            }
        }

        26 -> {
            val database = input as SupportSQLiteDatabase
            RoomMigration.run {
                // The new column is nullable, so existing sessions read NULL for giftsToClaim.
                database.execSQL(
                    """ALTER TABLE authenticated_sessions
ADD COLUMN giftsToClaim TEXT"""
                )
            }

        }

        27 -> {
            val database = input as SupportSQLiteDatabase
            RoomMigration.run {

                // A nullable column is added in place, so existing financial info rows read NULL
                // for accountTier.
                database.execSQL(
                    """ALTER TABLE FinancialInfoEntity ADD COLUMN accountTier TEXT"""
                )
            }
        }

        28 -> {
            val database = input as SupportSQLiteDatabase
            RoomMigration.run {
                // The old spans table is removed and replaced by a single-payload table keyed by
                // id, and IF NOT EXISTS makes the create harmless if the table is already there.
                database.execSQL("DROP TABLE IF EXISTS AllPerformanceSpansEntity")
                database.execSQL(
                    """CREATE TABLE IF NOT EXISTS SlavePerformancesGetEntity (
    id INTEGER NOT NULL PRIMARY KEY,
    payload TEXT NOT NULL,
    lastUpdatedAt INTEGER NOT NULL
)"""
                )
            }
        }
        // The body of AnalyticsModule's `autocaptureOptions { }`: it enables no option.
        else -> { input as AutocaptureOptionsBuilder; Unit }
    }
}
