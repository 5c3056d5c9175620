/*
 * Renders one of six branches of the approval settings screen, picked by kind each time the object
 * is invoked with a Composer and an int changed value. Kinds 0 and 2 call ApprovalCheckboxContent,
 * kind 1 calls ApprovalCheckboxItem, kinds 3 and 4 draw a CheckboxKt.a checkbox tinted with
 * APColor.checkboxColor, and every other kind draws a ProfileItemView row. All branches read the
 * same flag and callback fields, and kind alone decides which of them is drawn.
 */
package finance.iris.autopilot.presentation.screens.approval.setting;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxDefaults;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import finance.iris.autopilot.R;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.DiscoverIntentLambda;
import finance.iris.autopilot.presentation.screens.kyc.review.composable.KycReviewInformationIntentLambda;
import finance.iris.autopilot.presentation.screens.profile.profile.composable.ProfileItemViewKt;
import finance.iris.autopilot.presentation.screens.profile.profile.model.TrailingItemType;
import finance.iris.autopilot.presentation.theme.APColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable content of the approval settings screen, selected by kind.
public final class ApprovalSettingContentLambda implements Function2 {
  /**
   * Picks the branch in invoke: 0 to 4 have their own cases, and any other value, negatives
   * included, falls to the broker row.
   */
  public final int kind;
  /**
   * Checked state for kinds 0 to 4; in the default branch true selects the loading trailing icon
   * instead of the arrow.
   */
  public final boolean flag;
  /**
   * Passed on unchanged in kinds 0 to 3, wrapped in DiscoverIntentLambda for kind 4 and in
   * KycReviewInformationIntentLambda for the default row.
   */
  public final Function1 callback;

  /**
   * Takes kind first and flag last; the other constructor takes flag first and reads kind from its
   * last int.
   */
  public ApprovalSettingContentLambda(int i, Function1 function1, boolean z) {
    this.kind = i;
    this.flag = z;
    this.callback = function1;
  }

  public ApprovalSettingContentLambda(
      boolean z, Function1 function1, int i, int i2) {
    this.kind = i2;
    this.flag = z;
    this.callback = function1;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    switch (this.kind) {
      case 0:
        Composer composer2 = (Composer) obj;
        int changed2 = (Integer) obj2;
        if (composer2.r(changed2 & 1, (changed2 & 3) != 2)) {
          OpaqueKey composerKt = ComposerKt.a;
          // Passes 0 as the changed value, unlike kinds 1 and 2, which pass
          // RecomposeScopeImplKt.a(1).
          ApprovalSettingScreenKt.ApprovalCheckboxContent(this.flag, this.callback, composer2, 0);
        } else {
          composer2.I();
        }
        return Unit.INSTANCE;
      case 1:
        // Restarts the row composable on recomposition.
        Composer composer3 = (Composer) obj;
        ((Integer) obj2).getClass();
        ApprovalSettingScreenKt.ApprovalCheckboxItem(this.flag, this.callback, composer3, RecomposeScopeImplKt.a(1));
        return Unit.INSTANCE;
      case 2:
        // Restarts the content composable on recomposition.
        Composer composer4 = (Composer) obj;
        ((Integer) obj2).getClass();
        ApprovalSettingScreenKt.ApprovalCheckboxContent(this.flag, this.callback, composer4, RecomposeScopeImplKt.a(1));
        return Unit.INSTANCE;
      case 3:
        Composer composer5 = (Composer) obj;
        int changed5 = (Integer) obj2;
        if (composer5.r(changed5 & 1, (changed5 & 3) != 2)) {
          OpaqueKey composerKt2 = ComposerKt.a;
          // Only the checked color is given; the three 0L values and 62 go to CheckboxDefaults.a
          // as they are.
          CheckboxColors colors =
              CheckboxDefaults.a(APColor.checkboxColor, 0L, 0L, 0L, composer5, 62);
          // Hands callback to the checkbox as is, with null in the third slot where kind 4 passes
          // a Modifier.
          CheckboxKt.a(
              this.flag,
              this.callback,
              null,
              false,
              colors,
              composer5,
              0,
              44);
        } else {
          composer5.I();
        }
        return Unit.INSTANCE;
      case 4:
        Composer composer6 = (Composer) obj;
        int changed6 = (Integer) obj2;
        if (composer6.r(changed6 & 1, (changed6 & 3) != 2)) {
          OpaqueKey composerKt3 = ComposerKt.a;
          CheckboxDefaults checkboxDefaults = CheckboxDefaults.INSTANCE;
          long checkedColor = APColor.checkboxColor;
          Color.Companion.getClass();
          long j = Color.e;
          long j2 = Color.g;
          checkboxDefaults.getClass();
          // Unlike kind 3, also passes Color.e and Color.g after the checked color, with 56 in
          // place of 62.
          CheckboxColors a =
              CheckboxDefaults.a(checkedColor, j, j2, 0L, composer6, 56);
          Modifier modifierF = PaddingKt.j(Modifier.Companion, 0.0f, 0.0f, 12, 0.0f, 11);
          // When P reports a change for callback, or A returns Composer.Companion.b, a new
          // DiscoverIntentLambda around callback is built and handed to s; otherwise the object
          // returned by A is reused as the checkbox handler.
          boolean zP = composer6.P(this.callback);
          Object objZ = composer6.A();
          if (zP || objZ == Composer.Companion.b) {
            objZ = new DiscoverIntentLambda(this.callback, 27);
            composer6.s(objZ);
          }
          // The checkbox gets the wrapped handler rather than callback itself, plus the Modifier
          // built above and 384 instead of 0.
          CheckboxKt.a(this.flag, (Function1) objZ, modifierF, false, a, composer6, 384, 40);
        } else {
          composer6.I();
        }
        return Unit.INSTANCE;
      default:
        Composer composer7 = (Composer) obj;
        int changed7 = (Integer) obj2;
        if (composer7.r(changed7 & 1, (changed7 & 3) != 2)) {
          OpaqueKey composerKt4 = ComposerKt.a;
          Painter painterA =
              PainterResources_androidKt.a(R.drawable.ic_broker_house, composer7, 0);
          // The row shows the ic_broker_house drawable and the lbl_add_other_broker string
          // resource.
          String strD = StringResources_androidKt.d(composer7, R.string.lbl_add_other_broker);
          // Shows a loading icon while busy, otherwise an arrow.
          TrailingItemType trailingItemType =
              this.flag ? TrailingItemType.LoadingIcon.INSTANCE : TrailingItemType.IosArrow.INSTANCE;
          // Same reuse rule as kind 4, here wrapping callback in KycReviewInformationIntentLambda
          // with 14 so it fits the row's Function0 argument.
          boolean zP2 = composer7.P(this.callback);
          Object objZ2 = composer7.A();
          if (zP2 || objZ2 == Composer.Companion.b) {
            objZ2 = new KycReviewInformationIntentLambda(this.callback, 14);
            composer7.s(objZ2);
          }
          ProfileItemViewKt.ProfileItemView(
              painterA,
              0.0f,
              strD,
              trailingItemType,
              null,
              null,
              (Function0) objZ2,
              false,
              false,
              0.0f,
              false,
              composer7,
              8,
              4018);
        } else {
          composer7.I();
        }
        return Unit.INSTANCE;
    }
  }
}
