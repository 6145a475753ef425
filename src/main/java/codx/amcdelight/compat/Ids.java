package codx.amcdelight.compat;

import codx.amcdelight.AlexsMobsContinuedDelightMod;

import net.minecraft.resources.Identifier;

/**
 * One place for identifiers: all of the mod's ids are routed through the same two factories.
 */
public final class Ids {
    private Ids() {}

    /** An id in this mod's own namespace. */
    public static Identifier of(String path) {
        return of(AlexsMobsContinuedDelightMod.MOD_ID, path);
    }

    public static Identifier of(String namespace, String path) {
        // Both overloads end here; effect lookups in other namespaces call this overload directly.
        return Identifier.fromNamespaceAndPath(namespace, path);
    }
}
