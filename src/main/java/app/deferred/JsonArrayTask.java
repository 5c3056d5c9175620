/*
 * Captures a JSON array and a selector so that a deferred invoke hands the array to one of two
 * static calls and returns its result unchanged. Kind 0 takes the first call; any other value
 * takes the second.
 */
package app.deferred;

import app.datastore.og;

import com.braze.support.c_2;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;

public final class JsonArrayTask implements Function0 {
    public final int kind;
    public final JSONArray array;

    public JsonArrayTask(int kind, JSONArray array) {
        this.kind = kind;
        this.array = array;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        JSONArray array = this.array;
        switch (i) {
            case 0:
                return c_2.c(array);
            default:
                return og.b(array);
        }
    }
}
