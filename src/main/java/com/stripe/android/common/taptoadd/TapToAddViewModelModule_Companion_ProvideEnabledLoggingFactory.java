/*
 * Dagger factory for the Named logging flag of the tap-to-add module; get returns the companion's
 * value with no scope, and its shared instance feeds the logger provider in
 * DaggerTapToAddViewModelComponent.
 */
package com.stripe.android.common.taptoadd;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class TapToAddViewModelModule_Companion_ProvideEnabledLoggingFactory implements Factory {
    @Override
    public final Object get() {
        return TapToAddViewModelModule.Companion.provideEnabledLogging();
    }

    public static final class InstanceHolder {
        public static final TapToAddViewModelModule_Companion_ProvideEnabledLoggingFactory INSTANCE = new TapToAddViewModelModule_Companion_ProvideEnabledLoggingFactory();
    }
}
