package finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.AnimationModifierKt
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.icons.filled.AddKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.PrimitiveResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt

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
import finance.iris.autopilot.presentation.screens.home.composable.`ComposableSingletons$HomeContentKt`
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getIconResId

/**
 * Shared composable lambda body; [index] selects which of the screens' contents it renders.
 */
class OrderAnimationContent(
    val index: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Each branch casts p1, p2 and p3 to the types that index expects. A caller that passes
     * another type for the chosen index gets a ClassCastException, and a null p3 fails the cast to
     * Int. Every branch ends by returning Unit.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        // Indexes 0 to 28 each have their own body. Any other value, negative ones included,
        // reaches the else branch, which requires p1 to be a RowScope.
        return when (index) {
            0 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                var changed = p3 as Int
                // Bits 2 and 4 (mask 6) are filled in here only when both are clear. The result of
                // composer.P then adds 4 or 2. A value the caller already put in those bits is
                // kept as it is.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.P(modifier)) 4 else 2
                }
                // Mask 0x13 is 19 (bits 1, 2 and 16). The second argument is false only when bits
                // 2 and 16 are set and bit 1 is clear. So 18 and 22 both give 18, which makes it
                // false. 20, reached when 4 is added to 16, gives 16, which makes it true.
                if (composer.r(changed and 1, (changed and 0x13) != 18)) {
                    val sizedModifier = SizeKt.h(modifier, 200f)
                    val background = Color.h
                    val shape = RectangleShapeKt.a
                    val boxModifier = BackgroundKt.b(sizedModifier, background, shape)
                    val policy = BoxKt.d(Alignment.Companion.f, false)
                    val keyHash = composer.n().hashCode()
                    val localMap = composer.p()
                    val materialized = ComposedModifierKt.c(composer, boxModifier)
                    val factory = ComposeUiNode.Companion.b
                    // Emits the Box layout node and applies its policy, locals, key hash and modifier.
                    if (composer.k() == null) {
                        // If ComposablesKt.c() returns without throwing, the explicit throw still
                        // stops the body before composer.F() or any Updater call runs.
                        ComposablesKt.c()
                        throw NullPointerException()
                    }
                    composer.F()
                    // Exactly one of composer.H(factory) and composer.q() runs, chosen by
                    // composer.g(). The Updater calls below follow in both cases, always in the
                    // same order.
                    if (composer.g()) {
                        composer.H(factory)
                    } else {
                        composer.q()
                    }
                    Updater.d(composer, policy, ComposeUiNode.Companion.g)
                    Updater.d(composer, localMap, ComposeUiNode.Companion.f)
                    Updater.a(composer, keyHash, ComposeUiNode.Companion.j)
                    Updater.c(composer, ComposeUiNode.Companion.k)
                    Updater.d(composer, materialized, ComposeUiNode.Companion.d)
                    val fontSize = TextUnitKt.e(24)
                    val textColor = Color.j
                    TextKt.c(
                        "Item 1 (Header Content)",
                        SizeKt.f(PaddingKt.f(BackgroundKt.b(Modifier.d0, Color.f, shape), 16f), 1.0f),
                        textColor,
                        fontSize,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        25014,
                        0,
                        262120,
                    )
                    // This is the last step of the true path and comes after the Text call.
                    // Content meant to sit inside the box has to stay between composer.F() and
                    // this call.
                    composer.t()
                } else {
                    composer.I()
                }
                Unit
            }

            1 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.P(modifier)) 4 else 2
                }
                if (composer.r(changed and 1, (changed and 0x13) != 18)) {
                    val fontSize = TextUnitKt.e(24)
                    val textColor = Color.i
                    // Unlike branch 0, this text is drawn straight onto the passed modifier, with
                    // no box node around it.
                    val backgroundModifier = BackgroundKt.b(modifier, Color.c(0.2f, textColor), RectangleShapeKt.a)
                    TextKt.c(
                        "Item 2 (Pivote Central)",
                        PaddingKt.f(backgroundModifier, 16f),
                        textColor,
                        fontSize,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        24966,
                        0,
                        262120,
                    )
                } else {
                    composer.I()
                }
                Unit
            }

            2 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.P(modifier)) 4 else 2
                }
                if (composer.r(changed and 1, (changed and 0x13) != 18)) {
                    val fontSize = TextUnitKt.e(24)
                    val textColor = Color.h
                    val backgroundModifier = BackgroundKt.b(modifier, Color.f, RectangleShapeKt.a)
                    TextKt.c(
                        "Item 3 (Footer Content)",
                        SizeKt.f(PaddingKt.f(backgroundModifier, 16f), 1.0f),
                        textColor,
                        fontSize,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        24966,
                        0,
                        262120,
                    )
                } else {
                    composer.I()
                }
                Unit
            }

            3 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // This body checks no bits of changed. It draws the image on every call.
                val painter = PainterResources_androidKt.a(R.drawable.ic_check_thing, composer, 0)
                ImageKt.a(painter, null, SizeKt.p(Modifier.d0, 40f), null, null, 0.0f, null, composer, 440, 120)
                Unit
            }

            4 -> {
                val boxScope = p1 as BoxScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.P(boxScope)) 4 else 2
                }
                if (composer.r(changed and 1, (changed and 0x13) != 18)) {
                    val painter = PainterResources_androidKt.a(R.drawable.ic_fill_info, composer, 0)
                    val tint = APColor.infoIconTint
                    // The same padding_small dimension is read for both offset values, so the two
                    // always match.
                    val alignedModifier = boxScope.f(Modifier.d0, Alignment.Companion.j)
                    val offsetModifier =
                        OffsetKt.c(
                            PrimitiveResources_androidKt.a(composer, R.dimen.padding_small),
                            PrimitiveResources_androidKt.a(composer, R.dimen.padding_small),
                            alignedModifier,
                        )
                    val backgroundModifier = BackgroundKt.b(offsetModifier, Color.g, RoundedCornerShapeKt.a)
                    IconKt.a(painter, null, PaddingKt.f(SizeKt.p(backgroundModifier, 32f), 6f), tint, composer, 3128, 0)
                } else {
                    composer.I()
                }
                Unit
            }

            5 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val funds = WarningPromptStyle.AddFunds
                val banner =
                    UserBanner(
                        title = "",
                        displayIcon = false,
                        tagLine = null,
                        addFunds = funds,
                    )
                // The icon comes from the same WarningPromptStyle.AddFunds value stored in the
                // banner, so the icon and the banner's addFunds style cannot disagree.
                val iconResId = funds.getIconResId()
                // Mask 7 (1 + 2 + 4) marks the first three values, all passed as 0.0f.
                // padding_medium in the fourth place is the only value supplied.
                val modifier =
                    AnimationModifierKt.a(
                        PaddingKt.j(
                            Modifier.d0,
                            0.0f,
                            0.0f,
                            0.0f,
                            PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium),
                            7,
                        ),
                        null,
                        3,
                    )
                val iconSize = 43f
                // Both callbacks are remembered so the same instances survive recomposition.
                var onDismiss = composer.A()
                val empty = Composer.Companion.b
                if (onDismiss == empty) {
                    // A new instance is built only when the value read equals
                    // Composer.Companion.b. Index 0 of SelectBrokerAccountSingletonLambda goes to
                    // onDismiss and index 1 goes to onAddFunds, so keep the two reads in this
                    // order.
                    onDismiss = SelectBrokerAccountSingletonLambda(0)
                    composer.s(onDismiss)
                }
                var onAddFunds = composer.A()
                if (onAddFunds == empty) {
                    onAddFunds = SelectBrokerAccountSingletonLambda(1)
                    composer.s(onAddFunds)
                }
                @Suppress("UNCHECKED_CAST")
                cardToast(
                    banner,
                    null,
                    null,
                    onDismiss as () -> Unit,
                    onAddFunds as () -> Unit,
                    null,
                    modifier,
                    iconResId,
                    null,
                    1,
                    Dp(iconSize),
                    composer,
                    805531056,
                    6,
                    256,
                )
                Divider(null, null, composer, 0, 3)
                Unit
            }

            6 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Branches that never add to changed test mask 0x11 (17, bits 1 and 16) against
                // 16. A value of 16 gives false, while 0, 1 and 17 give true.
                if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = SizeKt.f(Modifier.d0, 1.0f)
                    val policy = BoxKt.d(Alignment.Companion.f, false)
                    val keyHash = composer.n().hashCode()
                    val localMap = composer.p()
                    val materialized = ComposedModifierKt.c(composer, modifier)
                    val factory = ComposeUiNode.Companion.b
                    // This is the same guard as in branch 0: the throw stops the body even if
                    // ComposablesKt.c() returns.
                    if (composer.k() == null) {
                        ComposablesKt.c()
                        throw NullPointerException()
                    }
                    composer.F()
                    if (composer.g()) {
                        composer.H(factory)
                    } else {
                        composer.q()
                    }
                    Updater.d(composer, policy, ComposeUiNode.Companion.g)
                    Updater.d(composer, localMap, ComposeUiNode.Companion.f)
                    Updater.a(composer, keyHash, ComposeUiNode.Companion.j)
                    Updater.c(composer, ComposeUiNode.Companion.k)
                    Updater.d(composer, materialized, ComposeUiNode.Companion.d)
                    ProgressIndicatorKt.a(0.0f, 0.0f, 0, 0, 63, 0L, 0L, composer, null)
                    composer.t()
                } else {
                    composer.I()
                }
                Unit
            }

            7 -> {
                val boxScope = p1 as BoxScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.P(boxScope)) 4 else 2
                }
                if (composer.r(changed and 1, (changed and 0x13) != 18)) {
                    val alignment = Alignment.Companion.f
                    val matchedModifier = boxScope.i(Modifier.d0)
                    val backgroundModifier = BackgroundKt.b(matchedModifier, APColor.surfaceColor, RectangleShapeKt.a)
                    val policy = BoxKt.d(alignment, false)
                    val keyHash = composer.n().hashCode()
                    val localMap = composer.p()
                    val materialized = ComposedModifierKt.c(composer, backgroundModifier)
                    val factory = ComposeUiNode.Companion.b
                    // This is the same guard as in branch 0: the throw stops the body even if
                    // ComposablesKt.c() returns.
                    if (composer.k() == null) {
                        ComposablesKt.c()
                        throw NullPointerException()
                    }
                    composer.F()
                    if (composer.g()) {
                        composer.H(factory)
                    } else {
                        composer.q()
                    }
                    Updater.d(composer, policy, ComposeUiNode.Companion.g)
                    Updater.d(composer, localMap, ComposeUiNode.Companion.f)
                    Updater.a(composer, keyHash, ComposeUiNode.Companion.j)
                    Updater.c(composer, ComposeUiNode.Companion.k)
                    Updater.d(composer, materialized, ComposeUiNode.Companion.d)
                    val vector = AddKt.a()
                    IconKt.b(vector, null, SizeKt.p(Modifier.d0, 24f), 0L, composer, 432, 8)
                    composer.t()
                } else {
                    composer.I()
                }
                Unit
            }

            8 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                    // Branches 8 and 9 have identical bodies. A change made to one does not reach
                    // the other.
                    BoxKt.a(
                        SizeKt.h(Modifier.d0, PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium)),
                        composer,
                        0,
                    )
                } else {
                    composer.I()
                }
                Unit
            }

            9 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                    BoxKt.a(
                        SizeKt.h(Modifier.d0, PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium)),
                        composer,
                        0,
                    )
                } else {
                    composer.I()
                }
                Unit
            }

            10 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                    val title = StringResources_androidKt.d(composer, R.string.lbl_approve_new_positions)
                    // The last argument 16777211 is 0xFFFFFB. All 24 low bits are set except 4, so
                    // only the third value, FontWeight.n, is marked as supplied. The two 0L values
                    // sit at set bits.
                    val titleStyle =
                        TextStyle.c(
                            APFont.headlineSmall,
                            0L,
                            0L,
                            FontWeight.n,
                            null,
                            null,
                            0L,
                            null,
                            0,
                            0L,
                            null,
                            null,
                            16777211,
                        )
                    val bottomPadding = PrimitiveResources_androidKt.a(composer, R.dimen.padding_small)
                    val topPadding = PrimitiveResources_androidKt.a(composer, R.dimen.padding_tiny)
                    // Mask 4 marks the third value, passed as 0.0f. padding_medium, padding_tiny
                    // and padding_small fill the other three places.
                    TextKt.c(
                        title,
                        PaddingKt.j(
                            Modifier.d0,
                            PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium),
                            topPadding,
                            0.0f,
                            bottomPadding,
                            4,
                        ),
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        titleStyle,
                        composer,
                        0,
                        0,
                        131068,
                    )
                    val subtitle = StringResources_androidKt.d(composer, R.string.lbl_confirm_to_rebalance)
                    // 16777210 is 0xFFFFFA, which clears bits 1 and 4. That matches the two values
                    // given here: APColor.subtitleTextColor and FontWeight.l.
                    val subtitleStyle =
                        TextStyle.c(
                            APFont.titleSmall,
                            APColor.subtitleTextColor,
                            0L,
                            FontWeight.l,
                            null,
                            null,
                            0L,
                            null,
                            0,
                            0L,
                            null,
                            null,
                            16777210,
                        )
                    // The inner mask 1 marks the first value of PaddingKt.h, passed as 0.0f. The
                    // outer mask 14 (2 + 4 + 8) marks the last three, leaving padding_medium in
                    // the first place as the only value.
                    TextKt.c(
                        subtitle,
                        PaddingKt.j(
                            PaddingKt.h(
                                Modifier.d0,
                                0.0f,
                                PrimitiveResources_androidKt.a(composer, R.dimen.padding_small),
                                1,
                            ),
                            PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium),
                            0.0f,
                            0.0f,
                            0.0f,
                            14,
                        ),
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        subtitleStyle,
                        composer,
                        0,
                        0,
                        131068,
                    )
                    BoxKt.a(
                        SizeKt.h(Modifier.d0, PrimitiveResources_androidKt.a(composer, R.dimen.padding_extra_large)),
                        composer,
                        0,
                    )
                } else {
                    composer.I()
                }
                Unit
            }

            11 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.P(scope)) 4 else 2
                }
                if (composer.r(changed and 1, (changed and 0x13) != 18)) {
                    val modifier = scope.d(Modifier.d0)
                    // Mask 13 (1 + 4 + 8) marks the first, third and fourth values, all passed as
                    // 0.0f. That leaves 84 as the only value given.
                    ApprovalNewPositionEmptyState(PaddingKt.j(modifier, 0.0f, 84f, 0.0f, 0.0f, 13), composer, 0)
                } else {
                    composer.I()
                }
                Unit
            }

            12 -> {
                val dp = p1 as Dp
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // The flag test reads dp.a, the same number that sets both the image size and
                    // its padding below.
                    changed = changed or if (composer.c(dp.a)) 4 else 2
                }
                if (composer.r(changed and 1, (changed and 0x13) != 18)) {
                    val painter = PainterResources_androidKt.a(R.drawable.money, composer, 0)
                    val modifier = ComposeGraphqlHelpers.clipToAvatarShape(SizeKt.p(Modifier.d0, dp.a))
                    // The padding is a sixth of dp.a, so the inset grows with the size: 48 gives 8
                    // and 36 gives 6.
                    ImageKt.a(
                        painter,
                        null,
                        PaddingKt.f(BackgroundKt.b(modifier, APColor.cashIconBackground, RectangleShapeKt.a), dp.a / 6),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        56,
                        120,
                    )
                } else {
                    composer.I()
                }
                Unit
            }

            13 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                    val text = StringResources_androidKt.d(composer, R.string.your_holdings)
                    val style = APFont.titleSmall
                    val weight = FontWeight.n
                    val textColor = Color.c
                    // The inner mask 7 leaves padding_medium in the fourth place as the only value
                    // given. The outer mask 2 marks the 0.0f in the second place, so
                    // padding_medium in the first place is the one supplied there.
                    TextKt.c(
                        text,
                        PaddingKt.h(
                            PaddingKt.j(
                                Modifier.d0,
                                0.0f,
                                0.0f,
                                0.0f,
                                PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium),
                                7,
                            ),
                            PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium),
                            0.0f,
                            2,
                        ),
                        textColor,
                        0L,
                        weight,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer,
                        1573248,
                        12582912,
                        131000,
                    )
                } else {
                    composer.I()
                }
                Unit
            }

            14 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                    SpacerKt.a(composer, SizeKt.h(Modifier.d0, 40f))
                } else {
                    composer.I()
                }
                Unit
            }

            15 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                    val text = StringResources_androidKt.d(composer, R.string.lbl_explanation_restricted_positions)
                    val style =
                        TextStyle.c(
                            APFont.labelSmall,
                            APColor.hintTextColor,
                            0L,
                            FontWeight.l,
                            null,
                            null,
                            0L,
                            null,
                            0,
                            0L,
                            null,
                            null,
                            16777210,
                        )
                    // The inner mask 5 (1 + 4) marks the first and third values as 0.0f, leaving
                    // padding_small and padding_medium. The outer mask 2 does the same for the
                    // second value of PaddingKt.h.
                    TextKt.c(
                        text,
                        PaddingKt.h(
                            PaddingKt.j(
                                Modifier.d0,
                                0.0f,
                                PrimitiveResources_androidKt.a(composer, R.dimen.padding_small),
                                0.0f,
                                PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium),
                                5,
                            ),
                            PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium),
                            0.0f,
                            2,
                        ),
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer,
                        0,
                        0,
                        131068,
                    )
                } else {
                    composer.I()
                }
                Unit
            }

            16 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                    val arrangement = Arrangement.d
                    val policy = ColumnKt.a(arrangement, Alignment.Companion.n, composer, 0)
                    val keyHash = composer.n().hashCode()
                    val localMap = composer.p()
                    val materialized = ComposedModifierKt.c(composer, Modifier.d0)
                    val factory = ComposeUiNode.Companion.b
                    // Emits the Column layout node and applies its policy, locals, key hash and modifier.
                    if (composer.k() == null) {
                        // This is the same guard as in branch 0: the throw stops the body even if
                        // ComposablesKt.c() returns.
                        ComposablesKt.c()
                        throw NullPointerException()
                    }
                    composer.F()
                    if (composer.g()) {
                        composer.H(factory)
                    } else {
                        composer.q()
                    }
                    Updater.d(composer, policy, ComposeUiNode.Companion.g)
                    Updater.d(composer, localMap, ComposeUiNode.Companion.f)
                    Updater.a(composer, keyHash, ComposeUiNode.Companion.j)
                    Updater.c(composer, ComposeUiNode.Companion.k)
                    Updater.d(composer, materialized, ComposeUiNode.Companion.d)
                    val progressColor = APColor.accentColor
                    // The progress bar comes before the spacer inside the column, so the
                    // padding_medium gap always sits below the bar.
                    ProgressIndicatorKt.e(SizeKt.f(Modifier.d0, 1.0f), progressColor, 0.0f, 0L, 0, 6, composer, 28)
                    SpacerKt.a(
                        composer,
                        SizeKt.h(Modifier.d0, PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium)),
                    )
                    composer.t()
                } else {
                    composer.I()
                }
                Unit
            }

            17 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                    DividerWithWord(0, composer, null, null)
                } else {
                    composer.I()
                }
                Unit
            }

            18 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                    AlertBlueCard(null, 0L, 0, 0L, composer, 0)
                } else {
                    composer.I()
                }
                Unit
            }

            19 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                    val style =
                        TextStyle.c(
                            APFont.titleMedium,
                            Color.c,
                            0L,
                            FontWeight.n,
                            null,
                            null,
                            0L,
                            null,
                            0,
                            0L,
                            null,
                            null,
                            16777210,
                        )
                    // Mask 14 (2 + 4 + 8) marks the last three values as 0.0f, so padding_medium
                    // in the first place is the only one supplied.
                    TextKt.c(
                        "New Portfolios",
                        PaddingKt.j(
                            Modifier.d0,
                            PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium),
                            0.0f,
                            0.0f,
                            0.0f,
                            14,
                        ),
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer,
                        6,
                        0,
                        131068,
                    )
                    ComposeGraphqlHelpers.addHeightSpacer(R.dimen.padding_medium, composer, Modifier.d0, composer)
                    Divider(null, Color(APColor.surfaceColor), composer, 48, 1)
                } else {
                    composer.I()
                }
                Unit
            }

            20 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                    ComposeGraphqlHelpers.addHeightSpacer(R.dimen.padding_medium, composer, Modifier.d0, composer)
                } else {
                    composer.I()
                }
                Unit
            }

            21 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                    DiscoverTeamItemLoading(null, composer, 0)
                } else {
                    composer.I()
                }
                Unit
            }

            22 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                    SpacerKt.a(composer, SizeKt.h(Modifier.d0, 24f))
                    Divider(null, null, composer, 0, 3)
                    SpacerKt.a(composer, SizeKt.h(Modifier.d0, 32f))
                } else {
                    composer.I()
                }
                Unit
            }

            23 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                    // Unlike branch 22, this body has no spacer after the divider, only the 32
                    // above it.
                    SpacerKt.a(composer, SizeKt.h(Modifier.d0, 32f))
                    Divider(null, null, composer, 0, 3)
                } else {
                    composer.I()
                }
                Unit
            }

            24 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                    noResultsState(composer, 0)
                } else {
                    composer.I()
                }
                Unit
            }

            25 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Like branch 3, this body checks no bits of changed and draws on every call.
                val modifier =
                    SizeKt.h(
                        SizeKt.f(Modifier.d0, 1.0f),
                        PrimitiveResources_androidKt.a(composer, R.dimen.padding_12),
                    )
                val background = APColor.surfaceColor
                val shape = RectangleShapeKt.a
                val backgroundModifier = BackgroundKt.b(modifier, background, shape)
                BoxKt.a(BorderKt.a(backgroundModifier, 1f, Color.c(0.05f, APColor.accentColor), shape), composer, 0)
                Unit
            }

            26 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val text = StringResources_androidKt.d(composer, R.string.til_pilots)
                val style =
                    TextStyle.c(
                        APFont.bodyMedium,
                        APColor.sectionTitleColor,
                        0L,
                        FontWeight.n,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        null,
                        null,
                        16777210,
                    )
                val topPadding = PrimitiveResources_androidKt.a(composer, R.dimen.standard_margin)
                // Mask 4 marks the 0.0f in the third place. padding_medium, standard_margin and 4f
                // fill the other three.
                TextKt.c(
                    text,
                    PaddingKt.j(
                        Modifier.d0,
                        PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium),
                        topPadding,
                        0.0f,
                        4f,
                        4,
                    ),
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    0,
                    0,
                    131068,
                )
                Unit
            }

            // Both branches hand the three raw arguments to the private functions below, which do
            // their own casts.
            27 -> holidaysAnimatedContent(p1, p2, p3)
            28 -> dotsAnimatedContent(p1, p2, p3)
            else ->
                {
                    val scope = p1 as RowScope
                    val composer = p2 as Composer
                    val changed = p3 as Int
                    if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                        @Suppress("UNCHECKED_CAST")
                        CenteredBox(
                            null,
                            `ComposableSingletons$HomeContentKt`.c as (Composer, Int) -> Unit,
                            composer,
                            48,
                            1,
                        )
                    } else {
                        composer.I()
                    }
                    Unit
                }
        }
    }

    private fun holidaysAnimatedContent(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        // These casts still throw on a wrong type or a null p3, even though the drawing below runs
        // on every call.
        val scope = p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        val changed = p3 as Int
        HolidaysSeparator(32f, 1f, Color.c(0.05f, Color.c), composer, 438)
        return Unit
    }

    private fun dotsAnimatedContent(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        // These casts still throw on a wrong type or a null p3, even though the drawing below runs
        // on every call.
        val scope = p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        val changed = p3 as Int
        Dots(null, composer, 0, 1)
        return Unit
    }
}
