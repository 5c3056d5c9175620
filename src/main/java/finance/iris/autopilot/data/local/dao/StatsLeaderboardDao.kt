/*
 * Declares an interface with no members, so it defines no queries.
 */
package finance.iris.autopilot.data.local.dao

interface StatsLeaderboardDao
