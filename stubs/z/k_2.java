// Stand-in name for a text context menu item key (a = 1 cut, 2 copy, 3 paste, 4 select all).
package z;

public final class k_2 {
    public final int a;

    public k_2(int a) {
        this.a = a;
    }
}
