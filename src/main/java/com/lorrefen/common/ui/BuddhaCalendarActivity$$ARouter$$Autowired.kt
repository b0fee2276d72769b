/*
 * Copies the "isOpenDayCenter" extra into a BuddhaCalendarActivity through ARouter's ISyringe
 * contract, and keeps the field's value when the extra is absent.
 */
package com.lorrefen.common.ui

import com.alibaba.android.arouter.facade.template.ISyringe

class `BuddhaCalendarActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        target as BuddhaCalendarActivity
        target.isOpenDayCenter = target.intent.getBooleanExtra("isOpenDayCenter", target.isOpenDayCenter)
    }
}
