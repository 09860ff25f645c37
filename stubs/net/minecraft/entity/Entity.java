// Stand-in for Minecraft 1.7.10 (net.minecraft.entity.Entity): position, motion, rotation, riding and the NBT an
// entity reads; every tag it does not use itself is kept as read and written back.
package net.minecraft.entity;

import java.util.UUID;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public abstract class Entity {
	private static final String[] KEYS = { "id", "Pos", "Motion", "Rotation", "FallDistance", "Fire", "Air", "OnGround",
			"Dimension", "Invulnerable", "PortalCooldown", "UUIDMost", "UUIDLeast", "Riding" };
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A;
	public AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
	public int field_71093_bK;
	public boolean field_70128_L;
	/** The entity riding this one, and the one this one rides. */
	public Entity field_70153_n;
	public Entity field_70154_o;
	/** Spawned even where it would not be. */
	public boolean field_98038_p;
	protected float width = 0.6F, height = 1.8F;
	private float fallDistance;
	private short fire, air = 300;
	private boolean onGround, invulnerable;
	private int portalCooldown;
	private UUID uuid = UUID.randomUUID();
	/** Every other tag read. */
	protected NBTTagCompound tags = new NBTTagCompound();

	public Entity(World world) {
		field_70170_p = world;
		func_70107_b(0, 0, 0);
	}

	/** The entity's name: its EntityList name. */
	public String func_70005_c_() {
		// Returns the raw registry name, or "generic". The game instead returns the translated
		// "entity.<name>.name" text built from that name.
		String name = EntityList.func_75621_b(this);
		return name == null ? "generic" : name;
	}

	/** Sets the position and the bounding box around it. */
	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		float w = width / 2;
		field_70121_D = AxisAlignedBB.func_72330_a(x - w, y, z - w, x + w, y + height, z + w);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		field_70177_z = yaw;
		field_70125_A = pitch;
		func_70107_b(x, y, z);
	}

	/** Rides the entity (null: dismounts). */
	public void func_70078_a(Entity mount) {
		// Dismounting leaves this entity where it is. The game moves it onto the top of the mount
		// it leaves.
		if (field_70154_o != null)
			field_70154_o.field_70153_n = null;
		field_70154_o = null;
		if (mount == null)
			return;
		for (Entity e = mount; e != null; e = e.field_70154_o)
			if (e == this)
				return;
		if (mount.field_70153_n != null)
			mount.field_70153_n.field_70154_o = null;
		field_70154_o = mount;
		mount.field_70153_n = this;
	}

	protected boolean isOwnKey(String key) {
		for (String own : KEYS)
			if (own.equals(key))
				return true;
		return false;
	}

	/** Writes the entity without its id. */
	public void func_70109_d(NBTTagCompound to) {
		to.func_74782_a("Pos", list(new NBTTagDouble(field_70165_t), new NBTTagDouble(field_70163_u), new NBTTagDouble(field_70161_v)));
		to.func_74782_a("Motion", list(new NBTTagDouble(field_70159_w), new NBTTagDouble(field_70181_x), new NBTTagDouble(field_70179_y)));
		to.func_74782_a("Rotation", list(new NBTTagFloat(field_70177_z), new NBTTagFloat(field_70125_A)));
		to.func_74776_a("FallDistance", fallDistance);
		to.func_74777_a("Fire", fire);
		to.func_74777_a("Air", air);
		to.func_74757_a("OnGround", onGround);
		to.func_74768_a("Dimension", field_71093_bK);
		to.func_74757_a("Invulnerable", invulnerable);
		to.func_74768_a("PortalCooldown", portalCooldown);
		to.func_74772_a("UUIDMost", uuid.getMostSignificantBits());
		to.func_74772_a("UUIDLeast", uuid.getLeastSignificantBits());
		writeOwn(to);
		// Tags kept from an earlier read are written back unless a tag of that key was written
		// above. The game drops every tag it does not read.
		for (String key : tags.func_150296_c())
			if (!to.func_74764_b(key))
				to.func_74782_a(key, tags.func_74781_a(key).func_74737_b());
		String mountName = field_70154_o == null ? null : EntityList.func_75621_b(field_70154_o);
		if (mountName != null) {
			NBTTagCompound riding = new NBTTagCompound();
			riding.func_74778_a("id", mountName);
			field_70154_o.func_70109_d(riding);
			to.func_74782_a("Riding", riding);
		}
	}

	private static NBTTagList list(net.minecraft.nbt.NBTBase... tags) {
		NBTTagList list = new NBTTagList();
		for (net.minecraft.nbt.NBTBase tag : tags)
			list.func_74742_a(tag);
		return list;
	}

	/** Reads the entity's tags; keys it does not hold itself are kept. */
	public void func_70020_e(NBTTagCompound from) {
		NBTTagList pos = from.func_150295_c("Pos", 6);
		NBTTagList motion = from.func_150295_c("Motion", 6);
		NBTTagList rotation = from.func_150295_c("Rotation", 5);
		// Motion is taken as read. The game sets any motion component larger than 10 in size to
		// zero.
		field_70159_w = motion.func_150309_d(0);
		field_70181_x = motion.func_150309_d(1);
		field_70179_y = motion.func_150309_d(2);
		func_70012_b(pos.func_150309_d(0), pos.func_150309_d(1), pos.func_150309_d(2), rotation.func_150308_e(0), rotation.func_150308_e(1));
		fallDistance = from.func_74760_g("FallDistance");
		fire = from.func_74765_d("Fire");
		air = from.func_74765_d("Air");
		onGround = from.func_74767_n("OnGround");
		field_71093_bK = from.func_74762_e("Dimension");
		invulnerable = from.func_74767_n("Invulnerable");
		portalCooldown = from.func_74762_e("PortalCooldown");
		if (from.func_150297_b("UUIDMost", 4) && from.func_150297_b("UUIDLeast", 4))
			uuid = new UUID(from.func_74763_f("UUIDMost"), from.func_74763_f("UUIDLeast"));
		readOwn(from);
		for (String key : from.func_150296_c())
			if (!isOwnKey(key))
				tags.func_74782_a(key, from.func_74781_a(key).func_74737_b());
	}

	/** Subclasses write and read the tags they hold themselves. */
	protected void writeOwn(NBTTagCompound to) {
	}

	protected void readOwn(NBTTagCompound from) {
	}

	UUID uuid() {
		return uuid;
	}
}
