// Stand-in for a Firebase completion listener (shrunk name) that ends its task, this$0.
package o8;

public class h_2$a implements h_2.b_2 {
    public final h_2 this$0;

    public h_2$a(h_2 this$0) {
        this.this$0 = this$0;
    }
}
