// Stand-in for the HalpLibe helper library: records each mod that registers, so its lang file is read.
package turniplabs.halplibe;

import net.minecraft.core.lang.I18n;

public class HalpLibe {
    public static String registerMod(String modId, boolean hasLang) {
        if (hasLang) I18n.NAMESPACES.add(modId);
        return modId;
    }
}
