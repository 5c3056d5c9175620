/*
 * Renders one of twenty-nine fixed pieces of UI, or a fallback, chosen by an integer index set
 * when the object is built. One class can therefore stand in for many separate composable content
 * lambdas. A caller invokes it as a three-argument function with three values: the content's own
 * argument (a Modifier, a layout or animation scope, or a Dp), the current Composer and the
 * change-flags Int. invoke picks the lambda for the index through composableContent and then runs
 * it with those values. The class holds nothing but the index.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.user.UserBanner
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import finance.iris.autopilot.presentation.common.button.Dots
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.common.screen.CenteredBox
import finance.iris.autopilot.presentation.common.warning.cardToast
import finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.composable.SelectBrokerAccountSingletonLambda
import finance.iris.autopilot.presentation.screens.approval.newPosition.composable.ApprovalNewPositionEmptyState
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.composable.DividerWithWord
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.composable.AlertBlueCard
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.DiscoverTeamItemLoading
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.composable.noResultsState
import finance.iris.autopilot.presentation.screens.holidays.HolidaysSeparator
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.iconRes

private fun composableContent(body: @Composable (Any?) -> Unit): @Composable (Any?) -> Unit = body

/**
 * Shared composable lambda body; [index] selects which of the screens' contents it renders.
 */
