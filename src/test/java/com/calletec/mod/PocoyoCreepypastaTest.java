/*
 * Tests the mod's Pocoyo entity, items and renderer in a small simulated level. The mod is loaded
 * once for the client side before all tests. Each test then calls start, which replaces the shared
 * level and player fields with a fresh level at a chosen day time, a player at the origin looking
 * straight up, and one Pocoyo on the +z axis. Time moves only through tick, heard reads sounds
 * back from level.sounds, and closeIn keeps spawning until a Pocoyo picks the wanted behaviour
 * toward the player.
 */
package com.calletec.mod;

import static com.calletec.mod.items.ModItems.*;
import static com.calletec.mod.pocoyocreepypasta.POCOYO;
import static com.calletec.mod.sounds.ModSounds.*;
import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static org.junit.jupiter.api.Assertions.*;

import com.calletec.mod.pocoyo.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.EntityRenderersEvent.RegisterRenderers;
import org.junit.jupiter.api.*;

class PocoyoCreepypastaTest {

    /**
     * start replaces these in each test, and every helper reads them.
     */
    ServerLevel level;
    Player player;

    @BeforeAll
    static void loadMod() throws Exception {
        ModLoader.load(Dist.CLIENT);
    }

    @Test
    void loadingRegistersPocoyoItemsAndRenderer() {
        var pocoyo = start(0L, 0.0);
        // Creates the renderer from the provider registered for POCOYO, only to read its texture
        // location.
        var texture = ((PocoyoRenderer) RegisterRenderers.PROVIDERS.get(POCOYO.get()).create(new EntityRendererProvider.Context())).getTextureLocation(pocoyo);

        // Health starts at MAX_HEALTH when a LivingEntity is created, so 66 is Pocoyo's max health
        // attribute.
        assertEquals(List.of(0.6F, 1.8F, 66.0F), List.of(POCOYO.get().getWidth(), POCOYO.get().getHeight(), pocoyo.getHealth()));
        assertEquals(List.of(8.0, 0.45, 80.0), Stream.of(ATTACK_DAMAGE, MOVEMENT_SPEED, FOLLOW_RANGE).map(pocoyo::getAttributeValue).toList());
        // Each entry is maxDamage/maxStackSize; durability forces a stack size of 1, so the
        // crucifix (15), knife (100) and phone (15) stack to 1, and the EMF reader, with no
        // durability, stacks to 64.
        assertEquals("[15/1, 100/1, 0/1, 15/1, 0/64]", Stream.of(CRUCIFIX, KNIFE, BOTTLE_OF_BLOOD, PHONE, EMF_READER)
                .map(item -> new ItemStack(item.get())).map(stack -> stack.getMaxDamage() + "/" + stack.getMaxStackSize()).toList().toString());
        // The texture must exist on the classpath under /assets/<namespace>/<path>.
        assertNotNull(getClass().getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath()));
    }

    @Test
    void knifeAndPhoneWearOutUseByUse() {
        var pocoyo = start(1000L, 2.0);
        var knife = new ItemStack(KNIFE.get());
        var phone = new ItemStack(PHONE.get());
        player.setItemInHand(MAIN_HAND, phone);

        for (int use = 1; use <= 100; use++) {
            // Each hit adds one point of damage, and isEmpty turns true only once damage reaches
            // the maximum, here on hit 100.
            assertTrue(knife.getItem().hurtEnemy(knife, pocoyo, player) && knife.getDamageValue() == use && knife.isEmpty() == (use == 100));
        }
        for (int use = 1; use <= 15; use++) {
            // The phone is in the main hand because use looks the stack up from the hand it is
            // given.
            phone.getItem().use(level, player, MAIN_HAND);
            assertTrue(phone.getDamageValue() == use && phone.isEmpty() == (use == 15));
        }
        // Expects exactly fifteen entries, one per use, each the phone sound at the player's
        // position.
        assertEquals(Collections.nCopies(15, new Level.PlayedSound(PHONE_SOUND.get(), player.position())), level.sounds);
    }

    @Test
    void emfReaderShowsHowFarPocoyoIsWhileHeld() {
        var pocoyo = start(1000L, 30.0);
        var reader = new ItemStack(EMF_READER.get());
        var tooltip = new ArrayList<Component>();

        player.setItemInHand(OFF_HAND, reader);
        // assertReading waits ten ticks with the reader in the off hand; Pocoyo was spawned 30
        // blocks along +z.
        assertReading("Pocoyo is 30 blocks away", 0xDE3E00);
        pocoyo.discard();
        assertReading("No one nearby", 0xFFFFFF);

        // Clearing the action bar first means a null later proves the reader wrote nothing.
        player.actionBar = null;
        player.setItemInHand(OFF_HAND, ItemStack.EMPTY);
        // Slot 5 is neither the selected slot 0 nor off-hand slot 36, so the reader sits in the
        // inventory without being held.
        player.inventory.set(5, reader);
        tick(10);
        reader.getItem().appendHoverText(reader, Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
        assertNull(player.actionBar);
        assertEquals("Shows how far away Pocoyo is", tooltip.get(0).getString());
    }

    @Test
    void onePocoyoSpawnsOnTheSurfaceEachNight() {
        // Only the level and player are wanted here, so the first Pocoyo is discarded at once.
        start(1000L, 1000.0).discard();
        var seen = new HashSet<PocoyoEntity>();

        for (int night = 1; night <= 3; night++) {
            // Night 1 runs in the Nether and later nights in the overworld, so the count after
            // each night is night - 1: none after the Nether night, then one more per overworld
            // night.
            level.dimension = night == 1 ? Level.NETHER : Level.OVERWORLD;
            // Runs until the next multiple of 24000; starting at 1000, the first pass ends at
            // 24000 and each later pass covers one full day.
            while (level.getDayTime() < night * 24000L) {
                int before = seen.size();
                tick(1);
                seen.addAll(level.getEntitiesOfClass(PocoyoEntity.class, new AABB(-99, 0, -99, 99, 99, 99)));
                // A new Pocoyo may appear only on a tick where the level reports night.
                assertTrue(level.isNight() || seen.size() == before);
            }
            assertEquals(night - 1, seen.size());
        }
        for (var pocoyo : seen) {
            // Each spawned Pocoyo must stand at y 64, the ground height passed to ServerLevel, and
            // within 1.5 blocks of a horizontal distance of 65 from the origin.
            assertTrue(pocoyo.getY() == 64.0 && Math.abs(Math.hypot(pocoyo.getX(), pocoyo.getZ()) - 65.0) < 1.5);
        }
    }

    @Test
    void stalkingPocoyoVanishesWhenStaredAtAndHuntsOrFleesWhenApproached() {
        // Day 2 begins at 48000; this Pocoyo stands 20 blocks along +z.
        var pocoyo = start(2 * 24000L, 20.0);
        tick(1);
        assertTrue(pocoyo.isNoAi() && pocoyo.getTarget() == null);
        // After one tick its look vector must point at the player, with a dot product above 0.99.
        assertTrue(pocoyo.getLookAngle().dot(player.position().subtract(pocoyo.position()).normalize()) > 0.99);

        // Yaw 180 gives look vector (0, 0, -1), away from Pocoyo; yaw 0 gives (0, 0, 1), straight
        // at it. Looking away for 1 tick and then staring for 39, done twice, must leave it
        // present, and the next stared tick must remove it.
        for (int look = 0; look < 2; look++) {
            player.moveTo(0.0, 64.0, 0.0, 180.0F, 0.0F);
            tick(1);
            player.moveTo(0.0, 64.0, 0.0, 0.0F, 0.0F);
            tick(39);
        }
        assertFalse(pocoyo.isRemoved());
        tick(1);
        assertTrue(pocoyo.isRemoved());

        // Looking straight up again means the new Pocoyo 5 blocks away is not stared at, and after
        // 5 ticks it must still be without AI.
        player.moveTo(0.0, 64.0, 0.0, 0.0F, -90.0F);
        pocoyo = spawn(5.0);
        tick(5);
        assertTrue(pocoyo.isNoAi());
        // Day time 1000, then closeIn(false) keeps only a Pocoyo that does not target the player.
        level.setDayTime(1000L);
        pocoyo = closeIn(false);
        tick(10);
        // After ten ticks it must move 0.7 per tick along +z and still be present; one tick later
        // it must be gone.
        assertTrue(pocoyo.getDeltaMovement().equals(new Vec3(0.0, 0.0, 0.7)) && !pocoyo.isRemoved());
        tick(1);
        assertTrue(pocoyo.isRemoved());
    }

    @Test
    void huntingPocoyoHitsHarderEachDayScreamsAndDies() {
        // Day 4, 14000 ticks in; the first Pocoyo is parked 1000 blocks away.
        start(4 * 24000L + 14000L, 1000.0);
        var pocoyo = closeIn(true);

        tick(200);
        assertTrue(pocoyo.getAttributeValue(ATTACK_DAMAGE) == 4.5 && heard(POCOYO_SCREAM.get()));
        // The player's max health is 20, so one hit at 4.5 attack damage leaves 20 - 4.5 = 15.5.
        assertTrue(pocoyo.doHurtTarget(player) && player.getHealth() == 15.5F && heard(POCOYO_ATTACK.get()));

        // Clearing first means only sounds played by the two hurt calls count.
        level.sounds.clear();
        pocoyo.hurt(new DamageSource(), 8.0F);
        // Eight damage must leave it alive and play nothing; a further 100 must kill it, play the
        // death sound and remove it.
        assertTrue(level.sounds.isEmpty());
        pocoyo.hurt(new DamageSource(), 100.0F);
        assertTrue(heard(POCOYO_DEATH.get()) && pocoyo.isRemoved());
    }

    @Test
    void pocoyoOpensDoorsAndBreaksThemFromAggressionTen() {
        var door = new BlockPos(1, 64, 2);

        // Steps by 9, so only day 0 and day 9 run.
        for (long day = 0L; day <= 9L; day += 9L) {
            start(day * 24000L + 1000L, 2.5);
            level.setBlock(door, new DoorBlock().defaultBlockState(), 3);
            tick(1);
            // On day 0 the door between player and Pocoyo must end up open; on day 9 the block
            // must no longer be a door.
            assertTrue(day == 0L ? level.getBlockState(door).getValue(DoorBlock.OPEN) : !(level.getBlockState(door).getBlock() instanceof DoorBlock));
        }
    }

    @Test
    void droppedCrucifixBurnsAndFreezesPocoyoUntilWornOut() {
        start(1000L, 1000.0);
        var pocoyo = closeIn(true);
        var crucifix = new ItemStack(CRUCIFIX.get());
        // Dropped at Pocoyo's own spot, 5 blocks along +z.
        var dropped = new ItemEntity(level, 0.5, 64.0, 5.0, crucifix);
        level.addFreshEntity(dropped);
        // The ItemEntity holds this same stack, so setting damage to 13 of 15 leaves two uses.
        crucifix.setDamageValue(13);

        tick(10);
        assertTrue(pocoyo.isOnFire() && pocoyo.isNoAi() && pocoyo.getDeltaMovement().equals(Vec3.ZERO) && heard(POCOYO_DEATH_CRUCIFIX.get()));
        // Health drops 8 per ten ticks while burning (66 to 58 to 50), and each round costs the
        // crucifix one point; 13 becomes 14 here.
        assertTrue(pocoyo.getHealth() == 58.0F && crucifix.getDamageValue() == 14);
        tick(10);
        assertTrue(pocoyo.getHealth() == 50.0F && dropped.isRemoved());
        tick(1);
        // One tick after the crucifix entity is gone, Pocoyo's AI must be back.
        assertFalse(pocoyo.isNoAi());
    }

    /**
     * Fresh level with ground height 64 and seed 1; the player at the origin looks straight up
     * (pitch -90), so a Pocoyo on the +z axis is not in its view.
     */
    PocoyoEntity start(long dayTime, double z) {
        level = new ServerLevel(64, 1L);
        level.setDayTime(dayTime);
        player = new Player(level);
        player.moveTo(0.0, 64.0, 0.0, 0.0F, -90.0F);
        level.addFreshEntity(player);
        return spawn(z);
    }

    PocoyoEntity spawn(double z) {
        var pocoyo = POCOYO.get().create(level);
        pocoyo.moveTo(0.0, 64.0, z, 0.0F, 0.0F);
        level.addFreshEntity(pocoyo);
        return pocoyo;
    }

    /**
     * Spawns a Pocoyo 5 blocks along +z and ticks once. If whether it targets the player does not
     * match hunts, it discards that Pocoyo and tries again, and each try costs one more level
     * tick.
     */
    PocoyoEntity closeIn(boolean hunts) {
        var pocoyo = spawn(5.0);
        tick(1);
        if ((pocoyo.getTarget() == player) == hunts) {
            return pocoyo;
        }
        pocoyo.discard();
        return closeIn(hunts);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    /**
     * Waits ten ticks, then compares the action-bar text and its RGB value.
     */
    void assertReading(String text, int color) {
        tick(10);
        assertEquals(List.of(text, color), List.of(player.actionBar.getString(), player.actionBar.getStyle().getColor().getValue()));
    }

    /**
     * Compares SoundEvents by identity, across everything played since level.sounds was last
     * cleared.
     */
    boolean heard(SoundEvent sound) {
        return level.sounds.stream().anyMatch(played -> played.sound() == sound);
    }
}
