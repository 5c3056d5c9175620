/*
 * Marks one content item's notification as acknowledged after a one-second wait. It reads the
 * shared content list and stops if the item is missing or isNotViewed() is false. Otherwise it
 * stamps ackedAt with the current time in the local state, and only then calls the use case with
 * the content and notification keys, so the UI changes before the server call finishes.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.usecase.investorUpdate.MarkContentLikeViewedUseCase
import finance.iris.autopilot.presentation.screens.home.portfolio.entity.PortfolioContentUpdateState
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.time.Clock

internal suspend fun PortfolioDetailDelegateImpl.markContentLikeViewedUseCase(
    contentKey: Int,
) {
    // The lookup runs after this delay, so the viewed check sees the state as it stands once the
    // second has passed.
    delay(1000L)

    // Avoid unnecessary sync
    val liked = mutableContentUpdateState
        .value.content.value
        .find { it.contentKey == contentKey }
        ?.takeIf { it.isNotViewed() }
        ?: return

    // Update the UI first
    mutableContentUpdateState.update { uiState ->
        PortfolioContentUpdateState(
            isLoading = uiState.isLoading,
            content = ImmutableWrapper(
                uiState.content.value.map { content ->
                    if (content.contentKey == contentKey) {
                        // Only ackedAt changes here; a null notification stays null, and the
                        // server call then falls back to notificationKey.orEmpty().
                        content.copy(
                            notification = content.notification?.copy(
                                ackedAt = Clock.System.now(),
                            ),
                        )
                    } else {
                        content
                    }
                },
            ),
        )
    }

    // then sync with server
    dependency.markContentLikeViewedUseCase(
        MarkContentLikeViewedUseCase.ViewedContent(
            contentKey = contentKey,
            notificationKey = liked.notification?.notificationKey.orEmpty(),
        ),
    )
}
