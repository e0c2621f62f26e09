// Stand-in for the game's item: registered by its namespaced key; its translation key is that key with dots.
package net.minecraft.core.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.block.Block;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.util.collection.NamespaceID;

public class Item {
    public static final Map<String, Item> REGISTRY = new LinkedHashMap<>();

    public final int id;
    public final String key;
    private final String translationKey;
    private int maxStackSize = 64;
    protected int maxDamage;

    public Item(String name, String nsId, int id) {
        this.id = id;
        this.key = nsId;
        this.translationKey = nsId.replace(':', '.').replace('/', '.');
        REGISTRY.put(nsId, this);
    }

    public Item(NamespaceID namespaceID, String translationKey, int id) {
        this.id = id;
        this.key = namespaceID.toString();
        this.translationKey = translationKey;
        REGISTRY.put(key, this);
    }

    public String getKey() {
        return translationKey;
    }

    public Item setMaxStackSize(int maxStackSize) {
        this.maxStackSize = maxStackSize;
        return this;
    }

    public int getItemStackLimit() {
        return maxStackSize;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public ItemStack getDefaultStack() {
        return new ItemStack(this);
    }

    public String getTranslatedName(ItemStack stack) {
        return I18n.getInstance().translateKey(translationKey + ".name");
    }

    public String getTranslatedDescription(ItemStack stack) {
        return I18n.getInstance().translateKey(stack.getItemKey() + ".desc");
    }

    public float getStrVsBlock(ItemStack stack, Block<?> block) {
        return 1F;
    }

    public int getDamageVsEntity(ItemStack stack, Entity entity) {
        return 1;
    }

    public boolean hitEntity(ItemStack stack, Mob target, Mob attacker) {
        return false;
    }

    public void onBlockDestroyed(ItemStack stack) {
    }
}
