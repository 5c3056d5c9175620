package finance.iris.autopilot.data.local.di.migration

import androidx.room.migration.Migration
import finance.iris.autopilot.widgets.portfolios.workmanager.WorkerStateAndMigrationRouter

/**
 * Each migration moves the schema exactly one version forward, and Room chains them. For example,
 * upgrading from 5 to 24 runs nineteen steps in order. A missing step leaves no upgrade path for
 * databases on older versions.
 */
object RoomMigration {

    /**
     * Each function reference receives the open database and runs that step's SQL. The schema it
     * leaves must match the entities at the end version, because Room validates the schema after
     * migrating.
     */
    val MIGRATION_1_2 = Migration(
        DBVersion.VERSION_1,
        DBVersion.VERSION_2,
        WorkerStateAndMigrationRouter::addLimitsAndOffsetColumnMigration
    )
    val MIGRATION_2_3 = Migration(
        DBVersion.VERSION_2,
        DBVersion.VERSION_3,
        WorkerStateAndMigrationRouter::createLimitAndOffsetEntityTable
    )
    val MIGRATION_3_4 = Migration(
        DBVersion.VERSION_3,
        DBVersion.VERSION_4,
        WorkerStateAndMigrationRouter::addisDepositedColumnMigration
    )

    val MIGRATION_4_5 = Migration(
        DBVersion.VERSION_4,
        DBVersion.VERSION_5,
        WorkerStateAndMigrationRouter::changedNameOfColumnsMigration
    )
    val MIGRATION_5_6 = Migration(
        DBVersion.VERSION_5,
        DBVersion.VERSION_6,
        WorkerStateAndMigrationRouter::dropEntryPriceCurrencyColumn
    )

    val MIGRATION_6_7 = Migration(
        DBVersion.VERSION_6,
        DBVersion.VERSION_7,
        WorkerStateAndMigrationRouter::dropPortfolioColumnsMigration
    )

    val MIGRATION_7_8 = Migration(
        DBVersion.VERSION_7,
        DBVersion.VERSION_8,
        WorkerStateAndMigrationRouter::createTradeHistoryTableAndIndex
    )

    val MIGRATION_8_9 = Migration(
        DBVersion.VERSION_8,
        DBVersion.VERSION_9,
        WorkerStateAndMigrationRouter::createLimitAndOffsetTableAndIndex
    )

    val MIGRATION_9_10 = Migration(
        DBVersion.VERSION_9,
        DBVersion.VERSION_10,
        WorkerStateAndMigrationRouter::createBalanceDataTableAndIndex
    )

    val MIGRATION_10_11 = Migration(
        DBVersion.VERSION_10,
        DBVersion.VERSION_11,
        WorkerStateAndMigrationRouter::createInvestorUpdateTableAndIndex
    )

    /**
     * This step has its own router function, separate from the one used by the 10→11 step. Each
     * step runs once per database, in order.
     */
    val MIGRATION_11_12 = Migration(
        DBVersion.VERSION_11,
        DBVersion.VERSION_12,
        WorkerStateAndMigrationRouter::createInvestorUpdateTable
    )

    val MIGRATION_12_13 = Migration(
        DBVersion.VERSION_12,
        DBVersion.VERSION_13,
        WorkerStateAndMigrationRouter::addLastUpdatedColumnToInvestorUpdate
    )

    val MIGRATION_13_14 = Migration(
        DBVersion.VERSION_13,
        DBVersion.VERSION_14,
        WorkerStateAndMigrationRouter::createAllocationsAndAllocationsHistoryTables
    )

    val MIGRATION_14_15 = Migration(
        DBVersion.VERSION_14,
        DBVersion.VERSION_15,
        WorkerStateAndMigrationRouter::addLasUpdateColumnInAllocationHistoryTable
    )

    val MIGRATION_15_16 = Migration(
        DBVersion.VERSION_15,
        DBVersion.VERSION_16,
        WorkerStateAndMigrationRouter::refactorUserBalancesTable
    )

    val MIGRATION_16_17 = Migration(
        DBVersion.VERSION_16,
        DBVersion.VERSION_17,
        WorkerStateAndMigrationRouter::renameUserBalancesTableToUserBalanceAndIndex
    )

    val MIGRATION_17_18 = Migration(
        DBVersion.VERSION_17,
        DBVersion.VERSION_18,
        WorkerStateAndMigrationRouter::addColumnIsBest
    )
    val MIGRATION_18_19 = Migration(
        DBVersion.VERSION_18,
        DBVersion.VERSION_19,
        WorkerStateAndMigrationRouter::add_assetEntity_column_to_entry_table
    )
    val MIGRATION_19_20 = Migration(
        DBVersion.VERSION_19,
        DBVersion.VERSION_20,
        WorkerStateAndMigrationRouter::add_assetEntity_column_to_exit_table
    )
    val MIGRATION_20_21 = Migration(
        DBVersion.VERSION_20,
        DBVersion.VERSION_21,
        WorkerStateAndMigrationRouter::createCategoryTable
    )
    val MIGRATION_21_22 = Migration(
        DBVersion.VERSION_21,
        DBVersion.VERSION_22,
        WorkerStateAndMigrationRouter::createTagsAndTradeTagsTable
    )

    val MIGRATION_22_23 = Migration(
        DBVersion.VERSION_22,
        DBVersion.VERSION_23,
        WorkerStateAndMigrationRouter::addIsOpenColumnInLimitOrderTable
    )

    /**
     * This is the latest step. When the schema moves past 24, add VERSION_25 and a MIGRATION_24_25
     * here.
     */
    val MIGRATION_23_24 = Migration(
        DBVersion.VERSION_23,
        DBVersion.VERSION_24,
        WorkerStateAndMigrationRouter::createTemplateTable
    )
}
