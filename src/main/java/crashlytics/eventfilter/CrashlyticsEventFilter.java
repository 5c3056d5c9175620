/*
 * Filters file names in a directory listing to those starting with "event". Index 0 accepts every
 * such name. Any other index also rejects names ending in an underscore. For example, "event12_"
 * passes index 0 but fails index 1, and "event12" passes both. The directory argument is never
 * read.
 */
package crashlytics.eventfilter;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

public final class CrashlyticsEventFilter implements FilenameFilter {
    public final int index;

    @Override
    public final boolean accept(File file, String str) {
        switch (this.index) {
            default:
                Charset charset = CrashlyticsReportPersistence.e;
                // Both conditions must hold. A name of just "event" passes, and "_event" fails
                // because it does not start with "event".
                return str.startsWith("event") && !str.endsWith("_");
            case 0:
                Charset charset2 = CrashlyticsReportPersistence.e;
                return str.startsWith("event");
        }
    }

    public CrashlyticsEventFilter(int i) {
        this.index = i;
    }
}
