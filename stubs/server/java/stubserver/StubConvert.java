/*
 * Stand-in for the server's document conversion (part of the stub server): .docx/.doc to html
 * with Apache POI and html to .docx with jsoup and POI. Paragraphs, headings, alignment,
 * bold/italic/underline/strike runs, colours and sizes, lists, tables, links and data-URI images
 * survive the round trip.
 */
package stubserver;

import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.hwpf.usermodel.CharacterRun;
import org.apache.poi.hwpf.usermodel.Range;
import org.apache.poi.poifs.filesystem.FileMagic;
import org.apache.poi.xwpf.usermodel.Borders;
import org.apache.poi.xwpf.usermodel.IBodyElement;
import org.apache.poi.xwpf.usermodel.IRunElement;
import org.apache.poi.xwpf.usermodel.ParagraphAlignment;
import org.apache.poi.xwpf.usermodel.UnderlinePatterns;
import org.apache.poi.xwpf.usermodel.VerticalAlign;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFHyperlinkRun;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFPicture;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Entities;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

public class StubConvert {

    // ---------- Word -> html ----------

    static byte[] word2html(byte[] word) throws IOException {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>");
        if (FileMagic.valueOf(word) == FileMagic.OLE2) {
            Range range = new HWPFDocument(new ByteArrayInputStream(word)).getRange();
            for (int i = 0; i < range.numParagraphs(); i++) {
                org.apache.poi.hwpf.usermodel.Paragraph p = range.getParagraph(i);
                html.append("<p>");
                for (int r = 0; r < p.numCharacterRuns(); r++) {
                    CharacterRun run = p.getCharacterRun(r);
                    String text = run.text().replaceAll("[\\r\\u0007\\f]", "");
                    html.append(styled(Entities.escape(text), run.isBold(), run.isItalic(),
                            run.getUnderlineCode() != 0, run.isStrikeThrough(), null, 0));
                }
                html.append("</p>");
            }
        } else {
            XWPFDocument doc = new XWPFDocument(new ByteArrayInputStream(word));
            String list = null;
            for (IBodyElement element : doc.getBodyElements()) {
                String item = element instanceof XWPFParagraph ? listType((XWPFParagraph) element) : null;
                if (list != null && !list.equals(item)) {
                    html.append("</").append(list).append(">");
                }
                if (item != null && !item.equals(list)) {
                    html.append("<").append(item).append(">");
                }
                list = item;
                if (element instanceof XWPFParagraph) {
                    paragraph(doc, (XWPFParagraph) element, item != null ? "li" : null, html);
                } else if (element instanceof XWPFTable) {
                    html.append("<table border=\"1\">");
                    for (XWPFTableRow row : ((XWPFTable) element).getRows()) {
                        html.append("<tr>");
                        for (XWPFTableCell cell : row.getTableCells()) {
                            html.append("<td>");
                            for (XWPFParagraph p : cell.getParagraphs()) {
                                inline(doc, p, html);
                            }
                            html.append("</td>");
                        }
                        html.append("</tr>");
                    }
                    html.append("</table>");
                }
            }
            if (list != null) {
                html.append("</").append(list).append(">");
            }
        }
        return html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String listType(XWPFParagraph p) {
        if ("ListNumber".equals(p.getStyle())) return "ol";
        if ("ListBullet".equals(p.getStyle())) return "ul";
        if (p.getNumID() == null) return null;
        return "decimal".equals(p.getNumFmt()) ? "ol" : "ul";
    }

    private static void paragraph(XWPFDocument doc, XWPFParagraph p, String tag, StringBuilder html) {
        String style = p.getStyle() == null ? "" : p.getStyle();
        if (tag == null) {
            tag = style.matches("Heading[1-6]") ? "h" + style.charAt(7) : "p";
        }
        html.append("<").append(tag);
        ParagraphAlignment align = p.getAlignment();
        if (align == ParagraphAlignment.CENTER || align == ParagraphAlignment.RIGHT || align == ParagraphAlignment.BOTH) {
            html.append(" style=\"text-align:").append(align == ParagraphAlignment.BOTH ? "justify" : align.name().toLowerCase(Locale.ROOT)).append("\"");
        }
        html.append(">");
        inline(doc, p, html);
        html.append("</").append(tag).append(">");
        if (p.getBorderBottom() != Borders.NONE) {
            html.append("<hr>");
        }
    }

    private static void inline(XWPFDocument doc, XWPFParagraph p, StringBuilder html) {
        for (IRunElement element : p.getIRuns()) {
            if (!(element instanceof XWPFRun)) continue;
            XWPFRun run = (XWPFRun) element;
            StringBuilder text = new StringBuilder(Entities.escape(run.text()).replace("\n", "<br>"));
            for (XWPFPicture picture : run.getEmbeddedPictures()) {
                text.append("<img src=\"data:").append(picture.getPictureData().getPackagePart().getContentType())
                        .append(";base64,").append(Base64.getEncoder().encodeToString(picture.getPictureData().getData())).append("\">");
            }
            String s = styled(text.toString(), run.isBold(), run.isItalic(), run.getUnderline() != UnderlinePatterns.NONE,
                    run.isStrikeThrough(), run.getColor(), run.getFontSizeAsDouble() == null ? 0 : run.getFontSizeAsDouble());
            if (run.getVerticalAlignment() != null && run.getVerticalAlignment().toString().equals("subscript")) s = "<sub>" + s + "</sub>";
            if (run.getVerticalAlignment() != null && run.getVerticalAlignment().toString().equals("superscript")) s = "<sup>" + s + "</sup>";
            if (run instanceof XWPFHyperlinkRun && ((XWPFHyperlinkRun) run).getHyperlink(doc) != null) {
                s = "<a href=\"" + Entities.escape(((XWPFHyperlinkRun) run).getHyperlink(doc).getURL()) + "\">" + s + "</a>";
            }
            html.append(s);
        }
    }

    private static String styled(String s, boolean bold, boolean italic, boolean underline, boolean strike, String color, double size) {
        if (s.isEmpty()) return s;
        if (color != null || size > 0) {
            s = "<span style=\"" + (color != null ? "color:#" + color + ";" : "") + (size > 0 ? "font-size:" + size + "pt;" : "") + "\">" + s + "</span>";
        }
        if (strike) s = "<s>" + s + "</s>";
        if (underline) s = "<u>" + s + "</u>";
        if (italic) s = "<i>" + s + "</i>";
        if (bold) s = "<b>" + s + "</b>";
        return s;
    }

    // ---------- html -> Word ----------

    static byte[] html2word(byte[] html) throws IOException {
        XWPFDocument doc = new XWPFDocument();
        Element body = Jsoup.parse(new String(html, StandardCharsets.UTF_8)).body();
        blocks(doc, body);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        doc.write(out);
        return out.toByteArray();
    }

    private static void blocks(XWPFDocument doc, Element parent) {
        XWPFParagraph loose = null;
        for (Node node : parent.childNodes()) {
            String tag = node instanceof Element ? ((Element) node).normalName() : "";
            Element e = node instanceof Element ? (Element) node : null;
            if (tag.matches("p|div|h[1-6]|blockquote|pre")) {
                XWPFParagraph p = doc.createParagraph();
                if (tag.matches("h[1-6]")) p.setStyle("Heading" + tag.charAt(1));
                if (tag.equals("blockquote")) p.setStyle("Quote");
                if (tag.equals("pre")) p.setStyle("Code");
                align(p, e.attr("style"));
                inline(p, e, new Style());
                loose = null;
            } else if (tag.equals("ul") || tag.equals("ol")) {
                for (Element li : e.children()) {
                    XWPFParagraph p = doc.createParagraph();
                    p.setStyle(tag.equals("ol") ? "ListNumber" : "ListBullet");
                    inline(p, li, new Style());
                }
                loose = null;
            } else if (tag.equals("table")) {
                List<Element> rows = e.select("tr");
                int cols = rows.stream().mapToInt(r -> r.select("td,th").size()).max().orElse(1);
                XWPFTable table = doc.createTable(Math.max(rows.size(), 1), Math.max(cols, 1));
                for (int r = 0; r < rows.size(); r++) {
                    List<Element> cells = rows.get(r).select("td,th");
                    for (int c = 0; c < cells.size(); c++) {
                        inline(table.getRow(r).getCell(c).getParagraphs().get(0), cells.get(c), new Style());
                    }
                }
                loose = null;
            } else if (tag.equals("hr")) {
                doc.createParagraph().setBorderBottom(Borders.SINGLE);
                loose = null;
            } else if (e != null && (tag.equals("body") || tag.equals("section") || tag.equals("article"))) {
                blocks(doc, e);
                loose = null;
            } else if (!(node instanceof TextNode) || !((TextNode) node).isBlank() || loose != null) {
                if (loose == null) loose = doc.createParagraph();
                inline(loose, node, new Style());
            }
        }
    }

    private static void align(XWPFParagraph p, String css) {
        String a = css(css, "text-align");
        if ("center".equals(a)) p.setAlignment(ParagraphAlignment.CENTER);
        if ("right".equals(a)) p.setAlignment(ParagraphAlignment.RIGHT);
        if ("justify".equals(a)) p.setAlignment(ParagraphAlignment.BOTH);
    }

    private static String css(String css, String name) {
        for (String decl : css.split(";")) {
            String[] kv = decl.split(":", 2);
            if (kv.length == 2 && kv[0].trim().equalsIgnoreCase(name)) return kv[1].trim().toLowerCase(Locale.ROOT);
        }
        return null;
    }

    static class Style implements Cloneable {
        boolean bold, italic, underline, strike, sub, sup;
        String color, highlight, font, href;
        double size;

        Style copy() {
            try {
                return (Style) clone();
            } catch (CloneNotSupportedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static void inline(XWPFParagraph p, Node node, Style style) {
        if (node instanceof TextNode) {
            String text = ((TextNode) node).text();
            if (text.isEmpty()) return;
            XWPFRun run = style.href != null ? p.createHyperlinkRun(style.href) : p.createRun();
            run.setText(text);
            run.setBold(style.bold);
            run.setItalic(style.italic);
            if (style.underline) run.setUnderline(UnderlinePatterns.SINGLE);
            run.setStrikeThrough(style.strike);
            if (style.sub) run.setSubscript(VerticalAlign.SUBSCRIPT);
            if (style.sup) run.setSubscript(VerticalAlign.SUPERSCRIPT);
            if (style.color != null) run.setColor(style.color);
            if (style.size > 0) run.setFontSize(style.size);
            if (style.font != null) run.setFontFamily(style.font);
            return;
        }
        if (!(node instanceof Element)) return;
        Element e = (Element) node;
        String tag = e.normalName();
        if (tag.equals("br")) {
            p.createRun().addBreak();
            return;
        }
        if (tag.equals("img")) {
            picture(p, e.attr("src"));
            return;
        }
        Style s = style.copy();
        if (tag.matches("b|strong|h[1-6]|th")) s.bold = true;
        if (tag.matches("i|em")) s.italic = true;
        if (tag.equals("u")) s.underline = true;
        if (tag.matches("s|strike|del")) s.strike = true;
        if (tag.equals("sub")) s.sub = true;
        if (tag.equals("sup")) s.sup = true;
        if (tag.equals("a") && e.hasAttr("href")) s.href = e.attr("href");
        if (tag.equals("font")) {
            if (e.hasAttr("color")) s.color = hex(e.attr("color"));
            if (e.hasAttr("face")) s.font = e.attr("face");
            if (e.hasAttr("size")) s.size = new double[]{0, 7.5, 10, 12, 13.5, 18, 24, 36}[Math.max(1, Math.min(7, Integer.parseInt(e.attr("size").trim())))];
        }
        String css = e.attr("style");
        if (css(css, "color") != null) s.color = hex(css(css, "color"));
        if (css(css, "font-family") != null) s.font = css(css, "font-family").replace("'", "").replace("\"", "");
        String size = css(css, "font-size");
        if (size != null && size.matches("[0-9.]+(pt|px)")) {
            double v = Double.parseDouble(size.replaceAll("[a-z]", ""));
            s.size = size.endsWith("px") ? v * 0.75 : v;
        }
        if ("bold".equals(css(css, "font-weight"))) s.bold = true;
        if ("italic".equals(css(css, "font-style"))) s.italic = true;
        for (Node child : e.childNodes()) {
            inline(p, child, s);
        }
    }

    private static String hex(String color) {
        String c = color.trim().toLowerCase(Locale.ROOT);
        if (c.matches("#[0-9a-f]{6}")) return c.substring(1).toUpperCase(Locale.ROOT);
        if (c.matches("#[0-9a-f]{3}")) return ("" + c.charAt(1) + c.charAt(1) + c.charAt(2) + c.charAt(2) + c.charAt(3) + c.charAt(3)).toUpperCase(Locale.ROOT);
        if (c.startsWith("rgb")) {
            String[] v = c.replaceAll("[^0-9,]", "").split(",");
            return String.format("%02X%02X%02X", Integer.parseInt(v[0]), Integer.parseInt(v[1]), Integer.parseInt(v[2]));
        }
        return null;
    }

    private static void picture(XWPFParagraph p, String src) {
        if (!src.startsWith("data:image/")) return;
        String type = src.substring(11, src.indexOf(';'));
        byte[] bytes = Base64.getDecoder().decode(src.substring(src.indexOf(',') + 1));
        int format = type.equals("png") ? XWPFDocument.PICTURE_TYPE_PNG : type.equals("gif") ? XWPFDocument.PICTURE_TYPE_GIF : XWPFDocument.PICTURE_TYPE_JPEG;
        try {
            p.createRun().addPicture(new ByteArrayInputStream(bytes), format, "image." + type,
                    org.apache.poi.util.Units.toEMU(200), org.apache.poi.util.Units.toEMU(150));
        } catch (Exception e) {
            throw new IllegalArgumentException("图片无法读取", e);
        }
    }
}
