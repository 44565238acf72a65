package com.cytevo.cuboidmod.modules.collapser.registry;

import com.cytevo.cuboidmod.modules.powergen.recipe.PowerGeneratingRecipeData;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * A kind of quantum singularity: the collapser makes one from a count of its input item, a
 * resource generator turns it into its resource, and a power generator into energy when it has a
 * power output.
 */
public class QuantumSingularity {
    private final ResourceLocation id;
    @Nullable
    private final Item input;
    /**
     * How many input items one singularity takes; 1 when the data leaves it out, 0 for MISSING.
     */
    private final int inputCount;
    @Nullable
    private final Item resource;
    @Nullable
    private final PowerGeneratingRecipeData powerOutput;
    /**
     * Disabled singularities are skipped by the collapser and by the resource generator. MISSING
     * is always disabled.
     */
    private final boolean disabled;

    /**
     * Stores the values as given, with no checks.
     */
    public QuantumSingularity(ResourceLocation id, @Nullable Item input, int inputCount, @Nullable Item resource,
                              @Nullable PowerGeneratingRecipeData powerOutput, boolean disabled) {
        this.id = id;
        this.input = input;
        this.inputCount = inputCount;
        this.resource = resource;
        this.powerOutput = powerOutput;
        this.disabled = disabled;
    }

    public ResourceLocation getId() { return id; }

    @Nullable
    public Item getInput() { return input; }

    public int getInputCount() { return inputCount; }

    /**
     * Null means a resource generator holding this singularity stays idle.
     */
    @Nullable
    public Item getResource() { return resource; }

    /**
     * Null when the singularity generates no power.
     */
    @Nullable
    public PowerGeneratingRecipeData getPowerOutput() { return powerOutput; }

    public boolean isDisabled() { return disabled; }
}
