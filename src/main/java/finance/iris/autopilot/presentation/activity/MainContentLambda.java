/*
 * Composable body for the main screen in two variants, chosen by which constructor is called; the
 * constructors differ only in the order of their first two parameters. Variant 0 draws a full-size
 * Surface whose content is a new variant-1 instance built from the same five captured values, and
 * then draws the developer-mode floating button. Variant 1 runs NavigationEffects and then builds
 * a full-size layout node, inside which AppNavigation and ReviewPrompt are composed. In both
 * variants, if composer.r returns false, only composer.I is called.
 */
package finance.iris.autopilot.presentation.activity;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation3.runtime.NavBackStack;

import finance.iris.autopilot.domain.full.models.app.AppConfigurationState;
import finance.iris.autopilot.presentation.navigation.AppNavigationKt;
import finance.iris.autopilot.presentation.navigation.navigator.Navigator;
import finance.iris.autopilot.presentation.screens.profile.floatingButton.DeveloperModeFloatingButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MainContentLambda implements Function2 {
    /**
     * Set only by the constructors: 0 for the navigator-first signature and 1 for the
     * view-model-first one. Any value other than 0 takes the default branch.
     */
    public final int variant;
    public final AppConfigurationState appConfiguration;
    public final NavBackStack backStack;
    public final MainViewModel mainViewModel;
    public final Function0 onBack;
    public final Navigator navigator;

    // Variant 0: the surface wrapper around the navigation content.
    public MainContentLambda(Navigator navigator, MainViewModel mainViewModel, Function0 onBack, NavBackStack navBackStack, AppConfigurationState appConfigurationState) {
        this.variant = 0;
        this.navigator = navigator;
        this.mainViewModel = mainViewModel;
        this.onBack = onBack;
        this.backStack = navBackStack;
        this.appConfiguration = appConfigurationState;
    }

    // Variant 1: the navigation content inside the surface.
    public MainContentLambda(MainViewModel mainViewModel, Navigator navigator, Function0 onBack, NavBackStack navBackStack, AppConfigurationState appConfigurationState) {
        this.variant = 1;
        this.mainViewModel = mainViewModel;
        this.navigator = navigator;
        this.onBack = onBack;
        this.backStack = navBackStack;
        this.appConfiguration = appConfigurationState;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // The second argument is whether the low two bits of changed differ from 2.
                    // For example, changed = 2 gives false and changed = 3 gives true.
                    if (composer.r(changed & 1, (changed & 3) != 2)) {
                        OpaqueKey opaqueKey = ComposerKt.a;
                        Modifier modifier = SizeKt.e(Modifier.Companion, 1.0f);
                        // The Surface content uses the view-model-first constructor, so the inner
                        // lambda is variant 1. Swapping the first two arguments would pick variant
                        // 0 and nest the Surface inside itself.
                        SurfaceKt.a(modifier, null, MaterialTheme.a(composer).n, 0L, 0.0f, 0.0f, null,
                                (Function2) ComposableLambdaKt.c(1347440122, composer,
                                new MainContentLambda(this.mainViewModel, this.navigator, this.onBack, this.backStack, this.appConfiguration)), composer, 12582918, 122);
                        // Called after SurfaceKt.a returns, so the button is composed after the
                        // Surface, not as part of its content.
                        DeveloperModeFloatingButtonKt.DeveloperModeFloatingButton(this.navigator, composer, 0);
                    } else {
                        composer.I();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.r(1 & changed, (changed & 3) != 2)) {
                        OpaqueKey opaqueKey = ComposerKt.a;
                        // Composed before the layout node is opened, so these effects get the view
                        // model, navigator and back callback outside the node's children.
                        MainActivityKt.NavigationEffects(this.mainViewModel, this.navigator, this.onBack, composer, 0);
                        Modifier modifier = SizeKt.e(Modifier.Companion, 1.0f);
                        MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.b, false);
                        // Long.hashCode folds the 64-bit value from composer.n into an int, which
                        // is the form Updater.a takes here.
                        int compositeKeyHash = Long.hashCode(composer.n());
                        PersistentCompositionLocalMap localMap = composer.p();
                        Modifier materializedModifier = ComposedModifierKt.c(composer, modifier);
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
                        // When composer.k returns null, ComposablesKt.c is called and a
                        // NullPointerException is thrown, so none of the node setup below runs.
                        if (composer.k() == null) {
                            ComposablesKt.c();
                            throw null;
                        }
                        composer.F();
                        // Only the path where composer.g returns true hands nodeFactory to
                        // composer; the other path calls composer.q without a factory.
                        if (composer.g()) {
                            composer.H(nodeFactory);
                        } else {
                            composer.q();
                        }
                        // The five Updater calls give the node its measure policy, composition
                        // locals, key hash and modifier through the ComposeUiNode companion
                        // setters, all before any child is composed.
                        Updater.d(composer, measurePolicy, ComposeUiNode.Companion.g);
                        Updater.d(composer, localMap, ComposeUiNode.Companion.f);
                        Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.j);
                        Updater.c(composer, ComposeUiNode.Companion.k);
                        Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d);
                        BoxScopeInstance boxScope = BoxScopeInstance.a;
                        // The stability flag of NavBackStack shifted left by three bits: a $stable
                        // of 0 gives 0, and 1 gives 8.
                        int navigationChanged = NavBackStack.$stable << 3;
                        AppNavigationKt.AppNavigation(this.navigator, this.backStack, composer, navigationChanged);
                        // Visibility is read from appConfiguration each time this branch runs, so
                        // the captured configuration object decides whether the prompt shows.
                        MainActivityKt.ReviewPrompt(this.appConfiguration.isReviewPromptVisible(), composer, 0);
                        // Comes after both children, so AppNavigation and ReviewPrompt are emitted
                        // between composer.F and this call.
                        composer.t();
                    } else {
                        composer.I();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
