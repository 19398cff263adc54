/*
 * Builds the swatches in init, one oval 32dp View per entry of the colour array, each tagged with
 * its colour string. select redraws every swatch: a thick black stroke for the tapped one and a
 * thin grey stroke for the rest. It then passes the tapped tag to the listener. The selection
 * exists only in the backgrounds; no chosen colour is stored.
 */
package com.solneto.wordeditor.ui.editor.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.solneto.wordeditor.databinding.ViewColorPaletteBinding
import com.xiaowen.wordeditpro.R

/**
 * A row of colour swatches from the editor_colors array; a tap selects one and reports it as
 * "#RRGGBB".
 */
class ColorPaletteView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    fun interface OnColorChangeListener {
        fun onColorChange(color: String)
    }

    private var listener: OnColorChangeListener? = null
    private val container: LinearLayout

    init {
        val binding = ViewColorPaletteBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        container = binding.root.findViewById(R.id.ll_color_container)
        // 32dp in pixels. For example, at density 2.0 a swatch is 64 px wide with a 16 px gap
        // after it.
        val size = (32 * resources.displayMetrics.density).toInt()
        resources.getStringArray(R.array.editor_colors).forEach { color ->
            container.addView(View(context).apply {
                // select reads the colour back from the tag, so each swatch's tag must stay a
                // String.
                tag = color
                contentDescription = color
                background = swatch(color, false)
                setOnClickListener { select(this) }
            }, LinearLayout.LayoutParams(size, size).apply { marginEnd = size / 4 })
        }
    }

    private fun swatch(color: String, selected: Boolean) = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        // Color.parseColor throws IllegalArgumentException on an unparseable entry, so a bad array
        // entry fails while the view is built.
        setColor(Color.parseColor(color))
        // The stroke widths are raw pixels, not dp.
        setStroke(if (selected) 6 else 2, if (selected) Color.BLACK else Color.LTGRAY)
    }

    private fun select(view: View) {
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            // Identity comparison picks out the tapped swatch even when two entries share the same
            // colour string.
            child.background = swatch(child.tag as String, child === view)
        }
        // Reports the array's string for the swatch unchanged.
        listener?.onColorChange(view.tag as String)
    }

    fun setOnColorChangeListener(listener: OnColorChangeListener) {
        this.listener = listener
    }
}
