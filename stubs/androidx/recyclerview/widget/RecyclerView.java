// Stand-in for androidx.recyclerview.widget.RecyclerView: only the type, which the GapWorker task
// (K2.n_2) refers to.
package androidx.recyclerview.widget;

public class RecyclerView {
}
