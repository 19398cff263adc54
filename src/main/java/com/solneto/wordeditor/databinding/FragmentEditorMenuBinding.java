/*
 * Gives typed access to the 35 required views of the fragment_editor_menu layout, whose root is a
 * ScrollView rather than a LinearLayout. bind looks them up in a fixed order: the font size and
 * line height rows, the font name, two ColorPaletteViews, the formatting TextViews, and finally
 * the seven heading rows. It passes them in that same order to the constructor. A missing id
 * anywhere ends the labelled block early and throws a NullPointerException naming it; no partial
 * binding is ever returned.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solneto.wordeditor.ui.editor.view.ColorPaletteView;
import com.xiaowen.wordeditpro.R;

/**
 * Every field is final and set once by the constructor; through bind, the constructor is reached
 * only after all views have been found.
 */
public final class FragmentEditorMenuBinding implements ViewBinding {
  /**
   * A ScrollView holds at most one direct child, so all 35 views sit inside that child;
   * findChildViewById still reaches them because it searches the descendants of the root's
   * children.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Both the LinearLayout ll_font_size and the TextView tv_font_size are required; bind does not
   * check how they are nested, only that each id is found under the root.
   */
  @NonNull
  public final LinearLayout llFontSize;

  @NonNull
  public final TextView tvFontSize;

  /**
   * The line-height pair follows the same rule as the font-size pair: ll_line_height and
   * tv_line_height must each be present.
   */
  @NonNull
  public final LinearLayout llLineHeight;

  @NonNull
  public final TextView tvLineHeight;

  @NonNull
  public final TextView tvFontName;

  /**
   * colorPaletteFont and colorPaletteHighlight are typed as ColorPaletteView; the elements with
   * these ids must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ColorPaletteView colorPaletteFont;

  @NonNull
  public final ColorPaletteView colorPaletteHighlight;

  /**
   * The 21 formatting controls from ivActionBold to ivActionLine are all typed as TextView; any
   * element under those ids must extend TextView for bind to succeed.
   */
  @NonNull
  public final TextView ivActionBold;

  @NonNull
  public final TextView ivActionItalic;

  @NonNull
  public final TextView ivActionUnderline;

  @NonNull
  public final TextView ivActionStrikethrough;

  @NonNull
  public final TextView ivActionJustifyLeft;

  @NonNull
  public final TextView ivActionJustifyCenter;

  @NonNull
  public final TextView ivActionJustifyRight;

  @NonNull
  public final TextView ivActionJustifyFull;

  @NonNull
  public final TextView ivActionSubscript;

  @NonNull
  public final TextView ivActionSuperscript;

  @NonNull
  public final TextView ivActionInsertNumbers;

  @NonNull
  public final TextView ivActionInsertBullets;

  @NonNull
  public final TextView ivActionIndent;

  @NonNull
  public final TextView ivActionOutdent;

  @NonNull
  public final TextView ivActionCodeView;

  @NonNull
  public final TextView ivActionBlockquote;

  @NonNull
  public final TextView ivActionCodeBlock;

  @NonNull
  public final TextView ivActionInsertImage;

  @NonNull
  public final TextView ivActionInsertLink;

  @NonNull
  public final TextView ivActionTable;

  @NonNull
  public final TextView ivActionLine;

  /**
   * llNormal and llH1 to llH6 are seven LinearLayouts looked up last; because lookups stop at the
   * first failure, a layout lacking only ll_h6 still runs the 34 earlier searches before throwing.
   */
  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final LinearLayout llH1;

  @NonNull
  public final LinearLayout llH2;

  @NonNull
  public final LinearLayout llH3;

  @NonNull
  public final LinearLayout llH4;

  @NonNull
  public final LinearLayout llH5;

  @NonNull
  public final LinearLayout llH6;

