/*
 * Keeps a factory for every item under its registry path, filled in declaration order by the
 * static block. A loader walks paths() and calls define(), which runs each factory once and caches
 * the result. Effects are held as suppliers and resolved inside the factory, so effect lookups and
 * the dishEffects and dishDrawbacks switches are read at define time rather than when the class
 * loads. get(), kangarooStew() and the creative tab all read that cache.
 */
package codx.amcdelight.item;

import codx.amcdelight.compat.EffectCompat;
import codx.amcdelight.compat.FoodCompat;
import codx.amcdelight.compat.ItemCompat;
import codx.amcdelight.config.AMCDConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * All of the mod's items, by their registry names.
 *
 * <p>Each item is kept as a factory until a loader defines it; each dish supplies both its
 * nutrition <em>and</em> its effects.
 */
public final class ModItems {
    public static final String KANGAROO_CUTS = "kangaroo_cuts";
    public static final String COOKED_KANGAROO_CUTS = "cooked_kangaroo_cuts";
    public static final String MOOSE_CUTS = "moose_cuts";
    public static final String COOKED_MOOSE_CUTS = "cooked_moose_cuts";
    public static final String CATFISH_SLICE = "catfish_slice";
    public static final String COOKED_CATFISH_SLICE = "cooked_catfish_slice";
    public static final String LOBSTER_MEAT = "lobster_meat";
    public static final String COOKED_LOBSTER_MEAT = "cooked_lobster_meat";
    public static final String SLICED_BANANA = "sliced_banana";
    public static final String COSMIC_COD_SLICE = "cosmic_cod_slice";
    public static final String GAME_CUT = "game_cut";
    public static final String COOKED_GAME_CUT = "cooked_game_cut";
    public static final String PREDATOR_CUT = "predator_cut";
    public static final String COOKED_PREDATOR_CUT = "cooked_predator_cut";
    public static final String FOWL_CUT = "fowl_cut";
    public static final String COOKED_FOWL_CUT = "cooked_fowl_cut";
    public static final String BLUBBER = "blubber";
    public static final String RENDERED_BLUBBER = "rendered_blubber";
    public static final String SHARK_STEAK = "shark_steak";
    public static final String COOKED_SHARK_STEAK = "cooked_shark_steak";
    public static final String CALAMARI = "calamari";
    public static final String FRIED_CALAMARI = "fried_calamari";
    public static final String REPTILE_CUT = "reptile_cut";
    public static final String COOKED_REPTILE_CUT = "cooked_reptile_cut";
    public static final String SMALL_GAME_CUT = "small_game_cut";
    public static final String COOKED_SMALL_GAME_CUT = "cooked_small_game_cut";
    public static final String FISH_FILLET = "fish_fillet";
    public static final String COOKED_FISH_FILLET = "cooked_fish_fillet";
    public static final String ANIMAL_FAT = "animal_fat";
    public static final String KANGAROO_STEW = "kangaroo_stew";
    public static final String MOOSE_ROAST = "moose_roast";
    public static final String LOBSTER_BISQUE = "lobster_bisque";
    public static final String CATFISH_GUMBO = "catfish_gumbo";
    public static final String COSMIC_CHOWDER = "cosmic_chowder";
    public static final String GONGYLIDIA_RISOTTO = "gongylidia_risotto";
    public static final String EMU_OMELETTE = "emu_omelette";
    public static final String JUNGLE_FRUIT_BOWL = "jungle_fruit_bowl";
    public static final String RAINBOW_JELLY_PARFAIT = "rainbow_jelly_parfait";
    public static final String FLYING_FISH_ROLL = "flying_fish_roll";
    public static final String BANANA_BREAD = "banana_bread";
    /** Resistance plus strength, at the price of an ender flu. */
    public static final String VOID_WORM_TERRINE = "void_worm_terrine";
    public static final String SOUL_BROTH = "soul_broth";
    public static final String STRADDLITE_STEW = "straddlite_stew";
    public static final String HEMOLYMPH_JELLY = "hemolymph_jelly";
    public static final String TENDON_JERKY = "tendon_jerky";
    public static final String ORCA_PLATTER = "orca_platter";
    public static final String TIGER_CURRY = "tiger_curry";
    public static final String SUNBIRD_ROAST = "sunbird_roast";
    public static final String MIMICREAM_TRIFLE = "mimicream_trifle";
    public static final String BUG_SKEWER = "bug_skewer";
    public static final String SERPENT_SOUP = "serpent_soup";
    public static final String FARSEER_CONFIT = "farseer_confit";

