/*
 * Enumerates eight quality grades for a modifier, from default through mystical.
 */
package alveno.forging;

public enum ModifierQuality {
    DEFAULT,
    REALLY_GOOD,
    REALLY_BAD,
    SUPER_GOOD,
    SUPER_BAD,
    KINDA_GOOD,
    KINDA_BAD,
    MYSTICAL;
}
