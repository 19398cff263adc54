/*
 * Sorts files newest first by passing the arguments to compareValues in swapped order; a null file
 * throws.
 */
package com.solneto.wordeditor.ui.filechooser

import java.io.File

// Newest files first
class ModifiedTimeComparator : Comparator<File> {

    override fun compare(o1: File?, o2: File?): Int {
        return compareValues(o2!!.lastModified(),  o1!!.lastModified())
    }

}
