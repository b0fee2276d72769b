// Container of the classroom's enlarged video windows: a plain FrameLayout that the classroom layouts place by id.
package com.agora.edu.component.teachaids.component

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class FCRLargeWindowContainerComponent(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
