/*
 * Plugin entry point: it registers the SignDetector listener, loads stored chests on enable, saves
 * them on disable, and handles the signchest command, which opens a chest by its number.
 */
package cf.joethehumandev.signchests;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class signchests extends JavaPlugin {
	@Override
	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(new SignDetector(), this);
		SignChestStore.loadChests();
	}
	@Override
	public void onDisable(){
		SignChestStore.saveChests();
	}
	public boolean onCommand(CommandSender s, Command c, String l, String[] args){
		if(c.getName().equalsIgnoreCase("signchest")){

			if(args.length != 1){
				// Returning false makes Bukkit show the command's usage text.
				return false;
			}
			try{
				Integer.parseInt(args[0]);
			}catch(NumberFormatException nfe){
				s.sendMessage(ChatColor.RED + "Not a valid number");
				return true;
			}
			int num = Integer.parseInt(args[0]);
			// The sender is cast to Player, so the chest opens for whoever issued the command.
			if(!SignChestStore.openChest(num, (Player) s)){
				s.sendMessage(ChatColor.RED + "SignChest does not exist");
			}
		}
		


			return true;
	}
}
