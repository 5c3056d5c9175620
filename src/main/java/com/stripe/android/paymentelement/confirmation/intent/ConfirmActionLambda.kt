/*
 * Runs one of five bodies, chosen by kind, each time this Function1 is called, casting the six
 * captured values and the argument o to the types that body needs. Kind 0 builds confirm
 * parameters through the factory passed as o, and kind 1 handles an edit to a text field value.
 * Kinds 2 and 3 add rows to the LazyListScope passed as o, and any other kind passes everything to
 * f with o as a Boolean. The fields are read-only, but kinds 1 and 3 read or write the
 * MutableState objects they capture, so other holders of those objects see the changes.
 */
package com.stripe.android.paymentelement.confirmation.intent

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import com.stripe.android.ConfirmStripeIntentParamsFactory
import com.stripe.android.model.AndroidVerificationObject
import com.stripe.android.model.ClientAttributionMetadata
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodExtraParams
import com.stripe.android.model.PaymentMethodOptionsParams
import com.stripe.android.model.RadarOptions
import com.stripe.android.paymentelement.confirmation.PaymentMethodConfirmationOption
import com.stripe.android.paymentelement.confirmation.utils.a
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.uicore.elements.TextFieldController
import com.stripe.android.uicore.elements.TextFieldState
import com.stripe.android.uicore.elements.a
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.presentation.common.spinner.SpinnerContentLambda
import finance.iris.autopilot.presentation.screens.profile.account.document.ComposableSingletonsDocumentAndPoliciesScreen
import finance.iris.autopilot.presentation.screens.profile.account.document.DocumentItemsDefault1
import finance.iris.autopilot.presentation.screens.profile.account.document.DocumentItemsDefault11
import finance.iris.autopilot.presentation.screens.profile.account.document.DocumentItemsDefault12
import finance.iris.autopilot.presentation.screens.profile.account.document.DocumentItemsDefault13
import finance.iris.autopilot.presentation.screens.profile.account.document.DocumentItemsDefault15
import finance.iris.autopilot.presentation.screens.profile.account.document.DocumentItemsDefault16
import finance.iris.autopilot.presentation.screens.profile.account.document.DocumentItemsDefault3
import finance.iris.autopilot.presentation.screens.profile.account.document.DocumentItemsDefault4
import finance.iris.autopilot.presentation.screens.profile.account.document.DocumentItemsDefault5
import finance.iris.autopilot.presentation.screens.profile.account.document.DocumentItemsDefault7
import finance.iris.autopilot.presentation.screens.profile.account.document.DocumentItemsDefault8
import finance.iris.autopilot.presentation.screens.profile.account.document.DocumentItemsDefault9
import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputType
import io.intercom.android.sdk.m5.conversation.ui.components.composer.f
import app.ui.lambdas.ComposeSwitchLambda

/**
 * Single-argument lambda shared by several call sites; [kind] selects which body runs
 * and the six captured values are interpreted accordingly.
 */
