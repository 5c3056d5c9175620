/*
 * Holds the arguments of one composable call and replays that call when the Compose runtime
 * invokes it as a restart lambda with a Composer. Each of the eleven constructors stores a
 * distinct tag from 0 to 10 in a. Each also spreads its arguments over the shared Object slots c,
 * e, f, g and h, the boolean b and the int d. invoke switches on a, casts the slots back to the
 * types that constructor stored, and passes the composer plus an adjusted changed mask to the
 * matching composable function. All fields are final, so one instance replays the same arguments
 * on every call. The slot layout differs per tag, so a constructor and its switch case must change
 * together.
 */
package androidx.compose.foundation.contextmenu;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.window.PopupPositionProvider;

import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodRowButtonKt;

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio;
import finance.iris.autopilot.domain.full.models.remoteConfig.AumPricingPageOption;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.DiscoverPortfolioScreenKt;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.DiscoverPortfolioViewModel;
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.composable.OutlineFieldCardKt;
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.PageScrollState;
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.PortfolioGraphContentKt;
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.ReviewPortfolioPilotKt;
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceUiState;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable.PaywallContentV3Kt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state.PricingState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.time.Instant;

import kotlinx.coroutines.CoroutineScope;

/**
 * Restart lambda shared by several composables; field {@code a} selects which composable is
 * invoked again with the captured arguments on recomposition.
 */
public final class j_2 implements Function2 {
    /**
     * Tag fixed by the constructor that selects the switch case in invoke; values 0 to 9 have
     * their own cases, while 10 falls to the default branch, as would any other value.
     */
    public final int a;
    /**
     * Holds the Modifier for most tags, but the CoroutineScope for tag 4 and the
     * SharedTransitionScope for tag 6, so its meaning depends on a.
     */
    public final Object c;
    /**
     * First main argument of the composable for most tags, such as the label, slider state or view
     * model; for tag 10 it holds the text, while the pricing state sits in f.
     */
    public final Object e;
    /**
     * The single boolean argument of every composable here, placed wherever each callee expects
     * it, e.g. second for ContextMenuItem but fourth for DiscoverPortfolioScreen.
     */
    public final boolean b;
    /**
     * Generic slots filled in a different order per constructor: for tag 3 f is the tooltip lambda
     * and g the TooltipState, while for tag 4 f is the TooltipState and g a MutableState.
     */
    public final Object f;
    public final Object g;
    public final Object h;
    /**
     * The caller's changed mask for every tag except 7, whose constructor stores its defaults
     * argument here instead.
     */
    public final int d;

    /**
     * Captures a SliderImpl call as tag 2; the slider state goes to e and the thumb and track
     * lambdas to g and h, matching the reads in case 2.
     */
    public j_2(Modifier modifier, SliderState state, boolean enabled, MutableInteractionSource interactionSource,
            Function3 thumb, Function3 track, int changed) {
        a = 2;
        this.c = modifier;
        this.e = state;
        this.b = enabled;
        this.f = interactionSource;
        this.g = thumb;
        this.h = track;
        this.d = changed;
    }

