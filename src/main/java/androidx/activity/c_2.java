/*
 * Runnable that, when run, passes the held activity to a static ComponentActivity hook chosen by
 * tag a: 0 calls k, and any other value calls h.
 */
package androidx.activity;

public final class c_2 implements Runnable {
    public final ComponentActivity b;

    public final int a;
    @Override // java.lang.Runnable
    public final void run() {
 switch (a){
     case 0:
         ComponentActivity.k(this.b);
         break;
     default:  ComponentActivity.h(this.b);
 }
    }

    public c_2 (final ComponentActivity activity, final int classId) {
        this.a = classId;
        this.b = activity;
    }
}
