/*
 * Supplies one value per call, chosen by an integer fixed at construction. The values include
 * serializers for trade history fields, input-method and biometric helpers, Compose state holders,
 * fresh identifiers, constants, or nothing. Every call runs its branch again, so branches that
 * create objects or random values give a new result each time.
 */
package app.providers

import android.view.inputmethod.InputMethodManager

import androidx.activity.ImmLeaksCleaner
import androidx.biometric.internal.data.AuthenticationStateRepositoryImpl
import androidx.biometric.internal.data.PromptConfigRepositoryImpl
import androidx.biometric.internal.viewmodel.AuthenticationViewModelFactory
import androidx.biometric.utils.CancellationSignalProvider
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.handwriting.HandwritingDetectorNode
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateObserver

import finance.iris.autopilot.domain.full.models.history.TradeHistory

import java.util.UUID

import kotlin.random.Random

import unnamed.OnChangedExecutor

class ProviderFactory(val factoryType: Int) : () -> Any? {

    /**
     * Ignores the node and fixes the selector at 25.
     */
    constructor(node: HandwritingDetectorNode) : this(25)

    override fun invoke(): Any? {
        // Any selector outside 0 through 28, negatives included, yields a new
        // PullToRefreshStateImpl.
        return when (this.factoryType) {
            // Branches 0 through 8 return serializers exposed by TradeHistory and its nested
            // types.
            0 -> TradeHistory.triggerTypeSerializer()
            1 -> TradeHistory.triggerApprovalStatusSerializer()
            2 -> TradeHistory.triggerEquilibriumStatusSerializer()
            3 -> TradeHistory.successOrdersSerializer()
            4 -> TradeHistory.triggerHistoryOrdersSerializer()
            5 -> TradeHistory.TradeHistoryDetails.brokerNameSerializer()
            6 -> TradeHistory.TradeHistoryOrders.orderSideSerializer()
            7 -> TradeHistory.TradeHistoryOrders.orderStateSerializer()
            8 -> TradeHistory.TradeHistoryOrders.autopilotOrderStatusSerializer()
            9 -> {
                // Falls back to a no-op cleaner when the private IMM fields are missing
                try {
                    // All three private fields must be found before a working cleaner is built.
                    // The first missing one raises NoSuchFieldException and skips the rest.
                    val servedViewField = InputMethodManager::class.java.getDeclaredField("mServedView")
                    servedViewField.isAccessible = true
                    val nextServedViewField = InputMethodManager::class.java.getDeclaredField("mNextServedView")
                    nextServedViewField.isAccessible = true
                    val hField = InputMethodManager::class.java.getDeclaredField("mH")
                    hField.isAccessible = true
                    ImmLeaksCleaner.ValidCleaner()
                } catch (e: NoSuchFieldException) {
                    ImmLeaksCleaner.FailedInitialization
                }
            }
            // Gives a new random UUID string on every call.
            10 -> UUID.randomUUID().toString()
            // An empty block, so this branch yields Unit, like branch 16.
            11 -> {}
            12 -> null
            13 -> null
            14 -> null
            // nextInt(2147418112) gives 0 to 2147418111. Adding 65536 shifts that to 65536 through
            // 2147483647, which is Int.MAX_VALUE, so the sum cannot overflow.
            15 -> Random.nextInt(2147418112) + 65536
            16 -> Unit
            // Branches 17 through 20 each return a new instance on every call.
            17 -> AuthenticationStateRepositoryImpl()
            18 -> CancellationSignalProvider()
            19 -> PromptConfigRepositoryImpl()
            20 -> AuthenticationViewModelFactory()
            21 -> {
                val observer = SnapshotStateObserver(OnChangedExecutor(12))
                // Registers the observer's apply callback right away
                observer.h = Snapshot.Companion.d(observer.d)
                observer
            }
            22 -> null
            // Both arrays hold a single 0, so the grid state starts at item index 0 with no scroll
            // offset.
            23 -> LazyStaggeredGridState(intArrayOf(0), intArrayOf(0))
            24 -> null
            25 -> throw NullPointerException()
            26 -> "DEFAULT_TEST_TAG"
            27, 28 -> throw NullPointerException()
            else -> PullToRefreshStateImpl()
        }
    }
}
