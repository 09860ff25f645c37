/*
 * A screen for editing a mob spawner's list of weighted spawn entries and its seven timing and
 * range numbers. The entries live in `entities` and are shown in a scroll box. Each key press,
 * click or reorder runs updateStuff, which builds a whole spawner tag from the list and the text
 * fields and writes it into `spawner`. A number that fails to parse sets `formatError` instead.
 * Save sends the tile entity built by getTileEntity, but only while `formatError` is 0. Spawner
 * data that arrives later goes through updateTileEntity, which replaces the list and the fields
 * and sets `packetReceived` again.
 */
package person.mister.auw.tileEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.MobSpawnerBaseLogic;
import net.minecraft.tileentity.MobSpawnerBaseLogic.WeightedRandomMinecart;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityMobSpawner;

import person.mister.auw.BaseMod;
import person.mister.auw.GuiNamedTextField;
import person.mister.auw.GuiPickEntity;
import person.mister.auw.GuiScrollBox;

public class GuiEditSpawner extends GuiEditTileEntity {

	/**
	 * Left and top offsets of a 320 by 240 area centred on the screen, since addX = width / 2 -
	 * 160.
	 */
	private int addX, addY;
	private int formatError = 0; // 1: a spawner number not formatted properly
									// 0: no error
									// 2: weight not formatted properly
	private GuiScreen parent;
	/**
	 * Every valid edit is written into this logic object, and list entries are built as its inner
	 * WeightedRandomMinecart instances.
	 */
	protected MobSpawnerBaseLogic spawner;
	private GuiScrollBox entityBox;
	private List<WeightedRandomMinecart> entities;
	private GuiNamedTextField weight;
	private GuiButton posDataButton;
	/**
	 * Holds the opposite of the selected entry's removePos flag, and the position button's label
	 * shows it.
	 */
	private boolean posData;

	private GuiNamedTextField delay;
	private GuiNamedTextField minSpawnDelay;
	private GuiNamedTextField maxSpawnDelay;
	private GuiNamedTextField spawnCount;
	private GuiNamedTextField maxNearbyEntities;
	private GuiNamedTextField playerRange;
	private GuiNamedTextField spawnRange;

	/**
	 * Set to false while spawner data is still awaited and set back to true by updateTileEntity;
	 * func_73868_f returns it.
	 */
	public boolean packetReceived = true;

	public GuiEditSpawner(GuiScreen parent, TileEntity spawner) {
		this(parent, ((TileEntityMobSpawner) spawner).func_145881_a());
	}

	public GuiEditSpawner(GuiScreen parent, MobSpawnerBaseLogic spawner) {
		this.parent = parent;
		this.spawner = spawner;
	}

