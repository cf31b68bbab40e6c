// Stand-in name for media3's DefaultExtractorsFactory: the stand-in player extracts nothing.
package Y1;

public class m_2 {
}
