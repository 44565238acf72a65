@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
package com.cytevo.cuboidmod.modules.collapser.block;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
