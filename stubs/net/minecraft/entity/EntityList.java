// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.EntityList): the registry of entity ids, names and classes.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.ai.EntityMinecartMobSpawner;
import net.minecraft.entity.boss.*;
import net.minecraft.entity.item.*;
import net.minecraft.entity.monster.*;
import net.minecraft.entity.passive.*;
import net.minecraft.entity.projectile.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityList {
	private static final Map<String, Class<? extends Entity>> byName = new HashMap<String, Class<? extends Entity>>();
	private static final Map<Class<? extends Entity>, String> names = new HashMap<Class<? extends Entity>, String>();
	private static final Map<Integer, Class<? extends Entity>> byId = new HashMap<Integer, Class<? extends Entity>>();
	private static final Map<Class<? extends Entity>, Integer> ids = new HashMap<Class<? extends Entity>, Integer>();

	static {
		// The table is fixed and only covers these entries. It lacks the game's command-block
		// minecart and its generic mob and monster entries, and mods cannot add entities to it.
		add(EntityItem.class, "Item", 1);
		add(EntityXPOrb.class, "XPOrb", 2);
		add(EntityLeashKnot.class, "LeashKnot", 8);
		add(EntityPainting.class, "Painting", 9);
		add(EntityArrow.class, "Arrow", 10);
		add(EntitySnowball.class, "Snowball", 11);
		add(EntityLargeFireball.class, "Fireball", 12);
		add(EntitySmallFireball.class, "SmallFireball", 13);
		add(EntityEnderPearl.class, "ThrownEnderpearl", 14);
		add(EntityEnderEye.class, "EyeOfEnderSignal", 15);
		add(EntityPotion.class, "ThrownPotion", 16);
		add(EntityExpBottle.class, "ThrownExpBottle", 17);
		add(EntityItemFrame.class, "ItemFrame", 18);
		add(EntityWitherSkull.class, "WitherSkull", 19);
		add(EntityTNTPrimed.class, "PrimedTnt", 20);
		add(EntityFallingBlock.class, "FallingSand", 21);
		add(EntityFireworkRocket.class, "FireworksRocketEntity", 22);
		add(EntityBoat.class, "Boat", 41);
		add(EntityMinecartEmpty.class, "MinecartRideable", 42);
		add(EntityMinecartChest.class, "MinecartChest", 43);
		add(EntityMinecartFurnace.class, "MinecartFurnace", 44);
		add(EntityMinecartTNT.class, "MinecartTNT", 45);
		add(EntityMinecartHopper.class, "MinecartHopper", 46);
		add(EntityMinecartMobSpawner.class, "MinecartSpawner", 47);
		add(EntityCreeper.class, "Creeper", 50);
		add(EntitySkeleton.class, "Skeleton", 51);
		add(EntitySpider.class, "Spider", 52);
		add(EntityGiantZombie.class, "Giant", 53);
		add(EntityZombie.class, "Zombie", 54);
		add(EntitySlime.class, "Slime", 55);
		add(EntityGhast.class, "Ghast", 56);
		add(EntityPigZombie.class, "PigZombie", 57);
		add(EntityEnderman.class, "Enderman", 58);
		add(EntityCaveSpider.class, "CaveSpider", 59);
		add(EntitySilverfish.class, "Silverfish", 60);
		add(EntityBlaze.class, "Blaze", 61);
		add(EntityMagmaCube.class, "LavaSlime", 62);
		add(EntityDragon.class, "EnderDragon", 63);
		add(EntityWither.class, "WitherBoss", 64);
		add(EntityBat.class, "Bat", 65);
		add(EntityWitch.class, "Witch", 66);
		add(EntityPig.class, "Pig", 90);
		add(EntitySheep.class, "Sheep", 91);
		add(EntityCow.class, "Cow", 92);
		add(EntityChicken.class, "Chicken", 93);
		add(EntitySquid.class, "Squid", 94);
		add(EntityWolf.class, "Wolf", 95);
		add(EntityMooshroom.class, "MushroomCow", 96);
		add(EntitySnowman.class, "SnowMan", 97);
		add(EntityOcelot.class, "Ozelot", 98);
		add(EntityIronGolem.class, "VillagerGolem", 99);
		add(EntityHorse.class, "EntityHorse", 100);
		add(EntityVillager.class, "Villager", 120);
		add(EntityEnderCrystal.class, "EnderCrystal", 200);
	}

	private static void add(Class<? extends Entity> type, String name, int id) {
		byName.put(name, type);
		names.put(type, name);
		byId.put(id, type);
		ids.put(type, id);
	}

	private static Entity create(Class<? extends Entity> type, World world) {
		if (type == null)
			return null;
		try {
			return type.getConstructor(World.class).newInstance(world);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/** A new entity of that name, or null. */
	public static Entity func_75620_a(String name, World world) {
		return create(byName.get(name), world);
	}

	/** A new entity of the tags' id, read from them; null for an unknown id. */
	public static Entity func_75615_a(NBTTagCompound tags, World world) {
		// The id is looked up as is. The game first turns an old "Minecart" id, chosen by its Type
		// tag, into the matching minecart name.
		Entity entity = create(byName.get(tags.func_74779_i("id")), world);
		if (entity != null)
			entity.func_70020_e(tags);
		else
			System.err.println("Skipping Entity with id " + tags.func_74779_i("id"));
		return entity;
	}

	/** A new entity of that id, or null. */
	public static Entity func_75616_a(int id, World world) {
		return create(byId.get(id), world);
	}

	/** The entity's id, 0 for one not registered. */
	public static int func_75619_a(Entity entity) {
		// A null entity gives 0 here. The game reads the entity's class and fails on null.
		Integer id = entity == null ? null : ids.get(entity.getClass());
		return id == null ? 0 : id;
	}

	/** The entity's name, or null. */
	public static String func_75621_b(Entity entity) {
		return names.get(entity.getClass());
	}

	/** The name of that id, or null. */
	public static String func_75617_a(int id) {
		Class<? extends Entity> type = byId.get(id);
		return type == null ? null : names.get(type);
	}
}
