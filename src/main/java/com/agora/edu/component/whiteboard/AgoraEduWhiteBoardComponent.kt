// Classroom whiteboard area: a plain FrameLayout that the classroom layouts place by id.
package com.agora.edu.component.whiteboard

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AgoraEduWhiteBoardComponent(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
