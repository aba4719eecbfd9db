/*
 * Runs one simulated night, from day time 13000 until it reaches 24000, beside a player who holds
 * the EMF reader in the main hand, and prints what changes. After the mod is loaded for the client
 * side, each tick prints two things: a line when the block positions of the Pocoyos within 99
 * blocks or the reader's action-bar text and colour differ from the last printed line, and every
 * sound played during that tick.
 */
package example;

import com.calletec.mod.items.ModItems;
import com.calletec.mod.pocoyo.PocoyoEntity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

// One night beside a player holding the EMF reader
public class PocoyoNight {

    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.CLIENT);

        ServerLevel level = new ServerLevel(0, 7L);
        Player player = new Player(level);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.EMF_READER.get()));
        level.addFreshEntity(player);
        level.setDayTime(13000L);
        String seen = "";

        while (level.getDayTime() < 24000L) {
            // Clearing before each tick keeps only that tick's sounds, so none is printed twice.
            level.sounds.clear();
            level.tick();
            // actionBar stays null until something writes to it, so the EMF part is left out until
            // then; the colour is printed as hex RGB.
            String now = "Pocoyo at " + level.getEntitiesOfClass(PocoyoEntity.class, player.getBoundingBox().inflate(99.0)).stream().map(PocoyoEntity::blockPosition).toList()
                    + (player.actionBar == null ? "" : ", EMF: " + player.actionBar.getString() + " #" + Integer.toHexString(player.actionBar.getStyle().getColor().getValue()));
            if (!now.equals(seen)) {
                System.out.println(level.getDayTime() + " " + (seen = now));
            }
            level.sounds.forEach(sound -> System.out.println(level.getDayTime() + " heard " + sound.sound().getLocation()));
        }
    }
}
