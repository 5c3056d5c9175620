/*
 * A single Function2 class serves three Compose lambdas, chosen by the kind field set at
 * construction. Kind 0 draws the screen body: a box holding an outer column, which holds a spacer
 * and an inner space-between column. That inner column shows EditProfileFields for the current
 * EditProfileState, with a callback bound to the view model's onProceedIntent, followed by a
 * trailing spacer. Kind 1 re-runs EditProfileFields and every other kind re-runs EditProfileView,
 * using stored arguments. The untyped fields first and second carry each kind's two inputs, and
 * invoke casts them back.
 */
package finance.iris.autopilot.presentation.screens.profile.account.editDetails;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement$SpaceBetween$1;
import androidx.compose.foundation.layout.Arrangement$Top$1;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers;
import finance.iris.autopilot.presentation.screens.profile.account.editDetails.state.EditProfileState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Composable lambda of the edit profile screen: kind 0 lays out the screen body,
 * kind 1 restarts the profile fields and any other kind restarts the whole screen.
 */
public final class EditProfileContent implements Function2 {
  /**
   * Selects the branch of invoke; every kind other than 0 and 1 takes the default branch, so for
   * example kind 2 re-runs EditProfileView.
   */
  public final int kind;
  /**
   * First branch input: the view model for kind 0 and the default kind, or the EditProfileState
   * for kind 1.
   */
  public final Object first;
  /**
   * Second branch input: a State holding the current EditProfileState for kind 0, the intent
   * callback for kind 1, or the back callback otherwise.
   */
  public final Object second;

