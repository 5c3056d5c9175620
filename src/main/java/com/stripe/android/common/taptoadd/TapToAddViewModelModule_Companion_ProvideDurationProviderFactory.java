/*
 * Dagger factory for the tap-to-add duration provider; get calls the module companion and throws
 * NullPointerException on a null result. One shared InstanceHolder instance serves every
 * component, each of which caches the result itself through DoubleCheck.
 */
package com.stripe.android.common.taptoadd;

import com.stripe.android.core.utils.DurationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TapToAddViewModelModule_Companion_ProvideDurationProviderFactory implements Factory {
    @Override
    public final Object get() {
        return (DurationProvider) Preconditions.checkNotNullFromProvides(TapToAddViewModelModule.Companion.provideDurationProvider());
    }

    public static final class InstanceHolder {
        public static final TapToAddViewModelModule_Companion_ProvideDurationProviderFactory INSTANCE = new TapToAddViewModelModule_Companion_ProvideDurationProviderFactory();
    }
}