public class b_2(
   @JvmField public val first: Any?,
   @JvmField public val second: Any?,
   @JvmField public val third: Any?,
   @JvmField public val fourth: Any?,
   @JvmField public val fifth: Any?,
   @JvmField public val sixth: Any?,
   @JvmField public val kind: Int
) : Function1<Any?, Any?> {

   /**
    * Swaps the order of text and launcher when storing them, so text lands in fourth and launcher
    * in third, and fixes kind at 4. The else branch reads them back in that swapped order.
    */
   public constructor(
      type: CameraInputType,
      context: Context,
      text: String,
      launcher: ManagedActivityResultLauncher<*, *>,
      firstState: MutableState<*>,
      secondState: MutableState<*>
   ) : this(type, context, launcher, text, firstState, secondState, 4)

   /**
    * A capture or argument of the wrong type throws ClassCastException at its cast, before any
    * work in that branch is done.
    */
   @Suppress("UNCHECKED_CAST")
   override fun invoke(o: Any?): Any? {
      val usage: ConfirmPaymentIntentParams.SetupFutureUsage? = null
      // Kinds 1 to 3 return Unit, kind 0 returns whatever factory.b returns, and every other
      // value, not only 4, falls through to f.
      when (kind) {
         0 -> {
            val method = first as PaymentMethod
            val option = second as PaymentMethodConfirmationOption
            val configuration = third as PaymentSheet.IntentConfiguration
            val token = fourth as String?
            val verificationObject = fifth as AndroidVerificationObject?
            val interceptor = sixth as DeferredIntentConfirmationInterceptor
            // The caller must pass a ConfirmStripeIntentParamsFactory as o for this kind.
            val factory = o as ConfirmStripeIntentParamsFactory
            val params: PaymentMethodOptionsParams? = option.L()
            // Extra payment method params exist only for a New option, so every other option
            // passes null here.
            val newOption: PaymentMethodConfirmationOption.New? =
               if (option is PaymentMethodConfirmationOption.New) option else null
            val extraParams: PaymentMethodExtraParams? = newOption?.c
            // When configuration.a.a() yields null, setupFutureUsage stays at the null held in
            // usage, and factory.b receives no usage.
            val use = configuration.a.a()
            val setupFutureUsage: ConfirmPaymentIntentParams.SetupFutureUsage? =
               if (use != null) a(use) else usage
            // The token and the verification object are combined into one RadarOptions, even when
            // both are null.
            val options = RadarOptions(token, verificationObject)
            val metadata: ClientAttributionMetadata? = interceptor.c
            val id = method.a
            // Throws IllegalArgumentException if the payment method has no e, so nothing reaches
            // the factory.
            val type = requireNotNull(method.e)
            return factory.b(id, type, params, extraParams, setupFutureUsage, options, metadata)
         }
         1 -> {
            val controller = first as TextFieldController
            val onStateChange = second as Function1<TextFieldState, Any?>
            val fieldState = third as MutableState<*>
            val currentText = fourth as MutableState<*>
            val selectionState = fifth as MutableState<TextRange>
            val compositionState = sixth as MutableState<TextRange?>
            // o is the new TextFieldValue, and the states hold the last accepted text, selection
            // and composition.
            val value = o as TextFieldValue
            val compositionLocal = a
            val newText = value.annotatedString.text
            // accepted depends on the current field state, the old text and the new text. Only an
            // accepted change can alter the text or the field state.
            val accepted = a(fieldState.value as TextFieldState, currentText.value as String, newText)
            // The cursor and composition follow the new value only when the text is unchanged or accepted.
            if (newText == currentText.value as String || accepted) {
               selectionState.value = value.selection
               compositionState.value = value.composition
            }
            // For example, moving the cursor in "ab" without typing keeps the text equal, so the
            // selection updates even if accepted is false. Typing "abc" that is not accepted
            // leaves the selection, the composition and the state unchanged.
            if (accepted) {
               // onStateChange hears only of a non-null state from controller.s, so a null result
               // is dropped silently.
               val newState = controller.s(newText)
               if (newState != null) {
                  onStateChange.invoke(newState)
               }
            }
            return Unit
         }
         2 -> {
            val items = first as List<*>
            val onSelect = second as Function1<*, *>
            val modifier = third as Modifier
            val style = fourth as TextStyle
            val state = fifth as MutableState<*>
            val indexState = sixth as MutableIntState
            val scope = o as LazyListScope
            // Only the list's size is used here. Each row's content gets the shared callbacks and
            // states but not the list, and tells rows apart by their index.
            val size = items.size
            val content = SpinnerContentLambda(onSelect, modifier, style, state, indexState)
            // Adds one lazy row per element of items; an empty list adds none.
            scope.items(size, itemContent = ComposableLambdaImpl(content, true, -859238871))
            return Unit
         }
         // Rows are added in a fixed order: documents, then agreements, additional documents and
         // extra documents. Reordering these calls reorders the screen.
         3 -> {
            val documents = first as List<*>
            val agreements = second as List<*>
            val additionalDocuments = third as List<*>
            // extraDocuments must be an ArrayList; another List type fails this cast.
            val extraDocuments = fourth as ArrayList<*>
            val context = fifth as Context
            val userState = sixth as MutableState<*>
            val scope = o as LazyListScope
            // The documents section is always emitted, even when documents is empty. In that case
            // it shows the header, the context item and the footer with no rows.
            scope.e(ComposableSingletonsDocumentAndPoliciesScreen.documentsHeader)
            // A single item is built from the context alone, placed between the documents header
            // and the document rows.
            val contextItem = ComposeSwitchLambda(context, 23)
            scope.item(content = ComposableLambdaImpl(contextItem, true, -456195012))
            val documentsContentType = DocumentItemsDefault1
            val documentsSize = documents.size
            val documentsTypes = DocumentItemsDefault3(documentsContentType, documents)
            val documentsContent = DocumentItemsDefault4(context, documents)
            scope.items(documentsSize, null, documentsTypes, ComposableLambdaImpl(documentsContent, true, 802480018))
            scope.item(content = ComposableSingletonsDocumentAndPoliciesScreen.documentsFooter)
            // Whether this section appears depends on agreements, but its rows come from the
            // user's signed agreements. For example, a non-empty agreements list and a user with
            // three agreements, two of them signed, give two rows.
            if (agreements.isNotEmpty()) {
               scope.e(ComposableSingletonsDocumentAndPoliciesScreen.agreementsHeader)
               // A null user, connection or signedAgreements list gives an empty list, so the
               // header and footer still appear with no rows between them.
               val user = userState.value as User?
               val signedAgreements: List<User.Agreement>? = user?.documentsConnection?.signedAgreements
               val signed = ArrayList<User.Agreement>()
               // Keeps only agreements whose isSigned is true, in their original order.
               for (agreement in signedAgreements ?: emptyList()) {
                  if (agreement.isSigned) {
                     signed.add(agreement)
                  }
               }
               val agreementsContentType = DocumentItemsDefault5
               val agreementsSize = signed.size
               val agreementsTypes = DocumentItemsDefault7(signed, agreementsContentType)
               val agreementsContent = DocumentItemsDefault8(signed, context)
               scope.items(agreementsSize, null, agreementsTypes, ComposableLambdaImpl(agreementsContent, true, 802480018))
               scope.item(content = ComposableSingletonsDocumentAndPoliciesScreen.agreementsFooter)
            }
            // Shown only when additionalDocuments is non-empty; the header, the rows and the
            // footer are skipped together.
            if (additionalDocuments.isNotEmpty()) {
               scope.e(ComposableSingletonsDocumentAndPoliciesScreen.additionalDocumentsHeader)
               val additionalContentType = DocumentItemsDefault9
               val additionalSize = additionalDocuments.size
               val additionalTypes = DocumentItemsDefault11(additionalContentType, additionalDocuments)
               val additionalContent = DocumentItemsDefault12(context, additionalDocuments)
               scope.items(additionalSize, null, additionalTypes, ComposableLambdaImpl(additionalContent, true, 802480018))
               scope.item(content = ComposableSingletonsDocumentAndPoliciesScreen.additionalDocumentsFooter)
            }
            // Like the section above, shown only when extraDocuments has at least one entry.
            if (extraDocuments.isNotEmpty()) {
               scope.e(ComposableSingletonsDocumentAndPoliciesScreen.extraDocumentsHeader)
               val extraContentType = DocumentItemsDefault13
               val extraSize = extraDocuments.size
               val extraTypes = DocumentItemsDefault15(extraDocuments, extraContentType)
               val extraContent = DocumentItemsDefault16(extraDocuments, context)
               scope.items(extraSize, null, extraTypes, ComposableLambdaImpl(extraContent, true, 802480018))
               scope.item(content = ComposableSingletonsDocumentAndPoliciesScreen.extraDocumentsFooter)
            }
            // Every section adds its items to the scope as a side effect, so the lambda itself
            // returns Unit.
            return Unit
         }
         else -> return f(
            first as CameraInputType,
            second as Context,
            fourth as String,
            third as ManagedActivityResultLauncher<*, *>,
            fifth as MutableState<*>,
            sixth as MutableState<*>,
            o as Boolean
         )
      }
   }
}
