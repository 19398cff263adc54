package unnamed

import com.even.mricheditor.ActionType

/**
 * Hears the editor menu's actions: plain ones, and those that carry a value (size, line height,
 * font family, colours).
 */
interface ActionClickListener {
    fun onActionClick(type: ActionType?)

    fun onActionClick(type: ActionType, value: String)
}
