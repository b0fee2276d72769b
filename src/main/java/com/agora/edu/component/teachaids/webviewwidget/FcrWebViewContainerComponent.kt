// Container of the classroom's web-page widgets: a plain FrameLayout that the classroom layouts place by id.
package com.agora.edu.component.teachaids.webviewwidget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class FcrWebViewContainerComponent(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
