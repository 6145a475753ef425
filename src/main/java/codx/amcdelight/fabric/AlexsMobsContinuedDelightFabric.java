/*
 * Fabric entry point. It loads the settings, registers every item and the creative tab under the
 * mod's namespace, hooks up the config command and the death event, and then logs that loading is
 * done. The settings are loaded before the items because item building reads AMCDConfig.
 */
package codx.amcdelight.fabric;

import codx.amcdelight.AlexsMobsContinuedDelightMod;
import codx.amcdelight.command.AMCDConfigCommand;
import codx.amcdelight.compat.Ids;
import codx.amcdelight.config.ConfigHolder;
import codx.amcdelight.item.ModItems;
import codx.amcdelight.loot.Butchery;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class AlexsMobsContinuedDelightFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        // This comes first because define() reads AMCDConfig while it builds each item.
        ConfigHolder.load();

        for (String name : ModItems.paths()) {
            // paths() follows declaration order, so registry order matches the order in the static
            // block. define() caches each item, so the tab later shows these same instances.
            Registry.register(BuiltInRegistries.ITEM, Ids.of(name), ModItems.define(name));
        }
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, Ids.of(ModItems.TAB), ModItems.tab());

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            AMCDConfigCommand.register(dispatcher);
        });

        // Drops the butchered cut, if any, at the middle of the dead animal.
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
            // A null result means this entity gets no extra cut, and nothing is spawned.
            ItemStack drop = Butchery.roll(entity);
            if (drop == null) return;
            Level level = entity.level();
            // Adding half the bounding-box height to the feet position puts the drop at mid-body.
            // For an animal 2.0 blocks tall, that is 1.0 above its feet.
            ItemEntity dropped = new ItemEntity(level, entity.getX(), entity.getY() + entity.getBbHeight() * 0.5,
                    entity.getZ(), drop);
            // Uses the standard pick-up delay, so the item is not picked up the instant it spawns.
            dropped.setDefaultPickUpDelay();
            level.addFreshEntity(dropped);
        });

        AlexsMobsContinuedDelightMod.commonInit();
    }
}
