package com.solneto.wordeditor.ui.filechooser.mediastore

/**
 * The kinds of file the chooser lists, by extension.
 */
enum class FileTypeEnum(val fileExtensions: List<String>) {
    WORD(listOf("doc", "docx")),
}
