/*
 * Contract exposing the bottom-sheet notice and a wrapped hood notice as state flows, plus calls
 * to set the notice, choose one from a list by a one-time key, load the hood mode and hide the
 * sheet.
 */
package finance.iris.autopilot.presentation.screens.home.delegate

import finance.iris.autopilot.domain.full.models.home.Notice
import finance.iris.autopilot.domain.full.models.user.OneTimeKey
import finance.iris.autopilot.domain.full.models.utils.HoodNotice
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.flow.StateFlow

interface NoticeDelegate {
    val noticeTypeBottomSheet: StateFlow<Notice?>
    val hoodMode: StateFlow<ImmutableWrapper<HoodNotice?>>

    fun updateNotice(notice: Notice?)
    suspend fun filterNoticeByKey(
        notices: List<Notice>,
        oneTimeKey: OneTimeKey,
    ): Notice?

    suspend fun loadHoodMode()
    suspend fun hideNoticeBottomSheet()
}
