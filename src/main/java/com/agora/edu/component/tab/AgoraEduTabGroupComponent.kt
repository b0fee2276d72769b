// Classroom tab group: a plain LinearLayout that the classroom layouts place by id.
package com.agora.edu.component.tab

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class AgoraEduTabGroupComponent(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
