/*
 * Holds the live setting values as static fields that the item builders read directly. Until
 * bake() runs, the fields keep initial values that match CommonConfig's defaults.
 */
package codx.amcdelight.config;

/**
 * Baked config values, copied out of {@link CommonConfig}.
 */
public final class AMCDConfig {
    public static boolean alwaysEdible = true;
    public static boolean dishEffects = true;
    public static boolean dishDrawbacks = true;
    public static boolean extraMeatDrops = true;
    public static double extraMeatDropChance = 1.0;
    public static int extraMeatDropMax = 2;

    private AMCDConfig() {}

    /**
     * Package-private, so only the config package can refresh these values. Anything built before
     * this runs sees the defaults above.
     */
    static void bake() {
        CommonConfig common = ConfigHolder.COMMON;
        alwaysEdible = common.alwaysEdible.get();
        dishEffects = common.dishEffects.get();
        dishDrawbacks = common.dishDrawbacks.get();
        extraMeatDrops = common.extraMeatDrops.get();
        extraMeatDropChance = common.extraMeatDropChance.get();
        extraMeatDropMax = common.extraMeatDropMax.get();
    }
}
