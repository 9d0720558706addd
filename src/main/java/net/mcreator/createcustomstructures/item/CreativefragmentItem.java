/*
 * Defines an item that resists fire and lava as a dropped entity and shows epic rarity.
 */
package net.mcreator.createcustomstructures.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CreativefragmentItem extends Item {
	public CreativefragmentItem() {
		super(new Item.Properties().fireResistant().rarity(Rarity.EPIC));
	}
}
