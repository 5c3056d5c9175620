/*
 * Dispatches each call of a two-argument function to one of eleven bodies, picked by the integer
 * fixed at construction, and every body ends up using the one stored callback. Variants 3 to 6
 * turn the first argument, a tag string or a MainPortfolio, into an intent object and hand it
 * straight to the callback. Every other variant treats the first argument as a Composer and emits
 * UI whose handlers wrap that same callback. Each body returns Unit, and any variant outside 0 to
 * 9 falls into the final back-icon body.
 */
package finance.iris.autopilot.presentation.screens.allocation.restriction

import android.view.Gravity
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ShadowKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.PrimitiveResources_androidKt
import androidx.compose.ui.window.DialogWindowProvider
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import finance.iris.autopilot.presentation.common.keyboard.ClickIntentHandler
import finance.iris.autopilot.presentation.common.textfield.BackIconButton
import finance.iris.autopilot.presentation.common.textfield.KeyboardAwareBackHandler
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.composable.BackNavigationButton
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.DiscoverIntentDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.intent.DiscoverPortfolioIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.intent.SearchUiIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.composable.TypewriterSection
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.IntentDispatchAction
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom
import finance.iris.autopilot.presentation.screens.profile.account.subscription.composable.`ComposableSingletons$DialogSubscriptionDetailOptionsKt`
import finance.iris.autopilot.presentation.screens.profile.account.subscription.composable.SubscriptionDetailOptionsDialog
import finance.iris.autopilot.presentation.theme.APColor

/**
 * Several two-argument lambdas sharing one class; [variant] selects which body runs.
 */
