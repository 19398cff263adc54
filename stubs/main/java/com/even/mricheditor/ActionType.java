/*
 * Stand-in for MRichEditor's ActionType (not served by any registry): the editor actions the app
 * names.
 */
package com.even.mricheditor;

public enum ActionType {
    NORMAL, H1, H2, H3, H4, H5, H6,
    BOLD, ITALIC, UNDERLINE, STRIKETHROUGH, SUBSCRIPT, SUPERSCRIPT,
    JUSTIFY_LEFT, JUSTIFY_CENTER, JUSTIFY_RIGHT, JUSTIFY_FULL,
    ORDERED, UNORDERED, INDENT, OUTDENT, BLOCK_QUOTE, BLOCK_CODE, CODE_VIEW,
    SIZE, LINE_HEIGHT, FAMILY, FORE_COLOR, BACK_COLOR,
    IMAGE, LINK, TABLE, LINE,
}
