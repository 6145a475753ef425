/*
 * Checks a first start with no settings file. Every default is written under its section with its
 * comment and held in AMCDConfig, and every item is registered under its own id. The tab lists the
 * items in ModItems.paths() order, fabric.mod.json names the mod id and entrypoint classes of the
 * right kinds, and en_us.json translates the tab and each item.
 */
package codx.amcdelight;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import codx.amcdelight.compat.Ids;
import codx.amcdelight.config.AMCDConfig;
import codx.amcdelight.item.ModItems;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest {
    /**
     * Set once in start and shared by the tests that read the tab.
     */
    private static CreativeModeTab tab;

    @BeforeAll
    static void start() throws Exception {
        Game.start(null);
        tab = BuiltInRegistries.CREATIVE_MODE_TAB.getOptional(Ids.of("delicacies")).orElseThrow();
        // The tab's display items are only filled once buildContents has run.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
    }

    @Test
    void firstStartWritesEveryDefaultUnderItsSection() throws Exception {
        String file = Files.readString(Game.SETTINGS);
        // (?s) lets .* cross line breaks. The pattern fixes the section order food, dishes,
        // butchery and the key order inside each, and checks how two of the comments begin.
        assertTrue(file.matches("(?s)\\[food]\\s+#Whether this mod's foods.*alwaysEdible = true\\s+\\[dishes].*dishEffects = true"
                + ".*dishDrawbacks = true\\s+\\[butchery].*extraMeatDrops = true.*#Chance for one.*"
                + "extraMeatDropChance = 1\\.0\\s+#Largest number.*extraMeatDropMax = 2\\s*"), file);
        // List.of compares boxed values, so 1.0 must come out as a Double and 2 as an Integer.
        assertEquals(List.of(true, true, true, true, 1.0, 2), List.of(AMCDConfig.alwaysEdible, AMCDConfig.dishEffects,
                AMCDConfig.dishDrawbacks, AMCDConfig.extraMeatDrops, AMCDConfig.extraMeatDropChance,
                AMCDConfig.extraMeatDropMax));
    }

    @Test
    void registersEveryItemAndTheTabListsThemInOrderUnderTheStew() {
        List<Item> registered = new ArrayList<>();
        for (String path : ModItems.paths()) {
            Item item = BuiltInRegistries.ITEM.getOptional(Ids.of(path)).orElseThrow();
            // The properties each item was built with must carry the same id it was registered
            // under.
            assertEquals(Ids.of(path), item.properties().id().location());
            registered.add(item);
        }
        // List equality checks both membership and order: the tab must show exactly the registered
        // items, in ModItems.paths() order.
        assertEquals(registered, tab.getDisplayItems());
        // The icon is compared by identity with the registered stew item.
        assertSame(ModItems.get(ModItems.KANGAROO_STEW), tab.getIconItem().item());
    }

    @Test
    void fabricModJsonNamesTheEntrypoints() throws Exception {
        JsonObject mod = json("/fabric.mod.json");
        assertEquals(AlexsMobsContinuedDelightMod.MOD_ID, mod.get("id").getAsString());
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Only the first class of each entrypoint list is checked, and only that it implements the
        // right interface.
        assertTrue(ModInitializer.class.isAssignableFrom(
                Class.forName(entrypoints.getAsJsonArray("main").get(0).getAsString())));
        assertTrue(ClientModInitializer.class.isAssignableFrom(
                Class.forName(entrypoints.getAsJsonArray("client").get(0).getAsString())));
    }

    @Test
    void enUsTranslatesTheTabAndEveryItem() {
        JsonObject lang = json("/assets/amcdelight/lang/en_us.json");
        assertTrue(lang.has(tab.getDisplayName().getString()));
        for (Item item : tab.getDisplayItems()) {
            Identifier id = BuiltInRegistries.ITEM.getKey(item);
            // For an id namespace:path, the item key is item.namespace.path.
            assertTrue(lang.has("item." + id.getNamespace() + "." + id.getPath()), id.toString());
        }
    }

    private static JsonObject json(String resource) {
        // Reads a JSON resource from the test classpath. A missing resource fails with
        // NullPointerException when the reader is built.
        return JsonParser.parseReader(new InputStreamReader(StartTest.class.getResourceAsStream(resource)))
                .getAsJsonObject();
    }
}
