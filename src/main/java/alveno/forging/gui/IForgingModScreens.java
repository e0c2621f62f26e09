/*
 * Lets a caller open the smithing table screen for a given table.
 */
package alveno.forging.gui;

import alveno.forging.tile.TileEntitySmithingTable;

public interface IForgingModScreens {
    void forging$displaySmithingTableScreen(TileEntitySmithingTable smithingTable);
}
