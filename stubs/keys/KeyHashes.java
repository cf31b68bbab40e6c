// Stand-in name for the composite-key-hash outline (keyhash.KeyHashes under another name).
package keys;

public class KeyHashes extends keyhash.KeyHashes {
}
