// Stand-in name for androidx.compose.runtime.DisposableEffectResult (a = dispose).
package L;

public interface I_2 {
    void a();
}
