// Stand-in name for a library callback interface that app.p2p.MediaHelper implements (an androidx/media
// callback under an R8 name, not kotlin stdlib): the logger's LogStrategy (log).
package H3;

public interface g_2 {
    void log(int priority, String tag, String message);
}
