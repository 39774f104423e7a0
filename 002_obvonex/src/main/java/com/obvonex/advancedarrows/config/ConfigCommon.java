/*
 * Builds the common config spec with one option letting the homing arrow target players, off by
 * default, and eight per-arrow enable switches, on by default.
 */
package com.obvonex.advancedarrows.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid="advancedarrows", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ConfigCommon {
    /**
     * Each define call below registers its key on this one shared builder, so every option must be
     * declared before the spec is built.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.ConfigValue<Boolean> C_AIMBOT_PLAYER = BUILDER
            .comment("allow the homing arrow to target players")
            .define("homingAtPlayer", false);

    public static final ForgeConfigSpec.ConfigValue<Boolean> C_ENABLE_BREACHING = BUILDER
            .define("enableArrowBreaching", true);
    public static final ForgeConfigSpec.ConfigValue<Boolean> C_ENABLE_ENDER = BUILDER
            .define("enableArrowEnder", true);
    public static final ForgeConfigSpec.ConfigValue<Boolean> C_ENABLE_HOMING = BUILDER
            .define("enableArrowHoming", true);
    public static final ForgeConfigSpec.ConfigValue<Boolean> C_ENABLE_INCENDIARY = BUILDER
            .define("enableArrowIncendiary", true);
    public static final ForgeConfigSpec.ConfigValue<Boolean> C_ENABLE_KINETIC = BUILDER
            .define("enableArrowKinetic", true);
    public static final ForgeConfigSpec.ConfigValue<Boolean> C_ENABLE_RICOCHET = BUILDER
            .define("enableArrowRicochet", true);
    public static final ForgeConfigSpec.ConfigValue<Boolean> C_ENABLE_SHARPENED = BUILDER
            .define("enableArrowSharpened", true);
    public static final ForgeConfigSpec.ConfigValue<Boolean> C_ENABLE_SWITCH = BUILDER
            .define("enableArrowSwitch", true);
    static {
        // Static initializers run in textual order, so this block runs after every field above and
        // the spec includes all nine keys; building earlier would drop them.
        SPEC = BUILDER.build();
    }
}
