/*
 * Holds a file and a selector so that a deferred invoke passes the file to one of three static
 * calls and returns its result as is. Kind 0 and kind 1 are explicit; any other value runs the
 * default branch.
 */
package app.deferred;

import app.datastore.yf;

import com.braze.support.BrazeFileUtils;
import com.braze.support.BrazeImageUtils;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class FileTask implements Function0 {
    public final int kind;
    public final File file;

    /**
     * The file comes first and the selector second, the reverse of the field order.
     */
    public FileTask(File file, int kind) {
        this.kind = kind;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        File file = this.file;
        switch (i) {
            case 0:
                return BrazeFileUtils.h(file);
            case 1:
                return BrazeImageUtils.a(file);
            default:
                return yf.b(file);
        }
    }
}
