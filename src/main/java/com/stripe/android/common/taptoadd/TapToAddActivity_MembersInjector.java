/*
 * Dagger members injector for the tap-to-add activity; injectMembers first casts its argument to
 * TapToAddActivity, so any other type raises ClassCastException.
 */
package com.stripe.android.common.taptoadd;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TapToAddActivity_MembersInjector implements MembersInjector {
    @Override // dagger.MembersInjector
    public final void injectMembers(Object instance) {
        TapToAddActivity activity = (TapToAddActivity) instance;
        throw null;
    }
}
