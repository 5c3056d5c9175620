/*
 * Builds the navigation display for the institution connect flow as a two-argument function that
 * takes a Composer and an integer of change flags. On each composing call it maps sixteen route
 * classes to content lambdas inside one EntryProviderScope. It then reads or creates the stored
 * transition functions and passes the back stack, a wrapper around the child navigator, the
 * standard entry decorators and that route table to NavDisplayKt.c. The back stack and navigator
 * are fixed at construction and shared by every invocation, while the scope and its registrations
 * are rebuilt on every call that takes the composing branch.
 */
package finance.iris.autopilot.presentation.navigation.graph;

import androidx.compose.animation.ContentTransform;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.navigation3.runtime.EntryProviderScope;
import androidx.navigation3.runtime.NavBackStack;
import androidx.navigation3.ui.NavDisplayKt;

import finance.iris.autopilot.presentation.navigation.common.NavTransitions;
import finance.iris.autopilot.presentation.navigation.common.StandardNavDisplayKt;
import finance.iris.autopilot.presentation.navigation.common.StandardNavDisplayKt$StandardNavDisplay$$inlined$entryProvider$default$1;
import finance.iris.autopilot.presentation.navigation.common.StandardNavDisplayKt$StandardNavDisplay$2$1;
import finance.iris.autopilot.presentation.navigation.common.StandardNavDisplayKt$StandardNavDisplay$3$1;
import finance.iris.autopilot.presentation.navigation.common.StandardNavDisplayKt$StandardNavDisplay$4$1;
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator;
import finance.iris.autopilot.presentation.navigation.route.BetaBrokerPrimerRoute;
import finance.iris.autopilot.presentation.navigation.route.ConnectYourBrokerRoute;
import finance.iris.autopilot.presentation.navigation.route.CreateAccountInAppRoute;
import finance.iris.autopilot.presentation.navigation.route.CreateBrokerageRoute;
import finance.iris.autopilot.presentation.navigation.route.CreateSpecificBrokerageAccountArgs;
import finance.iris.autopilot.presentation.navigation.route.DontSeeBrokerageRoute;
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectInfoRoute;
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectRoute;
import finance.iris.autopilot.presentation.navigation.route.InstitutionSignInHelperRoute;
import finance.iris.autopilot.presentation.navigation.route.InternationalSuccessRoute;
import finance.iris.autopilot.presentation.navigation.route.InternationalWaitListRoute;
import finance.iris.autopilot.presentation.navigation.route.OAuthNavRoute;
import finance.iris.autopilot.presentation.navigation.route.OnboardingBrokerageConnectionRoute;
import finance.iris.autopilot.presentation.navigation.route.QuestionBrokerageConnectionRoute;
import finance.iris.autopilot.presentation.navigation.route.TDMigrationRoute;
import finance.iris.autopilot.presentation.navigation.route.WebBackendRoute;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Implements Function2 so a caller can invoke it with a Composer and boxed change flags; it has no
 * state besides the two final fields.
 */
public final class InstitutionConnectGraphContent implements Function2 {
    /**
     * Handed unchanged as the first argument to NavDisplayKt.c on every composing call.
     */
    public final NavBackStack backStack;

    /**
     * Not used directly; it is wrapped in a new StandardNavDisplay adapter each time the display
     * is composed.
     */
    public final ChildNavigator navigator;

    /**
     * Stores both references as given, with no null checks, so a null here only surfaces when
     * invoke reaches the display call.
     */
    public InstitutionConnectGraphContent(NavBackStack backStack, ChildNavigator navigator) {
        this.backStack = backStack;
        this.navigator = navigator;
    }

