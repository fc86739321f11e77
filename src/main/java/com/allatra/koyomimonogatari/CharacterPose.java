/*
 * Holds a fixed public table of CharacterPose records and a private list of tag strings. Each
 * record pairs a label with an angle and two offsets. Both lookups are static linear scans that
 * compare strings with equals, so they need no instance and no setup beyond class loading.
 * findByLabel returns the shared table entry itself, not a copy. containsTag only answers yes or
 * no. Neither method caches anything, so every call walks its array from the start.
 */
package com.allatra.koyomimonogatari;

/**
 * Immutable value: all four fields are final and set once by the constructor, so a pose obtained
 * from POSES keeps its values for the life of the program.
 */
public class CharacterPose {

    /**
     * Private and read only by containsTag, and never written in this class, so the answer for a
     * given tag is fixed once the class loads.
     */
    private static final String[] tags = new String[] {
            "", "", "", ""
    };

    /**
     * Searched by findByLabel in index order, and many entries repeat identical numbers. Because
     * the scan stops at the first equal label, an entry whose label already occurs at a lower
     * index can never be returned by findByLabel, though it is still reachable by index. The array
     * reference is final but its slots are assignable, so any write into POSES changes what every
     * later lookup sees.
     */
    public static final CharacterPose[] POSES = new CharacterPose[] {
            new CharacterPose("", 0.0F, 0.7F, -0.6F), new CharacterPose("", 0.0F, 0.7F, -0.6F),
            new CharacterPose("", 90.0F, -1.0F, -0.3F), new CharacterPose("", 90.0F, -1.0F, 0.0F),
            new CharacterPose("", 0.0F, 0.1F, -0.1F), new CharacterPose("", 0.0F, 0.1F, -0.1F),
            new CharacterPose("", 0.0F, 0.1F, -0.1F), new CharacterPose("", 0.0F, 0.1F, -0.1F),
            new CharacterPose("", 0.0F, 0.1F, -0.1F), new CharacterPose("", 0.0F, 0.1F, -0.1F),
            new CharacterPose("", 0.0F, 0.1F, -0.1F), new CharacterPose("", 0.0F, 0.1F, -0.1F),
            new CharacterPose("", 0.0F, 0.1F, -0.1F), new CharacterPose("", 0.0F, 0.1F, -0.1F),
            new CharacterPose("", 0.0F, 0.1F, -0.1F), new CharacterPose("", 0.0F, 0.1F, -0.1F),
            new CharacterPose("", 0.0F, 0.1F, -0.1F), new CharacterPose("", 0.0F, 0.1F, -0.1F),
            new CharacterPose("", 0.0F, 0.1F, -0.1F), new CharacterPose("", 0.0F, 0.1F, -0.1F),
            new CharacterPose("", 0.0F, 0.1F, -0.1F), new CharacterPose("", 0.0F, 0.1F, -0.1F),
            new CharacterPose("", -90.0F, 0.0F, 0.9F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose("", 90.0F, 0.0F, -0.1F), new CharacterPose("", 90.0F, 0.0F, -0.1F),
            new CharacterPose(":", 90.0F, 0.0F, -0.1F), new CharacterPose(";", 90.0F, 0.0F, -0.1F), new CharacterPose("/", 90.0F, 0.0F, -0.1F),
            new CharacterPose(".", 90.0F, 0.0F, -0.1F)
    };

    /**
     * Compared with String.equals during findByLabel, which calls equals on this field, so an
     * entry in POSES with a null label would throw NullPointerException once the scan reached it.
     */
    public final String label;

    /**
     * Stored exactly as passed; the table uses only 0, 90 and -90.
     */
    public final float angle;

    /**
     * X offset, stored unchanged with no range check; table values run from -1.0 to 0.7.
     */
    public final float offsetX;

    /**
     * Y offset, likewise stored unchanged; table values run from -0.6 to 0.9.
     */
    public final float offsetY;

    /**
     * Copies the arguments with no validation, so a null label is accepted here and only causes
     * trouble later, when a findByLabel scan reaches that entry.
     */
    public CharacterPose(String label, float angle, float offsetX, float offsetY) {

        this.label = label;
        this.angle = angle;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    /**
     * Returns true when any stored tag equals the argument. equals is called on each stored tag
     * with the argument as its parameter, so a null argument yields false instead of throwing.
     */
    public static boolean containsTag(String tag) {

        for (String t : CharacterPose.tags) {
            if (t.equals(tag)) {

                return true;
            }
        }

        // Reached when no tag matched, which includes every call with a null argument.
        return false;
    }

    /**
     * Returns the first POSES entry whose label equals the argument, or null when none does, so
     * callers must handle null. Example: if indices 3 and 7 both held label "q", a call with "q"
     * would compare indices 0 to 2, stop at 3, and return that entry; index 7 would never be
     * returned.
     */
    public static CharacterPose findByLabel(String label) {

        for (int i = 0; i < POSES.length; i++) {
            // A null argument never equals a stored label, so it falls through the whole loop and
            // the method returns null.
            if (POSES[i].label.equals(label)) {

                // Hands back the shared table object, so every caller asking for this label gets
                // the same instance.
                return POSES[i];
            }
        }

        return null;
    }

}
