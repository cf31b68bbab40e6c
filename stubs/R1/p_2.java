// Stand-in name for media3's DefaultMediaSourceFactory: d = createMediaSource(item),
// g = setDataSourceFactory.
package R1;

public class p_2 {
    public Object dataSourceFactory;

    public p_2() {
    }

    public p_2(Object dataSourceFactory, Object extractorsFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }

    public a_2 d(z1.B_2 item) {
        // Ignores both factories, which media3's factory builds its sources with.
        return new a_2(item);
    }

    public void g(Object dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }
}
