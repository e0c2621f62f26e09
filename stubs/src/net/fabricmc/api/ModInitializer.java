// Stand-in for the Fabric loader API: the "main" entry point.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
