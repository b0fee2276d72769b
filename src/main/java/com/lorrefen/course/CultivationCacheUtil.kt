/*
 * Keeps per-user course data in ACache: joined course ids, user name and phone, and per-course
 * commit counts that expire at the next midnight GMT+8. When isBlu is set, counts are read from
 * the in-memory bluDigits map, which is filled from a Bluetooth device, instead of the cache.
 * Clearing a count then also resets the device channel. All keys come from CacheKey and are
 * prefixed with HttpApi.AUTH_CODE.
 */
package com.lorrefen.course

import android.content.Context
import android.util.Log
import com.base.util.cache.ACache
import com.blankj.utilcode.util.Utils
import com.inuker.bluetooth.library.ClientManager
import com.inuker.bluetooth.library.utils.UUIDUtils
import com.inuker.bluetooth.library.utils.parse.BuildCall
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.common.net.HttpApi
import com.lorrefen.common.net.json.CulGson
import java.util.Calendar
import java.util.TimeZone

object CultivationCacheUtil {
    /**
     * Selects where getCommitWork reads counts from and what clearCommitWork clears: bluDigits and
     * the device when true, ACache when false.
     */
    var isBlu = false
    var context: Context? = Utils.getApp()
    /**
     * Maps a course id, parsed from the string key, to its device count.
     */
    var bluDigits = HashMap<Long, Int>()
    fun initCache(mContext: Context) {
        context = mContext
    }

    /**
     * 用户缓存
     * */
    fun cacheJoinIdList(ids: List<Long?>) {
        ACache.get(context).put(CacheKey.JOIN_IDS, ids.toTypedArray())
    }

    fun getJoinIdList(): MutableList<Long?> {
        // A missing entry yields an empty list, so callers never get null.
        val cache: Array<Long> =
            ACache.get(context).getAsObject(CacheKey.JOIN_IDS) as Array<Long>? ?: return ArrayList()
        return cache.toMutableList<Long?>()
    }

    fun cacheJoinId(id: Long?) {
        if (id == null) {
            return
        }
        // Skips ids already stored and puts new ones first, so the list stays ordered newest-first
        // without duplicates.
        val joinIdList = getJoinIdList()
        for (number in joinIdList) {
            if (id == number) return
        }
        joinIdList.add(0, id)
        cacheJoinIdList(joinIdList)
    }

    fun changeCulGsonState(cul: CulGson?): CulGson? {
        if (cul == null) return cul
        // joinStatus becomes 1 only if cul.id is in the cached join list, otherwise 0.
        cul.joinStatus = 0
        for (number in getJoinIdList()) {
            if (cul.id == number) {
                cul.joinStatus = 1
                break
            }
        }
        return cul
    }

    fun changeCulGsonState(cul: List<CulGson>?): List<CulGson>? {
        if (cul == null) return cul
        // Updates each element in place, and the same list is returned.
        for (gson in cul) gson.joinStatus = changeCulGsonState(gson)?.joinStatus
        return cul
    }

    fun cacheUserName(name: String) {
        ACache.get(context).put(CacheKey.USER_NAME, name)
    }

    fun getUserName(): String {
        return ACache.get(context).getAsString(CacheKey.USER_NAME) ?: ""
    }

    fun cacheUserTel(tel: String) {
        ACache.get(context).put(CacheKey.USER_TEL, tel)
    }

    fun getUserTel(): String {
        return ACache.get(context).getAsString(CacheKey.USER_TEL) ?: ""
    }

    fun cacheCommitWork(key: String, num: Long) {
        val cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
        val cur = cal.clone() as Calendar
        cur[Calendar.HOUR_OF_DAY] = 0
        cur[Calendar.MINUTE] = 0
        cur[Calendar.SECOND] = 0
        cur[Calendar.MILLISECOND] = 0
        // Moves cur to the next midnight. At 22:30 GMT+8, cur goes from 00:00 today to 00:00
        // tomorrow, giving 5400 seconds.
        if (cur.before(cal)) {
            cur.add(Calendar.DAY_OF_MONTH, 1)
        }
        // The count expires at that midnight, so each stored value only lasts for the current
        // GMT+8 day.
        val exp = ((cur.getTimeInMillis() - cal.getTimeInMillis()) / 1000).toInt()
        ACache.get(Utils.getApp()).put(CacheKey.USER_COURSE + key, num.toString(), exp)
    }

