/*
 * Copies the "general article gson" and "lib anfu general article code" intent extras into an
 * AnfuGeneralActivity through ARouter's ISyringe contract (ARouter.inject finds it by name), and
 * keeps each field's current value when its extra is absent.
 */
package com.lorrefen.nslibrary.ui.anfu

import com.alibaba.android.arouter.facade.template.ISyringe
import java.io.Serializable

class `AnfuGeneralActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        target as AnfuGeneralActivity
        target.data = target.intent.getSerializableExtra("general article gson") as Serializable? ?: target.data
        target.code = target.intent.getIntExtra("lib anfu general article code", target.code)
    }
}
