/*
 * Turns taps on a rich-text editor toolbar into ActionType commands for one ActionClickListener.
 * Formatting, heading, alignment, list and insert buttons share one path: the tapped view's id is
 * looked up in actionTypeByViewId and the result is forwarded. Font size, line height and font
 * family instead open a FontSettingFragment in place of this menu. The chosen value is shown in
 * the menu's label and sent with SIZE, LINE_HEIGHT or FAMILY. Until a listener is set, every tap
 * is ignored.
 */
package com.solneto.wordeditor.ui.editor.fragment

import android.os.Bundle
import android.view.View
import com.even.mricheditor.ActionType
import com.solneto.wordeditor.databinding.FragmentEditorMenuBinding
import com.xiaowen.wordeditpro.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import unnamed.ActionClickListener
import unnamed.FontColorChangeListener
import unnamed.HighlightColorChangeListener
import unnamed.onClick

@AndroidEntryPoint
class EditorMenuFragment : Hilt_EditorMenuFragment<FragmentEditorMenuBinding>() {

    /**
     * Single receiver for all toolbar actions; it can be assigned directly or through
     * setActionClickListener, and null means taps are dropped.
     */
    var actionListener: ActionClickListener? = null

    // Maps each toolbar view id to the editor action it triggers.
    private val actionTypeByViewId: Map<Int, ActionType> = mapOf(
        R.id.iv_action_bold to ActionType.BOLD,
        R.id.iv_action_italic to ActionType.ITALIC,
        R.id.iv_action_underline to ActionType.UNDERLINE,
        R.id.iv_action_strikethrough to ActionType.STRIKETHROUGH,
        R.id.iv_action_justify_left to ActionType.JUSTIFY_LEFT,
        R.id.iv_action_justify_center to ActionType.JUSTIFY_CENTER,
        R.id.iv_action_justify_right to ActionType.JUSTIFY_RIGHT,
        R.id.iv_action_justify_full to ActionType.JUSTIFY_FULL,
        R.id.iv_action_subscript to ActionType.SUBSCRIPT,
        R.id.iv_action_superscript to ActionType.SUPERSCRIPT,
        R.id.iv_action_insert_numbers to ActionType.ORDERED,
        R.id.iv_action_insert_bullets to ActionType.UNORDERED,
        R.id.iv_action_indent to ActionType.INDENT,
        R.id.iv_action_outdent to ActionType.OUTDENT,
        R.id.iv_action_code_view to ActionType.CODE_VIEW,
        R.id.iv_action_blockquote to ActionType.BLOCK_QUOTE,
        R.id.iv_action_code_block to ActionType.BLOCK_CODE,
        R.id.ll_normal to ActionType.NORMAL,
        R.id.ll_h1 to ActionType.H1,
        R.id.ll_h2 to ActionType.H2,
        R.id.ll_h3 to ActionType.H3,
        R.id.ll_h4 to ActionType.H4,
        R.id.ll_h5 to ActionType.H5,
        R.id.ll_h6 to ActionType.H6,
        R.id.iv_action_insert_image to ActionType.IMAGE,
        R.id.iv_action_insert_link to ActionType.LINK,
        R.id.iv_action_table to ActionType.TABLE,
        R.id.iv_action_line to ActionType.LINE,
    )

    /**
     * Replaces any previous listener, so only one receiver is notified.
     */
    fun setActionClickListener(listener: ActionClickListener) {
        actionListener = listener
    }

    fun onActionClick(view: View) {
        // Returning early here means no lookup happens when nobody is listening.
        val listener = actionListener ?: return
        // A view id missing from the map yields null, and that null is still passed to the
        // listener.
        val action = actionTypeByViewId[view.id]
        listener.onActionClick(action)
    }

