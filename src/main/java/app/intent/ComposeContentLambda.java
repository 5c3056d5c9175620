/*
 * Packs two captured objects, an int and a kind tag into one two-argument Jetpack Compose
 * callback, so a single class can replay many different composable calls. It is invoked with a
 * Composer and a boxed Integer; invoke switches on kind, casts first and second to the types that
 * case expects, and calls the matching composable with the Composer and a flags value built from
 * changed. Whoever constructs an instance must pair kind with objects of the right types, because
 * a mismatch only shows up as a ClassCastException when invoke runs. All fields are final, so one
 * instance can be invoked any number of times with the same captures.
 */
package app.intent;

import android.webkit.WebView;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import com.telnero.gecko.GeckoUiCapability;
import com.telnero.webview.WebViewUiCapability;
import com.stripe.android.common.ui.PaymentElementComposeKt;
import com.stripe.android.link.LinkAppearance;
import com.stripe.android.link.theme.ThemeKt;
import com.stripe.android.link.ui.LinkButtonKt;
import com.stripe.android.paymentelement.callbacks.PaymentElementCallbacks;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen;
import com.stripe.android.paymentsheet.ui.AddPaymentMethodKt;
import com.stripe.android.paymentsheet.ui.DefaultAddPaymentMethodInteractor;
import com.stripe.android.paymentsheet.ui.GooglePayButtonKt;
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodInteractor;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodUIKt;
import com.stripe.android.paymentsheet.utils.EventReporterProviderUtilKt;
import com.stripe.android.shoppay.ShopPayActivity;
import com.stripe.android.uicore.elements.FieldValidationMessage;
import com.stripe.android.uicore.elements.SameAsShippingController;
import com.stripe.android.uicore.elements.SameAsShippingElementUIKt;
import com.stripe.android.uicore.elements.SectionUIKt;

import finance.iris.autopilot.domain.base.models.disclaimer.Disclaimer;
import finance.iris.autopilot.presentation.common.disclaimerView.composable.DisclaimerBottomSheetKt;
import finance.iris.autopilot.presentation.common.image.TiltMotionImageKt;
import finance.iris.autopilot.presentation.common.screen.CenteredBoxKt;
import finance.iris.autopilot.presentation.common.screen.TopTabBarViewKt;
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode;
import finance.iris.autopilot.presentation.common.systemController.SystemUiControllerKt;
import finance.iris.autopilot.presentation.modifiers.ImmediateFocusRequesterKt;
import finance.iris.autopilot.presentation.screens.addFunds.contribution.composable.IRAContributionContentKt;
import finance.iris.autopilot.presentation.screens.addFunds.contribution.state.IRAContributionState;
import finance.iris.autopilot.presentation.screens.approval.detail.DetailNewPositionScreenKt;
import finance.iris.autopilot.presentation.screens.approval.detail.DetailNewPositionViewModel;
import finance.iris.autopilot.presentation.screens.profile.journey.UserJourneyDelegate;
import finance.iris.autopilot.presentation.screens.profile.journey.entity.UserJourneyState;
import finance.iris.autopilot.presentation.screens.profile.profile.composable.ProfilePromptContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.time.Duration;

/**
 * One instance stands for one captured call, set once by a constructor and replayed unchanged on
 * every invoke.
 */
public final class ComposeContentLambda implements Function2 {
    /**
     * Integer captured at construction. Most cases pass it as changed | 1. Kinds 4, 5 and 24 pass
     * it as a plain first argument, and kinds 13, 25, 26 and 28 pass it as a separate trailing
     * argument.
     */
    public final int changed;
    /**
     * Selects the switch case in invoke. Values 0 to 28 each have their own call, and any other
     * value reaches the default branch.
     */
    public final int kind;
    /**
     * First captured argument. Its runtime type must match the cast in the case chosen by kind,
     * for example an IRAContributionState for kind 0 or a Modifier for kind 3.
     */
    public final Object first;
    /**
     * Second captured argument. Most cases cast it, such as the Function1 for kind 0, but kinds 2,
     * 4, 5 and 9 pass it on with no cast, so any object is accepted there.
     */
    public final Object second;

