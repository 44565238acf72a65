@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
package com.cytevo.cuboidmod.modules.powergen.block;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
