// Stand-in name for androidx.compose.ui.input.pointer.util.VelocityTracker1D: e = the ring of the
// last 20 samples, c = the index of the next one, a = add a sample, b = the velocity (px/s) within
// +-maximum. The velocity is the plain slope from the oldest to the newest sample of the last 100
// ms (the library fits a least-squares polynomial instead).
package r0;

public class b_2 {
    public final Object e = new a_2[20];
    public int c;

    public void a(long time, float value) {
        a_2[] samples = (a_2[]) e;
        samples[c] = new a_2(time, value);
        c = (c + 1) % samples.length;
    }

    public float b(float maximum) {
        a_2[] samples = (a_2[]) e;
        a_2 newest = samples[(c + samples.length - 1) % samples.length];
        if (newest == null) {
            return 0.0F;
        }
        a_2 oldest = newest;
        for (int i = 2; i <= samples.length; i++) {
            a_2 sample = samples[(c + samples.length - i) % samples.length];
            // Only the 100 ms horizon is checked here, whereas Compose's tracker also stops at a
            // gap of more than 40 ms between samples.
            if (sample == null || newest.a - sample.a > 100) {
                break;
            }
            oldest = sample;
        }
        if (newest.a == oldest.a) {
            return 0.0F;
        }
        float velocity = (newest.b - oldest.b) * 1000.0F / (newest.a - oldest.a);
        return Math.max(-maximum, Math.min(maximum, velocity));
    }
}
