// Stand-in name for androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback (i = onResultReceived,
// l = onDiagnosticReceived), as app.p2p.MediaHelper implements it.
package I2;

public interface d_2 {
    void i(int resultCode, java.io.Serializable diagnostics);

    void l();
}
