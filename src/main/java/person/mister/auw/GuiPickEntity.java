/*
 * An editor screen that lets the user pick an entity type from two pages of buttons, edit its
 * saved tags across many tabs, arrange a chain of entities in ridingList and keep favourites in a
 * static list of pages. func_73866_w_ builds every widget into one of 41 tab lists,
 * resetTextFields fills defaults, and setTextFieldsToEntity copies an entity's tags into the
 * widgets. updateEntity parses all widgets back into a tag compound, rebuilds the entity through
 * createEntityFromNBT and stores it in ridingList at currentRiding; this happens after every
 * click, key press and tab change. Sub-editors hand results back through Return* keys in shared
 * compounds, which the next func_73866_w_ run consumes.
 */
package person.mister.auw;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.BlockJukebox;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLeashKnot;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityMinecartMobSpawner;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.item.EntityFireworkRocket;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.entity.item.EntityMinecart;
import net.minecraft.entity.item.EntityMinecartFurnace;
import net.minecraft.entity.item.EntityMinecartHopper;
import net.minecraft.entity.item.EntityMinecartTNT;
import net.minecraft.entity.item.EntityPainting;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagShort;
import net.minecraft.tileentity.MobSpawnerBaseLogic;
import net.minecraft.tileentity.TileEntityBeacon;
import net.minecraft.tileentity.TileEntityBrewingStand;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityCommandBlock;
import net.minecraft.tileentity.TileEntityComparator;
import net.minecraft.tileentity.TileEntityDropper;
import net.minecraft.tileentity.TileEntityEnchantmentTable;
import net.minecraft.tileentity.TileEntityFlowerPot;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.tileentity.TileEntityHopper;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.tileentity.TileEntityNote;
import net.minecraft.tileentity.TileEntityPiston;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.tileentity.TileEntitySkull;
import net.minecraft.util.Facing;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import org.apache.commons.lang3.ArrayUtils;
import org.lwjgl.BufferUtils;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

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
import person.mister.auw.tileEntity.GuiFullyEditSign;

/**
 * Subclasses can override save and exitGui. save runs only from the save button, and exitGui is
 * how both save and cancel leave. This class's own save does nothing, so saving here only links
 * the chain before leaving.
 */
public class GuiPickEntity extends GuiWithTextBoxes {
   /**
    * Screen that exitGui switches back to. It is also the screen shown after a save, since save
    * and cancel both end in exitGui.
    */
   protected GuiScreen parent;
   /**
    * The entity under edit and shown in the preview. Each successful updateEntity and most
    * sub-editor callbacks replace it with a new object, so references taken earlier go stale. The
    * tile entity editors behind button 47 change it in place instead. Null means no type has been
    * picked yet.
    */
   protected Entity entity;
   /**
    * Type id of the edited entity, 0 for none. updateEntity does nothing while it is 0. Any other
    * value must appear in entityIdArray, because updateEntity and ridingBox look up the label by
    * its index there.
    */
   private int entityId = 0;
   /**
    * Index into tabs. 0 and 1 are the two picker pages, 2 holds the shared fields, 3 the riding
    * chain, and 4 to 39 the type-specific pages reached through buttons 5 to 7. 40 is the
    * favourites.
    */
   private int tabIndex;
   /**
    * One list of widgets per tab, 41 in all; updateTabs shows only the list at tabIndex. A widget
    * may sit in several lists, as the shared § button does.
    */
   private ArrayList tabs = new ArrayList();
   /**
    * Entity type ids offered by the picker, 54 of them, parallel to entityNames. The picker button
    * for index i gets id 101 + i, so button 128 picks entityIdArray[27], which is 53.
    */
   private int[] entityIdArray = new int[]{1, 2, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 41, 42, 43, 44, 45, 46, 47, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62, 63, 64, 65, 66, 90, 91, 92, 93, 94, 95, 96, 97, 98, 99, 100, 120, 200};
   /**
    * Display labels that match entityIdArray by position. Both arrays must keep the same length
    * and order, or the picker, the title button and the riding list show the wrong name.
    */
   public String[] entityNames = new String[]{"掉落物", "经验球", "Leash", "画", "箭", "雪球", "大火球", "小火球", "末影珍珠", "末影眼", "药水", "附魔瓶", "物品展示柜", "凋零头", "TNT", "沙", "烟花", "船", "矿车", "箱子矿车", "动力矿车", "TNT矿车", "漏斗矿车", "刷怪矿车", "爬行者", "骷髅", "蜘蛛", "巨人", "僵尸", "史莱姆", "恶魂", "僵尸猪人", "末影人", "洞穴蜘蛛", "蠹虫", "烈焰人", "岩浆", "末影龙", "凋零", "蝙蝠", "女巫", "猪", "羊", "牛", "鸡", "鱿鱼", "狼", "蘑菇牛", "雪傀儡", "猫", "铁傀儡", "马", "村民", "末影水晶"};
   /**
    * Frame counter, raised by one on each draw. drawEntity uses it as the preview's turn angle
    * and, halved, as the partial tick value for most types.
    */
   private int rotation;
   /**
    * Target tab for the side buttons 5, 6 and 7, filled by updateTabs from the current type. Only
    * those three indices are read.
    */
   private int[] buttonTabArray = new int[15];
   /**
    * Left edge of the 320 by 240 panel centred on screen. Every widget position is an offset from
    * it and addY.
    */
   private int addX;
   private int addY;
   /**
    * 0 when the last updateEntity parsed cleanly, 1 when it threw, and 2 when the dropped-item
    * slot editor returned an empty stack. The save button does nothing unless it is 0, and draw
    * shows a red message for 1 and 2.
    */
   private int formatError = 0;
   /**
    * Every NBTGuiElement built in func_73866_w_. Each is given one tag key, a tab list and an
    * entity class. They are reset, filled from tags, written to tags and offered button presses as
    * a group.
    */
   private List guis = new ArrayList();
   /**
    * Static, so favourites outlive this screen and are shared by every instance. func_73866_w_
    * adds a first page when the list is empty, and func_146281_b trims trailing empty pages down
    * to one, so page 0 exists whenever favBox reads it.
    */
   public static ArrayList<ArrayList<Entity>> favoritePages = new ArrayList<ArrayList<Entity>>();
   /**
    * Page of favoritePages shown in favBox; buttons 45 and 46 move it. updateTabs lets 45 be
    * clicked only above page 0, so the index does not go below 0.
    */
   public int pageNum;
   private GuiScrollBox favBox;
   /**
    * Tab to return to when button -1 closes the favourites. Button 44 sets it to 2, so using a
    * favourite lands on the shared fields.
    */
   private int prevTab;
   /**
    * Text fields for the shared Pos, Motion and Rotation lists and the two UUID halves. They live
    * on tab 2 and are parsed directly by updateEntity, not through an NBTGuiElement.
    */
   private GuiNamedTextField posX;
   private GuiNamedTextField posY;
   private GuiNamedTextField posZ;
   private GuiNamedTextField velX;
   private GuiNamedTextField velY;
   private GuiNamedTextField velZ;
   private GuiNamedTextField rotP;
   private GuiNamedTextField rotY;
   private GuiNamedTextField uuidMost;
   private GuiNamedTextField uuidLeast;
   /**
    * When non-null, updateEntity writes this compound under Riding, and the riding tab prints its
    * id. resetTextFields sets it to null.
    */
   private NBTTagCompound riding;
   private GuiScrollBox ridingBox;
   /**
    * Chain of entities in the order the save button links them, each entry passed to the previous
    * entry's func_70078_a. The constructor puts the entries found through field_70153_n first,
    * farthest first, then the edited entity, then those found through field_70154_o. Button 32 can
    * add null placeholders that stay null until a type is picked.
    */
   private ArrayList ridingList;
   /**
    * Index in ridingList of the entity under edit. Each rebuild in updateEntity overwrites that
    * slot.
    */
   private int currentRiding;
   /**
    * Stack written under Item for a type-1 entity, edited through the slot drawn on tab 4.
    */
   private ItemStack droppedItem;
   /**
    * TileEntityData compound for a type-21 entity. It is read from the entity and written back by
    * updateEntity when non-null.
    */
   private NBTTagCompound sandTileEntity;
   private GuiButton sandTileEButton;
   /**
    * Holds the rocket's Explosions list, plus ReturnExplosions while GuiChooseFireworks is open on
    * it.
    */
   private NBTTagCompound explosions;
   private GuiNamedTextField potionDamage;
   /**
    * Holds CustomPotionEffects for a type-16 entity, plus ReturnPotions while GuiChoosePotions
    * edits it.
    */
   private NBTTagCompound potions;
   private GuiNamedTextField fireballXMotion;
   private GuiNamedTextField fireballYMotion;
   private GuiNamedTextField fireballZMotion;
   private GuiNamedTextField livingHealth;
   /**
    * Holds ActiveEffects for living entities, plus ReturnPotions while the editor opened by button
    * 39 is open.
    */
   private NBTTagCompound livingPotions;
   /**
    * Holds Attributes for living entities, plus ReturnAttributes while the attribute editor is
    * open.
    */
   private NBTTagCompound livingAttributes;
   /**
    * Five Equipment stacks in tag order. Null means an empty slot, which updateEntity writes as an
    * empty compound.
    */
   private ItemStack[] livingItems;
   /**
    * Drop chance text fields, one per livingItems slot, drawn on the same rows as those slots.
    */
   private GuiNamedTextField[] livingDropChances;
   /**
    * Leash compound kept from the entity. While it is non-null, updateEntity writes Leashed as
    * true.
    */
   private NBTTagCompound livingLeash;
   private GuiButton horseColor;
   private GuiButton horseMarkings;
   /**
    * Horse Variant value. The remainder by 256 indexes horseColorList and the quotient by 256
    * indexes horseMarkingList, so 770 is colour index 2 with marking index 3.
    */
   private int horseVariant;
   private String[] horseColorList;
   private String[] horseMarkingList;
   private ItemStack horseSaddle;
   private ItemStack horseArmor;
   /**
    * Fifteen horse inventory slots, stored with Slot bytes 0 to 14.
    */
   private ItemStack[] horseInv;
   /**
    * Set to 1 by updateEntity when the rebuilt horse returns false from func_110229_cs and true
    * from func_110261_ca. draw then shows the riding warning on tab 29.
    */
   private int horseWarning;
   /**
    * Spawner logic for a type-47 minecart. updateEntity writes it into the tags, and button 33
    * edits it.
    */
   private MobSpawnerBaseLogic minecartSpawner;
   /**
    * 27 chest slots and 5 hopper slots. They are filled from Items by Slot byte and written back
    * only where non-null.
    */
   private ItemStack[] minecartChestItems;
   private ItemStack[] minecartHopperItems;
   /**
    * Holds the villager's Offers compound, plus ReturnRecipes while GuiEditVillagerTrades is open.
    */
   private NBTTagCompound villagerTrades;

   /**
    * Records parent and entity and builds ridingList. All widgets are made later in func_73866_w_,
    * which uses the screen size.
    */
   public GuiPickEntity(GuiScreen parent, Entity entity) {
      this.ridingList = new ArrayList();
      this.currentRiding = 0;
      this.livingItems = new ItemStack[5];
      this.livingDropChances = new GuiNamedTextField[5];
      // Eight colours and five markings, matching the Variant split by 256 at which the horse
      // buttons wrap.
      this.horseColorList = new String[]{"白", "霜状", "栗色", "棕色", "黑色", "灰色", "深棕色", "Invis"};
      this.horseMarkingList = new String[]{"无", "白", "白条纹", "白点", "黑点"};
      this.horseInv = new ItemStack[15];
      this.minecartChestItems = new ItemStack[27];
      this.minecartHopperItems = new ItemStack[5];
      this.parent = parent;
      this.entity = entity;

      // One list for each tab index 0 to 40.
      for(int i = 0; i < 41; ++i) {
         this.tabs.add(new ArrayList());
      }

      // Walks up through field_70153_n, collecting each entity reached.
      Entity current = entity;
      if(entity != null) {
         while(current.field_70153_n != null) {
            this.ridingList.add(current.field_70153_n);
            current = current.field_70153_n;
            System.out.println("this shouldn\'t happen");
         }
      }

      // Reversing puts the farthest entity first, so currentRiding equals the number of entries
      // before the edited entity. If field_70153_n gives A and then B, the list becomes B, A and
      // currentRiding is 2.
      Collections.reverse(this.ridingList);
      this.currentRiding = this.ridingList.size();
      current = entity;
      // Added even when null, so ridingList is never empty. A screen opened with no entity starts
      // as a single null entry at index 0.
      this.ridingList.add(current);
      if(current != null) {
         // Entries reached through field_70154_o follow the edited entity, nearest first, which
         // completes the chain in linking order.
         while(current.field_70154_o != null) {
            this.ridingList.add(current.field_70154_o);
            current = current.field_70154_o;
         }
      }

   }

