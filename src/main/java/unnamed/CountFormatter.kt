package unnamed

import java.util.Locale

object CountFormatter {
    /** 9999 stays as it is; 12345 gives "1.2万". */
    fun format(count: Long): String =
        if (count < 10000) count.toString() else String.format(Locale.CHINA, "%.1f万", count / 10000.0)
}
