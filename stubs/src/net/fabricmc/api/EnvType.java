// Stand-in for the Fabric loader API: the two sides.
package net.fabricmc.api;

public enum EnvType {
    CLIENT, SERVER
}