    // type: 0 = font size, 1 = line height, 2 = font family
    fun showFontSettings(type: Int) {
        // Creates a fresh settings fragment on every tap, so state from an earlier one is not
        // reused.
        val settingsFragment = FontSettingFragment()
        settingsFragment.arguments = Bundle().apply {
            // The settings fragment reads this type under the "type" key; the when below relies on
            // the same 0, 1 and 2 codes.
            putInt("type", type)
        }
        // The callback captures type, so one fragment only ever reports one setting; for example,
        // type 1 with "1.5" sets tvLineHeight to 1.5 and sends LINE_HEIGHT with "1.5".
        settingsFragment.setOnResultListener(object : FontSettingFragment.OnResultListener {
            override fun onResult(value: String) {
                // With no listener, the label is left unchanged as well, so the label and the
                // editor stay in step.
                val listener = actionListener ?: return
                // Type codes other than 0, 1 or 2 match no branch, and the result is discarded.
                when (type) {
                    0 -> {
                        binding.tvFontSize.text = value
                        listener.onActionClick(ActionType.SIZE, value)
                    }
                    1 -> {
                        binding.tvLineHeight.text = value
                        listener.onActionClick(ActionType.LINE_HEIGHT, value)
                    }
                    2 -> {
                        binding.tvFontName.text = value
                        listener.onActionClick(ActionType.FAMILY, value)
                    }
                }
            }
        })
        // The listener is attached before commit, so the new fragment has it from the start; this
        // menu is hidden in the same transaction, and both share the fl_action container.
        parentFragmentManager.beginTransaction()
            .add(R.id.fl_action, settingsFragment, FontSettingFragment::class.java.name)
            .hide(this)
            .commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each palette gets its own listener object built around this fragment.
        binding.colorPaletteFont.setOnColorChangeListener(FontColorChangeListener(this))
        binding.colorPaletteHighlight.setOnColorChangeListener(HighlightColorChangeListener(this))

        // These integers must match the type codes handled in the result callback.
        binding.llFontSize.onClick { showFontSettings(0) }
        binding.llLineHeight.onClick { showFontSettings(1) }
        // The font-name label is both the tap target and the view updated with the chosen family.
        binding.tvFontName.onClick { showFontSettings(2) }

        // Each handler passes the tapped view, so its id must be a key in actionTypeByViewId to
        // produce a non-null action.
        binding.ivActionBold.onClick { onActionClick(it) }
        binding.ivActionItalic.onClick { onActionClick(it) }
        binding.ivActionUnderline.onClick { onActionClick(it) }
        binding.ivActionStrikethrough.onClick { onActionClick(it) }

        binding.ivActionJustifyLeft.onClick { onActionClick(it) }
        binding.ivActionJustifyCenter.onClick { onActionClick(it) }
        binding.ivActionJustifyFull.onClick{ onActionClick(it) }
        binding.ivActionJustifyRight.onClick { onActionClick(it) }

        binding.ivActionSubscript.onClick{ onActionClick(it) }
        binding.ivActionSuperscript.onClick { onActionClick(it) }
        binding.ivActionInsertNumbers.onClick { onActionClick(it) }
        binding.ivActionInsertBullets.onClick { onActionClick(it) }

        binding.ivActionIndent.onClick { onActionClick(it) }
        binding.ivActionOutdent.onClick { onActionClick(it) }
        binding.ivActionCodeView.onClick { onActionClick(it) }

        binding.ivActionBlockquote.onClick { onActionClick(it) }
        binding.ivActionCodeBlock.onClick { onActionClick(it) }
        binding.llNormal.onClick { onActionClick(it) }

        binding.llH1.onClick { onActionClick(it) }
        binding.llH2.onClick { onActionClick(it) }
        binding.llH3.onClick { onActionClick(it) }
        binding.llH4.onClick { onActionClick(it) }
        binding.llH5.onClick { onActionClick(it) }
        binding.llH6.onClick { onActionClick(it) }

        binding.ivActionInsertImage.onClick { onActionClick(it) }
        binding.ivActionInsertLink.onClick { onActionClick(it) }
        binding.ivActionTable.onClick { onActionClick(it) }
        binding.ivActionLine.onClick { onActionClick(it) }
    }

    companion object {
        /**
         * Matches text like "rgb(12, 34, 56)" and captures the three decimal numbers. Spaces are
         * allowed after "rgb", inside the parentheses and after commas, but not before commas.
         */
        private val RGB_PATTERN =
            Pattern.compile("rgb *\\( *([0-9]+), *([0-9]+), *([0-9]+) *\\)")
    }
}