    /**
     * Called by the runtime with the Composer as o; o1 is not read. The result is Unit in every
     * branch, and all work happens through the composable call selected by a.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        // Example: an instance built by the SliderState constructor has a = 2, so control reaches
        // SliderKt.SliderImpl with c, e, f, g and h cast to Modifier, SliderState,
        // MutableInteractionSource and the two Function3 lambdas, plus b as the enabled flag.
        switch (this.a) {
            case 0:
                {
                    // Each cast must match the type the tag's constructor stored; a slot holding
                    // an object of another type would throw ClassCastException here.
                    String label = (String) this.e;
                    ContextMenuColors colors = (ContextMenuColors) this.f;
                    Modifier modifier = (Modifier) this.c;
                    Function3 leadingIcon = (Function3) this.g;
                    Function0 onClick = (Function0) this.h;
                    Composer composer = (Composer) o;
                    // OR-ing 1 sets the lowest bit of the saved mask before updateChangedFlags
                    // adjusts it for the restarted call; for d = 6 the argument becomes 7. Every
                    // tag except 7 derives its mask this way.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(d | 1);
                    ContextMenuUiKt.ContextMenuItem(label, b, colors, modifier, leadingIcon, onClick, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ToggleableState value = (ToggleableState) this.e;
                    Modifier modifier = (Modifier) this.c;
                    CheckboxColors colors = (CheckboxColors) this.f;
                    Stroke checkmarkStroke = (Stroke) this.g;
                    Stroke outlineStroke = (Stroke) this.h;
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(d | 1);
                    // CheckboxImpl takes the enabled flag first, so b leads the argument list for
                    // tag 1.
                    CheckboxKt.CheckboxImpl(b, value, modifier, colors, checkmarkStroke, outlineStroke, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Modifier modifier = (Modifier) this.c;
                    SliderState state = (SliderState) this.e;
                    MutableInteractionSource interactionSource = (MutableInteractionSource) this.f;
                    Function3 thumb = (Function3) this.g;
                    Function3 track = (Function3) this.h;
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(d | 1);
                    SliderKt.SliderImpl(modifier, state, b, interactionSource, thumb, track, composer, changed);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // For tag 3 the Modifier comes from c and the TooltipState from g, whereas tag
                    // 4 keeps its state in f.
                    PopupPositionProvider positionProvider = (PopupPositionProvider) this.e;
                    ComposableLambdaImpl tooltip = (ComposableLambdaImpl) this.f;
                    TooltipState state = (TooltipState) this.g;
                    Modifier modifier = (Modifier) this.c;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) this.h;
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(d | 1);
                    TooltipKt.b(positionProvider, tooltip, state, modifier, b, content, composer, changed);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    PopupPositionProvider positionProvider = (PopupPositionProvider) this.e;
                    TooltipState state = (TooltipState) this.f;
                    // For tag 4, c holds a CoroutineScope rather than a Modifier, so a Modifier
                    // cast on this slot would fail.
                    CoroutineScope scope = (CoroutineScope) this.c;
                    MutableState mutableState = (MutableState) this.g;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) this.h;
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(d | 1);
                    BasicTooltipKt.b(positionProvider, state, scope, b, mutableState, content, composer, changed);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    PaddingValuesImpl contentPadding = (PaddingValuesImpl) this.e;
                    Function3 trailingContent = (Function3) this.g;
                    Modifier modifier = (Modifier) this.c;
                    // The row style sits in f while the padding is in e, following the tag 5
                    // constructor rather than the callee's argument order.
                    PaymentSheet.Appearance.Embedded.RowStyle.FlatWithCheckmark style = (PaymentSheet.Appearance.Embedded.RowStyle.FlatWithCheckmark) this.f;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) this.h;
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(d | 1);
                    PaymentMethodRowButtonKt.b(b, contentPadding, trailingContent, modifier, style, content, composer, changed);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    DiscoverPortfolioViewModel viewModel = (DiscoverPortfolioViewModel) this.e;
                    Function1 onAction = (Function1) this.f;
                    Function0 onBack = (Function0) this.h;
                    // c carries the SharedTransitionScope for tag 6; the AnimatedContentScope is
                    // in g and the back callback in h.
                    SharedTransitionScope sharedTransitionScope = (SharedTransitionScope) this.c;
                    AnimatedContentScope animatedContentScope = (AnimatedContentScope) this.g;
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(d | 1);
                    DiscoverPortfolioScreenKt.DiscoverPortfolioScreen(viewModel, onAction, onBack, b, sharedTransitionScope, animatedContentScope, composer, changed);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    String title = (String) this.e;
                    String value = (String) this.f;
                    Function0 onClick = (Function0) this.h;
                    Modifier modifier = (Modifier) this.c;
                    Color color = (Color) this.g;
                    Composer composer = (Composer) o;
                    // This tag passes the constant 7 to updateChangedFlags rather than a mask
                    // built from d, since d is forwarded separately as the final argument of
                    // OutlineFieldCard.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                    // d holds the default-arguments mask here
                    OutlineFieldCardKt.OutlineFieldCard(title, value, onClick, modifier, b, color, composer, changed, d);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    PerformanceUiState state = (PerformanceUiState) this.e;
                    Function1 onEvent = (Function1) this.f;
                    Modifier modifier = (Modifier) this.c;
                    Instant instant = (Instant) this.g;
                    // The instant and performance metadata come from g and h and follow the
                    // modifier, in the order PortfolioGraphContent takes them.
                    MainPortfolio.PerformanceMetadata metadata = (MainPortfolio.PerformanceMetadata) this.h;
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(d | 1);
                    PortfolioGraphContentKt.PortfolioGraphContent(state, onEvent, b, modifier, instant, metadata, composer, changed);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // The list is passed on as captured, with no copy or check here, so an empty
                    // list reaches ReviewPortfolioPilotContent unchanged.
                    List items = (List) this.e;
                    Function1 onItemClick = (Function1) this.f;
                    Function0 onClick = (Function0) this.h;
                    PageScrollState scrollState = (PageScrollState) this.g;
                    Modifier modifier = (Modifier) this.c;
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(d | 1);
                    ReviewPortfolioPilotKt.ReviewPortfolioPilotContent(items, b, onItemClick, onClick, scrollState, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            // Reached for tag 10, which only the PricingState constructor sets, and for any tag
            // value outside 0 to 9.
            default:
                {
                    // For this tag f holds the PricingState and e the text, reversing the layout
                    // where e carries the first argument, so both must be read from these slots.
                    PricingState pricingState = (PricingState) this.f;
                    String text = (String) this.e;
                    Function1 onSelect = (Function1) this.g;
                    Modifier modifier = (Modifier) this.c;
                    AumPricingPageOption pricingOption = (AumPricingPageOption) this.h;
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(d | 1);
                    PaywallContentV3Kt.AumPricingContent(pricingState, b, text, onSelect, modifier, pricingOption, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Captures a call for tag 4; this constructor puts a CoroutineScope in c and a MutableState in
     * g, which case 4 reads back with those types.
     */
    public j_2(PopupPositionProvider positionProvider, TooltipState state, CoroutineScope scope, boolean focusable,
            MutableState mutableState, ComposableLambdaImpl content, int changed) {
        a = 4;
        this.e = positionProvider;
        this.f = state;
        this.c = scope;
        this.b = focusable;
        this.g = mutableState;
        this.h = content;
        this.d = changed;
    }

