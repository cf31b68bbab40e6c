// Stand-in name for kotlin.text.MatchResult (the interface); h4.e_2 is its implementation.
package h4;

public interface d_2 {
    // the matched text (getValue)
    String c();

    // the matched range (getRange): fields a = first, b = last
    e_2.Range b();
}
