/*
 * Defines, for each of five tool kinds, a table of named modifiers, each with a stat change, a
 * random weight and a quality tier. It records the modifier chosen for an ItemStack as an integer
 * under the stack's "Modifier" data key. That integer is the entry's position in the list for the
 * item's tool kind, and the static block fills those lists, so their order is what the stored
 * numbers mean. The giveRandomTo, giveBestModifierTo and giveMysticalModifierTo methods pick an
 * index, and addModifierTo writes it. The class also keeps a list of hoe drop stacks and picks one
 * at random from it.
 */
package alveno.forging;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.core.block.Blocks;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;
import net.minecraft.core.item.tool.ItemTool;
import net.minecraft.core.item.tool.ItemToolAxe;
import net.minecraft.core.item.tool.ItemToolHoe;
import net.minecraft.core.item.tool.ItemToolPickaxe;
import net.minecraft.core.item.tool.ItemToolShovel;
import net.minecraft.core.item.tool.ItemToolSword;

public class ToolModifier {

	/**
	 * Starts with a newline so that anything appended after this text begins on a new line.
	 */
	public static final String MYSTICAL_TEXT = "\n§2§oMystical: §8§r";

	/**
	 * Every modifier list here holds eight entries (indexes 0 to 7), so this value never equals a
	 * real list position.
	 */
	public static final int INDEX_UNKNOWN = 999;

	// Swords
	public static final ToolModifier SWORD_MYSTICAL = new ToolModifier("Mystical", 0.5D, 0, ModifierQuality.MYSTICAL);
	/**
	 * Sword weights add up to 105 (0+3+7+25+25+25+10+10), so Legendary is drawn 3 times in 105
	 * (about 2.9%) and Keen 25 times in 105 (about 23.8%); Mystical's weight of 0 keeps it out of
	 * random draws.
	 */
	public static final ToolModifier SWORD_LEGENDARY = new ToolModifier("Legendary", 0.6D, 3, ModifierQuality.SUPER_GOOD);
	public static final ToolModifier SWORD_SHARP = new ToolModifier("Sharp", 0.4D, 7, ModifierQuality.REALLY_GOOD);
	public static final ToolModifier SWORD_KEEN = new ToolModifier("Keen", 0.2D, 25, ModifierQuality.KINDA_GOOD);
	public static final ToolModifier SWORD_EMPTY = new ToolModifier("Standard", 0.0D, 25, ModifierQuality.DEFAULT);
	public static final ToolModifier SWORD_DULL = new ToolModifier("Dull", -0.2D, 25, ModifierQuality.KINDA_BAD);
	public static final ToolModifier SWORD_BLUNT = new ToolModifier("Blunt", -0.4D, 10, ModifierQuality.REALLY_BAD);
	public static final ToolModifier SWORD_RUINED = new ToolModifier("Ruined", -0.6D, 10, ModifierQuality.SUPER_BAD);

	public static final List<ToolModifier> SWORD_MODIFIERS = new ArrayList<>();

	// Pickaxes
	public static final ToolModifier PICKAXE_MYSTICAL = new ToolModifier("Mystical", 0.3D, 0, ModifierQuality.MYSTICAL);
	/**
	 * Pickaxe weights also total 105; like swords, Standard here carries a stat change of 0.0,
	 * with gains above it and losses below it.
	 */
	public static final ToolModifier PICKAXE_MIGHTY = new ToolModifier("Mighty", 0.7D, 3, ModifierQuality.SUPER_GOOD);
	public static final ToolModifier PICKAXE_EFFICIENT = new ToolModifier("Efficient", 0.5D, 7, ModifierQuality.REALLY_GOOD);
	public static final ToolModifier PICKAXE_ADEPT = new ToolModifier("Adept", 0.3D, 25, ModifierQuality.KINDA_GOOD);
	public static final ToolModifier PICKAXE_EMPTY = new ToolModifier("Standard", 0.0D, 25, ModifierQuality.DEFAULT);
	public static final ToolModifier PICKAXE_INEPT = new ToolModifier("Inept", -0.3D, 25, ModifierQuality.KINDA_BAD);
	public static final ToolModifier PICKAXE_CRUDE = new ToolModifier("Crude", -0.5D, 10, ModifierQuality.REALLY_BAD);
	public static final ToolModifier PICKAXE_BROKEN = new ToolModifier("Broken", -0.7D, 10, ModifierQuality.SUPER_BAD);

