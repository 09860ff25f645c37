// Stand-in for Minecraft 1.7.10 (net.minecraft.tileentity.MobSpawnerBaseLogic): what a spawner spawns and when,
// read from and written to the spawner tags.
package net.minecraft.tileentity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public abstract class MobSpawnerBaseLogic {
	private static final String[] KEYS = { "EntityId", "Delay", "MinSpawnDelay", "MaxSpawnDelay", "SpawnCount",
			"MaxNearbyEntities", "RequiredPlayerRange", "SpawnRange", "SpawnData", "SpawnPotentials" };
	private String entityId = "Pig";
	private short delay = 20, minSpawnDelay = 200, maxSpawnDelay = 800, spawnCount = 4;
	private short maxNearbyEntities = 6, requiredPlayerRange = 16, spawnRange = 4;
	private NBTTagCompound spawnData;
	private List<WeightedRandomMinecart> potentials = new ArrayList<WeightedRandomMinecart>();

	/** Spawner x, y, z. */
	public abstract int func_98275_b();

	public abstract int func_98274_c();

	public abstract int func_98266_d();

	static void removeKeys(NBTTagCompound tags) {
		for (String key : KEYS)
			tags.func_82580_o(key);
	}

	public void func_98270_a(NBTTagCompound tags) {
		entityId = tags.func_74779_i("EntityId");
		delay = tags.func_74765_d("Delay");
		potentials = new ArrayList<WeightedRandomMinecart>();
		NBTTagList list = tags.func_150295_c("SpawnPotentials", 10);
		for (int i = 0; i < list.func_74745_c(); i++)
			potentials.add(new WeightedRandomMinecart(list.func_150305_b(i)));
		// SpawnData is kept as a bare copy here, while the game wraps it as a potential of weight
		// 1 typed by EntityId, which also feeds the SpawnPotentials it writes.
		spawnData = tags.func_150297_b("SpawnData", 10) ? (NBTTagCompound) tags.func_74775_l("SpawnData").func_74737_b() : null;
		if (tags.func_150297_b("MinSpawnDelay", 99)) {
			minSpawnDelay = tags.func_74765_d("MinSpawnDelay");
			maxSpawnDelay = tags.func_74765_d("MaxSpawnDelay");
			spawnCount = tags.func_74765_d("SpawnCount");
		}
		if (tags.func_150297_b("MaxNearbyEntities", 99)) {
			maxNearbyEntities = tags.func_74765_d("MaxNearbyEntities");
			requiredPlayerRange = tags.func_74765_d("RequiredPlayerRange");
		}
		if (tags.func_150297_b("SpawnRange", 99))
			spawnRange = tags.func_74765_d("SpawnRange");
	}

	public void func_98280_b(NBTTagCompound tags) {
		tags.func_74778_a("EntityId", entityId);
		tags.func_74777_a("Delay", delay);
		tags.func_74777_a("MinSpawnDelay", minSpawnDelay);
		tags.func_74777_a("MaxSpawnDelay", maxSpawnDelay);
		tags.func_74777_a("SpawnCount", spawnCount);
		tags.func_74777_a("MaxNearbyEntities", maxNearbyEntities);
		tags.func_74777_a("RequiredPlayerRange", requiredPlayerRange);
		tags.func_74777_a("SpawnRange", spawnRange);
		if (spawnData != null)
			tags.func_74782_a("SpawnData", spawnData.func_74737_b());
		// SpawnPotentials is written only when potentials were read, while the game also writes it
		// when only SpawnData is set, as a one-entry list holding that entity.
		if (!potentials.isEmpty()) {
			NBTTagList list = new NBTTagList();
			for (WeightedRandomMinecart potential : potentials)
				list.func_74742_a(potential.func_98220_a());
			tags.func_74782_a("SpawnPotentials", list);
		}
	}

	/** One spawn potential: the entity Type, its Properties and its Weight. */
	public class WeightedRandomMinecart {
		public int field_76292_a;
		public final NBTTagCompound field_98222_b;
		public final String field_98223_c;

		public WeightedRandomMinecart(NBTTagCompound potential) {
			field_98222_b = potential.func_74775_l("Properties");
			field_98223_c = potential.func_74779_i("Type");
			field_76292_a = potential.func_74762_e("Weight");
		}

		public NBTTagCompound func_98220_a() {
			NBTTagCompound tags = new NBTTagCompound();
			tags.func_74782_a("Properties", field_98222_b);
			tags.func_74778_a("Type", field_98223_c);
			tags.func_74768_a("Weight", field_76292_a);
			return tags;
		}
	}
}
