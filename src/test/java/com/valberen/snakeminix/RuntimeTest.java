/*
 * Exercises the translated runtime's containers and helpers directly, with no activity. It covers
 * the list enumerator while its list changes, stack use of a list, maps' defaults for missing keys
 * and their key order, and the array and string helpers of bb_std_lang.
 */
package com.valberen.snakeminix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The translated runtime's lists, maps and array and string helpers, as the engine uses them. */
public class RuntimeTest {
    static bb_ressource_myResourceObject object(String name) {
        // A plain resource object, told apart only by its name.
        return new bb_ressource_myResourceObject().g_new(name, "", 1, 0, 0, 0, 0, 0);
    }

    @Test
    public void listEnumeratorOutlivesRemovingWhatItReturned() {
        bb_list_List3 list = new bb_list_List3().g_new();
        bb_ressource_myResourceObject a = object("a");
        bb_ressource_myResourceObject b = object("b");
        list.m_AddLast3(a);
        list.m_AddLast3(b);
        // a is added twice, so the list is a, b, a.
        list.m_AddLast3(a);
        StringBuilder seen = new StringBuilder();
        bb_list_Enumerator4 it = list.m_ObjectEnumerator();
        while (it.m_HasNext()) {
            bb_ressource_myResourceObject next = it.m_NextObject();
            seen.append(next.f_name);
            // Removing a drops both copies, which is why the enumerator yields only a then b and
            // the list ends empty.
            list.m_Remove2(next);
        }
        assertEquals("ab", seen.toString());
        assertEquals(0, list.m_Count());

        bb_list_List stack = new bb_list_List().g_new();
        bb_config2_ConfigNode root = new bb_config2_ConfigNode().g_new2();
        bb_config2_ConfigNode top = new bb_config2_ConfigNode().g_new2();
        stack.m_AddLast(root);
        stack.m_AddLast(top);
        // RemoveLast returns the node it took, so the list works as a stack.
        assertEquals(top, stack.m_RemoveLast());
        assertEquals(root, stack.m_Last());
        stack.m_Clear();
        assertTrue(stack.m_IsEmpty());
    }

    @Test
    public void mapsKeepKeyOrderAndGiveDefaultsForMissingKeys() {
        bb_map_IntMap words = new bb_map_IntMap().g_new();
        words.m_Set2(3, "c");
        words.m_Set2(1, "a");
        words.m_Set2(3, "C");
        assertEquals("C", words.m_Get2(3));
        // A missing key gives the value type's empty default: an empty string here, 0 from
        // StringMap6 and null from StringMap3.
        assertEquals("", words.m_Get2(2));
        assertTrue(words.m_Contains2(1));
        // Keys come out in ascending order, whatever order they were set in.
        assertArrayEquals(new Integer[] {1, 3}, words.f_map.keySet().toArray());

        bb_map_StringMap6 ids = new bb_map_StringMap6().g_new();
        ids.m_Set10("b", 2);
        assertEquals(0, (int) ids.m_Get("a"));
        // Remove4 returns 1 when the key was present.
        assertEquals(1, ids.m_Remove4("b"));
        assertFalse(ids.m_Contains("b"));
        assertNull(new bb_map_StringMap3().g_new().m_Get("a"));
        assertEquals(0, (int) new bb_map_IntMap4().g_new().m_Get2('x'));

        bb_map_StringMap2 assets = new bb_map_StringMap2().g_new();
        bb_ressource_myResourceAsset game = new bb_ressource_myResourceAsset().g_new();
        bb_ressource_myResourceAsset first = new bb_ressource_myResourceAsset().g_new();
        assets.m_Set3("game1", game);
        assets.m_Set3("default", first);
        bb_map_ValueEnumerator values = assets.m_Values().m_ObjectEnumerator();
        // Values follow key order, so "default" comes before "game1" even though it was set later.
        assertEquals(first, values.m_NextObject());
        assertEquals(game, values.m_NextObject());
        assertEquals(0, values.m_HasNext());
    }

    @Test
    public void splitKeepsEmptyPiecesAndArraysKeepTheirType() {
        // Unlike String.split, this keeps empty pieces, trailing ones included.
        assertArrayEquals(new String[] {"1", "", "2", ""}, bb_std_lang.split("1=>=>2=>", "=>"));
        assertArrayEquals(new String[] {""}, bb_std_lang.split("", ","));
        assertEquals("bc", bb_std_lang.slice("abcd", 1, 3));
        // A negative start counts from the end, and an end past the length is clamped: -2 and 9 on
        // "abcd" give "cd".
        assertEquals("cd", bb_std_lang.slice("abcd", -2, 9));
        // Resizing keeps the element type and fills new slots with false, null or an empty string.
        boolean[] flags = (boolean[]) bb_std_lang.resizeArray(new boolean[] {true}, 2);
        assertArrayEquals(new boolean[] {true, false}, flags);
        bb_guiAnimation_myAnimation[] animations = (bb_guiAnimation_myAnimation[])
                bb_std_lang.resizeArray(new bb_guiAnimation_myAnimation[0], 1);
        assertNull(animations[0]);
        assertArrayEquals(new String[] {"a", ""}, bb_std_lang.resizeStringArray(new String[] {"a"}, 2));
    }
}