	/**
	 * Rebuilds all buttons and text fields from scratch, so it clears both lists first to avoid
	 * duplicates.
	 */
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		field_146292_n.clear();
		textFields.clear();
		addX = field_146294_l / 2 - 160;
		addY = field_146295_m / 2 - 120;
		field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 52,
				field_146295_m - addY - 22, 50, 20, "保存"));
		field_146292_n.add(new GuiButton(1, field_146294_l / 2 + 2, field_146295_m
				- addY - 22, 50, 20, "取消"));

		// spawner data still has to arrive
		if (spawner != null && entities == null)
			packetReceived = false;
		// The list is created only once, so a later rerun of this method keeps the entries already
		// edited.
		if (entities == null)
			entities = new ArrayList<WeightedRandomMinecart>();

		if (entities.size() == 0 && spawner == null) {
			Entity pig = EntityList.func_75620_a("Pig",
					field_146297_k.field_71441_e);

			pig.func_70107_b(spawner.func_98275_b() + 0.5D, spawner.func_98274_c(),
					spawner.func_98266_d() + 0.5D);
			NBTTagCompound temp = new NBTTagCompound();
			temp.func_74782_a("Properties", new NBTTagCompound());
			pig.func_70109_d(temp.func_74775_l("Properties"));
			temp.func_74778_a("Type", pig.func_70005_c_());
			temp.func_74768_a("Weight", 20);
			entities.add(spawner.new WeightedRandomMinecart(temp));
		}
		entityBox = new GuiScrollBox(addX + 5, field_146295_m - addY - 155, 100,
				150, entities.size(), 75, 30) {
			@Override
			public void drawElement(int index, int x, int y) {
				func_73731_b(field_146289_q,
						entities.get(index).field_98223_c, xPosition + x + 5,
						yPosition + y + 3, -1);
				func_73731_b(field_146289_q,
						"Weight: " + entities.get(index).field_76292_a,
						xPosition + x + 5, yPosition + y + 15, -1);
			}

			// Reordering changes which entry comes first, and updateStuff then writes that first
			// entry as EntityId and SpawnData.
			@Override
			public void moveElement(int from, int to) {
				WeightedRandomMinecart temp = entities.get(from);
				entities.remove(from);
				entities.add(to, temp);
				updateStuff();
			}
		};
		// Selection goes back to the first row each time the layout is rebuilt.
		entityBox.selected = 0;

		delay = new GuiNamedTextField(field_146289_q, addX + 230, addY + 70, 75, 10, "当前刷怪延迟");
		minSpawnDelay = new GuiNamedTextField(field_146289_q, addX + 230, addY + 95, 75, 10, "最小刷怪延迟");
		maxSpawnDelay = new GuiNamedTextField(field_146289_q, addX + 230, addY + 120, 75, 10, "最大刷怪延迟");
		spawnCount = new GuiNamedTextField(field_146289_q, addX + 230, addY + 145, 75, 10, "刷怪次数");
		maxNearbyEntities = new GuiNamedTextField(field_146289_q, addX + 230, addY + 170, 75, 10, "附近最大的实体");
		playerRange = new GuiNamedTextField(field_146289_q, addX + 230, addY + 195, 75, 10, "最大玩家距离");
		spawnRange = new GuiNamedTextField(field_146289_q, addX + 230, addY + 220, 75, 10, "刷怪范围");

		// Fixed defaults for when there is no spawner to read from; otherwise the spawner's own
		// tag fills the fields.
		if (spawner == null) {
			delay.func_146180_a("500");
			minSpawnDelay.func_146180_a("200");
			maxSpawnDelay.func_146180_a("800");
			spawnCount.func_146180_a("4");
			maxNearbyEntities.func_146180_a("6");
			playerRange.func_146180_a("16");
			spawnRange.func_146180_a("4");
		} else {
			NBTTagCompound tags = new NBTTagCompound();
			spawner.func_98280_b(tags);
			delay.func_146180_a("" + tags.func_74765_d("Delay"));
			minSpawnDelay.func_146180_a("" + tags.func_74765_d("MinSpawnDelay"));
			maxSpawnDelay.func_146180_a("" + tags.func_74765_d("MaxSpawnDelay"));
			spawnCount.func_146180_a("" + tags.func_74765_d("SpawnCount"));
			maxNearbyEntities.func_146180_a("" + tags.func_74765_d("MaxNearbyEntities"));
			playerRange.func_146180_a("" + tags.func_74765_d("RequiredPlayerRange"));
			spawnRange.func_146180_a("" + tags.func_74765_d("SpawnRange"));
		}

		textFields.add(delay);
		textFields.add(minSpawnDelay);
		textFields.add(maxSpawnDelay);
		textFields.add(spawnCount);
		textFields.add(maxNearbyEntities);
		textFields.add(playerRange);
		textFields.add(spawnRange);

		field_146292_n.add(new GuiButton(2, addX + 2, field_146295_m
				- addY - 180, 55, 20, "新增实体"));
		field_146292_n.add(new GuiButton(3, addX + 59, field_146295_m
				- addY - 180, 55, 20, "移除"));

		field_146292_n.add(new GuiButton(4, addX + 2, field_146295_m
				- addY - 205, 30, 20, "编辑"));
		weight = new GuiNamedTextField(field_146289_q, addX + 34, field_146295_m
				- addY - 195, 70, 10, "重量");
		textFields.add(weight);

		// An entry without Pos gets the spawner's coordinates plus removePos = true, so
		// updateSpawner strips that Pos before writing. An entry that already has Pos gets
		// removePos = false and keeps it. Entries already carrying removePos are left as they are.
		for (int i = 0; i < entities.size(); i++) {
			if (!entities.get(i).field_98222_b.func_74764_b("removePos"))
				if (!entities.get(i).field_98222_b.func_74764_b("Pos")) {
					entities.get(i).field_98222_b.func_74757_a("removePos", true);
					NBTTagList pos = new NBTTagList();

					pos.func_74742_a(new NBTTagDouble(spawner.func_98275_b()));
					pos.func_74742_a(new NBTTagDouble(spawner.func_98274_c()));
					pos.func_74742_a(new NBTTagDouble(spawner.func_98266_d()));

					entities.get(i).field_98222_b.func_74782_a("Pos", pos);
				} else {
					entities.get(i).field_98222_b.func_74757_a("removePos", false);
				}
		}

		posDataButton = new GuiButton(5, addX + 2, field_146295_m
				- addY - 230, 110, 20, "包括现在的位置：不");
		field_146292_n.add(posDataButton);

		// With an empty list, get(0) throws and the weight field stays blank.
		try {
			weight.func_146180_a(""
					+ entities.get(entityBox.selected).func_98220_a()
							.func_74762_e("Weight"));
		} catch (Exception e) {
		}
		updateStuff();
	}

	/**
	 * Replaces the whole list with the received spawner tag. A non-empty SpawnPotentials compound
	 * list wins, and otherwise a SpawnData tag gives a single entry. With neither, the list stays
	 * empty.
	 */
	public void updateTileEntity(NBTTagCompound tags) {
		entities = new ArrayList<WeightedRandomMinecart>();
		if (tags.func_74764_b("SpawnPotentials")
				&& tags.func_150295_c("SpawnPotentials", 10).func_74745_c() != 0) {
			NBTTagList potentials = tags.func_150295_c("SpawnPotentials", 10);
			for (int i = 0; i < potentials.func_74745_c(); i++) {
				entities.add(spawner.new WeightedRandomMinecart(
						tags.func_150295_c("SpawnPotentials", 10).func_150305_b(i)));
			}
		} else if (tags.func_74764_b("SpawnData"))
			entities.add(spawner.new WeightedRandomMinecart(tags.func_74775_l("SpawnData")));

		// The scroll box keeps its own row count, which must match the new list size.
		entityBox.numElements = entities.size();

		for (int i = 0; i < entities.size(); i++) {
			if (!entities.get(i).field_98222_b.func_74764_b("removePos"))
				if (!entities.get(i).field_98222_b.func_74764_b("Pos")) {
					entities.get(i).field_98222_b.func_74757_a("removePos", true);
					NBTTagList pos = new NBTTagList();

					pos.func_74742_a(new NBTTagDouble(spawner.func_98275_b()));
					pos.func_74742_a(new NBTTagDouble(spawner.func_98274_c()));
					pos.func_74742_a(new NBTTagDouble(spawner.func_98266_d()));

					entities.get(i).field_98222_b.func_74782_a("Pos", pos);
				} else {
					entities.get(i).field_98222_b.func_74757_a("removePos", false);
				}
		}

		try {
			weight.func_146180_a(""
					+ entities.get(entityBox.selected).func_98220_a()
							.func_74762_e("Weight"));
		} catch (Exception e) {
		}
		delay.func_146180_a("" + tags.func_74765_d("Delay"));
		minSpawnDelay.func_146180_a("" + tags.func_74765_d("MinSpawnDelay"));
		maxSpawnDelay.func_146180_a("" + tags.func_74765_d("MaxSpawnDelay"));
		spawnCount.func_146180_a("" + tags.func_74765_d("SpawnCount"));
		maxNearbyEntities.func_146180_a("" + tags.func_74765_d("MaxNearbyEntities"));
		playerRange.func_146180_a("" + tags.func_74765_d("RequiredPlayerRange"));
		spawnRange.func_146180_a("" + tags.func_74765_d("SpawnRange"));
		packetReceived = true;
		updateStuff();
	}

	@Override
	public void func_146284_a(GuiButton button) {
		super.func_146284_a(button);
		// Button ids: 0 save, 1 cancel, 2 add entity, 3 remove, 4 edit, 5 toggle position.
		if (button.field_146127_k == 0) {
			// Save is refused while any number fails to parse. updateStuff has already pushed
			// every valid edit to the spawner, and save() sends the spawner to the world.
			if (formatError == 0) {
				save();
				exitGui();
			}
		} else if (button.field_146127_k == 1) {
			exitGui();
		} else if (button.field_146127_k == 2) {
			Minecraft.func_71410_x().func_147108_a(new GuiPickEntity(this, null) {
				@Override
				protected void save() {
					NBTTagCompound temp = new NBTTagCompound();
					temp.func_74782_a("Properties", new NBTTagCompound());
					entity.func_70109_d(temp.func_74775_l("Properties"));
					temp.func_74778_a("Type", EntityList.func_75621_b(entity));
					temp.func_74768_a("Weight", 20);
					// New entries start with weight 20 and no Pos, marked removePos so any Pos
					// added later by editing is stripped on write.
					entities.add(spawner.new WeightedRandomMinecart(temp));
					entityBox.add();
					entities.get(entities.size() - 1).field_98222_b.func_74757_a("removePos",
							true);
				}
			});
		} else if (button.field_146127_k == 3) { // remove

			// The list and the scroll box are both shortened so that their counts stay equal.
			entities.remove(entityBox.selected);
			entityBox.remove();
		} else if (button.field_146127_k == 4) { // edit

			NBTTagCompound entityTag = entities.get(entityBox.selected).field_98222_b;
			entityTag.func_74778_a("id", entities.get(entityBox.selected).field_98223_c);
			// Pos is missing or is an empty double list here, so the entity is placed at the block
			// centre, e.g. spawner at 10, 64, 20 gives 10.5, 64, 20.5.
			if (!entityTag.func_74764_b("Pos")
					|| entityTag.func_150295_c("Pos", 6).func_74745_c() == 0) {
				NBTTagList pos = new NBTTagList();

				pos.func_74742_a(new NBTTagDouble(0 + spawner.func_98275_b() + 0.5));
				pos.func_74742_a(new NBTTagDouble(spawner.func_98274_c()));
				pos.func_74742_a(new NBTTagDouble(0 + spawner.func_98266_d() + 0.5));

				entityTag.func_74782_a("Pos", pos);
			}
			Entity entity = GuiPickEntity.createEntityFromNBT(entityTag);
			Minecraft.func_71410_x().func_147108_a(new GuiPickEntity(this, entity) {
				@Override
				protected void save() {
					NBTTagCompound temp = new NBTTagCompound();
					temp.func_74782_a("Properties", new NBTTagCompound());
					entity.func_70109_d(temp.func_74775_l("Properties"));
					temp.func_74778_a("Type", EntityList.func_75621_b(entity));
					// The replacement keeps the old entry's weight and removePos flag and changes
					// only the entity data.
					temp.func_74768_a("Weight", entities.get(entityBox.selected).field_76292_a);
					boolean removePos = entities.get(entityBox.selected).field_98222_b.func_74767_n("removePos");
					entities.remove(entityBox.selected);
					entities.add(entityBox.selected, spawner.new WeightedRandomMinecart(
							temp));
					entities.get(entityBox.selected).field_98222_b.func_74757_a("removePos",
							removePos);
				}
			});
		} else if (button.field_146127_k == 5) {
			// Writing removePos = posData flips the flag: when removePos is true, posData is
			// false, and the click makes removePos false and the label read yes.
			if (entities.size() > 0) {
				entities.get(entityBox.selected).field_98222_b.func_74757_a("removePos",
						posData);
				updatePosData();
			}
		}
	}

	private void updatePosData() {
		posData = !entities.get(entityBox.selected).field_98222_b.func_74767_n("removePos");
		posDataButton.field_146126_j = "Include Position:"
				+ (posData ? " yes" : " no");
	}

	/**
	 * Writes the typed weight into the selected entry by replacing that entry. The stack trace is
	 * printed only on the first failure, and a success clears only error code 2.
	 */
	private void updateWeight() {
		try {
			NBTTagCompound temp = entities.get(entityBox.selected)
					.func_98220_a();
			temp.func_74768_a("Weight", Integer.parseInt(weight.func_146179_b()));

			entities.set(entityBox.selected, spawner.new WeightedRandomMinecart(temp));

			if (formatError == 2)
				formatError = 0;
		} catch (Exception e) {
			if (formatError == 0)
				e.printStackTrace();

			formatError = 2;
		}
	}

	/**
	 * Throws on any unparsable short, such as "40000", which is above 32767, or on min delay not
	 * below max. Entries are rebuilt from func_74737_b of each tag and then lose any removePos
	 * marker, and their Pos too where removePos was true. An empty list makes get(0) throw, which
	 * updateStuff records as error 1.
	 */
	private void updateSpawner() throws Exception {

		List<WeightedRandomMinecart> tempEntities = new ArrayList<WeightedRandomMinecart>();
		for (int i = 0; i < entities.size(); i++) {
			tempEntities.add(spawner.new WeightedRandomMinecart((NBTTagCompound) entities.get(i)
					.func_98220_a().func_74737_b()));
		}
		for (int i = 0; i < tempEntities.size(); i++) {
			if (tempEntities.get(i).field_98222_b.func_74767_n("removePos"))
				tempEntities.get(i).field_98222_b.func_82580_o("Pos");
			tempEntities.get(i).field_98222_b.func_82580_o("removePos");
		}
		NBTTagCompound tags = new NBTTagCompound();
		tags.func_74778_a("EntityId", tempEntities.get(0).field_98223_c);
		tags.func_74777_a("Delay", (short) 100);

		tags.func_74782_a("SpawnData", tempEntities.get(0).field_98222_b);

		NBTTagList list = new NBTTagList();
		for (WeightedRandomMinecart item : tempEntities)
			list.func_74742_a(item.func_98220_a());
		tags.func_74782_a("SpawnPotentials", list);

		if (Short.parseShort(minSpawnDelay.func_146179_b()) >= Short
				.parseShort(maxSpawnDelay.func_146179_b()))
			throw new Exception("Min must be less than max.");

		tags.func_74777_a("Delay", Short.parseShort(delay.func_146179_b()));
		tags.func_74777_a("MinSpawnDelay", Short.parseShort(minSpawnDelay.func_146179_b()));
		tags.func_74777_a("MaxSpawnDelay", Short.parseShort(maxSpawnDelay.func_146179_b()));
		tags.func_74777_a("SpawnCount", Short.parseShort(spawnCount.func_146179_b()));

		tags.func_74777_a("MaxNearbyEntities",
				Short.parseShort(maxNearbyEntities.func_146179_b()));
		tags.func_74777_a("RequiredPlayerRange",
				Short.parseShort(playerRange.func_146179_b()));
		tags.func_74777_a("SpawnRange", Short.parseShort(spawnRange.func_146179_b()));

		spawner.func_98270_a(tags);
	}

	/**
	 * First resets the weight field to the selected entry's weight if they differ. Then it writes
	 * the spawner and refreshes the position label. A failure in any of these, including a
	 * non-numeric weight, sets error 1. Remove and edit are enabled only while the list has
	 * entries.
	 */
	final void updateStuff() {
		try {
			if (entities.get(entityBox.selected).func_98220_a()
					.func_74762_e("Weight") != Integer
					.parseInt(weight.func_146179_b()))
				weight.func_146180_a(""
						+ entities.get(entityBox.selected).func_98220_a()
								.func_74762_e("Weight"));
			updateSpawner();
			updatePosData();

			if (formatError == 1)
				formatError = 0;
		} catch (Exception e) {
			if (formatError == 0)
				e.printStackTrace();

			formatError = 1;
		}
		if (entities.isEmpty()) {
			getButtonFromId(3).field_146124_l = false;
			getButtonFromId(4).field_146124_l = false;
		} else {
			getButtonFromId(3).field_146124_l = true;
			getButtonFromId(4).field_146124_l = true;
		}
	}

	@Override
	public void func_73864_a(int x, int y, int button) {
		super.func_73864_a(x, y, button);
		// The scroll box may change the selection, and updateStuff then loads that entry's weight
		// into the field.
		entityBox.mouseClick(x, y);
		updateStuff();
	}

	@Override
	public void func_73869_a(char key, int keyCode)
	{
		super.func_73869_a(key, keyCode);
		// The weight goes into the entry before updateStuff compares them, so a valid typed weight
		// is kept rather than being overwritten by the old one.
		updateWeight();
		updateStuff();
	}

	@Override
	public void func_73863_a(int x, int y, float partialTicks) {
		func_146276_q_();
		if (BaseMod.debugMode)
			func_73734_a(addX, addY, field_146294_l - addX, field_146295_m
					- addY, -2005401788);
		super.func_73863_a(x, y, partialTicks);
		entityBox.draw(x, y);
		entityBox.update(x, y);
		// Error codes 1 and 2 both show the same message.
		if (formatError >= 1)
			func_73731_b(field_146289_q,
					"One of the numbers is formatted wrong.", addX + 75, addY + 5, 0xff0000);
	}

	protected void exitGui() {
		Minecraft.func_71410_x().func_147108_a(parent);
	}

	@Override
	public boolean func_73868_f() {
		return packetReceived;
	}

	@Override
	public void save()
	{
		BaseMod.sendTileEntity(this);
	}
	
	/**
	 * Writes the coordinates under x, y and z and the id MobSpawner, then lets the spawner add its
	 * own data before it builds a TileEntity from the tag.
	 */
	@Override
	public TileEntity getTileEntity() {
		NBTTagCompound tags = new NBTTagCompound();
		tags.func_74768_a("x", spawner.func_98275_b());
		tags.func_74768_a("y", spawner.func_98274_c());
		tags.func_74768_a("z", spawner.func_98266_d());
		tags.func_74778_a("id", "MobSpawner");
		spawner.func_98280_b(tags);
		return TileEntity.func_145827_c(tags);
	}

	@Override
	public int getBlockID() {
		return 52; // mob spawner block id
	}
}
