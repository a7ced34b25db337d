/*
 * Checks the engine after a normal launch. It reads what the loader registered for each kind of
 * entry and its sizes, and the switch to doubled assets on a large xhdpi screen. It covers how the
 * GUI manager's render list gains and loses groups and single elements, and refuses elements past
 * its capacity. It also covers which elements each screen lists, a reversed progress animation, a
 * zero-padded counter, and how a pause holds only game timers.
 */
package com.valberen.snakeminix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Set;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The engine's parts that the game rests on: its loader, GUI manager, timers and resolutions. */
public class EngineTest extends GameCase {
    @Test
    public void loaderRegistersEachKindOfEntry() {
        start();
        bb_graphics_Image strip = bb_myengine_myEngine.g_GFX.m_Get("csound");
        assertEquals(70, strip.m_Width());
        // The strip's second frame starts at x 70, right after the first 70-pixel frame.
        assertEquals(70, strip.f_frameX[1]);
        assertEquals(320, bb_myengine_myEngine.g_GFX.m_Get("bg").m_Width());
        assertNotNull(bb_myengine_myEngine.g_SFX.m_Get("spickup"));
        // spickup is registered with channel 1.
        assertEquals(1, bb_myengine_myEngine.g_SFX.m_Get("spickup").f_myChannel);
        assertNotNull(bb_myengine_myEngine.g_ATLAS.m_Get("afont"));
        bb_guifont_FontStack font = bb_myengine_myEngine.g_FONTS.m_Get("fwhite");
        assertEquals(10, (int) font.f_FontWidth.m_Get2('0'));
        assertEquals(16, font.f_FontImage.m_Get2('Z').m_Height());
        bb_graphics_Image spark = bb_particle_myParticle.g_ParticleImages.m_Get("pspark");
        assertEquals(20, spark.f_frameX[0]);
        assertEquals(10, spark.f_tx);
        assertNotNull(bb_particle_myParticle.g_ParticleList.m_Get("pcollect"));
        assertNull(bb_myengine_myEngine.g_GFX.m_Get("missing"));
        // Every resource counted for loading has been loaded by the time the menu shows.
        assertEquals(bb_myengine_myEngine.g_EngineResource.f_LoadCount, bb_myengine_myEngine.g_EngineResource.f_Loaded);
    }

    /**
     * A 320x480 dp screen at xhdpi is 640x960 pixels, so the second asset set is chosen: bg is 640
     * wide instead of 320, and glyphs are 32 high instead of 16.
     */
    @Test
    @Config(qualifiers = "w320dp-h480dp-xhdpi")
    public void largeScreenTakesTheSecondResolution() {
        start();
        assertEquals("2", bb_myengine_myEngine.g_ScreenSelector);
        assertEquals(640, bb_myengine_myEngine.g_AppCalcX);
        assertEquals(960, bb_myengine_myEngine.g_AppCalcY);
        assertEquals(640, bb_myengine_myEngine.g_GFX.m_Get("bg").m_Width());
        assertEquals(32, bb_myengine_myEngine.g_FONTS.m_Get("fwhite").f_FontImage.m_Get2('A').m_Height());
        tap("mnewgame");
        assertEquals(screen(LEVEL_MENU, "pointdisplay", "ibestscore2"), listed());
    }

