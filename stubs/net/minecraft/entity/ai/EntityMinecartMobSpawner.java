// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.ai.EntityMinecartMobSpawner): a minecart with a spawner
// (id 47, MinecartSpawner); its spawner tags live in its MobSpawnerBaseLogic.
package net.minecraft.entity.ai;

import net.minecraft.entity.item.EntityMinecart;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.MobSpawnerBaseLogic;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Claims the ten spawner keys as the cart's own tags and hands their writing and reading to the
 * spawner logic, whose block position is the cart's floored coordinates.
 */
public class EntityMinecartMobSpawner extends EntityMinecart {
	private static final String[] KEYS = { "EntityId", "Delay", "MinSpawnDelay", "MaxSpawnDelay", "SpawnCount",
			"MaxNearbyEntities", "RequiredPlayerRange", "SpawnRange", "SpawnData", "SpawnPotentials" };
	private final MobSpawnerBaseLogic logic = new MobSpawnerBaseLogic() {
		public int func_98275_b() {
			return MathHelper.func_76128_c(field_70165_t);
		}

		public int func_98274_c() {
			return MathHelper.func_76128_c(field_70163_u);
		}

		public int func_98266_d() {
			return MathHelper.func_76128_c(field_70161_v);
		}
	};

	public EntityMinecartMobSpawner(World world) {
		super(world);
	}

	public MobSpawnerBaseLogic func_98039_d() {
		return logic;
	}

	protected boolean isOwnKey(String key) {
		for (String own : KEYS)
			if (own.equals(key))
				return true;
		return super.isOwnKey(key);
	}

	protected void writeOwn(NBTTagCompound to) {
		logic.func_98280_b(to);
	}

	protected void readOwn(NBTTagCompound from) {
		logic.func_98270_a(from);
	}
}
