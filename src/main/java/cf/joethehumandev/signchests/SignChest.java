/*
 * Pairs a sign block with a 45-slot inventory that players open like a chest, titled with a number
 * from a static counter that rises on each construction.
 */
package cf.joethehumandev.signchests;

import org.bukkit.Bukkit;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class SignChest {
	private Block b = null;
	public static int chestnum = 0;
	private Inventory i = null;
	public SignChest(Block sign) {
		// The counter rises before the title is built, so the first chest is #1.
		chestnum++;
		i = Bukkit.getServer().createInventory(null, 45, "SignChest - #" + chestnum);
		b = sign;
	}
	public void openSC(Player p){
		p.openInventory(i);
	}
	public ItemStack[] getContents(){
		return i.getContents();
	}
	public Block getBlock(){
		return b;
	}
	public void setInventory(ItemStack[] i){
		this.i.setContents(i);
	}
}