  /**
   * The parameters follow the field order and the order of lookups in bind, and arguments are
   * matched by position. Adding a view means changing all three in step. Many parameters share the
   * type TextView, so a swapped argument would still compile.
   */
  public FragmentEditorMenuBinding(@NonNull ScrollView rootView, @NonNull LinearLayout llFontSize, @NonNull TextView tvFontSize, @NonNull LinearLayout llLineHeight, @NonNull TextView tvLineHeight, @NonNull TextView tvFontName, @NonNull ColorPaletteView colorPaletteFont, @NonNull ColorPaletteView colorPaletteHighlight, @NonNull TextView ivActionBold, @NonNull TextView ivActionItalic, @NonNull TextView ivActionUnderline, @NonNull TextView ivActionStrikethrough, @NonNull TextView ivActionJustifyLeft, @NonNull TextView ivActionJustifyCenter, @NonNull TextView ivActionJustifyRight, @NonNull TextView ivActionJustifyFull, @NonNull TextView ivActionSubscript, @NonNull TextView ivActionSuperscript, @NonNull TextView ivActionInsertNumbers, @NonNull TextView ivActionInsertBullets, @NonNull TextView ivActionIndent, @NonNull TextView ivActionOutdent, @NonNull TextView ivActionCodeView, @NonNull TextView ivActionBlockquote, @NonNull TextView ivActionCodeBlock, @NonNull TextView ivActionInsertImage, @NonNull TextView ivActionInsertLink, @NonNull TextView ivActionTable, @NonNull TextView ivActionLine, @NonNull LinearLayout llNormal, @NonNull LinearLayout llH1, @NonNull LinearLayout llH2, @NonNull LinearLayout llH3, @NonNull LinearLayout llH4, @NonNull LinearLayout llH5, @NonNull LinearLayout llH6) {
    this.rootView = rootView;
    this.llFontSize = llFontSize;
    this.tvFontSize = tvFontSize;
    this.llLineHeight = llLineHeight;
    this.tvLineHeight = tvLineHeight;
    this.tvFontName = tvFontName;
    this.colorPaletteFont = colorPaletteFont;
    this.colorPaletteHighlight = colorPaletteHighlight;
    this.ivActionBold = ivActionBold;
    this.ivActionItalic = ivActionItalic;
    this.ivActionUnderline = ivActionUnderline;
    this.ivActionStrikethrough = ivActionStrikethrough;
    this.ivActionJustifyLeft = ivActionJustifyLeft;
    this.ivActionJustifyCenter = ivActionJustifyCenter;
    this.ivActionJustifyRight = ivActionJustifyRight;
    this.ivActionJustifyFull = ivActionJustifyFull;
    this.ivActionSubscript = ivActionSubscript;
    this.ivActionSuperscript = ivActionSuperscript;
    this.ivActionInsertNumbers = ivActionInsertNumbers;
    this.ivActionInsertBullets = ivActionInsertBullets;
    this.ivActionIndent = ivActionIndent;
    this.ivActionOutdent = ivActionOutdent;
    this.ivActionCodeView = ivActionCodeView;
    this.ivActionBlockquote = ivActionBlockquote;
    this.ivActionCodeBlock = ivActionCodeBlock;
    this.ivActionInsertImage = ivActionInsertImage;
    this.ivActionInsertLink = ivActionInsertLink;
    this.ivActionTable = ivActionTable;
    this.ivActionLine = ivActionLine;
    this.llNormal = llNormal;
    this.llH1 = llH1;
    this.llH2 = llH2;
    this.llH3 = llH3;
    this.llH4 = llH4;
    this.llH5 = llH5;
    this.llH6 = llH6;
  }