class RestrictionContentLambda(
    @JvmField val function: (Any?) -> Unit,
    @JvmField val variant: Int,
) : (Any?, Any?) -> Any? {

    // The leading int only distinguishes this constructor's signature; its value is not used.
    constructor(unused: Int, variant: Int, function: (Any?) -> Unit) : this(function, variant)

    /**
     * The casts at the top of each branch throw ClassCastException when the arguments do not match
     * what the chosen variant expects, for example a String passed where variant 4 expects a
     * MainPortfolio.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        // The field is read once into a local, so every branch below works with the same callback
        // reference.
        val function = this.function
        // Values outside 0 to 9, including negative ones, all reach the else branch.
        when (variant) {
            0 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.r(changed and 1, (changed and 3) != 2)) {
                    // A new ClickIntentHandler is built and stored with s only when P returns true
                    // for the callback or A yields the Composer.Companion.b marker. Otherwise the
                    // value read by A is reused as the handler.
                    val functionChanged = composer.P(function)
                    var onBack = composer.A()
                    if (functionChanged || onBack === Composer.Companion.b) {
                        onBack = ClickIntentHandler(function, 7)
                        composer.s(onBack)
                    }
                    KeyboardAwareBackHandler(onBack as () -> Unit, composer, 0)
                } else {
                    composer.I()
                }
            }
            1 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.r(changed and 1, (changed and 3) != 2)) {
                    BackNavigationButton(function, composer, 0)
                } else {
                    composer.I()
                }
            }
            // Variants 2, 7 and 9 ignore the second argument and pass RecomposeScopeImplKt.a(1) as
            // the third argument instead of a value derived from the incoming Int.
            2 -> {
                val composer = first as Composer
                BackNavigationButton(function, composer, RecomposeScopeImplKt.a(1))
            }
            // Variants 3 and 6 have identical bodies: the tag string is wrapped in PressedTag.
            3 -> {
                val tag = first as String
                function(DiscoverIntentDelegate.PressedTag(tag))
            }
            4 -> {
                val portfolio = first as MainPortfolio
                // Here the source comes from the caller's second argument, and the middle
                // SelectPortfolio argument is always null.
                val from = second as ReviewPortfolioFrom
                function(DiscoverPortfolioIntent.SelectPortfolio(portfolio.portfolioKey.orEmpty(), null, from))
            }
            5 -> {
                // The second argument is ignored and the source is always SEARCH_PILOT_VIEW. A
                // null team skips teamKey through the safe call before orEmpty is applied.
                val portfolio = first as MainPortfolio
                function(
                    SearchUiIntent.PressedPortfolio(
                        portfolio.portfolioKey.orEmpty(),
                        portfolio.team?.teamKey.orEmpty(),
                        ReviewPortfolioFrom.SEARCH_PILOT_VIEW,
                        null
                    )
                )
            }
            6 -> {
                val tag = first as String
                function(DiscoverIntentDelegate.PressedTag(tag))
            }
            7 -> {
                val composer = first as Composer
                TypewriterSection(function, composer, RecomposeScopeImplKt.a(1))
            }
            8 -> {
                val composer = first as Composer
                val changed = second as Int
                // The body below needs this composition to be hosted in a dialog window, because
                // the View's parent is cast to DialogWindowProvider, and a failed cast throws.
                if (composer.r(changed and 1, (changed and 3) != 2)) {
                    // Anchor the dialog window to the bottom of the screen.
                    val parent = (composer.m(AndroidCompositionLocals_androidKt.f) as View).parent
                    (parent as DialogWindowProvider).window.setGravity(Gravity.BOTTOM)
                    // The same Modifier.d0 starting point is reused below for both buttons, so
                    // neither button inherits the column's padding.
                    val modifierCompanion = Modifier.d0
                    val modifier = PaddingKt.j(
                        PaddingKt.h(
                            modifierCompanion,
                            PrimitiveResources_androidKt.a(composer, R.dimen.padding_tiny),
                            0.0f, 2
                        ), 0.0f, 0.0f, 0.0f,
                        PrimitiveResources_androidKt.a(composer, R.dimen.padding_extra_large), 7
                    )
                    val spacing = ComposeGraphqlHelpers.spacedByDimen(R.dimen.padding_small, composer, Arrangement.a)
                    val policy = ColumnKt.a(spacing, Alignment.Companion.n, composer, 0)
                    val compositeKeyHash = composer.n().hashCode()
                    val localMap = composer.p()
                    val materializedModifier = ComposedModifierKt.c(composer, modifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    // If k returns null, ComposablesKt.c is called and a NullPointerException is
                    // thrown before F, so no node work starts.
                    if (composer.k() == null) {
                        ComposablesKt.c()
                        throw NullPointerException()
                    }
                    // Both ButtonKt.a calls below happen after this F call and before the closing
                    // t call, first button first.
                    composer.F()
                    // The g check chooses between H with the node factory and q; both paths then
                    // go on to the same Updater calls.
                    if (composer.g()) {
                        composer.H(nodeFactory)
                    } else {
                        composer.q()
                    }
                    // Five Updater calls follow in a fixed order, each pairing one value with its
                    // own ComposeUiNode.Companion member: the measure policy, the local map, the
                    // hash from n, a call with no value, and the materialized modifier.
                    Updater.d(composer, policy, ComposeUiNode.Companion.g)
                    Updater.d(composer, localMap, ComposeUiNode.Companion.f)
                    Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.j)
                    Updater.c(composer, ComposeUiNode.Companion.k)
                    Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d)
                    // Both buttons use Color.g as the container colour and differ only in content
                    // colour: paletteZ0 for the first button, paletteP for the second.
                    val containerColor = Color.g
                    val colors = ButtonDefaults.a(containerColor, APColor.paletteZ0, 0L, 0L, composer, 12)
                    val shape = RoundedCornerShapeKt.b(
                        PrimitiveResources_androidKt.a(composer, R.dimen.padding_tiny)
                    )
                    val zero = 0f
                    // All four content padding values are 0f, and the second button builds its own
                    // zeroed instance the same way.
                    val contentPadding = PaddingValuesImpl(zero, zero, zero, zero)
                    val fullWidth = SizeKt.f(modifierCompanion, 1.0f)
                    // Both buttons share this height together with SizeKt.f(…, 1.0f). Their shadow
                    // and corner shape both come from padding_tiny.
                    val buttonHeight = 64f
                    val buttonModifier = ShadowKt.b(
                        SizeKt.h(fullWidth, buttonHeight),
                        PrimitiveResources_androidKt.a(composer, R.dimen.padding_tiny),
                        RoundedCornerShapeKt.b(PrimitiveResources_androidKt.a(composer, R.dimen.padding_tiny)),
                        false, 0L, 0L, 28
                    )
                    // The first handler is IntentDispatchAction(function, 7) and the second is
                    // IntentDispatchAction(function, 8). Each goes through its own P/A/s check, so
                    // each button keeps a separate cached handler even though both wrap the same
                    // callback.
                    val firstChanged = composer.P(function)
                    var firstClick = composer.A()
                    if (firstChanged || firstClick === Composer.Companion.b) {
                        firstClick = IntentDispatchAction(function, 7)
                        composer.s(firstClick)
                    }
                    // The button content is the b member of the ComposableSingletons holder; the
                    // second button uses c.
                    ButtonKt.a(
                        firstClick as () -> Unit, buttonModifier, false, shape, colors, null, null, contentPadding,
                        `ComposableSingletons$DialogSubscriptionDetailOptionsKt`.b, composer, 817889280, 356
                    )
                    val secondColors = ButtonDefaults.a(containerColor, APColor.paletteP, 0L, 0L, composer, 12)
                    val secondShape = RoundedCornerShapeKt.b(
                        PrimitiveResources_androidKt.a(composer, R.dimen.padding_tiny)
                    )
                    val secondPadding = PaddingValuesImpl(zero, zero, zero, zero)
                    val secondModifier = ShadowKt.b(
                        SizeKt.h(SizeKt.f(modifierCompanion, 1.0f), buttonHeight),
                        PrimitiveResources_androidKt.a(composer, R.dimen.padding_tiny),
                        RoundedCornerShapeKt.b(PrimitiveResources_androidKt.a(composer, R.dimen.padding_tiny)),
                        false, 0L, 0L, 28
                    )
                    val secondChanged = composer.P(function)
                    var secondClick = composer.A()
                    if (secondChanged || secondClick === Composer.Companion.b) {
                        secondClick = IntentDispatchAction(function, 8)
                        composer.s(secondClick)
                    }
                    ButtonKt.a(
                        secondClick as () -> Unit, secondModifier, false, secondShape, secondColors, null, null,
                        secondPadding, `ComposableSingletons$DialogSubscriptionDetailOptionsKt`.c, composer,
                        817889280, 356
                    )
                    // Closes the span opened by F, after both buttons have been emitted.
                    composer.t()
                } else {
                    composer.I()
                }
            }
            // Variant 9 calls SubscriptionDetailOptionsDialog with the stored callback.
            9 -> {
                val composer = first as Composer
                SubscriptionDetailOptionsDialog(function, composer, RecomposeScopeImplKt.a(1))
            }
            else -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.r(changed and 1, (changed and 3) != 2)) {
                    // Color.g is passed as the tint, the same value used for the dialog buttons'
                    // container colour.
                    val tint = Color.g
                    val functionChanged = composer.P(function)
                    var onClick = composer.A()
                    if (functionChanged || onClick === Composer.Companion.b) {
                        // Same caching pattern as variant 0, but the wrapper is
                        // IntentDispatchAction(function, 19).
                        onClick = IntentDispatchAction(function, 19)
                        composer.s(onClick)
                    }
                    BackIconButton(tint, null, false, onClick as () -> Unit, composer, 6, 6)
                } else {
                    composer.I()
                }
            }
        }
        // Every branch falls through to here, so the result is always Unit whatever the variant.
        return Unit
    }
}
