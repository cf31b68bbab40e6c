// Stand-in name for kotlin.NoWhenBranchMatchedException: a `when` over a sealed type met a value
// none of its branches names.
package B0;

public class e_2 extends RuntimeException {
    public e_2() {
        super();
    }
}
