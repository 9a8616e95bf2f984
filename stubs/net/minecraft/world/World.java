// Stand-in for the game's World: holds a fluid per position (none elsewhere) and records the fluid ticks scheduled on it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.math.BlockPos;

public class World implements IWorld {
	private final Map<BlockPos, FluidState> fluids = new HashMap<>();
	public final List<NextTickListEntry<Fluid>> pendingFluidTicks = new ArrayList<>();

	public void setFluidState(BlockPos pos, FluidState state) {
		fluids.put(pos, state);
	}

	@Override
	public FluidState func_204610_c(BlockPos pos) {
		return fluids.getOrDefault(pos, Fluids.field_204541_a.func_207204_a(false));
	}

	@Override
	public ITickList<Fluid> func_205219_F_() {
		// Keeps repeats, unlike the game, which holds one pending tick per position and fluid.
		return (pos, fluid, delay) -> pendingFluidTicks.add(new NextTickListEntry<>(pos, fluid, delay));
	}
}
