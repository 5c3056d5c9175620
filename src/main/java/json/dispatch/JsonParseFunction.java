/*
 * Wraps a JSONObject in a no-argument function, so the read happens only when invoke is called,
 * and returns the reader's result as a plain Object. Values 0 to 23 each select their own reader,
 * and any other value, negative included, falls to the default. Every branch reads the same stored
 * object, and neither field ever changes after construction.
 */
package json.dispatch;

import app.datastore.i9;
import app.datastore.l_2;
import app.datastore.nb;
import app.datastore.o6;
import app.datastore.oa;
import app.datastore.og;
import app.datastore.re;
import app.datastore.sd;
import app.datastore.sf;
import app.datastore.x3_2;
import app.datastore.xg;

import com.braze.enums.CardKey;
import com.braze.support.c_2;
import com.braze.support.e;
import com.braze.support.f_2;
import com.braze.support.i_2;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

/** Runs one of several JSON readers on the same object, chosen by {@code variant}. */
public final class JsonParseFunction implements Function0 {

    public final int variant;

    public final JSONObject json;

    public JsonParseFunction(JSONObject jSONObject, int i) {
        this.variant = i;
        this.json = jSONObject;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CardKey.Companion.a(this.json);
            case 1:
                // optLong falls back to -1 when the key is missing or its value can't be read as a
                // number, so {"timestamp": 1500} gives 1500 and {} gives -1. The result is boxed
                // because invoke returns Object.
                return Long.valueOf(this.json.optLong("timestamp", -1L));
            case 2:
                return c_2.b(this.json);
            case 3:
                return e.b(this.json);
            case 4:
                return f_2.b(this.json);
            case 5:
                return f_2.a(this.json);
            case 6:
                return i_2.a(this.json);
            case 7:
                return i_2.b(this.json);
            case 8:
                return i_2.c(this.json);
            case 9:
                return i9.b(this.json);
            case 10:
                return l_2.b(this.json);
            case 11:
                return nb.a(this.json);
            case 12:
                return nb.b(this.json);
            case 13:
                return o6.a(this.json);
            case 14:
                return oa.a(this.json);
            case 15:
                return og.a(this.json);
            case 16:
                return og.b(this.json);
            case 17:
                return re.k(this.json);
            case 18:
                return sd.a(this.json);
            case 19:
                return sf.a(this.json);
            case 20:
                return x3_2.b(this.json);
            case 21:
                return x3_2.c(this.json);
            case 22:
                return x3_2.d(this.json);
            case 23:
                return x3_2.e(this.json);
            default:
                // Unlike the other readers, this one also receives the fixed key
                // "ab_install_attribution" along with the object.
                return xg.a("ab_install_attribution", this.json);
        }
    }
}
