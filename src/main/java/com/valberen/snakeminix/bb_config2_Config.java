/*
 * Parses a tag-based markup script into a tree of nodes under this root node, stopping at the
 * first syntax error. For each tag, m_Parse first scans characters to gather the text before the
 * tag, skip <!-- --> comments and find the tag's brackets. A state machine then reads the tag's
 * name and its name=value attributes. A stack of open nodes, starting with this root, decides
 * where text, self-closing tags and closed tags are attached. Every failure goes through
 * m_SetError, which records the position and empties the root.
 */
package com.valberen.snakeminix;

class bb_config2_Config extends bb_config2_ConfigNode {
    /**
     * Copied into each error as its context; nothing in this class assigns it.
     */
    String f_path = "";
    /**
     * The script after CRLF pairs become LF, so each such line break is one '\n'; all indexes,
     * lines and columns refer to this string.
     */
    String f_script = "";
    /**
     * Stays null unless m_SetError runs; since every error returns at once, it holds the one
     * failure that stopped the parse.
     */
    bb_config2_ConfigError f_error = null;

    public bb_config2_Config g_new() {
        super.g_new2();
        return this;
    }

    /**
     * Discards the root's attributes and children so a failed parse leaves nothing partial under
     * them, and always returns false so each failure site can return this result straight out of
     * m_Parse.
     */
    public boolean m_SetError(String message, int line, int column, String data) {
        f_error = new bb_config2_ConfigError().g_new(message, f_path, data, line, column);
        if (f_attributes != null) {
            f_attributes.m_Clear();
        }
        if (f_children != null) {
            f_children.m_Clear();
        }
        return false;
    }

