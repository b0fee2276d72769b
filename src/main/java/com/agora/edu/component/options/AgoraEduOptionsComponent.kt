// Classroom options bar: a plain LinearLayout that the classroom layouts place by id.
package com.agora.edu.component.options

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class AgoraEduOptionsComponent(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
