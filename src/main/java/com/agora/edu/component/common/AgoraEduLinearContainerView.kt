// Linear container of a classroom area: a plain LinearLayout that the classroom layouts place by id.
package com.agora.edu.component.common

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class AgoraEduLinearContainerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
