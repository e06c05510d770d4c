// Stand-in for a Bukkit item stack.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private Material t;
	private int a;
	private short d;
	private Map<Enchantment, Integer> e = new HashMap<Enchantment, Integer>();
	public ItemStack(Material type, int amount){
		t = type;
		a = amount;
	}
	public Material getType(){
		return t;
	}
	public int getAmount(){
		return a;
	}
	public short getDurability(){
		return d;
	}
	public void setDurability(short d){
		this.d = d;
	}
	public ItemMeta getItemMeta(){
		return () -> new HashMap<Enchantment, Integer>(e);
	}
	public int getEnchantmentLevel(Enchantment x){
		return e.getOrDefault(x, 0);
	}
	public void addUnsafeEnchantment(Enchantment x, int l){
		e.put(x, l);
	}
	/**
	 * Checks only the level range; Bukkit also rejects an enchantment the item cannot take.
	 */
	public void addEnchantment(Enchantment x, int l){
		if(l < 1 || l > x.getMaxLevel()){
			throw new IllegalArgumentException();
		}
		e.put(x, l);
	}
	public String toString(){
		return a + " " + t + ":" + d + " " + e;
	}
}
