/*
 * Names each schema version of the local Room database as a constant from 1 to 24, so that
 * migrations refer to versions by name rather than by bare numbers.
 */
package finance.iris.autopilot.data.local.di.migration

/**
 * A new schema step needs the next constant here and a matching migration from the previous
 * version.
 */
object DBVersion {
    const val VERSION_1 = 1
    const val VERSION_2 = 2
    const val VERSION_3 = 3
    const val VERSION_4 = 4
    const val VERSION_5 = 5
    const val VERSION_6 = 6
    const val VERSION_7 = 7
    const val VERSION_8 = 8
    const val VERSION_9 = 9
    const val VERSION_10 = 10
    const val VERSION_11 = 11
    const val VERSION_12 = 12
    const val VERSION_13 = 13
    const val VERSION_14 = 14
    const val VERSION_15 = 15
    const val VERSION_16 = 16
    const val VERSION_17 = 17
    const val VERSION_18 = 18
    const val VERSION_19 = 19
    const val VERSION_20 = 20
    const val VERSION_21 = 21
    const val VERSION_22 = 22
    const val VERSION_23 = 23
    const val VERSION_24 = 24
}
