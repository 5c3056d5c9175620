/*
 * Holds the display data for one allocation story card as a StoryItemUi with a fixed five-second
 * duration and a creation timestamp. Equality, hashing and the string form are written by hand,
 * and all three cover every constructor field plus duration and timestamp.
 */
package finance.iris.autopilot.presentation.screens.trades.portfolioTraded.state

import finance.iris.autopilot.presentation.screens.trades.delegate.entity.StoryItemUi

class AllocationStoryUI(
    override val id: String,
    val isMainScreen: Boolean,
    val type: String?,
    val date: String?,
    val title: String,
    override val description: String?,
    val pictureUrl: String?,
    val totalProfit: String?,
    val totalProfitSubtitle: String?,
) : StoryItemUi() {
    /**
     * Fixed at 5000 ms for every instance; no constructor argument changes it.
     */
    override val duration: Long = 5000L
    /**
     * Set from the wall clock when the object is built, so two instances made from identical
     * arguments in different milliseconds are not equal.
     */
    override val timestamp = System.currentTimeMillis()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AllocationStoryUI) return false
        return id == other.id && duration == other.duration && timestamp == other.timestamp &&
            isMainScreen == other.isMainScreen && type == other.type && date == other.date &&
            title == other.title && description == other.description && pictureUrl == other.pictureUrl &&
            totalProfit == other.totalProfit && totalProfitSubtitle == other.totalProfitSubtitle
    }

    /**
     * Folds each field in the same order as equals, using a multiplier of 31; a null field adds 0,
     * which keeps the hash consistent with equals.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + duration.hashCode()
        result = result * 31 + timestamp.hashCode()
        result = result * 31 + isMainScreen.hashCode()
        result = result * 31 + (type?.hashCode() ?: 0)
        result = result * 31 + (date?.hashCode() ?: 0)
        result = result * 31 + title.hashCode()
        result = result * 31 + (description?.hashCode() ?: 0)
        result = result * 31 + (pictureUrl?.hashCode() ?: 0)
        result = result * 31 + (totalProfit?.hashCode() ?: 0)
        result = result * 31 + (totalProfitSubtitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AllocationStoryUI(id=$id, duration=$duration, timestamp=$timestamp, isMainScreen=$isMainScreen, " +
            "type=$type, date=$date, title=$title, description=$description, pictureUrl=$pictureUrl, " +
            "totalProfit=$totalProfit, totalProfitSubtitle=$totalProfitSubtitle)"
    }
}
