/*
 * Checks that a SwitchLambda built from a key function, kind 3 and a category list maps a row
 * index to that function's result for the category at that index.
 */
package B;

import static org.junit.Assert.assertEquals;

import com.cyvilix.tv.data.model.Category;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import kotlin.jvm.functions.Function2;

public class SwitchLambdaTest {
    @Test
    public void itemKeyGivesEachCategoryRowItsKey() {
        List<Category> categories = Arrays.asList(new Category("10", "News", 3), new Category("20", "Sport", 5));
        // Stands for the key provider CategoryLazyListBuilder hands over: (index, category) -> key.
        Function2<Object, Object, Object> keyOf = (index, category) -> index + ":" + ((Category) category).id;
        SwitchLambda key = new SwitchLambda(keyOf, 3, categories);

        // Index 0 picks the first category, whose id is 10, so keyOf answers 0:10; index 1 picks
        // the second and answers 1:20.
        assertEquals("0:10", key.invoke(0));
        assertEquals("1:20", key.invoke(1));
    }
}
