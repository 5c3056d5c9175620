package finance.iris.autopilot.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import finance.iris.autopilot.data.local.entities.utils.CustomerSupportAdminEntity

/**
 * All seven columns are bound, id included, so the caller's adminId decides which row INSERT OR
 * REPLACE overwrites. Positions follow createQuery's column order.
 */
internal class SupportInsertAdapter : EntityInsertAdapter<CustomerSupportAdminEntity>() {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `CustomerSupportAdminEntity` (`id`,`fullName`,`phoneNumber`,`email`,`description`,`imageUrl`,`lastUpdatedAt`) VALUES (?,?,?,?,?,?,?)"

    override fun bind(
        statement: SQLiteStatement,
        entity: CustomerSupportAdminEntity,
    ) {
        statement.w(1, entity.adminId.toLong())
        statement.i0(2, entity.fullName)
        statement.i0(3, entity.phoneNumber)
        statement.i0(4, entity.email)
        statement.i0(5, entity.description)
        statement.i0(6, entity.imageUrl)
        statement.w(7, entity.lastUpdatedAt)
    }
}
