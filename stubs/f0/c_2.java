// Stand-in for a runnable of androidx core's activity-recreation helper (shrunk name): hands the
// recreated activity's token to the lifecycle callbacks.
package f0;

public final class c_2 implements Runnable {
    private final f_2.a_2 callbacks;
    private final Object token;

    public c_2(f_2.a_2 callbacks, Object token) {
        this.callbacks = callbacks;
        this.token = token;
    }

    @Override
    public void run() {
        callbacks.token = token;
    }
}