    /**
     * The path of the creative tab's id. The tab's title uses a separate, hard-coded translation
     * key.
     */
    public static final String TAB = "delicacies";

    /**
     * Insertion order is kept, so paths() yields items in the order the static block declares
     * them. That order also drives registration and the order of the creative tab.
     */
    private static final Map<String, Supplier<Item>> FACTORIES = new LinkedHashMap<>();
    /**
     * Filled only by define(). Until an item has been defined, its name maps to nothing here.
     */
    private static final Map<String, Item> ITEMS = new HashMap<>();

    static {
        // ---- cuts ----
        cut(KANGAROO_CUTS, 2, 0.3f);
        // Saturation is derived from nutrition times modifier times 2. Here that is 5 × 0.8 × 2 =
        // 8.0.
        cut(COOKED_KANGAROO_CUTS, 5, 0.8f);
        cut(MOOSE_CUTS, 2, 0.3f);
        cut(COOKED_MOOSE_CUTS, 6, 0.8f);
        cut(CATFISH_SLICE, 2, 0.1f);
        cut(COOKED_CATFISH_SLICE, 5, 0.6f);
        cut(LOBSTER_MEAT, 2, 0.1f);
        cut(COOKED_LOBSTER_MEAT, 5, 0.7f);
        cut(SLICED_BANANA, 2, 0.3f);
        cut(COSMIC_COD_SLICE, 2, 0.2f);
        cut(GAME_CUT, 3, 0.3f);
        cut(COOKED_GAME_CUT, 8, 0.8f);
        cut(PREDATOR_CUT, 2, 0.3f);
        cut(COOKED_PREDATOR_CUT, 6, 0.8f);
        cut(FOWL_CUT, 2, 0.3f);
        cut(COOKED_FOWL_CUT, 6, 0.7f);
        cut(BLUBBER, 2, 0.1f);
        cut(RENDERED_BLUBBER, 6, 1.0f);
        cut(SHARK_STEAK, 2, 0.2f);
        cut(COOKED_SHARK_STEAK, 7, 0.8f);
        cut(CALAMARI, 2, 0.2f);
        cut(FRIED_CALAMARI, 6, 0.7f);

        // ---- drops from the mobs that give none of their own ----
        cut(REPTILE_CUT, 2, 0.2f);
        cut(COOKED_REPTILE_CUT, 6, 0.7f);
        cut(SMALL_GAME_CUT, 2, 0.3f);
        cut(COOKED_SMALL_GAME_CUT, 5, 0.6f);
        cut(FISH_FILLET, 2, 0.1f);
        cut(COOKED_FISH_FILLET, 5, 0.6f);
        // A plain item with no food component, so it cannot be eaten.
        part(ANIMAL_FAT);

        // ---- dishes ----
        dish(KANGAROO_STEW, 10, 0.8f);
        dish(MOOSE_ROAST, 12, 0.9f);
        // secs(45) is 900 ticks. This dish has a single benefit and no drawbacks.
        dish(LOBSTER_BISQUE, 8, 0.8f, benefit(vanilla("water_breathing", secs(45))));
        dish(CATFISH_GUMBO, 10, 0.8f);
        dish(COSMIC_CHOWDER, 8, 0.7f, benefit(vanilla("night_vision", secs(45))));
        dish(GONGYLIDIA_RISOTTO, 9, 0.7f);
        dish(EMU_OMELETTE, 8, 0.7f);
        dish(JUNGLE_FRUIT_BOWL, 7, 0.6f);
        dish(RAINBOW_JELLY_PARFAIT, 6, 0.6f, benefit(vanilla("regeneration", secs(5))));
        // Hand foods are built with FoodCompat.food, so they leave no bowl behind and keep the
        // default stack size.
        handFood(FLYING_FISH_ROLL, 5, 0.6f);
        handFood(BANANA_BREAD, 6, 0.6f);
        // ---- the exotic dishes ----
        // A buff and a downside each.

        dish(VOID_WORM_TERRINE, 12, 1.0f,
                List.of(vanilla("resistance", secs(120), 1), vanilla("strength", secs(90), 1)),
                List.of(alexsMobs("ender_flu", secs(45))));
        // Every exotic dish passes a benefits list and a drawbacks list. The drawbacks are added
        // only when both config switches are on.
        dish(SOUL_BROTH, 8, 0.8f,
                List.of(alexsMobs("soulsteal", secs(90))),
                List.of(alexsMobs("power_down", secs(60))));
        dish(STRADDLITE_STEW, 10, 0.9f,
                List.of(alexsMobs("lava_vision", secs(300)), vanilla("fire_resistance", secs(180))),
                List.of(vanilla("hunger", secs(30))));
        dish(HEMOLYMPH_JELLY, 6, 0.6f,
                List.of(alexsMobs("bug_pheromones", secs(600))),
                List.of(vanilla("weakness", secs(60))));
        // The hand-food form of an exotic dish: effects are attached as with a dish, but no bowl
        // is returned.
        handFood(TENDON_JERKY, 7, 1.0f,
                List.of(alexsMobs("fleet_footed", secs(180))),
                List.of(vanilla("hunger", secs(40))));
        dish(ORCA_PLATTER, 12, 0.9f,
                List.of(alexsMobs("orcas_might", secs(300))),
                List.of(vanilla("mining_fatigue", secs(60))));
        dish(TIGER_CURRY, 11, 0.9f,
                List.of(alexsMobs("tigers_blessing", secs(300))),
                List.of(vanilla("blindness", secs(8))));
        dish(SUNBIRD_ROAST, 12, 1.0f,
                List.of(alexsMobs("sunbird_blessing", secs(300))),
                List.of(vanilla("slowness", secs(60))));
        // Amplifier 1 is the second level of the effect, here Regeneration II for 300 ticks.
        dish(MIMICREAM_TRIFLE, 6, 0.7f,
                List.of(vanilla("regeneration", secs(15), 1)),
                List.of(vanilla("nausea", secs(40))));
        handFood(BUG_SKEWER, 5, 0.5f,
                List.of(alexsMobs("poison_resistance", secs(300))),
                List.of(vanilla("nausea", secs(30))));
        dish(SERPENT_SOUP, 10, 0.8f,
                List.of(alexsMobs("knockback_resistance", secs(300))),
                List.of(vanilla("slowness", secs(90))));
        // Each effect is resolved on its own. If one is missing from the registry, only that one
        // is dropped and the dish keeps the rest.
        dish(FARSEER_CONFIT, 9, 0.8f,
                List.of(alexsMobs("clinging", secs(120)), vanilla("invisibility", secs(120))),
                List.of(alexsMobs("ender_flu", secs(60))));
    }

