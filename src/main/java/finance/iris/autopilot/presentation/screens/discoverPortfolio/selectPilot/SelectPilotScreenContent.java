/*
 * Builds the select-pilot screen each time it is invoked with a composer and change flags. A
 * full-size box holds a column with SelectPilotContent and an optional disclaimer, followed by a
 * loading indicator. Each run reads the UI state, the ranking-modal flag and the subscription
 * state from the holders captured in the constructor. Two view model callbacks, the
 * onProceedIntent reference and a SelectPilotActionCallback with id 4, are created and stored with
 * composer.s only when composer.C reports the view model or composer.A returns the Companion.b
 * marker.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers;
import finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerViewKt;
import finance.iris.autopilot.presentation.common.screen.CenteredLoadingIndicatorKt;
import finance.iris.autopilot.presentation.navigation.navigator.Navigator;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.composable.SelectPilotContentKt;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.state.SelectPilotUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * The constructor takes MutableState for all three holders but keeps uiState and subscriptionState
 * typed as read-only State, and invoke only ever reads all three values.
 */
public final class SelectPilotScreenContent implements Function2 {
   public final SelectPilotViewModel viewModel;
   public final Navigator navigator;
   public final State uiState;
   public final MutableState showRankingModal;
   public final State subscriptionState;

