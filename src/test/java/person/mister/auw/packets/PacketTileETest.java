/*
 * Checks that a PacketTileE carries a block id, metadata and tile entity to the server's world.
 * One test sends a skull through the mod channel and reads the block back; the other runs
 * executeServer for a player at permission level 0 and expects no change.
 */
package person.mister.auw.packets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.junit.Test;

import person.mister.auw.BaseMod;
import person.mister.auw.EditorTestBase;

public class PacketTileETest extends EditorTestBase {

	/** A player's skull at the block in front of the player. */
	private static NBTTagCompound skull() {
		NBTTagCompound tags = new NBTTagCompound();
		tags.func_74778_a("id", "Skull");
		// These coordinates match the block position read back in both tests.
		tags.func_74768_a("x", 0);
		tags.func_74768_a("y", 64);
		tags.func_74768_a("z", 2);
		tags.func_74774_a("SkullType", (byte) 3);
		tags.func_74778_a("ExtraType", "Steve");
		return tags;
	}

	@Test
	public void carriesTileEntityThroughItsBytesIntoTheServersWorld() throws Exception {
		start(54);
		NBTTagCompound tags = skull();
		TileEntity sent = TileEntity.func_145827_c(tags);
		BaseMod.channel.sendToServer(new PacketTileE(144, sent, 5));
		World world = mc.field_71441_e;
		assertEquals(144, Block.func_149682_b(world.func_147439_a(0, 64, 2)));
		assertEquals(5, world.func_72805_g(0, 64, 2));
		// the server's tile entity is made from the bytes, not the client's object
		assertNotSame(sent, world.func_147438_o(0, 64, 2));
		// Every tag put into the packet, ExtraType included, must come back on the server's tile
		// entity.
		assertEquals(tags, blockTags());
	}

	@Test
	public void aPlayerWhoMayNotUseCommandsChangesNoBlock() throws Exception {
		start(54);
		EntityPlayerMP player = new EntityPlayerMP(mc.field_71441_e);
		player.permissionLevel = 0;
		new PacketTileE(144, skull(), 5).executeServer(player);
		// The block is still the one start(54) placed.
		assertEquals(54, Block.func_149682_b(mc.field_71441_e.func_147439_a(0, 64, 2)));
	}
}
