// Stand-in for Minecraft 1.7.10 (net.minecraft.client.renderer.entity.RenderManager): picks the renderer of an entity.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public class RenderManager {
	public static final RenderManager field_78727_a = new RenderManager();

	private final Render render = new Render();
	public float field_78735_i;
	public float field_78732_j;

	/** The renderer for the entity: one plain renderer that draws nothing. */
	public Render func_78713_a(Entity entity) {
		return render;
	}
}