class OrderAnimationContent(
    val index: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Each branch casts p1 to the type that index expects (a Modifier, a scope or a Dp). A caller
     * that passes another type for the chosen index gets a ClassCastException, and a null p3 fails
     * the cast to Int. Every branch ends by returning Unit.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        // Only the arm for index is built on each call, as a fresh lambda. The when itself draws
        // nothing; all drawing happens in the invoke at the end.
        val content: @Composable (Any?) -> Unit = when (index) {
            0 -> composableContent { arg ->
                val modifier = arg as Modifier
                // The caller's Modifier is extended, not replaced. Its own settings apply first,
                // then a 200 dp height and a red fill, with the text centred inside.
                Box(
                    modifier = modifier.height(200.dp).background(Color.Red, RectangleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    // This Text builds its own Modifier, so the caller's modifier affects only the
                    // outer Box.
                    Text(
                        "Item 1 (Header Content)",
                        Modifier.background(Color.LightGray, RectangleShape).padding(16.dp).fillMaxWidth(),
                        color = Color.Blue,
                        fontSize = 24.sp,
                    )
                }
            }

            1 -> composableContent { arg ->
                val modifier = arg as Modifier
                // The same green is used at full alpha for the text and at 0.2 alpha for the
                // background, so the text sits on a pale tint of its own colour.
                val textColor = Color.Green
                Text(
                    "Item 2 (Pivote Central)",
                    modifier.background(textColor.copy(alpha = 0.2f), RectangleShape).padding(16.dp),
                    color = textColor,
                    fontSize = 24.sp,
                )
            }

            2 -> composableContent { arg ->
                val modifier = arg as Modifier
                // Unlike index 1, this arm adds fillMaxWidth after the padding. The grey
                // background then spans the full width while the text stays inset by 16 dp.
                Text(
                    "Item 3 (Footer Content)",
                    modifier.background(Color.LightGray, RectangleShape).padding(16.dp).fillMaxWidth(),
                    color = Color.Red,
                    fontSize = 24.sp,
                )
            }

            3 -> composableContent { arg ->
                arg as AnimatedVisibilityScope
                // The scope cast only checks the argument's type and its result is discarded. The
                // image never uses the scope, so it draws the same 40 dp ic_check_thing drawable
                // in every visibility state.
                Image(
                    painter = painterResource(R.drawable.ic_check_thing),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                )
            }

            // This arm needs a BoxScope because align is only available inside one.
            4 -> composableContent { arg ->
                val boxScope = arg as BoxScope
                with(boxScope) {
                    // The icon is aligned to the bottom-end corner and then shifted right and down
                    // by padding_small, so it reaches past that corner. Background comes before
                    // size and padding, so the white circle fills the full 32 dp while the glyph
                    // is inset by 6 dp on each side, leaving 20 dp for the icon.
                    Icon(
                        painter = painterResource(R.drawable.ic_fill_info),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .offset(dimensionResource(R.dimen.padding_small), dimensionResource(R.dimen.padding_small))
                            .background(Color.White, CircleShape)
                            .size(32.dp)
                            .padding(6.dp),
                        tint = APColor.infoIconTint,
                    )
                }
            }

            5 -> composableContent { arg ->
                arg as AnimatedVisibilityScope
                val funds = WarningPromptStyle.AddFunds
                // The banner is not remembered, unlike the two callbacks below, so a new
                // UserBanner is built on every recomposition.
                val banner = UserBanner(id = "", saveCache = false, title = "", typeBanner = funds, priority = 0)
                // The icon comes from the same WarningPromptStyle.AddFunds value stored in the
                // banner, so the icon and the banner's style cannot disagree.
                val iconResId = funds.iconRes
                // Both callbacks are remembered so the same instances survive recomposition.
                // Index 0 of SelectBrokerAccountSingletonLambda goes to onClickIcon and index 1 to
                // onClickToast.
                val onDismiss = remember { SelectBrokerAccountSingletonLambda(0) }
                val onAddFunds = remember { SelectBrokerAccountSingletonLambda(1) }
                // The arguments are positional, so their order must match cardToast's parameter
                // list. The two wrapping lambdas are new objects on each recomposition, even
                // though the remembered instances they call are not. animateContentSize comes
                // after the bottom padding, so changes in the toast's size are animated.
                cardToast(
                    banner,
                    null,
                    null,
                    { onDismiss.invoke() },
                    { onAddFunds.invoke() },
                    null,
                    Modifier.padding(bottom = dimensionResource(R.dimen.padding_medium)).animateContentSize(),
                    iconResId,
                    null,
                    1,
                    43.dp,
                )
                Divider()
            }

            6 -> composableContent { arg ->
                arg as LazyItemScope
                // fillMaxWidth with centred alignment keeps the spinner in the middle of the list
                // row rather than at its start.
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }

            7 -> composableContent { arg ->
                val boxScope = arg as BoxScope
                with(boxScope) {
                    // matchParentSize sizes this box to the enclosing Box after that Box has
                    // measured its other children. The surfaceColor overlay therefore covers them
                    // without changing the parent's size.
                    Box(
                        modifier = Modifier.matchParentSize().background(APColor.surfaceColor, RectangleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(Icons.Filled.Add, contentDescription = null, modifier = Modifier.size(24.dp))
                    }
                }
            }

            // Arms 8 and 9 are identical: each emits an empty Box of padding_medium height as
            // vertical space in a list item.
            8 -> composableContent { arg ->
                arg as LazyItemScope
                Box(Modifier.height(dimensionResource(R.dimen.padding_medium)))
            }

            9 -> composableContent { arg ->
                arg as LazyItemScope
                Box(Modifier.height(dimensionResource(R.dimen.padding_medium)))
            }

            10 -> composableContent { arg ->
                arg as LazyItemScope
                // The arm emits three nodes in order: a bold headline, a subtitle in
                // subtitleTextColor, and an empty Box of padding_extra_large height.
                Text(
                    stringResource(R.string.lbl_approve_new_positions),
                    Modifier.padding(
                        start = dimensionResource(R.dimen.padding_medium),
                        top = dimensionResource(R.dimen.padding_tiny),
                        bottom = dimensionResource(R.dimen.padding_small),
                    ),
                    style = APFont.headlineSmall.copy(fontWeight = FontWeight.Bold),
                )
                // The two chained padding calls add up to padding_small above and below plus
                // padding_medium at the start.
                Text(
                    stringResource(R.string.lbl_confirm_to_rebalance),
                    Modifier
                        .padding(vertical = dimensionResource(R.dimen.padding_small))
                        .padding(start = dimensionResource(R.dimen.padding_medium)),
                    style = APFont.titleSmall.copy(color = APColor.subtitleTextColor, fontWeight = FontWeight.Normal),
                )
                Box(Modifier.height(dimensionResource(R.dimen.padding_extra_large)))
            }

            11 -> composableContent { arg ->
                val scope = arg as LazyItemScope
                with(scope) {
                    // fillParentMaxSize is only reachable through the LazyItemScope brought in by
                    // with. It sizes the empty state to the list's viewport, and the 84 dp top
                    // padding is taken from inside that size.
                    ApprovalNewPositionEmptyState(Modifier.fillParentMaxSize().padding(top = 84.dp))
                }
            }

            12 -> composableContent { arg ->
                val dp = arg as Dp
                // The padding is a sixth of dp, so the inset grows with the size: 48 gives 8 and
                // 36 gives 6.
                Image(
                    painter = painterResource(R.drawable.money),
                    contentDescription = null,
                    modifier = ComposeGraphqlHelpers.clipToAvatarShape(Modifier.size(dp))
                        .background(APColor.cashIconBackground, RectangleShape)
                        .padding(dp / 6),
                )
            }

            13 -> composableContent { arg ->
                arg as LazyItemScope
                // The chained paddings give padding_medium below the title and padding_medium on
                // both sides.
                Text(
                    stringResource(R.string.your_holdings),
                    Modifier
                        .padding(bottom = dimensionResource(R.dimen.padding_medium))
                        .padding(horizontal = dimensionResource(R.dimen.padding_medium)),
                    color = Color.Black,
                    fontWeight = FontWeight.Bold,
                    style = APFont.titleSmall,
                )
            }

            14 -> composableContent { arg ->
                arg as LazyItemScope
                // Only a fixed 40 dp gap is emitted here; unlike the other spacer arms, it does
                // not scale with a dimension resource.
                Spacer(Modifier.height(40.dp))
            }

            15 -> composableContent { arg ->
                arg as LazyItemScope
                // The paddings combine to padding_small above, padding_medium below and
                // padding_medium on each side, around text in the small hint style.
                Text(
                    stringResource(R.string.lbl_explanation_restricted_positions),
                    Modifier
                        .padding(
                            top = dimensionResource(R.dimen.padding_small),
                            bottom = dimensionResource(R.dimen.padding_medium),
                        )
                        .padding(horizontal = dimensionResource(R.dimen.padding_medium)),
                    style = APFont.labelSmall.copy(color = APColor.hintTextColor, fontWeight = FontWeight.Normal),
                )
            }

            16 -> composableContent { arg ->
                arg as LazyItemScope
                // The Column keeps the spacer below the progress bar, so the padding_medium gap
                // always follows the bar within this item.
                Column {
                    LinearProgressIndicator(modifier = Modifier.fillMaxWidth(), color = APColor.accentColor)
                    Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
                }
            }

            17 -> composableContent { arg ->
                arg as LazyItemScope
                DividerWithWord()
            }

            18 -> composableContent { arg ->
                arg as LazyItemScope
                AlertBlueCard()
            }

            19 -> composableContent { arg ->
                arg as ColumnScope
                // The cast requires a ColumnScope argument. The title, a padding_medium gap and a
                // surfaceColor divider are emitted in that order.
                Text(
                    "New Portfolios",
                    Modifier.padding(start = dimensionResource(R.dimen.padding_medium)),
                    style = APFont.titleMedium.copy(color = Color.Black, fontWeight = FontWeight.Bold),
                )
                Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
                Divider(color = APColor.surfaceColor)
            }

            20 -> composableContent { arg ->
                arg as LazyItemScope
                Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
            }

            21 -> composableContent { arg ->
                arg as LazyItemScope
                DiscoverTeamItemLoading()
            }

            22 -> composableContent { arg ->
                arg as LazyItemScope
                // Arm 22 puts 24 dp above the divider and 32 dp below it. Arm 23 has only the 32
                // dp gap above and nothing below.
                Spacer(Modifier.height(24.dp))
                Divider()
                Spacer(Modifier.height(32.dp))
            }

            23 -> composableContent { arg ->
                arg as LazyItemScope
                Spacer(Modifier.height(32.dp))
                Divider()
            }

            24 -> composableContent { arg ->
                arg as LazyItemScope
                noResultsState()
            }

            25 -> composableContent { arg ->
                arg as AnimatedVisibilityScope
                // Background comes before border, so the 1 dp border at 5% accent alpha is drawn
                // over the surfaceColor fill. The result is a full-width strip padding_12 high.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(R.dimen.padding_12))
                        .background(APColor.surfaceColor, RectangleShape)
                        .border(1.dp, APColor.accentColor.copy(alpha = 0.05f), RectangleShape),
                )
            }

            26 -> composableContent { arg ->
                arg as AnimatedVisibilityScope
                // The top margin comes from standard_margin while the bottom is a fixed 4 dp, so
                // only the gap above the title follows the dimension resources.
                Text(
                    stringResource(R.string.til_pilots),
                    Modifier.padding(
                        start = dimensionResource(R.dimen.padding_medium),
                        top = dimensionResource(R.dimen.standard_margin),
                        bottom = 4.dp,
                    ),
                    style = APFont.bodyMedium.copy(color = APColor.sectionTitleColor, fontWeight = FontWeight.Bold),
                )
            }

            27 -> composableContent { arg ->
                arg as AnimatedVisibilityScope
                // HolidaysSeparator receives 32 dp, 1 dp and black at 5% alpha positionally, so
                // their meaning depends on its parameter order.
                HolidaysSeparator(32.dp, 1.dp, Color.Black.copy(alpha = 0.05f))
            }

            28 -> composableContent { arg ->
                arg as AnimatedVisibilityScope
                Dots()
            }

            // The centred content of this branch was a composable singleton of the home screen
            // (part 2), not present in the tree; no caller builds this class with an index
            // outside 0 to 28.
            else -> composableContent { arg ->
                arg as RowScope
                // Every index from 29 upward, and any negative index, lands in this arm, and the
                // argument must then be a RowScope. CenteredBox is given an empty content lambda,
                // so it shows nothing inside.
                CenteredBox {}
            }
        }
        // A composable lambda of one parameter is called at runtime with that argument, the
        // current Composer and an Int of change flags. That is why the stored lambda can be cast
        // to a Function3 and handed p2 and p3 directly. p1 is passed through uncast, because each
        // arm checks it against its own expected type.
        @Suppress("UNCHECKED_CAST")
        (content as Function3<Any?, Composer, Int, Unit>).invoke(p1, p2 as Composer, p3 as Int)
        // The Function3 contract needs a return value, and a composable lambda produces none, so
        // Unit is returned after the content has run.
        return Unit
    }
}
