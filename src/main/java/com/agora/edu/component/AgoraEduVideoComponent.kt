// Classroom video area (teacher's video): a plain FrameLayout that the classroom layouts place by id.
package com.agora.edu.component

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AgoraEduVideoComponent(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
