// Stand-in for coil.request.Options (obfuscated name a3.m_2): what a mapper is given beside the
// data; here only the request's context.
package a3;

import android.content.Context;

public class m_2 {
    public final Context context;

    public m_2(Context context) {
        this.context = context;
    }
}