	public static final List<ToolModifier> PICKAXE_MODIFIERS = new ArrayList<>();

	// Axes
	public static final ToolModifier AXE_MYSTICAL = new ToolModifier("Mystical", 1.3D, 0, ModifierQuality.MYSTICAL);
	/**
	 * Axe tiers are centred on 1.0 for Standard instead of 0.0, running from 0.0 for Brittle up to
	 * 2.0 for Great; weights total 105.
	 */
	public static final ToolModifier AXE_GREAT = new ToolModifier("Great", 2D, 3, ModifierQuality.SUPER_GOOD);
	public static final ToolModifier AXE_POWERFUL = new ToolModifier("Powerful", 1.6D, 7, ModifierQuality.REALLY_GOOD);
	public static final ToolModifier AXE_BROAD = new ToolModifier("Broad", 1.3D, 25, ModifierQuality.KINDA_GOOD);
	public static final ToolModifier AXE_EMPTY = new ToolModifier("Standard", 1.0D, 25, ModifierQuality.DEFAULT);
	public static final ToolModifier AXE_PUNY = new ToolModifier("Puny", 0.6D, 25, ModifierQuality.KINDA_BAD);
	public static final ToolModifier AXE_WEAK = new ToolModifier("Weak", 0.3D, 10, ModifierQuality.REALLY_BAD);
	public static final ToolModifier AXE_BRITTLE = new ToolModifier("Brittle", 0.0D, 10, ModifierQuality.SUPER_BAD);

	public static final List<ToolModifier> AXE_MODIFIERS = new ArrayList<>();

	public static final float DEFAULT_KNOCKBACK = 0.4f;

	// Shovels
	public static final ToolModifier SHOVEL_MYSTICAL = new ToolModifier("Mystical", 0.3D, 0, ModifierQuality.MYSTICAL);
	/**
	 * Shovel weights differ from swords: the top tier has weight 1 and the second tier 10, giving
	 * a total of 106, so Ephemeral comes up about once in 106 draws.
	 */
	public static final ToolModifier SHOVEL_EPHEMERAL = new ToolModifier("Ephemeral", 0.8D, 1, ModifierQuality.SUPER_GOOD);
	public static final ToolModifier SHOVEL_HASTY = new ToolModifier("Hasty", 0.5D, 10, ModifierQuality.REALLY_GOOD);
	public static final ToolModifier SHOVEL_QUICK = new ToolModifier("Quick", 0.2D, 25, ModifierQuality.KINDA_GOOD);
	public static final ToolModifier SHOVEL_EMPTY = new ToolModifier("Standard", 0.0D, 25, ModifierQuality.DEFAULT);
	public static final ToolModifier SHOVEL_SLUGGISH = new ToolModifier("Sluggish", -0.2D, 25, ModifierQuality.KINDA_BAD);
	public static final ToolModifier SHOVEL_SLOW = new ToolModifier("Slow", -0.5D, 10, ModifierQuality.REALLY_BAD);
	public static final ToolModifier SHOVEL_GENTLE = new ToolModifier("Gentle", -0.8D, 10, ModifierQuality.SUPER_BAD);

	public static final List<ToolModifier> SHOVEL_MODIFIERS = new ArrayList<>();

	// Hoes
	public static final ToolModifier HOE_MYSTICAL = new ToolModifier("Mystical", 1.6D, 0, ModifierQuality.MYSTICAL);
	/**
	 * Hoe tiers are centred on 1.0, like axes, and use the shovel weights (total 106).
	 */
	public static final ToolModifier HOE_ECONOMICAL = new ToolModifier("Economical", 2.0D, 1, ModifierQuality.SUPER_GOOD);
	public static final ToolModifier HOE_CAREFUL = new ToolModifier("Careful", 1.5D, 10, ModifierQuality.REALLY_GOOD);
	public static final ToolModifier HOE_FRUGAL = new ToolModifier("Frugal", 1.2D, 25, ModifierQuality.KINDA_GOOD);
	public static final ToolModifier HOE_EMPTY = new ToolModifier("Standard", 1.0D, 25, ModifierQuality.DEFAULT);
	public static final ToolModifier HOE_WASTEFUL = new ToolModifier("Wasteful", 0.75D, 25, ModifierQuality.KINDA_BAD);
	public static final ToolModifier HOE_CARELESS = new ToolModifier("Careless", 0.5D, 10, ModifierQuality.REALLY_BAD);
	public static final ToolModifier HOE_RECKLESS = new ToolModifier("Reckless", 0.25D, 10, ModifierQuality.SUPER_BAD);

