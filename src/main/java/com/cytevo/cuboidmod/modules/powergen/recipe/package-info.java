/**
 * Makes parameters and method returns in this recipe package non-null by default.
 */
@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
package com.cytevo.cuboidmod.modules.powergen.recipe;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
