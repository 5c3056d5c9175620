package finance.iris.autopilot.data.local.entities.utils

import androidx.room.Entity
import androidx.room.PrimaryKey
import finance.iris.autopilot.data.local.base.BaseRoomEntity
import kotlin.time.Clock

/**
 * The key defaults to an empty string, so prompts built without a key share one primary key. The
 * viewed field stays null until it is set.
 */
@Entity
data class PromptEntity(
    @PrimaryKey val key: String = "",

    // When we last updated this type
    override var lastUpdatedAt: Long = Clock.System.now().toEpochMilliseconds(),

    var viewed: Long? = null,

    // After this amount of time, after being seen this prompt should show again.
    val removeViewedAfter: Long = 0,

    var showImmediately: Boolean = false,

    val typePrompt: String = "",
    val valuePrompt: String = "",

) : BaseRoomEntity()
