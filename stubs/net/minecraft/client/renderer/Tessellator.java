// Stand-in for Minecraft 1.7.10 (net.minecraft.client.renderer.Tessellator): vertex batching; nothing is drawn, but a
// draw must be started before it is ended, as in the game.
package net.minecraft.client.renderer;

public class Tessellator {
	public static final Tessellator field_78398_a = new Tessellator();

	private boolean drawing;

	/** Starts a batch of quads. */
	public void func_78382_b() {
		if (drawing)
			throw new IllegalStateException("a draw is already started");
		drawing = true;
	}

	/** Ends the batch; returns the size of the batch drawn (no vertices are kept: 0). */
	public int func_78381_a() {
		if (!drawing)
			throw new IllegalStateException("no draw was started");
		drawing = false;
		return 0;
	}

	/** Offset for the vertices that follow (no vertices are kept). */
	public void func_78373_b(double x, double y, double z) {
	}
}
