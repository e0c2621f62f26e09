// Stand-in for the game itself: starts as the real one would (entry points, events, recipes, models), then reads
// the player's actions from standard input, one a line, and prints what the game and the mod computed.
package net.minecraft.core;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import net.fabricmc.api.ModInitializer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.PlayerLocal;
import net.minecraft.client.render.EntityRendererDispatcher;
import net.minecraft.client.render.TileEntityRenderDispatcher;
import net.minecraft.client.render.block.color.BlockColorDispatcher;
import net.minecraft.client.render.block.model.BlockModelDispatcher;
import net.minecraft.client.render.item.model.ItemModelDispatcher;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.data.registry.Registries;
import net.minecraft.core.data.registry.recipe.RecipeSymbol;
import net.minecraft.core.data.registry.recipe.entry.RecipeEntryCrafting;
import net.minecraft.core.data.registry.recipe.entry.RecipeEntryFurnace;
import net.minecraft.core.entity.EntityItem;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.enums.EnumDropCause;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;
import net.minecraft.core.player.inventory.menu.MenuAbstract;
import net.minecraft.core.player.inventory.slot.Slot;
import net.minecraft.core.world.World;
import net.minecraft.core.world.generate.feature.WorldFeatureDungeon;
import net.minecraft.core.world.generate.feature.hanging.WorldFeatureHangingDungeon;
import net.minecraft.core.world.pos.TilePosc;
import net.minecraft.server.entity.player.PlayerServer;
import turniplabs.halplibe.event.defs.CommonEvents;
import turniplabs.halplibe.helper.creativeInventory.CreativeInventoryCategory;
import turniplabs.halplibe.util.ModelEntrypoint;
import turniplabs.halplibe.util.RecipeEntrypoint;

public class Game {
    private static final TilePosc POS = new TilePosc(0, 64, 0);
    private static final World world = new World();
    private static Minecraft mc;
    private static Player player;

