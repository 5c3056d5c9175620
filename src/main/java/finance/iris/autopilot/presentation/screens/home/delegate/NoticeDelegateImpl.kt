/*
 * Holds the home screen's notice bottom sheet and hood-mode copy as two read-only state flows that
 * the screen observes. filterNoticeByKey picks the ENGAGE_HOOD_MODE notice unless a one-time key
 * is reported seen, and updateNotice puts the chosen notice into the sheet flow.
 * hideNoticeBottomSheet marks the HOOD_MODE key seen and clears the sheet. loadHoodMode fetches
 * the copy on the injected dispatcher.
 */
package finance.iris.autopilot.presentation.screens.home.delegate

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.home.Notice
import finance.iris.autopilot.domain.full.models.home.NoticeType
import finance.iris.autopilot.domain.full.models.user.OneTimeKey
import finance.iris.autopilot.domain.full.models.utils.HoodNotice
import finance.iris.autopilot.domain.full.usecase.local.IsKeySeenUseCase
import finance.iris.autopilot.domain.full.usecase.local.MarkKeyLikeSeenUseCase
import finance.iris.autopilot.domain.full.usecase.misc.GetHoodModeCopyUseCase
import finance.iris.autopilot.utils.ImmutableWrapper

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class NoticeDelegateImpl @Inject constructor(
    private val getHoodModeCopyUseCase: GetHoodModeCopyUseCase,
    private val isKeySeenUseCase: IsKeySeenUseCase,
    private val markKeySeenUseCase: MarkKeyLikeSeenUseCase,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : NoticeDelegate {

    /**
     * Null means no bottom sheet is shown; only updateNotice and hideNoticeBottomSheet write this
     * value.
     */
    private val mutableNoticeTypeBottomSheet = MutableStateFlow<Notice?>(null)
    override val noticeTypeBottomSheet: StateFlow<Notice?> =
        mutableNoticeTypeBottomSheet.asStateFlow()

    /**
     * Wraps null until loadHoodMode succeeds; a failed load leaves the previous value in place.
     */
    private val mutableHoodMode = MutableStateFlow(ImmutableWrapper<HoodNotice?>(null))
    override val hoodMode: StateFlow<ImmutableWrapper<HoodNotice?>> = mutableHoodMode.asStateFlow()

    /**
     * Returns null only when the lookup succeeds and reports success; a failed lookup falls
     * through and returns the first ENGAGE_HOOD_MODE notice, or null if the list has none.
     */
    override suspend fun filterNoticeByKey(notices: List<Notice>, key: OneTimeKey): Notice? {
        val keySeen = isKeySeenUseCase(key).getOrNull()
        if (keySeen != null && keySeen.success) {
            return null
        }
        return notices.find { it.type == NoticeType.ENGAGE_HOOD_MODE }
    }

    override suspend fun hideNoticeBottomSheet() {
        withContext(dispatcher) {
            // The result of marking is not checked, so the sheet is cleared even if marking fails.
            markKeySeenUseCase(OneTimeKey.HOOD_MODE)
            mutableNoticeTypeBottomSheet.value = null
        }
    }

    override suspend fun loadHoodMode() {
        withContext(dispatcher) {
            getHoodModeCopyUseCase(NoRequest()).onSuccess { mutableHoodMode.value = ImmutableWrapper(it) }
        }
    }

    override fun updateNotice(notice: Notice?) {
        mutableNoticeTypeBottomSheet.value = notice
    }
}
