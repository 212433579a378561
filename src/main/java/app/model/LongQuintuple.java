/*
 * Holds five nullable Long values taken from a parsed text line, and turns them back into a map
 * keyed by the positions 0 to 4.
 */
package app.model;

import java.util.HashMap;

public final class LongQuintuple extends RecordBase {

    public Long first;
    public Long second;
    public Long third;
    public Long fourth;
    public Long fifth;

    public LongQuintuple(String line) {
        HashMap map = parse(line);
        // If parse returns null, all five fields stay null.
        if (map != null)
            {
            // A ClassCastException is thrown if a stored value is not a Long.
            first = (Long) map.get(0);
            second = (Long) map.get(1);
            third = (Long) map.get(2);
            fourth = (Long) map.get(3);
            fifth = (Long) map.get(4);
            }
        }

    @Override
    public final HashMap toMap() {
        HashMap map = new HashMap();
        map.put(0, first);
        map.put(1, second);
        map.put(2, third);
        map.put(3, fourth);
        map.put(4, fifth);
        return map;
        }

    }
