// Stand-in for Forge: a config of values that hold their defaults until set; the stand-in reads no
// config file.
package net.minecraftforge.common;

import java.util.function.Supplier;

public class ForgeConfigSpec {
    private ForgeConfigSpec() {
    }

    public static class Builder {
        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            if (defaultValue < min || defaultValue > max) {
                throw new IllegalArgumentException(path + ": default " + defaultValue + " is out of range");
            }
            return new IntValue(defaultValue);
        }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
    }

    public static class IntValue implements Supplier<Integer> {
        private Integer value;

        private IntValue(Integer value) {
            this.value = value;
        }

        @Override
        public Integer get() { return value; }

        public void set(Integer value) { this.value = value; }
    }
}
