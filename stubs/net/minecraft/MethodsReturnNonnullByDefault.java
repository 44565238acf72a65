// Stand-in for Minecraft: the package annotation that marks return values non-null.
package net.minecraft;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ ElementType.PACKAGE, ElementType.TYPE })
public @interface MethodsReturnNonnullByDefault {
}
