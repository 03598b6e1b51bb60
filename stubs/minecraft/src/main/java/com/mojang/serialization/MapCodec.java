// Stand-in for DataFixerUpper's MapCodec: a plain type that blocks return as their codec, not DataFixerUpper.
package com.mojang.serialization;

public class MapCodec<A> {
}