    @Test
    public void groupsAndElementsJoinAndLeaveTheRenderList() {
        start();
        bb_guimanager_myGuiManager gui = game().f_GameGui;
        // Dropping groups 10 and 11 leaves only group 45 of the main menu.
        gui.m_RemoveGuiGroupFromRenderList(10);
        gui.m_RemoveGuiGroupFromRenderList(11);
        assertEquals(screen(new int[] {45}), listed());
        gui.m_SetGuiGroupToRenderList(11);
        // Adding a group that is already listed must not list it twice; 7 is layer 0's count with
        // groups 45 and 11 once each.
        gui.m_SetGuiGroupToRenderList(11);
        assertEquals(7, gui.f_RenderListLength[0]);
        // Single elements can leave the list while the rest of their group stays.
        gui.m_RemoveGuiObjectFromRenderList("btwitter");
        gui.m_RemoveGuiObjectFromRenderList("rcontrol3");
        Set<String> left = screen(new int[] {45, 11});
        left.removeAll(Set.of("btwitter", "rcontrol3"));
        assertEquals(left, listed());

        // The loop adds one more element than there are free slots. With 3 free, extra0 to extra2
        // fill the table and extra3 is refused, leaving ElementSum at ElementMax.
        int free = gui.f_ElementMax - gui.f_ElementSum;
        for (int i = 0; i <= free; i++) {
            gui.m_SetGuiObject(new bb_guiImage_myGuiImage().g_new("extra" + i, 0, 0, 0, 1f, "bg", 1f, 1f, 99));
        }
        assertEquals(gui.f_ElementMax, gui.f_ElementSum);
        assertTrue(gui.f_GuiElementsName.m_Contains("extra" + (free - 1)));
        assertFalse(gui.f_GuiElementsName.m_Contains("extra" + free));
    }

    @Test
    public void screensListOnlyTheirOwnElements() {
        start();
        // Opening and closing the level menu must leave no level-menu element behind.
        tap("mnewgame");
        tap("bbackspace");
        assertEquals(screen(MAIN_MENU), listed());
        startRound(1);
        assertEquals(screen(new int[] {38, 1}, "bbackspace"), listed());
        tap("bbackspace");
        // Pausing adds groups 20, 21 and 23 on top of the round's own groups, and continuing takes
        // them off again.
        assertEquals(screen(new int[] {38, 1, 20, 21, 23}, "bbackspace"), listed());
        tap("bcontinue");
        assertEquals(screen(new int[] {38, 1}, "bbackspace"), listed());
        tap("bbackspace");
        tap("bquit");
        assertEquals(screen(MAIN_MENU), listed());
    }

    @Test
    public void reversedProgressAnimationAndPaddedCounterShowTheRightGlyphs() {
        start();
        bb_guiImage_myGuiProgressImage progress = new bb_guiImage_myGuiProgressImage().g_new("p", 0, "bg", 0, 0, 100, 99);
        progress.m_SetAnimation(3, 10, true);
        // 11 ms, just over the 10 passed to SetAnimation, moves the reversed three-frame animation
        // onto frame 2.
        bb_myengine_myEngine.g_AppTime += 11;
        progress.m_OnUpdate();
        assertEquals(2, progress.f_currentFrame);
        bb_guicounter_myGuiCounter counter = new bb_guicounter_myGuiCounter().g_new("c", 0, "", 0, 0, 1, 0, 12345, "", 0, "", 3, 99, 1f);
        // 12345 fills five glyph slots with its digits; after SetValue2(7) there are three slots,
        // with 7 behind two leading zeros.
        assertArrayEquals(new int[] {1, 2, 3, 4, 5}, counter.f_charID);
        counter.m_SetValue2(7);
        assertArrayEquals(new int[] {0, 0, 7}, counter.f_charID);
    }

    @Test
    public void pauseHoldsGameTimersOnly() {
        start();
        // The second argument marks whether g_Break holds the timer: true for the game timer,
        // false for the engine timer.
        bb_timer_myCountdown game = new bb_timer_myCountdown().g_new(1000, true);
        bb_timer_myCountdown engine = new bb_timer_myCountdown().g_new(1000, false);
        game.m_Start();
        engine.m_Start();
        bb_myengine_myEngine.g_Break();
        run("wait 500");
        // After 500 ms of pause the held timer still has all 1000 ms, while the other has run down
        // below 600.
        assertEquals(1000, game.f_Time);
        assertTrue(engine.f_Time < 600);
        bb_myengine_myEngine.g_Resume();
        // After 600 ms more, the engine timer has passed 1000 ms in all and is ready. The game
        // timer has run only about 600 of its 1000, which is over half.
        run("wait 600");
        assertTrue(engine.m_isReady());
        assertFalse(game.m_isReady());
        assertTrue(game.m_GetProgress() > 0.5f);
    }
}
