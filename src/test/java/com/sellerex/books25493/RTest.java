/*
 * Tests the resource id constants in R: two exact ids are pinned, then reflection walks every
 * field of every nested class of R, requiring each id's top byte to be 0x7f and no id to repeat.
 */
package com.sellerex.books25493;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void callerReadsResourceIds() {
        assertEquals(0x7f0b001c, R.layout.activity_main);
        assertEquals(2131165323, R.drawable.ic_launcher_background);
    }

    @Test
    public void idsAreDistinctAndInTheAppPackage() throws Exception {
        Set<Integer> ids = new HashSet<>();
        int fields = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // Passing null works because the fields are read as static ints.
                int id = field.getInt(null);
                // The unsigned shift keeps only the top 8 bits, and the field name labels any
                // failure.
                assertEquals(field.getName(), 0x7f, id >>> 24);
                ids.add(id);
                fields++;
            }
        }
        assertTrue(fields > 0);
        // The set drops repeats, so any equal pair of ids makes its size smaller than the field
        // count.
        assertEquals(fields, ids.size());
    }
}
