// Stand-in for DanmakuFlameMaster's DanmakuView (bullet-comment renderer, not served here): a plain
// view; the app's code only places it in a layout.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DanmakuView extends View {

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
