/*
 * Base for the game tests. Each test launches the activity through a Play runner, drives it with
 * the runner's tap, key and wait actions, and then reads the game's static state directly.
 * Elements are found by name through the GUI manager of the current scene. screen() and listed()
 * turn GUI groups and the render list into sorted name sets that tests compare. Saved progress is
 * read from the gamestate preferences, and played sounds from the shadowed SoundPool.
 */
package com.valberen.snakeminix;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Set;
import java.util.TreeSet;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the game as Android does and acts as its user, through the runner's script actions.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameCase {
    /**
     * One runner per test, holding the activity that start() builds.
     */
    final Play play = new Play();

    /** Launches the game and waits until its main menu shows. */
    void start() {
        play.start();
        // One second of clock lets the game load and reach its main menu.
        run("wait 1000");
    }

    String run(String action) {
        try {
            return play.run(action);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * GUI group numbers whose elements make up the main menu and the level menu.
     */
    static final int[] MAIN_MENU = {10, 45, 11};
    static final int[] LEVEL_MENU = {18, 12, 15};

    static SharedPreferences preferences() {
        // The preference file the game's saved state is read from, opened in private mode (0).
        return RuntimeEnvironment.getApplication().getSharedPreferences("gamestate", 0);
    }

    static String savedState() {
        return preferences().getString("state", "");
    }

    /** Whether the sound file has played since the start. */
    static boolean played(String file) {
        String path = new File(MonkeyGame.activity.getCacheDir(), "sounds/" + file + ".wav").getPath();
        return shadowOf(bb_audio.bb_audio_device.pool).wasPathPlayed(path);
    }

    /** Opens the level menu, picks the level (1 to 4) and starts a round. */
    void startRound(int level) {
        tap("mnewgame");
        // The level menu opens on level 1, so level 3 takes two nlevel taps.
        for (int i = 1; i < level; i++) {
            tap("nlevel");
        }
        tap("bstartlevel");
    }

    static bb_logic_sBodyObject head() {
        // The head is slot 0 of the body array.
        return game().f_GameSnake[0];
    }

    static boolean checked(String name) {
        bb_guiobject_myGuiObject e = element(name);
        // Check boxes and radio buttons keep their checked flag in separate classes; any other
        // element fails the cast.
        return e instanceof bb_guibutton_myGuiCheckBox ? ((bb_guibutton_myGuiCheckBox) e).f_checked
                : ((bb_guibutton_myGuiRadioButton) e).f_checked;
    }

    static String text(String name) {
        return ((bb_guifont_myGuiFont) element(name)).f_fontText;
    }

    static bb_logic_Snubic game() {
        return (bb_logic_Snubic) bb_layer_myScene.g_ScenePointer;
    }

    static bb_guiobject_myGuiObject element(String name) {
        bb_guimanager_myGuiManager gui = game().f_GameGui;
        // The name map holds positions counted from 1, hence the -1 into the element array.
        return gui.f_GuiElements[gui.f_GuiElementsName.m_Get(name) - 1];
    }

    /** Taps the middle of an element on the screen and lets the game take the touch. */
    void tap(String name) {
        bb_guiobject_myGuiObject e = element(name);
        // Element coordinates are in game units, and the engine's scale turns them into view
        // pixels. For example, x 100 and width 40 at scale 2 give a tap at 240.
        float x = (e.f_currentX + e.f_width / 2f) * bb_.bb__myGameEngine.f_ScreenScaleX;
        float y = (e.f_currentY + e.f_height / 2f) * bb_.bb__myGameEngine.f_ScreenScaleY;
        run("tap " + x + " " + y);
        // A short wait lets the game's update handle the touch before the test reads its state.
        run("wait 50");
    }

    /** The names of the elements in the GUI manager's render list. */
    static Set<String> listed() {
        bb_guimanager_myGuiManager gui = game().f_GameGui;
        Set<String> names = new TreeSet<>();
        // Only the first RenderListLength entries of each layer are live, and each entry is an
        // index into the element array.
        for (int layer = 0; layer < gui.f_RenderLayer; layer++) {
            for (int i = 0; i < gui.f_RenderListLength[layer]; i++) {
                names.add(gui.f_GuiElements[gui.f_RenderList[layer][i]].f_GuiObjectNAME);
            }
        }
        return names;
    }

    /** The names of the elements of these groups, and the other names given. */
    static Set<String> screen(int[] groups, String... names) {
        bb_guimanager_myGuiManager gui = game().f_GameGui;
        Set<String> all = new TreeSet<>(Set.of(names));
        // Only the first ElementSum slots hold elements.
        for (int i = 0; i < gui.f_ElementSum; i++) {
            for (int group : groups) {
                if (gui.f_GuiElements[i].f_GuiObjectGROUP == group) {
                    all.add(gui.f_GuiElements[i].f_GuiObjectNAME);
                }
            }
        }
        return all;
    }
}
