/*
 * Captures an index, a JSON array and a selector so that a deferred invoke passes both to one of
 * two static calls and returns the result. The constructor takes them as index, array, kind.
 */
package app.deferred;

import app.datastore.c_2;

import com.braze.support.JsonUtils;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;

public final class JsonIndexTask implements Function0 {
    public final int kind;
    public final int index;
    public final JSONArray array;

    public JsonIndexTask(int index, JSONArray array, int kind) {
        this.kind = kind;
        this.index = index;
        this.array = array;
    }

    @Override
    public final Object invoke() {
        // Any non-zero kind, negatives included, takes this branch; only 0 reaches the call below.
        if (this.kind != 0) {
            return c_2.a(this.index, this.array);
        }
        return JsonUtils.e(this.index, this.array);
    }
}
