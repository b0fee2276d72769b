// Frame container of a classroom area: a plain FrameLayout that the classroom layouts place by id.
package com.agora.edu.component.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AgoraEduFrameContainerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
