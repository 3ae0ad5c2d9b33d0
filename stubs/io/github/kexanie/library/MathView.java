// Stand-in for the MathView library (io.github.kexanie.library), which no registry serves:
// a WebView that renders the HTML given to setText, TeX included, with MathJax.
package io.github.kexanie.library;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MathView extends WebView {
    /** The TeX engine: 1 is MathJax, the only one here. */
    public int d = 1;
    /** MathJax configuration script, used when d == 1. */
    public String c_4 = "";

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setBackgroundColor(0);
    }

    public void setText(String html) {
        String config = d == 1 ? "<script type=\"text/x-mathjax-config\">" + c_4 + "</script>" : "";
        loadDataWithBaseURL("about:blank", "<html><head>" + config
                + "<script src=\"https://cdnjs.cloudflare.com/ajax/libs/mathjax/2.7.9/MathJax.js?config=TeX-AMS_HTML\"></script>"
                + "</head><body>" + html + "</body></html>", "text/html", "utf-8", null);
    }
}
