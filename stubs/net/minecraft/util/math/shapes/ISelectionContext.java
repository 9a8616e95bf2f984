// Stand-in for the game's ISelectionContext: who asks for a shape; no block of the mod reads it.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
}