   public SelectPilotScreenContent(SelectPilotViewModel viewModel, Navigator navigator, MutableState uiState, MutableState showRankingModal, MutableState subscriptionState) {
      this.viewModel = viewModel;
      this.navigator = navigator;
      this.uiState = uiState;
      this.showRankingModal = showRankingModal;
      this.subscriptionState = subscriptionState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // The body runs only if composer.r returns true. Its second argument compares the low two
      // bits of changed with 2, so changed 6 (low bits 2) gives false and changed 5 (low bits 1)
      // gives true.
      if (composer.r(changed & 1, (changed & 3) != 2)) {
         OpaqueKey opaqueKey = ComposerKt.a;
         Modifier.Companion companion = Modifier.Companion;

         // Outer box filling the screen
         Modifier boxModifier = SizeKt.e(companion, 1.0F);
         Alignment.a.getClass();
         MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.f, false);
         // Long.hashCode folds the long from composer.n into an int, which is later handed to
         // setKeyHash.
         int boxKeyHash = Long.hashCode(composer.n());
         PersistentCompositionLocalMap boxLocalMap = composer.p();
         Modifier boxMaterialized = ComposedModifierKt.c(composer, boxModifier);
         ComposeUiNode.g0.getClass();
         // This constructor and the setter functions below are kept in locals because the column
         // block passes the same ones again.
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
         // If composer.k returns null, ComposablesKt.c is called and throw null follows, so layout
         // stops here. Should c return, the throw still raises NullPointerException.
         if (composer.k() == null) {
            ComposablesKt.c();
            throw null;
         }
         composer.F();
         // composer.H receives the node constructor only when composer.g is true, otherwise
         // composer.q is called.
         if (composer.g()) {
            composer.H(constructor);
         } else {
            composer.q();
         }
         Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.g;
         Updater.d(composer, boxPolicy, setMeasurePolicy);
         Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.f;
         Updater.d(composer, boxLocalMap, setLocalMap);
         Integer boxKeyHashValue = boxKeyHash;
         Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.j;
         Updater.a(composer, boxKeyHashValue, setKeyHash);
         Function1<ComposeUiNode, Unit> nodeCheck = ComposeUiNode.Companion.k;
         Updater.c(composer, nodeCheck);
         Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
         Updater.d(composer, boxMaterialized, setModifier);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

         // Column holding the content and the disclaimer
         Modifier columnModifier = SizeKt.e(companion, 1.0F);
         Arrangement.a.getClass();
         ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.d, Alignment.Companion.n, composer, 0);
         int columnKeyHash = Long.hashCode(composer.n());
         PersistentCompositionLocalMap columnLocalMap = composer.p();
         Modifier columnMaterialized = ComposedModifierKt.c(composer, columnModifier);
         if (composer.k() == null) {
            ComposablesKt.c();
            throw null;
         }
         composer.F();
         if (composer.g()) {
            composer.H(constructor);
         } else {
            composer.q();
         }
         Updater.d(composer, columnPolicy, setMeasurePolicy);
         Updater.d(composer, columnLocalMap, setLocalMap);
         // The helper receives the same key hash setter and node check that the box passed to
         // Updater.a and Updater.c, with the composer given twice.
         ComposeGraphqlHelpers.applyCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, nodeCheck);
         Updater.d(composer, columnMaterialized, setModifier);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         State uiStateRef = this.uiState;
         // This snapshot goes to SelectPilotContent, while menuWasClicked and isLoading below are
         // read through a fresh getValue call.
         SelectPilotUiState uiStateValue = (SelectPilotUiState) uiStateRef.getValue();
         SelectPilotViewModel viewModel = this.viewModel;
         boolean viewModelChanged = composer.C(viewModel);
         Object rememberedIntent = composer.A();
         Composer.Companion composerCompanion = Composer.Companion;
         // Breaking out of the labelled block skips creating the reference, so it is built only
         // when composer.C returns true for the view model or composer.A yields the Companion.b
         // marker.
         proceedIntent: {
            if (!viewModelChanged) {
               composerCompanion.getClass();
               if (rememberedIntent != Composer.Companion.b) {
                  break proceedIntent;
               }
            }
            // A one-argument function reference bound to viewModel, named by onProceedIntent and
            // its JVM descriptor. It is handed to SelectPilotContent as a Function1.
            SelectPilotViewKt$SelectPilotView$3$1$1$1$1 onProceedIntent = new SelectPilotViewKt$SelectPilotView$3$1$1$1$1(1, viewModel,
                  SelectPilotViewModel.class, "onProceedIntent",
                  "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/discoverPortfolio/selectPilot/intent/SelectPilotUiIntent;)V",
                  0);
            composer.s(onProceedIntent);
            rememberedIntent = onProceedIntent;
         }
         KFunction proceedIntentFunction = (KFunction) rememberedIntent;
         State showRankingModalRef = this.showRankingModal;
         // The ranking modal is passed as shown only if the flag is set and the menu was not
         // clicked. For example, flag true with menuWasClicked true gives false, and flag true
         // with menuWasClicked false gives true.
         boolean showRanking = (Boolean) showRankingModalRef.getValue() && !((SelectPilotUiState) uiStateRef.getValue()).menuWasClicked;
         SubscriptionState subscriptionValue = (SubscriptionState) subscriptionState.getValue();
         Modifier contentModifier = SizeKt.f(columnScope.a(companion, 1.0F, true), 1.0F);
         Function1 onIntent = (Function1) proceedIntentFunction;
         boolean viewModelChangedAgain = composer.C(viewModel);
         Object rememberedCallback = composer.A();
         onboardingCallback: {
            if (!viewModelChangedAgain) {
               composerCompanion.getClass();
               if (rememberedCallback != Composer.Companion.b) {
                  break onboardingCallback;
               }
            }
            // Id 4 makes the callback send ChangeStatusOnboarding to onProceedIntent.
            rememberedCallback = new SelectPilotActionCallback(viewModel, 4);
            composer.s(rememberedCallback);
         }
         Function0 onChangeOnboarding = (Function0) rememberedCallback;
         SelectPilotContentKt.SelectPilotContent(this.navigator, uiStateValue, subscriptionValue, showRanking, onIntent, onChangeOnboarding, contentModifier, composer, 576);
         // The disclaimer appears when either the ranking flag is set or getShowDisclaimer is
         // true. For example, flag false with getShowDisclaimer true still takes the second
         // branch, and only both false takes the empty one.
         if (!(Boolean) showRankingModalRef.getValue() && !viewModel.getShowDisclaimer()) {
            composer.Q(853593594);
            composer.K();
         } else {
            composer.Q(853278789);
            Color.b.getClass();
            // The disclaimer gets a rectangle background of Color.g and padding from the
            // padding_medium dimension resource, and its second argument is null.
            DisclaimerViewKt.DisclaimerView(PaddingKt.f(BackgroundKt.b(companion, Color.g, RectangleShapeKt.a),
                  PrimitiveResources_androidKt.a(composer, finance.iris.autopilot.R.dimen.padding_medium)), null,
                  composer, 384);
            composer.K();
         }
         // composer.t runs once here and once after the loading branch, matching in count the two
         // composer.F calls made for the box and the column.
         composer.t();

         // Loading overlay on top of the content
         if (((SelectPilotUiState) uiStateRef.getValue()).isLoading) {
            composer.Q(914130614);
            CenteredLoadingIndicatorKt.CenteredLoadingIndicator(0, 3, 0L, composer, null);
            composer.K();
         } else {
            composer.Q(914186352);
            composer.K();
         }
         composer.t();
      } else {
         // When composer.r returns false, only composer.I runs and nothing is laid out. Unit is
         // returned either way.
         composer.I();
      }
      return Unit.INSTANCE;
   }
}
