/*
 * Holds one parsed config element: its name, text value, source line and column, parent, attribute
 * list and child list. m_AddChild links a child both ways and keeps the children in insertion
 * order. Attribute lookups scan the list and compare each stored name with the lowercased query.
 * Both Find methods walk the children and give null rather than an empty list, so callers must
 * check for null.
 */
package com.valberen.snakeminix;

/**
 * A node of the tree that bb_config2_Config parses: a tag with its attributes, its text and its
 * child tags. A Find that matches nothing gives null.
 */
class bb_config2_ConfigNode {
    String f_name = "";
    String f_value = "";
    int f_line = 0;
    int f_column = 0;
    bb_config2_ConfigNode f_parent = null;
    bb_list_List2 f_attributes = new bb_list_List2().g_new();
    bb_list_List f_children = new bb_list_List().g_new();

    public bb_config2_ConfigNode g_new2() {
        return this;
    }

    public void m_AddChild(bb_config2_ConfigNode child) {
        child.f_parent = this;
        f_children.m_AddLast(child);
    }

    /**
     * Names match without regard to case, as ConfigAttribute lowercases them.
     */
    public bb_config2_ConfigAttribute m_GetConfigAttribute(String name) {
        bb_list_Enumerator it = f_attributes.m_ObjectEnumerator();
        while (it.m_HasNext()) {
            bb_config2_ConfigAttribute attribute = it.m_NextObject();
            // Only the query is lowercased, not the stored name, so "Width" finds a stored "width"
            // but never a stored "Width"; the first match in list order wins.
            if (attribute.f_name.compareTo(name.toLowerCase()) == 0) {
                return attribute;
            }
        }
        return null;
    }

    public void m_SetAttribute(String name, String value) {
        bb_config2_ConfigAttribute attribute = m_GetConfigAttribute(name);
        // Updating in place keeps one attribute per name and keeps its position in the list.
        if (attribute == null) {
            f_attributes.m_AddLast2(new bb_config2_ConfigAttribute().g_new(name, value));
        } else {
            attribute.m_SetValue(value);
        }
    }

    public String m_GetAttribute(String name, String defaultValue) {
        bb_config2_ConfigAttribute attribute = m_GetConfigAttribute(name);
        // The default is given only when the attribute is missing; an attribute set to "" gives
        // "".
        return attribute == null ? defaultValue : attribute.f_value;
    }

    /**
     * Every node below this one with the name, in document order.
     */
    public bb_list_List m_FindNodesByName(String name) {
        bb_list_List found = new bb_list_List().g_new();
        m_CollectNodes(name, found);
        return found.m_IsEmpty() ? null : found;
    }

    void m_CollectNodes(String name, bb_list_List found) {
        bb_list_Enumerator2 it = f_children.m_ObjectEnumerator();
        while (it.m_HasNext()) {
            bb_config2_ConfigNode child = it.m_NextObject();
            if (child.f_name.compareTo(name) == 0) {
                found.m_AddLast(child);
            }
            // Each child is tested before its own subtree is searched, so results come in
            // depth-first pre-order; this node itself is never tested.
            child.m_CollectNodes(name, found);
        }
    }

    /**
     * Children by name, level by level: "gui/element" gives the element children of the gui
     * children of this node.
     */
    public bb_list_List m_FindNodesByPath(String path) {
        bb_list_List level = new bb_list_List().g_new();
        level.m_AddLast(this);
        String[] names = bb_std_lang.split(path, "/");
        for (int i = 0; i < bb_std_lang.arrayLength(names); i++) {
            bb_list_List next = new bb_list_List().g_new();
            bb_list_Enumerator2 it = level.m_ObjectEnumerator();
            while (it.m_HasNext()) {
                // Only the direct children of each node in the current level are tested, so
                // "gui/element" skips an element nested deeper under a gui node.
                bb_list_Enumerator2 children = it.m_NextObject().f_children.m_ObjectEnumerator();
                while (children.m_HasNext()) {
                    bb_config2_ConfigNode child = children.m_NextObject();
                    if (child.f_name.compareTo(names[i]) == 0) {
                        next.m_AddLast(child);
                    }
                }
            }
            level = next;
        }
        return level.m_IsEmpty() ? null : level;
    }
}
