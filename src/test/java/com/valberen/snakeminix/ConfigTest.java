/*
 * Loads small tag scripts through bb_config2_LoadConfig and checks the node tree that results. The
 * first test covers lookups by name at any depth and by slash-separated path, and attribute names
 * read without regard to case. It also covers quoted and unquoted values, and text content with
 * comments cut out. The second test feeds broken scripts and expects each one to leave a message,
 * a line and column counted from 1, and no parsed children.
 */
package com.valberen.snakeminix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The tag-script parser through bb_config2_LoadConfig, and the tree it gives. */
public class ConfigTest {
    /**
     * Takes the first object of a fresh enumerator, so the list passed in must hold at least one
     * node.
     */
    static bb_config2_ConfigNode first(bb_list_List list) {
        return list.m_ObjectEnumerator().m_NextObject();
    }

    @Test
    public void parsesTagsAttributesValuesAndText() {
        bb_config2_Config config = bb_config2.bb_config2_LoadConfig(
                "<!-- a <comment> -->\r\n<GUI Name=main>\n"
                        + "  <element id=a X=-5 y = 2*3 + 1 text=\"say 'hi' <there>\" e='' />\n"
                        + "  <element id=b path=res1/a.png>text<!-- skipped --> more</element>\n"
                        + "  <group><element id=c /></group>\n"
                        + "</gui>");
        assertNull(config.f_error);
        bb_config2_ConfigNode gui = first(config.m_FindNodesByName("gui"));
        assertEquals("main", gui.m_GetAttribute("name", ""));
        assertEquals(2, gui.f_line);
        bb_list_Enumerator2 elements = config.m_FindNodesByPath("gui/element").m_ObjectEnumerator();
        bb_config2_ConfigNode a = elements.m_NextObject();
        assertEquals("-5", a.m_GetAttribute("x", ""));
        // Asking for "Y" finds the attribute written as y, and the spaces in "2*3 + 1" are gone
        // from the stored value.
        assertEquals("2*3+1", a.m_GetAttribute("Y", ""));
        assertEquals("say 'hi' <there>", a.m_GetAttribute("text", ""));
        // e='' exists with an empty value, so only the absent z yields the default.
        assertEquals("", a.m_GetAttribute("e", "missing"));
        assertEquals("missing", a.m_GetAttribute("z", "missing"));
        // Five segments, one for each token of 2*3+1, with operators counted as well as numbers.
        assertEquals(5, a.m_GetConfigAttribute("y").f_segments.length);
        bb_config2_ConfigNode b = elements.m_NextObject();
        assertEquals("res1/a.png", b.m_GetAttribute("path", ""));
        // The comment inside b is cut out; the space is the one already written before "more".
        assertEquals("text more", b.f_value);
        assertTrue(!elements.m_HasNext());
        // Lookup by name counts c inside group too, while the path gui/element gave only a and b.
        assertEquals(3, config.m_FindNodesByName("element").m_Count());
        assertEquals("c", first(config.m_FindNodesByPath("gui/group/element")).m_GetAttribute("id", ""));
        // No match gives null rather than an empty list, for both kinds of lookup.
        assertNull(config.m_FindNodesByPath("gui/nothing"));
        assertNull(config.m_FindNodesByName("nothing"));
    }

    static void assertError(String script, String message, int line, int column) {
        bb_config2_Config config = bb_config2.bb_config2_LoadConfig(script);
        // The script is the assertion message, so a failure shows which input it was.
        assertEquals(script, message, config.f_error.f_message);
        assertEquals(script, line, config.f_error.f_line);
        assertEquals(script, column, config.f_error.f_column);
        // A failed load keeps no part of the tree built before the error.
        assertTrue(config.f_children.m_IsEmpty());
    }

    @Test
    public void reportsEachErrorWithItsLineAndColumn() {
        // Column 4 is the second '<', met while <b is still open.
        assertError("<a>\n<b <c>", "unexpected opening bracket", 2, 4);
        assertError("<a x=\"open>", "expecting ending quote", 1, 11);
        assertError("<a>\n<b", "expecting ending bracket", 2, 2);
        assertError("<a>\n<b>", "unexpected end of file", 2, 3);
        assertError("<=1/>", "expecting tag or attribute name", 1, 2);
        assertError("<a b!=1/>", "illegal character asc='33' chr='!'", 1, 5);
        assertError("<a b=1 ! />", "illegal character asc='33' chr='!'", 1, 8);
        assertError("<a b=+1/>", "unexpected operator asc='43' chr='+'", 1, 6);
        assertError("<a b=x\"y\"/>", "unexpected opening quote", 1, 7);
        assertError("<a b=/>", "expecting attribute value", 1, 5);
        assertError("<a b=1+/>", "unexcpected end of attribute", 1, 7);
        assertError("<a>\n</b>", "open tag name 'a' doesn't match closing tag name 'b'", 2, 1);
        // A closing tag with nothing open is matched against the implicit top node, named 'root'.
        assertError("</a>", "open tag name 'root' doesn't match closing tag name 'a'", 1, 1);
    }
}
