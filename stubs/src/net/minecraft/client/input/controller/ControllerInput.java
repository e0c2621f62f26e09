// Stand-in for the game's controller input.
package net.minecraft.client.input.controller;

public class ControllerInput {
}
