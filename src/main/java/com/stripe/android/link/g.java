/*
 * Two-argument callback that passes a stored set of arguments, plus the Composer it receives, to
 * one of two functions. Kind 0, set by the first constructor, calls LinkScreenContentKt.b, and
 * kind 1, set by the second, calls WalletScreenKt.o. Both constructors fill the same fields, but l
 * through r hold different types for each kind, so invoke casts them according to a. Both branches
 * return Unit, and the numeric second argument is only cast.
 */
package com.stripe.android.link;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.stripe.android.link.ui.LinkAppBarState;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.link.ui.wallet.WalletUiState;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.ui.core.elements.CvcController;
import com.stripe.android.uicore.elements.TextFieldController;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;

public final class g implements Function2 {
  /**
   * 0 when built by the first constructor and 1 by the second; invoke's default branch handles 1.
   */
  public final int a;

  /**
   * Typed Object because the contents depend on the kind; for example, o holds an EventReporter
   * for kind 0 but a Function1 for kind 1.
   */
  public final Object l;
  public final Object m;
  public final Object n;
  public final Object o;
  public final Object p;
  public final Function1 b;
  public final Function1 c;
  public final Function1 d;
  public final Function0 e;
  public final Function0 f;
  public final Function0 g;
  public final Function0 h;
  public final Function1 i;
  public final Function0 j;
  /**
   * q holds a Function0 in kind 0 and a Function1 in kind 1; r holds a Function2 in kind 0 and a
   * Function1 in kind 1.
   */
  public final Function q;
  public final Function r;
  /**
   * The constructor's last int. Kind 0 sets its low bit before RecomposeScopeImplKt.a, while kind
   * 1 passes it to RecomposeScopeImplKt.a unchanged.
   */
  public final int k;

  /**
   * Parameter names do not match where the values end up. seventhArg is stored in r and read back
   * as the Function2 content, and sixthArg is stored in q and read back as a Function0.
   */
  public g(
          StripeBottomSheetState sheetState,
          ScreenState screenState,
          LinkAppBarState appBarState,
          EventReporter eventReporter,
          SharedFlow sharedFlow,
          Function1 firstCallback,
          Function0 firstAction,
          Function0 secondAction,
          Function2 seventhArg,
          Function0 thirdAction,
          Function1 secondCallback,
          Function0 fourthAction,
          Function1 thirdCallback,
          Function1 fourthCallback,
          Function0 fifthAction,
          Function0 sixthArg,
          int flags
  ) {
     this.a = 0;
     this.l = sheetState;
     this.m = screenState;
     this.n = appBarState;
     this.o = eventReporter;
     this.p = sharedFlow;
     this.b = firstCallback;
     this.e = firstAction;
     this.f = secondAction;
     this.r = seventhArg;
     this.g = thirdAction;
     this.c = secondCallback;
     this.h = fourthAction;
     this.d = thirdCallback;
     this.i = fourthCallback;
     this.j = fifthAction;
     this.q = sixthArg;
     this.k = flags;
  }

  /**
   * The wallet state and the two controllers go into l, m and n, and four further Function1 values
   * go into o, p, q and r.
   */
  public g(
          WalletUiState uiState,
          TextFieldController textFieldController,
          CvcController cvcController,
          Function1 firstCallback,
          Function1 secondCallback,
          Function1 thirdCallback,
          Function0 firstAction,
          Function0 secondAction,
          Function0 thirdAction,
          Function0 fourthAction,
          Function1 fourthCallback,
          Function1 fourthArg,
          Function1 fifthArg,
          Function0 fifthAction,
          Function1 sixthArg,
          Function1 seventhArg,
          int changedFlags,
          int flags
  ) {
     this.a = 1;
     this.l = uiState;
     this.m = textFieldController;
     this.n = cvcController;
     this.b = firstCallback;
     this.c = secondCallback;
     this.d = thirdCallback;
     this.e = firstAction;
     this.f = secondAction;
     this.g = thirdAction;
     this.h = fourthAction;
     this.i = fourthCallback;
     this.o = fourthArg;
     this.p = fifthArg;
     this.j = fifthAction;
     this.q = sixthArg;
     this.r = seventhArg;
     this.k = flags;
  }

  @Override
  public Object invoke(Object first, Object second) {
     switch (a) {
       case 0: {
         StripeBottomSheetState sheetState = (StripeBottomSheetState)l;
         ScreenState screenState = (ScreenState)m;
         LinkAppBarState appBarState = (LinkAppBarState)n;
         EventReporter eventReporter = (EventReporter)o;
         SharedFlow sharedFlow = (SharedFlow)p;
         Function2 content = (Function2)r;
         Function0 action = (Function0)q;
         Composer composer = (Composer)first;
         ((Number)second).intValue();
         // k | 1 sets the low bit before the call; for example, k = 6 becomes 7 and k = 7 stays 7.
         int changed = RecomposeScopeImplKt.a(k | 1);
         // The function fields are passed interleaved as b, e, f, content, g, c, h, d, i, j,
         // action. This follows the constructor's parameter order, not field-letter order, so
         // reordering fields must keep this list in step.
         LinkScreenContentKt.b(sheetState, screenState, appBarState, eventReporter, sharedFlow, b, e, f, content, g, c, h, d, i, j, action, composer, changed);
         return Unit.INSTANCE;
       }
       default: {
         WalletUiState uiState = (WalletUiState)l;
         TextFieldController textFieldController = (TextFieldController)m;
         CvcController cvcController = (CvcController)n;
         Function1 fourthArg = (Function1)o;
         Function1 fifthArg = (Function1)p;
         Function1 sixthArg = (Function1)q;
         Function1 seventhArg = (Function1)r;
         Composer composer = (Composer)first;
         ((Number)second).intValue();
         // The first int is built from the constant 577 whatever k holds, while k goes through
         // RecomposeScopeImplKt.a separately as the second int.
         int changed = RecomposeScopeImplKt.a(577);
         int changedDefaults = RecomposeScopeImplKt.a(k);
         // Arguments follow the second constructor's parameter order, with composer and the two
         // ints added at the end.
         WalletScreenKt.o(uiState, textFieldController, cvcController, b, c, d, e, f, g, h, i, fourthArg, fifthArg, j, sixthArg, seventhArg, composer, changed, changedDefaults);
         return Unit.INSTANCE;
       }
     }
  }

}
