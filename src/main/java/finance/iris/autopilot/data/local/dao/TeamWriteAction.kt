/*
 * Writes a list of entities through one of four DAO adapters chosen by kind: 0 inserts teams, 1
 * updates teams, 2 inserts portfolios, and any other value updates portfolios.
 */
package finance.iris.autopilot.data.local.dao

import androidx.sqlite.SQLiteConnection

// kind selects which of the DAO's adapters writes the given items
@Suppress("UNCHECKED_CAST")
class TeamWriteAction(
    val dao: TeamDao_Impl,
    val items: List<*>,
    val kind: Int,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        when (kind) {
            // The casts are unchecked, so items must hold the entity type that the selected
            // adapter expects.
            0 -> dao.__insertAdapterOfTeamEntity.insert(connection, items as Iterable<Nothing>)
            1 -> dao.__updateAdapterOfTeamEntity.handleMultiple(connection, items as Iterable<Nothing>)
            2 -> dao.__insertAdapterOfMainPortfolioEntity.insert(connection, items as Iterable<Nothing>)
            else -> dao.__updateAdapterOfMainPortfolioEntity.handleMultiple(connection, items as Iterable<Nothing>)
        }
    }
}
