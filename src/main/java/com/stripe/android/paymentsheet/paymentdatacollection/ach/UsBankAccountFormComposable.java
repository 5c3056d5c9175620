/*
 * Captures every argument of a USBankAccountFormKt.e call so Compose can run it again later.
 * invoke takes the Composer as its first parameter, recomputes the two flag words and forwards all
 * stored values in the order the constructor took them. The second invoke parameter is ignored,
 * and each call returns Unit.INSTANCE.
 */
package com.stripe.android.paymentsheet.paymentdatacollection.ach;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;
import com.stripe.android.ui.core.elements.SaveForFutureUseElement;
import com.stripe.android.ui.core.elements.SetAsDefaultPaymentMethodElement;
import com.stripe.android.uicore.elements.AddressController;
import com.stripe.android.uicore.elements.IdentifierSpec;
import com.stripe.android.uicore.elements.PhoneNumberController;
import com.stripe.android.uicore.elements.SameAsShippingElement;
import com.stripe.android.uicore.elements.TextFieldController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UsBankAccountFormComposable implements Function2 {

    public final BankFormScreenState bankFormState;

    public final FormArguments formArguments;

    public final boolean hasSavedPaymentMethod;

    public final boolean isProcessing;

    public final boolean isEnabled;

    public final TextFieldController nameController;

    public final TextFieldController emailController;

    public final PhoneNumberController phoneController;

    public final AddressController addressController;

    public final IdentifierSpec identifier;

    public final SameAsShippingElement sameAsShippingElement;

    public final SaveForFutureUseElement saveForFutureUseElement;

    public final SetAsDefaultPaymentMethodElement setAsDefaultElement;

    public final boolean isLoading;

    public final Function0 onSubmit;

    public final Modifier modifier;

    /**
     * Compose packs per-parameter change state into ints, which is why a call with this many
     * parameters carries two flag words; this is the first.
     */
    public final int changedFlags;

    /**
     * Second flag word, forwarded without the force bit.
     */
    public final int changedFlags2;

    /**
     * The parameter order differs from the field order: modifier comes before isLoading and
     * onSubmit here.
     */
    public UsBankAccountFormComposable(BankFormScreenState bankFormState,
            FormArguments formArguments,
            boolean hasSavedPaymentMethod,
            boolean isProcessing,
            boolean isEnabled,
            TextFieldController nameController,
            TextFieldController emailController,
            PhoneNumberController phoneController,
            AddressController addressController,
            IdentifierSpec identifier,
            SameAsShippingElement sameAsShippingElement,
            SaveForFutureUseElement saveForFutureUseElement,
            SetAsDefaultPaymentMethodElement setAsDefaultElement,
            Modifier modifier,
            boolean isLoading,
            Function0 onSubmit,
            int changedFlags,
            int changedFlags2) {
        this.bankFormState = bankFormState;
        this.formArguments = formArguments;
        this.hasSavedPaymentMethod = hasSavedPaymentMethod;
        this.isProcessing = isProcessing;
        this.isEnabled = isEnabled;
        this.nameController = nameController;
        this.emailController = emailController;
        this.phoneController = phoneController;
        this.addressController = addressController;
        this.identifier = identifier;
        this.sameAsShippingElement = sameAsShippingElement;
        this.saveForFutureUseElement = saveForFutureUseElement;
        this.setAsDefaultElement = setAsDefaultElement;
        this.modifier = modifier;
        this.isLoading = isLoading;
        this.onSubmit = onSubmit;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public Object invoke(Object firstParam, Object secondParam) {
        Composer composer = (Composer) firstParam;
        // Only the first word is ORed with 1, because Compose keeps the force bit in bit 0 of the
        // first $changed. For example, changedFlags 0b100 becomes 0b101 before updateChangedFlags.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int $changed2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        // The argument list must match e's declared order exactly. hasSavedPaymentMethod,
        // isProcessing and isEnabled are all booleans, and nameController and emailController
        // share a type, so a swap still compiles but sends values to the wrong parameters.
        USBankAccountFormKt.e(bankFormState, formArguments, hasSavedPaymentMethod, isProcessing, isEnabled, nameController,
                emailController, phoneController, addressController, identifier, sameAsShippingElement, saveForFutureUseElement,
                setAsDefaultElement, modifier, isLoading, onSubmit, composer, $changed, $changed2);
        return Unit.INSTANCE;
    }
}
