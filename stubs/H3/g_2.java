// Stand-in name for a library callback interface that app.p2p.MediaHelper implements (an androidx/media
// callback under an R8 name, not kotlin stdlib). No first-commit code calls anything through this type,
// so it declares no members.
package H3;

public interface g_2 {
}
