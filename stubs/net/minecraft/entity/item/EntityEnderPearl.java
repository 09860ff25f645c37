// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.item.EntityEnderPearl): a thrown ender pearl (id 14, ThrownEnderpearl).
package net.minecraft.entity.item;

import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

public class EntityEnderPearl extends EntityThrowable {
	public EntityEnderPearl(World world) {
		super(world);
	}
}