  /**
   * Declared as View but returns the ScrollView root, the same instance on each call.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditorMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is built with no parent, so nothing is attached to a container until the caller
    // adds getRoot().
    return bind(inflater.inflate(R.layout.fragment_editor_menu, null, false));
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is a ScrollView and all 35 ids
   * are found beneath it.
   */
  @NonNull
  public static FragmentEditorMenuBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it names the one that failed; this
    // single variable serves as the error path for all 35 views.
    int id;
    missingId: {
      // Lookups run top to bottom. The first null jumps out of the missingId block and later ids
      // are not checked, so the message reports only the earliest absent view.
      id = R.id.ll_font_size;
      LinearLayout llFontSize = ViewBindings.findChildViewById(rootView, id);
      if (llFontSize == null) {
        break missingId;
      }

      id = R.id.tv_font_size;
      TextView tvFontSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSize == null) {
        break missingId;
      }

      id = R.id.ll_line_height;
      LinearLayout llLineHeight = ViewBindings.findChildViewById(rootView, id);
      if (llLineHeight == null) {
        break missingId;
      }

      id = R.id.tv_line_height;
      TextView tvLineHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvLineHeight == null) {
        break missingId;
      }

      id = R.id.tv_font_name;
      TextView tvFontName = ViewBindings.findChildViewById(rootView, id);
      if (tvFontName == null) {
        break missingId;
      }

      // The target type is inferred from the declared variable; if the view with this id is not a
      // ColorPaletteView, the cast on assignment fails here with ClassCastException, outside the
      // missing-id handling.
      id = R.id.color_palette_font;
      ColorPaletteView colorPaletteFont = ViewBindings.findChildViewById(rootView, id);
      if (colorPaletteFont == null) {
        break missingId;
      }

      id = R.id.color_palette_highlight;
      ColorPaletteView colorPaletteHighlight = ViewBindings.findChildViewById(rootView, id);
      if (colorPaletteHighlight == null) {
        break missingId;
      }

      // From here to iv_action_line each lookup expects a TextView; Button and other TextView
      // subclasses also satisfy the assignment.
      id = R.id.iv_action_bold;
      TextView ivActionBold = ViewBindings.findChildViewById(rootView, id);
      if (ivActionBold == null) {
        break missingId;
      }

      id = R.id.iv_action_italic;
      TextView ivActionItalic = ViewBindings.findChildViewById(rootView, id);
      if (ivActionItalic == null) {
        break missingId;
      }

      id = R.id.iv_action_underline;
      TextView ivActionUnderline = ViewBindings.findChildViewById(rootView, id);
      if (ivActionUnderline == null) {
        break missingId;
      }

      id = R.id.iv_action_strikethrough;
      TextView ivActionStrikethrough = ViewBindings.findChildViewById(rootView, id);
      if (ivActionStrikethrough == null) {
        break missingId;
      }

      id = R.id.iv_action_justify_left;
      TextView ivActionJustifyLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivActionJustifyLeft == null) {
        break missingId;
      }

      id = R.id.iv_action_justify_center;
      TextView ivActionJustifyCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivActionJustifyCenter == null) {
        break missingId;
      }

      id = R.id.iv_action_justify_right;
      TextView ivActionJustifyRight = ViewBindings.findChildViewById(rootView, id);
      if (ivActionJustifyRight == null) {
        break missingId;
      }

      id = R.id.iv_action_justify_full;
      TextView ivActionJustifyFull = ViewBindings.findChildViewById(rootView, id);
      if (ivActionJustifyFull == null) {
        break missingId;
      }

      id = R.id.iv_action_subscript;
      TextView ivActionSubscript = ViewBindings.findChildViewById(rootView, id);
      if (ivActionSubscript == null) {
        break missingId;
      }

      id = R.id.iv_action_superscript;
      TextView ivActionSuperscript = ViewBindings.findChildViewById(rootView, id);
      if (ivActionSuperscript == null) {
        break missingId;
      }

      id = R.id.iv_action_insert_numbers;
      TextView ivActionInsertNumbers = ViewBindings.findChildViewById(rootView, id);
      if (ivActionInsertNumbers == null) {
        break missingId;
      }

      id = R.id.iv_action_insert_bullets;
      TextView ivActionInsertBullets = ViewBindings.findChildViewById(rootView, id);
      if (ivActionInsertBullets == null) {
        break missingId;
      }

      id = R.id.iv_action_indent;
      TextView ivActionIndent = ViewBindings.findChildViewById(rootView, id);
      if (ivActionIndent == null) {
        break missingId;
      }

      id = R.id.iv_action_outdent;
      TextView ivActionOutdent = ViewBindings.findChildViewById(rootView, id);
      if (ivActionOutdent == null) {
        break missingId;
      }

      id = R.id.iv_action_code_view;
      TextView ivActionCodeView = ViewBindings.findChildViewById(rootView, id);
      if (ivActionCodeView == null) {
        break missingId;
      }

      id = R.id.iv_action_blockquote;
      TextView ivActionBlockquote = ViewBindings.findChildViewById(rootView, id);
      if (ivActionBlockquote == null) {
        break missingId;
      }

      id = R.id.iv_action_code_block;
      TextView ivActionCodeBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivActionCodeBlock == null) {
        break missingId;
      }

      id = R.id.iv_action_insert_image;
      TextView ivActionInsertImage = ViewBindings.findChildViewById(rootView, id);
      if (ivActionInsertImage == null) {
        break missingId;
      }

      id = R.id.iv_action_insert_link;
      TextView ivActionInsertLink = ViewBindings.findChildViewById(rootView, id);
      if (ivActionInsertLink == null) {
        break missingId;
      }

      id = R.id.iv_action_table;
      TextView ivActionTable = ViewBindings.findChildViewById(rootView, id);
      if (ivActionTable == null) {
        break missingId;
      }

      id = R.id.iv_action_line;
      TextView ivActionLine = ViewBindings.findChildViewById(rootView, id);
      if (ivActionLine == null) {
        break missingId;
      }

      // The heading rows form the last block; for example, if only ll_h3 is missing, ll_normal,
      // ll_h1 and ll_h2 are found, then the break skips ll_h4 to ll_h6.
      id = R.id.ll_normal;
      LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.ll_h1;
      LinearLayout llH1 = ViewBindings.findChildViewById(rootView, id);
      if (llH1 == null) {
        break missingId;
      }

      id = R.id.ll_h2;
      LinearLayout llH2 = ViewBindings.findChildViewById(rootView, id);
      if (llH2 == null) {
        break missingId;
      }

      id = R.id.ll_h3;
      LinearLayout llH3 = ViewBindings.findChildViewById(rootView, id);
      if (llH3 == null) {
        break missingId;
      }

      id = R.id.ll_h4;
      LinearLayout llH4 = ViewBindings.findChildViewById(rootView, id);
      if (llH4 == null) {
        break missingId;
      }

      id = R.id.ll_h5;
      LinearLayout llH5 = ViewBindings.findChildViewById(rootView, id);
      if (llH5 == null) {
        break missingId;
      }

      id = R.id.ll_h6;
      LinearLayout llH6 = ViewBindings.findChildViewById(rootView, id);
      if (llH6 == null) {
        break missingId;
      }

      // All 35 lookups succeeded; the root is cast to ScrollView, and a layout whose top element
      // is another type fails here with ClassCastException.
      return new FragmentEditorMenuBinding((ScrollView) rootView, llFontSize, tvFontSize, llLineHeight, tvLineHeight, tvFontName, colorPaletteFont, colorPaletteHighlight, ivActionBold, ivActionItalic, ivActionUnderline, ivActionStrikethrough, ivActionJustifyLeft, ivActionJustifyCenter, ivActionJustifyRight, ivActionJustifyFull, ivActionSubscript, ivActionSuperscript, ivActionInsertNumbers, ivActionInsertBullets, ivActionIndent, ivActionOutdent, ivActionCodeView, ivActionBlockquote, ivActionCodeBlock, ivActionInsertImage, ivActionInsertLink, ivActionTable, ivActionLine, llNormal, llH1, llH2, llH3, llH4, llH5, llH6);
    }
    // The message names the failed id by its full resource name, for example one ending in
    // id/ll_h3 in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
