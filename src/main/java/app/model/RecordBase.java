/*
 * Turns one line of comma-separated text into a map keyed by field position, which concrete
 * records read their fields from; parse is the shared static step, and toMap is how each record
 * gives its fields back.
 */
package app.model;

import java.util.HashMap;

/**
 * A record read from one line of comma-separated fields.
 */
public abstract class RecordBase {

    /**
     * Returns null for a null or blank line; otherwise maps each field's position, from 0, to its
     * trimmed value: a Long for a whole number, else the text. Empty fields get no key.
     */
    protected static HashMap parse(String line) {
        if (line == null || line.trim().isEmpty())
            {
            return null;
            }
        HashMap map = new HashMap();
        String[] fields = line.split(",", -1);
        for (int i = 0; i < fields.length; i++)
            {
            String field = fields[i].trim();
            if (field.isEmpty())
                {
                continue;
                }
            try
                {
                // A field that is not a whole number fails Long.valueOf and is stored as its
                // trimmed text instead; 2.5 and a number too large for a long both end up here.
                map.put(i, Long.valueOf(field));
                }
            catch (NumberFormatException notWhole)
                {
                map.put(i, field);
                }
            }
        return map;
        }

    public abstract HashMap toMap();

    }
