/*
 * Dagger factory that builds a DefaultTapToAddHelper.Factory from a string set, a string
 * identifier and a SavedStateHandle, under javax.inject.Named and callback-identifier qualifiers;
 * each get resolves all three providers again and returns a new factory.
 */
package com.stripe.android.common.taptoadd;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata
@QualifierMetadata({"javax.inject.Named", "com.stripe.android.paymentelement.callbacks.PaymentElementCallbackIdentifier"})
@DaggerGenerated
public final class DefaultTapToAddHelper_Factory_Factory implements Factory {
    public final Provider<Set<String>> setProvider;
    public final Provider<String> idProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    // Constructor order (id, handle, set) differs from the get call order (set, id, handle), so
    // callers must pass arguments by this signature.
    public DefaultTapToAddHelper_Factory_Factory(Factory idProvider, Factory savedStateHandleProvider, Provider setProvider) {
        this.setProvider = setProvider;
        this.idProvider = idProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public final Object get() {
        return new DefaultTapToAddHelper.Factory(this.setProvider.get(), this.idProvider.get(), this.savedStateHandleProvider.get());
    }
}