    private ModItems() {}

    private static void cut(String name, int nutrition, float saturation) {
        // The lambda captures the arguments, and the Item is built only when define() calls it.
        FACTORIES.put(name, () -> FoodCompat.food(name, nutrition, saturation));
    }

    /** A material rather than food. */
    private static void part(String name) {
        // A bare Item with only its registry id set.
        FACTORIES.put(name, () -> new Item(ItemCompat.properties(name)));
    }

    /** A dish with no effects — still a bowl, so it leaves the bowl behind when eaten. */
    private static void dish(String name, int nutrition, float saturation) {
        // Uses the bowl form with no effect list, so no consume effect is attached.
        FACTORIES.put(name, () -> FoodCompat.bowl(name, nutrition, saturation));
    }

    private static void dish(String name, int nutrition, float saturation,
                             List<Supplier<MobEffectInstance>> benefits) {
        // Delegates with an empty drawbacks list.
        dish(name, nutrition, saturation, benefits, List.of());
    }

    /** A dish with buffs and/or debuffs. Suppliers, so unresolved effects come out {@code null}. */
    private static void dish(String name, int nutrition, float saturation,
                             List<Supplier<MobEffectInstance>> benefits,
                             List<Supplier<MobEffectInstance>> drawbacks) {
        // effects() runs inside the supplier, so the effect lookups and both switches are read
        // when define() runs.
        FACTORIES.put(name, () -> FoodCompat.bowl(name, nutrition, saturation, effects(benefits, drawbacks)));
    }

