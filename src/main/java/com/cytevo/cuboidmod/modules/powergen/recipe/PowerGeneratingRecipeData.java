/*
 * Immutable holder of a singularity's power output, copied into generated recipe multipliers.
 */
package com.cytevo.cuboidmod.modules.powergen.recipe;

public class PowerGeneratingRecipeData {
    public final float powerOutput;

    public PowerGeneratingRecipeData(float powerOutput) {
        this.powerOutput = powerOutput;
    }
}
