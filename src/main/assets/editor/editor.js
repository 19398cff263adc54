// The editor page's commands, called by RichEditorActivity through evaluateJavascript.
var RE = {
    editor: document.getElementById('editor'),
    source: document.getElementById('source'),
    codeView: false,
    exec: function (command, value) {
        RE.editor.focus();
        document.execCommand('styleWithCSS', false, true);
        document.execCommand(command, false, value === undefined ? null : value);
    },
    formatBlock: function (tag) {
        RE.exec('formatBlock', '<' + tag + '>');
    },
    // Wraps the selection in a span with one css property (font size, line height).
    setStyle: function (property, value) {
        var selection = window.getSelection();
        if (!selection.rangeCount) return;
        var span = document.createElement('span');
        span.style.setProperty(property, value);
        if (property === 'line-height') span.style.display = 'inline-block';
        span.appendChild(selection.getRangeAt(0).extractContents());
        selection.getRangeAt(0).insertNode(span);
    },
    insertHTML: function (html) {
        RE.exec('insertHTML', html);
    },
    insertTable: function (rows, cols) {
        var html = '<table border="1">';
        for (var r = 0; r < rows; r++) {
            html += '<tr>';
            for (var c = 0; c < cols; c++) html += '<td><br></td>';
            html += '</tr>';
        }
        RE.insertHTML(html + '</table><p><br></p>');
    },
    insertLink: function (href, text) {
        var a = document.createElement('a');
        a.href = href;
        a.textContent = text || href;
        RE.insertHTML(a.outerHTML);
    },
    insertImage: function (src) {
        RE.insertHTML('<img src="' + src + '">');
    },
    // Shows the html source for editing, and back.
    toggleCodeView: function () {
        RE.codeView = !RE.codeView;
        if (RE.codeView) RE.source.value = RE.editor.innerHTML; else RE.editor.innerHTML = RE.source.value;
        RE.source.style.display = RE.codeView ? 'block' : 'none';
        RE.editor.style.display = RE.codeView ? 'none' : 'block';
    },
    getHtml: function () {
        return RE.codeView ? RE.source.value : RE.editor.innerHTML;
    }
};
