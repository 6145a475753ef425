package codx.amcdelight.compat;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

/**
 * Item-properties building, with the item's registry id set on the properties.
 */
public final class ItemCompat {
    private ItemCompat() {}

    public static Item.Properties properties(String name) {
        // The id set here must equal the id the item is registered under; both are built from
        // Ids.of(name).
        return new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Ids.of(name)));
    }
}
