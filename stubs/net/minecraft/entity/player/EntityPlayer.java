// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.player.EntityPlayer): a player.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
	/** The command permission level: 4, as the single player who owns a world with cheats on; 0 for a player who may use none. */
	public int permissionLevel = 4;

	public EntityPlayer(World world) {
		super(world);
	}

	/** Whether this player may use a command that asks for this permission level. */
	public boolean func_70003_b(int level, String command) {
		return permissionLevel >= level;
	}
}