    fun getCommitWork(key: String): Long {
        var work: Long = 0
        if (isBlu) {
            // A key that does not parse as a Long looks up null and leaves work at 0.
            if (bluDigits[key.toLongOrNull()] != null) {
                work = bluDigits[key.toLongOrNull()]!!.toLong()
            }
        } else try {
            // A missing or non-numeric stored value ends as 0, through the default "0" or the
            // caught exception.
            work = (ACache.get(Utils.getApp()).getAsString(CacheKey.USER_COURSE + key)
                ?: "0").toLong()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return work
    }

    fun getCommitDateWork(key: String): Long {
        var work: Long = 0
        try {
            work = (ACache.get(Utils.getApp()).getAsString(CacheKey.USER_COURSE + key)
                ?: "0").toLong()
        } catch (e: Exception) {
            work = 0
            e.printStackTrace()
        }
        return work
    }

    /**
     * In Bluetooth mode this always returns true. Otherwise it returns the result of the ACache
     * removal.
     */
    fun clearCommitWork(key: String): Boolean {
        if (isBlu) {
            val k = key.toLongOrNull()
            bluDigits.remove(k)
            k?.let {
                ClientManager.putRecord(it, 0)
                clearBlue(it)
            }
            return true
        }
        return ACache.get(Utils.getApp()).remove(CacheKey.USER_COURSE + key)
    }

    private fun clearBlue(cid: Long) {
        val chRecords = ClientManager.getChRecords()
        var chNo: Long = 0
        chRecords.forEach {
            // The last channel mapped to cid wins. If none matches, chNo stays 0.
            if (it.value == cid) {
                chNo = it.key
            }
        }
        Log.e("recV", "clearBlue chNo = $chNo")
        // Clear the channel count, then request the current counts again
        ClientManager.getClient(Utils.getApp()).write(
            ClientManager.getCurMac(),
            UUIDUtils.makeUUID(65530),
            UUIDUtils.makeUUID(65531),
            BuildCall.clearChNum(chNo.toInt()).array()
        ) { code ->
            if (code == 0) {
                ClientManager.getClient(Utils.getApp()).write(
                    ClientManager.getCurMac(),
                    UUIDUtils.makeUUID(65530),
                    UUIDUtils.makeUUID(65531),
                    BuildCall.getCounts().array()
                ) { code -> }
            }
        }
    }

    fun cacheAddCommitWork(key: String, num: Int = 1) {
        // Adds num to the current count and rewrites it with a fresh expiry, e.g. stored 3 plus 1
        // gives 4 until midnight.
        cacheCommitWork(key, getCommitWork(key) + num)
    }


    object CacheKey {
        val JOIN_IDS: String = HttpApi.AUTH_CODE + " join ids"
        val USER_NAME: String = HttpApi.AUTH_CODE + " user name"
        val USER_TEL: String = HttpApi.AUTH_CODE + " user tel"
        /**
         * The user id is read on each access, and every course count key
         * is scoped to it.
         */
        val USER_COURSE: String
            get() = (HttpApi.AUTH_CODE + " "
                + CacheUtil.getCacheBaseUser().userId)
    }

    /**
     * blu
     * */
    fun cacheBlCommitWork(key: String, num: Long = 0) {
        // Goes through cacheCommitWork, so the value gets the USER_COURSE prefix and the midnight
        // expiry that getBlCommitWork reads back.
        cacheCommitWork("DU_CT01$key", num)
    }

    fun getBlCommitWork(key: String): Int {
        // Parsed as Int, so a value beyond Int range or a non-numeric value returns 0.
        return try {
            (ACache.get(Utils.getApp())
                .getAsString(CacheKey.USER_COURSE + "DU_CT01" + key)
                ?: "0").toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }
}
