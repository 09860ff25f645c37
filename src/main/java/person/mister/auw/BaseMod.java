package person.mister.auw;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Properties;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MovingObjectPosition;

import org.lwjgl.input.Keyboard;

import person.mister.auw.packets.PacketChannel;
import person.mister.auw.packets.PacketTileE;
import person.mister.auw.tileEntity.GuiEditBeacon;
import person.mister.auw.tileEntity.GuiEditBrewing;
import person.mister.auw.tileEntity.GuiEditChest;
import person.mister.auw.tileEntity.GuiEditCommand;
import person.mister.auw.tileEntity.GuiEditComparator;
import person.mister.auw.tileEntity.GuiEditDropper;
import person.mister.auw.tileEntity.GuiEditEnchantmentTable;
import person.mister.auw.tileEntity.GuiEditFlowerPot;
import person.mister.auw.tileEntity.GuiEditFurnace;
import person.mister.auw.tileEntity.GuiEditHopper;
import person.mister.auw.tileEntity.GuiEditNote;
import person.mister.auw.tileEntity.GuiEditPiston;
import person.mister.auw.tileEntity.GuiEditRecordPlayer;
import person.mister.auw.tileEntity.GuiEditSkull;
import person.mister.auw.tileEntity.GuiEditSpawner;
import person.mister.auw.tileEntity.GuiEditTileEntity;
import person.mister.auw.tileEntity.GuiFullyEditSign;
import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;

/**
 * The mod class Forge loads. Its key, R by default, opens the editor of the tile entity under the
 * crosshair; Save in an editor sends the edited tile entity through the mod's channel.
 */
@Mod(modid = BaseMod.MODID, name = "AUW", version = "1.0")
public class BaseMod {
	public static final String MODID = "auw";

	@Mod.Instance(MODID)
	public static BaseMod instance;
	public static KeyBinding key = new KeyBinding("key.auw.edit", Keyboard.KEY_R, "key.categories.auw");
	public static boolean debugMode = false;
	public static PacketChannel channel;

