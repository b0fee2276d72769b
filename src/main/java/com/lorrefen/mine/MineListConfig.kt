/*
 * Builds the ordered list of entries for the personal menu, each pairing a string resource, an
 * icon and a short key string. getMineList creates a new list on every call, so a caller can
 * change it without affecting later calls. Three entries depend on runtime state: customer service
 * on the cached customer list, and the devices and language entries on flags in Constant. The
 * order of the add calls is the order of the list.
 */
package com.lorrefen.mine

import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.common.config.Constant

object MineListConfig {

    @JvmStatic
    fun getMineList(): MutableList<MineTypeBean> {
        val mineList = mutableListOf<MineTypeBean>()

        Constant.User.CLASS_USER_MODLE
        // The service entry is added only when the cache returns a non-null, non-empty list. A
        // null result skips the run block, and help then becomes the first entry.
        CacheUtil.getCacheCustomerTimList()?.run {
            if (isNotEmpty()) {
                mineList.add(
                    MineTypeBean(
                        R.string.str_mine_customer_service_account,
                        R.mipmap.mine_ic_service,
                        "service"
                    )
                )
            }
        }

        // From here on every entry is added regardless of state, except devices and language. With
        // no cached customers and both flags off the list holds 11 entries; with all three
        // optional entries present it holds 14.
        mineList.add(
            MineTypeBean(
                R.string.help_and_feedback,
                R.mipmap.mine_icon_help,
                "help"
            )
        )

        if (Constant.Course.SHOW_MY_DEVICES) {
            mineList.add(
                MineTypeBean(
                    R.string.my_devices,
                    R.mipmap.equipment_ic,
                    "bluetooth"
                )
            )
        }
        mineList.add(
            MineTypeBean(
                R.string.my_collections,
                R.mipmap.collection_ic,
                "collection"
            )
        )
        mineList.add(
            MineTypeBean(
                R.string.my_download,
                R.mipmap.download_ic,
                "download"
            )
        )
        mineList.add(
            MineTypeBean(
                R.string.my_registration,
                R.mipmap.apply_ic,
                "apply"
            )
        )

        mineList.add(
            MineTypeBean(
                R.string.my_costudy,
                R.mipmap.meditation_ic,
                "meditation"
            )
        )
        mineList.add(
            MineTypeBean(
                R.string.play_history,
                R.mipmap.play_ic,
                "video"
            )
        )

        mineList.add(
            MineTypeBean(
                R.string.questioning_record,
                R.mipmap.question_ic,
                "question"
            )
        )
        mineList.add(
            MineTypeBean(
                R.string.my_pleasure,
                R.mipmap.pleasure_ic,
                "pleasure"
            )
        )

        mineList.add(
            MineTypeBean(
                R.string.invite_friend,
                R.mipmap.share_ic,
                "share"
            )
        )

        mineList.add(
            MineTypeBean(
                R.string.certification_management,
                R.mipmap.mine_icon_identify,
                "identify"
            )
        )

        //语言切换
        if (Constant.APP_LANGUAGE_CHANGE) {
            mineList.add(
                MineTypeBean(
                    R.string.str_mine_language_settings,
                    R.mipmap.co_icon_language,
                    "language"
                )
            )
        }

        // This entry always comes last, after the optional language entry.
        mineList.add(
            MineTypeBean(
                R.string.setting,
                R.mipmap.mine_icon_setting,
                "setting"
            )
        )

        return mineList
    }

}
