package com.google.firebase.sessions;

import kotlin.jvm.functions.Function0;

public final class c_2 implements Function0 {
    public final int a;
    public final ProcessDataManagerImpl b;

    public c_2(ProcessDataManagerImpl impl, int i) {
        this.a = i;
        this.b = impl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The id selects which of the two ProcessDataManagerImpl callbacks to run
        switch (this.a) {
            case 0:
                return ProcessDataManagerImpl.b(this.b);
            default:
                return ProcessDataManagerImpl.a(this.b);
        }
    }
}