   /**
    * Rebuilds every widget from scratch and refills them. The handshakes below consume any Return*
    * key a sub-editor left in the shared compounds. They must run before the resetTextFields call
    * at the end, which replaces those compounds with fresh ones; the rebuilt entity then carries
    * the result back into them through setTextFieldsToEntity.
    */
   public void func_73866_w_() {
      super.func_73866_w_();
      // Buttons, tab lists and text fields are cleared first, so repeated runs do not stack
      // duplicate widgets.
      this.field_146292_n.clear();

      for(int i = 0; i < 41; ++i) {
         ((ArrayList)this.tabs.get(i)).clear();
      }

      this.textFields.clear();
      // Centres a 320 by 240 panel. On a 480 by 320 screen, addX is 80 and addY is 40.
      this.addX = this.field_146294_l / 2 - 160;
      this.addY = this.field_146295_m / 2 - 120;
      // Without an entity the picker opens. With one, the current tab is kept if it is already an
      // entity tab, so returning from a sub-editor stays on the page that opened it.
      if(this.entity == null) {
         this.tabIndex = 0;
      } else {
         if(this.tabIndex < 2) {
            this.tabIndex = 2;
         }

         // entityId is taken from the entity so that the tab layout and labels match its type.
         this.entityId = EntityList.func_75619_a(this.entity);
      }

      // Button 0 shows the entity's name and type id and reopens the picker. updateEntity later
      // overwrites its text with the entityNames label.
      this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 50, this.addY + 2, 100, 20, this.entity == null?"":this.entity.func_70005_c_() + " " + this.entityId));
      // Save and cancel sit at the bottom centre. Buttons 3 to 7 are the side tab buttons, and
      // updateTabs relabels 5 to 7.
      this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 - 52, this.field_146295_m - this.addY - 22, 50, 20, "保存"));
      this.field_146292_n.add(new GuiButton(2, this.field_146294_l / 2 + 2, this.field_146295_m - this.addY - 22, 50, 20, "取消"));
      this.field_146292_n.add(new GuiButton(3, this.addX + 5, this.addY + 5, 50, 20, "基础"));
      this.field_146292_n.add(new GuiButton(4, this.addX + 5, this.addY + 30, 50, 20, "骑术"));
      this.field_146292_n.add(new GuiButton(5, this.addX + 5, this.addY + 55, 50, 20, "掉落物"));
      this.field_146292_n.add(new GuiButton(6, this.addX + 5, this.addY + 80, 50, 20, "药水"));
      this.field_146292_n.add(new GuiButton(7, this.addX + 5, this.addY + 105, 50, 20, ""));
      // Guarantees that page 0 exists before favBox reads its size.
      if(favoritePages.isEmpty()) {
         favoritePages.add(new ArrayList());
      }

      // Scroll box over the current favourites page with 60 by 60 cells. Its element count is the
      // page size at build time; the page buttons and the add and delete buttons update it
      // afterwards.
      this.favBox = new GuiScrollBox(this.addX, this.addY + 25, 205, 190, ((ArrayList)favoritePages.get(this.pageNum)).size(), 60, 60) {
         public void drawElement(int index, int xOffset, int yOffset) {
            GL11.glPushMatrix();
            // drawEntity places its model relative to the panel, so these translations and the
            // half scale move that spot into the current cell. drawEntity's own translation comes
            // after the scale and is therefore halved as well.
            GL11.glTranslatef(-150.0F - (float)GuiPickEntity.this.addX, -195.0F - (float)GuiPickEntity.this.addY, 0.0F);
            GL11.glTranslatef((float)(this.xPosition * 2 + xOffset - 120), (float)(this.yPosition * 2 + yOffset + 40), 0.0F);
            GL11.glScalef(0.5F, 0.5F, 0.5F);
            // draw sets GL_ALWAYS before the widgets and draws the favourites box after that, so
            // depth testing is restored here for the model.
            GL11.glDepthFunc(GL11.GL_LEQUAL);
            GuiPickEntity.this.drawEntity((Entity)((ArrayList)GuiPickEntity.favoritePages.get(GuiPickEntity.this.pageNum)).get(index));
            GL11.glPopMatrix();
         }

         // Reorders the page in place by removing the entry at from and inserting it at to.
         public void moveElement(int from, int to) {
            Entity temp = (Entity)((ArrayList)GuiPickEntity.favoritePages.get(GuiPickEntity.this.pageNum)).get(from);
            ((ArrayList)GuiPickEntity.favoritePages.get(GuiPickEntity.this.pageNum)).remove(from);
            ((ArrayList)GuiPickEntity.favoritePages.get(GuiPickEntity.this.pageNum)).add(to, temp);
         }
      };
      // Selection starts at the first favourite. The three buttons added next to tab 40 are add,
      // delete and use, with ids 42 to 44.
      this.favBox.selected = 0;
      ((ArrayList)this.tabs.get(40)).add(new GuiButton(42, this.addX + 210, this.addY + 40, 100, 20, "新增实体"));
      ((ArrayList)this.tabs.get(40)).add(new GuiButton(43, this.addX + 210, this.addY + 65, 100, 20, "删除实体"));
      ((ArrayList)this.tabs.get(40)).add(new GuiButton(44, this.addX + 210, this.addY + 90, 100, 20, "使用实体"));

      // Lays the picker out in rows of three, up to 19 rows; the length check skips the three
      // unused cells. Rows 0 to 8 go to tab 0 and later rows to tab 1, with i % 9 restarting the
      // row position. Index 27 (row 9, column 0) becomes button 128 at the top of page two.
      for(int i = 0; i < 19; ++i) {
         for(int j = 0; j < 3; ++j) {
            if(j + i * 3 < this.entityIdArray.length) {
               GuiButton entityButton = new GuiButton(101 + j + i * 3, j * 105 + this.addX + 3, i % 9 * 21 + this.addY + 25, 105, 20, this.entityNames[j + i * 3] + " " + this.entityIdArray[j + i * 3]);
               if(i > 8) {
                  ((ArrayList)this.tabs.get(1)).add(entityButton);
               } else {
                  ((ArrayList)this.tabs.get(0)).add(entityButton);
               }
            }
         }
      }

      ((ArrayList)this.tabs.get(40)).add(new GuiButtonMoreItems(45, this.addX + 210, this.addY + 115, false));
      // Buttons 45 and 46 step the favourites page back and forward. updateTabs switches both on
      // with tab 40 and then allows 45 only past page 0.
      GuiButton button = new GuiButtonMoreItems(46, this.addX + 286, this.addY + 115, true);
      button.field_146124_l = this.pageNum != 0;
      ((ArrayList)this.tabs.get(40)).add(button);
      // Button -1 toggles the favourites tab. It is never placed in a tab list, so updateTabs
      // leaves it usable on every tab.
      this.field_146292_n.add(new GuiButton(-1, this.field_146294_l - this.addX - 103, this.addY + 2, 100, 20, "收藏"));
      // Buttons 99 and 100 flip between the two picker pages.
      button = new GuiButton(99, this.field_146294_l - this.addX - 45, this.field_146295_m - this.addY - 25, 40, 20, ">");
      ((ArrayList)this.tabs.get(0)).add(button);
      button = new GuiButton(100, this.addX + 5, this.field_146295_m - this.addY - 25, 40, 20, "<");
      ((ArrayList)this.tabs.get(1)).add(button);
      // Fields shared by every type sit on tab 2 and use Object.class. Each takes a default value,
      // a tag key, the tab list it belongs to and its labels.
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 60, this.addY + 110, 60, 10, new Float(0.0F), "FallDistance", (ArrayList)this.tabs.get(2), Object.class, new String[]{"掉落高度"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 130, this.addY + 110, 60, 10, new Short((short)0), "Fire", (ArrayList)this.tabs.get(2), Object.class, new String[]{"燃烧时间"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 60, this.addY + 135, 60, 10, new Short((short)300), "Air", (ArrayList)this.tabs.get(2), Object.class, new String[]{"闭气时间"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 130, this.addY + 135, 60, 10, new Integer(0), "PortalCooldown", (ArrayList)this.tabs.get(2), Object.class, new String[]{"繁殖冷却"}));
      // The Dimension default is read from the player's field_71093_bK when the screen is built.
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 210, this.addY + 35, 80, 10, new Integer("" + Minecraft.func_71410_x().field_71439_g.field_71093_bK), "Dimension", (ArrayList)this.tabs.get(2), Object.class, new String[]{"Dimension*"}));
      // The forms without the font renderer take one label per value, two here for a Boolean.
      this.guis.add(new NBTGuiElement(60 + this.addX, 160 + this.addY, 130, 20, new Boolean(true), "OnGround", (ArrayList)this.tabs.get(2), Object.class, new String[]{"地下：不", "地下：是"}));
      this.guis.add(new NBTGuiElement(60 + this.addX, 185 + this.addY, 130, 20, new Boolean(false), "Invulnerable", (ArrayList)this.tabs.get(2), Object.class, new String[]{"刀枪不入：不", "刀枪不入：是"}));
      // Only the middle field of each row carries the row's label.
      this.posX = new GuiNamedTextField(this.field_146289_q, this.addX + 60, this.addY + 35, 40, 10);
      this.posY = new GuiNamedTextField(this.field_146289_q, this.addX + 105, this.addY + 35, 40, 10, "现在位置： X，Y ，Z");
      this.posZ = new GuiNamedTextField(this.field_146289_q, this.addX + 150, this.addY + 35, 40, 10);
      this.velX = new GuiNamedTextField(this.field_146289_q, this.addX + 60, this.addY + 60, 40, 10);
      this.velY = new GuiNamedTextField(this.field_146289_q, this.addX + 105, this.addY + 60, 40, 10, "生成位置：X ， Y，Z");
      this.velZ = new GuiNamedTextField(this.field_146289_q, this.addX + 150, this.addY + 60, 40, 10);
      this.rotP = new GuiNamedTextField(this.field_146289_q, this.addX + 60, this.addY + 85, 60, 10, "旋转：俯仰，偏航", 35);
      this.rotY = new GuiNamedTextField(this.field_146289_q, this.addX + 130, this.addY + 85, 60, 10);
      this.uuidMost = new GuiNamedTextField(this.field_146289_q, this.addX + 200, this.addY + 60, 100, 10, "UUID Most*");
      this.uuidLeast = new GuiNamedTextField(this.field_146289_q, this.addX + 200, this.addY + 85, 100, 10, "UUID Least*");
      ((ArrayList)this.tabs.get(2)).add(this.posX);
      ((ArrayList)this.tabs.get(2)).add(this.posY);
      ((ArrayList)this.tabs.get(2)).add(this.posZ);
      ((ArrayList)this.tabs.get(2)).add(this.velX);
      ((ArrayList)this.tabs.get(2)).add(this.velY);
      ((ArrayList)this.tabs.get(2)).add(this.velZ);
      ((ArrayList)this.tabs.get(2)).add(this.rotP);
      ((ArrayList)this.tabs.get(2)).add(this.rotY);
      ((ArrayList)this.tabs.get(2)).add(this.uuidMost);
      ((ArrayList)this.tabs.get(2)).add(this.uuidLeast);
      // Button 32 inserts a new empty entry at the head of the chain, and button 48 removes the
      // selected one.
      button = new GuiButton(32, this.addX + 185, this.addY + 50, 50, 20, "添加");
      ((ArrayList)this.tabs.get(3)).add(button);
      button = new GuiButton(48, this.addX + 185, this.addY + 75, 50, 20, "移除");
      ((ArrayList)this.tabs.get(3)).add(button);
      // Scroll box over ridingList with 95 by 15 rows. Each row shows the label that entityNames
      // pairs with the entry's type id.
      this.ridingBox = new GuiScrollBox(this.addX + 60, this.addY + 28, 120, 185, this.ridingList.size(), 95, 15) {
         public void drawElement(int index, int xOffset, int yOffset) {
            this.func_73731_b(GuiPickEntity.this.field_146289_q, GuiPickEntity.this.entityNames[ArrayUtils.indexOf(GuiPickEntity.this.entityIdArray, EntityList.func_75619_a((Entity)GuiPickEntity.this.ridingList.get(index)))], this.xPosition + xOffset + 5, this.yPosition + yOffset + 4, -1);
         }

         // updateEntity first saves the current edits into ridingList, then entity and
         // currentRiding move to the chosen entry, so switching does not lose them. entityId is
         // set before setTextFieldsToEntity, which depends on it.
         public void selectElement() {
            GuiPickEntity.this.updateEntity();
            GuiPickEntity.this.entity = (Entity)GuiPickEntity.this.ridingList.get(this.selected);
            GuiPickEntity.this.entityId = EntityList.func_75619_a(GuiPickEntity.this.entity);
            GuiPickEntity.this.currentRiding = this.selected;
            GuiPickEntity.this.resetTextFields();
            GuiPickEntity.this.setTextFieldsToEntity(GuiPickEntity.this.entity);
            GuiPickEntity.this.updateTabs();
         }

         // Moving an entry keeps it selected and keeps currentRiding on it, so the next
         // updateEntity writes to its new position.
         public void moveElement(int from, int to) {
            Entity temp = (Entity)GuiPickEntity.this.ridingList.get(from);
            GuiPickEntity.this.ridingList.remove(from);
            GuiPickEntity.this.ridingList.add(to, temp);
            this.selected = to;
            GuiPickEntity.this.currentRiding = to;
         }
      };
      // The chain view opens with the edited entity selected.
      this.ridingBox.selected = this.currentRiding;
      // Tabs 4 to 39 each hold the elements of one kind of entity, given by the class argument;
      // updateTabs decides which tab a type reaches. Tab 4 serves EntityItem and tab 5 serves
      // EntityXPOrb.
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 80, 75, 10, new Short((short)5), "Health", (ArrayList)this.tabs.get(4), EntityItem.class, new String[]{"Item Health"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 110, 75, 10, new Short((short)0), "Age", (ArrayList)this.tabs.get(4), EntityItem.class, new String[]{"项目年龄"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 80, 75, 10, new Short((short)5), "Health", (ArrayList)this.tabs.get(5), EntityXPOrb.class, new String[]{"XP生命"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 110, 75, 10, new Short((short)0), "Age", (ArrayList)this.tabs.get(5), EntityXPOrb.class, new String[]{"XP年龄"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 140, 75, 10, new Short((short)0), "Value", (ArrayList)this.tabs.get(5), EntityXPOrb.class, new String[]{"XP中的经验"}));
      // Tab 6 holds the EntityTNTPrimed Fuse.
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 80, 75, 10, new Byte((byte)0), "Fuse", (ArrayList)this.tabs.get(6), EntityTNTPrimed.class, new String[]{"TNT爆炸时间"}));
      // Tab 7 holds the EntityFallingBlock fields. updateEntity checks TileID against
      // Block.func_149729_e before building.
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 40, 75, 10, new Integer(12), "TileID", (ArrayList)this.tabs.get(7), EntityFallingBlock.class, new String[]{"Block ID"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 65, 75, 10, new Byte((byte)0), "Data", (ArrayList)this.tabs.get(7), EntityFallingBlock.class, new String[]{"Block Metadata(damage)"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 90, 75, 10, new Byte((byte)1), "Time", (ArrayList)this.tabs.get(7), EntityFallingBlock.class, new String[]{"Age In Ticks"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 115, 75, 10, new Float(2.0F), "FallHurtAmount", (ArrayList)this.tabs.get(7), EntityFallingBlock.class, new String[]{"Damage Per Block"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 140, 75, 10, new Integer(40), "FallHurtMax", (ArrayList)this.tabs.get(7), EntityFallingBlock.class, new String[]{"Max Damage"}));
      this.guis.add(new NBTGuiElement(this.addX + 100, this.addY + 165, 75, 20, new Boolean(false), "HurtEntities", (ArrayList)this.tabs.get(7), EntityFallingBlock.class, new String[]{"Damage: off", "Damage: on"}));
      this.guis.add(new NBTGuiElement(this.addX + 100, this.addY + 190, 75, 20, new Boolean(true), "DropItem", (ArrayList)this.tabs.get(7), EntityFallingBlock.class, new String[]{"Drop: off", "Drop: on"}));
      // Button 47 opens a block-specific editor for TileEntityData. updateEntity enables it only
      // when the chosen block's hasTileEntity(0) is true.
      this.sandTileEButton = new GuiButton(47, this.addX + 200, this.addY + 50, 80, 20, "Edit Tile Entity");
      ((ArrayList)this.tabs.get(7)).add(this.sandTileEButton);
      // Tab 8 holds the EntityFireworkRocket timers and button 35 for the explosion editor.
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 80, 75, 10, new Integer(0), "Life", (ArrayList)this.tabs.get(8), EntityFireworkRocket.class, new String[]{"年龄"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 110, 75, 10, new Integer(15), "LifeTime", (ArrayList)this.tabs.get(8), EntityFireworkRocket.class, new String[]{"爆炸时间"}));
      button = new GuiButton(35, this.addX + 100, this.addY + 140, 90, 20, "编辑爆炸");
      ((ArrayList)this.tabs.get(8)).add(button);
      // Button 35 copies Explosions into ReturnExplosions and opens GuiChooseFireworks on this
      // compound. When this screen is built again with the key present and the entity is a rocket,
      // the rocket is rebuilt with the new list. The key is then removed so a later rebuild does
      // not apply it twice; if the entity is not a rocket, the key stays.
      if(this.explosions != null && this.explosions.func_74764_b("ReturnExplosions")) {
         if(this.entity != null && this.entity instanceof EntityFireworkRocket) {
            NBTTagCompound tags = new NBTTagCompound();
            addEntityID(this.entity, tags);
            ItemStack fireworkItem = new ItemStack(Items.field_151152_bP);
            NBTTagCompound fireworks = new NBTTagCompound();
            // Only the explosions list is taken from the editor. Everything else on the rocket
            // comes from the addEntityID snapshot in tags. setTextFieldsToEntity reads the list
            // back through FireworksItem, tag, Fireworks, Explosions, and updateEntity writes it the same
            // way, so the Fireworks key must stay identical in all three places.
            fireworks.func_74782_a("Explosions", this.explosions.func_150295_c("ReturnExplosions", 10));
            fireworkItem.func_77982_d(new NBTTagCompound());
            fireworkItem.field_77990_d.func_74782_a("Fireworks", fireworks);
            tags.func_74782_a("FireworksItem", fireworkItem.func_77955_b(new NBTTagCompound()));
            this.entity = createEntityFromNBT(tags);
            this.explosions.func_82580_o("ReturnExplosions");
         }
      } else if(this.explosions == null) {
         this.explosions = new NBTTagCompound();
      }

      // Tab 9 holds the EntityThrowable fields.
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 40, 75, 10, new Short((short)-1), "xTile", (ArrayList)this.tabs.get(9), EntityThrowable.class, new String[]{"X坐标*"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 65, 75, 10, new Short((short)-1), "yTile", (ArrayList)this.tabs.get(9), EntityThrowable.class, new String[]{"Y坐标*"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 90, 75, 10, new Short((short)-1), "zTile", (ArrayList)this.tabs.get(9), EntityThrowable.class, new String[]{"Z坐标*"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 115, 75, 10, new Byte((byte)0), "inTile", (ArrayList)this.tabs.get(9), EntityThrowable.class, new String[]{"在方块ID *"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 140, 75, 10, new Byte((byte)0), "shake", (ArrayList)this.tabs.get(9), EntityThrowable.class, new String[]{"摇动*"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 165, 75, 10, "", "ownerName", (ArrayList)this.tabs.get(9), EntityThrowable.class, new String[]{"投掷者名称"}));
      this.guis.add(new NBTGuiElement(this.addX + 95, this.addY + 195, 85, 20, new Boolean(false), "inGround", (ArrayList)this.tabs.get(9), EntityThrowable.class, new String[]{"在地面* ：否", "在地面* ：是"}));
      // Potion damage is plain text here and is parsed with Short.parseShort in updateEntity. Any
      // value outside -32768 to 32767, such as 40000, therefore sets formatError to 1.
      this.potionDamage = new GuiNamedTextField(this.field_146289_q, this.addX + 100, this.addY + 80, 75, 10, "药水颜色");
      ((ArrayList)this.tabs.get(10)).add(this.potionDamage);
      button = new GuiButton(37, this.addX + 100, this.addY + 100, 75, 20, "添加药水效果");
      ((ArrayList)this.tabs.get(10)).add(button);
      // Same handshake, keyed ReturnPotions. The potion item goes under Potion, the key that
      // setTextFieldsToEntity and updateEntity also use.
      if(this.potions != null && this.potions.func_74764_b("ReturnPotions")) {
         if(this.entity != null && this.entity instanceof EntityPotion) {
            NBTTagCompound tags = new NBTTagCompound();
            addEntityID(this.entity, tags);
            // The potion keeps its damage (its colour) from the entity's own Potion.
            ItemStack potionItem = new ItemStack(Items.field_151068_bn, 1, tags.func_74775_l("Potion").func_74765_d("Damage"));
            potionItem.func_77982_d(new NBTTagCompound());
            potionItem.field_77990_d.func_74782_a("CustomPotionEffects", this.potions.func_150295_c("ReturnPotions", 10));
            tags.func_74782_a("Potion", potionItem.func_77955_b(new NBTTagCompound()));
            this.entity = createEntityFromNBT(tags);
            this.potions.func_82580_o("ReturnPotions");
         }
      } else if(this.potions == null) {
         this.potions = new NBTTagCompound();
      }

      // Tab 11 holds the EntityFireball fields, plus three direction fields that updateEntity
      // writes under direction.
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 90, this.addY + 40, 40, 10, new Short((short)-1), "xTile", (ArrayList)this.tabs.get(11), EntityFireball.class, new String[]{"X坐标*"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 140, this.addY + 40, 40, 10, new Short((short)-1), "yTile", (ArrayList)this.tabs.get(11), EntityFireball.class, new String[]{"Y坐标*"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 190, this.addY + 40, 40, 10, new Short((short)-1), "zTile", (ArrayList)this.tabs.get(11), EntityFireball.class, new String[]{"Z坐标*"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 90, this.addY + 90, 75, 10, new Byte((byte)0), "inTile", (ArrayList)this.tabs.get(11), EntityFireball.class, new String[]{"In Tile*"}));
      this.guis.add(new NBTGuiElement(this.addX + 90, this.addY + 115, 85, 20, new Boolean(false), "inGround", (ArrayList)this.tabs.get(11), EntityFireball.class, new String[]{"在地面* ：否", "在地面* ：是"}));
      // resetTextFields copies the velocity text into these three fields, so they start at 0.
      this.fireballXMotion = new GuiNamedTextField(this.field_146289_q, this.addX + 90, this.addY + 65, 40, 10, "");
      this.fireballYMotion = new GuiNamedTextField(this.field_146289_q, this.addX + 140, this.addY + 65, 40, 10, "坐标：X ， Y，Z （同基本选项）");
      this.fireballZMotion = new GuiNamedTextField(this.field_146289_q, this.addX + 190, this.addY + 65, 40, 10, "");
      ((ArrayList)this.tabs.get(11)).add(this.fireballXMotion);
      ((ArrayList)this.tabs.get(11)).add(this.fireballYMotion);
      ((ArrayList)this.tabs.get(11)).add(this.fireballZMotion);
      // Tab 12 holds the EntityLargeFireball power.
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 95, this.addY + 105, 85, 10, new Integer(1), "ExplosionPower", (ArrayList)this.tabs.get(12), EntityLargeFireball.class, new String[]{"火球威力"}));
      // Tab 13 holds the EntityLiving fields, the health field, the five drop chances and the
      // effect and attribute buttons.
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 140, this.addY + 35, 60, 10, new Float(0.0F), "AbsorptionAmount", (ArrayList)this.tabs.get(13), EntityLiving.class, new String[]{"伤害吸收"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 70, this.addY + 60, 60, 10, new Short((short)0), "HurtTime", (ArrayList)this.tabs.get(13), EntityLiving.class, new String[]{"受伤时间"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 140, this.addY + 60, 60, 10, new Short((short)0), "DeathTime", (ArrayList)this.tabs.get(13), EntityLiving.class, new String[]{"死亡时间"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 70, this.addY + 85, 60, 10, new Short((short)0), "AttackTime", (ArrayList)this.tabs.get(13), EntityLiving.class, new String[]{"攻击时间"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 140, this.addY + 85, 60, 10, "", "CustomName", (ArrayList)this.tabs.get(13), EntityLiving.class, new String[]{"名称"}));
      this.guis.add(new NBTGuiElement(this.addX + 138, this.addY + 110, 64, 20, new Boolean(false), "CustomNameVisible", (ArrayList)this.tabs.get(13), EntityLiving.class, new String[]{"名称隐藏", "显示名称"}));
      this.guis.add(new NBTGuiElement(this.addX + 66, this.addY + 110, 68, 20, new Boolean(false), "PersistenceRequired", (ArrayList)this.tabs.get(13), EntityLiving.class, new String[]{"Despawns", "Persistant"}));
      this.guis.add(new NBTGuiElement(this.addX + 210, this.addY + 65, 100, 20, new Boolean(false), "CanPickUpLoot", (ArrayList)this.tabs.get(13), EntityLiving.class, new String[]{"不能拾取掉落物", "可以拾取掉落物"}));
      // Health is parsed as a float into HealF by updateEntity. updateTabs and resetTextFields
      // fill it from a fresh entity's func_110138_aP.
      this.livingHealth = new GuiNamedTextField(this.field_146289_q, this.addX + 70, this.addY + 35, 60, 10, "生命值");
      ((ArrayList)this.tabs.get(13)).add(this.livingHealth);
      // Drop chance rows are 18 apart starting at y offset 125, the same rows that draw uses for
      // the five equipment slots.
      this.livingDropChances[0] = new GuiNamedTextField(this.field_146289_q, 125 + this.addX, 125 + this.addY, 50, 10);
      this.livingDropChances[1] = new GuiNamedTextField(this.field_146289_q, 125 + this.addX, 143 + this.addY, 50, 10);
      this.livingDropChances[2] = new GuiNamedTextField(this.field_146289_q, 125 + this.addX, 161 + this.addY, 50, 10);
      this.livingDropChances[3] = new GuiNamedTextField(this.field_146289_q, 125 + this.addX, 179 + this.addY, 50, 10);
      this.livingDropChances[4] = new GuiNamedTextField(this.field_146289_q, 125 + this.addX, 197 + this.addY, 50, 10);
      ((ArrayList)this.tabs.get(13)).add(this.livingDropChances[0]);
      ((ArrayList)this.tabs.get(13)).add(this.livingDropChances[1]);
      ((ArrayList)this.tabs.get(13)).add(this.livingDropChances[2]);
      ((ArrayList)this.tabs.get(13)).add(this.livingDropChances[3]);
      ((ArrayList)this.tabs.get(13)).add(this.livingDropChances[4]);
      // Handshake for button 39. The effects editor returns ReturnPotions, which becomes the
      // ActiveEffects of a rebuilt living entity.
      if(this.livingPotions != null && this.livingPotions.func_74764_b("ReturnPotions")) {
         if(this.entity != null && this.entity instanceof EntityLiving) {
            NBTTagCompound tags = new NBTTagCompound();
            addEntityID(this.entity, tags);
            tags.func_74782_a("ActiveEffects", this.livingPotions.func_150295_c("ReturnPotions", 10));
            this.entity = createEntityFromNBT(tags);
            this.livingPotions.func_82580_o("ReturnPotions");
         }
      } else if(this.livingPotions == null) {
         this.livingPotions = new NBTTagCompound();
      }

      ((ArrayList)this.tabs.get(13)).add(new GuiButton(36, this.addX + 210, this.addY + 80, 100, 20, "属性"));
      // Same handshake for attributes, stored under Attributes, the key read in setTextFieldsToEntity and
      // written in updateEntity.
      if(this.livingAttributes != null && this.livingAttributes.func_74764_b("ReturnAttributes")) {
         // Attributes are applied only to an EntityLiving. For anything else, ReturnAttributes
         // stays in the compound.
         if(this.entity != null && this.entity instanceof EntityLiving) {
            NBTTagCompound tags = new NBTTagCompound();
            addEntityID(this.entity, tags);
            tags.func_74782_a("Attributes", this.livingAttributes.func_150295_c("ReturnAttributes", 10));
            System.out.println(tags.func_74764_b("Attributes"));
            System.out.println(tags.func_150297_b("Attributes", 10));
            System.out.println(tags.func_150297_b("Attributes", 9));
            this.entity = createEntityFromNBT(tags);
            this.livingAttributes.func_82580_o("ReturnAttributes");
         }
      } else if(this.livingAttributes == null) {
         this.livingAttributes = new NBTTagCompound();
      }

      button = new GuiButton(39, this.addX + 210, this.addY + 30, 90, 20, "添加药水效果");
      ((ArrayList)this.tabs.get(13)).add(button);
      button = new GuiButton(40, this.addX + 210, this.addY + 55, 90, 20, "属性");
      // Tab 14 holds the EntityBat flag.
      this.guis.add(new NBTGuiElement(this.addX + 100, this.addY + 90, 100, 20, new Boolean(false), "BatFlags", (ArrayList)this.tabs.get(14), EntityBat.class, new String[]{"Not Hanging", "Hanging"}));
      // Tab 15 holds the EntityAnimal age and love time. updateTabs offers this tab through button
      // 6 to any EntityAnimal not matched by an earlier id.
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 80, 100, 10, new Integer(0), "Age", (ArrayList)this.tabs.get(15), EntityAnimal.class, new String[]{"年龄（负=宝宝）"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 120, 100, 10, new Integer(0), "InLove", (ArrayList)this.tabs.get(15), EntityAnimal.class, new String[]{"发情时间"}));
      // Tabs 16 to 19 hold the pig, sheep, wolf and ocelot fields, reached through button 7.
      this.guis.add(new NBTGuiElement(this.addX + 100, this.addY + 90, 100, 20, new Boolean(false), "Saddle", (ArrayList)this.tabs.get(16), EntityPig.class, new String[]{"没鞍", "有鞍"}));
      this.guis.add(new NBTGuiElement(this.addX + 100, this.addY + 90, 100, 20, new Boolean(false), "Sheared", (ArrayList)this.tabs.get(17), EntitySheep.class, new String[]{"有毛", "没毛"}));
      // Colour takes a Byte with sixteen labels, one for each value 0 to 15.
      this.guis.add(new NBTGuiElement(this.addX + 100, this.addY + 115, 100, 20, new Byte((byte)0), "Color", (ArrayList)this.tabs.get(17), EntitySheep.class, new String[]{"白", "橙", "品红", "浅蓝", "黄色", "石灰", "粉红色", "灰色", "银", "青色", "紫色", "蓝色", "棕色", "绿色", "红", "黑色"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 60, 90, 10, "", "Owner", (ArrayList)this.tabs.get(18), EntityWolf.class, new String[]{"主人名称"}));
      this.guis.add(new NBTGuiElement(this.addX + 100, this.addY + 85, 90, 20, new Boolean(false), "Sitting", (ArrayList)this.tabs.get(18), EntityWolf.class, new String[]{"没坐", "坐"}));
      this.guis.add(new NBTGuiElement(this.addX + 100, this.addY + 110, 90, 20, new Boolean(false), "Angry", (ArrayList)this.tabs.get(18), EntityWolf.class, new String[]{"Not Angry", "Angry"}));
      this.guis.add(new NBTGuiElement(this.addX + 100, this.addY + 135, 90, 20, new Byte((byte)14), "CollarColor", (ArrayList)this.tabs.get(18), EntityWolf.class, new String[]{"Collar: White", "Collar: Orange", "Collar: Magenta", "Collar: Light Blue", "Collar: Yellow", "Collar: Lime", "Collar: Pink", "Collar: Gray", "Collar: Silver", "Collar: Cyan", "Collar: Purple", "Collar: Blue", "Collar: Brown", "Collar: Green", "Collar: Red", "Collar: Black"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 60, 80, 10, "", "Owner", (ArrayList)this.tabs.get(19), EntityOcelot.class, new String[]{"主人名称"}));
      this.guis.add(new NBTGuiElement(this.addX + 100, this.addY + 85, 80, 20, new Boolean(false), "Sitting", (ArrayList)this.tabs.get(19), EntityOcelot.class, new String[]{"没坐", "坐"}));
      this.guis.add(new NBTGuiElement(this.addX + 100, this.addY + 110, 80, 20, new Integer(0), "CatType", (ArrayList)this.tabs.get(19), EntityOcelot.class, new String[]{"Ocelot Skin", "黑猫皮肤", "红皮肤", "波斯皮肤"}));
      // Tabs 20 to 28 hold the EntityIronGolem, EntityCreeper, EntityEnderman, EntitySkeleton,
      // EntityWither, EntityZombie, EntityPigZombie, EntityGhast and EntitySlime fields, each
      // reached through button 6.
      this.guis.add(new NBTGuiElement(this.addX + 100, this.addY + 85, 120, 20, new Boolean(false), "PlayerCreated", (ArrayList)this.tabs.get(20), EntityIronGolem.class, new String[]{"天然生成", "玩创造家"}));
      this.guis.add(new NBTGuiElement(this.addX + 100, this.addY + 60, 120, 20, new Boolean(false), "powered", (ArrayList)this.tabs.get(21), EntityCreeper.class, new String[]{"爬行者", "高压爬行者"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 85, 80, 10, new Short((short)30), "Fuse", (ArrayList)this.tabs.get(21), EntityCreeper.class, new String[]{"爆炸时间"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 110, 80, 10, new Byte((byte)3), "ExplosionRadius", (ArrayList)this.tabs.get(21), EntityCreeper.class, new String[]{"爆炸半径"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 60, 80, 10, new Short((short)0), "carried", (ArrayList)this.tabs.get(22), EntityEnderman.class, new String[]{"搬运的块ID"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 85, 80, 10, new Short((short)0), "carriedData", (ArrayList)this.tabs.get(22), EntityEnderman.class, new String[]{"进行源数据方块"}));
      this.guis.add(new NBTGuiElement(this.addX + 100, this.addY + 80, 120, 20, new Byte((byte)0), "SkeletonType", (ArrayList)this.tabs.get(23), EntitySkeleton.class, new String[]{"普通骷髅", "凋零骷髅", "????"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 85, 80, 10, new Integer(220), "Invul", (ArrayList)this.tabs.get(24), EntityWither.class, new String[]{"Invulnerable ticks left"}));
      this.guis.add(new NBTGuiElement(this.addX + 100, this.addY + 60, 120, 20, new Boolean(false), "IsVillager", (ArrayList)this.tabs.get(25), EntityZombie.class, new String[]{"普通僵尸", "僵尸村民"}));
      this.guis.add(new NBTGuiElement(this.addX + 100, this.addY + 85, 120, 20, new Boolean(false), "IsBaby", (ArrayList)this.tabs.get(25), EntityZombie.class, new String[]{"成人", "小孩"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 110, 80, 10, new Integer(-1), "ConversionTime", (ArrayList)this.tabs.get(25), EntityZombie.class, new String[]{"Conversion Time"}));
      this.guis.add(new NBTGuiElement(this.addX + 100, this.addY + 60, 120, 20, new Boolean(false), "IsVillager", (ArrayList)this.tabs.get(26), EntityPigZombie.class, new String[]{"普通僵尸", "僵尸村民"}));
      this.guis.add(new NBTGuiElement(this.addX + 100, this.addY + 85, 120, 20, new Boolean(false), "IsBaby", (ArrayList)this.tabs.get(26), EntityPigZombie.class, new String[]{"成人", "小孩"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 110, 80, 10, new Short((short)0), "Anger", (ArrayList)this.tabs.get(26), EntityPigZombie.class, new String[]{"Anger Level"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 135, 80, 10, new Integer(-1), "ConversionTime", (ArrayList)this.tabs.get(26), EntityPigZombie.class, new String[]{"Conversion Time"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 85, 80, 10, new Integer(1), "ExplosionPower", (ArrayList)this.tabs.get(27), EntityGhast.class, new String[]{"火球威力"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 85, 80, 10, new Integer(1), "Size", (ArrayList)this.tabs.get(28), EntitySlime.class, new String[]{"尺寸"}));
      // Tab 29 holds the EntityHorse fields, the colour and marking buttons, and the saddle,
      // armour and inventory slots drawn in draw.
      this.guis.add(new NBTGuiElement(this.addX + 60, this.addY + 40, 120, 20, new Boolean(false), "EatingHaystack", (ArrayList)this.tabs.get(29), EntityHorse.class, new String[]{"不吃干草堆", "吃干草堆"}));
      this.guis.add(new NBTGuiElement(this.addX + 60, this.addY + 65, 50, 20, new Boolean(false), "Bred", (ArrayList)this.tabs.get(29), EntityHorse.class, new String[]{"未成年", "成年"}));
      this.guis.add(new NBTGuiElement(this.addX + 112, this.addY + 65, 50, 20, new Boolean(false), "ChestedHorse", (ArrayList)this.tabs.get(29), EntityHorse.class, new String[]{"没箱子", "箱子/胸"}));
      this.guis.add(new NBTGuiElement(this.addX + 190, this.addY + 40, 120, 20, new Boolean(false), "HasReproduced", (ArrayList)this.tabs.get(29), EntityHorse.class, new String[]{"还没有转载*", "已转载*"}));
      this.guis.add(new NBTGuiElement(this.addX + 164, this.addY + 65, 45, 20, new Integer(0), "Type", (ArrayList)this.tabs.get(29), EntityHorse.class, new String[]{"普通", "驴", "骡子", "僵尸", "骷髅"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 60, this.addY + 90, 80, 10, "", "OwnerName", (ArrayList)this.tabs.get(29), EntityHorse.class, new String[]{"主人名称"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 145, this.addY + 90, 40, 10, new Integer(0), "Temper", (ArrayList)this.tabs.get(29), EntityHorse.class, new String[]{"驯服机会"}));
      this.guis.add(new NBTGuiElement(this.addX + 200, this.addY + 90, 50, 20, new Boolean(false), "Tame", (ArrayList)this.tabs.get(29), EntityHorse.class, new String[]{"没驯服", "已驯服"}));
      this.horseVariant = 0;
      // Labels start from Variant 0; resetTextFields and setTextFieldsToEntity refresh them.
      this.horseColor = new GuiButton(30, this.addX + 211, this.addY + 55, 55, 20, this.horseColorList[this.horseVariant % 256]);
      this.horseMarkings = new GuiButton(31, this.addX + 268, this.addY + 55, 50, 20, "无");
      ((ArrayList)this.tabs.get(29)).add(this.horseColor);
      ((ArrayList)this.tabs.get(29)).add(this.horseMarkings);
      // Tab 30 holds fields for every EntityMinecart and is reached through button 5. Tabs 31 to
      // 36 hold the furnace, TNT, spawner, chest, hopper and villager pages, reached through
      // button 6.
      this.guis.add(new NBTGuiElement(this.addX + 100, this.addY + 70, 145, 20, new Boolean(false), "CustomDisplayTile", (ArrayList)this.tabs.get(30), EntityMinecart.class, new String[]{"Doesn\'t Contain Block", "Contains Block"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 95, 45, 10, new Integer(1), "DisplayTile", (ArrayList)this.tabs.get(30), EntityMinecart.class, new String[]{"Block ID"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 150, this.addY + 95, 45, 10, new Integer(0), "DisplayData", (ArrayList)this.tabs.get(30), EntityMinecart.class, new String[]{"Metadata"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 200, this.addY + 95, 45, 10, new Integer(0), "DisplayOffset", (ArrayList)this.tabs.get(30), EntityMinecart.class, new String[]{"Offset"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 120, 145, 10, "", "CustomName", (ArrayList)this.tabs.get(30), EntityMinecart.class, new String[]{"自定义名称"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 70, 45, 10, new Double(0.0D), "PushX", (ArrayList)this.tabs.get(31), EntityMinecartFurnace.class, new String[]{"Push X"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 150, this.addY + 70, 45, 10, new Double(0.0D), "PushZ", (ArrayList)this.tabs.get(31), EntityMinecartFurnace.class, new String[]{"Push Z"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 95, 95, 10, new Short((short)0), "Fuel", (ArrayList)this.tabs.get(31), EntityMinecartFurnace.class, new String[]{"Fuel"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 95, 70, 10, new Integer(-1), "TNTFuse", (ArrayList)this.tabs.get(32), EntityMinecartTNT.class, new String[]{"爆炸时间"}));
      // The spawner logic comes from a throwaway EntityMinecartMobSpawner in the client world and
      // is kept across rebuilds. resetTextFields and setTextFieldsToEntity replace it.
      if(this.minecartSpawner == null) {
         this.minecartSpawner = (new EntityMinecartMobSpawner(this.field_146297_k.field_71441_e)).func_98039_d();
      }

      ((ArrayList)this.tabs.get(33)).add(new GuiButton(33, this.addX + 100, this.addY + 80, 80, 20, "编辑刷怪笼"));
      // Tab 35 holds the hopper cooldown; draw draws its five slots.
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 100, this.addY + 95, 70, 10, new Integer(-1), "TransferCooldown", (ArrayList)this.tabs.get(35), EntityMinecartHopper.class, new String[]{"Transfer Cooldown"}));
      ((ArrayList)this.tabs.get(36)).add(new GuiButton(34, this.addX + 110, this.addY + 70, 80, 20, "编辑交易"));
      this.guis.add(new NBTGuiElement(this.addX + 110, this.addY + 105, 80, 20, new Integer(0), "Profession", (ArrayList)this.tabs.get(36), EntityVillager.class, new String[]{"农民", "图书管理员", "牧师", "铁匠", "屠夫", "绿色"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 110, this.addY + 130, 80, 10, new Integer(0), "Riches", (ArrayList)this.tabs.get(36), EntityVillager.class, new String[]{"财富"}));
      // Handshake for button 34. The trade editor returns ReturnRecipes, which becomes the Offers
      // of a rebuilt villager.
      if(this.villagerTrades != null && this.villagerTrades.func_74764_b("ReturnRecipes")) {
         if(this.entity != null && this.entity instanceof EntityVillager) {
            NBTTagCompound tags = new NBTTagCompound();
            addEntityID(this.entity, tags);
            tags.func_74782_a("Offers", this.villagerTrades.func_74775_l("ReturnRecipes"));
            this.entity = createEntityFromNBT(tags);
            this.villagerTrades.func_82580_o("ReturnRecipes");
         }
      } else if(this.villagerTrades == null) {
         this.villagerTrades = new NBTTagCompound();
      }

      // Tabs 37, 38 and 39 hold the EntityArrow, EntityPainting and EntityItemFrame fields,
      // reached through button 5.
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 70, this.addY + 40, 50, 10, new Short((short)-1), "xTile", (ArrayList)this.tabs.get(37), EntityArrow.class, new String[]{"X坐标"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 130, this.addY + 40, 50, 10, new Short((short)-1), "yTile", (ArrayList)this.tabs.get(37), EntityArrow.class, new String[]{"Y坐标"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 190, this.addY + 40, 50, 10, new Short((short)-1), "zTile", (ArrayList)this.tabs.get(37), EntityArrow.class, new String[]{"Z坐标"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 70, this.addY + 65, 70, 10, new Byte((byte)0), "inTile", (ArrayList)this.tabs.get(37), EntityArrow.class, new String[]{"在方块ID"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 170, this.addY + 65, 70, 10, new Byte((byte)0), "inData", (ArrayList)this.tabs.get(37), EntityArrow.class, new String[]{"In Tile Metadata"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 120, this.addY + 90, 70, 10, new Byte((byte)0), "shake", (ArrayList)this.tabs.get(37), EntityArrow.class, new String[]{"震动时间"}));
      this.guis.add(new NBTGuiElement(this.addX + 118, this.addY + 115, 74, 20, new Boolean(false), "inGround", (ArrayList)this.tabs.get(37), EntityArrow.class, new String[]{"不是在地面", "在地面"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 120, this.addY + 140, 70, 10, new Byte((byte)0), "pickup", (ArrayList)this.tabs.get(37), EntityArrow.class, new String[]{"可以收回"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 120, this.addY + 165, 70, 10, new Double(2.0D), "damage", (ArrayList)this.tabs.get(37), EntityArrow.class, new String[]{"伤害"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 70, this.addY + 40, 50, 10, new Integer(0), "TileX", (ArrayList)this.tabs.get(38), EntityPainting.class, new String[]{"X坐标"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 130, this.addY + 40, 50, 10, new Integer(0), "TileY", (ArrayList)this.tabs.get(38), EntityPainting.class, new String[]{"Y坐标"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 190, this.addY + 40, 50, 10, new Integer(0), "TileZ", (ArrayList)this.tabs.get(38), EntityPainting.class, new String[]{"Z坐标"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 130, this.addY + 65, 50, 10, new Byte((byte)0), "Direction", (ArrayList)this.tabs.get(38), EntityPainting.class, new String[]{"方向"}));
      // Motive takes a String, with the listed names as its choices, starting at Kebab.
      this.guis.add(new NBTGuiElement(this.addX + 100, this.addY + 90, 110, 20, "Kebab", "Motive", (ArrayList)this.tabs.get(38), EntityPainting.class, new String[]{"Kebab", "Aztec", "Alban", "Aztec2", "Bomb", "Plant", "Wasteland", "Pool", "Courbet", "Sea", "Sunset", "Creebet", "Wanderer", "Graham", "Match", "Bust", "Stage", "Void", "SkullAndRoses", "Wither", "Fighters", "Pointer", "Pigscene", "BurningSkull", "Skeleton", "DonkeyKong"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 70, this.addY + 40, 50, 10, new Integer(0), "TileX", (ArrayList)this.tabs.get(39), EntityItemFrame.class, new String[]{"X坐标"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 130, this.addY + 40, 50, 10, new Integer(0), "TileY", (ArrayList)this.tabs.get(39), EntityItemFrame.class, new String[]{"Y坐标"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 190, this.addY + 40, 50, 10, new Integer(0), "TileZ", (ArrayList)this.tabs.get(39), EntityItemFrame.class, new String[]{"Z坐标"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 130, this.addY + 65, 50, 10, new Byte((byte)0), "Direction", (ArrayList)this.tabs.get(39), EntityItemFrame.class, new String[]{"方向"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 130, this.addY + 90, 50, 10, new Byte((byte)0), "ItemRotation", (ArrayList)this.tabs.get(39), EntityItemFrame.class, new String[]{"Item Rotation"}));
      this.guis.add(new NBTGuiElement(this.field_146289_q, this.addX + 130, this.addY + 115, 50, 10, new Float(1.0F), "ItemDropChance", (ArrayList)this.tabs.get(39), EntityItemFrame.class, new String[]{"Drop Chance"}));
      // Button 9016 is made once, and the loop puts that one object into tabs 2 to 39, which
      // leaves out the picker pages and the favourites.
      button = new GuiButton(9016, this.addX + 210, this.addY + 110, 15, 20, "§");

      // the same button is shared by every entity tab
      for(int i = 2; i < this.tabs.size() - 1; ++i) {
         ((ArrayList)this.tabs.get(i)).add(button);
      }

      // Registers whatever the tab lists now hold: buttons go into the screen's button list and
      // text fields into textFields. Widgets outside any tab, such as buttons 0 to 7 and -1, were
      // added directly above.
      Iterator tabIterator = this.tabs.iterator();

      while(tabIterator.hasNext()) {
         ArrayList tab = (ArrayList)tabIterator.next();
         Iterator guiIterator = tab.iterator();

         while(guiIterator.hasNext()) {
            Gui gui = (Gui)guiIterator.next();
            if(gui instanceof GuiButton) {
               // The shared "§" button is registered once, so one click presses it once.
               if(!this.field_146292_n.contains(gui)) {
                  this.field_146292_n.add(gui);
               }
            } else if(gui instanceof GuiTextField) {
               this.textFields.add((GuiTextField)gui);
            }
         }
      }

      // Defaults always go in first, so fields the entity does not carry keep their default
      // values. The entity's tags then overwrite the fields they contain.
      if(this.entity == null) {
         this.resetTextFields();
      } else {
         this.resetTextFields();
         this.setTextFieldsToEntity(this.entity);
      }

      // updateTabs also runs updateEntity, so the entity is rebuilt from the refilled fields right
      // away.
      this.updateTabs();
   }

   /**
    * Puts every field back to its default for entityId. That means a spawn position taken from the
    * block under the cursor, zero motion and rotation, empty compounds for each sub-editor and a
    * fresh random UUID.
    */
   private void resetTextFields() {
      double x;
      double y;
      double z;

      // The position is the block under the cursor moved one step along the hit side's Facing
      // offsets, with x and z on the block centre. A hit at 10, 64, -3 with offsets 0, 1, 0 gives
      // 10.5, 65.0, -2.5.
      try {
         MovingObjectPosition block = BaseMod.getEntityMouseOver();
         x = (double)block.field_72311_b + (double)Facing.field_71586_b[block.field_72310_e] + 0.5D;
         y = (double)block.field_72312_c + (double)Facing.field_71587_c[block.field_72310_e];
         z = (double)block.field_72309_d + (double)Facing.field_71585_d[block.field_72310_e] + 0.5D;
      } catch (Exception e) {
         x = 0.0D;
         y = 0.0D;
         z = 0.0D;
      }

      // Each NBTGuiElement restores its own default value.
      Iterator iterator = this.guis.iterator();

      while(iterator.hasNext()) {
         NBTGuiElement element = (NBTGuiElement)iterator.next();
         element.reset();
      }

      this.posX.func_146180_a("" + x);
      this.posY.func_146180_a("" + y);
      this.posZ.func_146180_a("" + z);
      this.velX.func_146180_a("0");
      this.velY.func_146180_a("0");
      this.velZ.func_146180_a("0");
      this.rotP.func_146180_a("0");
      this.rotY.func_146180_a("0");
      this.riding = null;
      // The dropped item starts as one Blocks.field_150348_b stack with damage 0.
      this.droppedItem = new ItemStack(Blocks.field_150348_b, 1, 0);
      this.sandTileEntity = null;
      this.explosions = new NBTTagCompound();
      this.potionDamage.func_146180_a("0");
      this.potions = new NBTTagCompound();
      // Fireball direction copies the velocity text just set, so it starts at 0.
      this.fireballXMotion.func_146180_a(this.velX.func_146179_b());
      this.fireballYMotion.func_146180_a(this.velY.func_146179_b());
      this.fireballZMotion.func_146180_a(this.velZ.func_146179_b());
      // Health defaults to a fresh entity's func_110138_aP. Non-living types get ERROR, which
      // updateEntity never parses because it reads health only for an EntityLiving.
      if(EntityList.func_75616_a(this.entityId, this.field_146297_k.field_71441_e) instanceof EntityLiving) {
         this.livingHealth.func_146180_a("" + ((EntityLiving)EntityList.func_75616_a(this.entityId, this.field_146297_k.field_71441_e)).func_110138_aP());
      } else {
         this.livingHealth.func_146180_a("ERROR");
      }

      this.livingPotions = new NBTTagCompound();
      this.livingAttributes = new NBTTagCompound();
      this.livingItems[0] = null;
      this.livingItems[1] = null;
      this.livingItems[2] = null;
      this.livingItems[3] = null;
      this.livingItems[4] = null;
      // Each drop chance resets to .085.
      this.livingDropChances[0].func_146180_a(".085");
      this.livingDropChances[1].func_146180_a(".085");
      this.livingDropChances[2].func_146180_a(".085");
      this.livingDropChances[3].func_146180_a(".085");
      this.livingDropChances[4].func_146180_a(".085");
      // Types 51 and 57 start with a preset first equipment slot. updateTabs adds and removes the
      // same stacks when the type changes.
      if(this.entityId == 51) {
         this.livingItems[0] = new ItemStack(Items.field_151031_f, 1, 0);
      }

      if(this.entityId == 57) {
         this.livingItems[0] = new ItemStack(Items.field_151010_B, 1, 0);
      }

      this.livingLeash = null;
      // Variant 0 shows the first colour and the first marking.
      this.horseVariant = 0;
      this.horseColor.field_146126_j = this.horseColorList[this.horseVariant % 256];
      this.horseMarkings.field_146126_j = this.horseMarkingList[this.horseVariant / 256];
      this.horseSaddle = null;
      this.horseArmor = null;
      this.horseInv = new ItemStack[15];
      this.minecartSpawner = (new EntityMinecartMobSpawner(this.field_146297_k.field_71441_e)).func_98039_d();
      this.minecartChestItems = new ItemStack[27];
      this.minecartHopperItems = new ItemStack[5];
      this.villagerTrades = new NBTTagCompound();
      // A fresh random UUID on each reset, so two entities built from defaults do not share one.
      UUID uuid = UUID.randomUUID();
      this.uuidMost.func_146180_a("" + uuid.getMostSignificantBits());
      this.uuidLeast.func_146180_a("" + uuid.getLeastSignificantBits());
   }

   /**
    * Reads the entity's tags and copies them into every field. Callers must first set entityId to
    * the entity's type, because each element and type check uses a fresh entity of entityId.
    * entityId is set from the entity only at the end.
    */
   private void setTextFieldsToEntity(Entity entity) {
      try {
         NBTTagCompound tags = new NBTTagCompound();
         // addEntityID adds the id key and also saves the entity into the same compound again.
         entity.func_70109_d(tags);
         addEntityID(entity, tags);
         Iterator iterator = this.guis.iterator();

         while(iterator.hasNext()) {
            NBTGuiElement element = (NBTGuiElement)iterator.next();
            // Each element reads its key, filtered by the class of a fresh entity of entityId.
            element.setFromNBT(tags, EntityList.func_75616_a(this.entityId, this.field_146297_k.field_71441_e));
         }

         // Position, motion and rotation pass through BaseMod.round with 2. Pos and Motion are
         // read as lists of type 6 and Rotation as type 5.
         this.posX.func_146180_a(BaseMod.round(tags.func_150295_c("Pos", 6).func_150309_d(0), 2));
         this.posY.func_146180_a(BaseMod.round(tags.func_150295_c("Pos", 6).func_150309_d(1), 2));
         this.posZ.func_146180_a(BaseMod.round(tags.func_150295_c("Pos", 6).func_150309_d(2), 2));
         this.velX.func_146180_a(BaseMod.round(tags.func_150295_c("Motion", 6).func_150309_d(0), 2));
         this.velY.func_146180_a(BaseMod.round(tags.func_150295_c("Motion", 6).func_150309_d(1), 2));
         this.velZ.func_146180_a(BaseMod.round(tags.func_150295_c("Motion", 6).func_150309_d(2), 2));
         this.rotP.func_146180_a(BaseMod.round(tags.func_150295_c("Rotation", 5).func_150308_e(0), 2));
         this.rotY.func_146180_a(BaseMod.round(tags.func_150295_c("Rotation", 5).func_150308_e(1), 2));
         // The UUID halves are copied as longs, so the rebuilt entity keeps the same UUID.
         this.uuidMost.func_146180_a("" + tags.func_74763_f("UUIDMost"));
         this.uuidLeast.func_146180_a("" + tags.func_74763_f("UUIDLeast"));
         if(tags.func_74764_b("Riding")) {
            ;
         }

         // Type 1 keeps its Item stack, or the default stack when the tag has no Item.
         if(this.entityId == 1) {
            if(tags.func_74764_b("Item")) {
               this.droppedItem = ItemStack.func_77949_a(tags.func_74775_l("Item"));
            } else {
               this.droppedItem = new ItemStack(Blocks.field_150348_b, 1, 0);
            }
         }

         // Type 21 keeps TileEntityData as it is, for the tile editors behind button 47.
         if(this.entityId == 21) {
            this.sandTileEntity = tags.func_74775_l("TileEntityData");
         }

         // Type 22 reads Explosions from FireworksItem, tag, Fireworks.
         if(this.entityId == 22) {
            this.explosions.func_74782_a("Explosions", tags.func_74775_l("FireworksItem").func_74775_l("tag").func_74775_l("Fireworks").func_150295_c("Explosions", 10));
         }

         // Type 16 takes its damage and its CustomPotionEffects from the Potion item.
         if(this.entityId == 16) {
            this.potionDamage.func_146180_a("" + tags.func_74775_l("Potion").func_74765_d("Damage"));
            this.potions.func_74782_a("CustomPotionEffects", tags.func_74775_l("Potion").func_74775_l("tag").func_150295_c("CustomPotionEffects", 10));
         }

         // Fireball direction is read from the direction list of doubles.
         if(EntityList.func_75616_a(this.entityId, this.field_146297_k.field_71441_e) instanceof EntityFireball) {
            this.fireballXMotion.func_146180_a("" + tags.func_150295_c("direction", 6).func_150309_d(0));
            this.fireballYMotion.func_146180_a("" + tags.func_150295_c("direction", 6).func_150309_d(1));
            this.fireballZMotion.func_146180_a("" + tags.func_150295_c("direction", 6).func_150309_d(2));
         }

         if(EntityList.func_75616_a(this.entityId, this.field_146297_k.field_71441_e) instanceof EntityLiving) {
            if(tags.func_74764_b("HealF")) {
               this.livingHealth.func_146180_a("" + tags.func_74760_g("HealF"));
            } else {
               // Without HealF, a Health tag of type 5 is read as NBTTagFloat and type 2 as
               // NBTTagShort. A missing tag falls back to func_110138_aP of a fresh entity of this
               // id. Any other type leaves the field as it was.
               NBTBase health = tags.func_74781_a("Health");
               if(health == null) {
                  this.livingHealth.func_146180_a("" + ((EntityLivingBase)EntityList.func_75616_a(this.entityId, this.field_146297_k.field_71441_e)).func_110138_aP());
               } else if(health.func_74732_a() == 5) {
                  this.livingHealth.func_146180_a("" + ((NBTTagFloat)health).func_150288_h());
               } else if(health.func_74732_a() == 2) {
                  this.livingHealth.func_146180_a("" + (float)((NBTTagShort)health).func_150289_e());
               }
            }

            // ActiveEffects and Attributes are stored under the same keys that their editors and
            // updateEntity use.
            this.livingPotions.func_74782_a("ActiveEffects", tags.func_150295_c("ActiveEffects", 10));
            this.livingAttributes.func_74782_a("Attributes", tags.func_150295_c("Attributes", 10));
            // Equipment entries map to livingItems by position, 0 to 4.
            NBTTagList items = tags.func_150295_c("Equipment", 10);

            for(int i = 0; i < 5; ++i) {
               this.livingItems[i] = ItemStack.func_77949_a(items.func_150305_b(i));
            }

            // Drop chances are read as floats, by position, into the five fields.
            NBTTagList dropChances = tags.func_150295_c("DropChances", 5);

            for(int i = 0; i < 5; ++i) {
               this.livingDropChances[i].func_146180_a("" + dropChances.func_150308_e(i));
            }

            // Leash is kept only when Leashed is true and the compound exists. Otherwise
            // livingLeash stays as resetTextFields left it.
            if(tags.func_74767_n("Leashed") && tags.func_74764_b("Leash")) {
               this.livingLeash = tags.func_74775_l("Leash");
            }
         }

         // Variant sets both horse labels, and inventory entries go into horseInv by their Slot
         // byte masked with 255. A Slot past 14 throws, and the catch below then resets every
         // field.
         if(this.entityId == 100) {
            this.horseVariant = tags.func_74762_e("Variant");
            this.horseColor.field_146126_j = this.horseColorList[this.horseVariant % 256];
            this.horseMarkings.field_146126_j = this.horseMarkingList[this.horseVariant / 256];
            this.horseSaddle = ItemStack.func_77949_a(tags.func_74775_l("SaddleItem"));
            this.horseArmor = ItemStack.func_77949_a(tags.func_74775_l("ArmorItem"));
            NBTTagList items = tags.func_150295_c("Items", 10);

            for(int i = 0; i < items.func_74745_c(); ++i) {
               this.horseInv[items.func_150305_b(i).func_74771_c("Slot") & 255] = ItemStack.func_77949_a(items.func_150305_b(i));
            }
         }

         // A fresh spawner logic reads the cart's tags, so data from an earlier cart is dropped.
         if(this.entityId == 47) {
            this.minecartSpawner = (new EntityMinecartMobSpawner(this.field_146297_k.field_71441_e)).func_98039_d();
            this.minecartSpawner.func_98270_a(tags);
         }

         // Chest and hopper carts fill their slots by the Slot byte, 0 to 26 and 0 to 4
         // respectively.
         if(this.entityId == 43) {
            NBTTagList items = tags.func_150295_c("Items", 10);

            for(int i = 0; i < items.func_74745_c(); ++i) {
               this.minecartChestItems[items.func_150305_b(i).func_74771_c("Slot") & 255] = ItemStack.func_77949_a(items.func_150305_b(i));
            }
         }

         if(this.entityId == 46) {
            NBTTagList items = tags.func_150295_c("Items", 10);

            for(int i = 0; i < items.func_74745_c(); ++i) {
               this.minecartHopperItems[items.func_150305_b(i).func_74771_c("Slot") & 255] = ItemStack.func_77949_a(items.func_150305_b(i));
            }
         }

         if(this.entityId == 120) {
            this.villagerTrades.func_74782_a("Offers", tags.func_74775_l("Offers"));
         }

         // entityId is set from the entity last, so it matches the tags just read.
         this.entityId = EntityList.func_75619_a(entity);
      } catch (Exception e) {
         System.err.println("Error loading entity:");
         e.printStackTrace();
         this.resetTextFields();
      }

   }

   /**
    * Handles every button by id. After the matching branch, each NBTGuiElement is also offered the
    * button; the early return in the save branch skips that step.
    */
   public void func_146284_a(GuiButton button) {
      super.func_146284_a(button);
      Iterator iterator;
      // Button -1 toggles the favourites. Entering stores the current tab in prevTab, and leaving
      // goes back to it.
      if(button.field_146127_k == -1) {
         if(this.tabIndex == 40) {
            this.tabIndex = this.prevTab;
         } else {
            this.prevTab = this.tabIndex;
            this.tabIndex = 40;
         }

         this.updateTabs();
      } else if(button.field_146127_k == 0) {
         this.tabIndex = 0;
         // Ids from 53 up open the second picker page.
         if(this.entityId >= 53) {
            this.tabIndex = 1;
         }

         this.updateTabs();
      } else if(button.field_146127_k == 1) {
         if(this.formatError == 0) {
            if(this.tabIndex == 0 || this.tabIndex == 1) {
               this.entity = null;
            }

            // Each entry is passed to the previous entry's func_70078_a, in ridingList order. For
            // B, A, E this calls B.func_70078_a(A) and then A.func_70078_a(E).
            Entity prevEntity = null;
            iterator = this.ridingList.iterator();

            Entity current;
            while(iterator.hasNext()) {
               current = (Entity)iterator.next();
               System.out.println(current);
               if(prevEntity != null) {
                  prevEntity.func_70078_a(current);
                  // The same object twice in a row stops the save, and the screen stays open.
                  if(current == prevEntity) {
                     System.out.println("Error");
                     return;
                  }
               }

               prevEntity = current;
            }

            // With no type chosen there is no entity to hand over, so save leaves as cancel does.
            this.entity = (Entity)this.ridingList.get(0);
            if(this.entity != null) {
               this.save();
            }

            // Leaves whether or not save ran.
            this.exitGui();
         }
      } else if(button.field_146127_k == 2) {
         this.exitGui();
      } else if(button.field_146127_k == 3) {
         this.tabIndex = 2;
         this.updateTabs();
      } else if(button.field_146127_k == 4) {
         this.tabIndex = 3;
         this.updateTabs();
      } else if(button.field_146127_k == 5) {
         this.tabIndex = this.buttonTabArray[5];
         this.updateTabs();
      } else if(button.field_146127_k == 6) {
         this.tabIndex = this.buttonTabArray[6];
         this.updateTabs();
      } else if(button.field_146127_k == 7) {
         this.tabIndex = this.buttonTabArray[7];
         this.updateTabs();
      } else if(button.field_146127_k == 30) {
         ++this.horseVariant;
         if(this.horseVariant % 256 >= 8) {
            this.horseVariant -= 8;
         }

         this.horseColor.field_146126_j = this.horseColorList[this.horseVariant % 256];
      } else if(button.field_146127_k == 31) {
         this.horseVariant += 256;
         if(this.horseVariant >= 1280) {
            this.horseVariant -= 1280;
         }

         this.horseMarkings.field_146126_j = this.horseMarkingList[this.horseVariant / 256];
      } else if(button.field_146127_k == 32) {
         this.updateEntity();
         this.ridingList.add(0, null);
         this.currentRiding = 0;
         this.ridingBox.add();
         this.ridingBox.selected = 0;
         this.entity = null;
         this.resetTextFields();
         this.tabIndex = 0;
         this.updateTabs();
      } else if(button.field_146127_k == 48) {
         this.ridingList.remove(this.currentRiding);
         this.ridingBox.remove();
         this.currentRiding = this.ridingBox.selected;
         this.entity = (Entity)this.ridingList.get(this.currentRiding);
         this.entityId = EntityList.func_75619_a(this.entity);
         this.resetTextFields();
         this.setTextFieldsToEntity(this.entity);
         if(this.ridingList.size() == 1) {
            button.field_146124_l = false;
         }
      } else if(button.field_146127_k == 33) {
         GuiEditSpawner spawnerGui = new GuiEditSpawner(this, this.minecartSpawner) {
            public void save() {
               NBTTagCompound tags = new NBTTagCompound();
               GuiPickEntity.addEntityID(GuiPickEntity.this.entity, tags);
               this.spawner.func_98280_b(tags);
               GuiPickEntity.this.entity = GuiPickEntity.createEntityFromNBT(tags);
            }
         };
         Minecraft.func_71410_x().func_147108_a(spawnerGui);
         NBTTagCompound spawnerTags = new NBTTagCompound();
         this.minecartSpawner.func_98280_b(spawnerTags);
         spawnerGui.updateTileEntity(spawnerTags);
      } else if(button.field_146127_k == 34) {
         if(this.villagerTrades.func_74764_b("Offers")) {
            this.villagerTrades.func_74782_a("ReturnRecipes", this.villagerTrades.func_74775_l("Offers"));
         }

         this.field_146297_k.func_147108_a(new GuiEditVillagerTrades(this.villagerTrades, "ReturnRecipes", this));
      } else if(button.field_146127_k == 35) {
         if(this.explosions.func_74764_b("Explosions")) {
            this.explosions.func_74782_a("ReturnExplosions", this.explosions.func_150295_c("Explosions", 10));
         }

         this.field_146297_k.func_147108_a(new GuiChooseFireworks(this.explosions, "ReturnExplosions", this));
      } else if(button.field_146127_k == 36) {
         // Buttons 36 and 40 share livingAttributes and its ReturnAttributes key, and both open
         // the attribute editor.
         if(this.livingAttributes.func_74764_b("Attributes")) {
            this.livingAttributes.func_74782_a("ReturnAttributes", this.livingAttributes.func_150295_c("Attributes", 10));
         }

         this.field_146297_k.func_147108_a(new GuiEditBaseAttributes(this.livingAttributes, this, "ReturnAttributes", this.entityId));
      } else if(button.field_146127_k == 37) {
         if(this.potions.func_74764_b("CustomPotionEffects")) {
            this.potions.func_74782_a("ReturnPotions", this.potions.func_150295_c("CustomPotionEffects", 10));
         }

         this.field_146297_k.func_147108_a(new GuiChoosePotions(this.potions, "ReturnPotions", this));
      } else if(button.field_146127_k == 39) {
         if(this.livingPotions.func_74764_b("ActiveEffects")) {
            this.livingPotions.func_74782_a("ReturnPotions", this.livingPotions.func_150295_c("ActiveEffects", 10));
         }

         this.field_146297_k.func_147108_a(new GuiChoosePotions(this.livingPotions, "ReturnPotions", this));
      } else if(button.field_146127_k == 40) {
         if(this.livingAttributes.func_74764_b("Attributes")) {
            this.livingAttributes.func_74782_a("ReturnAttributes", this.livingAttributes.func_150295_c("Attributes", 10));
         }

         this.field_146297_k.func_147108_a(new GuiEditBaseAttributes(this.livingAttributes, this, "ReturnAttributes", this.entityId));
      } else if(button.field_146127_k == 42) {
         if(this.entity != null) {
            ((ArrayList)favoritePages.get(this.pageNum)).add(this.entity);
            this.favBox.add();
            this.getButtonFromId(43).field_146124_l = true;
            this.getButtonFromId(44).field_146124_l = true;
         }
      } else if(button.field_146127_k == 43) {
         ((ArrayList)favoritePages.get(this.pageNum)).remove(this.favBox.selected);
         // Delete and use switch off when the page is left empty.
         this.favBox.remove();
         if(((ArrayList)favoritePages.get(this.pageNum)).isEmpty()) {
            this.getButtonFromId(43).field_146124_l = false;
            this.getButtonFromId(44).field_146124_l = false;
         }
      } else if(button.field_146127_k == 44) {
         this.entity = (Entity)((ArrayList)favoritePages.get(this.pageNum)).get(this.favBox.selected);
         this.entityId = EntityList.func_75619_a(this.entity);
         this.resetTextFields();
         this.setTextFieldsToEntity(this.entity);
         this.prevTab = 2;
      } else if(button.field_146127_k == 45) {
         // Leaving an empty page removes it before stepping back, so blank pages do not collect in
         // the middle. On an empty page 2 of 3 the display becomes page 1 of 2.
         if(((ArrayList)favoritePages.get(this.pageNum)).isEmpty()) {
            favoritePages.remove(this.pageNum);
         }

         --this.pageNum;
         // The box's count and selection are reset to match the page now shown.
         this.favBox.numElements = ((ArrayList)favoritePages.get(this.pageNum)).size();
         this.favBox.selected = 0;
         this.updateTabs();
      } else if(button.field_146127_k == 46) {
         ++this.pageNum;
         // Moving past the last page appends a new empty page.
         if(this.pageNum >= favoritePages.size()) {
            favoritePages.add(new ArrayList());
         }

         this.favBox.numElements = ((ArrayList)favoritePages.get(this.pageNum)).size();
         this.favBox.selected = 0;
         this.updateTabs();
      } else if(button.field_146127_k == 47) {
         if(((EntityFallingBlock)this.entity).func_145805_f() == Blocks.field_150474_ac) {
            TileEntityMobSpawner spawner = new TileEntityMobSpawner();
            if(this.sandTileEntity != null && this.sandTileEntity.func_74779_i("id").equals("MobSpawner")) {
               spawner.func_145839_a(this.sandTileEntity);
            }

            this.field_146297_k.func_147108_a(new GuiEditSpawner(this, spawner) {
               public void save() {
                  NBTTagCompound ent = new NBTTagCompound();
                  GuiPickEntity.this.entity.func_70109_d(ent);
                  NBTTagCompound tileE = new NBTTagCompound();
                  this.getTileEntity().func_145841_b(tileE);
                  ent.func_74782_a("TileEntityData", tileE);
                  GuiPickEntity.this.entity.func_70020_e(ent);
               }
            });
         }

         if(((EntityFallingBlock)this.entity).func_145805_f() == Blocks.field_150486_ae) {
            TileEntityChest chest = new TileEntityChest();
            if(this.sandTileEntity != null && this.sandTileEntity.func_74779_i("id").equals("Chest")) {
               chest.func_145839_a(this.sandTileEntity);
            }

            this.field_146297_k.func_147108_a(new GuiEditChest(this, chest) {
               public void save() {
                  NBTTagCompound ent = new NBTTagCompound();
                  GuiPickEntity.this.entity.func_70109_d(ent);
                  NBTTagCompound tileE = new NBTTagCompound();
                  this.getTileEntity().func_145841_b(tileE);
                  ent.func_74782_a("TileEntityData", tileE);
                  GuiPickEntity.this.entity.func_70020_e(ent);
               }
            });
         }

         // Either of two blocks opens the furnace editor; stored data is used when its id is
         // Furnace.
         if(((EntityFallingBlock)this.entity).func_145805_f() == Blocks.field_150460_al || ((EntityFallingBlock)this.entity).func_145805_f() == Blocks.field_150470_am) {
            TileEntityFurnace furnace = new TileEntityFurnace();
            if(this.sandTileEntity != null && this.sandTileEntity.func_74779_i("id").equals("Furnace")) {
               furnace.func_145839_a(this.sandTileEntity);
            }

            this.field_146297_k.func_147108_a(new GuiEditFurnace(this, furnace) {
               public void save() {
                  NBTTagCompound ent = new NBTTagCompound();
                  GuiPickEntity.this.entity.func_70109_d(ent);
                  NBTTagCompound tileE = new NBTTagCompound();
                  this.getTileEntity().func_145841_b(tileE);
                  ent.func_74782_a("TileEntityData", tileE);
                  GuiPickEntity.this.entity.func_70020_e(ent);
               }
            });
         }

         if(((EntityFallingBlock)this.entity).func_145805_f() == Blocks.field_150421_aI) {
            BlockJukebox.TileEntityJukebox jukebox = new BlockJukebox.TileEntityJukebox();
            if(this.sandTileEntity != null && this.sandTileEntity.func_74779_i("id").equals("RecordPlayer")) {
               jukebox.func_145839_a(this.sandTileEntity);
            }

            this.field_146297_k.func_147108_a(new GuiEditRecordPlayer(this, jukebox) {
               public void save() {
                  NBTTagCompound ent = new NBTTagCompound();
                  GuiPickEntity.this.entity.func_70109_d(ent);
                  NBTTagCompound tileE = new NBTTagCompound();
                  this.getTileEntity().func_145841_b(tileE);
                  ent.func_74782_a("TileEntityData", tileE);
                  GuiPickEntity.this.entity.func_70020_e(ent);
               }
            });
         }

         // The dispenser holds what the dropper holds, a name and nine slots, so the dropper
         // editor edits it; its result keeps the dispenser's own id.
         if(((EntityFallingBlock)this.entity).func_145805_f() == Blocks.field_150367_z) {
            TileEntityDropper dispenser = new TileEntityDropper();
            if(this.sandTileEntity != null && this.sandTileEntity.func_74779_i("id").equals("Trap")) {
               dispenser.func_145839_a(this.sandTileEntity);
            }

            this.field_146297_k.func_147108_a(new GuiEditDropper(this, dispenser) {
               public void save() {
                  NBTTagCompound ent = new NBTTagCompound();
                  GuiPickEntity.this.entity.func_70109_d(ent);
                  NBTTagCompound tileE = new NBTTagCompound();
                  this.getTileEntity().func_145841_b(tileE);
                  tileE.func_74778_a("id", "Trap");
                  ent.func_74782_a("TileEntityData", tileE);
                  GuiPickEntity.this.entity.func_70020_e(ent);
               }
            });
         }

         if(((EntityFallingBlock)this.entity).func_145805_f() == Blocks.field_150409_cd) {
            TileEntityDropper dropper = new TileEntityDropper();
            if(this.sandTileEntity != null && this.sandTileEntity.func_74779_i("id").equals("Dropper")) {
               dropper.func_145839_a(this.sandTileEntity);
            }

            this.field_146297_k.func_147108_a(new GuiEditDropper(this, dropper) {
               public void save() {
                  NBTTagCompound ent = new NBTTagCompound();
                  GuiPickEntity.this.entity.func_70109_d(ent);
                  NBTTagCompound tileE = new NBTTagCompound();
                  this.getTileEntity().func_145841_b(tileE);
                  ent.func_74782_a("TileEntityData", tileE);
                  GuiPickEntity.this.entity.func_70020_e(ent);
               }
            });
         }

         // Either of two blocks opens the sign editor; stored data is used when its id is Sign.
         if(((EntityFallingBlock)this.entity).func_145805_f() == Blocks.field_150472_an || ((EntityFallingBlock)this.entity).func_145805_f() == Blocks.field_150444_as) {
            TileEntitySign sign = new TileEntitySign();
            if(this.sandTileEntity != null && this.sandTileEntity.func_74779_i("id").equals("Sign")) {
               sign.func_145839_a(this.sandTileEntity);
            }

            this.field_146297_k.func_147108_a(new GuiFullyEditSign(this, sign) {
               public void save() {
                  NBTTagCompound ent = new NBTTagCompound();
                  GuiPickEntity.this.entity.func_70109_d(ent);
                  NBTTagCompound tileE = new NBTTagCompound();
                  this.getTileEntity().func_145841_b(tileE);
                  ent.func_74782_a("TileEntityData", tileE);
                  GuiPickEntity.this.entity.func_70020_e(ent);
               }
            });
         }

         if(((EntityFallingBlock)this.entity).func_145805_f() == Blocks.field_150323_B) {
            TileEntityNote noteBlock = new TileEntityNote();
            if(this.sandTileEntity != null && this.sandTileEntity.func_74779_i("id").equals("Music")) {
               noteBlock.func_145839_a(this.sandTileEntity);
            }

            this.field_146297_k.func_147108_a(new GuiEditNote(this, noteBlock) {
               public void save() {
                  NBTTagCompound ent = new NBTTagCompound();
                  GuiPickEntity.this.entity.func_70109_d(ent);
                  NBTTagCompound tileE = new NBTTagCompound();
                  this.getTileEntity().func_145841_b(tileE);
                  ent.func_74782_a("TileEntityData", tileE);
                  GuiPickEntity.this.entity.func_70020_e(ent);
               }
            });
         }

         if(((EntityFallingBlock)this.entity).func_145805_f() == Blocks.field_150331_J) {
            TileEntityPiston piston = new TileEntityPiston();
            if(this.sandTileEntity != null && this.sandTileEntity.func_74779_i("id").equals("Piston")) {
               piston.func_145839_a(this.sandTileEntity);
            }

            this.field_146297_k.func_147108_a(new GuiEditPiston(this, piston) {
               public void save() {
                  NBTTagCompound ent = new NBTTagCompound();
                  GuiPickEntity.this.entity.func_70109_d(ent);
                  NBTTagCompound tileE = new NBTTagCompound();
                  this.getTileEntity().func_145841_b(tileE);
                  ent.func_74782_a("TileEntityData", tileE);
                  GuiPickEntity.this.entity.func_70020_e(ent);
               }
            });
         }

         // The brewing stand's stored data is used when its id is Cauldron.
         if(((EntityFallingBlock)this.entity).func_145805_f() == Blocks.field_150382_bo) {
            TileEntityBrewingStand brewing = new TileEntityBrewingStand();
            if(this.sandTileEntity != null && this.sandTileEntity.func_74779_i("id").equals("Cauldron")) {
               brewing.func_145839_a(this.sandTileEntity);
            }

            this.field_146297_k.func_147108_a(new GuiEditBrewing(this, brewing) {
               public void save() {
                  NBTTagCompound ent = new NBTTagCompound();
                  GuiPickEntity.this.entity.func_70109_d(ent);
                  NBTTagCompound tileE = new NBTTagCompound();
                  this.getTileEntity().func_145841_b(tileE);
                  ent.func_74782_a("TileEntityData", tileE);
                  GuiPickEntity.this.entity.func_70020_e(ent);
               }
            });
         }

         if(((EntityFallingBlock)this.entity).func_145805_f() == Blocks.field_150381_bn) {
            TileEntityEnchantmentTable enchantTable = new TileEntityEnchantmentTable();
            if(this.sandTileEntity != null && this.sandTileEntity.func_74779_i("id").equals("EnchantTable")) {
               enchantTable.func_145839_a(this.sandTileEntity);
            }

            this.field_146297_k.func_147108_a(new GuiEditEnchantmentTable(this, enchantTable) {
               public void save() {
                  NBTTagCompound ent = new NBTTagCompound();
                  GuiPickEntity.this.entity.func_70109_d(ent);
                  NBTTagCompound tileE = new NBTTagCompound();
                  this.getTileEntity().func_145841_b(tileE);
                  ent.func_74782_a("TileEntityData", tileE);
                  GuiPickEntity.this.entity.func_70020_e(ent);
               }
            });
         }

         if(((EntityFallingBlock)this.entity).func_145805_f() == Blocks.field_150483_bI) {
            TileEntityCommandBlock commandBlock = new TileEntityCommandBlock();
            if(this.sandTileEntity != null && this.sandTileEntity.func_74779_i("id").equals("Control")) {
               commandBlock.func_145839_a(this.sandTileEntity);
            }

            this.field_146297_k.func_147108_a(new GuiEditCommand(this, commandBlock) {
               public void save() {
                  NBTTagCompound ent = new NBTTagCompound();
                  GuiPickEntity.this.entity.func_70109_d(ent);
                  NBTTagCompound tileE = new NBTTagCompound();
                  this.getTileEntity().func_145841_b(tileE);
                  ent.func_74782_a("TileEntityData", tileE);
                  GuiPickEntity.this.entity.func_70020_e(ent);
               }
            });
         }

         if(((EntityFallingBlock)this.entity).func_145805_f() == Blocks.field_150461_bJ) {
            TileEntityBeacon beacon = new TileEntityBeacon();
            if(this.sandTileEntity != null && this.sandTileEntity.func_74779_i("id").equals("Beacon")) {
               beacon.func_145839_a(this.sandTileEntity);
            }

            this.field_146297_k.func_147108_a(new GuiEditBeacon(this, beacon) {
               public void save() {
                  NBTTagCompound ent = new NBTTagCompound();
                  GuiPickEntity.this.entity.func_70109_d(ent);
                  NBTTagCompound tileE = new NBTTagCompound();
                  this.getTileEntity().func_145841_b(tileE);
                  ent.func_74782_a("TileEntityData", tileE);
                  GuiPickEntity.this.entity.func_70020_e(ent);
               }
            });
         }

         if(((EntityFallingBlock)this.entity).func_145805_f() == Blocks.field_150465_bP) {
            TileEntitySkull head = new TileEntitySkull();
            if(this.sandTileEntity != null && this.sandTileEntity.func_74779_i("id").equals("Skull")) {
               head.func_145839_a(this.sandTileEntity);
            }

            this.field_146297_k.func_147108_a(new GuiEditSkull(this, head) {
               public void save() {
                  NBTTagCompound ent = new NBTTagCompound();
                  GuiPickEntity.this.entity.func_70109_d(ent);
                  NBTTagCompound tileE = new NBTTagCompound();
                  this.getTileEntity().func_145841_b(tileE);
                  ent.func_74782_a("TileEntityData", tileE);
                  GuiPickEntity.this.entity.func_70020_e(ent);
               }
            });
         }

         if(((EntityFallingBlock)this.entity).func_145805_f() == Blocks.field_150438_bZ) {
            TileEntityHopper hopper = new TileEntityHopper();
            if(this.sandTileEntity != null && this.sandTileEntity.func_74779_i("id").equals("Hopper")) {
               hopper.func_145839_a(this.sandTileEntity);
            }

            this.field_146297_k.func_147108_a(new GuiEditHopper(this, hopper) {
               public void save() {
                  NBTTagCompound ent = new NBTTagCompound();
                  GuiPickEntity.this.entity.func_70109_d(ent);
                  NBTTagCompound tileE = new NBTTagCompound();
                  this.getTileEntity().func_145841_b(tileE);
                  ent.func_74782_a("TileEntityData", tileE);
                  GuiPickEntity.this.entity.func_70020_e(ent);
               }
            });
         }

         // Either of two blocks opens the comparator editor; stored data is used when its id is
         // Comparator.
         if(((EntityFallingBlock)this.entity).func_145805_f() == Blocks.field_150455_bV || ((EntityFallingBlock)this.entity).func_145805_f() == Blocks.field_150441_bU) {
            TileEntityComparator comparator = new TileEntityComparator();
            if(this.sandTileEntity != null && this.sandTileEntity.func_74779_i("id").equals("Comparator")) {
               comparator.func_145839_a(this.sandTileEntity);
            }

            this.field_146297_k.func_147108_a(new GuiEditComparator(this, comparator) {
               public void save() {
                  NBTTagCompound ent = new NBTTagCompound();
                  GuiPickEntity.this.entity.func_70109_d(ent);
                  NBTTagCompound tileE = new NBTTagCompound();
                  this.getTileEntity().func_145841_b(tileE);
                  ent.func_74782_a("TileEntityData", tileE);
                  GuiPickEntity.this.entity.func_70020_e(ent);
               }
            });
         }

         if(((EntityFallingBlock)this.entity).func_145805_f() == Blocks.field_150457_bL) {
            TileEntityFlowerPot flowerPot = new TileEntityFlowerPot();
            if(this.sandTileEntity != null && this.sandTileEntity.func_74779_i("id").equals("FlowerPot")) {
               flowerPot.func_145839_a(this.sandTileEntity);
            }

            this.field_146297_k.func_147108_a(new GuiEditFlowerPot(this, flowerPot) {
               public void save() {
                  NBTTagCompound ent = new NBTTagCompound();
                  GuiPickEntity.this.entity.func_70109_d(ent);
                  NBTTagCompound tileE = new NBTTagCompound();
                  this.getTileEntity().func_145841_b(tileE);
                  ent.func_74782_a("TileEntityData", tileE);
                  GuiPickEntity.this.entity.func_70020_e(ent);
               }
            });
         }
      } else if(button.field_146127_k == 99) {
         this.tabIndex = 1;
         this.updateTabs();
      } else if(button.field_146127_k == 100) {
         this.tabIndex = 0;
         this.updateTabs();
      } else if(button.field_146127_k > 100 && button.field_146127_k <= 200) {
         this.entityId = this.entityIdArray[button.field_146127_k - 101];
         this.tabIndex = 2;
         this.updateTabs();
      }

      iterator = this.guis.iterator();

      while(iterator.hasNext()) {
         NBTGuiElement element = (NBTGuiElement)iterator.next();
         element.actionPerformed(button);
      }

   }

   /**
    * Shows only the tab at tabIndex, then sets up the side buttons. It labels buttons 5 to 7 for
    * the current type, records their target tabs in buttonTabArray, and allows each one unless its
    * label is empty or its tab is already open. When the type has changed it refreshes the type
    * defaults, and it ends by rebuilding the entity.
    */
   private void updateTabs() {
      // Every widget of every tab is first switched off and hidden, and text fields also lose
      // focus. A widget shared between tabs therefore ends in the state the current tab gives it.
      for(int i = 0; i < this.tabs.size(); ++i) {
         Iterator iterator = ((ArrayList)this.tabs.get(i)).iterator();

         while(iterator.hasNext()) {
            Gui gui = (Gui)iterator.next();
            if(gui instanceof GuiButton) {
               ((GuiButton)gui).field_146124_l = false;
               ((GuiButton)gui).field_146125_m = false;
            } else if(gui instanceof GuiNamedTextField) {
               ((GuiNamedTextField)gui).func_146184_c(false);
               ((GuiNamedTextField)gui).func_146189_e(false);
               ((GuiNamedTextField)gui).func_146195_b(false);
               ((GuiNamedTextField)gui).func_146205_d(false);
            }
         }
      }

      // The current tab's widgets are switched back on; focus stays off.
      Iterator tabIterator = ((ArrayList)this.tabs.get(this.tabIndex)).iterator();

      while(tabIterator.hasNext()) {
         Gui gui = (Gui)tabIterator.next();
         if(gui instanceof GuiButton) {
            ((GuiButton)gui).field_146124_l = true;
            ((GuiButton)gui).field_146125_m = true;
         } else if(gui instanceof GuiNamedTextField) {
            ((GuiNamedTextField)gui).func_146184_c(true);
            ((GuiNamedTextField)gui).func_146189_e(true);
            ((GuiNamedTextField)gui).func_146205_d(true);
         }
      }

      // Showing the favourites keeps their rules: delete and use need an entry on the page, and
      // back needs a page before it.
      if(this.tabIndex == 40) {
         this.getButtonFromId(43).field_146124_l = !((ArrayList)favoritePages.get(this.pageNum)).isEmpty();
         this.getButtonFromId(44).field_146124_l = !((ArrayList)favoritePages.get(this.pageNum)).isEmpty();
         this.getButtonFromId(45).field_146124_l = this.pageNum != 0;
      }

      // Showing the riding tab keeps remove off while the chain holds a single entry (the remove
      // handler turns it off again at one entry), so ridingList is never emptied from this screen.
      if(this.tabIndex == 3) {
         this.getButtonFromId(48).field_146124_l = this.ridingList.size() > 1;
      }

      // Entity tabs only. The picker and favourites hide buttons 3 to 7 instead.
      if(this.tabIndex >= 2 && this.tabIndex < 40) {
         // Checks run in order and the first match wins, so a type matched by an earlier id or
         // class test never reaches a later one. Each class check builds a fresh entity of
         // entityId in the client world.
         if(this.entityId == 1) {
            this.getButtonFromId(5).field_146126_j = "掉落物";
            this.buttonTabArray[5] = 4;
         } else if(this.entityId == 2) {
            this.getButtonFromId(5).field_146126_j = "XP orb";
            this.buttonTabArray[5] = 5;
         } else if(this.entityId == 20) {
            this.getButtonFromId(5).field_146126_j = "爆炸时间";
            this.buttonTabArray[5] = 6;
         } else if(this.entityId == 21) {
            this.getButtonFromId(5).field_146126_j = "沙";
            this.buttonTabArray[5] = 7;
         } else if(this.entityId == 22) {
            this.getButtonFromId(5).field_146126_j = "烟花";
            this.buttonTabArray[5] = 8;
         } else if(EntityList.func_75616_a(this.entityId, this.field_146297_k.field_71441_e) instanceof EntityThrowable) {
            this.getButtonFromId(5).field_146126_j = "投射物";
            this.buttonTabArray[5] = 9;
         } else if(EntityList.func_75616_a(this.entityId, this.field_146297_k.field_71441_e) instanceof EntityFireball) {
            this.getButtonFromId(5).field_146126_j = "火球";
            this.buttonTabArray[5] = 11;
         } else if(EntityList.func_75616_a(this.entityId, this.field_146297_k.field_71441_e) instanceof EntityLiving) {
            this.getButtonFromId(5).field_146126_j = "高级";
            this.buttonTabArray[5] = 13;
         } else if(EntityList.func_75616_a(this.entityId, this.field_146297_k.field_71441_e) instanceof EntityMinecart) {
            this.getButtonFromId(5).field_146126_j = "矿车";
            this.buttonTabArray[5] = 30;
         } else if(this.entityId == 10) {
            this.getButtonFromId(5).field_146126_j = "箭";
            this.buttonTabArray[5] = 37;
         } else if(this.entityId == 9) {
            this.getButtonFromId(5).field_146126_j = "画";
            this.buttonTabArray[5] = 38;
         } else if(this.entityId == 18) {
            this.getButtonFromId(5).field_146126_j = "框架";
            this.buttonTabArray[5] = 39;
         } else {
            this.getButtonFromId(5).field_146126_j = "";
         }

         // Button 6 follows the same first-match order over its own list.
         if(this.entityId == 16) {
            this.getButtonFromId(6).field_146126_j = "药水";
            this.buttonTabArray[6] = 10;
         } else if(this.entityId == 12) {
            this.getButtonFromId(6).field_146126_j = "威力";
            this.buttonTabArray[6] = 12;
         } else if(this.entityId == 65) {
            this.getButtonFromId(6).field_146126_j = "蝙蝠";
            this.buttonTabArray[6] = 14;
         } else if(EntityList.func_75616_a(this.entityId, this.field_146297_k.field_71441_e) instanceof EntityAnimal) {
            this.getButtonFromId(6).field_146126_j = "成长";
            this.buttonTabArray[6] = 15;
         } else if(this.entityId == 99) {
            this.getButtonFromId(6).field_146126_j = "傀儡";
            this.buttonTabArray[6] = 20;
         } else if(this.entityId == 50) {
            this.getButtonFromId(6).field_146126_j = "爬行者";
            this.buttonTabArray[6] = 21;
         } else if(this.entityId == 58) {
            this.getButtonFromId(6).field_146126_j = "末影人";
            this.buttonTabArray[6] = 22;
         } else if(this.entityId == 51) {
            this.getButtonFromId(6).field_146126_j = "骷髅";
            this.buttonTabArray[6] = 23;
         } else if(this.entityId == 64) {
            this.getButtonFromId(6).field_146126_j = "凋零";
            this.buttonTabArray[6] = 24;
         } else if(this.entityId == 54) {
            this.getButtonFromId(6).field_146126_j = "僵尸";
            this.buttonTabArray[6] = 25;
         } else if(this.entityId == 57) {
            this.getButtonFromId(6).field_146126_j = "僵尸猪人";
            this.buttonTabArray[6] = 26;
         } else if(this.entityId == 56) {
            this.getButtonFromId(6).field_146126_j = "恶魂";
            this.buttonTabArray[6] = 27;
         } else if(EntityList.func_75616_a(this.entityId, this.field_146297_k.field_71441_e) instanceof EntitySlime) {
            this.getButtonFromId(6).field_146126_j = "史莱姆";
            this.buttonTabArray[6] = 28;
         } else if(this.entityId == 44) {
            this.getButtonFromId(6).field_146126_j = "Furnace";
            this.buttonTabArray[6] = 31;
         } else if(this.entityId == 45) {
            this.getButtonFromId(6).field_146126_j = "TNT";
            this.buttonTabArray[6] = 32;
         } else if(this.entityId == 47) {
            this.getButtonFromId(6).field_146126_j = "刷怪笼";
            this.buttonTabArray[6] = 33;
         } else if(this.entityId == 43) {
            this.getButtonFromId(6).field_146126_j = "箱子/胸";
            this.buttonTabArray[6] = 34;
         } else if(this.entityId == 46) {
            this.getButtonFromId(6).field_146126_j = "漏斗";
            this.buttonTabArray[6] = 35;
         } else if(this.entityId == 120) {
            this.getButtonFromId(6).field_146126_j = "村民";
            this.buttonTabArray[6] = 36;
         } else {
            this.getButtonFromId(6).field_146126_j = "";
         }

         // Button 7 is used by five ids only.
         if(this.entityId == 90) {
            this.getButtonFromId(7).field_146126_j = "猪";
            this.buttonTabArray[7] = 16;
         } else if(this.entityId == 91) {
            this.getButtonFromId(7).field_146126_j = "羊";
            this.buttonTabArray[7] = 17;
         } else if(this.entityId == 95) {
            this.getButtonFromId(7).field_146126_j = "狼";
            this.buttonTabArray[7] = 18;
         } else if(this.entityId == 98) {
            this.getButtonFromId(7).field_146126_j = "猫";
            this.buttonTabArray[7] = 19;
         } else if(this.entityId == 100) {
            this.getButtonFromId(7).field_146126_j = "马";
            this.buttonTabArray[7] = 29;
         } else {
            this.getButtonFromId(7).field_146126_j = "";
         }

         // Buttons 3 and 4 stay visible and cannot be clicked only while their own tab is open.
         if(this.tabIndex == 2) {
            this.getButtonFromId(3).field_146125_m = true;
            this.getButtonFromId(3).field_146124_l = false;
         } else {
            this.getButtonFromId(3).field_146125_m = true;
            this.getButtonFromId(3).field_146124_l = true;
         }

         if(this.tabIndex == 3) {
            this.getButtonFromId(4).field_146125_m = true;
            this.getButtonFromId(4).field_146124_l = false;
         } else {
            this.getButtonFromId(4).field_146125_m = true;
            this.getButtonFromId(4).field_146124_l = true;
         }

         // Buttons 5 to 7 can be clicked when their label is non-empty and their tab is not the
         // one open.
         if(this.tabIndex != this.buttonTabArray[5] && !this.getButtonFromId(5).field_146126_j.isEmpty()) {
            this.getButtonFromId(5).field_146125_m = true;
            this.getButtonFromId(5).field_146124_l = true;
         } else {
            this.getButtonFromId(5).field_146125_m = true;
            this.getButtonFromId(5).field_146124_l = false;
         }

         if(this.tabIndex != this.buttonTabArray[6] && !this.getButtonFromId(6).field_146126_j.isEmpty()) {
            this.getButtonFromId(6).field_146125_m = true;
            this.getButtonFromId(6).field_146124_l = true;
         } else {
            this.getButtonFromId(6).field_146125_m = true;
            this.getButtonFromId(6).field_146124_l = false;
         }

         if(this.tabIndex != this.buttonTabArray[7] && !this.getButtonFromId(7).field_146126_j.isEmpty()) {
            this.getButtonFromId(7).field_146125_m = true;
            this.getButtonFromId(7).field_146124_l = true;
         } else {
            this.getButtonFromId(7).field_146125_m = true;
            this.getButtonFromId(7).field_146124_l = false;
         }

         // Type defaults refresh when there is no entity or when entityId no longer matches it, as
         // happens after a new pick. Living types get their func_110138_aP as health, and type 64
         // gets a third of it, so 300 shows as 100.0.
         if(this.entity == null || this.entityId != EntityList.func_75619_a(this.entity)) {
            if(EntityList.func_75616_a(this.entityId, this.field_146297_k.field_71441_e) instanceof EntityLivingBase) {
               this.livingHealth.func_146180_a("" + ((EntityLivingBase)EntityList.func_75616_a(this.entityId, this.field_146297_k.field_71441_e)).func_110138_aP());
               if(this.entityId == 64) {
                  this.livingHealth.func_146180_a("" + ((EntityLivingBase)EntityList.func_75616_a(this.entityId, this.field_146297_k.field_71441_e)).func_110138_aP() / 3.0F);
               }
            }

            // Type 51 gets its preset first slot. For any other type, that exact stack, compared
            // with ItemStack.func_77989_b, is cleared, so the preset does not carry over to a new
            // type. Type 57 is handled the same way with its own stack.
            if(this.entityId == 51) {
               this.livingItems[0] = new ItemStack(Items.field_151031_f, 1, 0);
            } else if(ItemStack.func_77989_b(this.livingItems[0], new ItemStack(Items.field_151031_f, 1, 0))) {
               this.livingItems[0] = null;
            }

            if(this.entityId == 57) {
               this.livingItems[0] = new ItemStack(Items.field_151010_B, 1, 0);
            } else if(ItemStack.func_77989_b(this.livingItems[0], new ItemStack(Items.field_151010_B, 1, 0))) {
               this.livingItems[0] = null;
            }
         }
      } else {
         this.getButtonFromId(3).field_146125_m = false;
         this.getButtonFromId(3).field_146124_l = false;
         this.getButtonFromId(4).field_146125_m = false;
         this.getButtonFromId(4).field_146124_l = false;
         this.getButtonFromId(5).field_146125_m = false;
         this.getButtonFromId(5).field_146124_l = false;
         this.getButtonFromId(6).field_146125_m = false;
         this.getButtonFromId(6).field_146124_l = false;
         this.getButtonFromId(7).field_146125_m = false;
         this.getButtonFromId(7).field_146124_l = false;
      }

      // Ends with updateEntity so the preview follows the tab and type now in force.
      this.updateEntity();
   }

   /**
    * Clicks reach a scroll box only while its tab is open. Afterwards the entity is rebuilt, so a
    * toggled value shows at once.
    */
   protected void func_73864_a(int x, int y, int button) {
      super.func_73864_a(x, y, button);
      if(this.tabIndex == 40) {
         this.favBox.mouseClick(x, y);
      }

      if(this.tabIndex == 3) {
         this.ridingBox.mouseClick(x, y);
      }

      this.updateEntity();
   }

   /**
    * Every key press rebuilds the entity. A half-typed number such as a lone minus sign therefore
    * sets formatError until the field parses again.
    */
   protected void func_73869_a(char key, int keyCode) {
      super.func_73869_a(key, keyCode);
      this.updateEntity();
   }

   /**
    * Builds a tag compound from every field and replaces entity with an entity created from it.
    * Any exception sets formatError to 1, and a parse failure happens before entity or ridingList
    * change; success sets formatError back to 0.
    */
   private void updateEntity() {
      if(this.entityId != 0) {
         // This runs before the try, so entityId must be in entityIdArray. An unknown id gives
         // index -1, and the lookup throws outside the catch.
         this.getButtonFromId(0).field_146126_j = this.entityNames[ArrayUtils.indexOf(this.entityIdArray, this.entityId)];

         try {
            NBTTagCompound tags = new NBTTagCompound();
            NBTTagList list = new NBTTagList();
            // The id comes from EntityList.func_75617_a for entityId, so the type of the build
            // follows the picker rather than the old entity.
            tags.func_74778_a("id", EntityList.func_75617_a(this.entityId));
            Iterator iterator = this.guis.iterator();

            while(iterator.hasNext()) {
               NBTGuiElement element = (NBTGuiElement)iterator.next();
               // Each element writes its value, filtered by the class of a fresh entity of
               // entityId.
               element.addToTags(tags, EntityList.func_75616_a(this.entityId, this.field_146297_k.field_71441_e));
            }

            // Number fields go through Double.parseDouble and Float.parseFloat. Text such as 1.5e
            // throws and ends in the catch.
            list.func_74742_a(new NBTTagDouble(Double.parseDouble(this.posX.func_146179_b())));
            list.func_74742_a(new NBTTagDouble(Double.parseDouble(this.posY.func_146179_b())));
            list.func_74742_a(new NBTTagDouble(Double.parseDouble(this.posZ.func_146179_b())));
            tags.func_74782_a("Pos", list);
            list = new NBTTagList();
            list.func_74742_a(new NBTTagDouble(Double.parseDouble(this.velX.func_146179_b())));
            list.func_74742_a(new NBTTagDouble(Double.parseDouble(this.velY.func_146179_b())));
            list.func_74742_a(new NBTTagDouble(Double.parseDouble(this.velZ.func_146179_b())));
            tags.func_74782_a("Motion", list);
            list = new NBTTagList();
            list.func_74742_a(new NBTTagFloat(Float.parseFloat(this.rotP.func_146179_b())));
            list.func_74742_a(new NBTTagFloat(Float.parseFloat(this.rotY.func_146179_b())));
            tags.func_74782_a("Rotation", list);

            // If UUIDMost does not parse, neither key is written; if only UUIDLeast fails,
            // UUIDMost is written alone. The rest of the build continues either way.
            try {
               tags.func_74772_a("UUIDMost", Long.parseLong(this.uuidMost.func_146179_b()));
               tags.func_74772_a("UUIDLeast", Long.parseLong(this.uuidLeast.func_146179_b()));
            } catch (Exception e) {
               ;
            }

            if(this.riding != null) {
               tags.func_74782_a("Riding", this.riding);
            }

            if(this.entityId == 1) {
               tags.func_74782_a("Item", this.droppedItem.func_77955_b(new NBTTagCompound()));
            }

            // TileID must name a block known to Block.func_149729_e; otherwise the build fails
            // with formatError 1. The tile editor button is enabled only when that block's
            // hasTileEntity(0) is true.
            if(this.entityId == 21) {
               int id = tags.func_74762_e("TileID");
               if(Block.func_149729_e(id) == null) {
                  throw new Exception("Invalid Block ID");
               }

               if(this.sandTileEntity != null) {
                  tags.func_74782_a("TileEntityData", this.sandTileEntity);
               }

               if(Block.func_149729_e(id).hasTileEntity(0)) {
                  this.sandTileEButton.field_146124_l = true;
               } else {
                  this.sandTileEButton.field_146124_l = false;
               }
            }

            // The rocket item is built only when Explosions exists. It uses the same
            // FireworksItem, tag, Fireworks path that setTextFieldsToEntity reads.
            if(this.entityId == 22 && this.explosions != null && this.explosions.func_74764_b("Explosions")) {
               ItemStack item = new ItemStack(Items.field_151152_bP);
               item.func_77982_d(new NBTTagCompound());
               item.field_77990_d.func_74782_a("Fireworks", new NBTTagCompound());
               item.field_77990_d.func_74775_l("Fireworks").func_74782_a("Explosions", this.explosions.func_150295_c("Explosions", 10));
               tags.func_74782_a("FireworksItem", item.func_77955_b(new NBTTagCompound()));
            }

            // The potion item always carries the parsed damage. CustomPotionEffects is added only
            // when the compound holds that list.
            if(this.entityId == 16) {
               if(this.potions != null && this.potions.func_74764_b("CustomPotionEffects")) {
                  ItemStack item = new ItemStack(Items.field_151068_bn, 1, Short.parseShort(this.potionDamage.func_146179_b()));
                  item.func_77982_d(new NBTTagCompound());
                  item.field_77990_d.func_74782_a("CustomPotionEffects", this.potions.func_150295_c("CustomPotionEffects", 10));
                  tags.func_74782_a("Potion", item.func_77955_b(new NBTTagCompound()));
               } else {
                  ItemStack item = new ItemStack(Items.field_151068_bn, 1, Short.parseShort(this.potionDamage.func_146179_b()));
                  tags.func_74782_a("Potion", item.func_77955_b(new NBTTagCompound()));
               }
            }

            if(EntityList.func_75616_a(this.entityId, this.field_146297_k.field_71441_e) instanceof EntityFireball) {
               list = new NBTTagList();
               list.func_74742_a(new NBTTagDouble(Double.parseDouble(this.fireballXMotion.func_146179_b())));
               list.func_74742_a(new NBTTagDouble(Double.parseDouble(this.fireballYMotion.func_146179_b())));
               list.func_74742_a(new NBTTagDouble(Double.parseDouble(this.fireballZMotion.func_146179_b())));
               tags.func_74782_a("direction", list);
            }

            // Living types write HealF, effects, attributes, five Equipment entries, five
            // DropChances and Leashed. The ERROR text from resetTextFields occurs only for
            // non-living types, so it is never parsed here.
            if(EntityList.func_75616_a(this.entityId, this.field_146297_k.field_71441_e) instanceof EntityLiving) {
               tags.func_74776_a("HealF", Float.parseFloat(this.livingHealth.func_146179_b()));
               tags.func_74782_a("ActiveEffects", this.livingPotions.func_150295_c("ActiveEffects", 10));
               tags.func_74782_a("Attributes", this.livingAttributes.func_150295_c("Attributes", 10));
               list = new NBTTagList();

               // Null slots become empty compounds so that positions 0 to 4 keep their meaning.
               for(int i = 0; i < 5; ++i) {
                  if(this.livingItems[i] == null) {
                     list.func_74742_a(new NBTTagCompound());
                  } else {
                     list.func_74742_a(this.livingItems[i].func_77955_b(new NBTTagCompound()));
                  }
               }

               tags.func_74782_a("Equipment", list);
               list = new NBTTagList();

               for(int i = 0; i < 5; ++i) {
                  list.func_74742_a(new NBTTagFloat(Float.parseFloat(this.livingDropChances[i].func_146179_b())));
               }

               tags.func_74782_a("DropChances", list);
               // Leashed follows livingLeash, so a leash read from the entity survives rebuilds.
               if(this.livingLeash != null) {
                  tags.func_74757_a("Leashed", true);
                  tags.func_74782_a("Leash", this.livingLeash);
               } else {
                  tags.func_74757_a("Leashed", false);
               }
            }

            // Saddle and armour are always written, as empty compounds when null. The inventory
            // lists only filled slots, each with its Slot byte.
            if(this.entityId == 100) {
               tags.func_74768_a("Variant", this.horseVariant);
               if(this.horseSaddle != null) {
                  tags.func_74782_a("SaddleItem", this.horseSaddle.func_77955_b(new NBTTagCompound()));
               } else {
                  tags.func_74782_a("SaddleItem", new NBTTagCompound());
               }

               if(this.horseArmor != null) {
                  tags.func_74782_a("ArmorItem", this.horseArmor.func_77955_b(new NBTTagCompound()));
               } else {
                  tags.func_74782_a("ArmorItem", new NBTTagCompound());
               }

               list = new NBTTagList();

               for(int i = 0; i < 15; ++i) {
                  if(this.horseInv[i] != null) {
                     NBTTagCompound slotTag = new NBTTagCompound();
                     slotTag.func_74774_a("Slot", (byte)i);
                     this.horseInv[i].func_77955_b(slotTag);
                     list.func_74742_a(slotTag);
                  }
               }

               tags.func_74782_a("Items", list);
            }

            // The spawner logic writes its own keys into the same compound.
            if(this.entityId == 47) {
               this.minecartSpawner.func_98280_b(tags);
            }

            if(this.entityId == 43) {
               list = new NBTTagList();

               for(int i = 0; i < 27; ++i) {
                  if(this.minecartChestItems[i] != null) {
                     NBTTagCompound slotTag = new NBTTagCompound();
                     slotTag.func_74774_a("Slot", (byte)i);
                     this.minecartChestItems[i].func_77955_b(slotTag);
                     list.func_74742_a(slotTag);
                  }
               }

               tags.func_74782_a("Items", list);
            }

            if(this.entityId == 46) {
               list = new NBTTagList();

               for(int i = 0; i < 5; ++i) {
                  if(this.minecartHopperItems[i] != null) {
                     NBTTagCompound slotTag = new NBTTagCompound();
                     slotTag.func_74774_a("Slot", (byte)i);
                     this.minecartHopperItems[i].func_77955_b(slotTag);
                     list.func_74742_a(slotTag);
                  }
               }

               tags.func_74782_a("Items", list);
            }

            if(this.entityId == 120) {
               tags.func_74782_a("Offers", this.villagerTrades.func_74775_l("Offers"));
            }

            this.entity = EntityList.func_75616_a(this.entityId, Minecraft.func_71410_x().field_71441_e);
            if(this.entity instanceof EntityLiving) {
               ((EntityLiving)this.entity).field_70759_as = 1.0F;
            }

            // The entity is rebuilt from the tags and stored at currentRiding, so ridingList
            // always holds the latest build of the entry under edit.
            this.entity = createEntityFromNBT(tags);
            this.ridingList.set(this.currentRiding, this.entity);
            // horseWarning is refreshed on each horse rebuild and read by draw on tab 29.
            if(this.entity instanceof EntityHorse) {
               if(!((EntityHorse)this.entity).func_110229_cs() && ((EntityHorse)this.entity).func_110261_ca()) {
                  this.horseWarning = 1;
               } else {
                  this.horseWarning = 0;
               }
            }

            this.formatError = 0;
         } catch (Exception e) {
            this.formatError = 1;
            e.printStackTrace();
         }
      }

   }

   /**
    * Empty here. The save button calls it once the chain is linked and entity holds ridingList's
    * first entry, and only when that entry is an entity.
    */
   protected void save() {
      ;
   }

   /**
    * Switches back to parent. Cancel calls only this, while save first links the chain.
    */
   protected void exitGui() {
      this.field_146297_k.func_147108_a(this.parent);
   }

   /**
    * Draws the background, the preview, the widgets and then the extras of each tab. The preview
    * is drawn before the widgets with depth testing, and GL_ALWAYS then lets the widgets draw over
    * it. Depth testing is restored to GL_LEQUAL at the end.
    */
   public void func_73863_a(int x, int y, float partialTicks) {
      this.func_146276_q_();
      if(BaseMod.debugMode) {
         func_73734_a(this.addX, this.addY, this.field_146294_l - this.addX, this.field_146295_m - this.addY, -2005401788);
      }

      // rotation grows by one each frame and drives the preview's turn.
      ++this.rotation;
      // The picker pages show no preview.
      if(this.tabIndex > 1 && this.entity != null) {
         this.drawEntity(this.entity);
      }

      GL11.glDepthFunc(GL11.GL_ALWAYS);
      super.func_73863_a(x, y, partialTicks);
      if(this.tabIndex == 2 && this.formatError == 0) {
         func_73731_b(this.field_146289_q, "Things with * either do nothing", this.addX + 60, this.addY + 200, 16777215);
         func_73731_b(this.field_146289_q, "or scould screw stuff up.", this.addX + 60, this.addY + 210, 16777215);
      }

      if(this.formatError == 1) {
         func_73731_b(this.field_146289_q, "One of the numbers is formated wrong.", this.addX + 60, this.addY + 200, 16711680);
      } else if(this.formatError == 2) {
         func_73731_b(this.field_146289_q, "The item must not be empty.", this.addX + 60, this.addY + 200, 16711680);
      }

      // The riding tab prints the id of riding, or null when it is unset.
      if(this.tabIndex == 3) {
         if(this.riding != null) {
            func_73731_b(this.field_146289_q, this.riding.func_74779_i("id"), this.addX + 60, this.addY + 200, 16777215);
         } else {
            func_73731_b(this.field_146289_q, "null", this.addX + 60, this.addY + 200, 16777215);
         }
      }

      // Tab 4 draws the dropped-item slot. The hover test covers the 16 pixels right of and below
      // the slot corner: with the slot at offset 130, 150, a cursor at 135, 160 is inside.
      if(this.tabIndex == 4) {
         func_73731_b(this.field_146289_q, "掉落物", 129 + this.addX, 140 + this.addY, -1);
         GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
         this.drawStack(this.droppedItem, 130 + this.addX, 150 + this.addY, x, y, true, false);
         if(130 + this.addX > x - 17 && 130 + this.addX < x && 150 + this.addY > y - 17 && 150 + this.addY < y) {
            GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_LIGHTING_BIT);

            try {
               GL11.glDisable(GL11.GL_LIGHTING);
               GL11.glDisable(GL11.GL_DEPTH_TEST);
               func_73733_a(130 + this.addX, 150 + this.addY, 130 + this.addX + 16, 150 + this.addY + 16, -2130706433, -2130706433);
               if(this.droppedItem != null) {
                  this.renderTooltip(this.droppedItem, x, y);
               }
            } catch (Exception e) {
               func_73731_b(this.field_146289_q, "ERR", 130 + this.addX, 150 + this.addY, 16711680);
               func_73731_b(this.field_146289_q, "OR", 130 + this.addX, 150 + this.addY + 9, 16711680);
            }

            GL11.glPopAttrib();
            // A left click or BaseMod.key opens GuiModifySlot on the stack. Mouse.next() takes one
            // event off the queue before the screen changes.
            if(Mouse.isButtonDown(0) || Keyboard.isKeyDown(BaseMod.key.func_151463_i())) {
               Mouse.next();
               Minecraft.func_71410_x().func_147108_a(new GuiModifySlot(this, this.droppedItem, 0) {
                  // An empty result sets formatError to 2 and leaves the entity unchanged.
                  // Otherwise the entity is rebuilt with the new Item.
                  public void save() {
                     if(this.stack == null) {
                        GuiPickEntity.this.formatError = 2;
                        return;
                     }

                     NBTTagCompound tags = new NBTTagCompound();
                     GuiPickEntity.addEntityID(((GuiPickEntity)this.parent).entity, tags);
                     tags.func_74782_a("Item", this.stack.func_77955_b(new NBTTagCompound()));
                     ((GuiPickEntity)this.parent).entity = GuiPickEntity.createEntityFromNBT(tags);
                  }
               });
            }
         }
      }

      // Tab 13 draws five equipment slots 18 pixels apart, starting at y offset 125. The hovered
      // index is the y offset from 125 divided by 18, so at offset 150 it is 25 / 18 = 1. The
      // hover test keeps offsets 126 to 214, so the index stays within 0 to 4.
      if(this.tabIndex == 13) {
         func_73731_b(this.field_146289_q, "手", 70 + this.addX, 130 + this.addY, -1);
         func_73731_b(this.field_146289_q, "脚", 70 + this.addX, 148 + this.addY, -1);
         func_73731_b(this.field_146289_q, "腿", 70 + this.addX, 166 + this.addY, -1);
         func_73731_b(this.field_146289_q, "箱子/胸", 70 + this.addX, 184 + this.addY, -1);
         func_73731_b(this.field_146289_q, "头", 70 + this.addX, 202 + this.addY, -1);
         this.drawStack(this.livingItems[0], 100 + this.addX, 125 + this.addY, x, y, true, false);
         this.drawStack(this.livingItems[1], 100 + this.addX, 143 + this.addY, x, y, true, false);
         this.drawStack(this.livingItems[2], 100 + this.addX, 161 + this.addY, x, y, true, false);
         this.drawStack(this.livingItems[3], 100 + this.addX, 179 + this.addY, x, y, true, false);
         this.drawStack(this.livingItems[4], 100 + this.addX, 197 + this.addY, x, y, true, false);
         if(100 + this.addX > x - 17 && 100 + this.addX < x && 198 + this.addY > y - 17 && 125 + this.addY < y) {
            int index = (y - this.addY - 125) / 18;
            GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_LIGHTING_BIT);

            try {
               GL11.glDisable(GL11.GL_LIGHTING);
               GL11.glDisable(GL11.GL_DEPTH_TEST);
               func_73733_a(100 + this.addX, 125 + this.addY + index * 18, 100 + this.addX + 16, 125 + this.addY + 16 + index * 18, -2130706433, -2130706433);
               if(this.livingItems[index] != null) {
                  this.renderTooltip(this.livingItems[index], x, y);
               }
            } catch (Exception e) {
               func_73731_b(this.field_146289_q, "ERR", 130 + this.addX, 150 + this.addY, 16711680);
               func_73731_b(this.field_146289_q, "OR" + index, 130 + this.addX, 150 + this.addY + 9, 16711680);
            }

            GL11.glPopAttrib();
            if(Mouse.isButtonDown(0) || Keyboard.isKeyDown(BaseMod.key.func_151463_i())) {
               Mouse.next();
               Minecraft.func_71410_x().func_147108_a(new GuiModifySlot(this, this.livingItems[index], index) {
                  // Rebuilds Equipment with only the edited position replaced and the other four
                  // copied from the entity's current tags. An empty result becomes an empty
                  // compound.
                  public void save() {
                     NBTTagCompound tags = new NBTTagCompound();
                     GuiPickEntity.addEntityID(((GuiPickEntity)this.parent).entity, tags);
                     NBTTagList oldItems = tags.func_150295_c("Equipment", 10);
                     NBTTagList newItems = new NBTTagList();

                     for(int i = 0; i < 5; ++i) {
                        if(this.slotIndex == i) {
                           if(this.stack != null) {
                              newItems.func_74742_a(this.stack.func_77955_b(new NBTTagCompound()));
                           } else {
                              newItems.func_74742_a(new NBTTagCompound());
                           }
                        } else {
                           newItems.func_74742_a(oldItems.func_150305_b(i));
                        }
                     }

                     tags.func_74782_a("Equipment", newItems);
                     ((GuiPickEntity)this.parent).entity = GuiPickEntity.createEntityFromNBT(tags);
                  }
               });
            }
         }
      }

      // Tab 29 draws the saddle, the armour and a 5 by 3 inventory grid. Slot numbers are 0 for
      // the saddle, 1 for the armour and 2 to 16 for the grid, so grid slot s is horseInv[s - 2].
      if(this.tabIndex == 29) {
         func_73732_a(this.field_146289_q, "鞍", this.addX + 110, this.addY + 105, 16777215);
         func_73732_a(this.field_146289_q, "盔甲", this.addX + 160, this.addY + 105, 16777215);
         func_73731_b(this.field_146289_q, "Inventory", this.addX + 120, this.addY + 138, 16777215);
         this.drawStack(this.horseSaddle, 100 + this.addX, 115 + this.addY, x, y, true, false);
         this.drawStack(this.horseArmor, 150 + this.addX, 115 + this.addY, x, y, true, false);
         GL11.glColor3f(1.0F, 1.0F, 1.0F);

         for(int i = 0; i < 15; ++i) {
            this.drawStack(this.horseInv[i], 100 + this.addX + 18 * (i % 5), 150 + this.addY + 18 * (i / 5), x, y, true, false);
         }

         int slot = -1;
         int slotX = 0;
         int slotY = 0;
         ItemStack item = null;
         if(this.addX + 100 < x && this.addX + 118 > x && this.addY + 115 < y && this.addY + 133 > y) {
            slot = 0;
            slotX = this.addX + 100;
            slotY = this.addY + 115;
            item = this.horseSaddle;
         }

         if(this.addX + 150 < x && this.addX + 168 > x && this.addY + 115 < y && this.addY + 133 > y) {
            slot = 1;
            slotX = this.addX + 150;
            slotY = this.addY + 115;
            item = this.horseArmor;
         }

         // Grid slot is column (x - 100) / 18 plus row (y - 150) / 18 times 5, plus 2. At offset
         // 137, 170 that is 2 + 5 + 2 = 9, which is horseInv[7], highlighted at offset 136, 168.
         if(this.addX + 100 < x && this.addX + 190 > x && this.addY + 150 < y && this.addY + 204 > y) {
            slot = (x - this.addX - 100) / 18 + (y - this.addY - 150) / 18 * 5 + 2;
            slotX = this.addX + 100 + (slot - 2) % 5 * 18;
            slotY = this.addY + 150 + (slot - 2) / 5 * 18;
            item = this.horseInv[slot - 2];
         }

         // grey out the inventory unless the horse is a chested donkey or mule
         if(((EntityHorse)this.entity).func_110265_bP() != 1 && ((EntityHorse)this.entity).func_110265_bP() != 2 || !((EntityHorse)this.entity).func_110261_ca()) {
            GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_LIGHTING_BIT);

            try {
               GL11.glDisable(GL11.GL_LIGHTING);
               GL11.glDisable(GL11.GL_DEPTH_TEST);
               func_73733_a(this.addX + 99, this.addY + 149, this.addX + 190, this.addY + 204, -1440603613, -1440603613);
               func_73731_b(this.field_146289_q, "Inventory", this.addX + 120, this.addY + 138, 6710886);
            } catch (Exception e) {
               func_73731_b(this.field_146289_q, "ERR", 130 + this.addX, 150 + this.addY, 16711680);
               func_73731_b(this.field_146289_q, "OR" + slot, 130 + this.addX, 150 + this.addY + 9, 16711680);
            }

            GL11.glPopAttrib();
         }

         // Saddle and armour are always highlighted and editable. Grid slots are highlighted and
         // editable only when the greyed-out condition above is false.
         if(slot > -1 && slot <= 1 || slot > -1 && (((EntityHorse)this.entity).func_110265_bP() == 1 || ((EntityHorse)this.entity).func_110265_bP() == 2) && ((EntityHorse)this.entity).func_110261_ca()) {
            GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_LIGHTING_BIT);

            try {
               GL11.glDisable(GL11.GL_LIGHTING);
               GL11.glDisable(GL11.GL_DEPTH_TEST);
               func_73733_a(slotX, slotY, slotX + 16, slotY + 16, -2130706433, -2130706433);
               if(item != null) {
                  this.renderTooltip(item, x, y);
               }
            } catch (Exception e) {
               func_73731_b(this.field_146289_q, "ERR", 130 + this.addX, 150 + this.addY, 16711680);
               func_73731_b(this.field_146289_q, "OR" + slot, 130 + this.addX, 150 + this.addY + 9, 16711680);
            }

            GL11.glPopAttrib();
            if(Mouse.isButtonDown(0) || Keyboard.isKeyDown(BaseMod.key.func_151463_i())) {
               Mouse.next();
               Minecraft.func_71410_x().func_147108_a(new GuiModifySlot(this, item, slot) {
                  public void save() {
                     NBTTagCompound tags = new NBTTagCompound();
                     GuiPickEntity.addEntityID(((GuiPickEntity)this.parent).entity, tags);
                     // Saddle and armour go under SaddleItem and ArmorItem with Slot 0 and 1, as
                     // an empty compound carrying that Slot when cleared.
                     if(this.slotIndex == 0) {
                        NBTTagCompound item = this.stack == null?new NBTTagCompound():this.stack.func_77955_b(new NBTTagCompound());
                        item.func_74774_a("Slot", (byte)0);
                        tags.func_74782_a("SaddleItem", item);
                     } else if(this.slotIndex == 1) {
                        NBTTagCompound item = this.stack == null?new NBTTagCompound():this.stack.func_77955_b(new NBTTagCompound());
                        item.func_74774_a("Slot", (byte)1);
                        tags.func_74782_a("ArmorItem", item);
                     } else {
                        NBTTagList oldItems = tags.func_150295_c("Items", 10);
                        NBTTagList newItems = new NBTTagList();

                        // Drops any existing entry with the same Slot and appends the new one, if
                        // the slot is not emptied, so each index appears once; the stored Slot is
                        // slotIndex - 2. The chest and hopper grids use the same remove-then-append
                        // without the offset.
                        for(int i = 0; i < oldItems.func_74745_c(); ++i) {
                           if(this.slotIndex - 2 != oldItems.func_150305_b(i).func_74771_c("Slot")) {
                              newItems.func_74742_a(oldItems.func_150305_b(i));
                           }
                        }

                        if(this.stack != null) {
                           NBTTagCompound item = this.stack.func_77955_b(new NBTTagCompound());
                           item.func_74774_a("Slot", (byte)(this.slotIndex - 2));
                           newItems.func_74742_a(item);
                        }
                        tags.func_74782_a("Items", newItems);
                     }

                     ((GuiPickEntity)this.parent).entity = GuiPickEntity.createEntityFromNBT(tags);
                  }
               });
            }
         }

         // The warning bar covers the bottom of the panel while horseWarning is 1.
         if(this.horseWarning == 1) {
            func_73734_a(this.addX + 3, this.addY + 204, this.addX + 325, this.addY + 215, -16777216);
            func_73731_b(this.field_146289_q, "WARNING: The game may crash if you attempt to ride this horse.", 5 + this.addX, 205 + this.addY, 16711680);
         }
      }

      // Tab 34 draws 27 chest slots in rows of nine. The slot is column (x - 80) / 18 plus row (y
      // - 75) / 18 times 9, so offset 120, 100 gives 2 + 9 = 11. The hover area keeps it within 0
      // to 26.
      if(this.tabIndex == 34) {
         GL11.glColor3f(1.0F, 1.0F, 1.0F);

         for(int i = 0; i < 27; ++i) {
            this.drawStack(this.minecartChestItems[i], 80 + this.addX + 18 * (i % 9), 75 + this.addY + 18 * (i / 9), x, y, true, false);
         }

         int slot = -1;
         int slotX = 0;
         int slotY = 0;
         if(this.addX + 80 < x && this.addX + 240 > x && this.addY + 75 < y && this.addY + 127 > y) {
            slot = (x - this.addX - 80) / 18 + (y - this.addY - 75) / 18 * 9;
            slotX = this.addX + 80 + slot % 9 * 18;
            slotY = this.addY + 75 + slot / 9 * 18;
         }

         if(slot >= 0) {
            GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_LIGHTING_BIT);

            try {
               GL11.glDisable(GL11.GL_LIGHTING);
               GL11.glDisable(GL11.GL_DEPTH_TEST);
               func_73733_a(slotX, slotY, slotX + 16, slotY + 16, -2130706433, -2130706433);
               if(this.minecartChestItems[slot] != null) {
                  this.renderTooltip(this.minecartChestItems[slot], x, y);
               }
            } catch (Exception e) {
               func_73731_b(this.field_146289_q, "ERR", 130 + this.addX, 150 + this.addY, 16711680);
               func_73731_b(this.field_146289_q, "OR" + slot, 130 + this.addX, 150 + this.addY + 9, 16711680);
            }

            GL11.glPopAttrib();
            if(Mouse.isButtonDown(0) || Keyboard.isKeyDown(BaseMod.key.func_151463_i())) {
               Mouse.next();
               Minecraft.func_71410_x().func_147108_a(new GuiModifySlot(this, this.minecartChestItems[slot], slot) {
                  public void save() {
                     NBTTagCompound tags = new NBTTagCompound();
                     GuiPickEntity.addEntityID(((GuiPickEntity)this.parent).entity, tags);
                     NBTTagList oldItems = tags.func_150295_c("Items", 10);
                     NBTTagList newItems = new NBTTagList();

                     for(int i = 0; i < oldItems.func_74745_c(); ++i) {
                        if(this.slotIndex != oldItems.func_150305_b(i).func_74771_c("Slot")) {
                           newItems.func_74742_a(oldItems.func_150305_b(i));
                        }
                     }

                     if(this.stack != null) {
                        NBTTagCompound item = this.stack.func_77955_b(new NBTTagCompound());
                        item.func_74774_a("Slot", (byte)this.slotIndex);
                        newItems.func_74742_a(item);
                     }
                     tags.func_74782_a("Items", newItems);
                     ((GuiPickEntity)this.parent).entity = GuiPickEntity.createEntityFromNBT(tags);
                  }
               });
            }
         }
      }

      // Tab 35 draws five hopper slots in one row. The slot is (x - 100) / 18, 0 to 4 inside the
      // hover area.
      if(this.tabIndex == 35) {
         GL11.glColor3f(1.0F, 1.0F, 1.0F);

         for(int i = 0; i < 5; ++i) {
            this.drawStack(this.minecartHopperItems[i], 100 + this.addX + 18 * i, 60 + this.addY, x, y, true, false);
         }

         int slot = -1;
         if(this.addX + 100 < x && this.addX + 190 > x && this.addY + 60 < y && this.addY + 80 > y) {
            slot = (x - this.addX - 100) / 18;
         }

         if(slot >= 0) {
            GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_LIGHTING_BIT);

            try {
               GL11.glDisable(GL11.GL_LIGHTING);
               GL11.glDisable(GL11.GL_DEPTH_TEST);
               func_73733_a(this.addX + 100 + 18 * slot, this.addY + 60, this.addX + 100 + 18 * slot + 16, this.addY + 76, -2130706433, -2130706433);
               if(this.minecartHopperItems[slot] != null) {
                  this.renderTooltip(this.minecartHopperItems[slot], x, y);
               }
            } catch (Exception e) {
               func_73731_b(this.field_146289_q, "ERR", 130 + this.addX, 150 + this.addY, 16711680);
               func_73731_b(this.field_146289_q, "OR" + slot, 130 + this.addX, 150 + this.addY + 9, 16711680);
            }

            GL11.glPopAttrib();
            if(Mouse.isButtonDown(0) || Keyboard.isKeyDown(BaseMod.key.func_151463_i())) {
               Mouse.next();
               Minecraft.func_71410_x().func_147108_a(new GuiModifySlot(this, this.minecartHopperItems[slot], slot) {
                  public void save() {
                     NBTTagCompound tags = new NBTTagCompound();
                     GuiPickEntity.addEntityID(((GuiPickEntity)this.parent).entity, tags);
                     NBTTagList oldItems = tags.func_150295_c("Items", 10);
                     NBTTagList newItems = new NBTTagList();

                     for(int i = 0; i < oldItems.func_74745_c(); ++i) {
                        if(this.slotIndex != oldItems.func_150305_b(i).func_74771_c("Slot")) {
                           newItems.func_74742_a(oldItems.func_150305_b(i));
                        }
                     }

                     if(this.stack != null) {
                        NBTTagCompound item = this.stack.func_77955_b(new NBTTagCompound());
                        item.func_74774_a("Slot", (byte)this.slotIndex);
                        newItems.func_74742_a(item);
                     }
                     tags.func_74782_a("Items", newItems);
                     ((GuiPickEntity)this.parent).entity = GuiPickEntity.createEntityFromNBT(tags);
                  }
               });
            }
         }

         // Prints the hovered slot, or -1, at a fixed screen position.
         func_73731_b(this.field_146289_q, "" + slot, 50, 50, 16777215);
      }

      if(this.tabIndex == 2 && this.entityId == 13) {
         func_73731_b(this.field_146289_q, "WARNING:", 200 + this.addX, 100 + this.addY, 16737894);
         func_73731_b(this.field_146289_q, "Small fireball buggy", 200 + this.addX, 110 + this.addY, 16737894);
      }

      if(this.tabIndex == 2 && this.entityId == 19) {
         func_73731_b(this.field_146289_q, "WARNING:", 200 + this.addX, 100 + this.addY, 16737894);
         func_73731_b(this.field_146289_q, "Wither skull buggy", 200 + this.addX, 110 + this.addY, 16737894);
      }

      // The page label counts from 1, so pageNum 1 of three pages shows Page 2/3.
      if(this.tabIndex == 40) {
         this.favBox.draw(x, y);
         this.favBox.update(x, y);
         this.func_73732_a(this.field_146289_q, "Page " + (this.pageNum + 1) + "/" + favoritePages.size(), 261 + this.addX, 118 + this.addY, 16777215);
      }

      if(this.tabIndex == 3) {
         this.ridingBox.draw(x, y);
         this.ridingBox.update(x, y);
      }

      // While the left button is held, the cursor position relative to the panel corner is printed
      // at the top left of the screen.
      if(Mouse.isButtonDown(0)) {
         func_73731_b(this.field_146289_q, x - this.addX + " " + (y - this.addY), 0, 0, -1);
      }

      GL11.glDepthFunc(GL11.GL_LEQUAL);
   }

   /**
    * On close, trailing empty pages are removed but one page is always kept: P, empty, empty
    * becomes P, and a lone empty page stays. BaseMod.instance.saveConfigs runs afterwards.
    */
   public void func_146281_b() {
      super.func_146281_b();

      while(((ArrayList)favoritePages.get(favoritePages.size() - 1)).isEmpty() && favoritePages.size() != 1) {
         favoritePages.remove(favoritePages.size() - 1);
      }

      BaseMod.instance.saveConfigs();
   }

   /**
    * Draws one entity model in the panel under a strong ambient light. A table keyed by type id
    * adjusts size, placement, tilt and animation. The model is then drawn once through
    * func_76979_b and once through func_76986_a, the second time after the tilt and spin
    * rotations. Errors are printed, and the matrix and attributes are popped either way.
    */
   private void drawEntity(Entity entity) {
      GL11.glPushMatrix();
      GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_LIGHTING_BIT);

      try {
         GL11.glDisable(GL11.GL_CULL_FACE);
         GL11.glEnable(GL11.GL_LIGHTING);
         // Ambient level 1000 on all four components.
         FloatBuffer light = BufferUtils.createFloatBuffer(4);
         float brightness = 1000.0F;
         light.put(brightness).put(brightness).put(brightness).put(brightness).flip();
         GL11.glLight(GL11.GL_LIGHT0, GL11.GL_AMBIENT, light);
         GL11.glEnable(GL11.GL_LIGHT0);
         int scaleFactor = 50;
         int tilt = 30;
         int modelPitch = 0;
         int modelX = 360;
         int modelY = 230;
         // Types whose case does not reset it animate with half the rotation counter; the default
         // case freezes at 0.
         float partialTicks = (float)this.rotation / 2.0F;
         GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
         switch(EntityList.func_75619_a(entity)) {
         case 1:
            scaleFactor = 150;
            modelX = 360;
            modelY = 220;
            break;
         case 2:
         case 11:
         case 13:
         case 14:
         case 15:
         case 16:
         case 17:
         case 22:
            tilt = 0;
            scaleFactor = 150;
            modelX = 360;
            break;
         case 9:
            scaleFactor = 40;
            modelY = 180;
            modelX = 350;
            // Type 9 pins rotation to 220 on every frame, so its preview does not spin.
            this.rotation = 220;
            break;
         case 10:
            tilt = 45;
            modelPitch = -90;
            modelY = 200;
            modelX = 375;
            scaleFactor = 75;
            break;
         case 12:
            tilt = 0;
            scaleFactor = 50;
            modelX = 360;
            break;
         case 18:
            scaleFactor = 100;
            modelX = 360;
            modelY = 200;
            break;
         case 19:
            scaleFactor = 100;
            modelX = 360;
            break;
         case 20:
            modelX = 340;
            modelY = 200;
            break;
         case 21:
            modelY = 200;
            break;
         case 41:
         case 42:
         case 43:
         case 44:
         case 45:
         case 46:
         case 47:
            modelX = 350;
            modelY = 210;
            break;
         case 52:
            modelX = 340;
            modelY = 220;
            partialTicks = 0.0F;
            break;
         case 53:
            scaleFactor = 11;
            partialTicks = 0.0F;
            break;
         // Types 55 and 62 are cast to EntitySlime for func_70809_q. A type that is not an
         // EntitySlime throws here, and the catch below handles it.
         case 55:
         case 62:
            ((EntitySlime)entity).func_70809_q();
            break;
         case 56:
            scaleFactor = 12;
            modelX = 350;
            modelY = 200;
            break;
         case 60:
         case 61:
            break;
         case 63:
            scaleFactor = 8;
            modelX = 350;
            modelY = 200;
            modelPitch = 60;
            break;
         case 64:
            scaleFactor = 25;
            modelY = 245;
            modelX = 350;
            partialTicks = 0.0F;
            break;
         case 65:
            scaleFactor = 120;
            modelY = 240;
            modelX = 350;
            partialTicks = 0.0F;
            break;
         case 94:
            modelY = 185;
            break;
         case 200:
            scaleFactor = 35;
            modelY = 200;
            modelX = 360;
            break;
         default:
            partialTicks = 0.0F;
         }

         // The renderer is looked up for the entity, and two RenderManager fields are zeroed
         // before drawing.
         Render render = RenderManager.field_78727_a.func_78713_a(entity);
         RenderManager.field_78727_a.field_78735_i = 0.0F;
         RenderManager.field_78727_a.field_78732_j = 0.0F;
         // Places the model at modelX and modelY relative to the panel, at depth 200. With the
         // default modelX of 360 and an addX of 80, the x position is 361.
         GL11.glTranslated((double)(modelX + this.addX - 79), (double)(modelY + this.addY - 9), 200.0D);
         // Negative x and y scale mirrors both axes; depth is scaled by 50.
         GL11.glScalef((float)(-scaleFactor), (float)(-scaleFactor), 50.0F);
         GL11.glPushMatrix();
         GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
         render.func_76979_b(entity, 0.0D, 0.0D, 0.0D, 0.0F, partialTicks);
         GL11.glPopMatrix();
         GL11.glDisable(GL11.GL_LIGHTING);
         GL11.glRotatef((float)tilt, 1.0F, 0.0F, 0.0F);
         GL11.glRotatef((float)this.rotation, 0.0F, 1.0F, 0.0F);
         GL11.glRotatef((float)modelPitch, 1.0F, 0.0F, 0.0F);
         render.func_76986_a(entity, 0.0D, 0.0D, 0.0D, 0.0F, partialTicks);
      } catch (Exception e) {
         e.printStackTrace();
      }

      GL11.glPopMatrix();
      GL11.glPopAttrib();
   }

   /**
    * Builds in the client world.
    */
   public static Entity createEntityFromNBT(NBTTagCompound tags) {
      return createEntityFromNBT(tags, (World)null);
   }

   /**
    * Builds an entity from tags, in the given world or in the client world when world is null. It
    * then follows any nested Riding compounds: each becomes a new entity, and the previous one is
    * passed to it through func_70078_a. Returns the entity built from the outermost tags. tags
    * must carry an id that EntityList.func_75615_a can build, since the result is used without a
    * null check.
    */
   public static Entity createEntityFromNBT(NBTTagCompound tags, World world) {
      Entity entity;

      if(world == null) {
         entity = EntityList.func_75615_a(tags, Minecraft.func_71410_x().field_71441_e);
      } else {
         entity = EntityList.func_75615_a(tags, world);
      }

      // read the tags as if on the server so every field is applied
      if(entity.field_70170_p != null) {
         boolean remote = entity.field_70170_p.field_72995_K;
         entity.field_70170_p.field_72995_K = false;
         entity.func_70020_e(tags);
         // The flag is put back afterwards, so the world keeps its setting. When there is no
         // world, the tags are read directly.
         entity.field_70170_p.field_72995_K = remote;
      } else {
         entity.func_70020_e(tags);
      }

      Entity rider = entity;

      // For tags A whose Riding holds B, whose Riding in turn holds C, this builds B and C, calls
      // A.func_70078_a(B) and B.func_70078_a(C), and returns A.
      while(tags.func_74764_b("Riding")) {
         NBTTagCompound ridingTags = tags.func_74775_l("Riding");
         // The mount is made from its id alone in the client world, whatever world the first
         // entity used. If no entity can be made for the id, that level is skipped; the next level
         // then has no rider, and its failure is printed.
         Entity mount = EntityList.func_75620_a(ridingTags.func_74779_i("id"), Minecraft.func_71410_x().field_71441_e);
         if(mount != null) {
            // The mount's own data is written first and the Riding keys are copied over it, so only
            // keys present in the nested compound change anything. Each value goes through
            // func_74737_b before insertion.
            NBTTagCompound mountTags = new NBTTagCompound();
            addEntityID(mount, mountTags);
            Iterator keyIterator = ridingTags.func_150296_c().iterator();

            while(keyIterator.hasNext()) {
               String key = (String)keyIterator.next();
               mountTags.func_74782_a(key, ridingTags.func_74781_a(key).func_74737_b());
            }

            mount.func_70020_e(mountTags);
            try {
               // The mount is placed at the rider's position and angles before the link.
               mount.func_70012_b(rider.field_70165_t, rider.field_70163_u, rider.field_70161_v, rider.field_70177_z, rider.field_70125_A);
               rider.func_70078_a(mount);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         // Advancing both rider and tags ends the loop at the innermost compound that has no Riding
         // key.
         rider = mount;
         tags = ridingTags;
      }

      return entity;
   }

   /**
    * Finds the entity that a Leash compound names. With UUIDMost and UUIDLeast, it searches living
    * entities in the client world within this.entity's bounding box grown by 10 on each axis and
    * returns the one whose UUID matches, or null; this branch needs entity to be non-null. With X,
    * Y and Z, it returns the knot that EntityLeashKnot.func_110130_b finds there, or a new knot
    * with field_98038_p set. Without either set of keys, it returns null.
    */
   private Entity getEntityFromLeash(NBTTagCompound tags) {
      if(tags.func_74764_b("UUIDMost") && tags.func_74764_b("UUIDLeast")) {
         UUID uuid = new UUID(tags.func_74763_f("UUIDMost"), tags.func_74763_f("UUIDLeast"));
         List nearby = this.field_146297_k.field_71441_e.func_72872_a(EntityLivingBase.class, this.entity.field_70121_D.func_72314_b(10.0D, 10.0D, 10.0D));
         Iterator iterator = nearby.iterator();

         while(iterator.hasNext()) {
            EntityLivingBase living = (EntityLivingBase)iterator.next();
            if(living.func_110124_au().equals(uuid)) {
               return living;
            }
         }

         return null;
      } else if(tags.func_74764_b("X") && tags.func_74764_b("Y") && tags.func_74764_b("Z")) {
         int x = tags.func_74762_e("X");
         int y = tags.func_74762_e("Y");
         int z = tags.func_74762_e("Z");
         EntityLeashKnot knot = EntityLeashKnot.func_110130_b(this.field_146297_k.field_71441_e, x, y, z);
         if(knot == null) {
            knot = new EntityLeashKnot(this.field_146297_k.field_71441_e, x, y, z);
            knot.field_98038_p = true;
         }

         return knot;
      } else {
         return null;
      }
   }

   /**
    * Writes the name that EntityList.func_75621_b gives under id, then the entity's saved data,
    * into tags. Nothing is written when field_70128_L is set or the name is null, so the caller
    * then gets tags without an id. entity must not be null.
    */
   public static void addEntityID(Entity entity, NBTTagCompound tags) {
      String entityName = EntityList.func_75621_b(entity);
      if(!entity.field_70128_L && entityName != null) {
         tags.func_74778_a("id", entityName);
         entity.func_70109_d(tags);
      }
   }
}
