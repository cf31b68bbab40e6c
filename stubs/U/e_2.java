// Stand-in name for Compose's SaveableStateRegistry (e = performSave).
package U;

import java.util.Map;

public interface e_2 {
    Map e();
}
