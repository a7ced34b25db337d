/*
 * Drives the main and level menus through taps and checks the game state behind them. This covers
 * control-scheme radios seeded from saved state, the sound checkbox, and a disabled element
 * ignoring taps. It also covers link buttons sending view intents, and the level menu stepping
 * through four levels with their names, best scores, wall counts, locks and speed choice.
 */
package com.valberen.snakeminix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MenuTest extends GameCase {
    @Test
    public void controlRadiosShowTheSavedSchemeAndChangeIt() {
        // The saved state is written before start(), so the game reads it while loading.
        preferences().edit().putString("state", "<gamevar type=controll value=3 />").commit();
        start();
        assertTrue(checked("rcontrol3"));
        assertFalse(checked("rcontrol1"));
        tap("rcontrol1");
        assertEquals(1, game().f_CurrentControll);
        assertTrue(checked("rcontrol1"));
        assertFalse(checked("rcontrol3"));
    }

    @Test
    public void soundCheckboxTurnsSoundOffAndOn() {
        start();
        // The checkbox is checked while sound is off, so it starts unchecked with sound on.
        assertFalse(checked("msoundsetting"));
        tap("msoundsetting");
        assertTrue(checked("msoundsetting"));
        assertFalse(game().f_isSoundActiv);
        bb_myengine_myEngine.g_StartSound("spickup");
        // With sound off, StartSound plays nothing.
        assertFalse(played("pickup"));
        tap("msoundsetting");
        assertTrue(game().f_isSoundActiv);
        bb_myengine_myEngine.g_StartSound("spickup");
        assertTrue(played("pickup"));

        // A disabled element ignores taps, so sound stays on.
        game().f_GameGui.m_DisableObject("msoundsetting");
        tap("msoundsetting");
        assertTrue(game().f_isSoundActiv);
    }

    @Test
    public void linkButtonsOpenTheBrowser() {
        start();
        String[][] links = {
            {"btwitter", "http://twitter.example/gamestudio"},
            {"bfacebook", "http://facebook.example/pages/gamestudio"},
            {"bmathclacker", "https://store.example/apps/details?id=com.example.numbergame"},
            {"bcubeclacker", "https://store.example/apps/details?id=com.example.blockgame"},
        };
        for (String[] link : links) {
            tap(link[0]);
            // getNextStartedActivity takes the intent off the shadow's queue, so each pass sees
            // the one its own tap started.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(link[1], intent.getDataString());
        }
    }

    @Test
    public void levelMenuStepsThroughTheWorldsAndSetsTheSpeed() {
        // Score ids count levels from 0, so id=1 is the second level; its best, 120, shows after
        // one nlevel tap.
        preferences().edit().putString("state", "<scores id=1 score=120 />").commit();
        start();
        tap("mnewgame");
        assertEquals(screen(LEVEL_MENU, "pointdisplay", "ibestscore2"), listed());
        assertEquals("itextlevelopen", element("imglevelname").f_ImageLink);
        assertEquals(0, game().f_GameFieldWallSum);
        // plevel is locked on the first level, and nlevel on the fourth.
        assertTrue(element("plevel").f_isLocked);

        tap("nlevel");
        assertEquals("itextlevelclosed", element("imglevelname").f_ImageLink);
        assertEquals("120", text("pointdisplay"));
        // Level 2 walls the border of the 28 by 20 field: 28 cells on each of the top and bottom
        // rows and 18 on each side column between them, 92 in all.
        assertEquals(2 * 28 + 2 * 18, game().f_GameFieldWallSum);
        assertFalse(element("plevel").f_isLocked);

        tap("nlevel");
        tap("nlevel");
        tap("nlevel");
        assertEquals(4, game().f_CurrentLevelSelected);
        assertEquals("itextlevellab", element("imglevelname").f_ImageLink);
        assertTrue(element("nlevel").f_isLocked);

        // The speed radios exclude each other, so rspeed3 is left unchecked.
        tap("rspeed5");
        assertEquals(5, game().f_CurrentSnakeSpeed);
        assertTrue(checked("rspeed5"));
        assertFalse(checked("rspeed3"));

        tap("bbackspace");
        assertEquals(screen(MAIN_MENU), listed());
    }
}
