package unnamed

import com.even.mricheditor.ActionType
import com.solneto.wordeditor.ui.editor.fragment.EditorMenuFragment
import com.solneto.wordeditor.ui.editor.view.ColorPaletteView

/**
 * A colour from the font palette becomes the text colour.
 */
class FontColorChangeListener(private val fragment: EditorMenuFragment) : ColorPaletteView.OnColorChangeListener {
    override fun onColorChange(color: String) {
        fragment.actionListener?.onActionClick(ActionType.FORE_COLOR, color)
    }
}

/**
 * A colour from the highlight palette becomes the text's background.
 */
class HighlightColorChangeListener(private val fragment: EditorMenuFragment) : ColorPaletteView.OnColorChangeListener {
    override fun onColorChange(color: String) {
        fragment.actionListener?.onActionClick(ActionType.BACK_COLOR, color)
    }
}