	private File configFile;
	private File favoritesFile;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		configFile = event.getSuggestedConfigurationFile();
		favoritesFile = new File(configFile.getParentFile(), MODID + "_favorites.dat");
		Properties config = new Properties();
		try (FileInputStream in = new FileInputStream(configFile)) {
			config.load(in);
		} catch (IOException e) {
			// no configuration yet: the defaults stand
		}
		debugMode = Boolean.parseBoolean(config.getProperty("debugMode", "false"));
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		ClientRegistry.registerKeyBinding(key);
		FMLCommonHandler.instance().bus().register(this);
		channel = new PacketChannel(MODID, PacketTileE.class);
	}

	@SubscribeEvent
	public void onKey(InputEvent.KeyInputEvent event) {
		Minecraft mc = Minecraft.func_71410_x();
		if (!key.func_151468_f() || mc.field_71462_r != null || mc.field_71441_e == null)
			return;
		// Favourite entities need a world to be made in, so they are read before the entity editor
		// first makes its empty page.
		if (GuiPickEntity.favoritePages.isEmpty())
			loadFavorites();
		MovingObjectPosition block = getEntityMouseOver();
		if (block == null || block.field_72313_a != MovingObjectPosition.MovingObjectType.BLOCK)
			return;
		TileEntity tileE = mc.field_71441_e.func_147438_o(block.field_72311_b, block.field_72312_c, block.field_72309_d);
		if (tileE == null)
			return;
		NBTTagCompound tags = new NBTTagCompound();
		tileE.func_145841_b(tags);
		GuiScreen gui = getEditor(tileE, tags);
		if (gui == null)
			return;
		mc.func_147108_a(gui);
		// The spawner editor waits for the spawner's tags, as the minecart spawner's does; they come as a copy of
		// their own, as from the server, for the editor writes into the entries it is given.
		if (gui instanceof GuiEditSpawner)
			((GuiEditSpawner) gui).updateTileEntity((NBTTagCompound) tags.func_74737_b());
	}

	private static GuiScreen getEditor(TileEntity tileE, NBTTagCompound tags) {
		String id = tags.func_74779_i("id");
		if (id.equals("Beacon"))
			return new GuiEditBeacon(null, tileE);
		if (id.equals("Cauldron"))
			return new GuiEditBrewing(null, tileE);
		if (id.equals("Chest"))
			return new GuiEditChest(null, tileE);
		if (id.equals("Control"))
			return new GuiEditCommand(null, tileE);
		if (id.equals("Comparator"))
			return new GuiEditComparator(null, tileE);
		if (id.equals("Dropper"))
			return new GuiEditDropper(null, tileE);
		if (id.equals("EnchantTable"))
			return new GuiEditEnchantmentTable(null, tileE);
		if (id.equals("FlowerPot"))
			return new GuiEditFlowerPot(null, tileE);
		if (id.equals("Furnace"))
			return new GuiEditFurnace(null, tileE);
		if (id.equals("Hopper"))
			return new GuiEditHopper(null, tileE);
		if (id.equals("Music"))
			return new GuiEditNote(null, tileE);
		if (id.equals("Piston"))
			return new GuiEditPiston(null, tileE);
		if (id.equals("RecordPlayer"))
			return new GuiEditRecordPlayer(null, tileE);
		if (id.equals("Skull"))
			return new GuiEditSkull(null, tileE);
		// The spawner editor edits its spawner as it goes, so it gets a copy: Cancel leaves the world's
		// spawner as it was, and Save puts the copy into the world.
		if (id.equals("MobSpawner"))
			return new GuiEditSpawner(null, TileEntity.func_145827_c(tags));
		if (id.equals("Sign"))
			return new GuiFullyEditSign(null, tileE);
		return null;
	}

	/**
	 * Sends the editor's tile entity, block and metadata to the server, which puts them into the
	 * world.
	 */
	public static void sendTileEntity(GuiEditTileEntity gui) {
		channel.sendToServer(new PacketTileE(gui.getBlockID(), gui.getTileEntity(), gui.getMetadata()));
	}

	/**
	 * What the crosshair is on, or null.
	 */
	public static MovingObjectPosition getEntityMouseOver() {
		return Minecraft.func_71410_x().field_71476_x;
	}

	/**
	 * The value rounded half up to that many decimals, as text that Double.parseDouble reads back.
	 */
	public static String round(double value, int places) {
		return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).toPlainString();
	}

	/**
	 * Writes the configuration and every page of favourite entities.
	 */
	public void saveConfigs() {
		try {
			configFile.getParentFile().mkdirs();
			Properties config = new Properties();
			config.setProperty("debugMode", "" + debugMode);
			try (FileOutputStream out = new FileOutputStream(configFile)) {
				config.store(out, "AUW");
			}
			NBTTagList pages = new NBTTagList();
			for (ArrayList<Entity> page : GuiPickEntity.favoritePages) {
				NBTTagList entities = new NBTTagList();
				for (Entity entity : page) {
					NBTTagCompound tags = new NBTTagCompound();
					GuiPickEntity.addEntityID(entity, tags);
					entities.func_74742_a(tags);
				}
				NBTTagCompound pageTags = new NBTTagCompound();
				pageTags.func_74782_a("Entities", entities);
				pages.func_74742_a(pageTags);
			}
			NBTTagCompound favorites = new NBTTagCompound();
			favorites.func_74782_a("Pages", pages);
			ByteBuf buffer = Unpooled.buffer();
			new PacketBuffer(buffer).func_150786_a(favorites);
			byte[] bytes = new byte[buffer.readableBytes()];
			buffer.readBytes(bytes);
			Files.write(favoritesFile.toPath(), bytes);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void loadFavorites() {
		if (!favoritesFile.exists())
			return;
		try {
			NBTTagCompound favorites = new PacketBuffer(Unpooled.wrappedBuffer(Files.readAllBytes(favoritesFile.toPath()))).func_150793_b();
			NBTTagList pages = favorites.func_150295_c("Pages", 10);
			for (int i = 0; i < pages.func_74745_c(); i++) {
				NBTTagList entities = pages.func_150305_b(i).func_150295_c("Entities", 10);
				ArrayList<Entity> page = new ArrayList<Entity>();
				for (int j = 0; j < entities.func_74745_c(); j++)
					page.add(GuiPickEntity.createEntityFromNBT(entities.func_150305_b(j)));
				GuiPickEntity.favoritePages.add(page);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
