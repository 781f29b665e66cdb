// Stand-in for a Firebase task (shrunk name) that ends with a result or a failure.
package o8;

public class h_2 {
    public Object result;
    public Exception failure;

    /** Ends the task with result. */
    public void i(Object result) {
        this.result = result;
    }

    /** Ends the task with failure. */
    public void j(Exception failure) {
        this.failure = failure;
    }

    public interface b_2 {
    }
}
