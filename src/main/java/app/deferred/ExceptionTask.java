/*
 * Holds an exception and a selector so that a deferred invoke passes the exception to one of three
 * static calls and returns that call's result. Kinds 0 and 1 pick fixed branches, and every other
 * value, negatives included, takes the default.
 */
package app.deferred;

import app.datastore.j6;

import com.braze.support.BrazeImageUtils;

import kotlin.jvm.functions.Function0;

public final class ExceptionTask implements Function0 {
    public final int kind;
    public final Exception exception;

    public ExceptionTask(int kind, Exception exception) {
        this.kind = kind;
        this.exception = exception;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Exception exception = this.exception;
        switch (i) {
            case 0:
                return BrazeImageUtils.t(exception);
            case 1:
                return bo.app.g.a(exception);
            default:
                return j6.a(exception);
        }
    }
}
