// Stand-in for Minecraft 1.7.10 (net.minecraft.block.material.Material): what a block is made of.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(); // air
	public static final Material field_151575_d = new Material(); // wood
	public static final Material field_151576_e = new Material(); // rock
	public static final Material field_151573_f = new Material(); // iron
	public static final Material field_151595_p = new Material(); // sand
	public static final Material field_151594_q = new Material(); // circuits
	public static final Material field_151592_s = new Material(); // glass
	public static final Material field_76233_E = new Material(); // piston
}
