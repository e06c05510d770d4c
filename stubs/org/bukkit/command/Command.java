// Stand-in for a Bukkit command.
package org.bukkit.command;

public class Command {
	private String n;
	public Command(String name){
		n = name;
	}
	public String getName(){
		return n;
	}
}
