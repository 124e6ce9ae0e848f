// Stand-in for DataFixerUpper's Type: only named by BlockEntityType.Builder's build, which the mod passes null.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