    private static void handFood(String name, int nutrition, float saturation) {
        FACTORIES.put(name, () -> FoodCompat.food(name, nutrition, saturation));
    }

    private static void handFood(String name, int nutrition, float saturation,
                                 List<Supplier<MobEffectInstance>> benefits,
                                 List<Supplier<MobEffectInstance>> drawbacks) {
        // Resolved the same way as the dish overload, but built as hand food without a bowl.
        FACTORIES.put(name, () -> FoodCompat.food(name, nutrition, saturation, effects(benefits, drawbacks)));
    }

    private static int secs(int seconds) {
        // Converts seconds to ticks at 20 ticks per second. For example, secs(300) = 6000.
        return seconds * 20;
    }

    private static List<Supplier<MobEffectInstance>> benefit(Supplier<MobEffectInstance> effect) {
        // Wraps one supplier in a single-element list, for dishes with one benefit and no
        // drawbacks.
        return List.of(effect);
    }

    private static Supplier<MobEffectInstance> vanilla(String path, int durationTicks) {
        // Defers the registry lookup until the supplier is called inside a factory.
        return () -> EffectCompat.vanilla(path, durationTicks);
    }

    private static Supplier<MobEffectInstance> vanilla(String path, int durationTicks, int amplifier) {
        return () -> EffectCompat.vanilla(path, durationTicks, amplifier);
    }

    private static Supplier<MobEffectInstance> alexsMobs(String path, int durationTicks) {
        return () -> EffectCompat.alexsMobs(path, durationTicks);
    }

    /**
     * Resolves a dish's effects, honouring the config switches.
     *
     * <p>{@link EffectCompat} returns {@code null} for an effect that is not registered, so
     * nulls are skipped here.
     */
    private static List<MobEffectInstance> effects(List<Supplier<MobEffectInstance>> benefits,
                                                   List<Supplier<MobEffectInstance>> drawbacks) {
        // With effects off, an empty list comes back. FoodCompat then builds the food with no
        // consume effect, and the drawbacks are skipped whatever dishDrawbacks says.
        if (!AMCDConfig.dishEffects) return List.of();

        List<MobEffectInstance> resolved = new ArrayList<>();
        add(resolved, benefits);
        // Benefits always come before drawbacks in the resolved list.
        if (AMCDConfig.dishDrawbacks) add(resolved, drawbacks);
        return resolved;
    }

    private static void add(List<MobEffectInstance> into, List<Supplier<MobEffectInstance>> from) {
        for (Supplier<MobEffectInstance> supplier : from) {
            // Each supplier is called once per define(). For example, if "clinging" were not
            // registered, the confit would keep invisibility and ender flu.
            MobEffectInstance instance = supplier.get();
            if (instance != null) {
                into.add(instance);
            }
        }
    }

    /** Every item's registry name. */
    public static Collection<String> paths() {
        // A read-only view of the factory keys, in declaration order.
        return Collections.unmodifiableCollection(FACTORIES.keySet());
    }

    /**
     * Creates the item for this name on first call and caches it; later calls return the same item.
     */
    public static Item define(String name) {
        // The name must be one of paths(). For any other name, FACTORIES.get returns null and
        // calling get() on it throws a NullPointerException.
        return ITEMS.computeIfAbsent(name, key -> FACTORIES.get(key).get());
    }

    /** {@link #define} must have run for this id. */
    public static Item get(String name) {
        // Returns null for a name whose item has not yet been built by define().
        return ITEMS.get(name);
    }

    /** The item used as the creative tab's icon. */
    public static Item kangarooStew() {
        // Returns null until the stew has been defined. The tab's icon supplier reads this lazily,
        // so the value only matters once the icon is drawn.
        return ITEMS.get(KANGAROO_STEW);
    }

    public static CreativeModeTab tab() {
        // Places the tab in the top row, column 0.
        return CreativeModeTab.builder(CreativeModeTab.Row.TOP, 0)
                .title(Component.translatable("itemGroup.amcdelight.delicacies"))
                .icon(() -> new ItemStack(kangarooStew()))
                .displayItems((parameters, output) -> {
                    for (String name : paths()) {
                        // define() returns the cached instances, so the tab lists the same items
                        // the loader registered.
                        output.accept(define(name));
                    }
                })
                .build();
    }
}
