// Stand-in for HalpLibe: the key a listener is registered under.
package turniplabs.halplibe.util.dependency;

public record Key(String name) {
    public static Key of(String name) { return new Key(name); }
}
