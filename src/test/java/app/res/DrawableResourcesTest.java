/*
 * Checks that DrawableResources has 1822 public fields whose values, sorted by name because
 * reflection gives no fixed order, run 2131230771, 2131230772 and so on.
 */
package app.res;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;

import org.junit.Test;

public class DrawableResourcesTest {
    @Test
    public void idsRiseByOneInNameOrder() throws Exception {
        Field[] fields = DrawableResources.class.getFields();
        Arrays.sort(fields, Comparator.comparing(Field::getName));
        assertEquals(1822, fields.length);
        for (int i = 0; i < fields.length; i++) {
            assertEquals(fields[i].getName(), 2131230771 + i, fields[i].getInt(null));
        }
    }
}
