/*
 * Binds a CustomerSupportAdminEntity to an INSERT OR REPLACE statement for SupportDao_Impl,
 * writing all seven columns including id, so a row with a clashing key is replaced rather than
 * rejected.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import finance.iris.autopilot.data.local.entities.utils.CustomerSupportAdminEntity

internal class SupportInsertAdapter : EntityInsertAdapter<CustomerSupportAdminEntity>() {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `CustomerSupportAdminEntity` (`id`,`fullName`,`phoneNumber`,`email`,`description`,`imageUrl`,`lastUpdatedAt`) VALUES (?,?,?,?,?,?,?)"

    override fun bind(
        statement: SQLiteStatement,
        entity: CustomerSupportAdminEntity,
    ) {
        // Placeholders are 1-based and follow the column list in createQuery; id is widened to
        // Long for binding.
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.fullName)
        statement.bindText(3, entity.phoneNumber)
        statement.bindText(4, entity.email)
        statement.bindText(5, entity.description)
        statement.bindText(6, entity.imageUrl)
        statement.bindLong(7, entity.lastUpdatedAt)
    }
}
