/*
 * Serves as one composable Function3 whose invoke takes a slot argument, the Composer and an Int,
 * and then emits one of three UI bodies chosen by kind from values captured at construction. Kind
 * 0 lays out a text-field row with an optional leading slot, a placeholder under the field and a
 * trailing slot. Kind 1 shows a horizontal pager that users can't swipe, with fixed-size cards
 * centered in the box width. Any other kind builds the edit-brokerage sheet, which has a close
 * icon, a count-based title, a list and a remove button. The two public constructors place their
 * arguments into the generic fields in the order each branch's casts expect.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.common.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.selection.b_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.infrastructure.otherServices.function.SharedFunctionLambda
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable.PagerPageContent
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.ForwardingLambda
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.composable.SheetActionCallback
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.state.EditBrokerageStateDelegate
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import kotlinx.coroutines.CoroutineScope
import unnamed.cardSize

/**
 * Shared composable lambda; [kind] selects which of the captured bodies runs.
 */
class ScreenContentLambda private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val flag: Boolean,
    val extra: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Maps its arguments onto the primary constructor and stores function as fourth. Any kind
     * other than 0 or 1 runs the sheet branch, so the field types must then match that branch's
     * casts.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        function: Function<*>,
        flag: Boolean,
        extra: Any?,
        kind: Int
    ) : this(kind, first, second, third, function, flag, extra)

    /**
     * Fixes kind 2 and puts the delegate into fourth and itemsState into extra, the fields the
     * sheet branch reads them from.
     */
    constructor(
        scope: CoroutineScope,
        sheetState: SheetState,
        onEvent: Function1<*, *>,
        brokerageStateDelegate: EditBrokerageStateDelegate,
        itemsState: State<*>,
        flag: Boolean
    ) : this(2, scope, sheetState, onEvent, brokerageStateDelegate, flag, itemsState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each branch casts the captured fields to its own types, so a field of another type fails
        // with ClassCastException when invoke runs, not when the object is built. p2 is the
        // Composer in every branch, and p3 is only checked to be an Int.
        when (kind) {
            0 -> {
                val contentPadding = first as PaddingValues
                // This slot is nullable, and when it is null the row begins directly with the text
                // box.
                val leading = second as (@Composable () -> Unit)?
                val alignment = third as Alignment
                val trailing = fourth as @Composable (Modifier) -> Unit
                val placeholder = extra as @Composable () -> Unit
                val textField = p1 as @Composable () -> Unit
                val composer = p2 as Composer
                p3 as Int
                // The body is emitted through runComposable with the composer from p2, as in the
                // other two branches.
                runComposable(composer) {
                    Row(
                        modifier = Modifier.fillMaxWidth(1.0f).padding(contentPadding),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        leading?.invoke()
                        // weight(1f, fill = true) gives this box all the width that the leading
                        // and trailing slots leave, so the text field stretches between them.
                        Box(
                            modifier = Modifier.weight(1.0f, true).padding(start = 12.dp, end = 4.dp),
                            contentAlignment = alignment,
                        ) {
                            // The placeholder is composed first, so the text field draws over it
                            // in the same box, and both follow alignment.
                            if (flag) {
                                placeholder()
                            }
                            textField()
                        }
                        // trailing gets an empty Modifier, so its size and spacing come from the
                        // trailing composable alone.
                        trailing(Modifier)
                    }
                }
                return Unit
            }
            1 -> {
                // The caller's modifier is kept and extended with full width and the cardSize
                // height.
                val modifier = first as Modifier
                // The same pagerState goes to the pager and to PagerPageContent, so both work with
                // one page position.
                val pagerState = second as PagerState
                val items = third as ArrayList<*>
                val onPageAction = fourth as Function0<*>
                // coroutineScope is passed on to PagerPageContent together with items,
                // onPageAction and the flag.
                val coroutineScope = extra as CoroutineScope
                val constraintsScope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                p3 as Int
                runComposable(composer) {
                    // The padding is recomputed only when the width changes. Example: a width of
                    // 360 with cardSize 240 gives 60 on each side. A width smaller than cardSize
                    // gives a negative value.
                    val sidePadding = remember(constraintsScope.maxWidth) {
                        // Side padding that centers a fixed-size page in the available width
                        (constraintsScope.maxWidth - cardSize) / 2
                    }
                    // Pages use the same cardSize as the pager height and the side-padding
                    // formula, so those three values stay consistent. There is no key, so
                    // pageFunction is created once and then reused on every pass.
                    val pageFunction = remember { SharedFunctionLambda(3) }
                    // With userScrollEnabled false, users can't swipe, so pages change only when
                    // code moves pagerState. Pages sit 60.dp apart.
                    @Suppress("UNCHECKED_CAST")
                    HorizontalPager(
                        state = pagerState,
                        modifier = modifier.fillMaxWidth(1.0f).height(cardSize),
                        contentPadding = PaddingValues(horizontal = sidePadding),
                        pageSize = PageSize.Fixed(cardSize),
                        pageSpacing = 60.dp,
                        userScrollEnabled = false,
                        key = pageFunction as (Int) -> Any,
                        pageContent = PagerPageContent(items, pagerState, onPageAction, this.flag, coroutineScope)
                            as @Composable PagerScope.(Int) -> Unit,
                    )
                }
                return Unit
            }
            else -> {
                // Reached for kind 2 and for any other kind that isn't 0 or 1. The casts below
                // expect the values that the six-argument constructor stores.
                val scope = first as CoroutineScope
                val sheetState = second as SheetState
                val onEvent = third as Function1<*, *>
                // The delegate supplies the title count, the loading state and the selection that
                // enables the remove button.
                val brokerageStateDelegate = fourth as EditBrokerageStateDelegate
                val itemsState = extra as State<*>
                // p1 is not read in this branch.
                val composer = p2 as Composer
                p3 as Int
                runComposable(composer) {
                    // White is used both for the sheet background and for the button text color
                    // below.
                    val surfaceColor = Color.White
                    Column(
                        modifier = Modifier
                            .background(surfaceColor, RectangleShape)
                            .fillMaxWidth(1.0f)
                            .navigationBarsPadding()
                            .padding(
                                horizontal = dimensionResource(R.dimen.padding_large),
                                vertical = dimensionResource(R.dimen.padding_medium)
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The spacers between items use padding_small, padding_large and
                        // padding_medium in turn, while the column's own padding adds the outer
                        // margins.
                        Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))
                        // onClose is rebuilt only when scope, sheetState or onEvent differs. The
                        // same keyed remember is used for listContent and onRemove below. If a
                        // captured value is added to a callback, it must also be added to that
                        // callback's keys, or the callback keeps the old value.
                        val onClose = remember(scope, sheetState, onEvent) {
                            SheetActionCallback(scope, sheetState, onEvent, 1)
                        }
                        // Tapping the 24.dp icon calls onClose, which is passed as a no-argument
                        // click handler.
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = "close",
                            modifier = Modifier.size(24.dp).clickable(onClick = onClose as () -> Unit),
                            tint = APColor.iconTint,
                        )
                        Spacer(Modifier.height(dimensionResource(R.dimen.padding_large)))
                        // The plural form follows the number of entries in portfolioKeys. An
                        // empty collection gives the count 0.
                        Text(
                            text = pluralStringResource(
                                R.plurals.til_edit_connected_brokerage,
                                brokerageStateDelegate.portfolioKeys.value.size
                            ),
                            style = APFont.headline.copy(color = Color.Black, fontWeight = FontWeight.Bold),
                        )
                        Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
                        // bodyStyle is shared by the description and the button label, and each
                        // copies it with its own color and weight.
                        val bodyStyle = APFont.body
                        Text(
                            text = stringResource(R.string.desc_edit_connected_brokerage),
                            style = bodyStyle.copy(color = APColor.textSecondary, fontWeight = FontWeight.W200),
                        )
                        Spacer(Modifier.height(dimensionResource(R.dimen.padding_large)))
                        // listContent captures all four values, so all four are its keys.
                        val listContent = remember(itemsState, brokerageStateDelegate, flag, onEvent) {
                            b_2(itemsState, brokerageStateDelegate, flag, onEvent)
                        }
                        // wrapContentHeight sizes the list to its items, and the 40.dp bottom
                        // padding separates it from the button.
                        LazyColumn(
                            modifier = Modifier.wrapContentHeight().padding(bottom = 40.dp),
                            content = listContent as LazyListScope.() -> Unit,
                        )
                        // The label alone changes with isLoading.
                        val buttonLabel = if (brokerageStateDelegate.isLoading) {
                            stringResource(R.string.lbl_removing)
                        } else {
                            stringResource(R.string.lbl_remove_from_autopilot)
                        }
                        val buttonColor = APColor.buttonContainer
                        // The remove button is enabled only when portfolioSelected holds at least
                        // one pair. onRemove depends only on onEvent; the selection and loading
                        // state are read here during composition, not inside the callback.
                        val onRemove = remember(onEvent) { ForwardingLambda(onEvent, 2) }
                        // enabled depends only on the selection, not on isLoading. While loading,
                        // the label switches to the removing text, and isLoading is also handed to
                        // ThemedButton.
                        ThemedButton(
                            text = buttonLabel,
                            onClick = onRemove as () -> Unit,
                            style = ButtonStyle.Regular,
                            modifier = Modifier.navigationBarsPadding(),
                            enabled = brokerageStateDelegate.portfolioSelected.value.isNotEmpty(),
                            containerColor = buttonColor,
                            // disabledColor is buttonColor at 0.4 alpha.
                            disabledContainerColor = buttonColor.copy(alpha = 0.4f),
                            textStyle = bodyStyle.copy(color = surfaceColor, fontWeight = FontWeight.Normal),
                            isLoading = brokerageStateDelegate.isLoading,
                        )
                    }
                }
                // Each branch returns Unit after emitting its UI, so the result carries no data.
                return Unit
            }
        }
    }
}
