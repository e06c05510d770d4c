// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class JavaPlugin {
	public void onEnable(){
	}
	public void onDisable(){
	}
	public boolean onCommand(CommandSender s, Command c, String l, String[] args){
		return false;
	}
}