	public static final List<ToolModifier> HOE_MODIFIERS = new ArrayList<>();

	/**
	 * Filled in the static block with nine default stacks and read only through getRandomHoeDrop.
	 */
	public static final List<ItemStack> HOE_RANDOM_DROPS = new ArrayList<>();

	private final String name;

	private final double statChangeAmount;

	/**
	 * Relative chance used by getRandomModifier; an entry with 0 is never returned once any
	 * earlier entry has a positive weight.
	 */
	private final int randomWeight;

	private final ModifierQuality quality;

	public ToolModifier(String name, double statChange, int weight, ModifierQuality quality) {
		this.name = name;
		this.statChangeAmount = statChange;
		this.randomWeight = weight;
		this.quality = quality;
	}

	/**
	 * Stores the index without checking it against the size of any list.
	 */
	public static void createModifierTag(ItemStack itemStack, int modifierIndex) {
		itemStack.getData().putInt("Modifier", modifierIndex);
	}

	/**
	 * Weighted pick: a draw in [0, total) is walked through the running weight sums. For example,
	 * with the sword list (total 105), a draw of 30.0 passes Standard (running sum 25) and stops
	 * at Keen (running sum 50), returning 1. A new Random is made on every call.
	 */
	public static int getRandomModifier(List<ToolModifier> modifierList) {
		int totalWeight = 0;
		for (ToolModifier m : modifierList) totalWeight += m.randomWeight();
		Random random = new Random();
		double randomValue = random.nextDouble() * totalWeight;
		double cumulativeWeight = 0.0;
		for (int i = 0; i < modifierList.size(); i++) {
			ToolModifier m = modifierList.get(i);
			cumulativeWeight += m.randomWeight();
			// Using <= sends a draw that falls exactly on a boundary to the earlier entry. A
			// zero-weight entry adds nothing to the running sum, so the entry before it has
			// already returned first.
			if (randomValue <= cumulativeWeight) return i;
		}
		// Reached only for an empty list, because for any non-empty list the last running sum
		// equals the total and the draw is always below it (or equal to it when the total is 0).
		return 0;
	}

	/**
	 * Tests against ItemTool and ItemToolSword, not against the five tool kinds that
	 * canGiveModifierTo checks.
	 */
	public static boolean canSharpen(Item item) {
		return item instanceof ItemTool || item instanceof ItemToolSword;
	}

	public int randomWeight() {
		return randomWeight;
	}

	public double statChangeAmount() {
		return statChangeAmount;
	}

	public String name() {
		return name;
	}

	public ModifierQuality modifierQuality() {
		return quality;
	}

	/**
	 * A null stack or a non-tool item is left untouched; the draw comes from the list that matches
	 * the item's kind, so the index means a modifier in that list.
	 */
	public static void giveRandomTo(ItemStack itemStack) {
		if (itemStack == null) return;
		if (itemStack.getItem() instanceof ItemToolSword) {
			addModifierTo(itemStack, getRandomModifier(SWORD_MODIFIERS));
		} else if (itemStack.getItem() instanceof ItemToolPickaxe) {
			addModifierTo(itemStack, getRandomModifier(PICKAXE_MODIFIERS));
		} else if (itemStack.getItem() instanceof ItemToolAxe) {
			addModifierTo(itemStack, getRandomModifier(AXE_MODIFIERS));
		} else if (itemStack.getItem() instanceof ItemToolShovel) {
			addModifierTo(itemStack, getRandomModifier(SHOVEL_MODIFIERS));
		} else if (itemStack.getItem() instanceof ItemToolHoe) {
			addModifierTo(itemStack, getRandomModifier(HOE_MODIFIERS));
		}
	}

	/**
	 * Writes only for the five tool kinds; any other item keeps its data unchanged.
	 */
	public static void addModifierTo(ItemStack itemStack, int modifierIndex) {
		Item item = itemStack.getItem();
		if (item instanceof ItemToolSword || item instanceof ItemToolPickaxe || item instanceof ItemToolAxe || item instanceof ItemToolShovel || item instanceof ItemToolHoe) {
			createModifierTag(itemStack, modifierIndex);
		}
	}

