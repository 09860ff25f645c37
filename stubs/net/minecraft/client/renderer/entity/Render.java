// Stand-in for Minecraft 1.7.10 (net.minecraft.client.renderer.entity.Render): entity renderer (not rebuilt: no-op).
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public class Render {
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
	}

	/** Shadow and fire of the entity; nothing is drawn. */
	public void func_76979_b(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
	}
}
