// Stand-in for Minecraft's Blocks: the terrain, a log and planks, the blocks the mod names and one block of each tag it names.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only these blocks exist, and each is only in the tags named with it, far fewer than vanilla puts
 * it in: stone here is in no mineable or base_stone_overworld tag, for one.
 */
public class Blocks {
	/** AIR */
	public static final Block f_50016_ = register("air", new Block(hardness(0).air()));
	public static final Block BEDROCK = register("bedrock", new Block(hardness(-1)), "wither_immune");
	public static final Block STONE = register("stone", new Block(hardness(1.5f)), "overworld_carver_replaceables");
	public static final Block DIRT = register("dirt", new Block(hardness(0.5f)), "overworld_carver_replaceables");
	public static final Block GRASS_BLOCK = register("grass_block", new Block(hardness(0.6f)), "overworld_carver_replaceables");
	public static final Block NETHERRACK = register("netherrack", new Block(hardness(0.4f)));
	public static final Block OAK_LOG = register("oak_log", new Block(hardness(2)), "logs");
	public static final Block OAK_PLANKS = register("oak_planks", new Block(hardness(2)), "planks");
	public static final Block GRASS = register("grass", new Block(hardness(0).noCollission()), "replaceable_by_trees");
	public static final Block OAK_LEAVES = register("oak_leaves", new Block(hardness(0.2f).noOcclusion()), "leaves", "replaceable_by_trees");
	/** WATER */
	public static final Block f_49990_ = register("water", new LiquidBlock(hardness(100).noCollission()), "replaceable_by_trees", "overworld_carver_replaceables");
	/** LAVA */
	public static final Block f_49991_ = register("lava", new LiquidBlock(hardness(100).noCollission()));
	/** FIRE */
	public static final Block f_50083_ = register("fire", new Block(hardness(0).noCollission()));
	/** TORCH */
	public static final Block f_50081_ = register("torch", new Block(hardness(0).noCollission()));
	/** WALL_TORCH */
	public static final Block f_50082_ = register("wall_torch", new Block(hardness(0).noCollission()));
	/** LANTERN */
	public static final Block f_50681_ = register("lantern", new Block(hardness(3.5f).noOcclusion()));
	/** FURNACE */
	public static final Block f_50094_ = register("furnace", new Block(hardness(3.5f)));
	/** SMOKER */
	public static final Block f_50619_ = register("smoker", new Block(hardness(3.5f)));
	/** BLAST_FURNACE */
	public static final Block f_50620_ = register("blast_furnace", new Block(hardness(3.5f)));
	/** WATER_CAULDRON */
	public static final Block f_152476_ = register("water_cauldron", new Block(hardness(2).noOcclusion()));
	/** LAVA_CAULDRON */
	public static final Block f_152477_ = register("lava_cauldron", new Block(hardness(2).noOcclusion()));
	/** LEVER */
	public static final Block f_50164_ = register("lever", new Block(hardness(0.5f).noCollission()));
	/** REDSTONE_BLOCK */
	public static final Block f_50330_ = register("redstone_block", new Block(hardness(5)), "needs_stone_tool");
	public static final Block REDSTONE_ORE = register("redstone_ore", new Block(hardness(3)), "redstone_ores", "needs_iron_tool");
	public static final Block CAMPFIRE = register("campfire", new Block(hardness(2).noOcclusion()), "campfires");
	public static final Block CANDLE = register("candle", new Block(hardness(0.1f).noOcclusion()), "candles");
	public static final Block CANDLE_CAKE = register("candle_cake", new Block(hardness(0.5f).noOcclusion()), "candle_cakes");
	public static final Block OAK_DOOR = register("oak_door", new Block(hardness(3).noOcclusion()), "wooden_doors");
	public static final Block OAK_FENCE = register("oak_fence", new Block(hardness(2).noOcclusion()), "wooden_fences");
	public static final Block OAK_SLAB = register("oak_slab", new Block(hardness(2)), "wooden_slabs");
	public static final Block OAK_STAIRS = register("oak_stairs", new Block(hardness(2)), "wooden_stairs");
	public static final Block OAK_TRAPDOOR = register("oak_trapdoor", new Block(hardness(3).noOcclusion()), "wooden_trapdoors");
	public static final Block OAK_BUTTON = register("oak_button", new Block(hardness(0.5f).noCollission()), "buttons");
	public static final Block OAK_FENCE_GATE = register("oak_fence_gate", new Block(hardness(2)), "fence_gates");
	public static final Block IRON_BLOCK = register("iron_block", new Block(hardness(5)), "needs_stone_tool");
	public static final Block DIAMOND_BLOCK = register("diamond_block", new Block(hardness(5)), "needs_iron_tool");

	// Official names used by BlockQuakingProcedure: aliases of the same blocks.
	public static final Block AIR = f_50016_;
	public static final Block REDSTONE_BLOCK = f_50330_;
	public static final Block FIRE = f_50083_;
	public static final Block TORCH = f_50081_;
	public static final Block WALL_TORCH = f_50082_;
	public static final Block LANTERN = f_50681_;
	public static final Block FURNACE = f_50094_;
	public static final Block SMOKER = f_50619_;
	public static final Block BLAST_FURNACE = f_50620_;
	public static final Block WATER_CAULDRON = f_152476_;
	public static final Block LAVA_CAULDRON = f_152477_;
	public static final Block WATER = f_49990_;
	public static final Block LAVA = f_49991_;

	/**
	 * Blast resistance is set equal to hardness and floored at 0. So bedrock resists 0 and stone
	 * 1.5 here, where vanilla gives them 3600000 and 6.
	 */
	private static Properties hardness(float destroyTime) {
		return Properties.m_284310_().m_60978_(destroyTime);
	}

	private static Block register(String id, Block block, String... tags) {
		return ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block.tagged(tags));
	}
}