	/**
	 * There is no null check here, unlike giveRandomTo, so the stack must not be null.
	 */
	public static void giveBestModifierTo(ItemStack itemStack) {
		Item item = itemStack.getItem();
		if (canGiveModifierTo(item)) addModifierTo(itemStack, getBestModifierIndexFor(item));
	}

	public static void giveMysticalModifierTo(ItemStack itemStack) {
		Item item = itemStack.getItem();
		if (canGiveModifierTo(item)) addModifierTo(itemStack, getMysticalModifierIndexFor(item));
	}

	/**
	 * Checking containsKey first means a stack with no modifier returns false instead of reading a
	 * missing key. For a non-tool item the expected index is 0, so a stored 0 would count as a
	 * match.
	 */
	public static boolean hasMysticalModifier(ItemStack itemStack) {
		Item item = itemStack.getItem();
		return itemStack.getData().containsKey("Modifier") && itemStack.getData().getInteger("Modifier") == getMysticalModifierIndexFor(item);
	}

	/**
	 * Returns the shared static list for a tool kind, so changes made by a caller change the table
	 * itself; any other item gets a new empty list.
	 */
	public static List<ToolModifier> listByItem(Item item) {
		if (item instanceof ItemToolSword) return SWORD_MODIFIERS;
		if (item instanceof ItemToolPickaxe) return PICKAXE_MODIFIERS;
		if (item instanceof ItemToolAxe) return AXE_MODIFIERS;
		if (item instanceof ItemToolShovel) return SHOVEL_MODIFIERS;
		if (item instanceof ItemToolHoe) return HOE_MODIFIERS;
		return new ArrayList<>();
	}

	/**
	 * With the order set in the static block, this returns 5 for every tool kind, and 0
	 * (Standard's position) for any other item.
	 */
	public static int getBestModifierIndexFor(Item item) {
		if (item instanceof ItemToolSword) return SWORD_MODIFIERS.indexOf(SWORD_LEGENDARY);
		if (item instanceof ItemToolPickaxe) return PICKAXE_MODIFIERS.indexOf(PICKAXE_MIGHTY);
		if (item instanceof ItemToolAxe) return AXE_MODIFIERS.indexOf(AXE_GREAT);
		if (item instanceof ItemToolShovel) return SHOVEL_MODIFIERS.indexOf(SHOVEL_EPHEMERAL);
		if (item instanceof ItemToolHoe) return HOE_MODIFIERS.indexOf(HOE_ECONOMICAL);
		return 0;
	}

	/**
	 * Gives 7 for every tool kind, because Mystical is added last to each list; any other item
	 * gets 0.
	 */
	public static int getMysticalModifierIndexFor(Item item) {
		if (item instanceof ItemToolSword) return SWORD_MODIFIERS.indexOf(SWORD_MYSTICAL);
		if (item instanceof ItemToolPickaxe) return PICKAXE_MODIFIERS.indexOf(PICKAXE_MYSTICAL);
		if (item instanceof ItemToolAxe) return AXE_MODIFIERS.indexOf(AXE_MYSTICAL);
		if (item instanceof ItemToolShovel) return SHOVEL_MODIFIERS.indexOf(SHOVEL_MYSTICAL);
		if (item instanceof ItemToolHoe) return HOE_MODIFIERS.indexOf(HOE_MYSTICAL);
		return 0;
	}

	/**
	 * Uses the same five-kind test as addModifierTo.
	 */
	public static boolean canGiveModifierTo(Item item) {
		return item instanceof ItemToolSword || item instanceof ItemToolPickaxe || item instanceof ItemToolAxe || item instanceof ItemToolShovel || item instanceof ItemToolHoe;
	}

	/**
	 * nextInt(9) gives each of the nine stacks a 1-in-9 chance; the list's own stored stack is
	 * returned, and an empty list would make nextInt throw IllegalArgumentException.
	 */
	public static ItemStack getRandomHoeDrop(Random rng) {
		return HOE_RANDOM_DROPS.get(rng.nextInt(HOE_RANDOM_DROPS.size()));
	}

