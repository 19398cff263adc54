package com.solneto.wordeditor.ui.filechooser

import java.io.File
import unnamed.ComparisonUtils

// Newest files first
class ModifiedTimeComparator : Comparator<File> {

    override fun compare(o1: File?, o2: File?): Int {
        // The arguments are swapped so a larger lastModified sorts first: 200 before 100.
        return ComparisonUtils.compareValues(o2!!.lastModified(),  o1!!.lastModified())
    }

}