    /**
     * Tag 3 layout: positionProvider in e, tooltip in f, state in g, modifier in c and content in
     * h; case 3 reads the slots with the same mapping.
     */
    public j_2(PopupPositionProvider positionProvider, ComposableLambdaImpl tooltip, TooltipState state, Modifier modifier,
            boolean focusable, ComposableLambdaImpl content, int changed) {
        a = 3;
        this.e = positionProvider;
        this.f = tooltip;
        this.g = state;
        this.c = modifier;
        this.b = focusable;
        this.h = content;
        this.d = changed;
    }

    /**
     * Tag 6 stores the view model in e and the back callback in h; the boolean parameter becomes
     * the fourth argument of DiscoverPortfolioScreen.
     */
    public j_2(DiscoverPortfolioViewModel viewModel, Function1 onAction, Function0 onBack, boolean flag,
            SharedTransitionScope sharedTransitionScope, AnimatedContentScope animatedContentScope, int changed) {
        a = 6;
        this.e = viewModel;
        this.f = onAction;
        this.h = onBack;
        this.b = flag;
        this.c = sharedTransitionScope;
        this.g = animatedContentScope;
        this.d = changed;
    }

    /**
     * Tag 8 keeps the caller's changed mask in d, which case 8 later ORs with 1 before calling
     * PortfolioGraphContent.
     */
    public j_2(PerformanceUiState state, Function1 onEvent, boolean flag, Modifier modifier, Instant instant,
            MainPortfolio.PerformanceMetadata metadata, int changed) {
        a = 8;
        this.e = state;
        this.f = onEvent;
        this.b = flag;
        this.c = modifier;
        this.g = instant;
        this.h = metadata;
        this.d = changed;
    }

    /**
     * Tag 10 has no case label of its own; the default branch of invoke serves it.
     */
    public j_2(PricingState pricingState, boolean flag, String text, Function1 onSelect, Modifier modifier,
            AumPricingPageOption pricingOption, int changed) {
        a = 10;
        this.f = pricingState;
        this.b = flag;
        this.e = text;
        this.g = onSelect;
        this.c = modifier;
        this.h = pricingOption;
        this.d = changed;
    }

    /**
     * Tag 7 is the only constructor taking both changed and defaults; it stores defaults in d, and
     * case 7 supplies a constant changed mask.
     */
    public j_2(String title, String value, Function0 onClick, Modifier modifier, boolean enabled, Color color,
            int changed, int defaults) {
        a = 7;
        this.e = title;
        this.f = value;
        this.h = onClick;
        this.c = modifier;
        this.b = enabled;
        this.g = color;
        this.d = defaults;
    }

    /**
     * Tag 0 stores the label in e and the click callback in h, so ContextMenuItem receives them
     * from those slots.
     */
    public j_2(String label, boolean enabled, ContextMenuColors colors, Modifier modifier, Function3 leadingIcon,
            Function0 onClick, int changed) {
        a = 0;
        this.e = label;
        this.b = enabled;
        this.f = colors;
        this.c = modifier;
        this.g = leadingIcon;
        this.h = onClick;
        this.d = changed;
    }

    /**
     * Tag 9 puts the PageScrollState in g and the Modifier in c, matching the slots case 9 reads
     * when calling ReviewPortfolioPilotContent.
     */
    public j_2(List items, boolean flag, Function1 onItemClick, Function0 onClick, PageScrollState scrollState,
            Modifier modifier, int changed) {
        a = 9;
        this.e = items;
        this.b = flag;
        this.f = onItemClick;
        this.h = onClick;
        this.g = scrollState;
        this.c = modifier;
        this.d = changed;
    }

    /**
     * Tag 5 takes the selected flag first and stores the row style in f and the content lambda in
     * h.
     */
    public j_2(boolean selected, PaddingValuesImpl contentPadding, Function3 trailingContent, Modifier modifier,
            PaymentSheet.Appearance.Embedded.RowStyle.FlatWithCheckmark style, ComposableLambdaImpl content, int changed) {
        a = 5;
        this.b = selected;
        this.e = contentPadding;
        this.g = trailingContent;
        this.c = modifier;
        this.f = style;
        this.h = content;
        this.d = changed;
    }

    /**
     * Tag 1 stores the two Stroke values in g and h in the order CheckboxImpl takes them:
     * checkmark first, then outline.
     */
    public j_2(boolean enabled, ToggleableState value, Modifier modifier, CheckboxColors colors, Stroke checkmarkStroke,
            Stroke outlineStroke, int changed) {
        a = 1;
        this.b = enabled;
        this.e = value;
        this.c = modifier;
        this.f = colors;
        this.g = checkmarkStroke;
        this.h = outlineStroke;
        this.d = changed;
    }
}
