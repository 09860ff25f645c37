/*
 * Carries a block id, a tile entity and an int of block data between client and server, written
 * and read in the fixed order int id, NBT compound of the tile entity, int data, so readBytes and
 * writeBytes must stay in step. Besides encoding, writeBytes places the same block, data and tile
 * entity into the client's own world and marks that position for update. executeServer places the
 * block at the position stored in the tile entity's NBT, then loads that NBT into whatever tile
 * entity the world holds there.
 */
package person.mister.auw.packets;

import io.netty.buffer.ByteBuf;

import java.io.IOException;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class PacketTileE implements IPacket {
	
	int id;
	int data;
	TileEntity tileE;
	
	public PacketTileE() {}
	
	public PacketTileE(int id, NBTTagCompound tags) {
		this(id, tags, 0);
	}
	
	public PacketTileE(int id, NBTTagCompound tags, int metadata) {
		this(id, TileEntity.func_145827_c(tags), metadata);
	}
	
	public PacketTileE(int id, TileEntity tileE) {
		this(id, tileE, 0);
	}
	
	public PacketTileE(int id, TileEntity tileE, int data) {
		this.id = id;
		this.tileE = tileE;
		this.data = data;
	}
	
	public void readBytes(ByteBuf bytes) {
		PacketBuffer packet = new PacketBuffer(bytes);
		id = packet.readInt();
		try {
			// If reading the compound fails, the exception is only printed, tileE keeps its
			// previous value (null after the no-argument constructor) and the data int is still
			// read.
			tileE = TileEntity.func_145827_c(packet.func_150793_b());
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		data = packet.readInt();
	}

	public void writeBytes(ByteBuf bytes) {
		PacketBuffer packet = new PacketBuffer(bytes);
		packet.writeInt(id);
		
		NBTTagCompound tags = new NBTTagCompound();
		// tileE must be non-null here; unlike the server path, nothing in writeBytes catches a
		// failure at this point.
		tileE.func_145841_b(tags);
		
		try {
			packet.func_150786_a(tags);
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		packet.writeInt(data);
		
        // Flag 2 in setBlock asks for the change to be sent to clients.
        Minecraft.func_71410_x().field_71441_e.func_147465_d(tileE.field_145851_c, tileE.field_145848_d, tileE.field_145849_e, Block.func_149729_e(id), data, 2);
        Minecraft.func_71410_x().field_71441_e.func_147455_a(tileE.field_145851_c, tileE.field_145848_d, tileE.field_145849_e, tileE);
        Minecraft.func_71410_x().field_71441_e.func_147471_g(tileE.field_145851_c, tileE.field_145848_d, tileE.field_145849_e);
	}
	
	public void executeClient(EntityPlayer player) {}
	
	public void executeServer(EntityPlayer player) {
		// Only a player who may use commands such as setblock (level 2) may set blocks and tile entities.
		if (!player.func_70003_b(2, "setblock"))
			return;
		try {
			World world = player.field_70170_p;
			NBTTagCompound tag = new NBTTagCompound();
			tileE.func_145841_b(tag);
		    int x = tag.func_74762_e("x");
		    int y = tag.func_74762_e("y");
		    int z = tag.func_74762_e("z");
		    world.func_147465_d(x, y, z, Block.func_149729_e(id), data, 2);
		    // This local shadows the field: it is the tile entity the world now holds at x, y, z,
		    // and if there is none the next line throws and the catch below prints it.
		    TileEntity tileE = world.func_147438_o(x, y, z);
		    tileE.func_145839_a(tag);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

}
