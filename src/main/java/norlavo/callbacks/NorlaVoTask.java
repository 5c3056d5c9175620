/*
 * Runs one of three static a_2 methods on a stored session, chosen by the type code given at
 * construction.
 */
package norlavo.callbacks;

import com.amplitude.android.sessionreplay.a_2;

public final class NorlaVoTask implements Runnable {

    public final int type;
	public NorlaVoTask(a_2 instance, int type) {
            this.type = type;
            session = instance;
	}
    
    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                a_2.c(session);
                break;
            case 1:
                a_2.d(session);
                break;
            // Any type other than 0 or 1, including negative values, calls a_2.e.
            default:
                a_2.e(session);
                break;
        }
    }
    
    public final a_2 session;
    
}
