/*
 * Defers one SDK or datastore call until invoke. Kind picks the static method, and the stored
 * target and key become its arguments, letting one Function0 type carry many lazily evaluated
 * calls.
 */
package braze.dispatch;

import app.datastore.ld;
import app.datastore.ob;
import app.datastore.xg;

import com.braze.BrazeUser;
import com.braze.configuration.CachedConfigurationProvider;
import com.braze.models.IPropertiesObject;

import kotlin.jvm.functions.Function0;

public final class SdkCallDispatcher implements Function0 {
    public final int kind;
    public final String key;
    public final Object target;

    /**
     * Argument order differs from the fields: target comes first, key second and kind last.
     */
    public SdkCallDispatcher(Object obj, String str, int i) {
        this.kind = i;
        this.key = str;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CachedConfigurationProvider.f(this.target, this.key);
            case 1:
                return CachedConfigurationProvider.a(this.target, this.key);
            case 2:
                return CachedConfigurationProvider.c(this.target, this.key);
            case 3:
                return BrazeUser.K(this.target, this.key);
            case 4:
                return BrazeUser.u(this.target, this.key);
            case 5:
                return IPropertiesObject.a(this.target, this.key);
            case 6:
                // Kinds 6 and up pass key before target, the reverse of kinds 0 to 5.
                return ld.a(this.key, this.target);
            case 7:
                return ob.a(this.key, this.target);
            case 8:
                return xg.d(this.key, this.target);
            // Covers kind 9 and every value not matched above.
            default:
                return xg.b(this.key, this.target);
        }
    }
}
