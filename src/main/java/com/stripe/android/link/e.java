/*
 * Two-argument callback that holds one string and an int kind, set at construction, which picks
 * one of nineteen numbered branches or the default in invoke. Kind 0 forwards the string with a
 * LinkAccount and a LinkControllerInteractor.State to LinkControllerInteractor and returns that
 * result. Kind 17 returns whatever TradesWidget.tradeLabelContent returns. Every other kind takes
 * a Composer and a Number and returns Unit. Some of them hand the string to a named screen
 * function. Kinds 7, 8, 10, 11, 12, 15 and 16 instead build a text style in place and pass it with
 * the string to TextKt.c.
 */
package com.stripe.android.link;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import com.stripe.android.link.model.LinkAccount;
import com.stripe.android.link.ui.oauth.OAuthConsentScreenKt;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.paymentsheet.ui.CommonTextFieldKt;
import com.stripe.android.paymentsheet.ui.WalletsDividerKt;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenIconsKt;

import finance.iris.autopilot.common.StringsKt;
import finance.iris.autopilot.presentation.common.screen.AppPageKt;
import finance.iris.autopilot.presentation.screens.allocationHistory.detail.composable.TradeUpdateDetailContentKt;
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.ReviewPortfolioPilotKt;
import finance.iris.autopilot.presentation.screens.profile.account.document.composable.TitleDocumentItemKt;
import finance.iris.autopilot.presentation.theme.APColor;
import finance.iris.autopilot.presentation.theme.APFont;
import finance.iris.autopilot.widgets.trade.TradesWidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class e implements Function2 {
  /**
   * Branch selector fixed at construction; any value outside 0 to 18 falls to the default branch.
   */
  public final int a;
  /**
   * String handed to every branch; only kind 10 replaces a null with an empty string before using
   * it.
   */
  public final String b;

  public e(String text, int kind) {
    this.a = kind;
    this.b = text;
  }

  /**
   * Both arguments are cast without checks, so wrong types for the chosen kind throw
   * ClassCastException. The second argument must be a Number in all branches except 0, where it is
   * a LinkControllerInteractor.State, and 17, where it is an Integer.
   */
  @Override
  public Object invoke(Object first, Object second) {
    switch (this.a) {
    case 0:
      // The callee's result is returned as is, not replaced by Unit.
      return LinkControllerInteractor.e(this.b, (LinkAccount) first, (LinkControllerInteractor.State) second);
    case 1: {
      Composer composer = (Composer) first;
      ((Number) second).intValue();
      // The callee always gets RecomposeScopeImplKt.a(1), a constant, not anything derived from
      // the second argument; kinds 2 to 6, 9, 13, 14, 18 and the default do the same.
      OAuthConsentScreenKt.m(this.b, composer, RecomposeScopeImplKt.a(1));
      return Unit.INSTANCE;
    }
    case 2: {
      Composer composer = (Composer) first;
      ((Number) second).intValue();
      OAuthConsentScreenKt.e(this.b, composer, RecomposeScopeImplKt.a(1));
      return Unit.INSTANCE;
    }
    case 3: {
      Composer composer = (Composer) first;
      ((Number) second).intValue();
      WalletScreenKt.k(this.b, composer, RecomposeScopeImplKt.a(1));
      return Unit.INSTANCE;
    }
    case 4: {
      Composer composer = (Composer) first;
      ((Number) second).intValue();
      CommonTextFieldKt.b(this.b, composer, RecomposeScopeImplKt.a(1));
      return Unit.INSTANCE;
    }
    case 5: {
      Composer composer = (Composer) first;
      ((Number) second).intValue();
      WalletsDividerKt.a(this.b, composer, RecomposeScopeImplKt.a(1));
      return Unit.INSTANCE;
    }
    case 6: {
      Composer composer = (Composer) first;
      ((Number) second).intValue();
      ManageScreenIconsKt.a(this.b, composer, RecomposeScopeImplKt.a(1));
      return Unit.INSTANCE;
    }
    case 7: {
      Composer composer = (Composer) first;
      // Only the branches that build their own text read this value.
      int changed = ((Number) second).intValue();
      // composer.r receives the low bit of changed and whether its two low bits differ from 2. For
      // example, changed = 2 gives (0, false) and changed = 3 gives (1, true). When r returns
      // false the text call is skipped and composer.I runs instead.
      if (composer.r(changed & 1, (changed & 3) != 2)) {
          OpaqueKey key = ComposerKt.a;
          APFont.instance.getClass();
          TextStyle labelSmall = APFont.labelSmall;
          FontWeight.Companion.getClass();
          APColor.instance.getClass();
          // The string is passed with APFont.labelSmall, APColor.PaletteW300 and FontWeight.l.
          // Kind 8 repeats this exact call, so a change here does not reach kind 8.
          TextKt.c(this.b,  null, APColor.PaletteW300,  0L, FontWeight.l,  0L, null, null,   0L,   0,   false,   0,   0, null, labelSmall, composer, 1573248, 12582912, 131002);
      } else {
         composer.I();
      }

      return Unit.INSTANCE;
    }
    case 8: {
      Composer composer = (Composer) first;
      int changed = ((Number) second).intValue();
      if (composer.r(changed & 1, (changed & 3) != 2)) {
         OpaqueKey key = ComposerKt.a;
         APFont.instance.getClass();
         TextStyle labelSmall = APFont.labelSmall;
         FontWeight.Companion.getClass();
         APColor.instance.getClass();
         TextKt.c(this.b,  null, APColor.PaletteW300, 0L, FontWeight.l,  0L, null, null,   0L,   0,   false,   0,   0, null, labelSmall, composer, 1573248, 12582912, 131002);
      } else {
         composer.I();
      }

      return Unit.INSTANCE;
    }
    case 9: {
      Composer composer = (Composer) first;
      ((Number) second).intValue();
      AppPageKt.AppPageTitle(this.b, composer, RecomposeScopeImplKt.a(1));
      return Unit.INSTANCE;
    }
    case 10: {
      Composer composer = (Composer) first;
      int changed = ((Number) second).intValue();
      if (composer.r(changed & 1, (changed & 3) != 2)) {
         OpaqueKey key = ComposerKt.a;
         String text = this.b;
         String label = text;
         // A null string is shown as an empty label rather than passed on.
         if (text == null) {
            label = "";
         }

         MaterialTheme.INSTANCE.getClass();
         // This style is read from MaterialTheme through composer, not from APFont as in the
         // nearby kinds.
         TextStyle bodyStyle = MaterialTheme.c(composer).i;
         FontWeight.Companion.getClass();
         TextKt.c(label,  null, 0L, 0L, FontWeight.g,  0L, null, null,   0L,   0,   false,   0,   0, null, bodyStyle, composer, 1572864, 0, 131006);
      } else {
         composer.I();
      }

      return Unit.INSTANCE;
    }
    case 11: {
      Composer composer = (Composer) first;
      int changed = ((Number) second).intValue();
      if (composer.r(changed & 1, (changed & 3) != 2)) {
         OpaqueKey key = ComposerKt.a;
         APFont.instance.getClass();
         TextStyle labelSmall = APFont.labelSmall;
         FontWeight.Companion.getClass();
         // TextStyle.c derives the style from labelSmall with FontWeight.k. TextKt.c then gets
         // only the string and this style, with zero colour values.
         TextStyle style = TextStyle.c(labelSmall,  0L,  0L, FontWeight.k,  null, null,   0L, null,   0,   0L, null, null,   16777211);
         TextKt.c(this.b,  null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,  null, style, composer, 0, 0, 131070);
      } else {
         composer.I();
      }

      return Unit.INSTANCE;
    }
    case 12: {
      Composer composer = (Composer) first;
      int changed = ((Number) second).intValue();
      if (composer.r(changed & 1, (changed & 3) != 2)) {
         OpaqueKey key = ComposerKt.a;
         APFont.instance.getClass();
         TextStyle bodyMedium = APFont.bodyMedium;
         FontWeight.Companion.getClass();
         Color.Companion.getClass();
         // The base is APFont.bodyMedium, given Color.c and FontWeight.l.
         TextStyle style = TextStyle.c(bodyMedium,  Color.c, 0L,  FontWeight.l,  null, null,   0L, null,   0,   0L, null, null,   16777210);
         // PaddingKt.j gets the padding_small dimension, resolved through composer, in its third
         // float slot and zeros in the other slots.
         Modifier modifier = PaddingKt.j(Modifier.Companion,  0.0F,  0.0F, PrimitiveResources_androidKt.a(composer, finance.iris.autopilot.R.dimen.padding_small), 0.0F, 11);
         TextKt.c(this.b, modifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0,  0, null, style, composer, 0, 0, 131068);
      } else {
         composer.I();
      }

      return Unit.INSTANCE;
    }
    case 13: {
      Composer composer = (Composer) first;
      ((Number) second).intValue();
      ReviewPortfolioPilotKt.ReviewTitle(this.b, composer, RecomposeScopeImplKt.a(1));
      return Unit.INSTANCE;
    }
    case 14: {
      Composer composer = (Composer) first;
      ((Number) second).intValue();
      ReviewPortfolioPilotKt.ReviewDescription(this.b, composer, RecomposeScopeImplKt.a(1));
      return Unit.INSTANCE;
    }
    case 15: {
      Composer composer = (Composer) first;
      int changed = ((Number) second).intValue();
      if (composer.r(changed & 1, (changed & 3) != 2)) {
         OpaqueKey key = ComposerKt.a;
         // The string goes through StringsKt.capitalizeFirstChar before display. Kind 16 shows it
         // unchanged, with FontWeight.n in place of FontWeight.l.
         String label = StringsKt.capitalizeFirstChar(this.b);
         APFont.instance.getClass();
         TextStyle bodyMedium = APFont.bodyMedium;

         APColor.instance.getClass();
         FontWeight.Companion.getClass();
         TextStyle style = TextStyle.c(bodyMedium, APColor.PaletteText, 0L,  FontWeight.l,  null, null,   0L, null,   0,   0L, null, null,   16777210);
         TextAlign.Companion.getClass();
         // TextAlign.g is wrapped in a new TextAlign and passed with Modifier.Companion; kind 16
         // does the same.
         TextKt.c(label, Modifier.Companion, 0L, 0L, null, 0L, null, new TextAlign(TextAlign.g), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 130044);
      } else {
         composer.I();
      }

      return Unit.INSTANCE;
    }
    case 16: {
      Composer composer = (Composer) first;
      int changed = ((Number) second).intValue();
      if (composer.r(changed & 1, (changed & 3) != 2)) {
         OpaqueKey key = ComposerKt.a;
         APFont.instance.getClass();
         TextStyle bodyMedium = APFont.bodyMedium;

         APColor.instance.getClass();
         FontWeight.Companion.getClass();
         TextStyle style = TextStyle.c(bodyMedium, APColor.PaletteText, 0L,  FontWeight.n,  null, null,   0L, null,   0,   0L,  null, null,   16777210);
         TextAlign.Companion.getClass();
         TextKt.c(this.b,  Modifier.Companion, 0L, 0L, null, 0L, null, new TextAlign(TextAlign.g), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 130044);
      } else {
         composer.I();
      }

      return Unit.INSTANCE;
    }
    case 17:
      // The callee's return value is passed back directly, and the second argument is cast to
      // Integer rather than Number.
      return TradesWidget.tradeLabelContent(this.b, (Composer) first, (Integer) second);
    case 18: {
      Composer composer = (Composer) first;
      ((Number) second).intValue();
      TradeUpdateDetailContentKt.TradeUpdateDetailLabel(this.b, composer,  RecomposeScopeImplKt.a(1));
      return Unit.INSTANCE;
    }
    // Any kind not matched above, including negative values, lands here.
    default: {
      Composer composer = (Composer) first;
      ((Number) second).intValue();
      TitleDocumentItemKt.TitleDocumentItem(this.b, composer,  RecomposeScopeImplKt.a(1));
      return Unit.INSTANCE;
    }
    }
  }

  public e(String text, int unused, int kind) {
    this.a = kind;
    this.b = text;
  }
}
