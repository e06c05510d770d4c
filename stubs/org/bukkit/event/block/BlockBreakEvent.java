// Stand-in for Bukkit's BlockBreakEvent.
package org.bukkit.event.block;

import org.bukkit.block.Block;

public class BlockBreakEvent {
	private Block b;
	public BlockBreakEvent(Block b){
		this.b = b;
	}
	public Block getBlock(){
		return b;
	}
}