    /**
     * General form: kind comes from the caller, so the caller alone keeps first and second
     * consistent with that case.
     */
    public ComposeContentLambda(int extraFlags, int changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Same fields as the general form, with the arguments in another order; kind, first, second
     * and changed are all taken as given.
     */
    public ComposeContentLambda(Object first, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Fixes kind at 24, so invoke always reaches the tilt-layer case. n becomes changed and is
     * passed as that call's first argument.
     */
    public ComposeContentLambda(int n, Density density, Animatable animatable, int extraFlags) {
        this.kind = 24;
        this.changed = n;
        this.first = density;
        this.second = animatable;
    }

    /**
     * Fixes kind at 4, the only case that reads the Integer handed to invoke. n becomes changed
     * and object becomes second.
     */
    public ComposeContentLambda(int n, LazyLayoutItemProvider lazyLayoutItemProvider, Object object) {
        this.kind = 4;
        this.first = lazyLayoutItemProvider;
        this.changed = n;
        this.second = object;
    }

    /**
     * Fixes kind at 5. n becomes changed, which invoke passes as the provider's first argument,
     * and object is passed through as second.
     */
    public ComposeContentLambda(PagerLazyLayoutItemProvider pagerLazyLayoutItemProvider, int n, Object object, int n2) {
        this.kind = 5;
        this.first = pagerLazyLayoutItemProvider;
        this.changed = n;
        this.second = object;
    }

    // Each kind re-invokes one composable with the captured arguments and change flags.
    @Override
    public final Object invoke(Object object, Object object2) {
        // Copies the fields into locals once before the switch, and each case then casts the
        // captures it needs.
        int kind = this.kind;
        int changed = this.changed;
        Object second = this.second;
        Object first = this.first;
        // Each case makes a single call and returns Unit.INSTANCE, so no case falls through into
        // the next.
        switch (kind) {
            case 0: {
                IRAContributionState state = (IRAContributionState) first;
                Function1 function = (Function1) second;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // changed | 1 sets the lowest bit of the captured value before it goes through
                // RecomposeScopeImplKt.a. For example, a captured 4 is sent as 5, and a captured 7
                // stays 7.
                IRAContributionContentKt.IRAContributionContent(state, function, composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                UserJourneyState state = (UserJourneyState) first;
                UserJourneyDelegate delegate = (UserJourneyDelegate) second;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                ProfilePromptContentKt.ProfilePromptContent(state, delegate, composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Transition transition = (Transition) first;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // The transition's own member a receives second uncast as its value, with the
                // usual changed | 1 flags.
                transition.a(second, composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier modifier = (Modifier) first;
                Function1 function = (Function1) second;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                CanvasKt.a(modifier, function, composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                LazyLayoutItemProvider lazyLayoutItemProvider = (LazyLayoutItemProvider) first;
                Composer composer = (Composer) object;
                // Only this case keeps the Integer, which feeds the check below.
                int flags = (Integer) object2;
                // composer.r receives the lowest bit of flags and whether the two lowest bits
                // differ from 2. So flags 2 gives (0, false), flags 3 gives (1, true), and flags 0
                // gives (0, true).
                if (composer.r(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey key = ComposerKt.a;
                    // changed is handed over as the first argument without being combined with 1,
                    // and the trailing int is the literal 0.
                    lazyLayoutItemProvider.i(changed, second, composer, 0);
                } else {
                    // When composer.r returns false, composer.I runs instead and the item provider
                    // is not called at all.
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                PagerLazyLayoutItemProvider pagerLazyLayoutItemProvider = (PagerLazyLayoutItemProvider) first;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // As in kind 4, changed is the first argument, while the trailing flags come from
                // the constant 1 rather than from changed.
                pagerLazyLayoutItemProvider.i(changed, second, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 6: {
                DatePickerColors colors = (DatePickerColors) first;
                CalendarModel model = (CalendarModel) second;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                DatePickerKt.l(colors, model, composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                ProvidedValue value = (ProvidedValue) first;
                Function2 function = (Function2) second;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // Kind 7 takes a single ProvidedValue, while kind 8 below takes an array. first
                // must really be a ProvidedValue[] there, or that cast fails.
                CompositionLocalKt.a(value, function, composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                ProvidedValue[] values = (ProvidedValue[]) first;
                Function2 function = (Function2) second;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                CompositionLocalKt.b(values, function, composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                ComposableLambdaImpl lambda = (ComposableLambdaImpl) first;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // Here the lowest bit is set on the value RecomposeScopeImplKt.a returns, not on
                // changed before the call as in the other cases. So lambda.b always receives a
                // value with its lowest bit set.
                lambda.b(second, composer, RecomposeScopeImplKt.a(changed) | 1);
                return Unit.INSTANCE;
            }
            case 10: {
                GeckoUiCapability capability = (GeckoUiCapability) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // Kinds 10 and 11 make the same Content(modifier, composer, flags) call on two
                // different capability types; only the cast of first differs.
                capability.Content(modifier, composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                WebViewUiCapability capability = (WebViewUiCapability) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                capability.Content(modifier, composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                String text = (String) first;
                PaymentElementCallbacks callbacks = (PaymentElementCallbacks) second;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // The text comes from first and the callbacks from second. A null first would pass
                // the String cast and reach the call.
                PaymentElementComposeKt.a(text, callbacks, composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                LinkAppearance.State state = (LinkAppearance.State) first;
                Function2 function = (Function2) second;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // Unlike most cases, the flags argument is the fixed RecomposeScopeImplKt.a(49),
                // and changed travels as a separate trailing int.
                ThemeKt.a(state, function, composer, RecomposeScopeImplKt.a(49), changed);
                return Unit.INSTANCE;
            }
            case 14: {
                RowScope scope = (RowScope) first;
                PaymentSheet.ButtonThemes.LinkButtonTheme theme = (PaymentSheet.ButtonThemes.LinkButtonTheme) second;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                LinkButtonKt.h(scope, theme, composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                DefaultAddPaymentMethodInteractor interactor = (DefaultAddPaymentMethodInteractor) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                AddPaymentMethodKt.a(interactor, modifier, composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                Modifier modifier = (Modifier) first;
                PrimaryButton.State state = (PrimaryButton.State) second;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // The Modifier comes from first and the button state from second. Kinds 10, 11,
                // 15, 18, 21 and 22 use the opposite layout, with the Modifier in second.
                GooglePayButtonKt.b(modifier, state, composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                ScrollState scrollState = (ScrollState) first;
                PaymentSheetScreen screen = (PaymentSheetScreen) second;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                PaymentSheetScreenKt.j(scrollState, screen, composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                UpdatePaymentMethodInteractor interactor = (UpdatePaymentMethodInteractor) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                UpdatePaymentMethodUIKt.i(interactor, modifier, composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                EventReporter reporter = (EventReporter) first;
                ComposableLambdaImpl lambda = (ComposableLambdaImpl) second;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // second must be a ComposableLambdaImpl specifically, not just any Function2, for
                // this cast to succeed.
                EventReporterProviderUtilKt.a(reporter, lambda, composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            }
            case 20: {
                ShopPayActivity activity = (ShopPayActivity) first;
                WebView webView = (WebView) second;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                ShopPayActivity.Companion companion = ShopPayActivity.Companion;
                // The call goes to the captured activity instance, with the WebView from second
                // and the usual changed | 1 flags.
                activity.o(webView, composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            }
            case 21: {
                SameAsShippingController controller = (SameAsShippingController) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                SameAsShippingElementUIKt.a(controller, modifier, composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            }
            case 22: {
                FieldValidationMessage message = (FieldValidationMessage) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                SectionUIKt.d(message, modifier, composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            }
            case 23: {
                Disclaimer disclaimer = (Disclaimer) first;
                Function0 function0 = (Function0) second;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                DisclaimerBottomSheetKt.DisclaimerBottomSheet(disclaimer, function0, composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            }
            case 24: {
                Density density = (Density) first;
                Animatable animatable = (Animatable) second;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // changed, which came from the constructor's n, is the first argument, and the
                // flags are the constant RecomposeScopeImplKt.a(513) rather than a value derived
                // from changed.
                TiltMotionImageKt.TiltMotionLayer(changed, density, animatable, composer, RecomposeScopeImplKt.a(513));
                return Unit.INSTANCE;
            }
            case 25: {
                Modifier modifier = (Modifier) first;
                Function2 function2 = (Function2) second;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // Same layout as kind 13: the Modifier is from first, the flags are the fixed
                // a(49), and changed goes last.
                CenteredBoxKt.CenteredBox(modifier, function2, composer, RecomposeScopeImplKt.a(49), changed);
                return Unit.INSTANCE;
            }
            case 26: {
                List list = (List) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // The call reverses the capture order: the Modifier from second goes before the
                // List from first. The flags are a(1), and changed is passed last.
                TopTabBarViewKt.TopTabBarView(modifier, list, composer, RecomposeScopeImplKt.a(1), changed);
                return Unit.INSTANCE;
            }
            case 27: {
                SystemBarMode statusBarMode = (SystemBarMode) first;
                SystemBarMode navigationBarMode = (SystemBarMode) second;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // The status-bar mode comes from first and the navigation-bar mode from second.
                // Both have the same type, so swapping them at construction would not trip either
                // cast.
                SystemUiControllerKt.SetSystemBarModes(statusBarMode, navigationBarMode, composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            }
            case 28: {
                Duration duration = (Duration) first;
                ComposableLambdaImpl lambda = (ComposableLambdaImpl) second;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // Same layout as kinds 13 and 25: the flags are the fixed a(49) and changed is the
                // trailing argument.
                ImmediateFocusRequesterKt.ImmediateFocusRequester(duration, lambda, composer, RecomposeScopeImplKt.a(49), changed);
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 28, negatives included, lands here. Such an instance fails
            // with ClassCastException unless first is a DetailNewPositionViewModel or null.
            default: {
                DetailNewPositionViewModel viewModel = (DetailNewPositionViewModel) first;
                Function0 function0 = (Function0) second;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // Uses the usual changed | 1 flags, like kind 23, which has the same
                // object-plus-Function0 shape.
                DetailNewPositionScreenKt.DetailNewPositionScreen(viewModel, function0, composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
