/*
 * Copies the "id" and "isEditMode" intent extras into a ClassNoteDetailActivity through ARouter's
 * ISyringe contract, and keeps each field's current value when its extra is absent.
 */
package com.lorrefen.mine.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ClassNoteDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is any other type.
        target as ClassNoteDetailActivity
        target.id = target.intent.getIntExtra("id", target.id)
        target.isEditMode = target.intent.getBooleanExtra("isEditMode", target.isEditMode)
    }
}