	static {

		// The order of these adds is the meaning of every stored "Modifier" number: 0 Standard, 1
		// slightly good, 2 really good, 3 slightly bad, 4 really bad, 5 best, 6 worst, 7 Mystical.
		// Reordering or inserting entries changes what numbers already saved on items refer to.
		SWORD_MODIFIERS.add(SWORD_EMPTY);
		SWORD_MODIFIERS.add(SWORD_KEEN);
		SWORD_MODIFIERS.add(SWORD_SHARP);
		SWORD_MODIFIERS.add(SWORD_DULL);
		SWORD_MODIFIERS.add(SWORD_BLUNT);
		SWORD_MODIFIERS.add(SWORD_LEGENDARY);
		SWORD_MODIFIERS.add(SWORD_RUINED);
		SWORD_MODIFIERS.add(SWORD_MYSTICAL);

		PICKAXE_MODIFIERS.add(PICKAXE_EMPTY);
		PICKAXE_MODIFIERS.add(PICKAXE_ADEPT);
		PICKAXE_MODIFIERS.add(PICKAXE_EFFICIENT);
		PICKAXE_MODIFIERS.add(PICKAXE_INEPT);
		PICKAXE_MODIFIERS.add(PICKAXE_CRUDE);
		PICKAXE_MODIFIERS.add(PICKAXE_MIGHTY);
		PICKAXE_MODIFIERS.add(PICKAXE_BROKEN);
		PICKAXE_MODIFIERS.add(PICKAXE_MYSTICAL);

		AXE_MODIFIERS.add(AXE_EMPTY);
		AXE_MODIFIERS.add(AXE_BROAD);
		AXE_MODIFIERS.add(AXE_POWERFUL);
		AXE_MODIFIERS.add(AXE_PUNY);
		AXE_MODIFIERS.add(AXE_WEAK);
		AXE_MODIFIERS.add(AXE_GREAT);
		AXE_MODIFIERS.add(AXE_BRITTLE);
		AXE_MODIFIERS.add(AXE_MYSTICAL);

		// In the shovel list, positions 3 and 4 hold Slow (REALLY_BAD) and then Sluggish
		// (KINDA_BAD), the reverse of the quality order used in the other four lists.
		SHOVEL_MODIFIERS.add(SHOVEL_EMPTY);
		SHOVEL_MODIFIERS.add(SHOVEL_QUICK);
		SHOVEL_MODIFIERS.add(SHOVEL_HASTY);
		SHOVEL_MODIFIERS.add(SHOVEL_SLOW);
		SHOVEL_MODIFIERS.add(SHOVEL_SLUGGISH);
		SHOVEL_MODIFIERS.add(SHOVEL_EPHEMERAL);
		SHOVEL_MODIFIERS.add(SHOVEL_GENTLE);
		SHOVEL_MODIFIERS.add(SHOVEL_MYSTICAL);

		HOE_MODIFIERS.add(HOE_EMPTY);
		HOE_MODIFIERS.add(HOE_FRUGAL);
		HOE_MODIFIERS.add(HOE_CAREFUL);
		HOE_MODIFIERS.add(HOE_WASTEFUL);
		HOE_MODIFIERS.add(HOE_CARELESS);
		HOE_MODIFIERS.add(HOE_ECONOMICAL);
		HOE_MODIFIERS.add(HOE_RECKLESS);
		HOE_MODIFIERS.add(HOE_MYSTICAL);

		// Nine entries, so getRandomHoeDrop draws from indexes 0 to 8.
		HOE_RANDOM_DROPS.add(Items.SEEDS_PUMPKIN.getDefaultStack());
		HOE_RANDOM_DROPS.add(Blocks.FLOWER_RED.getDefaultStack());
		HOE_RANDOM_DROPS.add(Blocks.FLOWER_ORANGE.getDefaultStack());
		HOE_RANDOM_DROPS.add(Blocks.FLOWER_YELLOW.getDefaultStack());
		HOE_RANDOM_DROPS.add(Blocks.FLOWER_LIGHT_BLUE.getDefaultStack());
		HOE_RANDOM_DROPS.add(Blocks.FLOWER_PURPLE.getDefaultStack());
		HOE_RANDOM_DROPS.add(Blocks.FLOWER_PINK.getDefaultStack());
		HOE_RANDOM_DROPS.add(Blocks.MUSHROOM_RED.getDefaultStack());
		HOE_RANDOM_DROPS.add(Blocks.MUSHROOM_BROWN.getDefaultStack());

	}
}
