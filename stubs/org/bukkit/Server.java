// Stand-in for a Bukkit server: runs the plug-in of plugin.yml for one player whose actions come a line each from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Properties;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private PluginManager m = new PluginManager();
	private World w = new World();
	/**
	 * The owner is dropped here; Bukkit keeps it as the inventory's holder.
	 */
	public Inventory createInventory(Object owner, int size, String title){
		return new Inventory(size, title);
	}
	public PluginManager getPluginManager(){
		return m;
	}
	/**
	 * Any name gives the one world here; Bukkit's getWorld gives null for an unknown name.
	 */
	public World getWorld(String name){
		return w;
	}
	public static void main(String[] args) throws Exception {
		Server s = new Server();
		Bukkit.setServer(s);
		for(String a : args){
			boolean wall = a.startsWith("wall ");
			String[] t = a.substring(wall ? 5 : 0).split(" ", 4);
			Block b = s.w.getBlockAt(Integer.parseInt(t[0]), Integer.parseInt(t[1]), Integer.parseInt(t[2]));
			b.type = wall ? Material.WALL_SIGN : Material.SIGN_POST;
			b.line = t[3];
		}
		// plugin.yml's keys are read as flat properties: main, and the command's usage
		Properties y = new Properties();
		y.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin p = (JavaPlugin) Class.forName(y.getProperty("main")).newInstance();
		p.onEnable();
		Player pl = new Player();
		BufferedReader r = new BufferedReader(new InputStreamReader(System.in));
		for(String l; (l = r.readLine()) != null;){
			String[] t = l.split(" ");
			if(t[0].startsWith("/")){
				String n = t[0].substring(1);
				if(!p.onCommand(pl, new Command(n), n, Arrays.copyOfRange(t, 1, t.length))){
					System.out.println(y.getProperty("usage"));
				}
			}else if(t[0].equals("put")){
				pl.open.getContents()[Integer.parseInt(t[1])] = new ItemStack(Material.getMaterial(t[3]), Integer.parseInt(t[2]));
			}else{
				Block b = s.w.getBlockAt(Integer.parseInt(t[1]), Integer.parseInt(t[2]), Integer.parseInt(t[3]));
				if(t[0].equals("click")){
					s.m.callEvent(new PlayerInteractEvent(pl, Action.RIGHT_CLICK_BLOCK, b));
				}else if(t[0].equals("break")){
					s.m.callEvent(new BlockBreakEvent(b));
					b.type = Material.AIR;
				}
			}
		}
		p.onDisable();
	}
}