    /**
     * Casts both arguments directly, so anything other than a Composer and an Integer throws
     * ClassCastException before any composition work; both branches return Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = (Integer) changedArg;
        // Only compose the graph when the group is not skippable
        if ($composer.r($changed & 1, ($changed & 3) != 2)) {
            // noChange below is the zero fallback used when the pop transition's change test
            // fails.
            OpaqueKey invocationKey = ComposerKt.a;
            // Every later bitmask test and the final flags argument derive from this single value,
            // so changing it changes which stored transitions get recreated.
            int $dirty = NavBackStack.$stable;
            int noChange = 0;
            Modifier.Companion companion = Modifier.Companion;
            NavTransitions.INSTANCE.getClass();
            // The same ContentTransform object feeds both the forward and the pop transition
            // functions built further down.
            ContentTransform contentTransformScreenTransition = NavTransitions.screenTransition;
            // Fetched with the current composer and passed to the display unchanged, after the
            // sixteen route registrations.
            List listStandardEntryDecorators = StandardNavDisplayKt.standardEntryDecorators($composer);
            StandardNavDisplayKt$StandardNavDisplay$$inlined$entryProvider$default$1 fallback = StandardNavDisplayKt$StandardNavDisplay$$inlined$entryProvider$default$1.INSTANCE;
            // One scope collects every route registration below; it starts from the
            // StandardNavDisplay fallback provider.
            EntryProviderScope scope = new EntryProviderScope<>(fallback);
            // The lambdaN fields read below are static, so their content lambdas are shared across
            // all invocations rather than built per call.
            ComposableSingletons$InstitutionConnectGraphKt.INSTANCE.getClass();

            // Register one entry per route of the institution connect flow
            ComposableLambdaImpl connectYourBrokerContent = ComposableSingletons$InstitutionConnectGraphKt.lambda1;
            // Each default entry follows the same four-part shape: the route's Kotlin class, a
            // singleton key object, a map from MapsKt.e() wrapped in the matching entry$default
            // class, and the content lambda.
            InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$1 connectYourBrokerKey = InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$1.INSTANCE;
            Map map = MapsKt.e();
            scope.a(Reflection.getOrCreateKotlinClass(ConnectYourBrokerRoute.class), connectYourBrokerKey,
                    new InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$2(map),
                    connectYourBrokerContent);
            ComposableLambdaImpl createSpecificBrokerageContent = ComposableSingletons$InstitutionConnectGraphKt.lambda2;
            InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$3 createSpecificBrokerageKey = InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$3.INSTANCE;
            Map map1 = MapsKt.e();
            // Unlike its neighbours, this entry is keyed by an args class rather than a class
            // named as a route.
            scope.a(Reflection.getOrCreateKotlinClass(CreateSpecificBrokerageAccountArgs.class), createSpecificBrokerageKey,
                    new InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$4(map1),
                    createSpecificBrokerageContent);
            ComposableLambdaImpl onboardingBrokerageContent = ComposableSingletons$InstitutionConnectGraphKt.lambda3;
            InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$5 onboardingBrokerageKey = InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$5.INSTANCE;
            Map map2 = MapsKt.e();
            scope.a(Reflection.getOrCreateKotlinClass(OnboardingBrokerageConnectionRoute.class), onboardingBrokerageKey,
                    new InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$6(map2),
                    onboardingBrokerageContent);
            ComposableLambdaImpl questionBrokerageContent = ComposableSingletons$InstitutionConnectGraphKt.lambda4;
            InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$7 questionBrokerageKey = InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$7.INSTANCE;
            Map map3 = MapsKt.e();
            scope.a(Reflection.getOrCreateKotlinClass(QuestionBrokerageConnectionRoute.class), questionBrokerageKey,
                    new InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$8(map3),
                    questionBrokerageContent);
            ComposableLambdaImpl createBrokerageContent = ComposableSingletons$InstitutionConnectGraphKt.lambda5;
            InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$9 createBrokerageKey = InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$9.INSTANCE;
            Map map4 = MapsKt.e();
            scope.a(Reflection.getOrCreateKotlinClass(CreateBrokerageRoute.class), createBrokerageKey,
                    new InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$10(map4),
                    createBrokerageContent);
            ComposableLambdaImpl createAccountInAppContent = ComposableSingletons$InstitutionConnectGraphKt.lambda6;
            InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$11 createAccountInAppKey = InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$11.INSTANCE;
            Map map5 = MapsKt.e();
            scope.a(Reflection.getOrCreateKotlinClass(CreateAccountInAppRoute.class), createAccountInAppKey,
                    new InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$12(map5),
                    createAccountInAppContent);
            ComposableLambdaImpl betaBrokerPrimerContent = ComposableSingletons$InstitutionConnectGraphKt.lambda7;
            InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$13 betaBrokerPrimerKey = InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$13.INSTANCE;
            Map map6 = MapsKt.e();
            scope.a(Reflection.getOrCreateKotlinClass(BetaBrokerPrimerRoute.class), betaBrokerPrimerKey,
                    new InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$14(map6),
                    betaBrokerPrimerContent);
            // One of only two entries built from fresh objects on every call instead of the shared
            // static lambdas.
            InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entryWithArgs$1 institutionConnectInfoBody = new InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entryWithArgs$1();
            // Both argument-carrying entries use the same numeric key, -837744492, so changing it
            // here should be matched at the wait list entry.
            ComposableLambdaImpl institutionConnectInfoContent = new ComposableLambdaImpl(institutionConnectInfoBody, true, -837744492);
            InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entryWithArgs$2 institutionConnectInfoKey = InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entryWithArgs$2.INSTANCE;
            Map map7 = MapsKt.e();
            // Registered through entryWithArgs wrappers rather than entry$default ones, so its key
            // and map wrapper come from the same entryWithArgs family as its content.
            scope.a(Reflection.getOrCreateKotlinClass(InstitutionConnectInfoRoute.class), institutionConnectInfoKey,
                    new InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entryWithArgs$3(map7),
                    institutionConnectInfoContent);
            ComposableLambdaImpl oAuthContent = ComposableSingletons$InstitutionConnectGraphKt.lambda8;
            InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$15 oAuthKey = InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$15.INSTANCE;
            Map map8 = MapsKt.e();
            scope.a(Reflection.getOrCreateKotlinClass(OAuthNavRoute.class), oAuthKey,
                    new InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$16(map8),
                    oAuthContent);
            ComposableLambdaImpl institutionConnectContent = ComposableSingletons$InstitutionConnectGraphKt.lambda9;
            InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$17 institutionConnectKey = InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$17.INSTANCE;
            Map map9 = MapsKt.e();
            scope.a(Reflection.getOrCreateKotlinClass(InstitutionConnectRoute.class), institutionConnectKey,
                    new InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$18(map9),
                    institutionConnectContent);
            ComposableLambdaImpl webBackendContent = ComposableSingletons$InstitutionConnectGraphKt.lambda10;
            InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$19 webBackendKey = InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$19.INSTANCE;
            Map map10 = MapsKt.e();
            scope.a(Reflection.getOrCreateKotlinClass(WebBackendRoute.class), webBackendKey,
                    new InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$20(map10),
                    webBackendContent);
            ComposableLambdaImpl signInHelperContent = ComposableSingletons$InstitutionConnectGraphKt.lambda11;
            InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$21 signInHelperKey = InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$21.INSTANCE;
            Map map11 = MapsKt.e();
            scope.a(Reflection.getOrCreateKotlinClass(InstitutionSignInHelperRoute.class), signInHelperKey,
                    new InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$22(map11),
                    signInHelperContent);
            ComposableLambdaImpl dontSeeBrokerageContent = ComposableSingletons$InstitutionConnectGraphKt.lambda12;
            InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$23 dontSeeBrokerageKey = InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$23.INSTANCE;
            Map map12 = MapsKt.e();
            scope.a(Reflection.getOrCreateKotlinClass(DontSeeBrokerageRoute.class), dontSeeBrokerageKey,
                    new InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$24(map12),
                    dontSeeBrokerageContent);
            // Second argument-carrying entry; built the same way as the institution connect info
            // entry, with a new body object each call.
            InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entryWithArgs$4 waitListBody = new InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entryWithArgs$4();
            ComposableLambdaImpl waitListContent = new ComposableLambdaImpl(waitListBody, true, -837744492);
            InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entryWithArgs$5 waitListKey = InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entryWithArgs$5.INSTANCE;
            Map map13 = MapsKt.e();
            scope.a(Reflection.getOrCreateKotlinClass(InternationalWaitListRoute.class), waitListKey,
                    new InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entryWithArgs$6(map13),
                    waitListContent);
            ComposableLambdaImpl internationalSuccessContent = ComposableSingletons$InstitutionConnectGraphKt.lambda13;
            InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$25 internationalSuccessKey = InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$25.INSTANCE;
            Map map14 = MapsKt.e();
            scope.a(Reflection.getOrCreateKotlinClass(InternationalSuccessRoute.class), internationalSuccessKey,
                    new InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$26(map14),
                    internationalSuccessContent);
            ComposableLambdaImpl tdMigrationContent = ComposableSingletons$InstitutionConnectGraphKt.lambda14;
            InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$27 tdMigrationKey = InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$27.INSTANCE;
            Map map15 = MapsKt.e();
            // Last of the sixteen registrations; any new route belongs above the dispatcher
            // creation so the scope holds it before being wrapped.
            scope.a(Reflection.getOrCreateKotlinClass(TDMigrationRoute.class), tdMigrationKey,
                    new InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$1$$inlined$entry$default$28(map15),
                    tdMigrationContent);

            // Created only after every registration so that the scope it wraps already holds all
            // sixteen route entries when passed to NavDisplayKt.c.
            androidx.navigation3.runtime.b_2 entryDispatcher = new androidx.navigation3.runtime.b_2(scope, 0);
            // A new adapter around the child navigator is made on every composing call; it is the
            // fourth argument to the display.
            InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$$inlined$StandardNavDisplay$1 institutionConnectGraphKt$institutionConnectGraph$lambda$0$0$$inlined$StandardNavDisplay$1 = new InstitutionConnectGraphKt$institutionConnectGraph$lambda$0$0$$inlined$StandardNavDisplay$1(this.navigator);

            // Remembered transition specs, recreated only when the transition changes
            int changed = ($dirty & 0x1c00 ^ 0xc00) > 2048 && $composer.C(contentTransformScreenTransition) || ($dirty & 0xc00) == 2048 ? 1 : 0;
            Object itA = $composer.A();
            Composer.Companion companion2 = Composer.Companion;
            // The labelled block skips creation only when no change was detected and the stored
            // value is not Composer.Companion.b; otherwise a new forward transition function is
            // built and passed to $composer.s.
            rememberTransition: {
                if (changed == 0) {
                    companion2.getClass();
                    if (itA != Composer.Companion.b) {
                        break rememberTransition;
                    }
                }
                itA = new StandardNavDisplayKt$StandardNavDisplay$2$1(contentTransformScreenTransition);
                $composer.s(itA);
            }
            // Cast is safe only because the stored slot holds a StandardNavDisplay$2$1 instance
            // from this same block.
            Function1 function1 = (Function1) itA;
            // Same test on bits 13 to 15: with $dirty equal to 0, 0 XOR 0x6000 is 24576, above
            // 16384, so the composer is asked; bits 13 and 14 equal to 16384 also force
            // recreation, otherwise noChange leaves it at 0.
            int changed2 = (0xe000 & $dirty ^ 0x6000) > 16384 && $composer.C(contentTransformScreenTransition) || ($dirty & 0x6000) == 16384 ? 1 : noChange;
            Object itA2 = $composer.A();
            // Mirrors the forward block but builds the pop transition from the same screen
            // transition.
            rememberPopTransition: {
                if (changed2 == 0) {
                    companion2.getClass();
                    if (itA2 != Composer.Companion.b) {
                        break rememberPopTransition;
                    }
                }
                itA2 = new StandardNavDisplayKt$StandardNavDisplay$3$1(contentTransformScreenTransition);
                $composer.s(itA2);
            }
            Function1 function12 = (Function1) itA2;
            // This third function has no change test; it is only replaced when the stored value is
            // Composer.Companion.b, and then the shared INSTANCE is stored.
            Object itA3 = $composer.A();
            companion2.getClass();
            if (itA3 == Composer.Companion.b) {
                itA3 = StandardNavDisplayKt$StandardNavDisplay$4$1.INSTANCE;
                $composer.s(itA3);
            }
            Function2 function2 = (Function2) itA3;
            // Arguments in order: back stack, bare Modifier.Companion, null, navigator adapter,
            // decorators, two nulls, forward, pop and third transition functions, the entry
            // dispatcher, the composer and packed flags.
            NavDisplayKt.c(
                    this.backStack,
                    companion,
                    null,
                    institutionConnectGraphKt$institutionConnectGraph$lambda$0$0$$inlined$StandardNavDisplay$1,
                    listStandardEntryDecorators,
                    null,
                    null,
                    function1,
                    function12,
                    function2,
                    entryDispatcher,
                    $composer,
                    $dirty & 0xe | $dirty >> 3 & 0x70
            );
        } else {
            // Reached when the check above returns false; no routes are registered and the display
            // is not called.
            $composer.I();
        }
        // Both paths return Unit, matching the Function2 contract expected by the caller.
        return Unit.INSTANCE;
    }
}
