package com.agora.edu.component.view

import android.content.Context
import android.view.View
import java.lang.reflect.InvocationTargetException

// Accesses the group chatting view through reflection
object IMChattingViewUtil {
    /**
     * Holds the class found by name in init; isInit reports true only while this is non-null.
     */
    private var groupChattingClass : Class<Any>? = null
    private var groupChattingObj : Any? = null
    private val pagesName = "com.x52im.rainbowchat.logic.chat_group"
    private val className = "GroupChattingView"
    fun isInit() = groupChattingClass != null
    /**
     * Clears the class first so a failed lookup leaves isInit false; on any lookup exception it
     * prints the trace, releases and returns without creating an object.
     */
    fun init(mContext: Context, gId: String) {
        groupChattingClass = null
        try {
            groupChattingClass = Class.forName("${pagesName}.${className}") as Class<Any>?
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            release()
            return
        } catch (e: Exception) {
            e.printStackTrace()
            release()
            return
        }
        // Calls create(Context, String) through the loaded class; its return value becomes the
        // object that show, hide and getChattingPopupView act on.
        var m = groupChattingClass?.getDeclaredMethod("create", Context::class.java, String::class.java)
        groupChattingObj = m?.invoke(groupChattingClass, mContext, gId)
    }
    fun getChattingPopupView():View? {
        if (groupChattingObj == null) return null
        // An object that is not itself a View yields null.
        if (groupChattingObj !is View) return null
        val m = groupChattingClass?.getDeclaredMethod("getPopupView")
        // If getPopupView returns null, the object itself is returned as the View.
        var view = m?.invoke(groupChattingObj) ?: groupChattingObj
        return view as View
    }
    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun show() {
        // Does nothing when no class was found, since m is then null.
        val m = groupChattingClass?.getDeclaredMethod("show")
        m?.invoke(groupChattingObj)
    }
    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun hide() {
        // A class without hide makes getDeclaredMethod throw NoSuchMethodException to the caller.
        val m = groupChattingClass?.getDeclaredMethod("hide")
        m?.invoke(groupChattingObj)
    }
    /**
     * Afterwards isInit is false and getChattingPopupView returns null until init runs again.
     */
    fun release() {
        getChattingPopupView()
        groupChattingClass = null
        groupChattingObj = null
    }
}
