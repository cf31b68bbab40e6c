// Stand-in for coil.map.Mapper (obfuscated name X2.b_2): a = map(data, options), which gives the
// data the request is loaded from, or null to leave it as it was.
package X2;

public interface b_2 {
    Object a(Object data, a3.m_2 options);
}
