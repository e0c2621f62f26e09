// Stand-in for the game's weighted random bag.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WeightedRandomBag<T> {
    private final List<T> entries = new ArrayList<>();
    private final List<Double> weights = new ArrayList<>();
    private double totalWeight;

    public void addEntry(T entry, double weight) {
        entries.add(entry);
        weights.add(weight);
        totalWeight += weight;
    }

    public List<T> getEntries() {
        return entries;
    }

    public T getRandom(Random random) {
        double value = random.nextDouble() * totalWeight;
        for (int i = 0; i < entries.size(); i++) {
            value -= weights.get(i);
            if (value < 0) return entries.get(i);
        }
        return entries.get(entries.size() - 1);
    }
}
