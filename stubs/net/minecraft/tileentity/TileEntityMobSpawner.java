// Stand-in for Minecraft 1.7.10 (net.minecraft.tileentity.TileEntityMobSpawner): the spawner's tile entity
// (id MobSpawner); its spawner tags live in its MobSpawnerBaseLogic.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;

public class TileEntityMobSpawner extends TileEntity {
	private final MobSpawnerBaseLogic logic = new MobSpawnerBaseLogic() {
		public int func_98275_b() {
			return field_145851_c;
		}

		public int func_98274_c() {
			return field_145848_d;
		}

		public int func_98266_d() {
			return field_145849_e;
		}
	};

	public MobSpawnerBaseLogic func_145881_a() {
		return logic;
	}

	public void func_145839_a(NBTTagCompound from) {
		super.func_145839_a(from);
		logic.func_98270_a(from);
		MobSpawnerBaseLogic.removeKeys(tags);
	}

	public void func_145841_b(NBTTagCompound to) {
		super.func_145841_b(to);
		logic.func_98280_b(to);
	}
}