    public static void start(boolean client, Map<String, List<String>> entrypoints) throws Exception {
        Blocks.STONE.getDefaultStack();
        Items.STICK.getDefaultStack();
        for (Object main : instances(entrypoints, "main")) ((ModInitializer) main).onInitialize();
        CommonEvents.BEFORE_GAME_START.fire();
        addGameRecipes();
        for (Object recipes : instances(entrypoints, "recipesReady")) {
            ((RecipeEntrypoint) recipes).initNamespaces();
            ((RecipeEntrypoint) recipes).onRecipesReady();
        }
        CommonEvents.AFTER_GAME_START.fire();
        if (client) {
            mc = new Minecraft();
            for (Object models : instances(entrypoints, "initModels")) {
                ModelEntrypoint m = (ModelEntrypoint) models;
                m.initBlockModels(new BlockModelDispatcher());
                m.initItemModels(new ItemModelDispatcher());
                m.initEntityModels(new EntityRendererDispatcher());
                m.initTileEntityModels(new TileEntityRenderDispatcher());
                m.initBlockColors(new BlockColorDispatcher());
            }
            player = mc.thePlayer = new PlayerLocal(mc, world);
        } else {
            player = new PlayerServer(world);
        }
        System.out.println("Game started (" + (client ? "client" : "server") + ")");

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            try {
                run(line.trim().split("\\s+"));
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
            }
            if (mc != null && mc.currentScreen != null) mc.currentScreen.tick();
        }
    }

    private static List<Object> instances(Map<String, List<String>> entrypoints, String key) throws Exception {
        List<Object> list = new ArrayList<>();
        for (String name : entrypoints.getOrDefault(key, List.of()))
            list.add(Class.forName(name, true, Game.class.getClassLoader()).getDeclaredConstructor().newInstance());
        return list;
    }

    private static void addGameRecipes() {
        Map<Character, RecipeSymbol> symbols = Map.of('I', new RecipeSymbol(new ItemStack(Items.INGOT_IRON)),
                'S', new RecipeSymbol(new ItemStack(Items.STICK)));
        shaped("tool_sword_iron", Items.TOOL_SWORD_IRON, symbols, "I", "I", "S");
        shaped("tool_pickaxe_iron", Items.TOOL_PICKAXE_IRON, symbols, "III", " S ", " S ");
        shaped("tool_axe_iron", Items.TOOL_AXE_IRON, symbols, "II", "IS", " S");
        shaped("tool_shovel_iron", Items.TOOL_SHOVEL_IRON, symbols, "I", "S", "S");
        shaped("tool_hoe_iron", Items.TOOL_HOE_IRON, symbols, "II", " S", " S");
        Registries.RECIPES.WORKBENCH.register("label", new RecipeEntryCrafting(grid -> {
            ItemStack item = null;
            int labels = 0, others = 0;
            for (int i = 0; i < grid.getContainerSize(); i++) {
                ItemStack stack = grid.getItem(i);
                if (stack == null) continue;
                if (stack.getItem() == Items.LABEL) labels++;
                else if (others++ == 0) item = stack;
            }
            if (labels != 1 || others != 1) return null;
            ItemStack named = item.copy();
            named.stackSize = 1;
            named.getData().putBoolean("overrideName", true);
            named.getData().putString("name", "Labelled " + named.getItem().getTranslatedName(named));
            return named;
        }));
        Registries.ITEM_GROUPS.register("minecraft:planks", List.of(new ItemStack(Blocks.PLANKS_OAK), new ItemStack(Blocks.PLANKS_BIRCH)));
        Registries.RECIPES.FURNACE.register("ore_iron", new RecipeEntryFurnace(new RecipeSymbol(new ItemStack(Blocks.ORE_IRON_STONE)), new ItemStack(Items.INGOT_IRON)));
        Registries.RECIPES.FURNACE.register("cobble_stone", new RecipeEntryFurnace(new RecipeSymbol(new ItemStack(Blocks.COBBLE_STONE)), new ItemStack(Blocks.STONE)));
        Registries.RECIPES.FURNACE.register("planks", new RecipeEntryFurnace(new RecipeSymbol("minecraft:planks"), new ItemStack(Items.COAL)));
    }

    private static void shaped(String key, Item result, Map<Character, RecipeSymbol> symbols, String... rows) {
        Registries.RECIPES.WORKBENCH.register(key, RecipeEntryCrafting.shaped(rows, symbols, new ItemStack(result)));
    }

    private static void run(String[] args) {
        MenuAbstract menu = player.containerMenu;
        switch (args[0]) {
            case "give" -> {
                ItemStack stack = new ItemStack(item(arg(args, 1)), number(args, 2, 1));
                player.inventory.mainInventory[player.inventory.currentItem] = stack;
                System.out.println("Gave " + describe(stack) + " (" + stack.getItem().key + ", id " + stack.itemID + ")");
            }
            case "use" -> {
                Block<?> block = block(arg(args, 1));
                world.setBlock(POS, block);
                if (!block.logic.onBlockRightClicked(world, POS, player)) System.out.println("Nothing happens.");
                else System.out.println("Menu open: " + player.containerMenu.getClass().getSimpleName() + " (window " + player.containerMenu.containerId + ")");
            }
            case "inventory" -> {
                player.containerMenu = player.inventoryMenu;
                printSlots(player.inventoryMenu);
            }
            case "put" -> {
                ItemStack stack = arg(args, 2).equals("hand") ? player.getHeldItem() : new ItemStack(item(args[2]), number(args, 3, 1));
                if (stack == null) throw new IllegalArgumentException("Nothing held.");
                if (args[2].equals("hand")) player.inventory.mainInventory[player.inventory.currentItem] = null;
                if (!menu.put(slot(menu, number(args, 1, 0)), stack)) System.out.println("That slot takes nothing.");
                printSlots(menu);
            }
            case "take" -> {
                ItemStack stack = menu.take(slot(menu, number(args, 1, 0)));
                if (stack == null) {
                    System.out.println("Nothing to take.");
                    return;
                }
                player.inventory.mainInventory[player.inventory.currentItem] = stack;
                System.out.println("Took " + describe(stack));
                printSlots(menu);
            }
            case "close" -> {
                if (mc != null) mc.displayScreen(null);
                menu.onCraftGuiClosed(player);
                player.containerMenu = player.inventoryMenu;
                System.out.println("Closed.");
            }
            case "mine" -> {
                Block<?> block = block(arg(args, 1));
                ItemStack held = player.getHeldItem();
                world.setBlock(POS, block);
                System.out.println("Mining speed: " + (held == null ? 1F : held.getItem().getStrVsBlock(held, block)));
                world.droppedItems.clear();
                block.logic.dropWithCause(world, EnumDropCause.PROPER_TOOL, POS, 0, world.getTileEntity(POS), player);
                if (held != null) held.getItem().onBlockDestroyed(held);
                List<String> drops = new ArrayList<>();
                for (EntityItem entity : world.droppedItems) drops.add(describe(entity.item));
                System.out.println("Drops: " + drops);
            }
            case "attack" -> {
                ItemStack held = player.getHeldItem();
                Mob mob = new Mob(world);
                mob.x = 1;
                int damage = held == null ? 1 : held.getItem().getDamageVsEntity(held, mob);
                mob.hurt(player, damage);
                if (held != null) held.getItem().hitEntity(held, mob, player);
                System.out.printf(Locale.ROOT, "Damage: %d, mob motion: (%.3f, %.3f, %.3f), burning: %b%n",
                        damage, mob.xd, mob.yd, mob.zd, mob.remainingFireTicks > 0);
            }
            case "info" -> {
                ItemStack held = player.getHeldItem();
                if (held == null) {
                    System.out.println("Nothing held.");
                    return;
                }
                System.out.println("Name: " + held.getDisplayName());
                System.out.println("Description: " + held.getItem().getTranslatedDescription(held));
                if (held.getItem().getMaxDamage() > 0)
                    System.out.println("Wear: " + held.getItemDamage() + "/" + held.getItem().getMaxDamage());
            }
            case "loot" -> {
                int draws = number(args, 2, 1);
                Random random = world.rand;
                Map<String, Integer> counts = new TreeMap<>();
                WeightedRandomBag<WeightedRandomLootObject> bag;
                if (arg(args, 1).equals("dungeon")) {
                    WorldFeatureDungeon dungeon = new WorldFeatureDungeon();
                    for (int i = 0; i < draws; i++) counts.merge(dungeon.pickCheckLootItem(random).getDisplayName(), 1, Integer::sum);
                    bag = dungeon.chestLoot;
                } else if (args[1].equals("hanging")) {
                    bag = WorldFeatureHangingDungeon.lootNormal;
                    for (int i = 0; i < draws; i++) counts.merge(bag.getRandom(random).getItemStack().getDisplayName(), 1, Integer::sum);
                } else {
                    throw new IllegalArgumentException("Unknown loot table: " + args[1]);
                }
                System.out.println("Draws: " + counts);
                List<String> entries = new ArrayList<>();
                for (WeightedRandomLootObject entry : bag.getEntries()) entries.add(entry.getItemStack().getDisplayName());
                System.out.println("Bag: " + entries);
            }
            case "screen" -> {
                if (mc == null || mc.currentScreen == null) System.out.println("No screen open.");
                else mc.currentScreen.render();
            }
            case "creative" -> {
                CreativeInventoryCategory category;
                try {
                    category = CreativeInventoryCategory.valueOf(arg(args, 1).toUpperCase(Locale.ROOT));
                } catch (IllegalArgumentException e) {
                    throw new IllegalArgumentException("Unknown category: " + args[1]);
                }
                List<String> names = new ArrayList<>();
                for (Item item : category.items) names.add(item.getDefaultStack().getDisplayName());
                System.out.println(category + ": " + names);
            }
            case "nbt" -> {
                if (player.getHeldItem() == null) throw new IllegalArgumentException("Nothing held.");
                player.getHeldItem().getData().putInt(arg(args, 1), number(args, 2, 0));
            }
            case "seed" -> world.rand.setSeed(number(args, 1, 0));
            case "clumping" -> EntityItem.enableItemClumping = arg(args, 1).equals("on");
            case "recipes" -> System.out.println("Workbench recipes: " + Registries.RECIPES.WORKBENCH.keys());
            default -> System.out.println("Unknown command: " + args[0]);
        }
    }

    private static void printSlots(MenuAbstract menu) {
        for (Slot slot : menu.slots) if (slot.getItem() != null) System.out.println("  slot " + menu.slots.indexOf(slot) + ": " + describe(slot.getItem()));
    }

    private static String describe(ItemStack stack) {
        return stack.stackSize + " " + stack.getDisplayName();
    }

    private static String arg(String[] args, int index) {
        if (index >= args.length) throw new IllegalArgumentException("Missing argument " + index + " of " + args[0]);
        return args[index];
    }

    private static int number(String[] args, int index, int fallback) {
        if (index >= args.length) return fallback;
        try {
            return Integer.parseInt(args[index]);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Not a number: " + args[index]);
        }
    }

    private static int slot(MenuAbstract menu, int index) {
        if (menu.getSlot(index) == null) throw new IllegalArgumentException("No slot " + index);
        return index;
    }

    private static Item item(String name) {
        Item item = Item.REGISTRY.get(name);
        if (item == null) throw new IllegalArgumentException("Unknown item: " + name);
        return item;
    }

    private static Block<?> block(String name) {
        Block<?> block = Block.REGISTRY.get(name);
        if (block == null) throw new IllegalArgumentException("Unknown block: " + name);
        return block;
    }
}
