/*
 * Packs three composable bodies behind one Kotlin two-argument function, chosen by
 * switching_field: a back handler and the migration content, both driven by a navigator, and a
 * body that re-enters TdAmeritradeMigrationScreen with a view model. Each body gets the Composer
 * and a flags integer from invoke. The content body lays out a column holding an image, a title, a
 * description and a bottom button. Both navigator bodies cache their click action in the
 * composition.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.tdAmeritrade;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement$Top$1;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;

import finance.iris.autopilot.R;
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers;
import finance.iris.autopilot.presentation.common.button.ButtonStyle;
import finance.iris.autopilot.presentation.common.button.ThemedButtonKt;
import finance.iris.autopilot.presentation.common.textfield.KeyboardAwareBackHandlerKt;
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface;
import finance.iris.autopilot.presentation.theme.APColor;
import finance.iris.autopilot.presentation.theme.APFont;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TdAmeritradeMigrationLambda implements Function2 {
  // Selects the body: 0 back handler, 1 migration content, 2 screen recomposition.
  public final int switching_field;
  // The navigator for bodies 0 and 1, the view model for body 2.
  public final Object lambda$field;

  /**
   * Always selects body 2 whatever i is, so a view model only ever reaches recomposeScreen.
   */
  public TdAmeritradeMigrationLambda(TdAmeritradeViewModel tdAmeritradeViewModel, int i) {
    this.switching_field = 2;
    this.lambda$field = tdAmeritradeViewModel;
  }

  /**
   * Here i picks body 0 or 1; any other value falls to the default branch, which casts
   * lambda$field to TdAmeritradeViewModel.
   */
  public TdAmeritradeMigrationLambda(NavigatorInterface navigatorInterface, int i) {
    this.switching_field = i;
    this.lambda$field = navigatorInterface;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.switching_field) {
      case 0:
        backHandlerContent((Composer) obj, (Integer) obj2);
        return Unit.INSTANCE;
      case 1:
        migrationScreenContent((Composer) obj, (Integer) obj2);
        return Unit.INSTANCE;
      default:
        recomposeScreen((Composer) obj, (Integer) obj2);
        return Unit.INSTANCE;
    }
  }

  private void backHandlerContent(Composer composer, int i) {
    // When i & 3 equals 2 (for example i = 2) the second argument is false, and if composer.r then
    // returns false the group is skipped through composer.I() with nothing emitted.
    if (!composer.r(i & 1, (i & 3) != 2)) {
      composer.I();
      return;
    }
    OpaqueKey opaqueKey = ComposerKt.a;
    boolean changedInstance = composer.C(this.lambda$field);
    Object backAction = composer.A();
    // The cached action is rebuilt only when changedInstance is true or the slot holds the
    // Composer.Companion.b marker, then stored with composer.s, so recomposing with the same
    // navigator reuses one function object.
    if (changedInstance || backAction == Composer.Companion.b) {
      // Function reference bound to the navigator's popBackStack, whose descriptor popBackStack()Z
      // returns a boolean.
      backAction = new TdAmeritradeMigrationScreenKt$TdAmeritradeMigrationScreen$2$1$1(0,
          (NavigatorInterface) this.lambda$field, NavigatorInterface.class, "popBackStack", "popBackStack()Z", 8);
      composer.s(backAction);
    }
    KeyboardAwareBackHandlerKt.DebouncedClick((Function0) backAction, composer, 0);
  }

  private void recomposeScreen(Composer composer, int i) {
    // The incoming i is not passed on; a fresh flags value from RecomposeScopeImplKt.a(1) goes to
    // the screen instead.
    TdAmeritradeMigrationScreenKt.TdAmeritradeMigrationScreen((TdAmeritradeViewModel) this.lambda$field, composer, RecomposeScopeImplKt.a(1));
  }

  private void migrationScreenContent(Composer composer, int i) {
    if (!composer.r(i & 1, (i & 3) != 2)) {
      composer.I();
      return;
    }
    OpaqueKey opaqueKey = ComposerKt.a;
    // Chains padding from R.dimen.padding_medium, then a size modifier with fraction 1.0, then
    // window-inset padding.
    Modifier navigationBarsPadding = WindowInsetsPadding_androidKt.b(SizeKt.e(PaddingKt.f(Modifier.Companion, PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium)), 1.0f));
    Arrangement$Top$1 top = Arrangement.d;
    ColumnMeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.a(top, Alignment.Companion.n, composer, 0);
    // The key hash, composition locals and materialized modifier are captured before the node
    // starts, then written into it by the Updater calls below.
    int currentCompositeKeyHash = Long.hashCode(composer.n());
    PersistentCompositionLocalMap currentCompositionLocalMap = composer.p();
    Modifier modifierMaterializeModifier = ComposedModifierKt.c(composer, navigationBarsPadding);
    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
    // Emitting a layout node needs an applier; when composer.k() returns null the method ends by
    // throwing instead of starting the node.
    if (composer.k() == null) {
      ComposablesKt.c();
      throw null;
    }
    composer.F();
    // While inserting new content a node is created from the ComposeUiNode constructor; otherwise
    // composer.q() reuses the node already at this position.
    if (composer.g()) {
      composer.H(constructor);
    } else {
      composer.q();
    }
    // These setters run between the node start at composer.F() and its end at composer.t(), each
    // writing one captured value into the current node through a ComposeUiNode.Companion setter.
    Updater.d(composer, measurePolicyColumnMeasurePolicy, ComposeUiNode.Companion.g);
    Updater.d(composer, currentCompositionLocalMap, ComposeUiNode.Companion.f);
    Updater.a(composer, currentCompositeKeyHash, ComposeUiNode.Companion.j);
    Updater.c(composer, ComposeUiNode.Companion.k);
    Updater.d(composer, modifierMaterializeModifier, ComposeUiNode.Companion.d);
    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
    Dp.Companion dpCompanion = Dp.Companion;
    // Migration image sized by SizeKt.u with 120 and SizeKt.h with 40, with a null content
    // description.
    ImageKt.a(PainterResources_androidKt.a(R.drawable.img_td_migration, composer, 0), null, SizeKt.h(SizeKt.u(Modifier.Companion, 120), 40), null, ContentScale.Companion.c, 0.0f, null, composer, 25016, 104);
    ComposeGraphqlHelpers.addHeightSpacer(R.dimen.padding_medium, composer, Modifier.Companion, composer);
    String stringResource = StringResources_androidKt.d(composer, R.string.til_td_migration);
    // The title uses APFont.subheading in APColor.paletteP, and the description below uses
    // APFont.bodyMedium in APColor.paletteK.
    TextKt.c(stringResource, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.c(APFont.subheading, APColor.paletteP, 0L, FontWeight.n, null, null, 0L, null, 0, 0L, null, null, 16777210), composer, 0, 0, 131070);
    ComposeGraphqlHelpers.addHeightSpacer(R.dimen.padding_large, composer, Modifier.Companion, composer);
    TextKt.c(StringResources_androidKt.d(composer, R.string.desc_td_migration), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.c(APFont.bodyMedium, APColor.paletteK, 0L, FontWeight.d, null, null, 0L, null, 0, 0L, null, null, 16777210), composer, 0, 0, 131070);
    // Weight 1.0 with fill true gives this spacer all leftover column height, which pushes the
    // button to the column's bottom.
    SpacerKt.a(composer, columnScopeInstance.a(Modifier.Companion, 1.0f, true));
    String stringResource2 = StringResources_androidKt.d(composer, R.string.got_it);
    ButtonStyle buttonStyle = ButtonStyle.Regular;
    long buttonColor = Color.c;
    long labelColor = Color.g;
    boolean zChangedInstance = composer.C(this.lambda$field);
    Object gotItAction = composer.A();
    // The same caching rule as the back handler: a new GotItAction is stored only when the
    // navigator instance changed or the slot is still empty.
    if (zChangedInstance || gotItAction == Composer.Companion.b) {
      gotItAction = new GotItAction((NavigatorInterface) this.lambda$field);
      composer.s(gotItAction);
    }
    ThemedButtonKt.ThemedButton(stringResource2, (Function0) gotItAction, buttonStyle, null, false, new Color(buttonColor), new Color(labelColor), null, 0L, null, false, null, 0.0f, null, composer, 1769856, 0, 16280);
    // Closes the node opened at composer.F(); the start and end calls must pair for the composer's
    // groups to stay balanced.
    composer.t();
  }
}
