// Container of the classroom's teaching aids: a plain FrameLayout that the classroom layouts place by id.
package com.agora.edu.component.teachaids.component

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AgoraEduTeachAidContainerComponent(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
