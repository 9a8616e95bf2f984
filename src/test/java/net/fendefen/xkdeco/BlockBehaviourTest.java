/*
 * Exercises the blocks after ModLoader.load has run once for the class. Blocks are looked up by
 * registry name, and their FACING and WATERLOGGED properties are read reflectively from public
 * static fields. Placement, shape, drop, fluid, connection and property methods are then called
 * with one fixed position and fresh World objects. Each test traces concrete states and points, so
 * a failure names the block and the value that went wrong.
 */
package net.fendefen.xkdeco;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.NextTickListEntry;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The blocks' own behaviour, on blocks registered by the mod's start.
 */
class BlockBehaviourTest {
	/**
	 * One fixed position for every call. The fluid tick check compares the scheduled tick against
	 * it, and the neighbour used in updates sits one block east of it, at x 4.
	 */
	private static final BlockPos POS = new BlockPos(3, 64, -7);
	/**
	 * A builder that maps no loot table names to results, so every table lookup gives nothing and
	 * the block's own handling decides what drops.
	 */
	private static final LootContext.Builder NO_LOOT = new LootContext.Builder(Collections.emptyMap());

	@BeforeAll
	static void load() throws Exception {
		// Runs once for the whole class, so every test reads the same registries and static
		// holders.
		ModLoader.load();
	}

