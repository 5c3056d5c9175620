/*
 * Lays out a box holding the in-app account-creation web view, then the loading indicator, reading
 * both from Compose state objects supplied at construction. The browser engine state feeds the web
 * view, and the loading state feeds the indicator. The view model supplies a page-load-finished
 * callback, and the route passes straight through to the web view content.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createAccountInApp;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.telnero.core.BrowserEngine;

import finance.iris.autopilot.presentation.common.screen.FullScreenLoadingIndicatorKt;
import finance.iris.autopilot.presentation.navigation.route.CreateAccountInAppRoute;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createAccountInApp.composable.CreateAccountWebviewContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

// Full-size box with the account-creation web view and a loading indicator on top.
public final class CreateAccountContent implements Function2 {
    public final State browserEngineState;
    /**
     * Must hold a CreateAccountInAppState, because invoke casts its value and reads isLoading; any
     * other type throws ClassCastException.
     */
    public final State loadingState;
    public final CreateAccountInAppRoute route;
    public final CreateAccountInAppViewModel viewModel;

    /**
     * The two MutableState arguments are stored as read-only State, and this class only reads
     * them.
     */
    public CreateAccountContent(CreateAccountInAppRoute createAccountInAppRoute, CreateAccountInAppViewModel createAccountInAppViewModel, MutableState browserEngineState, MutableState loadingState) {
        this.route = createAccountInAppRoute;
        this.viewModel = createAccountInAppViewModel;
        this.browserEngineState = browserEngineState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // For changed = 2 composer.r gets 0 and false, and for changed = 3 it gets 1 and true.
        // Only a true result builds the box; otherwise composer.I runs.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            Modifier.Companion companion = Modifier.d0;
            Modifier boxModifier = SizeKt.e(companion, 1.0f);
            Alignment.a.getClass();
            MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.b, false);
            // Long.hashCode turns the long from composer.n into an int by XOR of its high and low
            // halves before Updater.a receives it.
            int compositeKeyHash = Long.hashCode(composer.n());
            PersistentCompositionLocalMap localMap = composer.p();
            Modifier materialized = ComposedModifierKt.c(composer, boxModifier);
            ComposeUiNode.g0.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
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
            Updater.d(composer, measurePolicy, ComposeUiNode.Companion.g);
            Updater.d(composer, localMap, ComposeUiNode.Companion.f);
            Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.j);
            Updater.c(composer, ComposeUiNode.Companion.k);
            Updater.d(composer, materialized, ComposeUiNode.Companion.d);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
            // Reading the engine inside the composable body is what lets a new engine value rerun
            // this block; a null value passes the cast unchanged.
            BrowserEngine value = (BrowserEngine) this.browserEngineState.getValue();
            CreateAccountInAppViewModel createAccountInAppViewModel = this.viewModel;
            boolean viewModelChanged = composer.C(createAccountInAppViewModel);
            Object onPageLoadFinished = composer.A();
            // The method reference is built only when composer.C returns true for the view model
            // or composer.A returns Composer.Companion.b. Otherwise the object from composer.A is
            // handed to the web view again.
            if (viewModelChanged || onPageLoadFinished == Composer.Companion.b) {
                onPageLoadFinished = new CreateAccountInAppScreenKt$CreateAccountInAppScreen$4$1$1$1(0,
                        createAccountInAppViewModel, CreateAccountInAppViewModel.class, "onPageLoadFinished", "onPageLoadFinished()V", 0);
                composer.s(onPageLoadFinished);
            }
            KFunction pageLoadFunction = (KFunction) onPageLoadFinished;
            // Both casts rely on the object built above implementing KFunction and Function0.
            CreateAccountWebviewContentKt.CreateAccountWebviewContent(this.route, value, (Function0) pageLoadFunction, SizeKt.e(companion, 1.0f), composer, 3072);
            // Emitted after the web view, so it comes later among the box's children. isLoading is
            // read fresh from the state on each pass.
            FullScreenLoadingIndicatorKt.FullScreenLoadingIndicator(((CreateAccountInAppState) this.loadingState.getValue()).isLoading, null, composer, 0, 2);
            composer.t();
        } else {
            composer.I();
        }
        return Unit.a;
    }
}
