/*
 * Registers a stone pillar block and its block item for the ancient civilizations item group. The
 * block stores one six-way FACING value, which is set from the placement context and remapped
 * under quarter-turn rotations. initElements only queues suppliers. The item supplier reads the
 * static holder field, so it can run only after the block has been registered and that field
 * filled in. CustomBlock starts in the SOUTH state, declares FACING in its state container, and
 * drops one copy of itself when the inherited drop list comes back empty.
 */
package net.fendefen.xkdeco.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.fendefen.xkdeco.XkdecoModElements;
import net.fendefen.xkdeco.itemgroup.XkDecoMoreAncientCivilizationsItemGroup;

@XkdecoModElements.ModElement.Tag
public class MayaPillarBlock extends XkdecoModElements.ModElement {
	/**
	 * Forge injects the registered block into this field by name. Until then it is null, so
	 * nothing may read it while the suppliers are being queued.
	 */
	@ObjectHolder("xkdeco:maya_pillar")
	public static final Block block = null;

	public MayaPillarBlock(XkdecoModElements instance) {
		super(instance, 272);

	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda reads block only when it runs. If it ran before injection, getRegistryName
		// would be called on null and throw.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(XkDecoMoreAncientCivilizationsItemGroup.tab)).setRegistryName(block.getRegistryName()));

	}

	public static class CustomBlock extends Block {
		/**
		 * Shares DirectionalBlock's property, so all six directions, including UP and DOWN, are
		 * valid stored values.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE)
					.func_235861_h_());
			// The default state must be set after the super constructor, because the container
			// that holds FACING is built during that call.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
			setRegistryName("maya_pillar");
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Without this registration the state has no FACING property, and every read or write
			// of it in this class would fail.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only quarter turns change the state; NONE and 180-degree turns return it unchanged.
			// WEST or EAST becomes UP, UP or DOWN becomes WEST, and NORTH and SOUTH are left
			// alone. For example, EAST turned once gives UP and turned again gives WEST, so two
			// quarter turns do not bring EAST back.
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
				if (state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST)
					return state.func_206870_a(FACING, Direction.UP);
				else if (state.func_177229_b(FACING) == Direction.UP || state.func_177229_b(FACING) == Direction.DOWN)
					return state.func_206870_a(FACING, Direction.WEST); 
			}
			return state;
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Maps the context's direction to one of three values: WEST or EAST becomes UP, NORTH
			// or SOUTH becomes EAST, and UP or DOWN falls to SOUTH. Placement therefore stores
			// only UP, EAST or SOUTH, and WEST appears only through rotation.
			Direction facing = context.func_196000_l();
			
			if (facing == Direction.WEST || facing == Direction.EAST) facing = Direction.UP; 
			else if (facing == Direction.NORTH || facing == Direction.SOUTH) facing = Direction.EAST;
			else facing = Direction.SOUTH;
			
			return this.func_176223_P().func_206870_a(FACING, facing);
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty inherited drop list is returned as is. Only an empty one is replaced by
			// a single stack of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
