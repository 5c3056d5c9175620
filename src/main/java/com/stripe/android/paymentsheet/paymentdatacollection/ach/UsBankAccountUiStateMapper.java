/*
 * Maps any incoming value to a new PrimaryButton.UIState built from the captured label, flags,
 * callbacks and form arguments; the invoke argument is never read.
 */
package com.stripe.android.paymentsheet.paymentdatacollection.ach;

import com.stripe.android.core.strings.IdentifierResolvableString;
import com.stripe.android.paymentsheet.ui.PrimaryButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UsBankAccountUiStateMapper implements Function1 {
    public final IdentifierResolvableString label;
    public final boolean firstFlag;
    public final Function0 callback;
    public final boolean secondFlag;
    public final USBankAccountFormArguments formArguments;
    public final boolean wrapFlag;
    public final Function0 wrappedCallback;

    public UsBankAccountUiStateMapper(IdentifierResolvableString label, boolean firstFlag, Function0 callback, boolean secondFlag, USBankAccountFormArguments formArguments, boolean wrapFlag, Function0 wrappedCallback) {
        this.label = label;
        this.firstFlag = firstFlag;
        this.callback = callback;
        this.secondFlag = secondFlag;
        this.formArguments = formArguments;
        this.wrapFlag = wrapFlag;
        this.wrappedCallback = wrappedCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The incoming state is replaced by a freshly built one.
        androidx.navigation.c_2 wrapper = new androidx.navigation.c_2(wrapFlag, formArguments, wrappedCallback, 4);
        // formArguments.f is read on each invoke, so the UIState carries its value at that moment.
        return new PrimaryButton.UIState(label, firstFlag, wrapper, callback, secondFlag, formArguments.f);
    }
}
