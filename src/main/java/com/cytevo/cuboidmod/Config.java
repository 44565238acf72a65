package com.cytevo.cuboidmod;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The mod's COMMON config.
 */
public class Config {
    /**
     * Values go onto this builder in field order. Work ticks must be at least 1; energy may be 0.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * Work ticks of an inscribing recipe that gives none; 200 by default.
     */
    public static final ForgeConfigSpec.IntValue refinedInscriberDefaultWorkTicks =
            BUILDER.defineInRange("refinedInscriberDefaultWorkTicks", 200, 1, Integer.MAX_VALUE);
    /**
     * Energy of an inscribing recipe that gives none; 1000 by default.
     */
    public static final ForgeConfigSpec.IntValue refinedInscriberDefaultEnergyRequired =
            BUILDER.defineInRange("refinedInscriberDefaultEnergyRequired", 1000, 0, Integer.MAX_VALUE);

    /**
     * Built after every value is defined; a value defined after this field would not be in the
     * spec.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
