/*
 * Defines one Room migration for each step between consecutive schema versions, from 1→2 through
 * 23→24. Each step builds a WorkerStateAndMigrationRouter with its own integer and passes that
 * router's invoke to Room as the migration body. Room chains the steps in order. For example, a
 * database at version 3 opened at version 24 runs 3→4, then 4→5, and so on through 23→24.
 */
package finance.iris.autopilot.data.local.di.migration

import androidx.room.migration.Migration
import finance.iris.autopilot.widgets.portfolios.workmanager.WorkerStateAndMigrationRouter

/**
 * All routers are created once, when this object is first accessed, and each Migration keeps a
 * reference to its own router.
 */
object RoomMigration {

    /**
     * In every step the router argument is the start version plus five; here 1 + 5 gives 6.
     */
    val MIGRATION_1_2 = Migration(
        DBVersion.VERSION_1,
        DBVersion.VERSION_2,
        WorkerStateAndMigrationRouter(6)::invoke
    )
    val MIGRATION_2_3 = Migration(
        DBVersion.VERSION_2,
        DBVersion.VERSION_3,
        WorkerStateAndMigrationRouter(7)::invoke
    )
    val MIGRATION_3_4 = Migration(
        DBVersion.VERSION_3,
        DBVersion.VERSION_4,
        WorkerStateAndMigrationRouter(8)::invoke
    )

    val MIGRATION_4_5 = Migration(
        DBVersion.VERSION_4,
        DBVersion.VERSION_5,
        WorkerStateAndMigrationRouter(9)::invoke
    )
    val MIGRATION_5_6 = Migration(
        DBVersion.VERSION_5,
        DBVersion.VERSION_6,
        WorkerStateAndMigrationRouter(10)::invoke
    )

    /**
     * Each step's end version is the next step's start version, and Room needs this unbroken chain
     * to reach 24 from any older version.
     */
    val MIGRATION_6_7 = Migration(
        DBVersion.VERSION_6,
        DBVersion.VERSION_7,
        WorkerStateAndMigrationRouter(11)::invoke
    )

    val MIGRATION_7_8 = Migration(
        DBVersion.VERSION_7,
        DBVersion.VERSION_8,
        WorkerStateAndMigrationRouter(12)::invoke
    )

    val MIGRATION_8_9 = Migration(
        DBVersion.VERSION_8,
        DBVersion.VERSION_9,
        WorkerStateAndMigrationRouter(13)::invoke
    )

    val MIGRATION_9_10 = Migration(
        DBVersion.VERSION_9,
        DBVersion.VERSION_10,
        WorkerStateAndMigrationRouter(14)::invoke
    )

    val MIGRATION_10_11 = Migration(
        DBVersion.VERSION_10,
        DBVersion.VERSION_11,
        WorkerStateAndMigrationRouter(15)::invoke
    )

    val MIGRATION_11_12 = Migration(
        DBVersion.VERSION_11,
        DBVersion.VERSION_12,
        WorkerStateAndMigrationRouter(16)::invoke
    )

    val MIGRATION_12_13 = Migration(
        DBVersion.VERSION_12,
        DBVersion.VERSION_13,
        WorkerStateAndMigrationRouter(17)::invoke
    )

    val MIGRATION_13_14 = Migration(
        DBVersion.VERSION_13,
        DBVersion.VERSION_14,
        WorkerStateAndMigrationRouter(18)::invoke
    )

    val MIGRATION_14_15 = Migration(
        DBVersion.VERSION_14,
        DBVersion.VERSION_15,
        WorkerStateAndMigrationRouter(19)::invoke
    )

    val MIGRATION_15_16 = Migration(
        DBVersion.VERSION_15,
        DBVersion.VERSION_16,
        WorkerStateAndMigrationRouter(20)::invoke
    )

    val MIGRATION_16_17 = Migration(
        DBVersion.VERSION_16,
        DBVersion.VERSION_17,
        WorkerStateAndMigrationRouter(21)::invoke
    )

    val MIGRATION_17_18 = Migration(
        DBVersion.VERSION_17,
        DBVersion.VERSION_18,
        WorkerStateAndMigrationRouter(22)::invoke
    )
    val MIGRATION_18_19 = Migration(
        DBVersion.VERSION_18,
        DBVersion.VERSION_19,
        WorkerStateAndMigrationRouter(23)::invoke
    )
    val MIGRATION_19_20 = Migration(
        DBVersion.VERSION_19,
        DBVersion.VERSION_20,
        WorkerStateAndMigrationRouter(24)::invoke
    )
    val MIGRATION_20_21 = Migration(
        DBVersion.VERSION_20,
        DBVersion.VERSION_21,
        WorkerStateAndMigrationRouter(25)::invoke
    )
    val MIGRATION_21_22 = Migration(
        DBVersion.VERSION_21,
        DBVersion.VERSION_22,
        WorkerStateAndMigrationRouter(26)::invoke
    )

    val MIGRATION_22_23 = Migration(
        DBVersion.VERSION_22,
        DBVersion.VERSION_23,
        WorkerStateAndMigrationRouter(27)::invoke
    )

    /**
     * This is the last step and ends at 24. A later schema version needs a new step that starts at
     * 24; router argument 29 would keep the plus-five pattern.
     */
    val MIGRATION_23_24 = Migration(
        DBVersion.VERSION_23,
        DBVersion.VERSION_24,
        WorkerStateAndMigrationRouter(28)::invoke
    )
}
