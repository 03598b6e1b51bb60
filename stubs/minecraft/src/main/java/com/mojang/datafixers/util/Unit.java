// Stand-in for DataFixerUpper's Unit, not DataFixerUpper.
package com.mojang.datafixers.util;

public enum Unit {
    INSTANCE
}
