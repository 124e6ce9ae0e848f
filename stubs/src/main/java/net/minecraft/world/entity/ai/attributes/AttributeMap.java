// Stand-in for Minecraft's AttributeMap: handed to the effect hooks; the stand-in keeps no attributes.
package net.minecraft.world.entity.ai.attributes;

/**
 * Holds no attributes, unlike Minecraft's.
 */
public class AttributeMap {
}