    /**
     * Returns true once the script is used up with only the root still open. The stack's bottom is
     * always this node, and its top is the node that receives text, self-closing tags and newly
     * opened tags.
     */
    public boolean m_Parse(String scriptRaw) {
        f_name = "root";
        f_script = bb_std_lang.replace(scriptRaw, "\r\n", "\n");
        bb_list_List stack = new bb_list_List().g_new();
        stack.m_AddLast(this);
        int scriptLength = f_script.length();
        int scriptIndex = 0;
        // tagStart/tagStartSize and tagEnd/tagEndSize bracket a tag's inside: for "<a/>" tagStart
        // 0 and size 1 start the name at 1, while tagEnd 2 (the '/') with size 2 stops before it
        // and moves scriptIndex to 4.
        int tagStart = -1;
        int tagStartSize = 0;
        int tagEnd = -1;
        int tagEndSize = 0;
        int quoteCharacter = 0;
        int tagLine = 0;
        int tagColumn = 0;
        String text = "";
        // Lines count from 1 and a column is index - lineStart + 1, so a line's first character is
        // column 1.
        int line = 1;
        int lineStart = 0;
        // hasPair marks a tag ending in a plain '>' and hasClose one starting with "</" or ending
        // with "/>"; both together mean an end tag, hasClose alone a self-closing tag, hasPair
        // alone an opening tag.
        boolean hasPair = false;
        boolean hasClose = false;
        boolean hasFirst = false;
        boolean hasStart = false;
        boolean hasComment = false;
        boolean hasQuotes = false;
        boolean hasEnd = false;
        // Each pass handles one tag; the loop ends only through the break or a returned error
        // below, after a pass that finds no further tag.
        while (scriptIndex <= scriptLength) {
            // Find the next tag, collecting the text in front of it and skipping comments
            int index = scriptIndex;
            // Newlines are counted before any other test so line stays right inside text, comments
            // and tags alike.
            while (index < scriptLength) {
                if (f_script.charAt(index) == '\n') {
                    line++;
                    lineStart = index + 1;
                }
                if (!hasStart) {
                    if (!hasComment) {
                        if (f_script.charAt(index) == '<') {
                            // The bound keeps the four-character slice inside the script.
                            if (index < scriptLength - 4 && bb_std_lang.slice(f_script, index, index + 4).compareTo("<!--") == 0) {
                                hasComment = true;
                                // Together with the shared index++ below this steps over all four
                                // characters of "<!--".
                                index += 3;
                            } else {
                                if (index < scriptLength - 1 && f_script.charAt(index + 1) == '/') {
                                    hasClose = true;
                                    tagStartSize = 2;
                                } else {
                                    tagStartSize = 1;
                                }
                                hasStart = true;
                                tagStart = index;
                                tagLine = line;
                                // Line and column of the '<', used for the node and for end-tag
                                // errors.
                                tagColumn = index - lineStart + 1;
                            }
                        } else {
                            // Text is gathered only outside comments and tags, so comment content
                            // never reaches a node's value.
                            text = text + String.valueOf(f_script.charAt(index));
                        }
                    } else if (f_script.charAt(index) == '-' && index + 3 < scriptLength && bb_std_lang.slice(f_script, index, index + 3).compareTo("-->") == 0) {
                        hasComment = false;
                        // With the shared index++ this steps over all of "-->".
                        index += 2;
                    }
                    index++;
                    continue;
                }
                // Inside quotes only the same quote character ends them, so '<' and '>' there do
                // not affect the tag.
                if (hasQuotes) {
                    if (f_script.charAt(index) == quoteCharacter) {
                        hasQuotes = false;
                    }
                    index++;
                    continue;
                }
                if (f_script.charAt(index) == '\"') {
                    hasQuotes = true;
                    // 34 and 39 are the character codes of '"' and '\'', compared against charAt
                    // above.
                    quoteCharacter = 34;
                    index++;
                    continue;
                }
                if (f_script.charAt(index) == '\'') {
                    hasQuotes = true;
                    quoteCharacter = 39;
                    index++;
                    continue;
                }
                if (f_script.charAt(index) == '<') {
                    // An unquoted '<' inside a tag is rejected rather than taken as a new tag.
                    return m_SetError("unexpected opening bracket", line, index - lineStart + 1, "");
                }
                if (f_script.charAt(index) != '>') {
                    index++;
                    continue;
                }
                // For "/>" tagEnd points at the '/', so the slash is never read as part of a name
                // or value.
                if (index > 0 && f_script.charAt(index - 1) == '/') {
                    tagEndSize = 2;
                    hasClose = true;
                    tagEnd = index - 1;
                } else {
                    hasPair = true;
                    tagEndSize = 1;
                    tagEnd = index;
                }
                hasEnd = true;
                break;
            }
            // Running out of script inside a quote or before '>' is an error; these end-of-input
            // errors point at the last line.
            if (hasQuotes) {
                return m_SetError("expecting ending quote", line, scriptLength - lineStart, "");
            }
            if (hasStart && !hasEnd) {
                return m_SetError("expecting ending bracket", line, scriptLength - lineStart, "");
            }
            // No tag left: with only the root open the parse is complete, otherwise some opened
            // tag never got its end tag.
            if (!hasEnd) {
                if (stack.m_Count() > 1) {
                    return m_SetError("unexpected end of file", line, scriptLength - lineStart, "");
                }
                break;
            }
            String name = "";
            String operator = "";
            String segment = "";
            hasEnd = false;
            boolean hasName = false;
            boolean hasNameEnd = false;
            boolean hasEquals = false;
            boolean hasValue = false;
            hasQuotes = false;
            boolean hasSegment = false;
            boolean hasSegmentEnd = false;
            boolean hasOperator = false;
            // Text goes to the node open before this tag is handled, so text ahead of "</a>" joins
            // a's value and text after it joins a's parent.
            bb_config2_ConfigNode stackTag = stack.m_Last();
            stackTag.f_value = stackTag.f_value + text;
            scriptIndex = tagEnd + tagEndSize;
            // A node is made for every tag; for an end tag it only carries the name to compare,
            // and its attributes are then dropped.
            bb_config2_ConfigNode tag = new bb_config2_ConfigNode().g_new2();
            tag.f_line = tagLine;
            tag.f_column = tagColumn;
            // Parse the tag name and its attributes, counting its lines again from the tag's start
            line = tagLine;
            // The scan above already counted this tag's newlines, so without this reset they would
            // be counted twice. Inverting the column formula restores lineStart: a '<' at index 10
            // on a line starting at 7 has column 4, and 10 - 4 + 1 gives 7.
            lineStart = tagStart - tagColumn + 1;
            // States run in order: reading a name, waiting for '=', reading an unquoted value,
            // reading a quoted value; hasEnd sends them back to the start for the next attribute.
            for (int index2 = tagStart + tagStartSize; index2 < tagEnd; index2++) {
                if (!hasName) {
                    if (f_script.charAt(index2) == ' ') {
                        if (name.length() != 0) {
                            hasNameEnd = true;
                        }
                    } else if (f_script.charAt(index2) == '\n') {
                        if (name.length() != 0) {
                            hasNameEnd = true;
                        }
                        line++;
                        lineStart = index2 + 1;
                    } else if (f_script.charAt(index2) == '=') {
                        if (name.length() == 0) {
                            return m_SetError("expecting tag or attribute name", line, index2 - lineStart + 1, "");
                        }
                        // Stepping back makes the '=' be read again in the next state, where it
                        // sets hasEquals.
                        index2--;
                        hasNameEnd = true;
                    } else {
                        // Names allow only ASCII letters, digits and '_'.
                        if (f_script.charAt(index2) != '_'
                                && (f_script.charAt(index2) < '0' || f_script.charAt(index2) > '9')
                                && (f_script.charAt(index2) < 'A' || f_script.charAt(index2) > 'Z')
                                && (f_script.charAt(index2) < 'a' || f_script.charAt(index2) > 'z')) {
                            return m_SetError("illegal character asc='" + String.valueOf((int) f_script.charAt(index2)) + "' chr='" + bb_std_lang.slice(f_script, index2, index2 + 1) + "'", line, index2 - lineStart + 1, "");
                        }
                        name = name + String.valueOf(f_script.charAt(index2));
                    }
                } else if (!hasEquals) {
                    // A name character here means the previous name had no '='; hasEnd resets the
                    // state and index2-- rereads the character as a new name, so a bare name adds
                    // no attribute.
                    if (f_script.charAt(index2) != ' ') {
                        if (f_script.charAt(index2) == '\n') {
                            line++;
                            lineStart = index2 + 1;
                        } else if (f_script.charAt(index2) == '=') {
                            hasEquals = true;
                        } else {
                            if (f_script.charAt(index2) != '_'
                                    && (f_script.charAt(index2) < '0' || f_script.charAt(index2) > '9')
                                    && (f_script.charAt(index2) < 'A' || f_script.charAt(index2) > 'Z')
                                    && (f_script.charAt(index2) < 'a' || f_script.charAt(index2) > 'z')) {
                                return m_SetError("illegal character asc='" + String.valueOf((int) f_script.charAt(index2)) + "' chr='" + bb_std_lang.slice(f_script, index2, index2 + 1) + "'", line, index2 - lineStart + 1, "");
                            }
                            hasEnd = true;
                            index2--;
                        }
                    }
                } else if (!hasQuotes) {
                    // Before a segment has ended, a space or newline ends a non-empty segment, and
                    // an operator closes the segment it follows.
                    if (!hasSegment) {
                        if (f_script.charAt(index2) == ' ') {
                            if (segment.length() != 0) {
                                hasSegment = true;
                                hasSegmentEnd = true;
                            }
                        } else if (f_script.charAt(index2) == '\n') {
                            if (segment.length() != 0) {
                                hasSegment = true;
                                hasSegmentEnd = true;
                            }
                            line++;
                            lineStart = index2 + 1;
                        } else if (f_script.charAt(index2) != '\"' && f_script.charAt(index2) != '\'') {
                            // A leading '-' is part of the segment, as in "-5"; after other
                            // characters it becomes an operator.
                            if (f_script.charAt(index2) == '-') {
                                if (segment.length() != 0) {
                                    hasSegment = true;
                                    hasSegmentEnd = true;
                                    hasOperator = true;
                                    operator = String.valueOf(f_script.charAt(index2));
                                } else {
                                    segment = segment + String.valueOf(f_script.charAt(index2));
                                    hasValue = true;
                                }
                            } else if (f_script.charAt(index2) != '*' && f_script.charAt(index2) != '+' && f_script.charAt(index2) != '/') {
                                // Unquoted values may also hold '$' and '.'.
                                if (f_script.charAt(index2) != '$' && f_script.charAt(index2) != '.' && f_script.charAt(index2) != '_'
                                        && (f_script.charAt(index2) < '0' || f_script.charAt(index2) > '9')
                                        && (f_script.charAt(index2) < 'A' || f_script.charAt(index2) > 'Z')
                                        && (f_script.charAt(index2) < 'a' || f_script.charAt(index2) > 'z')) {
                                    return m_SetError("illegal character asc='" + String.valueOf((int) f_script.charAt(index2)) + "' chr='" + bb_std_lang.slice(f_script, index2, index2 + 1) + "'", line, index2 - lineStart + 1, "");
                                }
                                segment = segment + String.valueOf(f_script.charAt(index2));
                                hasValue = true;
                            } else {
                                // "*", "+" and "/" need a value before them, so "a=*2" fails;
                                // "a=2*3" stores segments "2", "*" and "3", giving the value
                                // "2*3".
                                if (!hasValue) {
                                    return m_SetError("unexpected operator asc='" + String.valueOf((int) f_script.charAt(index2)) + "' chr='" + bb_std_lang.slice(f_script, index2, index2 + 1) + "'", line, index2 - lineStart + 1, "");
                                }
                                hasSegmentEnd = true;
                                hasOperator = true;
                                operator = String.valueOf(f_script.charAt(index2));
                            }
                        } else {
                            // A quote may only start a segment, so "ab'c" is an error.
                            if (segment.length() != 0) {
                                return m_SetError("unexpected opening quote", line, index2 - lineStart + 1, "");
                            }
                            hasQuotes = true;
                            hasValue = true;
                            quoteCharacter = f_script.charAt(index2);
                        }
                    } else if (f_script.charAt(index2) != ' ') {
                        if (f_script.charAt(index2) == '\n') {
                            line++;
                            lineStart = index2 + 1;
                        } else if (f_script.charAt(index2) != '_'
                                && (f_script.charAt(index2) < '0' || f_script.charAt(index2) > '9')
                                && (f_script.charAt(index2) < 'A' || f_script.charAt(index2) > 'Z')
                                && (f_script.charAt(index2) < 'a' || f_script.charAt(index2) > 'z')) {
                            if (f_script.charAt(index2) != '*' && f_script.charAt(index2) != '+' && f_script.charAt(index2) != '-' && f_script.charAt(index2) != '/') {
                                return m_SetError("illegal character asc='" + String.valueOf((int) f_script.charAt(index2)) + "' chr='" + bb_std_lang.slice(f_script, index2, index2 + 1) + "'", line, index2 - lineStart + 1, "");
                            }
                            hasSegment = false;
                            hasOperator = true;
                            operator = String.valueOf(f_script.charAt(index2));
                        } else {
                            // Stepping back lets this character start a new name after hasEnd
                            // resets the attribute state.
                            hasSegment = false;
                            index2--;
                            hasEnd = true;
                        }
                    }
                } else if (f_script.charAt(index2) == '\n') {
                    line++;
                    lineStart = index2 + 1;
                } else if (f_script.charAt(index2) == quoteCharacter) {
                    hasSegment = true;
                    hasSegmentEnd = true;
                    hasQuotes = false;
                    quoteCharacter = 0;
                } else {
                    // Quoted text is kept as written, including spaces and characters the unquoted
                    // rules reject.
                    segment = segment + String.valueOf(f_script.charAt(index2));
                }
                // The tag's last inner character finishes whatever is pending, since no space or
                // '>' follows inside the loop.
                if (index2 == tagEnd - 1) {
                    hasEnd = true;
                    if (hasQuotes) {
                        return m_SetError("exepcting closing quote", line, index2 - lineStart + 1, "");
                    }
                    if (!hasName) {
                        if (name.length() != 0) {
                            hasNameEnd = true;
                        }
                    } else if (hasEquals) {
                        // "a=" fails, while a="" passes because the opening quote already set
                        // hasValue.
                        if (!hasValue && segment.compareTo("") == 0) {
                            return m_SetError("expecting attribute value", line, index2 - lineStart + 1, "");
                        }
                        if (hasOperator) {
                            // A value may not end on an operator, as in "a=1+".
                            return m_SetError("unexcpected end of attribute", line, index2 - lineStart + 1, "");
                        }
                        if (segment.compareTo("") != 0) {
                            hasSegmentEnd = true;
                        }
                    }
                }
                if (hasNameEnd) {
                    // The first name in a tag is the tag name itself
                    if (!hasFirst) {
                        hasFirst = true;
                        // Lowercasing here and in end tags makes tag-name matching
                        // case-insensitive; hasFirst is cleared after each tag.
                        tag.f_name = name.toLowerCase();
                    }
                    hasName = true;
                    hasNameEnd = false;
                }
                // The first segment or operator of a name creates its attribute and later ones are
                // appended, so its value joins them in order.
                if (hasName) {
                    bb_config2_ConfigAttribute attribute;
                    if (hasSegmentEnd) {
                        attribute = tag.m_GetConfigAttribute(name);
                        if (attribute == null) {
                            tag.m_SetAttribute(name, segment);
                        } else {
                            attribute.m_AddSegment(segment);
                        }
                        hasSegmentEnd = false;
                        segment = "";
                    }
                    if (hasOperator) {
                        attribute = tag.m_GetConfigAttribute(name);
                        if (attribute == null) {
                            tag.m_SetAttribute(name, operator);
                        } else {
                            attribute.m_AddSegment(operator);
                        }
                        hasOperator = false;
                        operator = "";
                    }
                }
                // Clears the attribute state so the next name starts fresh.
                if (hasEnd) {
                    name = "";
                    operator = "";
                    segment = "";
                    hasEnd = false;
                    hasName = false;
                    hasNameEnd = false;
                    hasEquals = false;
                    hasValue = false;
                    hasQuotes = false;
                    hasSegment = false;
                    hasSegmentEnd = false;
                    hasOperator = false;
                }
            }
            if (hasClose) {
                if (hasPair) {
                    // End tag: the innermost open node must have the same name.
                    stackTag = stack.m_RemoveLast();
                    if (stackTag == null) {
                        return m_SetError("unexpected closing tag '" + tag.f_name + "'", tag.f_line, tag.f_column, "");
                    }
                    // The root is named "root", so a stray end tag with nothing open fails here,
                    // and a stray "</root>" just below.
                    if (stackTag.f_name.compareTo(tag.f_name) != 0) {
                        return m_SetError("open tag name '" + stackTag.f_name + "' doesn't match closing tag name '" + tag.f_name + "'", tag.f_line, tag.f_column, "");
                    }
                    if (stackTag == this) {
                        return m_SetError("unexpected closing tag '" + tag.f_name + "'", tag.f_line, tag.f_column, "");
                    }
                    // Opening tags are only pushed, so a node joins its parent when its end tag
                    // arrives; siblings still join in document order.
                    stackTag.f_parent.m_AddChild(stackTag);
                } else {
                    // A self-closing tag joins the current node at once and is never pushed.
                    tag.f_parent = stack.m_Last();
                    tag.f_parent.m_AddChild(tag);
                }
            } else {
                tag.f_parent = stack.m_Last();
                stack.m_AddLast(tag);
            }
            // Clears the per-tag flags; hasQuotes and hasEnd were already reset above.
            hasStart = false;
            hasClose = false;
            hasPair = false;
            hasFirst = false;
            text = "";
        }
        return true;
    }
}
