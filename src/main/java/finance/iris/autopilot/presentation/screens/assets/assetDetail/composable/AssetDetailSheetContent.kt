/*
 * Holds the arguments for one of two bottom-sheet bodies and draws that body when invoked. Each
 * constructor stores an integer variant and copies its parameters into shared, loosely typed
 * fields. invoke branches on that variant and casts the fields back. Variant 0 draws
 * AssetDetailScreen, with a dismiss action that hides the sheet first. Variant 1 draws a
 * portfolio-sunset or sell-portfolio confirmation sheet, chosen by the stored SellPortfolioState.
 */
package finance.iris.autopilot.presentation.screens.assets.assetDetail.composable

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import finance.iris.autopilot.presentation.screens.assets.assetDetail.AssetDetailScreen
import finance.iris.autopilot.presentation.screens.home.composable.PortfolioSunsetConfirmationSheet
import finance.iris.autopilot.presentation.screens.home.composable.SellPortfolioConfirmationSheet
import finance.iris.autopilot.presentation.screens.home.state.SellPortfolioState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AssetDetailSheetContent {
    /**
     * 0 is set by the asset constructor and 1 by the portfolio constructor. invoke treats any
     * value other than 0 as the portfolio case.
     */
    private var variant: Int = 0
    /**
     * Holds the nullable ticker Int for variant 0, or the SellPortfolioState for variant 1.
     */
    private var primary: Any? = null
    private var title: String? = null
    /**
     * Holds the composable content lambda for variant 0, or the Context for variant 1.
     */
    private var contextOrContent: Any? = null
    private var scope: CoroutineScope? = null
    private var description: String? = null
    /**
     * Holds the button text for variant 0, or the Boolean callback for variant 1.
     */
    private var secondary: Any? = null
    private var onConfirm: (() -> Unit)? = null
    private var sheetState: SheetState? = null
    private var onCancel: (() -> Unit)? = null
    private var onHide: (() -> Unit)? = null

    /**
     * Every field is assigned here from a non-null parameter except primary, so the non-null
     * assertions in the variant 0 branch succeed.
     */
    constructor(
        assetTicker: Int?,
        title: String,
        contentLambda: Any,
        description: String,
        buttonText: String,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
        scope: CoroutineScope,
        sheetState: SheetState,
        onHide: () -> Unit
    ) {
        variant = 0
        this.primary = assetTicker
        this.title = title
        this.contextOrContent = contentLambda
        this.description = description
        this.secondary = buttonText
        this.onConfirm = onConfirm
        this.onCancel = onCancel
        this.scope = scope
        this.sheetState = sheetState
        this.onHide = onHide
    }

    /**
     * This is the only constructor that sets variant 1. It fills every field, including
     * sheetState, onCancel and onHide, which only the sell-portfolio branch reads.
     */
    constructor(
        state: SellPortfolioState,
        scope: CoroutineScope,
        snackbarHostState: (Boolean) -> Unit,
        onConfirm: () -> Unit,
        title: String,
        description: String,
        context: Context,
        sheetState: SheetState,
        onCancel: () -> Unit,
        onHide: () -> Unit
    ) {
        variant = 1
        this.primary = state
        this.scope = scope
        this.secondary = snackbarHostState
        this.onConfirm = onConfirm
        this.title = title
        this.description = description
        this.contextOrContent = context
        this.sheetState = sheetState
        this.onCancel = onCancel
        this.onHide = onHide
    }

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        when (variant) {
            0 -> {
                val coroutineScope = scope!!
                val state = sheetState!!
                val hide = onHide!!
                // Hides the sheet before notifying the caller.
                val onDismiss: () -> Unit = remember(coroutineScope, state, hide) {
                    { coroutineScope.launch { state.hide() }.invokeOnCompletion { hide() } }
                }
                // primary and secondary are cast back to the ticker and the button text stored by
                // the first constructor. onDismiss stands in for the raw onHide.
                AssetDetailScreen(
                    primary as Int?,
                    title!!,
                    contextOrContent as @Composable () -> Unit,
                    description!!,
                    secondary as String,
                    null,
                    onConfirm!!,
                    onCancel!!,
                    onDismiss
                )
            }
            else -> {
                // These casts mirror the types stored by the second constructor.
                val sellPortfolioState = primary as SellPortfolioState
                val snackbarHostState = secondary as (Boolean) -> Unit
                val context = contextOrContent as Context
                val coroutineScope = scope!!
                // The sunset sheet receives only the state and two callbacks. title, description,
                // context, sheetState, onCancel and onHide are unused on this path.
                if (sellPortfolioState is SellPortfolioState.PortfolioSunset) {
                    val confirm = onConfirm!!
                    // Inside the launched coroutine the callback is called with true before
                    // confirm runs, so that order is fixed.
                    val onSunsetConfirm: () -> Unit = remember(coroutineScope, snackbarHostState, confirm) {
                        { coroutineScope.launch { snackbarHostState(true); confirm() } }
                    }
                    // Dismissing calls the callback with false directly, without launching a
                    // coroutine.
                    val onSunsetDismiss: () -> Unit = remember(snackbarHostState) {
                        { snackbarHostState(false) }
                    }
                    PortfolioSunsetConfirmationSheet(
                        sellPortfolioState,
                        onSunsetConfirm,
                        onSunsetDismiss
                    )
                } else {
                    // Every other state gets the full argument set, including the sheet state and
                    // scope, for the sell confirmation sheet.
                    SellPortfolioConfirmationSheet(
                        sellPortfolioState,
                        title!!,
                        description!!,
                        context,
                        sheetState!!,
                        coroutineScope,
                        onCancel!!,
                        onHide!!
                    )
                }
            }
        }
    }
}
