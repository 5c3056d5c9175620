/*
 * Replays one of five screen composables with the arguments captured at construction: a NavDisplay
 * call, a verification dialog's content, a home item, a conversation screen and a home content
 * screen. Each constructor fixes variant (0 to 4) and packs its parameters into shared, loosely
 * typed fields, so one field holds different types per variant and invoke casts them back by
 * variant. Variants 0 and 1 call their composable directly. Variants 2 to 4 hand everything,
 * including the caller's change value, to a restart helper and return its result.
 */
package androidx.navigation3.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.stripe.android.link.ui.verification.VerificationDialogKt;
import com.stripe.android.link.ui.verification.VerificationViewState;
import com.stripe.android.uicore.elements.OTPElement;

import io.intercom.android.sdk.m5.components.HomeItemKt;
import io.intercom.android.sdk.m5.conversation.ConversationViewModel;
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;
import io.intercom.android.sdk.m5.home.states.HomeItemBadge;
import io.intercom.android.sdk.m5.home.states.HomeUiState;
import io.intercom.android.sdk.m5.home.ui.HomeContentScreenKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
   // Selects which of the merged lambda bodies invoke runs; each constructor sets its own value.
   public final int variant;
   public final Modifier modifier;
   /**
    * First payload slot: the entries list (variant 0), VerificationViewState (1), icon resource
    * Integer (2), ConversationViewModel (3) or HomeUiState.Content (4).
    */
   public final Object screenState;
   public final Object secondArg;
   /**
    * The one callback slot that has the same type, Function0, in every variant.
    */
   public final Function0 onAction;
   public final Object thirdArg;
   public final Object fourthArg;
   public final Object fifthArg;
   public final Object sixthArg;
   /**
    * Typed as the common Function supertype because it holds a Function2 in variants 0 and 2, a
    * Function0 in variant 1 and a Function1 in variants 3 and 4.
    */
   public final Function seventhArg;
   /**
    * Both flag words are stored untouched; only variants 0 and 1 adjust changedFlags in invoke,
    * and changedFlags2 is never altered.
    */
   public final int changedFlags;
   public final int changedFlags2;

   /**
    * Variant 0: invoke passes these arguments to a NavDisplay overload in the same order they
    * arrive here.
    */
   public ScreenContentLambda(ArrayList entries, Modifier modifier, Alignment alignment, List firstList, List secondList, Function1 firstCallback, Function1 secondCallback, Function2 content, Function0 onAction, int changedFlags, int changedFlags2) {
      this.variant = 0;
      this.screenState = entries;
      this.modifier = modifier;
      this.secondArg = alignment;
      this.thirdArg = firstList;
      this.fourthArg = secondList;
      this.fifthArg = firstCallback;
      this.sixthArg = secondCallback;
      this.seventhArg = content;
      this.onAction = onAction;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
   }

   /**
    * Variant 2: icon sits in seventhArg, the Function-typed slot, and invoke restores the
    * constructor's parameter order when calling homeItemRestart.
    */
   public ScreenContentLambda(Modifier modifier, Integer iconRes, Function2 icon, Modifier itemModifier, Integer subtitleRes, String title, String subtitle, HomeItemBadge badge, Function0 onAction, int changedFlags, int changedFlags2) {
      this.variant = 2;
      this.modifier = modifier;
      this.screenState = iconRes;
      this.seventhArg = icon;
      this.secondArg = itemModifier;
      this.thirdArg = subtitleRes;
      this.fourthArg = title;
      this.fifthArg = subtitle;
      this.sixthArg = badge;
      this.onAction = onAction;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
   }

   /**
    * Variant 4 fills the fields out of order, putting firstCallback in fifthArg and fourthAction
    * in fourthArg. invoke reads fifthArg, fourthArg, sixthArg, seventhArg to rebuild the order
    * firstCallback, fourthAction, secondCallback, thirdCallback.
    */
   public ScreenContentLambda(Modifier modifier, HomeUiState.Content content, Function0 onAction, Function0 secondAction, Function0 thirdAction, Function1 firstCallback, Function0 fourthAction, Function1 secondCallback, Function1 thirdCallback, int changedFlags, int changedFlags2) {
      this.variant = 4;
      this.modifier = modifier;
      this.screenState = content;
      this.onAction = onAction;
      this.secondArg = secondAction;
      this.thirdArg = thirdAction;
      this.fifthArg = firstCallback;
      this.fourthArg = fourthAction;
      this.sixthArg = secondCallback;
      this.seventhArg = thirdCallback;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
   }

   /**
    * Variant 1: onAction followed by thirdArg through seventhArg carry the six actions in
    * constructor order.
    */
   public ScreenContentLambda(Modifier modifier, VerificationViewState viewState, OTPElement otpElement, Function0 onAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, int changedFlags, int changedFlags2) {
      this.variant = 1;
      this.modifier = modifier;
      this.screenState = viewState;
      this.secondArg = otpElement;
      this.onAction = onAction;
      this.thirdArg = secondAction;
      this.fourthArg = thirdAction;
      this.fifthArg = fourthAction;
      this.sixthArg = fifthAction;
      this.seventhArg = sixthAction;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
   }

   /**
    * Variant 3 stores thirdCallback in fourthArg and firstCallback in fifthArg. invoke passes
    * fifthArg, sixthArg, fourthArg, seventhArg, so the helper gets the four callbacks in
    * constructor order.
    */
   public ScreenContentLambda(ConversationViewModel viewModel, Modifier modifier, Function0 onAction, Function0 secondAction, Function0 thirdAction, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, int changedFlags, int changedFlags2) {
      this.variant = 3;
      this.screenState = viewModel;
      this.modifier = modifier;
      this.onAction = onAction;
      this.secondArg = secondAction;
      this.thirdArg = thirdAction;
      this.fifthArg = firstCallback;
      this.sixthArg = secondCallback;
      this.fourthArg = thirdCallback;
      this.seventhArg = fourthCallback;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
   }

   /**
    * Dispatches on variant, and each cast relies on the field layout its constructor set up.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int changed = 0;
      VerificationViewState viewState;
      OTPElement otpElement;
      Function0 firstAction;
      Function0 secondAction;
      Function0 thirdAction;
      Function0 fourthAction;
      Function0 fifthAction;
      Composer composer;
      switch (this.variant) {
         case 0:
            composer = (Composer)composerArg;
            // The caller's value is read here but not used in the NavDisplay call below.
            changed = ((Number)changedArg).intValue();
            // Only the first flag word passes through updateChangedFlags and gets the force
            // bit 1. changedFlags2 is passed on exactly as stored.
            NavDisplayKt.NavDisplay((ArrayList)this.screenState, this.modifier, (Alignment)this.secondArg, (List)this.thirdArg, (List)this.fourthArg, (Function1)this.fifthArg, (Function1)this.sixthArg, (Function2)this.seventhArg, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
            return Unit.INSTANCE;
         case 1:
            composer = (Composer)composerArg;
            changed = ((Number)changedArg).intValue();
            viewState = (VerificationViewState)this.screenState;
            otpElement = (OTPElement)this.secondArg;
            firstAction = (Function0)this.onAction;
            secondAction = (Function0)this.thirdArg;
            thirdAction = (Function0)this.fourthArg;
            fourthAction = (Function0)this.fifthArg;
            fifthAction = (Function0)this.sixthArg;
            Function0 sixthAction = (Function0)this.seventhArg;
            // Replaces the caller's value with changedFlags plus the force bit; for example, 8
            // becomes 9 before updateChangedFlags. changedFlags2 passes through as stored.
            changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            VerificationDialogKt.VerificationDialogContent(this.modifier, viewState, otpElement, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, composer, changed, this.changedFlags2);
            return Unit.INSTANCE;
         case 2:
            // Unlike variants 0 and 1, this branch passes changedFlags and changedFlags2
            // unadjusted, together with the caller's unboxed change value.
            return HomeItemKt.homeItemRestart(this.modifier, (Integer)this.screenState, (Function2)this.seventhArg, (Modifier)this.secondArg, (Integer)this.thirdArg, (String)this.fourthArg, (String)this.fifthArg, (HomeItemBadge)this.sixthArg, this.onAction, this.changedFlags, this.changedFlags2, (Composer)composerArg, ((Number)changedArg).intValue());
         case 3:
            return ConversationScreenKt.conversationScreenRestart((ConversationViewModel)this.screenState, this.modifier, this.onAction, (Function0)this.secondArg, (Function0)this.thirdArg, (Function1)this.fifthArg, (Function1)this.sixthArg, (Function1)this.fourthArg, (Function1)this.seventhArg, this.changedFlags, this.changedFlags2, (Composer)composerArg, ((Number)changedArg).intValue());
         default:
            // Reached only for variant 4, the one constructor value from 0 to 4 with no case of
            // its own.
            return HomeContentScreenKt.homeContentScreenRestart(this.modifier, (HomeUiState.Content)this.screenState, this.onAction, (Function0)this.secondArg, (Function0)this.thirdArg, (Function1)this.fifthArg, (Function0)this.fourthArg, (Function1)this.sixthArg, (Function1)this.seventhArg, this.changedFlags, this.changedFlags2, (Composer)composerArg, ((Number)changedArg).intValue());
      }
   }
}
