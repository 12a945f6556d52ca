/*
 * Holds three public int arrays of attribute ids, shared by reference. Each entry's index comes
 * from its position, so reordering an array shifts the index of every later entry.
 */
package dots;

public abstract class DotsStyleable {

    public static final int[] attrsBase = {2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969073, 2130969731, 2130969841};
    public static final int[] attrsExtended = {2130968987, 2130969065, 2130969066, 2130969067, 2130969069, 2130969070, 2130969071, 2130969072, 2130969973};
    public static final int[] attrsCompact = {2130969065, 2130969066, 2130969067, 2130969069, 2130969070, 2130969071, 2130969072};
}