	private static Block block(String name) {
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation("xkdeco", name));
	}

	private static DirectionProperty facing(Block block) throws ReflectiveOperationException {
		// getField also finds a public static FACING inherited from a superclass. A block class
		// without one throws NoSuchFieldException, which fails the test.
		return (DirectionProperty) block.getClass().getField("FACING").get(null);
	}

	private static BlockState place(Block block, World world, Direction face, Direction horizontal, Direction looking) {
		// Places at POS, passing face, horizontal and looking to the context in that order, and
		// returns whatever state the block chooses.
		return block.func_196258_a(new BlockItemUseContext(world, POS, face, horizontal, looking));
	}

	private static VoxelShape shape(Block block, BlockState state) {
		// Each call gets a fresh World and a null selection context, so the blocks' shape
		// overrides are checked without one.
		return block.func_220053_a(state, new World(), POS, null);
	}

	@Test
	void blocksDropThemselvesWhenTheLootTableGivesNothing() {
		Block tiles = block("black_tiles");
		List<ItemStack> drops = tiles.func_220076_a(tiles.func_176223_P(), NO_LOOT);
		assertEquals(1, drops.size());
		assertSame(tiles.asItem(), drops.get(0).getItem());
		assertEquals(1, drops.get(0).getCount());
		// Changing the slab type to DOUBLE must raise the count from 1 to 2, so the drop fallback
		// has to read the slab type rather than always give one.
		Block slab = block("black_tile_slab");
		BlockState bottom = slab.func_176223_P();
		assertEquals(1, slab.func_220076_a(bottom, NO_LOOT).get(0).getCount());
		assertEquals(2, slab.func_220076_a(bottom.func_206870_a(SlabBlock.field_196505_a, SlabType.DOUBLE), NO_LOOT).get(0).getCount());
	}

	@Test
	void aLootTableResultWinsAndADoorsUpperHalfDropsNothing() {
		Block slab = block("black_tile_slab");
		ItemStack loot = new ItemStack(block("black_tiles"), 3);
		// The map key matches the table name that getDrops builds (namespace, then blocks/ and the
		// path). The slab must hand back exactly that list: one stack, the very object given, not
		// a copy.
		List<ItemStack> drops = slab.func_220076_a(slab.func_176223_P(),
				new LootContext.Builder(Collections.singletonMap(new ResourceLocation("xkdeco:blocks/black_tile_slab"), Collections.singletonList(loot))));
		assertEquals(1, drops.size());
		assertSame(loot, drops.get(0));
		Block door = block("ebony_door");
		BlockState lower = door.func_176223_P();
		assertEquals(1, door.func_220076_a(lower, NO_LOOT).get(0).getCount());
		// With no loot table, the lower half still drops one door and the UPPER half gives an
		// empty list, so only one half of a door yields an item.
		assertTrue(door.func_220076_a(lower.func_206870_a(BlockStateProperties.field_208163_P, DoubleBlockHalf.UPPER), NO_LOOT).isEmpty());
	}

	@Test
	void placementRotationAndMirrorSetFacing() throws Exception {
		World world = new World();
		Block corner = block("ventiduct_corner");
		// Clicking the top face while facing east and looking down places the corner facing WEST,
		// opposite the horizontal facing.
		BlockState placed = place(corner, world, Direction.UP, Direction.EAST, Direction.DOWN);
		assertEquals(Direction.WEST, placed.func_177229_b(facing(corner)));
		assertEquals(Direction.NORTH, corner.func_185499_a(placed, Rotation.CLOCKWISE_90).func_177229_b(facing(corner)));
		// Mirrored, the west-south elbow joins east and south (FACING SOUTH), or west and north (NORTH).
		assertEquals(Direction.SOUTH, corner.func_185471_a(placed, Mirror.FRONT_BACK).func_177229_b(facing(corner)));
		assertEquals(Direction.NORTH, corner.func_185471_a(placed, Mirror.LEFT_RIGHT).func_177229_b(facing(corner)));
		Block fan = block("factory_vent_fan");
		// With the face and horizontal facing both NORTH and the look DOWN, the fan faces UP, so
		// here its facing does not follow the clicked face.
		assertEquals(Direction.UP, place(fan, world, Direction.NORTH, Direction.NORTH, Direction.DOWN).func_177229_b(facing(fan)));
		Block cover = block("item_frame_cover");
		// Only the clicked face is SOUTH, while the horizontal facing and the look are NORTH, and
		// the cover faces SOUTH, so it takes the clicked face.
		assertEquals(Direction.SOUTH, place(cover, world, Direction.SOUTH, Direction.NORTH, Direction.NORTH).func_177229_b(facing(cover)));
	}

	@Test
	void axisCodedBlocksPlaceAndTurnByTheirAxis() throws Exception {
		World world = new World();
		for (String name : new String[] { "mahogany_wood", "maya_pillar", "mud_wall_line", "sandstone_pillar", "steel_pillar", "stone_brick_pillar" }) {
			Block pillar = block(name);
			DirectionProperty facing = facing(pillar);
			// FACING encodes an axis for these blocks. Clicking a WEST face gives UP, a NORTH face
			// gives EAST and a DOWN face gives SOUTH, so UP marks X, EAST marks Z and SOUTH marks
			// Y.
			assertEquals(Direction.UP, place(pillar, world, Direction.WEST, Direction.NORTH, Direction.EAST).func_177229_b(facing), name);
			assertEquals(Direction.EAST, place(pillar, world, Direction.NORTH, Direction.NORTH, Direction.SOUTH).func_177229_b(facing), name);
			BlockState upright = place(pillar, world, Direction.DOWN, Direction.NORTH, Direction.UP);
			assertEquals(Direction.SOUTH, upright.func_177229_b(facing), name);
			// An upright pillar (SOUTH) must come back unchanged from a quarter turn.
			assertEquals(upright, pillar.func_185499_a(upright, Rotation.CLOCKWISE_90), name);
			BlockState alongX = upright.func_206870_a(facing, Direction.UP);
			// An X pillar (UP) turned a quarter must become WEST. A half turn must return the same
			// state, since an axis has no direction.
			assertEquals(Direction.WEST, pillar.func_185499_a(alongX, Rotation.COUNTERCLOCKWISE_90).func_177229_b(facing), name);
			assertEquals(alongX, pillar.func_185499_a(alongX, Rotation.CLOCKWISE_180), name);
		}
	}

	@Test
	void hitboxesHoldTheirSolidPartAndTheirCutOut() throws Exception {
		Block corner = block("ventiduct_corner");
		BlockState north = corner.func_176223_P();
		VoxelShape shape = shape(corner, north);
		// In the default state, which the test treats as north, the corner is solid in its floor
		// and in its east and south walls. It is hollow in the middle and open at the north and
		// west faces. Each sample point sits just inside a face.
		assertTrue(shape.contains(0.5, 0.05, 0.5), "floor");
		assertTrue(shape.contains(0.95, 0.5, 0.5), "east wall");
		assertTrue(shape.contains(0.5, 0.5, 0.95), "south wall");
		assertFalse(shape.contains(0.5, 0.5, 0.5), "duct");
		assertFalse(shape.contains(0.5, 0.5, 0.02), "north opening");
		assertFalse(shape.contains(0.02, 0.5, 0.5), "west opening");
		assertFalse(shape.contains(0.5, 1.5, 0.5), "above");
		// Facing EAST moves everything a quarter turn clockwise: the north and west openings
		// become east and north openings, so the west side is now a wall.
		VoxelShape east = shape(corner, north.func_206870_a(facing(corner), Direction.EAST));
		assertFalse(east.contains(0.98, 0.5, 0.5), "east opening");
		assertTrue(east.contains(0.02, 0.5, 0.5), "west wall");
	}

	@Test
	void eachFacingsHitboxIsTheNorthOneTurned() throws Exception {
		String[] names = { "ebony_desk", "mahogany_desk", "tech_table_bigcircle", "telescope", "ventiduct_corner", "ventiduct_down", "ventiduct_oblique",
				"ventiduct_oblique_second", "ventiduct_up", "factory_vent_fan", "item_frame_cover", "glow_item_frame_cover" };
		for (String name : names) {
			Block block = block(name);
			BlockState state = block.func_176223_P().func_206870_a(facing(block), Direction.NORTH);
			VoxelShape north = shape(block, state);
			Direction facing = Direction.NORTH;
			// rotateY turns clockwise seen from above, so the three passes compare EAST, SOUTH and
			// WEST against NORTH.
			for (int turns = 1; turns < 4; turns++) {
				facing = facing.rotateY();
				VoxelShape turned = shape(block, state.func_206870_a(facing(block), facing));
				// Samples the centres of sixteenth cells: 16 in x, 16 in z, and 48 in y from
				// -31/32 to 63/32. This also compares any part of a shape that reaches into the
				// block below or above.
				for (double x = 1 / 32.0; x < 1; x += 1 / 16.0)
					for (double y = -31 / 32.0; y < 2; y += 1 / 16.0)
						for (double z = 1 / 32.0; z < 1; z += 1 / 16.0) {
							double tx = x, tz = z;
							// Each quarter turn maps (x, z) to (1 - z, x). For example, (0.1, 0.2)
							// becomes (0.8, 0.1) after one turn, so a point near the north face
							// lands near the east face, as NORTH becomes EAST.
							for (int i = 0; i < turns; i++) {
								// The old x is kept because tx is overwritten before tz takes it.
								double previousX = tx;
								tx = 1 - tz;
								tz = previousX;
							}
							assertEquals(north.contains(x, y, z), turned.contains(tx, y, tz), name + " facing " + facing + " at " + x + "," + y + "," + z);
						}
			}
		}
	}

	@Test
	void waterloggableBlocksHoldWaterAndScheduleItsTick() throws Exception {
		int waterloggable = 0;
		for (Block block : ForgeRegistries.BLOCKS.getValues()) {
			// Only classes that implement IWaterLoggable and extend Block directly are checked;
			// blocks built on other game classes are skipped.
			if (!(block instanceof IWaterLoggable) || block.getClass().getSuperclass() != Block.class)
				continue;
			waterloggable++;
			String name = block.getRegistryName().toString();
			// Each checked class must expose a public static WATERLOGGED field, or getField throws
			// and the test fails.
			BooleanProperty waterlogged = (BooleanProperty) block.getClass().getField("WATERLOGGED").get(null);
			World world = new World();
			BlockState dry = place(block, world, Direction.UP, Direction.NORTH, Direction.DOWN);
			assertFalse(dry.func_177229_b(waterlogged), name);
			// A dry state updated by a neighbour must come back as the very same object and must
			// leave the fluid tick list empty.
			assertSame(dry, block.func_196271_a(dry, Direction.EAST, dry, world, POS, new BlockPos(4, 64, -7)), name);
			assertTrue(world.pendingFluidTicks.isEmpty(), name);
			// Once the fluid at POS is set from Fluids.field_204546_a, placing there must set
			// WATERLOGGED.
			world.setFluidState(POS, Fluids.field_204546_a.func_207204_a(false));
			BlockState wet = place(block, world, Direction.UP, Direction.NORTH, Direction.DOWN);
			assertTrue(wet.func_177229_b(waterlogged), name);
			// The fluid state follows the property: wet gives field_204546_a and dry gives
			// field_204541_a, the fluid the AbstractBlock default uses.
			assertSame(Fluids.field_204546_a, block.func_204507_t(wet).func_206886_c(), name);
			assertSame(Fluids.field_204541_a, block.func_204507_t(dry).func_206886_c(), name);
			// The returned state is not checked here. Only the side effect is: exactly one tick at
			// POS for field_204546_a, scheduled at time 5.
			block.func_196271_a(wet, Direction.EAST, dry, world, POS, new BlockPos(4, 64, -7));
			assertEquals(1, world.pendingFluidTicks.size(), name);
			NextTickListEntry<?> tick = world.pendingFluidTicks.get(0);
			assertEquals(POS, tick.position);
			assertSame(Fluids.field_204546_a, tick.target);
			assertEquals(5, tick.scheduledTime);
		}
		// 13 is the number of blocks that passed the filter, so adding or removing such a block
		// means changing this number.
		assertEquals(13, waterloggable);
	}

	@Test
	void fencesJoinFencesOfTheirMaterialAndGatesAlongThem() {
		for (String name : new String[] { "mahogany_fence", "ebony_fence" }) {
			FenceBlock fence = (FenceBlock) block(name);
			// With the link running east, a gate state facing NORTH (across the link) must join
			// and one facing EAST (along it) must not. Both fences must also join both fence
			// kinds.
			assertTrue(fence.func_220111_a(block("mahogany_fence").func_176223_P(), false, Direction.EAST), name);
			assertTrue(fence.func_220111_a(block("ebony_fence").func_176223_P(), false, Direction.EAST), name);
			BlockState gate = block("mahogany_double_doors").func_176223_P();
			assertTrue(fence.func_220111_a(gate.func_206870_a(HorizontalBlock.field_185512_D, Direction.NORTH), false, Direction.EAST), name);
			assertFalse(fence.func_220111_a(gate.func_206870_a(HorizontalBlock.field_185512_D, Direction.EAST), false, Direction.EAST), name);
			// With the attach flag false, a full block such as black_tiles does not join.
			assertFalse(fence.func_220111_a(block("black_tiles").func_176223_P(), false, Direction.EAST), name);
		}
	}

	@Test
	void theAttachFlagJoinsAnyBlockButThoseThatCannotBeAttachedTo() {
		FenceBlock fence = (FenceBlock) block("mahogany_fence");
		assertTrue(fence.func_220111_a(block("black_tiles").func_176223_P(), true, Direction.EAST));
		assertTrue(fence.func_220111_a(block("steel_block").func_176223_P(), true, Direction.EAST));
		// With the flag set, any full block joins, but leaves do not; the Block stub's
		// func_220073_a lists them as blocks nothing attaches to.
		assertFalse(fence.func_220111_a(block("cherry_blossom_leaves").func_176223_P(), true, Direction.EAST));
	}

	@Test
	void woodenBlocksBurnAndMahoganyWoodSustainsPlants() {
		for (String name : new String[] { "mahogany_wood", "mahogany_stairs", "mahogany_fence", "ebony_fence" }) {
			Block block = block(name);
			// The Block stub's getFlammability gives 0, so each of these blocks must override it
			// to report 5.
			assertEquals(5, block.getFlammability(block.func_176223_P(), new World(), POS, Direction.UP), name);
		}
		Block wood = block("mahogany_wood");
		// The plantable passed is null, so the override has to answer without reading it.
		assertTrue(wood.canSustainPlant(wood.func_176223_P(), new World(), POS, Direction.UP, null));
	}

	@Test
	void blocksKeepTheSettingsTheirFilesGive() {
		Block slab = block("black_tile_slab");
		// These are read back through the public Properties fields that the AbstractBlock stub
		// records.
		assertEquals(1f, slab.properties.hardness);
		assertEquals(10f, slab.properties.resistance);
		assertSame(ToolType.PICKAXE, slab.properties.harvestTool);
		assertEquals(0, slab.properties.harvestLevel);
		assertTrue(slab.properties.requiresTool);
		assertSame(MaterialColor.field_151646_E, slab.func_235697_s_());
		Block lightBar = block("factory_light_bar");
		// The light bar must give level 15 for its default state and let entities through. Through
		// an override, it must also answer true from func_200123_i, whose stub default is false.
		assertEquals(15, lightBar.properties.lightLevel.applyAsInt(lightBar.func_176223_P()));
		assertFalse(lightBar.properties.blocksMovement);
		assertTrue(lightBar.func_200123_i(lightBar.func_176223_P(), new World(), POS));
		Block door = block("mahogany_double_doors");
		assertSame(MaterialColor.field_151645_D, door.func_235697_s_());
	}
}
