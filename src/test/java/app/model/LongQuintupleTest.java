/*
 * Checks how LongQuintuple reads a line into its five Long fields, first to fifth, and gives them
 * back through toMap, covering full, short, gapped, null and blank lines.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;

import org.junit.Test;

public class LongQuintupleTest {

    @Test
    public void readsFiveLongsAndGivesThemBackByPosition() {
        LongQuintuple record = new LongQuintuple("7, 8, 9, 10, 11");
        assertEquals(Long.valueOf(7), record.first);
        assertEquals(Long.valueOf(11), record.fifth);
        HashMap map = record.toMap();
        assertEquals(5, map.size());
        for (int i = 0; i < 5; i++) {
            assertEquals(Long.valueOf(7 + i), map.get(i));
        }
    }

    @Test
    public void missingAndEmptyFieldsStayNull() {
        LongQuintuple shortLine = new LongQuintuple("1,2");
        assertEquals(Long.valueOf(2), shortLine.second);
        assertNull(shortLine.third);
        assertNull(shortLine.fifth);
        // The empty middle field leaves second null, and 3 still lands in third, so positions are
        // counted across empty fields.
        LongQuintuple gap = new LongQuintuple("1,,3");
        assertNull(gap.second);
        assertEquals(Long.valueOf(3), gap.third);
        LongQuintuple none = new LongQuintuple(null);
        assertNull(none.first);
        assertNull(new LongQuintuple("   ").first);
    }

    @Test(expected = ClassCastException.class)
    public void aFieldThatIsNotAWholeNumberThrows() {
        // 2.5 is not a whole number, so it cannot become a Long; the test expects that to surface
        // as a ClassCastException while the record is built.
        new LongQuintuple("1, 2.5, 3");
    }
}
