// Stand-in for HalpLibe: the "recipesReady" entry point.
package turniplabs.halplibe.util;

public interface RecipeEntrypoint {
    void onRecipesReady();
    void initNamespaces();
}