  /**
   * Builds the kind 0 lambda; the MutableState is later read through the State interface, so each
   * run of invoke sees its current value.
   */
  public EditProfileContent(EditProfileViewModel viewModel, MutableState state) {
    kind = 0;
    this.first = viewModel;
    this.second = state;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    int currentKind = kind;
    Object second = this.second;
    Object first = this.first;
    switch (currentKind) {
      case 0: {
        final EditProfileViewModel viewModel = (EditProfileViewModel) first;
        State stateHolder = (State) second;
        final Composer $composer = (Composer) p1;
        int $changed = (Integer) p2;
        // Same check as the other composable bodies here: bit 0 of $changed and whether the two
        // low bits differ from 0b10. When it fails, the whole layout below is replaced by the call
        // to $composer.I().
        if ($composer.r($changed & 0b1, ($changed & 0b0011) != 0b0010)) {
          OpaqueKey opaqueKey = ComposerKt.a;
          Modifier.Companion modifierCompanion = Modifier.Companion;
          // The outer box uses a modifier from SizeKt.e with 1.0 and a measure policy from BoxKt.d
          // with Alignment.Companion.b and false.
          Modifier boxModifier = SizeKt.e(modifierCompanion, 1.0F);
          MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.b, false);
          int boxKeyHash = Long.hashCode($composer.n());
          PersistentCompositionLocalMap boxLocalMap = $composer.p();
          Modifier boxMaterialized = ComposedModifierKt.c($composer, boxModifier);
          // nodeFactory and the ComposeUiNode setters fetched below are reused for all three nodes
          // this branch creates.
          Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
          if ($composer.k() == null) {
            ComposablesKt.c();
            throw null;
          }
          $composer.F();
          if ($composer.g()) {
            $composer.H(nodeFactory);
          } else {
            $composer.q();
          }
          // Once the node is entered, its measure policy, composition locals, key hash, update
          // function and materialized modifier are applied in that order through the ComposeUiNode
          // setters.
          Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.g;
          Updater.d($composer, boxPolicy, setMeasurePolicy);
          Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.f;
          Updater.d($composer, boxLocalMap, setLocalMap);
          Integer boxedKeyHash = boxKeyHash;
          Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.j;
          Updater.a($composer, boxedKeyHash, setKeyHash);
          Function1<ComposeUiNode, Unit> nodeUpdate = ComposeUiNode.Companion.k;
          Updater.c($composer, nodeUpdate);
          Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
          Updater.d($composer, boxMaterialized, setModifier);
          BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
          Dp.Companion dpCompanion = Dp.Companion;
          // The outer column uses a modifier from PaddingKt.j with 8 as its fourth value, a top
          // arrangement, and the horizontal alignment from Alignment.Companion.n, which the inner
          // column reuses.
          Modifier outerColumnModifier = PaddingKt.j(modifierCompanion, 0.0F, 0.0F, 0.0F, 8, 7);
          Arrangement$Top$1 topArrangement = Arrangement.d;
          BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.n;
          ColumnMeasurePolicy outerColumnPolicy = ColumnKt.a(topArrangement, horizontalAlignment, $composer, 0);
          int outerColumnKeyHash = Long.hashCode($composer.n());
          PersistentCompositionLocalMap outerColumnLocalMap = $composer.p();
          Modifier outerColumnMaterialized = ComposedModifierKt.c($composer, outerColumnModifier);
          if ($composer.k() == null) {
            ComposablesKt.c();
            throw null;
          }
          $composer.F();
          if ($composer.g()) {
            $composer.H(nodeFactory);
          } else {
            $composer.q();
          }
          Updater.d($composer, outerColumnPolicy, setMeasurePolicy);
          Updater.d($composer, outerColumnLocalMap, setLocalMap);
          // For this column, the key hash and node update go through
          // ComposeGraphqlHelpers.applyCompositeKeyHash instead of the separate Updater calls used
          // for the box.
          ComposeGraphqlHelpers.applyCompositeKeyHash(outerColumnKeyHash, $composer, setKeyHash, $composer, nodeUpdate);
          Updater.d($composer, outerColumnMaterialized, setModifier);
          ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
          // A spacer, with a modifier from SizeKt.h and 20, comes first in the outer column, ahead
          // of the inner column.
          SpacerKt.a($composer, SizeKt.h(modifierCompanion, 20));
          // The inner column arranges its children with Arrangement's space-between object and the
          // same horizontal alignment as the outer column.
          Arrangement$SpaceBetween$1 spaceBetween = Arrangement.h;
          Modifier innerColumnModifier = SizeKt.f(modifierCompanion, 1.0F);
          ColumnMeasurePolicy innerColumnPolicy = ColumnKt.a(spaceBetween, horizontalAlignment, $composer, 6);
          int innerColumnKeyHash = Long.hashCode($composer.n());
          PersistentCompositionLocalMap innerColumnLocalMap = $composer.p();
          Modifier innerColumnMaterialized = ComposedModifierKt.c($composer, innerColumnModifier);
          if ($composer.k() == null) {
            ComposablesKt.c();
            throw null;
          }
          $composer.F();
          if ($composer.g()) {
            $composer.H(nodeFactory);
          } else {
            $composer.q();
          }
          Updater.d($composer, innerColumnPolicy, setMeasurePolicy);
          Updater.d($composer, innerColumnLocalMap, setLocalMap);
          ComposeGraphqlHelpers.applyCompositeKeyHash(innerColumnKeyHash, $composer, setKeyHash, $composer, nodeUpdate);
          Updater.d($composer, innerColumnMaterialized, setModifier);
          // The state is read here, inside the inner column, so each run of this body works with
          // the State's value at that moment.
          final EditProfileState state = (EditProfileState) stateHolder.getValue();
          // A new function reference is built and stored via $composer.s only when C returns true
          // for the view model or A returns the Composer.Companion.b marker; otherwise the object
          // A returned is passed on.
          boolean invalid$iv = $composer.C(viewModel);
          Object it$iv = $composer.A();
          if (invalid$iv || it$iv == Composer.Companion.b) {
            // The reference has arity 1, takes viewModel as its bound receiver, and names
            // onProceedIntent with its JVM signature, so each intent emitted by the fields reaches
            // the view model.
            it$iv = new EditProfileViewKt$EditProfileView$3$1$1$1$1$1(1, viewModel, EditProfileViewModel.class, "onProceedIntent", "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/profile/account/editDetails/intent/EditProfileIntent;)V", 0);
            $composer.s(it$iv);
          }
          // The reference is cast through KFunction to Function1, the callback type that
          // EditProfileFields takes.
          EditProfileViewKt.EditProfileFields(state, (Function1) (KFunction) it$iv, $composer, 8);
          // The trailing spacer's modifier comes from the column scope with 1.0 and true, so this
          // spacer must stay inside the column content.
          SpacerKt.a($composer, columnScope.a(modifierCompanion, 1.0F, true));
          // One t() call follows for each of the three F() calls above, in reverse order of
          // nesting; adding or removing a node means adjusting these in step.
          $composer.t();
          $composer.t();
          $composer.t();
        } else {
          $composer.I();
        }
        return Unit.INSTANCE;
      }
      case 1: {
        // Kind 1 expects first to be an EditProfileState and second to be a Function1; any other
        // types fail the cast with ClassCastException.
        EditProfileState state = (EditProfileState) first;
        Function1 onIntent = (Function1) second;
        Composer $composer = (Composer) p1;
        // p2 is not read here; the flag passed on comes from RecomposeScopeImplKt.a applied to 9.
        EditProfileViewKt.EditProfileFields(state, onIntent, $composer, RecomposeScopeImplKt.a(9));
        return Unit.INSTANCE;
      }
      default: {
        // Every kind other than 0 and 1 lands here and needs an EditProfileViewModel in first and
        // a Function0 in second.
        EditProfileViewModel viewModel = (EditProfileViewModel) first;
        Function0 onBack = (Function0) second;
        Composer $composer = (Composer) p1;
        // Same pattern as kind 1, except the flag comes from RecomposeScopeImplKt.a applied to 1.
        EditProfileViewKt.EditProfileView(viewModel, onBack, $composer, RecomposeScopeImplKt.a(1));
        return Unit.INSTANCE;
      }
    }
  }

  /**
   * General constructor for any kind; second must be a Kotlin Function, which fits the Function1
   * input of kind 1 and the Function0 input of the default branch.
   */
  public EditProfileContent(Object first, Function second, int flags, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }
}
