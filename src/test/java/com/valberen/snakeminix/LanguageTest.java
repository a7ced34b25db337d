/*
 * Starts the game under a German and a French locale, and checks the language code picked and the
 * text of two labels.
 */
package com.valberen.snakeminix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The device's language picks the word file that config.txt lists for it, else the default one. */
public class LanguageTest extends GameCase {
    @Test
    @Config(qualifiers = "de")
    public void germanDeviceShowsGermanWords() {
        start();
        assertEquals("de", bb_language.bb_language_CurrentLanguage);
        assertEquals("TON", text("lsound"));
        assertEquals("STEUERUNG", text("lcontrol"));
    }

    @Test
    @Config(qualifiers = "fr")
    public void unlistedLanguageFallsBackToTheDefault() {
        start();
        // French is not listed, so the default en and its English words are used.
        assertEquals("en", bb_language.bb_language_CurrentLanguage);
        assertEquals("SOUND", text("lsound"));
    }
}
