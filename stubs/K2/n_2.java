// Stand-in name for RecyclerView's GapWorker.Task: its fields, which the task comparator reads.
package K2;

public class n_2 {
    // immediate
    public boolean a;
    // viewVelocity
    public int b;
    // distanceToItem
    public int c;
    // view
    public androidx.recyclerview.widget.RecyclerView d;
}
