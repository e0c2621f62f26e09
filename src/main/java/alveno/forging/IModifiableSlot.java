/*
 * Lets a caller set whether a slot holds a modifier.
 */
package alveno.forging;

public interface IModifiableSlot {
    void setModifier(boolean hasModifier);
}
