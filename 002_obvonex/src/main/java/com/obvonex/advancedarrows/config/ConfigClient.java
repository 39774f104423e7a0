package com.obvonex.advancedarrows.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ConfigClient {
    /**
     * Static fields initialise in textual order, so the define below runs before the static block
     * builds SPEC.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Double> C_PARTICLE_MULTIPLIER = BUILDER
            .comment("multiplier for the number of particles the arrows spawn")
            .define("particleMultiplier", 1.0);
    static {
        // Must stay after all defines.
        SPEC = BUILDER.build();
    }

    /**
     * Scales a particle count by the client's multiplier, rounded down.
     */
    public static int calcPCount(int count)
    {
        return (int) (count * C_PARTICLE_MULTIPLIER.get());
    }
}
