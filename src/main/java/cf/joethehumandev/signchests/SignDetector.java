/*
 * Routes block events to SignChestStore: right-clicking a wall or standing sign whose first line
 * reads [SIGNCHEST], in any letter case, opens that sign's chest for the clicking player, and
 * every broken block, sign or not, is handed to removeChestFromMemory.
 */
package cf.joethehumandev.signchests;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class SignDetector implements Listener {
	@EventHandler
	public void onInteract(PlayerInteractEvent e){
		Block b = e.getClickedBlock();
		// The action is checked before the block, and the type before the Sign cast, so neither
		// runs on an empty click or on a block that is not a sign.
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK && (b.getType() == Material.WALL_SIGN || b.getType() == Material.SIGN_POST) && ((Sign) b.getState()).getLine(0).equalsIgnoreCase("[SIGNCHEST]")){
			SignChestStore.openChest(b, e.getPlayer());
		}
	}
	@EventHandler
	public void onBreak(BlockBreakEvent e){
		SignChestStore.removeChestFromMemory(e.getBlock());
	}
}
