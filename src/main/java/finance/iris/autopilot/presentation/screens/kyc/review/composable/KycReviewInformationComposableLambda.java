/*
 * Lets one two-argument class serve as the recompose callback for two unrelated composables. Each
 * constructor fixes id and fills the shared slots in its own order. invoke reads id, casts the
 * slots back, and calls either the review-information body or the question header with the stored
 * changed and defaults values. Both branches take the composer from the first argument; only the
 * header branch reads the second argument.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.font.FontWeight;

import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate;
import finance.iris.autopilot.presentation.screens.kyc.address.entities.AddressConfirmRouting;
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.KycEditInvestmentDetailsViewModel;
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.KycPersonalDetailsViewModel;

import io.intercom.android.sdk.survey.ValidationError;
import io.intercom.android.sdk.survey.ui.components.QuestionHeaderComponentKt;
import io.intercom.android.sdk.ui.common.StringProvider;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shared composable lambda: {@code id} 0 recomposes the review information body,
 * any other id renders the question header. The captured values are stored in
 * generic fields whose types depend on the id.
 */
public final class KycReviewInformationComposableLambda implements Function2 {
   /**
    * Set to 0 by the review-body constructor and to 1 by the question-header constructor. invoke
    * treats any non-zero value as the header case.
    */
   public final int id;
   public final Object first;
   public final boolean flag;
   public final Object second;
   public final Object third;
   /**
    * Holds navigationContentColor in the review case and the header's long argument in the other,
    * kept in a primitive long field rather than a generic slot.
    */
   public final long packedValue;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;
   public final int changed;
   public final int defaults;

   /**
    * Review-body constructor. The slot order is delegate, intent callback, navigation content,
    * investment view model, personal-details view model, then address routing. Case 0 of invoke
    * casts the slots back in this same order, so reordering here needs the matching change there.
    */
   public KycReviewInformationComposableLambda(RiaStatusDelegate riaStatusDelegate, boolean isInvestementProfileEditable,
         Function1 onIntent, ComposableLambdaImpl navigationContent, long navigationContentColor,
         KycEditInvestmentDetailsViewModel investmentProfileViewModel, KycPersonalDetailsViewModel personalDetailsViewModel,
         AddressConfirmRouting addressConfirmRouting, int changed, int defaults) {
      id = 0;
      this.first = riaStatusDelegate;
      this.flag = isInvestementProfileEditable;
      this.second = onIntent;
      this.third = navigationContent;
      this.packedValue = navigationContentColor;
      fourth = investmentProfileViewModel;
      this.fifth = personalDetailsViewModel;
      this.sixth = addressConfirmRouting;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.id) {
         case 0: {
            RiaStatusDelegate riaStatusDelegate = (RiaStatusDelegate) this.first;
            Function1 onIntent = (Function1) this.second;
            ComposableLambdaImpl navigationContent = (ComposableLambdaImpl) this.third;
            KycEditInvestmentDetailsViewModel investmentProfileViewModel = (KycEditInvestmentDetailsViewModel) fourth;
            KycPersonalDetailsViewModel personalDetailsViewModel = (KycPersonalDetailsViewModel) this.fifth;
            AddressConfirmRouting addressConfirmRouting = (AddressConfirmRouting) this.sixth;
            Composer composer = (Composer) composerArg;
            // Sets bit 0 of the stored mask before passing it through updateChangedFlags, as
            // Compose restart callbacks do. For example, a stored changed of 6 becomes 6 | 1 = 7.
            int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            ReviewInformationBodyRedesignKt.ReviewInformationBodyRedesign(riaStatusDelegate, flag, onIntent, navigationContent,
                  this.packedValue, investmentProfileViewModel, personalDetailsViewModel, addressConfirmRouting, composer,
                  updatedChanged, defaults);
            return Unit.INSTANCE;
         }
         default: {
            // Header case: the slots hold the list, string provider, validation error, font
            // weight, content lambda and optional integer, in the order the second constructor
            // filled them.
            List items = (List) this.first;
            StringProvider stringProvider = (StringProvider) this.second;
            ValidationError validationError = (ValidationError) this.third;
            FontWeight fontWeight = (FontWeight) fourth;
            Function2 content = (Function2) this.fifth;
            Integer optionalInt = (Integer) this.sixth;
            Composer composer = (Composer) composerArg;
            // Unboxes the second invoke argument as the header's live changed flags; the review
            // case never reads this argument.
            int intValue = (Integer) changedArg;
            // Returns whatever the header function returns rather than Unit. The stored changed
            // and defaults are passed unmodified, followed by the composer and the unboxed flags.
            return QuestionHeaderComponentKt.c(items, stringProvider, flag, validationError, fontWeight, this.packedValue,
                  content, optionalInt, changed, defaults, composer, intValue);
         }
      }
   }

   /**
    * Question-header constructor. flag and packedValue go into their typed fields, and the
    * remaining values fill the generic slots in the order the default branch of invoke reads them.
    */
   public KycReviewInformationComposableLambda(List items, StringProvider stringProvider, boolean flag,
         ValidationError validationError, FontWeight fontWeight, long packedValue, Function2 content, Integer optionalInt,
         int changed, int defaults) {
      id = 1;
      this.first = items;
      this.second = stringProvider;
      this.flag = flag;
      this.third = validationError;
      fourth = fontWeight;
      this.packedValue = packedValue;
      this.fifth = content;
      this.sixth = optionalInt;
      this.changed = changed;
      this.defaults = defaults;
   }
}
