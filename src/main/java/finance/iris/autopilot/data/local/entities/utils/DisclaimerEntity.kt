/*
 * Room row that is also serializable, holding disclaimer texts, a title and a link, each possibly
 * null.
 */
package finance.iris.autopilot.data.local.entities.utils

import androidx.room.Entity
import androidx.room.PrimaryKey

import finance.iris.autopilot.data.local.base.BaseRoomEntity

import kotlinx.serialization.Serializable

import kotlin.time.Clock

/**
 * sourceType is the primary key and defaults to "disclaimer", so default-built instances all map
 * to one row.
 */
@Serializable
@Entity
data class DisclaimerEntity(
    @PrimaryKey var sourceType: String = "disclaimer",
    var shortVersion: String? = null,
    var longVersion: String? = null,
    var title: String? = null,
    var disclaimerLink: String? = null,
    override var lastUpdatedAt: Long = Clock.System.now().toEpochMilliseconds()
) : BaseRoomEntity()
