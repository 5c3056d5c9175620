/*
 * Room table row holding a customer support contact, with its timestamp set to creation time in
 * epoch milliseconds unless one is given.
 */
package finance.iris.autopilot.data.local.entities.utils

import androidx.room.Entity
import androidx.room.PrimaryKey

import finance.iris.autopilot.data.local.base.BaseRoomEntity

import kotlin.time.Clock

/**
 * Every field has a default, so a no-argument instance is a row with id 0.
 */
@Entity
data class CustomerSupportAdminEntity(
    @PrimaryKey val id: Int = 0,
    val fullName: String = "",
    val phoneNumber: String = "",
    val email: String = "",
    val description: String = "",
    val imageUrl: String = "",
    override var lastUpdatedAt: Long = Clock.System.now().toEpochMilliseconds()
) : BaseRoomEntity()
