/*
 * Renders the order-animation screen body as a composable lambda when the step list is non-empty.
 * It builds a background box holding a blurred image for the current step, an optional header
 * column, the carousel, and a skip or exit label. The background and header use the step at
 * stepIndex in steps, while the label check reads the step list inside sharedAnimation. Callbacks
 * bound to the view model are cached with the composer and rebuilt only when the view model
 * instance changes. The State fields are read on each call, so changes to stepIndex, exitVisible
 * or sharedAnimation show up the next time this lambda runs.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import finance.iris.autopilot.R;
import finance.iris.autopilot.common.ValidationNullKt;
import finance.iris.autopilot.presentation.common.viewmodel.confirmFlow.TypeConfirmFlowAction;
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable.BackgroundImageBlurKt;
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable.CarouselAnimationStepScreenKt;
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable.CenteredTextWithMinLinesKt;
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.OrderAnimationStep;
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.SharedOrderAnimation;
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.TimedOrderAnimationStep;
import finance.iris.autopilot.presentation.theme.APColor;
import finance.iris.autopilot.presentation.theme.APFont;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class OrderAnimationContent implements Function2 {
    public final OrderAnimationViewModel viewModel;
    public final PagerState carouselPagerState;
    public final PagerState textPagerState;
    /**
     * Feeds both the value passed to the carousel and the step list that decides whether the label
     * shows.
     */
    public final MutableState<SharedOrderAnimation> sharedAnimation;
    public final List<TimedOrderAnimationStep> steps;
    public final TypeConfirmFlowAction confirmFlowAction;
    /**
     * Switches the label text from skip to exit, forces the label to show, and is forwarded to the
     * carousel.
     */
    public final State<Boolean> exitVisible;
    /**
     * Indexes steps for the background and header, and indexes sharedAnimation's step list for the
     * label check, so both lists must be considered when changing how it advances.
     */
    public final State<Integer> stepIndex;

    /**
     * pagerState becomes carouselPagerState and pagerState2 becomes textPagerState, so swapping
     * the two arguments swaps which pager drives which part. The last argument is a MutableState
     * but is stored as a read-only State.
     */
    public OrderAnimationContent(
            List<TimedOrderAnimationStep> list, 
            PagerState pagerState, 
            PagerState pagerState2, 
            OrderAnimationViewModel viewModel, 
            TypeConfirmFlowAction typeConfirmFlowAction, 
            State<Integer> state, 
            MutableState<SharedOrderAnimation> sharedAnimation, 
            MutableState<Boolean> exitVisible) {
        
        this.steps = list;
        this.carouselPagerState = pagerState;
        this.textPagerState = pagerState2;
        this.viewModel = viewModel;
        this.confirmFlowAction = typeConfirmFlowAction;
        this.stepIndex = state;
        this.sharedAnimation = sharedAnimation;
        this.exitVisible = exitVisible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The check below uses only the low two bits of changed: (changed & 3) != 2 is false only
        // when those bits are binary 10. For example, changed 2 gives false and changed 3 gives
        // true.
        int changed = ((Integer) obj2).intValue();
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            List<TimedOrderAnimationStep> list = this.steps;
            // A null steps list is treated as empty, so null or empty steps skip all layout and
            // end in the bottom else branch.
            if (!((Collection) (list == null ? EmptyList.a : list)).isEmpty()) {
                composer.Q(-797724614);
                // The root modifier passes fraction 1.0 to the size modifier, then adds a
                // background on the rectangle shape, which the header background reuses.
                Modifier fillModifier = SizeKt.e(Modifier.d0, 1.0f);
                Color.b.getClass();
                long background = Color.c;
                RectangleShapeKt$RectangleShape$1 rectangleShape = RectangleShapeKt.a;
                Modifier boxModifier = BackgroundKt.b(fillModifier, background, rectangleShape);
                Alignment.a.getClass();
                MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.b, false);
                int keyHash = Long.hashCode(composer.n());
                CompositionLocalMap localMap = composer.p();
                Modifier materializedBox = ComposedModifierKt.c(composer, boxModifier);
                ComposeUiNode.g0.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.b;
                // If this call returns null, ComposablesKt.c runs and then throw null raises a
                // NullPointerException, so none of the node setup below is reached.
                if (composer.k() == null) {
                    ComposablesKt.c();
                    throw null;
                }
                composer.F();
                // Either nodeFactory is passed to H or q is called. The Updater calls that follow
                // run in both cases.
                if (composer.g()) {
                    composer.H(nodeFactory);
                } else {
                    composer.q();
                }
                // The measure policy, composition locals, key hash and materialized modifier are
                // applied in this order. The header column repeats the same sequence with its own
                // policy, locals, hash and modifier.
                Updater.d(composer, boxPolicy, ComposeUiNode.Companion.g);
                Updater.d(composer, localMap, ComposeUiNode.Companion.f);
                Function2 setKeyHash = ComposeUiNode.Companion.j;
                Updater.a(composer, Integer.valueOf(keyHash), setKeyHash);
                Updater.c(composer, ComposeUiNode.Companion.k);
                Updater.d(composer, materializedBox, ComposeUiNode.Companion.d);
                BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
                // The lookup result is null-checked before each use, so a missing step gives the
                // blurred background null and leaves the header null.
                TimedOrderAnimationStep currentStep = (TimedOrderAnimationStep) CollectionsKt.K(this.stepIndex.getValue().intValue(), list);
                BackgroundImageBlurKt.a(currentStep != null ? currentStep.step : null, composer, 0);
                OrderAnimationStep orderAnimationStep = currentStep != null ? currentStep.step : null;
                // SingleAsset and Nothing carousels supply their own header. MultiAsset gets an
                // empty string, so the header column still renders with no text. Any other step
                // type, or no step, gives null and skips the column.
                String header = orderAnimationStep instanceof OrderAnimationStep.Carousel.SingleAsset ? ((OrderAnimationStep.Carousel.SingleAsset) orderAnimationStep).header : orderAnimationStep instanceof OrderAnimationStep.Carousel.MultiAsset ? "" : orderAnimationStep instanceof OrderAnimationStep.Carousel.Nothing ? ((OrderAnimationStep.Carousel.Nothing) orderAnimationStep).header : null;
                if (header == null) {
                    composer.Q(-1623477385);
                    composer.K();
                } else {
                    composer.Q(-1623477384);
                    // The column is aligned inside the root box through the box scope and painted
                    // with APColor.headerBackground on the shared rectangle shape.
                    Modifier columnModifier = boxScopeInstance.f(BackgroundKt.b(Modifier.d0, APColor.headerBackground, rectangleShape), Alignment.Companion.c);
                    Arrangement.a.getClass();
                    MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.d, Alignment.Companion.n, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.n());
                    CompositionLocalMap columnLocalMap = composer.p();
                    Modifier materializedColumn = ComposedModifierKt.c(composer, columnModifier);
                    if (composer.k() == null) {
                        ComposablesKt.c();
                        throw null;
                    }
                    composer.F();
                    if (composer.g()) {
                        composer.H(nodeFactory);
                    } else {
                        composer.q();
                    }
                    Updater.d(composer, columnPolicy, ComposeUiNode.Companion.g);
                    Updater.d(composer, columnLocalMap, ComposeUiNode.Companion.f);
                    Updater.a(composer, Integer.valueOf(columnKeyHash), setKeyHash);
                    Updater.c(composer, ComposeUiNode.Companion.k);
                    Updater.d(composer, materializedColumn, ComposeUiNode.Companion.d);
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
                    // header is non-null in this branch, because the null case took the other
                    // path.
                    String orEmpty = ValidationNullKt.orEmpty(header);
                    // The text fills its width at fraction 1.0, gets padding_medium from the first
                    // padding call, and of the four values in the outer padding call only the
                    // second, padding_10, is nonzero.
                    Modifier textModifier = PaddingKt.j(PaddingKt.f(SizeKt.f(Modifier.d0, 1.0f), PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium)), 0.0f, PrimitiveResources_androidKt.a(composer, R.dimen.padding_10), 0.0f, 0.0f, 13);
                    FontWeight.b.getClass();
                    // Starts from APFont.headerStyle with APColor.headerText as the color and a
                    // weight from FontWeight; the other arguments are left as passed.
                    TextStyle textStyle = TextStyle.c(APFont.headerStyle, APColor.headerText, 0L, FontWeight.j, null, null, 0L, null, 0, 0L, null, null, 16777210);
                    CenteredTextWithMinLinesKt.a(0, 0, composer, textModifier, textStyle, orEmpty);
                    composer.t();
                    Unit unit = Unit.a;
                    composer.K();
                }
                // The carousel receives the current sharedAnimation value, not the steps field.
                SharedOrderAnimation value = this.sharedAnimation.getValue();
                Modifier carouselModifier = boxScopeInstance.f(Modifier.d0, Alignment.Companion.f);
                OrderAnimationViewModel orderAnimationViewModel = this.viewModel;
                boolean viewModelChanged = composer.C(orderAnimationViewModel);
                Object onComplete = composer.A();
                Object empty = Composer.Companion.b;
                // The function reference to onComplete is created only when the view model changed
                // or nothing is cached yet. Without this check, a new reference would be built on
                // every run, and the carousel would get a different callback object each time.
                if (viewModelChanged || onComplete == empty) {
                    OrderAnimationScreenKt$OrderAnimationScreen$7$1$2$1 completeReference = new OrderAnimationScreenKt$OrderAnimationScreen$7$1$2$1(0, orderAnimationViewModel, OrderAnimationViewModel.class, "onComplete", "onComplete()V", 0);
                    composer.s(completeReference);
                    onComplete = completeReference;
                }
                Function0 onCompleteFunction = (Function0) ((KFunction) onComplete);
                // exitVisible and confirmFlowAction go to the carousel as well, so it sees the
                // same exit flag that picks the label text below.
                CarouselAnimationStepScreenKt.a(this.carouselPagerState, this.textPagerState, value, carouselModifier, onCompleteFunction, this.exitVisible.getValue().booleanValue(), this.confirmFlowAction, composer, 0);
                // This step list comes from sharedAnimation rather than the steps field, so the
                // label can follow a different list than the background and header. A null list
                // counts as empty.
                List animationSteps = this.sharedAnimation.getValue().animations.steps;
                if (animationSteps == null) {
                    animationSteps = EmptyList.a;
                }
                // The label shows when exit is visible, or when the step at stepIndex allows
                // skipping. With no step at stepIndex, only the exit case can show it.
                if ((this.stepIndex.getValue().intValue() < animationSteps.size() && ((TimedOrderAnimationStep) animationSteps.get(this.stepIndex.getValue().intValue())).step.isSkipAllowed())
                        || this.exitVisible.getValue().booleanValue()) {
                    composer.Q(-1621633008);
                    // Exit takes priority: when exitVisible is true, the label reads lbl_exit even
                    // if the current step also allows skipping.
                    String label = StringResources_androidKt.d(composer, this.exitVisible.getValue().booleanValue() ? R.string.lbl_exit : R.string.skip);
                    long labelColor = Color.g;
                    // The interaction source depends on nothing, so it is created and stored only
                    // when nothing is cached yet, then reused on later runs.
                    Object interactionSource = composer.A();
                    if (interactionSource == empty) {
                        interactionSource = InteractionSourceKt.a();
                        composer.s(interactionSource);
                    }
                    MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) interactionSource;
                    // Kind 1 sends the click to pressedSkip whether the label reads skip or exit.
                    // The action is rebuilt when the view model instance changes, so it never
                    // calls a stale view model.
                    boolean skipChanged = composer.C(orderAnimationViewModel);
                    Object onSkip = composer.A();
                    if (skipChanged || onSkip == empty) {
                        onSkip = new OrderAnimationClickAction(orderAnimationViewModel, 1);
                        composer.s(onSkip);
                    }
                    // The clickable area is the label itself. Window-insets padding is added after
                    // the click handler, and the result is aligned in the box with 30 as the
                    // fourth padding value.
                    Modifier clickable = ClickableKt.b(Modifier.d0, mutableInteractionSource, null, false, null, (Function0) onSkip, 28);
                    WindowInsetsHolder.y.getClass();
                    Modifier insetsPadded = WindowInsetsPadding_androidKt.e(WindowInsetsPaddingKt.b(clickable, WindowInsetsHolder.Companion.b(composer).f));
                    TextKt.c(label, boxScopeInstance.f(PaddingKt.j(insetsPadded, 0.0f, 0.0f, 0.0f, 30, 7), Alignment.Companion.i), labelColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 262136);
                    composer.K();
                } else {
                    // This branch is taken when stepIndex is past the end of the list, or the step
                    // disallows skipping, and exit is not visible; no label is drawn.
                    composer.Q(-1620801061);
                    composer.K();
                }
                composer.t();
                composer.K();
            } else {
                // Null or empty steps: nothing is laid out for this body.
                composer.Q(-794280390);
                composer.K();
            }
        } else {
            // Reached when the change check fails, as with changed equal to 2 in the example
            // above; none of the layout code runs.
            composer.I();
        }
        // Every path returns Unit, matching the Function2 contract.
        return Unit.a;
    }
}
