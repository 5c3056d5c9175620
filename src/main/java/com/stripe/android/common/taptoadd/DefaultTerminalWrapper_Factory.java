/*
 * Stateless Dagger factory for DefaultTerminalWrapper: create and InstanceHolder share one factory
 * instance, while each get returns a new wrapper, since no scope is recorded.
 */
package com.stripe.android.common.taptoadd;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultTerminalWrapper_Factory implements Factory {
    public static DefaultTerminalWrapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new DefaultTerminalWrapper();
    }

    public static final class InstanceHolder {
        public static final DefaultTerminalWrapper_Factory INSTANCE = new DefaultTerminalWrapper_Factory();
    }
}
