/*
 * Packages one of two deferred calls into a_2 as a Runnable. The constructor that is used sets
 * type, and run uses type to cast payload and extra back to the types that constructor stored.
 */
package norlavo.callbacks;

import android.graphics.Point;

import com.amplitude.android.sessionreplay.a_2;
import com.amplitude.android.sessionreplay.config.RecordLogLevel;
import com.amplitude.f2;

public final class NorlaVoEventTask implements Runnable {

    /**
     * Set to 0 by the String and RecordLogLevel constructor and to 1 by the f2 and Point
     * constructor; run treats any non-zero value like 1.
     */
    public final int type;
	public NorlaVoEventTask(a_2 instance, f2 model, long depth, Point vh) {
            this.type = 1;
            session = instance;
            this.payload = model;
            this.timestamp = depth;
            this.extra = vh;
	}
    
	public NorlaVoEventTask(a_2 instance, String payload, RecordLogLevel level, long timestamp) {
            this.type = 0;
            session = instance;
            this.payload = payload;
            this.extra = level;
            this.timestamp = timestamp;
	}
    
    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                a_2.a(session, (String)this.payload, (RecordLogLevel)this.extra, this.timestamp);
                break;
            default:
                a_2.a(session, (f2)this.payload, this.timestamp, (Point)this.extra);
        }
    }
    
    public final a_2 session;

    /**
     * Holds a String or an f2, depending on type; extra likewise holds a RecordLogLevel or a
     * Point.
     */
    public final Object payload;

    public final long timestamp;

    public final Object extra;
    
}
